/* Stand-in for the closed "stark" user-system UI library's BasePhoneCodeFragment: a code button with a countdown (not the vendor's code). */
package com.stark.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePhoneCodeFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
    /** The "get code" button, set by the subclass. */
    protected View tvGetCode;
    private int countdown;
    private final Handler countdownHandler = new Handler(Looper.getMainLooper());
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                countdown--;
                countdownHandler.postDelayed(this, 1000);
            } else if (tvGetCode != null) {
                tvGetCode.setEnabled(true);
            }
        }
    };

    public static void setCountdown(BasePhoneCodeFragment<?> fragment, int seconds) {
        fragment.countdown = seconds;
    }

    public static View getTvGetCode(BasePhoneCodeFragment<?> fragment) {
        return fragment.tvGetCode;
    }

    public static Handler getCountdownHandler(BasePhoneCodeFragment<?> fragment) {
        return fragment.countdownHandler;
    }

    public static Runnable getCountdownRunnable(BasePhoneCodeFragment<?> fragment) {
        return fragment.countdownRunnable;
    }
}
