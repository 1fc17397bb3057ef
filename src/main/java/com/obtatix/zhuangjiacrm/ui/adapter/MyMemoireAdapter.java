// 我的备忘录列表：每行一条备忘（姓名、电话、业务类型、内容、提醒时间），"修改"按钮交给 OnClaimClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.CalendarBean;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's memo entries as RecyclerView rows. Each row carries a labelled name, phone and
 * business type, followed by the description and reminder time from a CalendarBean. The edit
 * button in each row hands its bound position to OnClaimClickListener, which can be set at any
 * time. There is no whole-row click; setData swaps the list and redraws all rows.
 */
public class MyMemoireAdapter extends RecyclerView.Adapter<MyMemoireAdapter.ViewHolder> {
    private Context mContext;
    private List<CalendarBean> mData = new ArrayList<>();
    private OnClaimClickListener mOnClaimClickListener;

    public void setOnClaimClickListener(OnClaimClickListener onClaimClickListener) {
        mOnClaimClickListener = onClaimClickListener;
    }

    public MyMemoireAdapter(Context context, List<CalendarBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_memoire, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CalendarBean bean = mData.get(position);
        // The labels are joined by string concatenation, so a null field shows as the text null,
        // e.g. 姓名 :null.
        holder.tvName.setText("姓名 :" + bean.getName());
        holder.tvPhone.setText("电话 :" + bean.getPhone());
        holder.tvType.setText("业务类型 :" + bean.getType());
        // Description and reminder time go to setText unchanged, with no label.
        holder.tvDescription.setText(bean.getDescription());
        holder.tvTime.setText(bean.getTipTime());
        // Rebound on every bind so a recycled holder reports its new row; the position passed is
        // the one captured at bind time.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvType;
        TextView tvDescription;
        TextView tvTime;
        TextView tvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvType = itemView.findViewById(R.id.tv_type);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<CalendarBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
