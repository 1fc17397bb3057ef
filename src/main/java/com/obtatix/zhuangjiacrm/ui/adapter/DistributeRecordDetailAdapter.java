// 分配记录详情列表：每行一个被分配人（头像、姓名、分配数量）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DistributionRecordDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the people in one distribution record through item_distribute_record_detail: a head
 * picture loaded by Glide, the operator name and the assigned number. It is display-only with no
 * click handling; setData replaces the list and redraws.
 */
public class DistributeRecordDetailAdapter extends RecyclerView.Adapter<DistributeRecordDetailAdapter.ViewHolder> {
    private Activity mActivity;
    private List<DistributionRecordDetailEntity.DistributionRecordDetailBean> mData = new ArrayList<>();

    public DistributeRecordDetailAdapter(Activity context, List<DistributionRecordDetailEntity.DistributionRecordDetailBean> list) {
        this.mActivity = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_distribute_record_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DistributionRecordDetailEntity.DistributionRecordDetailBean bean = mData.get(position);
        // Loading into a recycled ImageView replaces the request still pending from its previous
        // row, so the pictures do not mix between people.
        Glide.with(mActivity).load(bean.getHeadPic()).into(holder.ivHead);
        holder.tvName.setText(bean.getOperateName());
        // The count is shown as the getter returns it, with no label or unit added.
        holder.tvNum.setText(bean.getNum());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setData(List<DistributionRecordDetailEntity.DistributionRecordDetailBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
