package com.obtatix.zhuangjiacrm.listener;

import com.obtatix.zhuangjiacrm.widget.WheelView;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when the wheel starts to scroll</p>
 * <p>The onScrollingFinished() method is called when the wheel stops scrolling</p>
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view whose scrolling is started
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the wheel view who ended scrolling
	 */
	void onScrollingFinished(WheelView wheel);
}
