// 拜访记录列表：每行一次拜访（房源编号、客户、电话、拜访时间、经纪人、打卡状态），点击交给 OnItemClickListener 进入拜访详情
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.LookRecordEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per visit record: source code, customer, phone, visit time, agent, and a clock-in status
 * chosen from the status string. Taps go to the listener as positions. The list is held by
 * reference and replaced by setData.
 */
public class VisitRecordAdapter extends RecyclerView.Adapter<VisitRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<LookRecordEntity.ListBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String mRoleId;

    public VisitRecordAdapter(Context context, List<LookRecordEntity.ListBean> list, String roleId) {
        this.mContext = context;
        this.mData = list;
        this.mRoleId = roleId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_visit_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every text view is written on each path below, so a recycled row never keeps an earlier
        // record's text.
        LookRecordEntity.ListBean bean = mData.get(position);
        holder.tvSourceNo.setText(bean.getSourceCode());
        // Visit time and customer details live under the nested activity object. A missing
        // activity blanks all three fields.
        if (bean.getActivity() != null) {
            holder.tvLookTime.setText(bean.getActivity().getLookDate());
            // An activity without a customer still shows its visit time but blanks the name and
            // phone.
            if (bean.getActivity().getLookCustomer() != null) {
                holder.tvCustomerName.setText(bean.getActivity().getLookCustomer().getCustomerName());
                holder.tvPhone.setText(bean.getActivity().getLookCustomer().getMobilePhone());
            } else {
                holder.tvCustomerName.setText("");
                holder.tvPhone.setText("");
            }
        } else {
            holder.tvLookTime.setText("");
            holder.tvCustomerName.setText("");
            holder.tvPhone.setText("");
        }
        // A record with no creating user shows an empty agent name instead of dereferencing null.
        holder.tvAgent.setText(bean.getCreateByUser() == null ? "" : bean.getCreateByUser().getRealName());
        // 打卡状态：1 正常打卡，0 未打卡，其余为超期打卡
        if ("1".equals(bean.getStatus())) {
            holder.tvLookState.setText("正常打卡");
            // Text and colour are both set on each branch, because a recycled row keeps the colour
            // of its last bind.
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        } else if ("0".equals(bean.getStatus())) {
            holder.tvLookState.setText("未打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.take_look_status));
        } else {
            holder.tvLookState.setText("超期打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.color_star));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSourceNo;
        TextView tvCustomerName;
        TextView tvPhone;
        TextView tvLookTime;
        TextView tvAgent;
        TextView tvLookState;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSourceNo = itemView.findViewById(R.id.tv_source_no);
            tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvLookTime = itemView.findViewById(R.id.tv_look_time);
            tvAgent = itemView.findViewById(R.id.tv_agent);
            tvLookState = itemView.findViewById(R.id.tv_look_state);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The index comes straight from getAdapterPosition, so the listener can
                        // receive -1 (RecyclerView.NO_POSITION) when a tap lands during a pending
                        // layout.
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list by reference. Positions passed to the listener afterwards index into this
     * new list.
     */
    public void setData(List<LookRecordEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
