/* Stand-in for the SmartRefreshLayout v1 library's layout (not the vendor's code): wraps one content child;
 * a pull down at the top refreshes and a pull up at the bottom loads more, each until finished. The short
 * public fields and methods are the internals the app's copied refresh code (CallbackRouter) reads. */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.callback2.CallbackRouter;
import app.refresh.RefreshContent;
import app.refresh.RefreshFooter;
import app.refresh.RefreshHeader;
import app.refresh.RefreshInternal;
import app.refresh.RefreshState;
import app.refresh.SpinnerStyle;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Default margins for a header or footer view without margin layout params. */
    public static ViewGroup.MarginLayoutParams I0 = new ViewGroup.MarginLayoutParams(-1, -1);

    /** State and vice (requested) state. */
    public RefreshState v0 = RefreshState.None, w0 = RefreshState.None;
    /** b_3: spinner offset (px, > 0 header open, < 0 footer open); f0/h0: header/footer height;
     * j0/k0: header/footer inset; y0/z0: header/footer background colour; r/s: translation view ids. */
    public int b_3, f0, h0, j0, k0, y0, z0, r = View.NO_ID, s = View.NO_ID;
    /** A/B: refresh/load-more enabled; C/D: clip fixed-behind header/footer; E/F: content follows
     * header/footer; G: footer follows when no more data; S/T: no more data (effective). */
    public boolean A = true, B = true, C, D, E = true, F = true, G, S, T;
    /** l0/m0: max drag rate; n0/o0: trigger rate (of the height); j: last touch x. */
    public float l0 = 2.5f, m0 = 2.5f, n0 = 1f, o0 = 1f, j;
    /** Header and footer components in the library's terms; the Classics views here are plain views. */
    public RefreshHeader p0;
    public RefreshFooter q0;
    public RefreshContent r0 = (spinner, headerId, footerId) -> {
        View content = content();
        if (content != null) content.setTranslationY(spinner);
    };
    public Paint s0;
    /** The kernel: the app's refresh code (CallbackRouter) on this layout; the touch code below is this layout's own. */
    public CallbackRouter u0 = new CallbackRouter(this, 14);
    /** Rebound interpolator and duration (ms). */
    public Interpolator y = new DecelerateInterpolator();
    public int f = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private TextView header, footer;
    private OnRefreshLoadMoreListener listener;
    private ValueAnimator animator;
    private float downX, downY, dragY;
    private boolean dragging, pullingDown;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        f0 = h0 = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(ClassicsHeader view) {
        if (header != null) removeView(header);
        header = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, f0, Gravity.TOP));
        view.setTranslationY(Math.min(b_3, f0) - f0);
    }

    public void setRefreshFooter(ClassicsFooter view) {
        if (footer != null) removeView(footer);
        footer = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, h0, Gravity.BOTTOM));
        view.setTranslationY(h0 + Math.min(b_3, 0));
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        handler.postDelayed(() -> {
            if (v0 != RefreshState.Refreshing) return;
            m(RefreshState.RefreshFinish);
            g(0, 0, y, f);
        }, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (v0 != RefreshState.Loading) return;
            m(RefreshState.LoadFinish);
            g(0, 0, y, f);
        }, delayed);
    }

    /** Sets the state and shows it on the header and footer. */
    public void m(RefreshState state) {
        v0 = w0 = state;
        if (header != null) header.setText(state == RefreshState.ReleaseToRefresh ? "释放立即刷新"
                : state == RefreshState.Refreshing ? "正在刷新..." : state == RefreshState.RefreshFinish ? "刷新完成" : "下拉刷新");
        if (footer != null) footer.setText(state == RefreshState.ReleaseToLoad ? "释放立即加载"
                : state == RefreshState.Loading ? "正在加载..." : state == RefreshState.LoadFinish ? "加载完成" : "上拉加载更多");
    }

    public void setViceState(RefreshState state) {
        w0 = state;
    }

    /** Opens the header and tells the listener when notify is set. */
    public void setStateRefreshing(boolean notify) {
        m(RefreshState.Refreshing);
        g(f0, 0, y, f);
        if (notify && listener != null) listener.onRefresh(this);
    }

    /** Opens the footer and tells the listener when notify is set. */
    public void setStateLoading(boolean notify) {
        m(RefreshState.Loading);
        g(-h0, 0, y, f);
        if (notify && listener != null) listener.onLoadMore(this);
    }

    /** Whether refresh (or load-more) is on, given its enable flag. */
    public boolean j(boolean enable) {
        return enable;
    }

    /** Whether the content follows the spinner for this component. */
    public boolean k(boolean enable, RefreshInternal internal) {
        return enable && (internal == null || internal.getSpinnerStyle() != SpinnerStyle.FixedBehind);
    }

    /** Animates the spinner to end; back at 0 a closing state becomes None. */
    public ValueAnimator g(int end, int delay, Interpolator interpolator, int duration) {
        stopAnimation();
        final ValueAnimator anim = ValueAnimator.ofInt(b_3, end);
        anim.setStartDelay(delay);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != anim) return;
                animator = null;
                if (b_3 == 0 && v0 != RefreshState.None && !v0.isOpening) m(RefreshState.None);
            }
        });
        animator = anim;
        anim.start();
        return anim;
    }

    private void stopAnimation() {
        ValueAnimator anim = animator;
        animator = null;
        if (anim != null) anim.cancel();
    }

    private void moveTo(int spinner) {
        b_3 = spinner;
        r0.moveSpinner(spinner, r, s);
        if (header != null) header.setTranslationY(Math.max(spinner, 0) - f0);
        if (footer != null) footer.setTranslationY(h0 + Math.min(spinner, 0));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a vertical drag; true while it pulls the header or footer. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = j = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                j = event.getX();
                float dy = event.getY() - downY;
                if (!dragging && v0 == RefreshState.None && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    pullingDown = dy > 0;
                    dragging = pullingDown ? j(A) && !canScroll(content(), -1) : j(B) && !canScroll(content(), 1);
                    dragY = event.getY();
                }
                if (dragging) {
                    int spinner = (int) ((event.getY() - dragY) / 2);
                    if (pullingDown) {
                        spinner = Math.max(0, Math.min(spinner, (int) (f0 * l0)));
                        m(spinner >= f0 * n0 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        spinner = Math.min(0, Math.max(spinner, (int) (-h0 * m0)));
                        m(-spinner >= h0 * o0 ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    moveTo(spinner);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) break;
                dragging = false;
                if (v0 == RefreshState.ReleaseToRefresh) {
                    setStateRefreshing(true);
                } else if (v0 == RefreshState.ReleaseToLoad) {
                    setStateLoading(true);
                } else {
                    m(pullingDown ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                    g(0, 0, y, f);
                }
                return true;
        }
        return dragging;
    }
}
