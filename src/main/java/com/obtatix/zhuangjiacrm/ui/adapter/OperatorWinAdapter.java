// 运营获客数据列表：每行一天的获客数（广告线索、来电、微信、意向客户、高预算客户）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.OperatorWinEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows daily acquisition figures as RecyclerView rows. Each bean gives a date, formatted as
 * yyyy-MM-dd, and five counts, each prefixed with its Chinese label. The Activity is used only to
 * inflate rows. There is no click handling; setData swaps the list and redraws.
 */
public class OperatorWinAdapter extends RecyclerView.Adapter<OperatorWinAdapter.ViewHolder> {
    private Activity mActivity;
    private List<OperatorWinEntity.ListBean> mData = new ArrayList<>();

    public OperatorWinAdapter(Activity activity, List<OperatorWinEntity.ListBean> list) {
        this.mActivity = activity;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_operator_win, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OperatorWinEntity.ListBean bean = mData.get(position);
        // getCurrentDate is read as milliseconds since the epoch and formatted in the device's
        // default time zone, so 0 shows as 1970-01-01 in a zone at or east of UTC. A new
        // SimpleDateFormat is built on each bind, so no formatter is shared between calls.
        holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(bean.getCurrentDate())));
        // Each count is joined to its label by concatenation, e.g. a count of 3 shows as 广告线索：3.
        holder.tvAdvertisingClues.setText("广告线索：" + bean.getAdvertisingClues());
        holder.tvIncomingCall.setText("来电：" + bean.getIncomingCall());
        holder.tvWeChat.setText("微信：" + bean.getWeChat());
        holder.tvIntentionalCustomer.setText("意向客户：" + bean.getIntentionalCustomer());
        holder.tvHighBudgetCustomer.setText("高预算客户：" + bean.getHighBudgetCustomer());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvAdvertisingClues;
        TextView tvIncomingCall;
        TextView tvWeChat;
        TextView tvIntentionalCustomer;
        TextView tvHighBudgetCustomer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAdvertisingClues = itemView.findViewById(R.id.tv_advertising_clues);
            tvIncomingCall = itemView.findViewById(R.id.tv_incoming_call);
            tvWeChat = itemView.findViewById(R.id.tv_we_chat);
            tvIntentionalCustomer = itemView.findViewById(R.id.tv_intentional_customer);
            tvHighBudgetCustomer = itemView.findViewById(R.id.tv_high_budget_customer);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<OperatorWinEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
