/*
 * Shows customer transaction records as rows of item_mytransaction_source. Each row gets the name,
 * willingness stars, phone, intent, budget, status, source, area, date and last-maintenance text
 * from its entry. Null values become empty text, so a recycled row never keeps old values. The
 * role id given at construction decides whether the maintainer line is shown. Tapping the phone
 * icon opens a confirm dialog that calls the number through AppHelper, and tapping a row opens
 * DetailGuestActivity with the customer id.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.v_MyTransaction;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MyTransactionAdapter extends RecyclerView.Adapter<MyTransactionAdapter.ViewHolder> {

    private boolean isLocation = false;
    private List<v_MyTransaction.ListBean> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private String shortStr;
    private String longStr;
    /**
     * Compared with Constants.ROLEID_DIRECTOR on every bind. equals is called on the constant, so
     * a null role id simply counts as not a director.
     */
    private String mRoleId;

    public MyTransactionAdapter(Context context, List<v_MyTransaction.ListBean> data,String roleId) {
        mContext = context;
        // The passed list replaces the empty default list. It must not be null, because
        // getItemCount calls size on it.
        mData = data;
        mRoleId = roleId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytransaction_source, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the phone-icon listener below can capture the entry bound here.
        final v_MyTransaction.ListBean data = mData.get(position);
        holder.tvName.setText(data.getCustomerName() == null ? "" : data.getCustomerName());
        if (data.getWillingness() != null) {
            // Willingness is expected as an integer string; any other non-null text shows no stars.
            int star;
            try {
                star = Integer.parseInt(data.getWillingness());
            } catch (NumberFormatException e) {
                star = 0;
            }
            // For example, "3" gives 3 stars, while "high" or "" falls into the catch and gives 0.
            holder.ratingBar.setStar(star);
        } else {
            holder.ratingBar.setStar(0);
        }
        holder.tvPhone.setText(data.getMobilePhone() == null ? "" : data.getMobilePhone());
        if (data.getDemandName() != null && data.getDemandName() != null) {
            holder.tvIntent.setText(data.getDemandName());
        } else {
            holder.tvIntent.setText("");
        }
        // A budget of 50 shows as 预算50万; a null budget leaves the text empty.
        holder.tvBudget.setText(data.getBudget() == null ? "" : "预算" + data.getBudget() + "万");
        if (data.getCustomerStatusName() != null && data.getCustomerStatusName() != null) {
            holder.tvJiasi.setText(data.getCustomerStatusName());
        } else {
            holder.tvJiasi.setText("");
        }
        if (data.getSourceName() != null && data.getSourceName() != null) {
            holder.tvType.setText(data.getSourceName());
        } else {
            holder.tvType.setText("");
        }
        holder.tvAddress.setText(data.getIntentionalArea() == null ? "" : data.getIntentionalArea());
        holder.tvTime.setText(data.getMin_date() != null ? data.getMin_date() : "");
        // TextUtils.isEmpty treats null and "" alike. For example, "7" shows 7天前维护, and either
        // empty case shows 近期无维护.
        if (!TextUtils.isEmpty(data.getOutData())) {
            holder.tvMaintainDate.setText(data.getOutData() + "天前维护");
        } else {
            holder.tvMaintainDate.setText("近期无维护");
        }
        // Only the director role sees the maintainer line, which reads 维护人: 暂无 when the owner name
        // is null or empty. For other roles the view is set to GONE, so it takes no space in the
        // row.
        if (Constants.ROLEID_DIRECTOR.equals(mRoleId)){
            holder.tvOwner.setText((data.getOwnerName()!=null && !TextUtils.isEmpty(data.getOwnerName()))?"维护人:"+data.getOwnerName():"维护人: 暂无");
            holder.tvOwner.setVisibility(View.VISIBLE);
        }else {
            holder.tvOwner.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the previous entry's listener, so the
        // dialog always receives the number of the entry now shown.
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog(data.getMobilePhone());
            }
        });
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //拨打电话的dialog
    private void showCallDialog(String number) {
        // A new dialog is built on each tap. Its width is fixed to the base280dp dimension
        // converted to pixels, and its height wraps the content.
        MyDialog mDialog = new MyDialog(mContext, R.layout.dialog_call, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_content = mDialog.findViewById(R.id.tv_content);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        // The same number is shown in the prompt and passed unchanged to AppHelper.callPhone on
        // confirm.
        tv_content.setText(number);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm places the call and then dismisses the dialog. Cancel only dismisses it.
                AppHelper.callPhone(number);
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the list reference and rebinds all rows. The new list becomes the one read by the row
     * click listener.
     */
    public void setData(List<v_MyTransaction.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        @BindView(R.id.tv_jiasi)
        TextView tvJiasi;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.tv_intent)
        TextView tvIntent;
        @BindView(R.id.tv_budget)
        TextView tvBudget;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tv_maintain_date)
        TextView tvMaintainDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up at the holder's position at click time, and its
                    // customer id is sent as a String extra; for example, id 1024 becomes "1024".
                    String resourceId = mData.get(getPosition()).getCustomerId()+"";
                    Intent intent;
                    intent = new Intent(mContext, DetailGuestActivity.class);
                    intent.putExtra("resourceId", resourceId);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
