/*
 * Multi-provider adapter for name info entries. It registers a single-span provider first, then a
 * FullNameProvider that renders each item.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkNamingBean;

import provider.FullNameProvider;

public class FullNameAdapter extends StkProviderMultiAdapter<StkNamingBean.NameInfo> {
    public FullNameAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new FullNameProvider());
    }
}
