/*
 * Shows a list of business records in a RecyclerView, one card per entry. Each card's texts,
 * rating stars and owner line are filled from a ListBean, and row taps are forwarded to an
 * OnItemClickListener. The list given to the constructor or to setData is kept by reference, not
 * copied, and setData redraws every row. Whether the owner line appears depends on the role id
 * passed to the constructor.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class BusinessNoContactsFlagActivityAdapter extends RecyclerView.Adapter<BusinessNoContactsFlagActivityAdapter.ViewHolder> {
    private int mPosition = -1;
    private boolean isLocation = false;
    private OnItemClickListener onItemClickListener;
    /**
     * Entries backing the rows, indexed by adapter position; replaced as a whole by the
     * constructor or by setData.
     */
    private List<BusinessListEntity.ListBean> mData = new ArrayList<>();
    private Context mContext;
    private String[] businessStatesArray = {"不限", "", "房源选定", "法律服务", "增值服务", "验收交房", "", "关闭(赢单)", "关闭(输单)"};
    private String mRoleId;

    /**
     * role is compared with Constants.ROLEID_DIRECTOR on every bind to decide whether the owner
     * line is shown.
     */
    public BusinessNoContactsFlagActivityAdapter(Context context, List<BusinessListEntity.ListBean> data,String role) {
        mContext = context;
        mData = data;
        mRoleId = role;
    }

    private String shortStr, longStr;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout params of the item XML apply,
        // while the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_businessnovontactsflag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BusinessListEntity.ListBean entity = mData.get(position);
        // Each text is set on every bind, with null mapped to an empty string, so a recycled row
        // never keeps a value from the entry it showed before.
        holder.mobilePhone.setText(entity.getMobilePhone() == null ? "" : entity.getMobilePhone());
        holder.mobilePhoneBak.setText(entity.getMobilePhoneBak() == null ? "" : entity.getMobilePhoneBak());
        holder.sourceCode.setText(entity.getSourceCode() == null ? "" : entity.getSourceCode());
        // Only the exact string "1" selects the first label; null or any other value shows the
        // second.
        holder.depositFlag.setText("1".equals(entity.getDepositFlag()) ? "是" : "否");
        // A null willingness gives zero stars.
        holder.ratingBar.setStar(entity.getWillingness() == null ? 0 : entity.getWillingness().intValue());


        holder.tvTitle.setText(entity.getName() == null ? "" : entity.getName());
        holder.tvTime.setText(entity.getCreateDate() == null ? "" : entity.getCreateDate());
        // The unit suffix is added only when an amount is present; an amount of 50 shows as 50
        // followed by the suffix, and null shows nothing.
        holder.tvMoney.setText(entity.getAmount() == null ? "" : entity.getAmount() +"万");
        holder.tvCustomerName.setText(entity.getCustomer() != null && entity.getCustomer().getCustomerName() != null ?
                entity.getCustomer().getCustomerName() : "");
        // TextUtils.isEmpty covers both null and "", and either case shows a fixed message.
        // Otherwise the day count from DateUtils.getBetweenDays comes before a fixed label.
        if (!TextUtils.isEmpty(entity.getUpdateDate())){
            holder.tvMaintainDate.setText(DateUtils.getBetweenDays(entity.getUpdateDate()) + "维护");
        }else {
            holder.tvMaintainDate.setText("近期无维护");
        }

        // The owner line is only shown for this role
        if (Constants.ROLEID_DIRECTOR.equals(mRoleId)){
            // A missing owner or an empty real name shows a placeholder after the label. Both
            // branches set visibility because a recycled row may still carry the other state.
            holder.tvOwner.setText(entity.getOwnerUser() == null || TextUtils.isEmpty(entity.getOwnerUser().getRealName()) ? "维护人: 暂无" : "维护人:" + entity.getOwnerUser().getRealName());
            holder.tvOwner.setVisibility(View.VISIBLE);
        }else {
            holder.tvOwner.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps the list reference and redraws all rows, with no per-item change notices.
     */
    public void setData(List<BusinessListEntity.ListBean> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    public void setClickPosition(int pos) {
        mPosition = pos;
        this.notifyDataSetChanged();
    }

    /**
     * Inner, not static, so the click handler can read the adapter's current onItemClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tv_maintain_date)
        TextView tvMaintainDate;
        @BindView(R.id.mobilePhone)
        TextView mobilePhone;
        @BindView(R.id.mobilePhoneBak)
        TextView mobilePhoneBak;
        @BindView(R.id.sourceCode)
        TextView sourceCode;
        @BindView(R.id.depositFlag)
        TextView depositFlag;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the fields are used; it fills them through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the rows were created
                    // still gets the clicks; getPosition supplies the row's position at that
                    // moment.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
