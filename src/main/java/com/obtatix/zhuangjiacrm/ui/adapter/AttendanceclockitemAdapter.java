/*
 * Lists attendance clock-in records in a RecyclerView, one row per record showing address, time
 * and an image. onCreateViewHolder inflates the row, and the ViewHolder binds its views through
 * ButterKnife and forwards row clicks to the optional item listener. onBindViewHolder formats the
 * record's millisecond timestamp and picks the image source by status. Status 1 loads a static map
 * centred on the recorded coordinates, and status 2 loads the clock-in photo URL. setData swaps
 * the list and redraws every row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AttendanceClockEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AttendanceclockitemAdapter extends RecyclerView.Adapter<AttendanceclockitemAdapter.ViewHolder> {
    private List<AttendanceClockEntity.attendance> mData;
    private Context mContext;
    private ContackListAdapter.OnCheckBoxClickListener mOnCheckBoxClickListener;
    /**
     * The listener is checked on each click rather than captured when a holder is created, so it
     * can be set or replaced after holders exist.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 对外提供添加点击监听器的方法
     */
    public void setOnCheckBoxClickListener(ContackListAdapter.OnCheckBoxClickListener onCheckBoxClickListener) {
        this.mOnCheckBoxClickListener = onCheckBoxClickListener;
    }

    public AttendanceclockitemAdapter(Context context, List<AttendanceClockEntity.attendance> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendanceclockitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttendanceClockEntity.attendance itemData = mData.get(position);
        holder.tabaddress.setText(itemData.getAttendanceAddress());
        // The pattern keeps only day, hour and minute; a sign-in on the 5th at 09:07 shows as "05号
        // 09点07分", in the device's default time zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd号 HH点mm分");
        // signDate must be a decimal string of epoch milliseconds; otherwise Long.parseLong throws
        // NumberFormatException.
        Date d = new Date(Long.parseLong(itemData.getSignDate()));
        holder.time.setText(sdf.format(d));

        //打卡状态(1-正常打卡,2-拍照打卡)
        if (itemData.getStatus() == 1) {
            holder.type.setText("正常打卡");
            // The query puts longitude before latitude for both the centre and the single marker,
            // and asks for a 300 by 200 image at zoom 15.
            String url = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=YOUR_BAIDU_MAP_MCODE&center="
                    + itemData.getLongitude() + "," + itemData.getLatitude() + "" +
                    "&markers=" + itemData.getLongitude() + "," + itemData.getLatitude() +
                    "&width=300" +
                    "&height=200" +
                    "&zoom=15" +
                    "&markerStyles=-1,http://api.map.baidu.com/images/marker_red.png";
            Glide.with(mContext).load(url).into(holder.tvimg);
        }
        // These are two separate checks, so a status other than 1 or 2 sets neither the type text
        // nor the image for this row.
        if (itemData.getStatus() == 2) {
            holder.type.setText("拍照打卡");
            Glide.with(mContext).load(itemData.getClockUrl()).into(holder.tvimg);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 数据刷新
     *
     * @param data 全部的数据
     */
    public void setData(List<AttendanceClockEntity.attendance> data) {
        // The list is held by reference; every row is rebound after the notify call.
        this.mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.tab_address)
        TextView tabaddress;
        @BindView(R.id.tv_img)
        ImageView tvimg;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields through the generated ViewHolder
            // binding.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The clicked view and the holder's position at click time are passed on,
                        // so the listener reads the current position, not the one from when the
                        // row was bound.
                        onItemClickListener.onClickItem(view, getPosition());

                    }
                }
            });
        }
    }
}
