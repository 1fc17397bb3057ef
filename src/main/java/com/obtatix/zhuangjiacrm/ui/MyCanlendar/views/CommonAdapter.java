// 通用列表适配器基类：持有数据列表，子类只需实现 getItemView
package com.obtatix.zhuangjiacrm.ui.MyCanlendar.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply each row's view through getItemView, and the base class answers count, item
 * and id from mList.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();

    public CommonAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<T> list) {
        // A null list is replaced by an empty one, so getCount never sees null. A non-null list is
        // kept by reference rather than copied, so later changes to it show up here.
        this.mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        // An out-of-range position throws from List.get.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);
}
