/*
 * Supplies a ListView-style widget with rows that each show a search key and its percentage. The
 * percentage in the first three rows gets one color and every later row gets another. The name in
 * the one row whose index equals mClickPos is highlighted. Callers change the list, the selected
 * index or both through the setters, and each setter ends with notifyDataSetChanged so the visible
 * rows are rebuilt. getItem and getItemId return null and zero, so the host widget gets no per-row
 * data from them.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.HotRecommendEntity;

import java.util.List;

public class HotRecommendAdapter extends BaseAdapter {

    private List<HotRecommendEntity.ResultDTO> mData;
    private int mFindPos = -1;
    /**
     * A row index; -1 matches no position, so nothing is highlighted until a setter supplies an
     * index.
     */
    private int mClickPos = -1;//选中的位置
    private Activity mContext;

    public HotRecommendAdapter(Activity ctx, List<HotRecommendEntity.ResultDTO> list) {
        mContext = ctx;
        mData = list;
    }

    /**
     * Replaces the list and the highlighted index together, so there is one redraw; pos is an
     * index into the new list.
     */
    public void setData(List<HotRecommendEntity.ResultDTO> list, int pos) {
        mData = list;
        mClickPos = pos;
        notifyDataSetChanged();
    }

    public void setRefreshData(int mFindPosition) {
        mClickPos = mFindPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView never reads from it.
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
        // A recycled row already carries its holder in its tag, so inflation and view lookups
        // happen only for new rows.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_recommend, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_name_tv);
            holder.percentage_tv = (TextView) convertView.findViewById(R.id.percentage_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(mData.get(position).getSearchKey());
        holder.percentage_tv.setText(mData.get(position).getPercentage() + "%");
        // Positions 0, 1 and 2 all get color_FF7474, so for example row 3 falls through to
        // color_031D18.
        if (0 == position) {
            holder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        } else if (1 == position) {
            holder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        } else if (2 == position) {
            holder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        } else {
            holder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }

        // Both branches set a color because a recycled row may still hold the highlight from an
        // earlier position.
        if (mClickPos == position) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        return convertView;
    }

    public void setData(List<HotRecommendEntity.ResultDTO> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setClickPos(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView percentage_tv;
    }
}
