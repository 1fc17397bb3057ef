// 待分配客户列表：每行一个客户，"分配"按钮交给 OnClaimClickListener 去选经纪人
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one unassigned customer's details. Only the tvAllot view is clickable, and it
 * hands that row's index to OnClaimClickListener, which does the assigning.
 */
public class AllotAdapter extends RecyclerView.Adapter<AllotAdapter.ViewHolder> {
    private Context mContext;
    private List<GuestListEntity.ListBean> mData = new ArrayList<>();
    private OnClaimClickListener mOnClaimClickListener;

    public AllotAdapter(Context context, List<GuestListEntity.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_allot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GuestListEntity.ListBean bean = mData.get(position);
        // Every null field falls back to "", so a missing value shows as empty text.
        holder.tvName.setText(bean.getCustomerName() == null ? "" : bean.getCustomerName());
        holder.tvPhone.setText(bean.getMobilePhone() == null ? "" : bean.getMobilePhone());
        // The nested demand object is checked level by level: a null customerDemand or a null
        // demandName both give "".
        holder.tvIntent.setText(bean.getCustomerDemand() != null && bean.getCustomerDemand().getDemandName() != null ?
                bean.getCustomerDemand().getDemandName() : "");
        holder.tvAddress.setText(bean.getIntentionalArea() == null ? "" : bean.getIntentionalArea());
        holder.tvCreateDate.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate());
        // Same two-level check for the owner user's real name.
        holder.tvCreateBy.setText(bean.getOwnerUser() != null && bean.getOwnerUser().getRealName() != null ?
                bean.getOwnerUser().getRealName() : "");
        // A new listener replaces the one from the row this holder last showed, because the index
        // is captured at bind time.
        holder.tvAllot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClaimClickListener != null) {
                    // Passes the position from the last bind, not getAdapterPosition, so it is the
                    // index the row had when it was last drawn.
                    mOnClaimClickListener.onClickItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvIntent;
        TextView tvAddress;
        TextView tvCreateDate;
        TextView tvCreateBy;
        TextView tvAllot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvIntent = itemView.findViewById(R.id.tv_intent);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvCreateDate = itemView.findViewById(R.id.tv_create_date);
            tvCreateBy = itemView.findViewById(R.id.tv_create_by);
            tvAllot = itemView.findViewById(R.id.tv_allot);
        }
    }

    public void setOnClaimClickListener(OnClaimClickListener onClaimClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mOnClaimClickListener = onClaimClickListener;
    }

    public void setData(List<GuestListEntity.ListBean> data) {
        // Keeps the given reference and redraws every row.
        mData = data;
        notifyDataSetChanged();
    }
}
