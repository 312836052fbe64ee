/* Stand-in for the closed "stark" user-system UI library's BaseVipCenterFragment (not the vendor's code). */
package com.stark.usersysui.lib.vip;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseVipCenterFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
    /** The VIP list adapter, set by the subclass. */
    protected BaseQuickAdapter vipAdapter;

    public static BaseQuickAdapter s(BaseVipCenterFragment<?> fragment) {
        return fragment.vipAdapter;
    }

    /** Called after the VIP list is replaced: nothing more to refresh here. */
    public static void w(BaseVipCenterFragment<?> fragment) {
    }
}
