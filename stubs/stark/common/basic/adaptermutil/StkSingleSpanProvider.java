/*
 * Stand-in for the closed "stark" app framework's StkSingleSpanProvider (not the vendor's code): a
 * provider with its own view type that no item is ever given, so it never draws a row.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    @Override
    public int getItemViewType() {
        return Integer.MIN_VALUE;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
