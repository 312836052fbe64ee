/* Stand-in for the SmartRefreshLayout library's combined listener (not the vendor's code). */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
