/*
 * Stand-in for the closed "stark" app framework's StkProviderMultiAdapter (not the vendor's code):
 * every item goes to the provider added last.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int lastType;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        lastType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return lastType;
    }
}
