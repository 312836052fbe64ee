/* Stand-in for the pull-to-refresh library's header/footer placement styles (not the vendor's code). */
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {

    /** Moves with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle(false);
    /** Stays behind the content, which slides away to reveal it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);

    /** The component is resized to the pulled distance. */
    public final boolean scale;

    private SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
