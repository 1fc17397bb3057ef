// 区域弹窗的行政区/行政圈列表：每行一个区域名，setClickPos 标出选中的一行
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.SelectDistrictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over district entries that highlights at most one row, the one whose index
 * equals mClickPos, and draws every other row with the grey outline style.
 */
public class FindCourtyardLvAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SelectDistrictBean.ListDTO> mData;
    /**
     * 选中的位置，-1 表示没有选中
     */
    private int mClickPos = -1;

    /**
     * Keeps the caller's list by reference, so a later change to that list appears only after a
     * notifyDataSetChanged call, for example through setData or setClickPos.
     */
    public FindCourtyardLvAdapter(Context context, ArrayList<SelectDistrictBean.ListDTO> list) {
        this.mContext = context;
        this.mData = list;
    }

    /**
     * Any int is accepted; -1 or an index past the end leaves every row grey. All visible rows are
     * redrawn, which is what clears the previously highlighted row.
     */
    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    /**
     * Swapping the list does not reset mClickPos, so the highlight stays on the same index in the
     * new list.
     */
    public void setData(ArrayList<SelectDistrictBean.ListDTO> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list instead of failing.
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
        // Rows are recycled: a view is inflated and its holder stored as the tag only when no
        // convertView is offered, otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_find_courtyard_lv, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectDistrictBean.ListDTO bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        // Both branches set background and text colour because a recycled view may still carry the
        // highlight of the row it showed before.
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
