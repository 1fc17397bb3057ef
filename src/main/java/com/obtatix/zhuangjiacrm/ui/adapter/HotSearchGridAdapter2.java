// 筛选弹窗里的选项网格（租金、院子面积、租赁年限）：每格一个选项，setClickPos 标出选中的一格
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView adapter over option beans with at most one highlighted cell, chosen by mClickPos.
 */
public class HotSearchGridAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<Bean> mData;
    /**
     * 选中的位置，-1 表示没有选中
     */
    private int mClickPos = -1;

    /**
     * There is no setData, so the caller's list is kept by reference and edits to it show after
     * setClickPos or another notifyDataSetChanged call.
     */
    public HotSearchGridAdapter2(Context context, List<Bean> list) {
        this.mContext = context;
        this.mData = list;
    }

    /**
     * Redraws every cell so the previously highlighted one turns grey again; -1 or an out-of-range
     * index clears the highlight.
     */
    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflated against the parent with attachToRoot false, so the layout params of the item
        // root fit the grid while the GridView attaches the view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hotsearch_gridview2, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Bean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        // Both styles are set explicitly because a recycled cell may still show the highlight of
        // the cell it held before.
        if (mClickPos == position) {
            holder.tvName.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_bg_radius4));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.tvName.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray2));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_gray2));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }
}
