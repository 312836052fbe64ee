/*
 * Routes one request result to a screen. The constructor stores the target and the kind, and
 * onResult casts both the target and the data to the types that kind implies. Kinds other than 0,
 * 2 and 3 do nothing.
 */
package flc.ast.activity;

import android.widget.TextView;

import flc.ast.adapter.HomeAdapter;
import flc.ast.bean.MyTemperBean;
import flc.ast.fragment.FirstFragment;
import flc.ast.fragment.StarSignFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.ConstInfoBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Request callback whose kind names its job: 0 fills the resource list of DictActivity, 2 shows
 * the loaded cities of FirstFragment, 3 fills the sign profile of StarSignFragment.
 */
@SuppressWarnings("unchecked")
public final class ConstInfoCallback implements IReqRetCallback<Object> {

    private final Object target;
    private final int kind;

    public ConstInfoCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (kind == 0) {
            DictActivity activity = (DictActivity) target;
            // The data must be a list of StkResBean. The cast is unchecked, so a wrong element
            // type fails only when an element is read.
            List<StkResBean> list = (List<StkResBean>) data;
            if (success && list != null) {
                // Page 1 is a new search; later pages are appended.
                HomeAdapter adapter = DictActivity.getHomeAdapter(activity);
                if (DictActivity.getPage(activity) == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
            }
            // Both spinners are stopped whether or not the request succeeded, so a failed page
            // does not leave the list refreshing.
            activity.mDataBinding.refreshLayout.finishRefresh();
            activity.mDataBinding.refreshLayout.finishLoadMore();
        } else if (kind == 2) {
            FirstFragment fragment = (FirstFragment) target;
            // Runs whether or not the request succeeded, and the loading dialog is closed
            // afterwards.
            FirstFragment.loadProvinceCity(fragment);
            fragment.dismissDialog();
        } else if (kind == 3) {
            List<ConstInfoBean> info = (List<ConstInfoBean>) data;
            if (success && info != null) {
                // The first four lines go to the text rows, the rest to the list below them.
                StarSignFragment fragment = (StarSignFragment) target;
                TextView[] rows = {fragment.mDataBinding.tvInfo1, fragment.mDataBinding.tvInfo2,
                        fragment.mDataBinding.tvInfo3, fragment.mDataBinding.tvInfo4};
                List<MyTemperBean> rest = new ArrayList<>();
                for (int i = 0; i < info.size(); i++) {
                    ConstInfoBean line = info.get(i);
                    if (i < rows.length) {
                        // Key and value are joined by a full-width colon.
                        rows[i].setText(line.key + "：" + line.value);
                    } else {
                        rest.add(new MyTemperBean(line.key + "：", line.value));
                    }
                }
                StarSignFragment.getTemperAdapter(fragment).setList(rest);
            }
        }
    }
}
