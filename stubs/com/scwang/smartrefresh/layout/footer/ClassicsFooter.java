/* Stand-in for the SmartRefreshLayout library's text footer (not the vendor's code); SmartRefreshLayout sets its text per state. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }
}
