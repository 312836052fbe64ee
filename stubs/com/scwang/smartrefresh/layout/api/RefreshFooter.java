/* Stand-in for the pull-to-refresh library's footer interface (not the vendor's code). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
