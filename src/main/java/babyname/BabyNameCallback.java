package babyname;

import flc.ast.activity.NameListActivity;
import flc.ast.activity.NamingActivity;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkNamingBean;

/**
 * Shows the suggested names in NameListActivity; names holding a character of the keyword are
 * left out there.
 */
public class BabyNameCallback implements IReqRetCallback<StkNamingBean> {

    private final NamingActivity activity;
    private final String keyword;

    public BabyNameCallback(int kind, NamingActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onResult(boolean success, String msg, StkNamingBean data) {
        if (success && data != null) {
            NameListActivity.nameList = data.list;
            NameListActivity.noStr = keyword;
            activity.startActivity(NameListActivity.class);
        }
    }
}
