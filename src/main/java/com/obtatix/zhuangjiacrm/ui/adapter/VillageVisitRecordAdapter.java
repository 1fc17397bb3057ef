/*
 * Lists village visit records as rows inflated from item_village_visit_record. Each bind writes
 * the country name and look date, and maps the record's status to a colored label. A tap on a row
 * reports its position to the OnItemClickListener, if one is set at that moment. The list is
 * shared by reference from the constructor or setData and must not be null.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.VisitRecordEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VillageVisitRecordAdapter extends RecyclerView.Adapter<VillageVisitRecordAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<VisitRecordEntity.ListBean> mData = new ArrayList<>();
    private boolean isLocation = false;

    /**
     * The list is kept by reference rather than copied, so later changes to it appear after a
     * notify call.
     */
    public VillageVisitRecordAdapter(Context mContext, List<VisitRecordEntity.ListBean> mData, String mRoleId) {
        this.mContext = mContext;
        this.mData = mData;
        this.mRoleId = mRoleId;
    }

    private String mRoleId;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_village_visit_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisitRecordEntity.ListBean listBean = mData.get(position);
        // Both nested objects are dereferenced without a check, so every record needs a country
        // and an activity, or binding throws.
        holder.tvCountryName.setText(listBean.getTCountry().getCountryName());
        holder.tvVisitTime.setText(listBean.getActivity().getLookDate());
        // Status 1 is a normal check-in in gray, 0 is not checked in, and any other value, such as
        // 2 or -1, counts as an overdue check-in. The last two both use color_star.
        if (1 == listBean.getStatus()) {
            holder.tvLookState.setText("正常打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        } else if (listBean.getStatus() == 0) {
            holder.tvLookState.setText("未打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.color_star));
        } else {
            holder.tvLookState.setText("超期打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.color_star));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<VisitRecordEntity.ListBean> data) {
        this.mData = data;
        // Replaces the list reference and redraws every row.
        notifyDataSetChanged();
    }

    /**
     * Non-static, so the click handler can read the adapter's current onItemClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_country_name)
        TextView tvCountryName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_visit_time)
        TextView tvVisitTime;
        @BindView(R.id.tv_look_state)
        TextView tvLookState;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at click time, so one set after rows exist still
                    // receives clicks.
                    if (null != onItemClickListener) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
