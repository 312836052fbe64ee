/*
 * Adapter for MyTextBean items. It registers a single-span provider first, then a
 * SharedItemProvider created with code 7.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.SharedItemProvider;

import flc.ast.bean.MyTextBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TextAdapter extends StkProviderMultiAdapter<MyTextBean> {
    public TextAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SharedItemProvider(7));
    }
}
