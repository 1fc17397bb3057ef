/*
 * Lists address names and marks one clicked row by text colour only: green for the clicked row and
 * text_gray for the rest. Rows reuse their view through a tag-held ViewHolder. setData and
 * setClickPos change the list or the highlighted position and redraw.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;

import java.util.ArrayList;

public class ChooseAddressMore1Adapter extends BaseAdapter {

    private int mFindPos = -1;
    /**
     * Starts at 1, not -1, so until a position is set the second row (index 1) shows green; with
     * fewer than two rows, no row does.
     */
    private int mClickPos = 1;

    private Context mContext;
    private ArrayList<AddressEntity.ListBean> mData;

    /**
     * The caller's list is kept by reference here, while both setData variants store a shallow
     * clone. So clearData empties the caller's list only before the first setData.
     */
    public ChooseAddressMore1Adapter(Context mContext, ArrayList<AddressEntity.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    public void setData(ArrayList<AddressEntity.ListBean> data, int clickPos) {
        mData = (ArrayList<AddressEntity.ListBean>) data.clone();
        mClickPos = clickPos;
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The background is never changed here, so rows keep whatever the layout gives them; only
        // the text colour changes.
        holder.tv_name.setText(mData.get(position).getName());
        if (mClickPos == position) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_name;
    }


    public void setData(ArrayList<AddressEntity.ListBean> data) {
        mData = (ArrayList<AddressEntity.ListBean>) data.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int mClickPos) {
        this.mClickPos = mClickPos;
        notifyDataSetChanged();
    }


}
