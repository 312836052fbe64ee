/*
 * Takes a ConstTodayBean from a request and writes its summary and friend texts into the star-sign
 * fragment's bound views.
 */
package listener;

import flc.ast.fragment.StarSignFragment;

import stark.common.apis.base.ConstTodayBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Fills the day summary and the matching sign of the star-sign page.
 */
public class ConstTodayCallback implements IReqRetCallback<ConstTodayBean> {

    private final StarSignFragment fragment;

    public ConstTodayCallback(StarSignFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, String msg, ConstTodayBean bean) {
        // A failed request or a null bean leaves both views showing their previous text.
        if (success && bean != null) {
            fragment.mDataBinding.tvSummary.setText(bean.getSummary());
            fragment.mDataBinding.tvFriend.setText(bean.getQFriend());
        }
    }
}
