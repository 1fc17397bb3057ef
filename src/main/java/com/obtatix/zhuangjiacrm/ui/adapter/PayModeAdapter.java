/*
 * Uses only the size of the list: each row shows a label with its position and fixed, empty
 * placeholders for amount, channel and system number, and never the strings themselves.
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

import java.util.List;

public class PayModeAdapter extends RecyclerView.Adapter<PayModeAdapter.viewHolder> {
    private Context mContext;
    private List<String> listData;

    public PayModeAdapter(Context context, List<String> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_mode1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // position is zero-based, so the first row reads 0.
        holder.name_tv.setText("第" + position + "笔");
        holder.money_tv1.setText("");

        holder.pay_type1.setText("支付渠道：");
        holder.number_tv1.setText("系统编号：");

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; listData must be non-null.
        return listData.size();
    }


    public class viewHolder extends RecyclerView.ViewHolder {
        TextView money_tv1;
        TextView name_tv;
        TextView pay_type1;
        TextView number_tv1;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            money_tv1 = itemView.findViewById(R.id.money_tv1);
            pay_type1 = itemView.findViewById(R.id.pay_type1);
            number_tv1 = itemView.findViewById(R.id.number_tv1);

        }
    }
}
