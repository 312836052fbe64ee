/* Stand-in for the WheelView picker library's view (not the vendor's code): a vertical wheel that draws the
 * items around the selected one, follows drags and flings, snaps to an item and reports it. */
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the adapter's items as rows around pos, the fractional item index at the centre line, and
 * moves pos as the finger drags. On release, a tap, fling or plain drag becomes a whole target
 * index, and scrollTo animates to it. At the end of that animation the wheel snaps to a whole item
 * and posts its index to the listener on the main looper. A fling adds v²/2a of travel: at density
 * 1, 2000 px/s gives 500 px, about 15.6 rows of 32 px at the default 20 sp text. A touch-down or a
 * new scroll cancels the running animation, and the end callback does nothing for an animator
 * already replaced.
 */
public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int minFling;
    /** Deceleration of a fling, px/s². */
    private final float deceleration;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 7;
    private float lineSpacing = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    /** Position in items: the item at the centre line; fractional while moving. */
    private float pos;
    private float downY, lastY;
    private VelocityTracker tracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        deceleration = 4000 * getResources().getDisplayMetrics().density;
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOut.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(Color.BLACK);
        paintOut.setColor(Color.GRAY);
        paintDivider.setColor(Color.LTGRAY);
        paintDivider.setStyle(Paint.Style.STROKE);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int n = count();
        if (n > 0) pos = Math.max(0, Math.min(pos, n - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Selects an item without telling the listener; the index is kept as given and resolved when read. */
    public void setCurrentItem(int index) {
        stop();
        pos = index;
        invalidate();
    }

    /** The item drawn at the centre: the index wrapped round the list on a cyclic wheel, clamped to it otherwise. */
    public int getCurrentItem() {
        int n = count();
        if (n == 0) return 0;
        int i = Math.round(pos);
        if (cyclic) return ((i % n) + n) % n;
        return Math.max(0, Math.min(i, n - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOut.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOut.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return Math.max(1f, paintCenter.getTextSize() * lineSpacing);
    }

    private String text(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    private void setPos(float p) {
        int n = count();
        if (cyclic && n > 0) p = ((p % n) + n) % n;
        else if (n > 0) p = Math.max(0, Math.min(p, n - 1));
        pos = p;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float width = 0;
        for (int i = 0, n = count(); i < n; i++) width = Math.max(width, paintCenter.measureText(text(i)));
        int w = (int) (width + itemHeight()) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthSpec), resolveSize(h, heightSpec));
    }

    /**
     * Rows are drawn flat at a fixed spacing, unlike the library's WheelView, which curves them as
     * on a turning drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float ih = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float left = 0, right = getWidth();
        if (dividerType != DividerType.FILL && n > 0) {
            float half = paintCenter.measureText(text(getCurrentItem())) / 2 + ih / 4;
            left = cx - half;
            right = cx + half;
        }
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(cx, cy, Math.max(right - left, ih) / 2, paintDivider);
        } else {
            canvas.drawLine(left, cy - ih / 2, right, cy - ih / 2, paintDivider);
            canvas.drawLine(left, cy + ih / 2, right, cy + ih / 2, paintDivider);
        }
        if (n == 0) return;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int reach = visibleCount / 2 + 1;
        for (int i = (int) Math.floor(pos) - reach; i <= (int) Math.ceil(pos) + reach; i++) {
            int index = cyclic ? ((i % n) + n) % n : i;
            if (index < 0 || index >= n) continue;
            Paint paint = Math.abs(i - pos) < 0.5f ? paintCenter : paintOut;
            canvas.drawText(text(index), cx, cy + (i - pos) * ih + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                downY = lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                setPos(pos - (event.getY() - lastY) / ih);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                float v = tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                float target = pos;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap selects the item under the finger.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) target += (event.getY() - getHeight() / 2f) / ih;
                } else if (Math.abs(v) > minFling) {
                    // The fling runs on with constant deceleration: distance v²/2a.
                    target -= v * Math.abs(v) / (2 * deceleration) / ih;
                }
                scrollTo(Math.round(target));
                break;
        }
        return true;
    }

    private void scrollTo(int target) {
        int n = count();
        if (!cyclic) target = Math.max(0, Math.min(target, n - 1));
        float distance = Math.abs(target - pos) * itemHeight();
        long duration = (long) (1000 * Math.sqrt(2 * distance / deceleration));
        final ValueAnimator anim = ValueAnimator.ofFloat(pos, target);
        anim.setDuration(Math.max(120, Math.min(duration, 1500)));
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(a -> setPos((Float) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != anim) return;
                animator = null;
                setPos(Math.round(pos));
                final int index = getCurrentItem();
                final OnItemSelectedListener l = listener;
                if (l != null) handler.post(() -> l.onItemSelected(index));
            }
        });
        animator = anim;
        anim.start();
    }

    private void stop() {
        ValueAnimator anim = animator;
        animator = null;
        if (anim != null) anim.cancel();
    }
}
