/* Stand-in for the calendar widget's obfuscated month-change listener (haibin OnMonthChangeListener). */
package F0;

public interface s {
    /** month 1..12. */
    void a(int year, int month);
}
