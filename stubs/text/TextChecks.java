/* Stand-in for the crash SDK's text helper (not the vendor's code). */
package text;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
