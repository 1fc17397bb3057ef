// 代理商管理列表：每行一个代理商（名称、电话、打卡数、成交数、评分、审核状态）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AgentGuanliListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per agent master bean, with all text composed in onBindViewHolder; the rows have no
 * click handling.
 */
public class AgentGuanliListAdapter extends RecyclerView.Adapter<AgentGuanliListAdapter.ViewHolder> {
    private Activity mActivity;
    private List<AgentGuanliListEntity.AgentMasterMapBean.CountryAgentMasterListBean> mData = new ArrayList<>();

    public AgentGuanliListAdapter(Activity activity, List<AgentGuanliListEntity.AgentMasterMapBean.CountryAgentMasterListBean> list) {
        this.mActivity = activity;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_agent_guanli_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgentGuanliListEntity.AgentMasterMapBean.CountryAgentMasterListBean data = mData.get(position);
        holder.tvName.setText(data.getMasterName());
        holder.tvPhone.setText(data.getPhone());
        // Each count gets a fixed label prefix, e.g. clockNum 5 shows as 打卡：5.
        holder.tvClockNum.setText("打卡：" + data.getClockNum());
        holder.tvTransactionNum.setText("成交：" + data.getTransactionNum());
        holder.tvScore.setText("评分：" + data.getScore());
        // 审核状态：1 已通过，0 待审核，其余为未通过
        if ("1".equals(data.getAuditStatus())) {
            holder.tvStatus.setText("已认证");
        } else if ("0".equals(data.getAuditStatus())) {
            holder.tvStatus.setText("待审核");
        } else {
            // Reached for null and for any status other than "1" or "0". Calling equals on the
            // literal is what keeps a null status from throwing.
            holder.tvStatus.setText("未认证");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvClockNum;
        TextView tvTransactionNum;
        TextView tvScore;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvClockNum = itemView.findViewById(R.id.tv_clock_num);
            tvTransactionNum = itemView.findViewById(R.id.tv_transaction_num);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

    public void setData(List<AgentGuanliListEntity.AgentMasterMapBean.CountryAgentMasterListBean> data) {
        // Keeps the given reference rather than copying it, then redraws all rows.
        mData = data;
        notifyDataSetChanged();
    }
}
