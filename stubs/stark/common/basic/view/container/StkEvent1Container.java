/* Stand-in for the closed "stark" app framework's StkEvent1Container: an empty ad/stat slot (not the vendor's code). */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StkEvent1Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
