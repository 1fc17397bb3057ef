// 推送记录列表：每行一次推送（推送时间 + 推送房源的横向小图列表，交给 PushRecordListItemAdapter）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.PushRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists push records: each row shows the push time and a horizontal RecyclerView of that push's
 * sources, drawn by a PushRecordListItemAdapter. The outer adapter builds the inner layout manager
 * and inner adapter anew on every bind. setData swaps the outer list and redraws.
 */
public class PushRecordListAdapter extends RecyclerView.Adapter<PushRecordListAdapter.ViewHolder> {
    private List<PushRecordEntity.ListBean> mData = new ArrayList<>();
    private Activity mActivity;

    /**
     * The list comes first and the Activity second; the Activity inflates rows and also serves as
     * the context of the inner lists.
     */
    public PushRecordListAdapter(List<PushRecordEntity.ListBean> list, Activity activity) {
        this.mData = list;
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_push_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PushRecordEntity.ListBean bean = mData.get(position);
        holder.tvTime.setText(bean.getCreateDate());
        // A null source list becomes an empty one, so the inner adapter always receives a list and
        // the row simply shows no items.
        List<PushRecordEntity.tSource> sources = bean.getTSource() == null ? new ArrayList<PushRecordEntity.tSource>() : bean.getTSource();
        // A fresh horizontal layout manager and inner adapter are set on each bind, so a recycled
        // row never shows the previous record's sources.
        holder.rvSources.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        holder.rvSources.setAdapter(new PushRecordListItemAdapter(sources, mActivity));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        RecyclerView rvSources;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            rvSources = itemView.findViewById(R.id.rv_sources);
        }
    }

    public void setData(List<PushRecordEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
