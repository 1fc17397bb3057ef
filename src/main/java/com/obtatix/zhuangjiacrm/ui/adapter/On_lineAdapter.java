/*
 * Shows contract records (On_lineBean.ListDTO) in a RecyclerView, one item_contract row per
 * record. onCreateViewHolder inflates the row, the ViewHolder constructor binds its TextViews
 * through ButterKnife, and onBindViewHolder fills them from the record at that position. mData is
 * shared by binding, getItemCount and the click handler, and setData replaces it and redraws every
 * row. A tap notifies onItemClickListener when it is not null, then opens ContractDetailsActivity
 * with identifiers of the tapped record.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.On_lineBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.ContractDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class On_lineAdapter extends RecyclerView.Adapter<On_lineAdapter.ViewHolder> {

    private List<On_lineBean.ListDTO> mData = new ArrayList<>();
    private Context mContext;
    private String mRoleId;

    public On_lineAdapter(Context mContext, List<On_lineBean.ListDTO> mData,String mRoleId) {
        this.mContext = mContext;
        // Keeps the caller's list reference, so later changes to that list appear only after a
        // notify call or setData.
        this.mData = mData;
        this.mRoleId = mRoleId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself; passing
        // parent still gives the row correct layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contract, parent, false));
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Overwritten on every bind, so they hold the most recently bound record; the click handler
     * reads its extras from mData instead.
     */
    private String contactsNo, sourceCode;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        On_lineBean.ListDTO recordEntity = mData.get(position);
        contactsNo = recordEntity.contactsNo;
        sourceCode = recordEntity.sourceCode;


        //审核状态
        holder.tvaduitStatus.setVisibility(View.GONE);
        // A null name shows as empty text, so a recycled row does not keep an earlier customer's
        // name.
        String name = "";
        if(recordEntity.name != null){
            name = recordEntity.name;
        }
        holder.tvCustomerName.setText(name);
        holder.tvNumber.setText(recordEntity.contactsNo);

        // The value is joined to the unit by string concatenation, e.g. 12 becomes "12万".
        holder.tvPrice.setText(recordEntity.rentYearMoney + "万");

        // Without a commission the text is a bare "0" with no unit; otherwise 300 becomes "300元".
        String amount = "0";
        if (recordEntity.commission != null)
            amount = recordEntity.commission + "元";
        holder.tv_amount.setText(amount);

        // Only "1" and "2" set a label. For empty, "0" or any other value the label is cleared,
        // so a recycled row does not keep the label of an earlier contract.
        holder.tvContractType.setText("");
        if (!TextUtils.isEmpty(recordEntity.contractType)&&!"0".equals(recordEntity.contractType) ) {
            if ("1".equals(recordEntity.contractType)){
                holder.tvContractType.setText("纸质合同");
            }else if("2".equals(recordEntity.contractType)) {
                holder.tvContractType.setText("电子合同");
            }
        }
        holder.tv_fylr.setText(recordEntity.sourceCreateBy);
        holder.tv_kylr.setText(recordEntity.customerCreateBy);
        // createDate is read as milliseconds since the epoch and formatted in the device's default
        // time zone, e.g. 0 gives "1970-01-01" in UTC.
        Date dt = new Date(recordEntity.createDate);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        holder.tvMaintainDate.setText(formatter.format(dt));

        // Both branches set text, so a recycled row never keeps an old contact name.
        if (recordEntity.linkMan != null)
            holder.tvBelongTo.setText(recordEntity.linkMan);
        else
            holder.tvBelongTo.setText("");
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 为列表重置数据
     *
     * @param data
     */
    public void setData(List<On_lineBean.ListDTO> data) {
        // Swaps the whole list and redraws all rows; there is no per-item diffing.
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Inner class, so it reads the adapter's mData, mContext and onItemClickListener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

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

        @BindView(R.id.tv_number_brfore)
        TextView tv_number_brfore;

        @BindView(R.id.tv_price_before)
        TextView tv_price_before;

        @BindView(R.id.tv_amount_before)
        TextView tv_amount_before;

        @BindView(R.id.tv_contract_type_before)
        TextView tv_contract_type_before;

        @BindView(R.id.tv_contract_type)
        TextView tvContractType;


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


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any bound field is used; it fills every @BindView field from
            // itemView.
            ButterKnife.bind(this, itemView);
            // One listener is attached when the holder is created; which record it opens is
            // decided at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null){
                        // The outer listener is notified first, and the details screen is opened
                        // afterwards unless the row's position is unknown.
                        onItemClickListener.onClickItem(view, getPosition());
                    }

                    // The adapter position is read once, so all extras come from the same row.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    On_lineBean.ListDTO item = mData.get(position);
                    // The extra keys are how the receiving screen looks these values up, so they
                    // must match the names it reads.
                    Intent intent = new Intent(mContext, ContractDetailsActivity.class);
                    intent.putExtra("contactsNo", item.contactsNo);
                    intent.putExtra("sourceCode",item.sourceCode);
                    intent.putExtra("template_type",item.template_type);
                    intent.putExtra("opportunityId", item.opportunityId);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
