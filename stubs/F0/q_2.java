/* Stand-in for the calendar widget's obfuscated select listener (haibin OnCalendarSelectListener). */
package F0;

public interface q_2 {
    /** isClick is true when the user tapped the day. */
    void b(d_2 day, boolean isClick);
}
