/*
 * Lists the plans of a deal, one text row per ListDTO. Each row is labelled with its one-based
 * number followed by the entry's content. setListData swaps in a new list and redraws everything.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.TransactionPlanBean;

import java.util.List;

/**
 * 功    能: 成交方案
 */
public class TransactionPlanAdapter extends RecyclerView.Adapter<TransactionPlanAdapter.viewHolder> {
    private Context mContext;
    private List<TransactionPlanBean.ListDTO> listData;

    public TransactionPlanAdapter(Context context, List<TransactionPlanBean.ListDTO> listdata) {
        this.listData = listdata;
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_plan, parent, false));
    }

    //刷新数据
    public void setListData(List<TransactionPlanBean.ListDTO> list) {
        // Replaces the list reference instead of merging, so the numbering restarts from the first
        // row of the new list.
        this.listData = list;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
    // Turns the zero-based adapter position into a one-based label. Example: position 0 gives
    // "方案1：" followed by that entry's content.
    int pos=position+1;
        holder.nameTv.setText("方案"+pos+"："+listData.get(position).getContent());
    }
    @Override
    public int getItemCount() {
        // The list must be non-null; every entry is shown, with no paging.
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.item_name_tv);
        }
    }
}
