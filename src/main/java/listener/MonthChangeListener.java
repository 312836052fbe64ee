package listener;

import F0.s;

/**
 * Month-change listener of the date dialog; a month change there needs no work.
 */
public class MonthChangeListener implements s {

    public MonthChangeListener(int kind) {
    }

    @Override
    public void a(int year, int month) {
    }
}
