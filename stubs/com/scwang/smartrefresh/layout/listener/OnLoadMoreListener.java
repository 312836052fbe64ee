/* Stand-in for the SmartRefreshLayout library's pull-up listener (not the vendor's code). */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
