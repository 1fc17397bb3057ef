// 我的收入明细列表：每行一条钱包流水（说明、金额、时间）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.MyWalletLogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists wallet log entries in a RecyclerView, one row per entry, with its remarks, amount and
 * creation date copied straight from the bean. Rows have no click handling; setData swaps the list
 * and redraws.
 */
public class MyWalletLogAdapter extends RecyclerView.Adapter<MyWalletLogAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MyWalletLogEntity.UserBean> mData = new ArrayList<>();

    /**
     * The Activity is kept only to inflate rows, so they pick up its theme.
     */
    public MyWalletLogAdapter(Activity context, List<MyWalletLogEntity.UserBean> list) {
        this.mActivity = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_my_wallet_log, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyWalletLogEntity.UserBean bean = mData.get(position);
        holder.tvRemarks.setText(bean.getRemarks());
        // Whatever getAmount returns is shown as is; no currency sign or formatting is added here.
        holder.tvAmount.setText(bean.getAmount());
        holder.tvTime.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemarks;
        TextView tvAmount;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<MyWalletLogEntity.UserBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
