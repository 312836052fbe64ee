/*
 * Holds a timbre path and a public selected flag. The flag starts false and is the only state
 * callers can change directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTimbreBean {

    @Keep
    private String TimbrePath;
    public boolean selected;

    public MyTimbreBean(String timbrePath) {
        this.TimbrePath = timbrePath;
        this.selected = false;
    }

    public final String getTimbrePath() {
        return TimbrePath;
    }
}
