/*
 * Lists customer behaviour groups by status name and marks the chosen one with a highlight colour
 * and a visible marker image. The selection is kept as the status name in result: a tap sets it
 * and passes the position and name to the OnDeviceItemClickListener, and setPosition or setData
 * set it from the caller. After each change, notifyDataSetChanged rebinds every row, so exactly
 * the rows whose status name equals result appear chosen.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerDetailBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAndDataAdapter extends RecyclerView.Adapter<TitleAndDataAdapter.viewHolder> {


    private List<CustomerDetailBean.CusromerBehaviorDTO> listData;
    private Context context;
    private String result = "";

    public TitleAndDataAdapter(Context mContext, List<CustomerDetailBean.CusromerBehaviorDTO> mList) {
        this.context = mContext;
        this.listData = mList;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv.setText(listData.get(position).getStatusName());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read at tap time using the position captured at the last bind. The
                // full rebind after every change keeps that position in step with the list.
                result =listData.get(position).getStatusName();
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();


            }
        });
        // Matching is by status name, so duplicate status names would all show as chosen.
        if (result.equals(listData.get(position).getStatusName())){
            holder.imv.setVisibility(View.VISIBLE);
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
        }else{
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.imv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holds the title, the marker and a nested list view found in item_title_data. Binding here
     * fills only the title and the marker.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView imv;
        RecyclerView recyclerView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.tv_1);
            this.imv = itemView.findViewById(R.id.img_1);
            this.recyclerView = itemView.findViewById(R.id.recyclerView);

        }
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    /**
     * Sets the chosen status name and rebinds every row; the list itself stays the same.
     */
    public void setPosition(String resultdata) {
        result=resultdata;
        this.notifyDataSetChanged();

    }

    /**
     * A row is highlighted only if resultdata equals one of the status names in data.
     */
    public void setData(List<CustomerDetailBean.CusromerBehaviorDTO> data, String resultdata) {
        result=resultdata;
        listData=data;
        this.notifyDataSetChanged();

    }
}
