/* Stand-in for an obfuscated calendar-widget listener type (marker only; its methods are not identifiable). */
package calendar;

public interface ResultListener {
}
