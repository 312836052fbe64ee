/*
 * List adapter for StkResBean items built from two item providers. The nested ResProvider reports
 * view type 1 and fills item_row's name and description from each bean.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * Rows of the resource list: name and description of each StkResBean.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeAdapter() {
        // Both providers are registered once, in the constructor, before any data arrives; the
        // adapter chooses a provider by the view type each one reports.
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ResProvider());
    }

    private static class ResProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_row;
        }

        @Override
        public void convert(BaseViewHolder holder, StkResBean item) {
            holder.setText(R.id.tvName, item.getName());
            holder.setText(R.id.tvDesc, item.getDesc());
        }
    }
}
