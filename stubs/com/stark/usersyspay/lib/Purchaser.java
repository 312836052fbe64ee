/*
 * Stand-in for the closed "stark" payment library's Purchaser (not the vendor's code). There is no
 * payment backend: every pay path reports failure (unpaid), naming the path, on the main thread.
 */
package com.stark.usersyspay.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.stark.usersys.lib.order.bean.OrderInfo;

import stark.common.basic.retrofit.IReqRetCallback;

public class Purchaser {
    /** Alipay path. */
    public static void a(Purchaser purchaser, FragmentActivity activity, OrderInfo order, IReqRetCallback<? super Boolean> callback) {
        unpaid(callback, "Alipay");
    }

    /** Other pay types. */
    public static void b(Purchaser purchaser, FragmentActivity activity, OrderInfo order, IReqRetCallback<? super Boolean> callback) {
        unpaid(callback, "other");
    }

    /** WeChat path. */
    public static void c(Purchaser purchaser, FragmentActivity activity, OrderInfo order, IReqRetCallback<? super Boolean> callback) {
        unpaid(callback, "WeChat");
    }

    private static void unpaid(IReqRetCallback<? super Boolean> callback, String path) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, path + " payment unavailable", false));
        }
    }
}
