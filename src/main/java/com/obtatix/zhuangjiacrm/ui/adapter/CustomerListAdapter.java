/*
 * Lists visit records, showing customer name, phone, planned and actual visit time, and a status
 * label, and routes taps to other screens. onBindViewHolder reads the record at the bound position
 * and picks labels and colours from its status code. The sign button opens
 * ImmediatelyClockInActivity and the call button dials the phone. A tap on the whole row opens
 * NoPayAVisitActivity or AlreadyPayAVisitActivity, depending on the same status. Each activity
 * receives the record's type and id as extras. setData replaces the list and addData appends a
 * page to it.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsListBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.AlreadyPayAVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ImmediatelyClockInActivity;
import com.obtatix.zhuangjiacrm.ui.activity.NoPayAVisitActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.viewholder>{

    private Context mContext;
    /**
     * Holds -1 until setClickPos stores a position.
     */
    private int mClickPos = -1;
    private List<VisitRecordsListBean.VisitRecordsListDTO> mHistoryList;
    private OnItemClickListener onItemClickListener;

    public CustomerListAdapter(Context context, List<VisitRecordsListBean.VisitRecordsListDTO> listData){
        this.mContext = context;
        this.mHistoryList = listData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomerListAdapter.viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_customer_list,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(viewholder viewholder, @SuppressLint("RecyclerView") final int position) {
        viewholder.client_name.setText(mHistoryList.get(position).getCustomerName());
        viewholder.client_phone.setText(mHistoryList.get(position).getMobilePhone());

        // The planned time is formatted by StringUtils.timedate3 and prefixed with its label.
        viewholder.predict_time_tv.setText("预计时间："+ StringUtils.timedate3(mHistoryList.get(position).getPlanVisitDate()));

        // The actual-time row is hidden when the record has no actual visit date (null or empty).
        // It is set visible again on every other bind, so a recycled row never keeps the hidden
        // state.
        if (TextUtils.isEmpty(mHistoryList.get(position).getRealVisitDate())){
            viewholder.practical_time_tv.setVisibility(View.GONE);
        }else{
            viewholder.practical_time_tv.setVisibility(View.VISIBLE);
            viewholder.practical_time_tv.setText("实际来访时间："+ StringUtils.timedate3(mHistoryList.get(position).getRealVisitDate()));
        }

        // The first status code shows the sign button with 未打卡 and a red 未来访 label. The second
        // hides the sign button and shows a blue 已来访 label. A status matching neither code hides
        // the sign button and clears the label.
        if ("449701190001".equals(mHistoryList.get(position).getStatus())){
            viewholder.tv_sign.setVisibility(View.VISIBLE);
            viewholder.tv_sign.setText("未打卡");
            viewholder.client_type.setText("未来访");
            viewholder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }else if ("449701190002".equals(mHistoryList.get(position).getStatus())){
            viewholder.tv_sign.setVisibility(View.GONE);
            viewholder.tv_sign.setText("已打卡");
            viewholder.client_type.setText("已来访");
            viewholder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else{
            viewholder.tv_sign.setVisibility(View.GONE);
            viewholder.client_type.setText("");
        }

        // The listener captures the bound position, so its extras come from the record at the
        // index this holder was last bound to.
        viewholder.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, ImmediatelyClockInActivity.class);
                mIntent.putExtra("type", mHistoryList.get(position).getType());
                mIntent.putExtra("id", mHistoryList.get(position).getId());
                mContext.startActivity(mIntent);
            }
        });

        viewholder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record's phone number to AppHelper.callPhone.
                AppHelper.callPhone(mHistoryList.get(position).getMobilePhone());
            }
        });

    }

    /**
     * Appends the page in place, so the list object given to the constructor or setData grows as
     * well.
     */
    public void addData(List<VisitRecordsListBean.VisitRecordsListDTO> newData) {
        mHistoryList.addAll(newData);
        int size = mHistoryList == null ? 0 : mHistoryList.size();
        // The new rows start at the old size. With 10 existing rows and 5 new ones, the size
        // becomes 15 and rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(mHistoryList.size() - newData.size(), newData.size());
        // When the list was empty before, size equals the page size (0 + 5 == 5), so a full redraw
        // follows the insert notice.
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<VisitRecordsListBean.VisitRecordsListDTO> datas){
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void setClickPos(int position){
        mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }



    public class viewholder extends RecyclerView.ViewHolder{
        TextView client_name;
        TextView client_type;
        TextView client_phone;
        TextView tv_call;
        TextView predict_time_tv;
        TextView practical_time_tv;
        TextView tv_sign;
        public viewholder(View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            client_type = itemView.findViewById(R.id.client_type);
            client_phone = itemView.findViewById(R.id.client_phone);
            tv_call = itemView.findViewById(R.id.tv_call);
            predict_time_tv = itemView.findViewById(R.id.predict_time_tv);
            practical_time_tv = itemView.findViewById(R.id.practical_time_tv);
            tv_sign = itemView.findViewById(R.id.tv_sign);
            // The row listener is set once per holder and reads getPosition at tap time. The
            // button listeners above instead capture the position at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first status code leads to NoPayAVisitActivity. Every other status,
                    // including null, opens AlreadyPayAVisitActivity.
                    if ("449701190001".equals(mHistoryList.get(getPosition()).getStatus())){
                        Intent mIntent = new Intent(mContext, NoPayAVisitActivity.class);
                        mIntent.putExtra("type", mHistoryList.get(getPosition()).getType());
                        mIntent.putExtra("id", mHistoryList.get(getPosition()).getId());
                        mContext.startActivity(mIntent);
                    }else{
                        Intent intent = new Intent(mContext, AlreadyPayAVisitActivity.class);
                        intent.putExtra("type", mHistoryList.get(getPosition()).getType());
                        intent.putExtra("id", mHistoryList.get(getPosition()).getId());
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }
}
