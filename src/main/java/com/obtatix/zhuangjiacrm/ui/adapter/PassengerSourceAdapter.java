/*
 * Binds customer entries into rows showing name, phone, a coloured status badge, optional address
 * and cause rows, the sales owner and last update time, plus two nested horizontal lists of
 * checklist items. Tapping a row opens PassengerSourceDetailsActivity with that customer's id.
 * Tapping call dials the number and then posts an activity record through saveData. Tapping
 * navigation forwards the position to the registered OnItemClickListener. listData is shared by
 * binding, the click handlers and addData. The nested Adapter1 and Adapter2 inflate rows through
 * the outer mContext, so they can only be created as inner instances of this adapter.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.activity.PassengerSourceDetailsActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

//客源
public class PassengerSourceAdapter extends RecyclerView.Adapter<PassengerSourceAdapter.viewHolder> {
    /**
     * Backing list read by binding, by the click handlers and by addData; addData appends to it in
     * place, so it must be a mutable list, while setData replaces the reference.
     */
    private List<CustomerListBean.ResultDTO.ListDTO> listData;
    /**
     * Used to inflate rows, resolve colours, start activities and build layout managers, including
     * inside the nested adapters.
     */
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the id of the customer whose call button was last tapped; it is written in the call
     * handler just before saveData runs.
     */
    private String customerId = "";
    /**
     * Read once, when the adapter is constructed, from the stored local user; it is then sent as
     * createBy with every activity record.
     */
    private String userId = SPUitl.getLocalUser().getUser().getZid();

    /**
     * The given list is kept by reference, so later changes by the caller appear only after a
     * notify call.
     */
    public PassengerSourceAdapter(Context context, List<CustomerListBean.ResultDTO.ListDTO> listdata) {
        mContext = context;
        listData = listdata;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in the caller's list as the adapter's own list and redraws every row.
     */
    public void setData(List<CustomerListBean.ResultDTO.ListDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param newData
     */
    public void addData(List<CustomerListBean.ResultDTO.ListDTO> newData) {
        // Appends the batch, then reports the inserted range starting at the old end: with 10 rows
        // and 5 new ones, the size becomes 15 and rows 10 to 14 are announced. If the size after
        // appending equals the batch size, the list was empty before, and the whole list is
        // refreshed as well.
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int oldDataSize = listData == null ? 0 : listData.size();
        if (oldDataSize == newData.size()) {
            /**
             * 刷新整个列表
             */
            notifyDataSetChanged();
        }
    }

    /**
     * Every row uses item_passenger_source; no view types are distinguished.
     */
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source, parent, false));
    }

    /**
     * Reads every value again from listData at the given position. Each branch sets or hides each
     * view it touches, because holders are recycled and would otherwise show a previous customer's
     * state. The click listeners below capture this bind-time position.
     */
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.client_name.setText(listData.get(position).getCustomerName());
        holder.client_phone.setText(listData.get(position).getMobilePhone());
        // Status codes are compared as strings; a status matching none of the branches clears the
        // badge text and hides the cause row.
        if ("449900020001".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("今日新客");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020002".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("未处理");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020003".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("考察中");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020004".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("准客户");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020005".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("设计签约");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020006".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("施工签约");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020007".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("完结");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020008".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("输单");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
            if (TextUtils.isEmpty(listData.get(position).getReasonRemarks())) {
                holder.cause_contract.setVisibility(View.GONE);
            } else {
                holder.cause_contract.setVisibility(View.VISIBLE);
                holder.cause_tv.setText(listData.get(position).getReasonRemarks());
            }
        } else if ("449900020009".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("无效");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.cause_contract.setVisibility(View.GONE);
        } else {
            holder.client_type.setText("");
            holder.cause_contract.setVisibility(View.GONE);
        }
        // A null or empty detail address hides both the address text and the navigation button, so
        // navigation can only be tapped for customers that have an address.
        if (TextUtils.isEmpty(listData.get(position).getDetailAddress())) {
            holder.address_tv.setVisibility(View.GONE);
            holder.navigation_tv.setVisibility(View.GONE);
        } else {
            holder.address_tv.setVisibility(View.VISIBLE);
            holder.navigation_tv.setVisibility(View.VISIBLE);
            holder.address_tv.setText("地址：" + listData.get(position).getDetailAddress());
        }
        holder.market_name.setText("销售：" + listData.get(position).getOwnerUser());
        holder.maintain_time.setText("上次维护：" + StringUtils.timedate3(listData.get(position).getUpdateDate()));
        // A new Adapter1 is created on every bind for list1. Adapter1.getItemCount calls size on
        // that list, so list1 must not be null. The setData call afterwards hands over the same
        // list and triggers one more full refresh.
        Adapter1 adapter1 = new Adapter1(listData.get(position).getList1());
        holder.recyclerview1.setAdapter(adapter1);
        holder.recyclerview1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter1.setData(listData.get(position).getList1());
        // The contract row is shown only when list2 is non-null and non-empty; a null list and an
        // empty list both hide it.
        if (listData.get(position).getList2() == null) {
            holder.sign_a_contract.setVisibility(View.GONE);
        } else if (listData.get(position).getList2().size() > 0) {
            holder.sign_a_contract.setVisibility(View.VISIBLE);
            Adapter2 adapter2 = new Adapter2(listData.get(position).getList2());
            holder.sign_a_contract_lv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.sign_a_contract_lv.setAdapter(adapter2);
            adapter2.setData(listData.get(position).getList2());
        } else {
            holder.sign_a_contract.setVisibility(View.GONE);
        }
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveData runs as soon as callPhone returns, without waiting on the call itself,
                // and records the tap against this row's customer id.
                AppHelper.callPhone(listData.get(position).getMobilePhone());
                customerId = listData.get(position).getCustomerId();
                saveData(customerId);  //活动新增接口调用
            }
        });
        //导航
        holder.navigation_tv.setOnClickListener(new View.OnClickListener() {
            // Passes the bind-time position to the registered listener, then redraws all rows;
            // setOnItemClickListener must have been called before this tap.
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickItem(view, position);
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        // Calls size on listData, so the list passed in must not be null.
        return listData.size();
    }


    /**
     * Looks up the row's views once per inflated row and wires the row's own tap to the detail
     * screen.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView client_name;
        TextView client_type;
        TextView client_phone;
        TextView tv_call;
        TextView navigation_tv;
        TextView address_tv;
        TextView market_name;
        TextView maintain_time;
        LinearLayout sign_a_contract;
        RecyclerView recyclerview1;
        RecyclerView sign_a_contract_lv;
        LinearLayout cause_contract;
        TextView cause_tv;

        public viewHolder(View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            client_type = itemView.findViewById(R.id.client_type);
            client_phone = itemView.findViewById(R.id.client_phone);
            tv_call = itemView.findViewById(R.id.tv_call);
            navigation_tv = itemView.findViewById(R.id.navigation_tv);
            address_tv = itemView.findViewById(R.id.address_tv);
            market_name = itemView.findViewById(R.id.market_name);
            maintain_time = itemView.findViewById(R.id.maintain_time);
            sign_a_contract = itemView.findViewById(R.id.sign_a_contract);
            recyclerview1 = itemView.findViewById(R.id.recyclerview1);
            sign_a_contract_lv = itemView.findViewById(R.id.sign_a_contract_lv);
            cause_contract = itemView.findViewById(R.id.cause_contract);
            cause_tv = itemView.findViewById(R.id.cause_tv);
            //自身点击监听
            itemView.setOnClickListener(new View.OnClickListener() {
                // The position is read at tap time through getPosition rather than captured at
                // bind, and the customerId extra carries that row's id to the detail screen.
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PassengerSourceDetailsActivity.class);
                    intent.putExtra("customerId", listData.get(viewHolder.this.getPosition()).getCustomerId());
                    mContext.startActivity(intent);
                }
            });

        }
    }


    /**
     * Shows list1 entries as a name plus a check icon; only a value exactly equal to the string
     * "true" gets the checked drawable, and anything else, including null, gets the unchecked one.
     */
    public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewholder> {

        private List<CustomerListBean.ResultDTO.ListDTO.List1DTO> list1DTOS;

        public Adapter1(List<CustomerListBean.ResultDTO.ListDTO.List1DTO> object) {
            list1DTOS = object;
        }

        public void setData(List<CustomerListBean.ResultDTO.ListDTO.List1DTO> list1DTOS) {
            this.list1DTOS = list1DTOS;
            notifyDataSetChanged();//刷新列表
        }

        @Override
        public Adapter1.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Adapter1.viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source_item1, parent, false));
        }

        @Override
        public void onBindViewHolder(Adapter1.viewholder holder, int position) {
            holder.name_tv.setText(list1DTOS.get(position).getName());
            if ("true".equals(list1DTOS.get(position).getValue())) {
                holder.type_img.setImageResource(R.drawable.checks_is);
            } else {
                holder.type_img.setImageResource(R.drawable.checks_no);
            }
        }

        @Override
        public int getItemCount() {
            return list1DTOS.size();
        }

        /**
         * viewholder
         **/
        public class viewholder extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;

            public viewholder(View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                type_img = itemView.findViewById(R.id.type_img);
            }
        }
    }


    /**
     * Follows the same pattern as Adapter1 for list2, with completion icons, its own row layout,
     * and the name shown in item_tv1.
     */
    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {

        private List<CustomerListBean.ResultDTO.ListDTO.List2DTO> list2DTOS;

        public Adapter2(List<CustomerListBean.ResultDTO.ListDTO.List2DTO> object) {
            list2DTOS = object;
        }

        public void setData(List<CustomerListBean.ResultDTO.ListDTO.List2DTO> list2DTOSs) {
            this.list2DTOS = list2DTOSs;
            notifyDataSetChanged();//刷新列表
        }

        @Override
        public Adapter2.viewholder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Adapter2.viewholder1(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source_item2, parent, false));
        }

        @Override
        public void onBindViewHolder(Adapter2.viewholder1 holder, int position) {
            holder.name_tv.setText(list2DTOS.get(position).getName());
            if ("true".equals(list2DTOS.get(position).getValue())) {
                holder.type_img.setImageResource(R.drawable.icon_complete);
            } else {
                holder.type_img.setImageResource(R.drawable.icon_oncomplete);
            }
        }

        @Override
        public int getItemCount() {
            return list2DTOS.size();
        }

        /**
         * viewholder
         **/
        public class viewholder1 extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;

            public viewholder1(View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.item_tv1);
                type_img = itemView.findViewById(R.id.type_img);
            }
        }
    }


    //新增活动记录
    private void saveData(String id) {
        // Builds the activity record from the creator, the customer id and a fixed activity type
        // code; the map is encoded by AppHelper.enCodeParamForRetrofit and sent along with device
        // and user values from App.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("createBy", userId);
        paramMap.put("customerId", id);
        paramMap.put("activityType", "449900010001");
        APIService apiService = new APIFactory().create(APIService.class);
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // toast below is shown from the UI thread.
        apiService.addActivity(AppHelper.enCodeParamForRetrofit(paramMap),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // On the success code, the data field is decrypted with AESUtils and only
                        // logged; any other code shows the server's message as a toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String json = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", json);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error is only logged, and the user sees nothing.
                        Log.e("addActivity--", "request failed", throwable);
                    }
                });

    }
}
