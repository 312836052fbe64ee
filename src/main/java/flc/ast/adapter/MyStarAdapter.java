/*
 * Adapter for MyStarBean items. It registers a single-span provider first, then a
 * SharedItemProvider created with code 4.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.SharedItemProvider;

import flc.ast.bean.MyStarBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyStarAdapter extends StkProviderMultiAdapter<MyStarBean> {

    public MyStarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new SharedItemProvider(4));
    }
}
