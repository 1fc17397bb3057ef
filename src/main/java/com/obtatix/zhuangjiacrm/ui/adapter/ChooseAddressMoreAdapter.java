/*
 * Supplies rows to an AdapterView such as a ListView, each row showing an address name and a
 * selection icon. Two parallel lists drive it. mData gives the names, and chooseData, read at the
 * same index, gives each row's chosen state, so chooseData needs at least as many entries as
 * mData. The setData methods store a shallow copy of the address list, while chooseData is kept by
 * reference. isShowFirst decides whether the first row's icon is shown.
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
import com.obtatix.zhuangjiacrm.bean.AreaBean;

import java.util.ArrayList;

public class ChooseAddressMoreAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<AddressEntity.ListBean> mData;
    ArrayList<AreaBean> chooseData;
    private int mClickPos = 1;
    Boolean isShowFirst = false;

    /**
     * Keeps both lists by reference, unlike setData, which copies the address list.
     */
    public ChooseAddressMoreAdapter(Context context, ArrayList<AddressEntity.ListBean> strings, ArrayList<AreaBean> chooseData,boolean isShowFirst) {
        mContext = context;
        mData = strings;
        this.chooseData = chooseData;
        this.isShowFirst = isShowFirst;
    }

    public void setData(ArrayList<AddressEntity.ListBean> mData,ArrayList<AreaBean> chooseData) {
        // clone makes a shallow copy: later adds or removes in the caller's list do not reach the
        // rows, but the ListBean items are still shared.
        this.mData = (ArrayList<AddressEntity.ListBean>)mData.clone();
        this.chooseData = chooseData;
        notifyDataSetChanged();
    }

    /**
     * Empties mData in place. After the constructor that is the caller's own list, which is
     * emptied too; after setData it is only the copy.
     */
    public void clearData() {
        if (mData != null)
            mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, and getItemId always 0, so code handling clicks must read the entry from
        // its own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row inflates the layout and stores its views in a holder kept as the tag; a
        // recycled row reuses that holder without repeating findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_address_more, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_isChoose = (ImageView) convertView.findViewById(R.id.iv_isChoose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mData.get(position).getName());
        if (isShowFirst){
            holder.iv_isChoose.setVisibility(View.VISIBLE);
        }else {
            // With isShowFirst false, the first row's icon is INVISIBLE, so it keeps its space and
            // the names stay aligned; every other row shows it.
            if (position == 0) {
                holder.iv_isChoose.setVisibility(View.INVISIBLE);
            } else {
                holder.iv_isChoose.setVisibility(View.VISIBLE);
            }
        }
        // Both branches set the colour and the icon because a recycled row may still show the
        // other state.
        if (chooseData.get(position).isChoose()){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.iv_isChoose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_choose_area_f));
        }else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            holder.iv_isChoose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_choose_area_n));
        }
        return convertView;
    }

    public void setChooseData(ArrayList<AreaBean> chooseData) {
        this.chooseData = chooseData;
        notifyDataSetChanged();
    }

    /**
     * Copies the new names but keeps the current chooseData, so the chosen states must still line
     * up by index with the new list.
     */
    public void setData(ArrayList<AddressEntity.ListBean> strings) {
        this.mData = (ArrayList<AddressEntity.ListBean>)strings.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Caches one row's two views; stored as that row's tag.
     */
    class ViewHolder {
        public TextView tv_name;
        public ImageView iv_isChoose;
    }
}
