/*
 * Holds one star text string, set at construction; @Keep stops the shrinker from removing or
 * renaming the field.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyStarBean {

    @Keep
    private String starText;

    public MyStarBean(String starText) {
        this.starText = starText;
    }

    public final String getStarText() {
        return starText;
    }
}
