// 线索列表：每行一条线索（名称、电话、来源、区域、时间），"认领"按钮交给 OnClaimClickListener，点击进入线索详情
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ClueSourceEntity;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.DetailClueActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds clue records into item_clue rows showing the customer name, the phone with its middle
 * digits masked, willingness as stars, the clue source name, the intended area, the creation time
 * and the remarks. Each row offers two actions. Tapping the whole row opens DetailClueActivity
 * with the clue's id. Tapping the claim button calls the OnClaimClickListener with the row
 * position. setData swaps the whole list and redraws, and null fields are shown as empty text
 * instead of the word null.
 */
public class ClueAdapter extends RecyclerView.Adapter<ClueAdapter.ViewHolder> {
    private Activity mActivity;
    private List<ClueSourceEntity.ListBean> mData = new ArrayList<>();
    private String mRoleId;
    private OnClaimClickListener mOnClaimClickListener;

    public ClueAdapter(Activity activity, List<ClueSourceEntity.ListBean> list, String roleId) {
        this.mActivity = activity;
        this.mData = list;
        this.mRoleId = roleId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_clue, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ClueSourceEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(TextUtils.isEmpty(bean.getCustomerName()) ? "" : bean.getCustomerName());
        String mobilePhone = bean.getMobilePhone();
        // 未认领的线索电话中间四位打码
        if (!TextUtils.isEmpty(mobilePhone) && mobilePhone.length() == 11) {
            holder.tvPhone.setText(mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7, 11));
        } else {
            holder.tvPhone.setText(mobilePhone == null ? "" : mobilePhone);
        }
        // The willingness value goes straight to the RatingBar, so it is read as a star count on
        // the bar's own scale.
        holder.ratingBar.setRating(bean.getWillingness());
        // Both the clue source object and its name may be null; either case leaves the type column
        // blank.
        holder.tvType.setText(bean.getClueSource() != null && bean.getClueSource().getClueName() != null ?
                bean.getClueSource().getClueName() : "");
        holder.tvAddress.setText(bean.getIntentionalArea() == null ? "" : bean.getIntentionalArea());
        holder.tvCreateDate.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate());
        holder.tvRemarks.setText(bean.getRemarks() == null ? "" : bean.getRemarks());
        // A new claim listener is attached on every bind, replacing the one from the row's
        // previous binding; it reports the position captured at this bind, not getAdapterPosition.
        holder.tvRenling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClaimClickListener != null) {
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
        RatingBar ratingBar;
        TextView tvType;
        TextView tvAddress;
        TextView tvCreateDate;
        TextView tvRemarks;
        TextView tvRenling;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            tvType = itemView.findViewById(R.id.tv_type);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvCreateDate = itemView.findViewById(R.id.tv_create_date);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
            tvRenling = itemView.findViewById(R.id.tv_renling);
            // 点击进入线索详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // getAdapterPosition returns -1 while the row has no place in the data, for
                    // example during a removal; returning early keeps mData.get from being called
                    // with it.
                    if (pos < 0) {
                        return;
                    }
                    Intent intent = new Intent(mActivity, DetailClueActivity.class);
                    // The detail screen receives only the clue id, under the extra key clueId.
                    intent.putExtra("clueId", mData.get(pos).getClueId());
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    public void setOnClaimClickListener(OnClaimClickListener onClaimClickListener) {
        mOnClaimClickListener = onClaimClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear at
     * the next bind.
     */
    public void setData(List<ClueSourceEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
