/*
 * Lists one customer's car-use records and renders each record as a single sentence in one
 * TextView. The sentence joins the creator's name, a formatted creation time, the car number and
 * the start and end times of use. StringUtils formats the dates. setData replaces the list and
 * redraws every row.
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
import com.obtatix.zhuangjiacrm.javabean.CustomerDetailBean;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.List;

/**
 * 车主列表
 */
public class AutomobilistAdapter extends RecyclerView.Adapter<AutomobilistAdapter.viewholder> {

    private Context mContext;
    /**
     * Held by reference, and each bind reads it directly.
     */
    private List<CustomerDetailBean.CarRecordsDTO> listData;

    public AutomobilistAdapter(Context context, List<CustomerDetailBean.CarRecordsDTO> listdata){
        this.mContext = context;
        this.listData = listdata;
    }

    public void setData(List<CustomerDetailBean.CarRecordsDTO> listdata) {
        this.listData=listdata;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater uses the parent's context, so mContext is not read when rows are created.
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_automobilist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // The parts are joined with nothing between them except the fixed "使用时间", "-" and "点"
        // literals, so any spacing must come from the values themselves.
        String username = listData.get(position).getCreateByUser();
        String time = StringUtils.timedate5(listData.get(position).getCreateDate());
        String centent = listData.get(position).getCarNumber();
        String time1 = StringUtils.timedate4(listData.get(position).getStartCarDate());
        String time2 = StringUtils.timedate4(listData.get(position).getEndCarDate());
        holder.contentTv.setText(username + time + centent + "使用时间"+time1+"-"+time2+"点");

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {

        private TextView contentTv;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.content_tv);
        }
    }
}
