// 我的: the "mine" tab page; it is MineFragment (same layout, views and bindings).
package com.obtatix.zhuangjiacrm.ui.fragment;

public class MeFragment extends MineFragment {
}
