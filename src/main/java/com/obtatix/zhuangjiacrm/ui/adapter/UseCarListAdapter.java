/*
 * Shows one row per vehicle with its plate, name/type and a full or not-full status, and nests a
 * horizontal list of that vehicle's reservations inside each row. setData stores the chosen date
 * and customer id and name along with the vehicle list, then redraws. For vehicles that are not
 * full, a blank reservation is appended so the inner list ends with a bookable cell. The inner
 * adapter treats any entry with an empty creator as such a cell. Tapping one opens the appointment
 * screen with the vehicle id, date and customer.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.UserCarBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.AppointmentCarActivity;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

//预约用车列表滑动适配器
public class UseCarListAdapter extends RecyclerView.Adapter<UseCarListAdapter.viewHolder> {
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context context;//上下文
    private List<UserCarBean.CarListDTO> listData;
    /**
     * Holds the inner list for the row being bound. It is replaced with a new list on every bind,
     * so each inner adapter created in onBindViewHolder keeps its own list.
     */
    private List<UserCarBean.CarListDTO.CarReservationListDTO> listData1=new ArrayList<>();
    /**
     * These three default to empty strings, so a tap before setData sends empty extras.
     */
    private String dateStr="";//时间
    private String customerId="";
    private String customerName="";

    public UseCarListAdapter(Context mContext, List<UserCarBean.CarListDTO> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    /**
     * Parameter order is date, customer id, customer name. The assignments are not in that order,
     * so keep the mapping when editing.
     */
    public  void setData(List<UserCarBean.CarListDTO> data,String date,String customerid,String customername){
        this.dateStr=date;
        this.customerName=customername;
        this.customerId=customerid;
        this.listData=data;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_use_car_list, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.car_number.setText(listData.get(position).getCarNumber());
        holder.car_type.setText(listData.get(position).getName()+"/"+listData.get(position).getType());
        // Only the exact string "true" counts as full. Null or any other value falls to the
        // not-full branch and gets the bookable cell.
        if ("true".equals(listData.get(position).getIsFull())){
            holder.car_status.setText("已约满");
            listData1=new ArrayList<>(listData.get(position).getCarReservationList());
        }else {
            holder.car_status.setText("未约满");
            //末尾追加一个空白项作为可预约入口
            UserCarBean.CarListDTO.CarReservationListDTO dto=new UserCarBean.CarListDTO.CarReservationListDTO();
            // An empty creator is the marker CarListAdapter checks to show the bookable layout
            // instead of a reservation.
            dto.setCreateByUser("");
            // The copy is made before adding, so the blank cell never enters the bean's own list.
            // Rebinding the same row therefore adds exactly one blank cell, not one more each
            // time.
            listData1=new ArrayList<>(listData.get(position).getCarReservationList());
            listData1.add(dto);
        }
        // The vehicle id is captured when the row is bound. dateStr and the customer fields are
        // read from this adapter only when a cell is tapped, so a later setData changes what is
        // sent.
        String carid=listData.get(position).getId();
        //内部横向滑动
        CarListAdapter carListAdapter = new CarListAdapter(listData1);
        holder.car_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.car_list.setAdapter(carListAdapter);
        carListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                Intent intent = new Intent(context, AppointmentCarActivity.class);//预约用车
                intent.putExtra("carId",carid);
                intent.putExtra("dateStr",dateStr);
                intent.putExtra("customerId",customerId);
                intent.putExtra("customerName",customerName);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.viewholder2> {
        private Context mContext;
        private String result = "";
        private List<UserCarBean.CarListDTO.CarReservationListDTO> listCarData;
        private OnItemClickListener onItemClickListener;

        public CarListAdapter(List<UserCarBean.CarListDTO.CarReservationListDTO> listCar) {
            this.listCarData = listCar;
        }

        @Override
        public viewholder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CarListAdapter.viewholder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false));
        }

        @Override
        public void onBindViewHolder(CarListAdapter.viewholder2 holder, @SuppressLint("RecyclerView") final int position) {
            String startTime= StringUtils.timedate4(listCarData.get(position).getStartCarDate());
            String endTime=StringUtils.timedate4(listCarData.get(position).getEndCarDate());
            holder.tiemTv.setText(startTime+"-"+endTime+"点");
            holder.nameTv.setText(listCarData.get(position).getCreateByUser());
            // isEmpty is true for both null and "", so a reservation without a creator is also
            // shown as bookable.
            if (TextUtils.isEmpty(listCarData.get(position).getCreateByUser())){
                holder.yes_ly.setVisibility(View.GONE);
                holder.no_ly.setVisibility(View.VISIBLE);
                // The listener is set again on every bind of a bookable cell. In the other branch
                // no_ly is hidden, so a listener left from an earlier bind cannot be tapped.
                holder.no_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转未约满车辆页面
                        if (onItemClickListener != null) {
                            // position is the final value captured at bind time, not a live
                            // adapter position.
                            onItemClickListener.onClickItem(v, position);
                        }
                    }


                });
            }else {
                holder.yes_ly.setVisibility(View.VISIBLE);
                holder.no_ly.setVisibility(View.GONE);
            }


        }
        @Override
        public int getItemCount() {
            return listCarData.size();
        }

        public void setOnItemClickListener(OnItemClickListener l) {
            onItemClickListener = l;
        }

        public void setData(List<UserCarBean.CarListDTO.CarReservationListDTO> data) {
            this.listCarData = data;
            notifyDataSetChanged();
        }

        public class viewholder2 extends RecyclerView.ViewHolder {
            LinearLayout yes_ly,no_ly;
            TextView tiemTv,nameTv;
            public viewholder2(View itemView) {
                super(itemView);
                yes_ly = itemView.findViewById(R.id.yes_ly);
                no_ly = itemView.findViewById(R.id.no_ly);
                tiemTv = itemView.findViewById(R.id.item_tiemtv);
                nameTv = itemView.findViewById(R.id.item_nametv);
            }
        }
    }


    public class viewHolder extends RecyclerView.ViewHolder {
        TextView car_number, car_type,car_status;
        RecyclerView car_list;
        public viewHolder(View itemView) {
            super(itemView);
            car_number = itemView.findViewById(R.id.car_number);
            car_type = itemView.findViewById(R.id.car_type);
            car_status = itemView.findViewById(R.id.car_status);
            car_list = itemView.findViewById(R.id.car_list);
        }
    }
}
