// 待维护客户列表：每行一个客户及其所在村，"领取"按钮交给 OnClaimClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.MaintainListEntity;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows customers awaiting maintenance as RecyclerView rows, filling each row's name, masked
 * phone, country name and creation date from mData in onBindViewHolder. Two separate callbacks
 * leave the adapter. A tap on the whole row reaches OnItemClickListener with the position read
 * when the tap happens. A tap on tvRenling reaches OnClaimClickListener with the position captured
 * when the row was bound. Both listeners are optional and can be set at any time, since each click
 * checks for null; setData swaps the list and redraws every row.
 */
public class MaintainListAdapter extends RecyclerView.Adapter<MaintainListAdapter.ViewHolder> {
    private Context mContext;
    private List<MaintainListEntity.CustomerBean> mData = new ArrayList<>();
    private String mRoleId;
    private OnItemClickListener mOnItemClickListener;
    private OnClaimClickListener mOnClaimClickListener;

    /**
     * Keeps the caller's list object itself, so edits the caller makes to it show up once the
     * adapter is notified.
     */
    public MaintainListAdapter(Context context, List<MaintainListEntity.CustomerBean> list, String roleId) {
        this.mContext = context;
        this.mData = list;
        this.mRoleId = roleId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_maintain_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MaintainListEntity.CustomerBean bean = mData.get(position);
        // A null name becomes empty text.
        holder.tvName.setText(bean.getCustomerName() == null ? "" : bean.getCustomerName());
        String mobilePhone = bean.getMobilePhone();
        // Only an 11-character number is masked, keeping the first three and last four characters:
        // 12345678901 becomes 123****8901.
        if (!TextUtils.isEmpty(mobilePhone) && mobilePhone.length() == 11) {
            holder.tvPhone.setText(mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7, 11));
        } else {
            // Numbers of any other length are shown unmasked, and null becomes empty text.
            holder.tvPhone.setText(mobilePhone == null ? "" : mobilePhone);
        }
        // Both the country object and its name must be non-null to be shown; if either is null the
        // field is left empty.
        holder.tvCountry.setText(bean.getCustomerCountry() != null && bean.getCustomerCountry().getCountryName() != null ?
                bean.getCustomerCountry().getCountryName() : "");
        holder.tvCreateDate.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate());
        // A new listener is attached on every bind, replacing the one a recycled holder carried,
        // and it passes the position this bind received.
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
        // mData is used without a null check, so the list passed in must not be null.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvCountry;
        TextView tvCreateDate;
        TextView tvRenling;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvCountry = itemView.findViewById(R.id.tv_country);
            tvCreateDate = itemView.findViewById(R.id.tv_create_date);
            tvRenling = itemView.findViewById(R.id.tv_renling);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition is read at tap time, so it reflects the row's current
                        // place in the adapter.
                        mOnItemClickListener.onClickItem(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnClaimClickListener(OnClaimClickListener onClaimClickListener) {
        mOnClaimClickListener = onClaimClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws all rows at once.
     */
    public void setData(List<MaintainListEntity.CustomerBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
