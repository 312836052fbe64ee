/*
 * Receives a ConstYearBean result. When the result succeeded and is non-null, it writes the first
 * entry of the career, finance, love, health and mima lists into the matching text views of the
 * StarSignFragment given to the constructor; failures and null results leave the views unchanged.
 */
package flc.ast.fragment;

import callback.ResultCallback;


import stark.common.apis.base.ConstYearBean;

public final class StarSignCallback implements ResultCallback {

    public final StarSignFragment fragment;

    public StarSignCallback(StarSignFragment starSignFragment) {
        this.fragment = starSignFragment;
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object obj) {
        ConstYearBean constYearBean = (ConstYearBean) obj;
        if (isSuccess && constYearBean != null) {
            StarSignFragment starSignFragment = this.fragment;
            // Only index 0 of each list is read, so every list must hold at least one entry.
            starSignFragment.mDataBinding.tvCareer.setText(constYearBean.getCareer().get(0));
            starSignFragment.mDataBinding.tvFinance.setText(constYearBean.getFinance().get(0));
            starSignFragment.mDataBinding.tvLove.setText(constYearBean.getLove().get(0));
            starSignFragment.mDataBinding.tvHealth.setText(constYearBean.getHealth().get(0));
            starSignFragment.mDataBinding.tvMima.setText(constYearBean.getMima().getText().get(0));
        }
    }
}
