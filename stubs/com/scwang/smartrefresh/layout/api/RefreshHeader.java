/* Stand-in for the pull-to-refresh library's header interface (not the vendor's code). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
