/* Stand-in for the SmartRefreshLayout library's layout interface (not the vendor's code): ends a refresh or a load-more. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore();

    void finishLoadMore(int delayed);
}
