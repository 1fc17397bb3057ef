// 客源列表：每行一个客户（姓名、电话、意向、预算、来源、区域、状态、归属人），点击进入客户详情
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailPublicActivity;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * RecyclerView adapter for customer rows; mRoleId, fixed at construction, decides whether phone
 * numbers are shown in full or masked.
 */
public class GuestSourceAdapter extends RecyclerView.Adapter<GuestSourceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The empty list here is replaced in the constructor, so the field holds whatever list the
     * caller passes.
     */
    private List<GuestListEntity.ListBean> mData = new ArrayList<>();
    private String mRoleId;

    /**
     * Keeps the caller's list by reference; setData swaps it for another list and redraws every
     * row.
     */
    public GuestSourceAdapter(Context mContext, List<GuestListEntity.ListBean> mData, String mRoleId) {
        this.mContext = mContext;
        this.mData = mData;
        this.mRoleId = mRoleId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guest_source, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GuestListEntity.ListBean bean = mData.get(position);
        // Each text field falls back to an empty string when missing, so a recycled holder never
        // keeps the previous customer's text; nested getters are checked level by level before the
        // name is read.
        holder.tvName.setText(bean.getCustomerName() == null ? "" : bean.getCustomerName());
        // GONE rather than INVISIBLE, so the badge takes no space on rows without the mark.
        holder.tvNew.setVisibility(bean.getIdentification() ? View.VISIBLE : View.GONE);
        // The willingness value is passed straight to the rating bar as its rating.
        holder.ratingBar.setRating(bean.getWillingness());
        // 经理角色看全号，其余角色中间四位打码
        if (!TextUtils.isEmpty(bean.getMobilePhone()) && bean.getMobilePhone().length() == 11) {
            String mobilePhone = bean.getMobilePhone();
            // Calling equals on the constant means a null mRoleId does not throw and simply takes
            // the masked branch.
            if (Constants.ROLEID_DIRECTOR.equals(mRoleId)) {
                holder.tvPhone.setText(mobilePhone);
            } else {
                holder.tvPhone.setText(mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7, 11));
            }
        } else {
            holder.tvPhone.setText(bean.getMobilePhone() == null ? "" : bean.getMobilePhone());
        }
        holder.tvIntent.setText(bean.getCustomerDemand() != null && bean.getCustomerDemand().getDemandName() != null ?
                bean.getCustomerDemand().getDemandName() : "");
        // Prefix and unit are added only when a budget exists, e.g. a budget of 50 shows as 预算50万;
        // a missing one shows nothing.
        holder.tvBudget.setText(bean.getBudget() == null ? "" : "预算" + bean.getBudget() + "万");
        holder.tvType.setText(bean.getCustomerSource() != null && bean.getCustomerSource().getSourceName() != null ?
                bean.getCustomerSource().getSourceName() : "");
        holder.tvAddress.setText(bean.getIntentionalArea() == null ? "" : bean.getIntentionalArea());
        holder.tvCreateDate.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate());
        holder.tvStatus.setText(bean.getCustomerStatus() != null && bean.getCustomerStatus().getStatusName() != null ?
                bean.getCustomerStatus().getStatusName() : "");
        holder.tvCreateBy.setText(bean.getOwnerUser() != null && bean.getOwnerUser().getRealName() != null ?
                bean.getOwnerUser().getRealName() : "");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<GuestListEntity.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNew;
        RatingBar ratingBar;
        TextView tvPhone;
        TextView tvIntent;
        TextView tvBudget;
        TextView tvType;
        TextView tvAddress;
        TextView tvCreateDate;
        TextView tvStatus;
        TextView tvCreateBy;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNew = view.findViewById(R.id.tv_new);
            ratingBar = view.findViewById(R.id.ratingBar);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvIntent = view.findViewById(R.id.tv_intent);
            tvBudget = view.findViewById(R.id.tv_budget);
            tvType = view.findViewById(R.id.tv_type);
            tvAddress = view.findViewById(R.id.tv_address);
            tvCreateDate = view.findViewById(R.id.tv_create_date);
            tvStatus = view.findViewById(R.id.tv_status);
            tvCreateBy = view.findViewById(R.id.tv_create_by);
            // 点击进入客户详情
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after rows move; a negative value means the holder has no position and
                    // the click is dropped.
                    int pos = getAdapterPosition();
                    if (pos < 0) {
                        return;
                    }
                    // 公海客户进入可认领的详情
                    GuestListEntity.ListBean bean = mData.get(pos);
                    // equals on the literal also covers a null status id; a customer with no
                    // status or any other id opens the ordinary detail screen.
                    boolean publicSea = bean.getCustomerStatus() != null && "7".equals(bean.getCustomerStatus().getStatusId());
                    Intent intent = new Intent(mContext, publicSea ? DetailPublicActivity.class : DetailGuestActivity.class);
                    // Both detail screens receive the customer id under the same extra key,
                    // resourceId.
                    intent.putExtra("resourceId", bean.getCustomerId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
