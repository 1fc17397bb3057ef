/*
 * Shows hourly slots, each labelled as its hour followed by ":00", and lets the user pick one that
 * is still free. A slot counts as free only when its isSelect value is the string "false"; any
 * other value greys it out and disables it. A tap stores the label in result, reports it with the
 * position to the listener, and rebinds all rows, so only the matching free slot is drawn in the
 * highlight colour. setData replaces both the slots and the chosen label.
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
import com.obtatix.zhuangjiacrm.javabean.CarListTimeBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

public class TimeAdapter1 extends RecyclerView.Adapter<TimeAdapter1.viewHolder> {


    private List<CarListTimeBean.CarListDTO> listData;
    private Context context;
    /**
     * Chosen label, in the same form the rows display. For example, an hour of 9 must be stored as
     * "9:00" to match.
     */
    private String result = "";

    public TimeAdapter1(Context mContext, List<CarListTimeBean.CarListDTO> mList) {
        this.context = mContext;
        this.listData = mList;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_time1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv.setText(listData.get(position).getHours()+":00");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getHours()+":00";
                // The listener must be set before the first tap. result is updated first so that
                // the rebind which follows draws the new choice.
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();


            }
        });
        // Comparing from the literal side keeps a null isSelect on the taken branch.
        if ("false".equals(listData.get(position).getIsSelect())){
            holder.tv.setClickable(true);
            holder.tv.setEnabled(true);

            // The highlight is checked only for free slots, so a stored label that matches a taken
            // slot leaves nothing highlighted.
            if (result.equals(listData.get(position).getHours()+":00")){
                holder.tv.setTextColor(context.getResources().getColor(R.color.blue));
            }else{
                holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            }
        }else{
            // Disabling the view stops taps on a taken slot from reaching the click listener set
            // above.
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_999aa8));
            holder.tv.setClickable(false);
            holder.tv.setEnabled(false);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.name_tv);

        }
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    /**
     * resultdata must use the displayed label form, because binding compares it with the hour plus
     * ":00".
     */
    public void setData(List<CarListTimeBean.CarListDTO> data,String resultdata) {
        result=resultdata;
        listData=data;
        this.notifyDataSetChanged();

    }
}
