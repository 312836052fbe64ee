/* Stand-in for a lunar-library type: a solar term hit (lunar-java JieQi): name and date. */
package solarterm;

public class SolarTermResult {
    public Object name;
    public Object date;

    public SolarTermResult(int kind) {
    }
}
