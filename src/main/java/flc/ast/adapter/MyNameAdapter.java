/*
 * Adapter for a list of plain strings. It registers a single-span provider and then a
 * SharedItemProvider created with code 2.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.SharedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyNameAdapter extends StkProviderMultiAdapter<String> {
    public MyNameAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SharedItemProvider(2));
    }
}
