// 我的行为记录列表：每行一条销售行为（内容、操作人、时间）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.BehaviorRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class BehaviorRecordAdapter extends RecyclerView.Adapter<BehaviorRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<BehaviorRecordEntity.ListBean> mData = new ArrayList<>();

    public BehaviorRecordAdapter(Context context, List<BehaviorRecordEntity.ListBean> list) {
        this.mContext = context;
        // Stores the caller's list object itself, so later changes to it show only after a notify
        // call; a null list shows no rows.
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView, not the inflater, adds the row to
        // the parent.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_behavior_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() minus 1; with three records, rows 0, 1 and 2 read
        // mData elements 0, 1 and 2.
        BehaviorRecordEntity.ListBean bean = mData.get(position);
        holder.tvRemarks.setText(bean.getRemarks());
        holder.tvName.setText(bean.getRealName());
        holder.tvTime.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind call reaches mData.get.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemarks;
        TextView tvName;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per inflated row and reused on each bind; an id missing from
            // item_behavior_record leaves its field null.
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    public void setData(List<BehaviorRecordEntity.ListBean> data) {
        mData = data;
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }
}
