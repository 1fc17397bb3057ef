/*
 * Lists contract entries in a RecyclerView. Each row shows the audit status as colored text, the
 * customer name, the contract number, the price in 万, the commission in 元, a type label, two
 * creator names, the sign date and the owner's real name. Tapping a row calls the optional item
 * listener and then always opens PublishContractActivity with the tapped entry as the "bean"
 * extra. The list is held by reference, and setData swaps it for another with a full refresh.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ContractListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list. Passing null there makes
     * getItemCount throw on the first layout.
     */
    private List<ContractListEntity.ListBean> mData = new ArrayList<>();
    private Context mContext;
    private String mRoleId;


    public ContractAdapter(Context context, List<ContractListEntity.ListBean> data, String roleId) {
        this.mContext = context;
        this.mData = data;
        mRoleId = roleId;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ContractListEntity.ListBean bean = mData.get(position);
        // Only these three status codes set text and color; any other value shows no status text.
        holder.tvaduitStatus.setText("");
        // The clearing just above matters because holders are reused: a row with a null or unknown
        // status would otherwise keep the previous row's label.
        if (bean.getAduitStatus() != null) {
            if (bean.getAduitStatus().equals(Constants.AUDIT_STATUS_AUDITING)) {
                holder.tvaduitStatus.setText("正在审核中");
                holder.tvaduitStatus.setTextColor(Color.parseColor("#F7B500"));
            } else if (bean.getAduitStatus().equals(Constants.AUDIT_STATUS_PASSED)) {
                holder.tvaduitStatus.setText("审核已通过");
                holder.tvaduitStatus.setTextColor(Color.parseColor("#2BCF16"));
            } else if (bean.getAduitStatus().equals(Constants.AUDIT_STATUS_NOTPASSED)) {
                holder.tvaduitStatus.setText("审核未通过");
                holder.tvaduitStatus.setTextColor(Color.parseColor("#FF4945"));
            }
        }
        // Only the opportunity is null-checked, so a non-null opportunity must carry a customer.
        holder.tvCustomerName.setText(bean.getOpportunity() == null ? "" : bean.getOpportunity().getCustomer().getCustomerName());
        holder.tvNumber.setText(bean.getContactNo());
        // Example: a price of 12.5 displays as "12.5万".
        holder.tvPrice.setText(bean.getPrice() + "万");
        // A null commission shows a bare "0" with no unit. A commission of 300 shows "300元".
        holder.tv_amount.setText(bean.getCommission() == null ? "0" : bean.getCommission() + "元");
        // An empty type or "0" shows no label; any other type besides 3 and 4 shows as 租赁.
        holder.tvContractType.setText("");
        if (!TextUtils.isEmpty(bean.getType()) && !"0".equals(bean.getType())) {
            // Example: "3" gives 设计, "4" gives 改建, and "1" or "7" both give 租赁.
            if ("3".equals(bean.getType())) {
                holder.tvContractType.setText("设计");
            } else if ("4".equals(bean.getType())) {
                holder.tvContractType.setText("改建");
            } else {
                holder.tvContractType.setText("租赁");
            }
        }
        holder.tv_fylr.setText(bean.getSourceCreateBy());
        holder.tv_kylr.setText(bean.getCustomerCreateBy());
        holder.tvMaintainDate.setText(bean.getSignDate());
        // Both branches set the text so that a reused row without an owner does not show the
        // previous row's name.
        if (bean.getOwnerUser() != null) {
            holder.tvBelongTo.setText(bean.getOwnerUser().getRealName());
        } else {
            holder.tvBelongTo.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Stores the given list itself and redraws every row. A null list makes the next getItemCount
     * throw.
     */
    public void setData(List<ContractListEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    /**
     * The holder is an inner class so its click handler can reach mContext, mData and
     * onItemClickListener of the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_aduitStatus)
        TextView tvaduitStatus;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_contract_type)
        TextView tvContractType;
        @BindView(R.id.tv_number_brfore)
        TextView tv_number_brfore;
        @BindView(R.id.tv_price_before)
        TextView tv_price_before;
        @BindView(R.id.tv_amount_before)
        TextView tv_amount_before;
        @BindView(R.id.tv_contract_type_before)
        TextView tv_contract_type_before;
        @BindView(R.id.tv_belong_to)
        TextView tvBelongTo;
        @BindView(R.id.tv_maintain_date)
        TextView tvMaintainDate;
        @BindView(R.id.tv_maintain_date_before)
        TextView tv_maintain_date_before;
        @BindView(R.id.tv_fylr)
        TextView tv_fylr;
        @BindView(R.id.tv_kylr)
        TextView tv_kylr;
        @BindView(R.id.tv_fylr_before)
        TextView tv_fylr_before;
        @BindView(R.id.tv_kylr_before)
        TextView tv_kylr_before;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is set once per holder in the constructor, and getPosition is read at
            // tap time, so it follows the row the holder currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }

                    //跳转合同页面
                    Intent intent = new Intent(mContext, PublishContractActivity.class);
                    // The entry goes into the Intent as a Serializable extra, so ListBean must
                    // implement Serializable.
                    intent.putExtra("bean", mData.get(getPosition()));
                    // The activity starts whether or not an item listener is set, and it runs
                    // after the listener returns.
                    mContext.startActivity(intent);
                }
            });
        }
    }



    private OnItemClickListener onItemClickListener;

}
