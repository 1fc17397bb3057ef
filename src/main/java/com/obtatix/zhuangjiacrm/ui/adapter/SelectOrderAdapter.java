/*
 * Shows source codes as a single-choice list of chips. The selected code is kept in result, and
 * rows whose code equals it are drawn highlighted. A tap stores that row's code, reports it to the
 * OnDeviceItemClickListener and redraws all rows, so the highlight moves. setData replaces the
 * list and the preselected code together. Because selection goes by code value, rows with
 * duplicate codes are highlighted together.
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
import com.obtatix.zhuangjiacrm.javabean.SelectedIsSameBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class SelectOrderAdapter extends RecyclerView.Adapter<SelectOrderAdapter.viewHolder> {
    private Context context;
    /**
     * Holds the selected code value, not a position, so the choice still applies after the list is
     * reordered or replaced.
     */
    private String result = "";//记录选中状态
    private List<SelectedIsSameBean.ListDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public SelectOrderAdapter(Context mContext, List<SelectedIsSameBean.ListDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv.setText(listData.get(position).getSourceCode());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //记录当前项是否被选中
                result = listData.get(position).getSourceCode();
                onDeviceItemClickListener.onClickItem(v, position, result);
                // Rebinding every row is what clears the highlight from the row chosen before.
                notifyDataSetChanged();
            }
        });
        // result must never be null. setData with a null resultdata would make this comparison
        // throw.
        if (result.equals(listData.get(position).getSourceCode())) {//判断当前项是否被选中
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_006cff_6dp));
        } else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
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
     * Setting both fields before the single refresh lets a caller restore a list and its earlier
     * selection in one step.
     */
    public void setData(List<SelectedIsSameBean.ListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the one text view that shows the code and carries both the tap handler and the
     * highlight.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
