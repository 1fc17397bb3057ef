// Stand-in for SmartRefreshLayout 1.0.x com.scwang.smartrefresh.layout.api.RefreshFooter: a footer that a refresh layout shows.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
