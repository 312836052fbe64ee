/*
 * Shows the name held in the static nameInfo as a title and requests the getGlyphomancyOfZhouyi
 * result for its given name, handled by DefinitionResultCallback.
 */
package flc.ast.activity;

import flc.ast.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDefinitionBinding;

import stark.common.api.StkResApi;
import stark.common.bean.StkNamingBean;

/**
 * 汉字释义
 */
public class DefinitionActivity extends BaseAc<ActivityDefinitionBinding> {

    /**
     * Must be set before the activity starts; when it is null, initData returns early, leaving the
     * title empty and sending no request.
     */
    public static StkNamingBean.NameInfo nameInfo;

    @Override
    public int onCreate() {
        return R.layout.activity_definition;
    }

    @Override
    public void initData() {
        if (nameInfo == null) {
            return;
        }
        mDataBinding.titleView.setText(nameInfo.surname + nameInfo.name);
        GetName();
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new ActivityClickListener(this, 1));
    }

    private void GetName() {
        // Only the given name is sent, without the surname.
        StkResApi.getGlyphomancyOfZhouyi(this, nameInfo.name, new DefinitionResultCallback(this));
    }
}
