/* Stand-in for the SmartRefreshLayout v1 library's layout (not the vendor's code): wraps one content child;
 * a pull down at the top refreshes and a pull up at the bottom loads more, each until finished. The public
 * fields and methods are the internals the app's copied refresh code (CallbackRouter) reads. */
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
import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Default margins for a header or footer view without margin layout params. */
    public static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(-1, -1);

    public RefreshState mState = RefreshState.None, mViceState = RefreshState.None;
    /** mSpinner: spinner offset (px, > 0 header open, < 0 footer open). */
    public int mSpinner, mHeaderHeight, mFooterHeight, mHeaderInsetStart, mFooterInsetStart, mHeaderBackgroundColor,
            mFooterBackgroundColor, mHeaderTranslationViewId = View.NO_ID, mFooterTranslationViewId = View.NO_ID;
    public boolean mEnableRefresh = true, mEnableLoadMore = true, mEnableClipHeaderWhenFixedBehind,
            mEnableClipFooterWhenFixedBehind, mEnableHeaderTranslationContent = true,
            mEnableFooterTranslationContent = true, mEnableFooterFollowWhenNoMoreData, mFooterNoMoreData,
            mFooterNoMoreDataEffective;
    /** Drag and trigger rates are of the header or footer height. */
    public float mHeaderMaxDragRate = 2.5f, mFooterMaxDragRate = 2.5f, mHeaderTriggerRate = 1f, mFooterTriggerRate = 1f,
            mLastTouchX;
    /** Header and footer components in the library's terms; the Classics views here are plain views. */
    public RefreshHeader mRefreshHeader;
    public RefreshFooter mRefreshFooter;
    /**
     * Ignores both view ids and always moves the whole content view; the library's content wrapper
     * moves the view with the given id when one is set.
     */
    public RefreshContent mRefreshContent = (spinner, headerId, footerId) -> {
        View content = content();
        if (content != null) content.setTranslationY(spinner);
    };
    public Paint mPaint;
    /** The kernel: the app's refresh code (CallbackRouter) on this layout; the touch code below is this layout's own. */
    public CallbackRouter mKernel = new CallbackRouter(this, 14);
    /** Rebound interpolator and duration (ms). */
    public Interpolator mReboundInterpolator = new DecelerateInterpolator();
    public int mReboundDuration = 300;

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
        mHeaderHeight = mFooterHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * Takes only a ClassicsHeader and never sets mRefreshHeader, unlike the library, which accepts
     * any RefreshHeader and keeps it in that field.
     */
    public void setRefreshHeader(ClassicsHeader view) {
        if (header != null) removeView(header);
        header = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        view.setTranslationY(Math.min(mSpinner, mHeaderHeight) - mHeaderHeight);
    }

    /**
     * Takes only a ClassicsFooter and never sets mRefreshFooter, unlike the library, which accepts
     * any RefreshFooter and keeps it in that field.
     */
    public void setRefreshFooter(ClassicsFooter view) {
        if (footer != null) removeView(footer);
        footer = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        view.setTranslationY(mFooterHeight + Math.min(mSpinner, 0));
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
            if (mState != RefreshState.Refreshing) return;
            notifyStateChanged(RefreshState.RefreshFinish);
            animSpinner(0, 0, mReboundInterpolator, mReboundDuration);
        }, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        handler.postDelayed(() -> {
            if (mState != RefreshState.Loading) return;
            notifyStateChanged(RefreshState.LoadFinish);
            animSpinner(0, 0, mReboundInterpolator, mReboundDuration);
        }, delayed);
    }

    /** Sets the state and shows it on the header and footer. */
    public void notifyStateChanged(RefreshState state) {
        mState = mViceState = state;
        if (header != null) header.setText(state == RefreshState.ReleaseToRefresh ? "释放立即刷新"
                : state == RefreshState.Refreshing ? "正在刷新..." : state == RefreshState.RefreshFinish ? "刷新完成" : "下拉刷新");
        if (footer != null) footer.setText(state == RefreshState.ReleaseToLoad ? "释放立即加载"
                : state == RefreshState.Loading ? "正在加载..." : state == RefreshState.LoadFinish ? "加载完成" : "上拉加载更多");
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    /** Opens the header and tells the listener when notify is set. */
    public void setStateRefreshing(boolean notify) {
        notifyStateChanged(RefreshState.Refreshing);
        animSpinner(mHeaderHeight, 0, mReboundInterpolator, mReboundDuration);
        if (notify && listener != null) listener.onRefresh(this);
    }

    /** Opens the footer and tells the listener when notify is set. */
    public void setStateLoading(boolean notify) {
        notifyStateChanged(RefreshState.Loading);
        animSpinner(-mFooterHeight, 0, mReboundInterpolator, mReboundDuration);
        if (notify && listener != null) listener.onLoadMore(this);
    }

    /** Whether refresh (or load-more) is on, given its enable flag. */
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        // Returns the flag as given; the library also returns false in pure scroll mode, which
        // this stub does not have.
        return enable;
    }

    /** Whether the content follows the spinner for this component. */
    public boolean isEnableTranslationContent(boolean enable, RefreshInternal internal) {
        return enable && (internal == null || internal.getSpinnerStyle() != SpinnerStyle.FixedBehind);
    }

    /** Animates the spinner to end; back at 0 a closing state becomes None. */
    public ValueAnimator animSpinner(int end, int delay, Interpolator interpolator, int duration) {
        stopAnimation();
        final ValueAnimator anim = ValueAnimator.ofInt(mSpinner, end);
        anim.setStartDelay(delay);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        anim.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != anim) return;
                animator = null;
                if (mSpinner == 0 && mState != RefreshState.None && !mState.isOpening) notifyStateChanged(RefreshState.None);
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
        mSpinner = spinner;
        mRefreshContent.moveSpinner(spinner, mHeaderTranslationViewId, mFooterTranslationViewId);
        if (header != null) header.setTranslationY(Math.max(spinner, 0) - mHeaderHeight);
        if (footer != null) footer.setTranslationY(mFooterHeight + Math.min(spinner, 0));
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
                downX = mLastTouchX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mLastTouchX = event.getX();
                float dy = event.getY() - downY;
                if (!dragging && mState == RefreshState.None && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    pullingDown = dy > 0;
                    dragging = pullingDown ? isEnableRefreshOrLoadMore(mEnableRefresh) && !canScroll(content(), -1) : isEnableRefreshOrLoadMore(mEnableLoadMore) && !canScroll(content(), 1);
                    dragY = event.getY();
                }
                if (dragging) {
                    // Halves the drag and clamps it at the max drag height, while the library
                    // damps the pull so it only gradually nears that height.
                    int spinner = (int) ((event.getY() - dragY) / 2);
                    if (pullingDown) {
                        spinner = Math.max(0, Math.min(spinner, (int) (mHeaderHeight * mHeaderMaxDragRate)));
                        notifyStateChanged(spinner >= mHeaderHeight * mHeaderTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        spinner = Math.min(0, Math.max(spinner, (int) (-mFooterHeight * mFooterMaxDragRate)));
                        notifyStateChanged(-spinner >= mFooterHeight * mFooterTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    moveTo(spinner);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) break;
                dragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    setStateRefreshing(true);
                } else if (mState == RefreshState.ReleaseToLoad) {
                    setStateLoading(true);
                } else {
                    notifyStateChanged(pullingDown ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                    animSpinner(0, 0, mReboundInterpolator, mReboundDuration);
                }
                return true;
        }
        return dragging;
    }
}
