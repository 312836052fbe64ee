/* Stand-in for the closed "stark" app framework's StkRecycleView: a plain RecyclerView (not the vendor's code). */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class StkRecycleView extends RecyclerView {
    public StkRecycleView(@NonNull Context context) {
        super(context);
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
