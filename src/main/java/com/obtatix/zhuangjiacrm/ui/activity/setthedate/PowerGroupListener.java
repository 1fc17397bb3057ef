/*
 * Callback contract that supplies a group name and view for each position.
 */
package com.obtatix.zhuangjiacrm.ui.activity.setthedate;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);
    View getGroupView(int position);
}
