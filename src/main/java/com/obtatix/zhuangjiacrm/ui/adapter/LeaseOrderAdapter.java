/*
 * Shows lease-order names as a strip of selectable tabs, with one name, held in result,
 * highlighted. Tapping a name stores it in result, reports it and its position to the listener,
 * and redraws every row so the old highlight clears. Each bind chooses text color and background
 * from two facts: whether the row's name equals result, and whether the row is first, last or in
 * between. setData sets the list and the preselected name together.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.LeaseOrderListBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class LeaseOrderAdapter extends RecyclerView.Adapter<LeaseOrderAdapter.viewHolder> {
    private Context mContext;
    private List<LeaseOrderListBean.ListDTOX> listData;
    /**
     * Selection is matched by name, not position, so rows that share a name are highlighted
     * together.
     */
    private String result = "";
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public LeaseOrderAdapter(Context context, List<LeaseOrderListBean.ListDTOX> listdata) {
        this.listData = listdata;
        this.mContext = context;
    }

    /**
     * resultdata must be non-null, because every bind calls result.equals.
     */
    public void setData(List<LeaseOrderListBean.ListDTOX> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lease_order_name, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.name_tv.setText(listData.get(position).getName());
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // result is updated before the listener call and before notifyDataSetChanged, so
                // the rebind that follows already sees the new selection.
                result = listData.get(position).getName();
                onDeviceItemClickListener.onClickItem(view, position, result);
                notifyDataSetChanged();
            }
        });
        if (result.equals(listData.get(position).getName())) {
            holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.name_tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_6dp));
        } else {
            holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.name_tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
        }

        // The row's place picks the background set: row 0 has its own drawables, the last row has
        // its own, and middle rows use plain colors. With a single row, the position-0 branch
        // wins.
        if (position == 0) {
            if (result.equals(listData.get(position).getName())) {
                holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.name_tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_top_006cff_10dp));
            } else {
                holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.name_tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_left_wite_20dp));
            }
        } else if (position != listData.size() -1){
            if (result.equals(listData.get(position).getName())) {
                holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.name_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_006CFF));
            } else {
                holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.name_tv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            if (result.equals(listData.get(position).getName())) {
                holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.name_tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_top_006cff_rghit_10dp));
            } else {
                holder.name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.name_tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_top_wite_right_10dp));
            }
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * Holds the single name view from item_lease_order_name.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv= itemView.findViewById(R.id.name_tv);

        }
    }
}
