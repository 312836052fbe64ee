/*
 * Pairs a temperature string with a unit string; both are set once in the constructor, and this
 * class offers no way to change them.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTemperBean {

    @Keep
    private String Temp1;
    public final String unit;

    public MyTemperBean(String temper, String unit) {
        this.Temp1 = temper;
        this.unit = unit;
    }

    public final String getTemp1() {
        return Temp1;
    }
}
