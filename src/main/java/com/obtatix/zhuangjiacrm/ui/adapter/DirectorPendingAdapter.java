// 总监待审核列表：每行一条客户审核（客户名、电话、提交时间、审核状态），点击交给 OnItemClickListener 进入审核详情
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DirectorPendingListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists audit records from item_director_pending. Each row shows the customer name and phone from
 * the nested audit customer, the submission time, and a status word derived from the audit status.
 * A row tap goes to the OnItemClickListener with the adapter position. setData swaps the list and
 * redraws.
 */
public class DirectorPendingAdapter extends RecyclerView.Adapter<DirectorPendingAdapter.ViewHolder> {
    private Context mContext;
    private List<DirectorPendingListEntity.AuditListBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DirectorPendingAdapter(Context context, List<DirectorPendingListEntity.AuditListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_director_pending, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DirectorPendingListEntity.AuditListBean bean = mData.get(position);
        // The nested customer can be missing; in that case both texts are set to empty, so a
        // recycled row does not keep the previous customer's name and phone.
        if (bean.getAuditCustomer() != null) {
            holder.tvName.setText(bean.getAuditCustomer().getCustomerName());
            holder.tvPhone.setText(bean.getAuditCustomer().getMobilePhone());
        } else {
            holder.tvName.setText("");
            holder.tvPhone.setText("");
        }
        holder.tvCreateDate.setText(bean.getCreateDate());
        // 审核状态：0 待审核，1 已通过，其余为已驳回
        if ("0".equals(bean.getAuditStatus())) {
            holder.tvStatus.setText("待审核");
        } else if ("1".equals(bean.getAuditStatus())) {
            holder.tvStatus.setText("已通过");
        } else {
            holder.tvStatus.setText("已驳回");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvCreateDate;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvCreateDate = itemView.findViewById(R.id.tv_create_date);
            tvStatus = itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is read at click time and passed on as is, including -1.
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
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<DirectorPendingListEntity.AuditListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
