/*
 * Adapter for MyTemperBean items. It registers a single-span provider first, then a
 * SharedItemProvider created with code 6.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.SharedItemProvider;

import flc.ast.bean.MyTemperBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TemperAdapter extends StkProviderMultiAdapter<MyTemperBean> {

    public TemperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SharedItemProvider(6));
    }

}
