/*
 * Shows the time slots of one day as buttons, greys out and disables those the date check rejects,
 * and highlights the chosen slot. Each row's date string is the day given to the constructor plus
 * the slot name, and it is handed to DateUtils.IsToday. A tap stores the slot name in result,
 * reports it with the position, and rebinds all rows so the highlight moves. setData replaces the
 * slots and the chosen name together, so a caller can restore an earlier choice.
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
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;
import com.obtatix.zhuangjiacrm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.viewHolder> {


    private List<Model> listData;
    private Context context;
    /**
     * Name of the chosen slot. Highlighting compares by name, so a value passed to setData must
     * match a slot name exactly.
     */
    private String result = "";
    /**
     * Day prefix, fixed at construction; setData does not change it.
     */
    private String dateStr = "";

    public TimeAdapter(Context mContext, List<Model> mList,String dateString) {
        this.dateStr=dateString;
        this.context = mContext;
        this.listData = mList;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv.setText(listData.get(position).getName());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Joins the day string, one space and the slot name into the text that IsToday parses.
        String date=dateStr+" "+listData.get(position).getName();
        try {
            // A disabled view does not deliver taps to the click listener set below, so rejected
            // slots cannot be chosen.
            if(!DateUtils.IsToday(date)){
                holder.tv.setTextColor(context.getResources().getColor(R.color.color_999aa8));
                holder.tv.setClickable(false);
                holder.tv.setEnabled(false);
            }else{
                holder.tv.setClickable(true);
                holder.tv.setEnabled(true);
                holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }



        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getName();
                // The listener must be set through setOnDeviceItemClickListener before any slot is
                // tapped.
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();


            }
        });


        // This check runs after the date check, so the chosen slot's white text overrides the
        // colour set there. The unchosen branch resets only the background and keeps that colour.
        if (result.equals(listData.get(position).getName())){
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_006cff_6dp));
        }else{
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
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
    public void setData(List<Model> data,String resultdata) {
        result=resultdata;
        listData=data;
        this.notifyDataSetChanged();

    }
}
