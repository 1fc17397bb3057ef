/*
 * Renders GuestListEntity.ListBean records as RecyclerView rows: name, a new-guest tag,
 * willingness rating, phone, demand, budget, source, area, creation date, status and owner.
 * onBindViewHolder sets every view on each bind, and null fields or nested objects give empty
 * text. An extra loss-reason line appears only for status id "4". The whole row reports clicks
 * through mOnItemClickListener, and the claim text tvRenling reports through
 * mOnClaimClickListener. The role id passed to the constructor decides whether the claim text
 * appears, while the phone display reads the role id from SPUtil instead.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.GuestListEntity;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class PublicGuestSourceAdapter extends RecyclerView.Adapter<PublicGuestSourceAdapter.ViewHolder> {

    private Context mContext;
    private List<GuestListEntity.ListBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnClaimClickListener mOnClaimClickListener;
    private String shortStr, longStr;
    private boolean isLocation = false;
    /**
     * Role id fixed at construction; when it equals Constants.ROLEID_COOPERATE, the claim text is
     * hidden on every row.
     */
    private String mRoleId;

    /**
     * The list is stored as passed, so caller and adapter share it; after changing it, the caller
     * needs setData or a notify call for the rows to update.
     */
    public PublicGuestSourceAdapter(Context mContext, List<GuestListEntity.ListBean> mData, String mRoleId) {
        this.mContext = mContext;
        this.mData = mData;
        this.mRoleId = mRoleId;
    }

    @NonNull
    @Override
    public PublicGuestSourceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PublicGuestSourceAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_public_guest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every view is set in both branches below because row holders are reused; a branch left
        // out would keep the text or visibility of the record shown before.
        final GuestListEntity.ListBean bean = mData.get(position);

        if (Constants.ROLEID_COOPERATE.equals(mRoleId)) {
            holder.tvRenling.setVisibility(View.GONE);
        } else {
            holder.tvRenling.setVisibility(View.VISIBLE);
        }

        //客户名称
        holder.tvName.setText(bean.getCustomerName() == null ? "" : bean.getCustomerName());
        //新客
        if (bean.getIdentification()) {
            holder.tvNew.setVisibility(View.VISIBLE);
        } else {
            holder.tvNew.setVisibility(View.GONE);
        }
        holder.ratingBar.setRating(bean.getWillingness());

        // A number is shown only when it has exactly 11 characters; a 10- or 12-character value,
        // null or empty all give empty text. A director, judged by SPUtil's role id, sees the full
        // number, and everyone else gets the result of AppHelper.hidePhoneNum.
        if (!TextUtils.isEmpty(bean.getMobilePhone()) && bean.getMobilePhone().length() == 11) {
            String mobilePhone = bean.getMobilePhone();
            if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
                holder.tvPhone.setText(mobilePhone);
            } else {
                holder.tvPhone.setText(AppHelper.hidePhoneNum(mobilePhone));
            }
        } else {
            holder.tvPhone.setText("");
        }

        // Nested objects are checked before their names are read, so a record with no demand
        // object, or a demand with no name, shows empty text instead of throwing.
        holder.tvIntent.setText(bean.getCustomerDemand() != null && bean.getCustomerDemand().getDemandName() != null ?
                bean.getCustomerDemand().getDemandName() : "");
        // A budget of 30 reads as 预算30万; a null budget leaves the text empty rather than printing
        // "null".
        holder.tvBudget.setText(bean.getBudget() == null ? "" : "预算" + bean.getBudget() + "万");
        holder.tvType.setText(bean.getCustomerSource() != null && bean.getCustomerSource().getSourceName() != null ?
                bean.getCustomerSource().getSourceName() : "");
        holder.tvAddress.setText(bean.getIntentionalArea() == null ? "" : bean.getIntentionalArea());
        holder.tvCreateDate.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate());
        holder.tvReason.setText(bean.getCustomerStatus() != null && bean.getCustomerStatus().getStatusName() != null ?
                bean.getCustomerStatus().getStatusName() : "");
        // When there is no owner user the text is cleared.
        if (bean.getOwnerUser() != null) {
            holder.tvCreateBy.setText(bean.getOwnerUser().getRealName());
        } else {
            holder.tvCreateBy.setText("");
        }
        // The divider and reason line show only for status id "4"; any other status, or none,
        // hides both, so a reused holder does not keep them.
        if (bean.getCustomerStatus() != null && "4".equals(bean.getCustomerStatus().getStatusId())) {
            holder.viewLine3.setVisibility(View.VISIBLE);
            holder.tvInvalidReason.setVisibility(View.VISIBLE);

            // An empty loss reason or an unknown code shows "暂无".
            if (!TextUtils.isEmpty(bean.getLossReason())) {
                // Codes "1" to "4" each map to one fixed reason text; for example, "2" gives 无效原因:
                // 客户失去预算.
                switch (bean.getLossReason()) {
                    case "1":
                        holder.tvInvalidReason.setText("无效原因: 输给竞争对手");
                        break;
                    case "2":
                        holder.tvInvalidReason.setText("无效原因: 客户失去预算");
                        break;
                    case "3":
                        holder.tvInvalidReason.setText("无效原因: 自身产品不足");
                        break;
                    case "4":
                        holder.tvInvalidReason.setText("无效原因: 其他原因");
                        break;
                    default:
                        holder.tvInvalidReason.setText("无效原因: 暂无");
                        break;
                }
            } else {
                holder.tvInvalidReason.setText("无效原因: 暂无");
            }
        } else {
            holder.viewLine3.setVisibility(View.GONE);
            holder.tvInvalidReason.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so that it refers to the record now shown; it passes
        // the position from this bind call, not the holder's current position.
        holder.tvRenling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClaimClickListener != null) {
                    mOnClaimClickListener.onClickItem(v, position);
                }
            }
        });
    }

    public void setOnClaimClickListener(OnClaimClickListener onClaimClickListener) {
        mOnClaimClickListener = onClaimClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws all rows; no per-item change notices are sent.
     */
    public void setData(List<GuestListEntity.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.tv_renling)
        TextView tvRenling;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_intent)
        TextView tvIntent;
        @BindView(R.id.tv_budget)
        TextView tvBudget;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_create_by)
        TextView tvCreateBy;
        @BindView(R.id.view_line3)
        View viewLine3;
        @BindView(R.id.tv_invalid_reason)
        TextView tvInvalidReason;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registered once per holder, so the position is read at click time with getPosition
            // instead of being captured at bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
