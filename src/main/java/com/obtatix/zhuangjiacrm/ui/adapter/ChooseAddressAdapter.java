/*
 * Shows a list of address names in an AdapterView and highlights one clicked row. getView reuses
 * row views through a tag-held ViewHolder, writes the name, restores the background, then paints
 * the clicked row with green text on white. The click position and an optional background resource
 * are set through setData, setClickPos and setDefaultColor, and each of these redraws the list.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;

import java.util.ArrayList;

public class ChooseAddressAdapter extends BaseAdapter {
    private int mFindPos = -1;
    /**
     * -1 means no row is highlighted. For defaultColor, -1 means no resource is set, so each row's
     * inflated background is used.
     */
    private int mClickPos = -1;
    private int defaultColor = -1;
    private Context mContext;
    private ArrayList<AddressEntity.ListBean> mData;

    /**
     * The constructor keeps the caller's list itself, so clearData before any setData empties the
     * caller's list too. The setData methods store a shallow clone, after which the two lists are
     * separate but share their items.
     */
    public ChooseAddressAdapter(Context mContext, ArrayList<AddressEntity.ListBean> mData) {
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
            // The background each row view was inflated with is remembered once, so it can be
            // restored when defaultColor is unset.
            holder.defaultBg = holder.tv_name.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mData.get(position).getName());
        // Without a default color, the layout's own background is restored, so a recycled view that
        // was last the selected row does not keep its white background.
        if (defaultColor != -1) {
            holder.tv_name.setBackgroundResource(defaultColor);
        } else {
            holder.tv_name.setBackgroundDrawable(holder.defaultBg);
        }
        // Example: with mClickPos 2, row 2 gets green text on white, and every other row gets
        // black text on the default background.
        if (mClickPos == position) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tv_name.setBackgroundResource(R.color.white);
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
            if (defaultColor != -1) {
                holder.tv_name.setBackgroundResource(defaultColor);
            }
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_name;
        public Drawable defaultBg;
    }


    public void setData(ArrayList<AddressEntity.ListBean> data) {
        mData = (ArrayList<AddressEntity.ListBean>) data.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int mClickPos) {
        this.mClickPos = mClickPos;
        notifyDataSetChanged();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        notifyDataSetChanged();
    }


}
