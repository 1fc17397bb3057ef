// 租赁管理列表：每行一份租赁合同（合同名、房源编号、签约人、租期、租金、签约日期），点击进入合同详情
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.LeaseListEntity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailLeaseManagementActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an Activity because a click starts the contract detail screen from it.
 */
public class LeaseManagementListAdapter extends RecyclerView.Adapter<LeaseManagementListAdapter.ViewHolder> {
    private Activity mActivity;
    private List<LeaseListEntity.ListBean> mData = new ArrayList<>();

    /**
     * Keeps the caller's list by reference; setData swaps it for another list.
     */
    public LeaseManagementListAdapter(Activity context, List<LeaseListEntity.ListBean> list) {
        this.mActivity = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_lease_management_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LeaseListEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getContactName());
        holder.tvSourceCode.setText(bean.getSourceCode());
        holder.tvSignatoryName.setText(bean.getSignatoryName());
        // Years and price are joined with their units, e.g. leaseYears 3 and price 20000 show as
        // 3年 and 20000元/年.
        holder.tvLeaseYears.setText(bean.getLeaseYears() + "年");
        holder.tvPrice.setText(bean.getPrice() + "元/年");
        holder.tvSignDate.setText(bean.getSignDate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSourceCode;
        TextView tvSignatoryName;
        TextView tvLeaseYears;
        TextView tvPrice;
        TextView tvSignDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSourceCode = itemView.findViewById(R.id.tv_source_code);
            tvSignatoryName = itemView.findViewById(R.id.tv_signatory_name);
            tvLeaseYears = itemView.findViewById(R.id.tv_lease_years);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvSignDate = itemView.findViewById(R.id.tv_sign_date);
            // 点击进入租赁合同详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it stays right after rows move; a
                    // negative value means no position and the click is dropped.
                    int pos = getAdapterPosition();
                    if (pos < 0) {
                        return;
                    }
                    Intent intent = new Intent(mActivity, DetailLeaseManagementActivity.class);
                    // The detail screen receives only the contract id, under the extra key
                    // contactsId.
                    intent.putExtra("contactsId", mData.get(pos).getContactsId());
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setData(List<LeaseListEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
