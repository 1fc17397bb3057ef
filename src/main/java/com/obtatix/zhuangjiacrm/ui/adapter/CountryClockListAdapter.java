/*
 * Shows check-in records in a RecyclerView, one item_look_record row per bean. The adapter holds
 * the list given to the constructor or to setData, and onBindViewHolder reads the bean at each
 * position to fill in the source code, customer name, phone, look date and a status label. The
 * nested holder binds its views through ButterKnife and forwards row clicks to the listener
 * registered with setOnItemClickListener.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.CountryClockListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CountryClockListAdapter extends RecyclerView.Adapter<CountryClockListAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the list is shared with the caller
     * and not copied by this class. A null list would fail in getItemCount.
     */
    private List<CountryClockListEntity.CountryClockListBean> mData = new ArrayList<>();
    private Context mContext;
    private boolean isLocation = false;
    private OnItemClickListener onItemClickListener;
    private String mRoleId;

    public CountryClockListAdapter(Context context, List<CountryClockListEntity.CountryClockListBean> list, String roleId) {
        this.mContext = context;
        this.mData = list;
        this.mRoleId = roleId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryClockListEntity.CountryClockListBean data = mData.get(position);
        holder.tvSourceNo.setText(data.getSourceCode());
        // Expects getActivity() and getLookCustomer() to return an object for every bean; if
        // either is null, binding that row throws here.
        holder.tvCustomerName.setText(data.getActivity().getLookCustomer().getCustomerName());
        holder.tvPhone.setText(data.getActivity().getLookCustomer().getMobilePhone());
        holder.tvLookTime.setText(data.getActivity().getLookDate());
        // Status 1 and status 0 each get their own label and color. Any other value, for example
        // 2, falls through to the third label drawn in color_star.
        if (1 == data.getStatus()) {
            holder.tvLookState.setText("正常打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        } else if (0 == data.getStatus()) {
            holder.tvLookState.setText("未打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.take_look_status));
        } else {
            holder.tvLookState.setText("超期打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.color_star));
        }
        // The feedback view is hidden on every row, including recycled rows.
        holder.tvFeedBack.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_source_no)
        TextView tvSourceNo;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_look_time)
        TextView tvLookTime;
        @BindView(R.id.tv_look_state)
        TextView tvLookState;
        @BindView(R.id.tv_feed_back)
        TextView tvFeedBack;

        /**
         * The holder is only built in onCreateViewHolder, so ButterKnife.bind has filled the
         * fields before onBindViewHolder uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after rows exist still gets
                    // clicks. With none set, a click does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(view, getPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in the new list and redraws all rows at once rather than reporting per-item changes.
     */
    public void setData(List<CountryClockListEntity.CountryClockListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
