/* Stand-in for the SmartRefreshLayout library's text header (not the vendor's code); SmartRefreshLayout sets its text per state. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }
}
