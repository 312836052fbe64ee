/* Stand-in for the closed "stark" user-system UI library's BaseModifyPhoneFragment (not the vendor's code). */
package com.stark.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseModifyPhoneFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
}
