/*
 * Describes a wheel item source: count, maximum length, text and id by index.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

public interface WheelAdapter {

	int getItemsCount();

	int getMaximumLength();

	String getItem(int index);

	String getCurrentId(int index);

}
