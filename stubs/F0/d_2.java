/* Stand-in for the calendar widget's obfuscated day bean (haibin CalendarView Calendar): year a, month b, day c. */
package F0;

public class d_2 {
    public int a;
    public int b;
    public int c;
}
