/*
 * Abstract binding for the activity_dict layout. It keeps the seven views the mapper passes,
 * including the refresh layout and the resource list that ConstInfoCallback updates.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDictBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final EditText etSearch;
    public final ImageView backView;
    public final ImageView searchView;
    /**
     * ConstInfoCallback stops both the refresh and the load-more spinners of this view after each
     * resource request.
     */
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvResource;
    public final StkRecycleView rvName;

    /**
     * Views arrive in ascending id order. The mapper's row skips no id, so sViewsWithIds needs
     * exactly seven entries for this parameter list.
     */
    public ActivityDictBinding(DataBindingComponent bindingComponent, View root
        , StkEvent1Container container
        , EditText etSearch
        , ImageView backView
        , ImageView searchView
        , SmartRefreshLayout refreshLayout
        , StkRecycleView rvResource
        , StkRecycleView rvName
    ) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.etSearch = etSearch;
        this.backView = backView;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
        this.rvResource = rvResource;
        this.rvName = rvName;
    }
}
