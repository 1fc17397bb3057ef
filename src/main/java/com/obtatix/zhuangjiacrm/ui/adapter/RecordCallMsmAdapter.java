/*
 * Lists ActivityListEntity.ListBean entries in a RecyclerView, one item_record_call_msm row each,
 * showing the entry's creation date and content. The adapter keeps the very list passed to the
 * constructor or setData, so changes the caller makes to that list show up on the next bind. A row
 * click first reports the position to the optional listener, then opens DetailGuestActivity.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;

import java.util.ArrayList;
import java.util.List;

public class RecordCallMsmAdapter extends RecyclerView.Adapter<RecordCallMsmAdapter.ViewHolder> {
    private String shortStr;
    private String longStr;
    private boolean isLocation = false;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor replaces this empty list with its argument, so a null argument makes
     * getItemCount throw.
     */
    private List<ActivityListEntity.ListBean> mData = new ArrayList<>();

    public RecordCallMsmAdapter(Context context, List<ActivityListEntity.ListBean> datas) {
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public RecordCallMsmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_call_msm, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordCallMsmAdapter.ViewHolder holder, int position) {
        ActivityListEntity.ListBean bean = mData.get(position);
        holder.tvMaintainTime.setText(bean.getCreateDate());
        holder.tvMaintainWay.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Takes the caller's list by reference and redraws every row.
     */
    public void setData(List<ActivityListEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Non-static, so the click handler can reach the enclosing adapter's onItemClickListener and
     * mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_maintain_time)
        TextView tvMaintainTime;
        @BindView(R.id.tv_maintain_way)
        TextView tvMaintainWay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                    // Started on every click after the listener, whether or not a listener is set.
                    // The intent carries no extras, so the opened screen learns nothing about
                    // which row was clicked.
                    Intent intent = new Intent(mContext, DetailGuestActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
