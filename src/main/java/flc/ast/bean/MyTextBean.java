/*
 * Pairs a text t1 with a label, both fixed at construction; @Keep shields t1 from the shrinker.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTextBean {

    @Keep
    private String t1;
    public final String label;

    public MyTextBean(String t1, String label) {
        this.t1 = t1;
        this.label = label;
    }

    public final String getT1() {
        return t1;
    }
}
