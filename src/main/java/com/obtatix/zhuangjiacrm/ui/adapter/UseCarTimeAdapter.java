package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.UserCarDateBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Backs a horizontal date strip. Each item shows a date, its weekday and whether a car is
 * available, and the item whose date equals the stored selection is highlighted. A tap stores that
 * item's date as the selection, reports the position and date to the listener, and redraws every
 * item so only the new choice stays highlighted. setPosition sets the selection from outside. The
 * listener has no null check in the click handler, so it must be set before any item is tapped.
 */
public class UseCarTimeAdapter extends RecyclerView.Adapter<UseCarTimeAdapter.viewHolder> {
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context context;
    private List<UserCarDateBean.CarListDTO> listData;
    private String result="";
    public UseCarTimeAdapter(Context mContext, List<UserCarDateBean.CarListDTO> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_use_car_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //转换日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(listData.get(position).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateTime = DateUtils.ConverToString2(date);
        holder.item_date_tv.setText(dateTime);
        //转换星期
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六",};
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The Calendar starts at the current time, so if parsing fails the weekday shown is
        // today's.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(listData.get(position).getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes weeks. For
        // example, Wednesday is 4, giving index 3, which is 周三.
        int week_index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String week = weeks[week_index];
        holder.item_week_tv.setText(week);

        holder.bg_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored as the date string, not the position.
                // notifyDataSetChanged redraws all items so the old selection loses its highlight.
                result = listData.get(position).getDate();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });

        // Only the exact string "false" means a car is free. Null or any other value shows no car.
        if ("false".equals(listData.get(position).getIsFull())){
            holder.item_car_tv.setText("有车");
            holder.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
            holder.item_car_tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
            holder.imv.setImageDrawable(context.getResources().getDrawable(R.drawable.shap_point4));
        }else{
            holder.item_car_tv.setText("无车");
            holder.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.item_car_tv.setTextColor(context.getResources().getColor(R.color.color_9EB3D8));
            holder.imv.setImageDrawable(context.getResources().getDrawable(R.drawable.shap_point1));
        }
        // result starts as "", so nothing is highlighted until a tap or setPosition. This block
        // runs after the availability branch and resets the weekday colour in both cases, so that
        // colour follows selection only.
        if (result.equals(listData.get(position).getDate())) {
            holder.bg_ly.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f3f6ff_kongxin_20dp));
            holder.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.bg_ly.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_white_20dp));
            holder.item_week_tv.setTextColor(context.getResources().getColor(R.color.color_191636));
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
     * Despite its name, this takes a date string and selects the item whose date matches it.
     */
    public void setPosition(String resultdata) {
        this.result = resultdata;
        notifyDataSetChanged();
    }

    public void setData(List<UserCarDateBean.CarListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }
    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout bg_ly;
        TextView item_car_tv, item_date_tv, item_week_tv;
        ImageView imv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_ly=itemView.findViewById(R.id.bg_ly);
            item_car_tv = itemView.findViewById(R.id.item_car_tv);
            item_date_tv = itemView.findViewById(R.id.item_date_tv);
            item_week_tv = itemView.findViewById(R.id.item_week_tv);
            imv=itemView.findViewById(R.id.img_type);
        }
    }
}
