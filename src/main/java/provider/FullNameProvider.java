package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkNamingBean;

/**
 * Grid cell of a suggested full name: surname followed by the given name.
 */
public class FullNameProvider extends BaseItemProvider<StkNamingBean.NameInfo> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cell;
    }

    @Override
    public void convert(BaseViewHolder holder, StkNamingBean.NameInfo item) {
        holder.setText(R.id.tvName, item.surname + item.name);
    }
}
