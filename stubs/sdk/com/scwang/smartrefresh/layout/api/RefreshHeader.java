// Stand-in for SmartRefreshLayout 1.0.x com.scwang.smartrefresh.layout.api.RefreshHeader: a header that a refresh layout shows.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
