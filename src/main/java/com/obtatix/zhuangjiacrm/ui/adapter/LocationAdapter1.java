/*
 * Shows administrative districts as tag buttons, highlighting the one whose code equals result. A
 * tap stores the row's code in result, reports it and the position to the listener, and redraws
 * all rows so only matching codes get the filled style. setData replaces the list and the selected
 * code together. The listener must be set before any tap.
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
import com.obtatix.zhuangjiacrm.javabean.SelectDistrictBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政区划适配器
 */
public class LocationAdapter1 extends RecyclerView.Adapter<LocationAdapter1.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this initial empty list with the list it is given.
     */
    private List<SelectDistrictBean.ListDTO> listData = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Matching uses the code rather than the position, so the highlight stays on the same district
     * after the list is replaced.
     */
    private String result = "";
    private int selected_position = 0;

    public LocationAdapter1(Context context, List<SelectDistrictBean.ListDTO> mListData) {
        this.mContext = context;
        this.listData = mListData;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflation uses the parent's context rather than mContext.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        viewHolder.tv1.setText(listData.get(i).getName());

        viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is stored before notifyDataSetChanged so the rebind draws the new
                // selection.
                result = listData.get(i).getCode();
                onDeviceItemClickListener.onClickItem(view, i, result);
                notifyDataSetChanged();
            }
        });
        // Both branches set background and text color, so a recycled view never keeps the other
        // style.
        if (result.equals(listData.get(i).getCode())) {
            viewHolder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_8dp));
            viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_kongxin_8dp));
            viewHolder.tv1.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * resultdata must be non-null, because every bind calls result.equals on it.
     */
    public void setData(List<SelectDistrictBean.ListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();

    }

    //新建一个类继承自RecyclerView.ViewHolder 用于初始化视图中的控件
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv_tag);
        }
    }
}
