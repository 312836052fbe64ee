/*
 * Adapter for MyTimbreBean items. It registers a single-span provider first, then a
 * SharedItemProvider created with code 5.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.SharedItemProvider;

import flc.ast.bean.MyTimbreBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyTimbreAdapter extends StkProviderMultiAdapter<MyTimbreBean> {

    public MyTimbreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SharedItemProvider(5));
    }
}
