/*
 * Feeds a BaseAdapter list with address entries, showing each entry's name and marking the row at
 * mClickPos with the behindImg icon. Callers replace the list with setData, move the mark with
 * setClickPos and can give every name one background with setDefaultColor. Each of these refreshes
 * all rows. Rows reuse inflated views through a ViewHolder kept as the view's tag.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;

import java.util.ArrayList;

public class ChooseAddressRightAdapter extends BaseAdapter {
    private ArrayList<AddressEntity.ListBean> mData;
    private Context mContext;
    private int mFindPos = -1;
    /**
     * -1 marks no row because positions start at 0. Only setData(list, pos) and setClickPos change
     * it.
     */
    private int mClickPos = -1;
    /**
     * -1 leaves the inflated background alone. Any other value goes to setBackgroundResource, so
     * it must be a resource id, not a color value.
     */
    private int defaultColor = -1;

    /**
     * Keeps the caller's list itself, unlike setData, so clearData on an adapter built this way
     * also empties the caller's list.
     */
    public ChooseAddressRightAdapter(Context mContext, ArrayList<AddressEntity.ListBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    public void setData(ArrayList<AddressEntity.ListBean> list, int pos) {
        // ArrayList.clone makes a shallow copy, so later adds or removes on the caller's list
        // don't reach the adapter, but both lists share the same ListBean objects. A null list
        // throws here.
        mData = (ArrayList<AddressEntity.ListBean>) list.clone();
        mClickPos = pos;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<AddressEntity.ListBean> list) {
        mData = (ArrayList<AddressEntity.ListBean>) list.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }
    public void setDefaultColor(int color) {
        defaultColor = color;
        notifyDataSetChanged();
    }


    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            //达到复用View的效果
            holder = new ViewHolder();
            //将布局layout填充出view对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_address_right, parent, false);

            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.behindImg = (ImageView) convertView.findViewById(R.id.behindImg);

            //绑定到holder中
            convertView.setTag(holder);
        } else {
            //convertView复用了
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mData.get(position).getName());
        // Once set, the background is applied on every bind, so every row, reused or new, gets the
        // same resource.
        if (defaultColor != -1) {
            holder.tv_name.setBackgroundResource(defaultColor);
        }

            // Both branches set visibility because a reused view may still show the mark from the
            // row it held before.
            if (mClickPos == position) {
                holder.behindImg.setVisibility(View.VISIBLE);
            } else {
                holder.behindImg.setVisibility(View.GONE);
            }

        return convertView;
    }

    class ViewHolder {
        public TextView tv_name;
        public ImageView behindImg;
    }
}
