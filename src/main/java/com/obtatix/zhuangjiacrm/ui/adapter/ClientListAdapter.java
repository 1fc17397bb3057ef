/*
 * Shows visit records of two kinds: type "comeVisit", and any other type value. Each row has a
 * name, phone, planned and actual times, a status label and action buttons. The type chooses the
 * wording of the time and status labels and whether the address and navigation views show. The
 * status chooses the label color, whether the sign button shows and which screen a row tap opens.
 * Navigation taps go to the owner's OnItemClickListener, sign taps open NoComeToVisitActivity, and
 * call taps dial the row's phone through AppHelper. The list is held by reference; setData
 * replaces it and addData appends to it.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.VisitRecordsListBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.AlreadyComeToVisitActivity;
import com.obtatix.zhuangjiacrm.ui.activity.NoComeToVisitActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.List;

/**
 * 客户列表适配器
 */
public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.viewholder> {

    private Context mContext;
    /**
     * The caller's list, not a copy; addData calls addAll on it, so the caller's list grows too.
     */
    private List<VisitRecordsListBean.VisitRecordsListDTO> mHistoryList;
    private OnItemClickListener onItemClickListener;
    private int mClickPos = -1;

    public ClientListAdapter(Context context, List<VisitRecordsListBean.VisitRecordsListDTO> listData) {
        this.mContext = context;
        this.mHistoryList = listData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_client_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, @SuppressLint("RecyclerView") int position) {
        holder.client_name.setText(mHistoryList.get(position).getCustomerName());
        holder.client_phone.setText(mHistoryList.get(position).getMobilePhone());

        // The type branch below sets the visibility of both views again: "comeVisit" rows hide
        // them and all other rows show them. This block therefore only decides whether the address
        // text is refreshed.
        if (TextUtils.isEmpty(mHistoryList.get(position).getDetailAddress())) {
            holder.address_tv.setVisibility(View.GONE);
            holder.navigation_tv.setVisibility(View.GONE);
        } else {
            holder.address_tv.setVisibility(View.VISIBLE);
            holder.navigation_tv.setVisibility(View.VISIBLE);
            holder.address_tv.setText("地址：" + mHistoryList.get(position).getDetailAddress());
        }
        // The literal comes first in equals, so a null type counts as not "comeVisit" instead of
        // throwing.
        if ("comeVisit".equals(mHistoryList.get(position).getType())) {
            holder.address_tv.setVisibility(View.GONE);
            holder.navigation_tv.setVisibility(View.GONE);
            holder.predict_time_tv.setText("预计来访时间：" + StringUtils.timedate3(mHistoryList.get(position).getPlanVisitDate()));
            // The actual-time line appears only when the real visit date is non-empty; a null or
            // empty date hides it.
            if (TextUtils.isEmpty(mHistoryList.get(position).getRealVisitDate())) {
                holder.practical_time_tv.setVisibility(View.GONE);
            } else {
                holder.practical_time_tv.setVisibility(View.VISIBLE);
                holder.practical_time_tv.setText("实际来访时间：" + StringUtils.timedate3(mHistoryList.get(position).getRealVisitDate()));
            }
        } else {
            holder.address_tv.setVisibility(View.VISIBLE);
            holder.navigation_tv.setVisibility(View.VISIBLE);
            holder.predict_time_tv.setText("预计拜访时间：" + StringUtils.timedate3(mHistoryList.get(position).getPlanVisitDate()));
            if (TextUtils.isEmpty(mHistoryList.get(position).getRealVisitDate())) {
                holder.practical_time_tv.setVisibility(View.GONE);
            } else {
                holder.practical_time_tv.setVisibility(View.VISIBLE);
                holder.practical_time_tv.setText("实际拜访时间：" + StringUtils.timedate3(mHistoryList.get(position).getRealVisitDate()));
            }
        }
        // Status 0 shows the sign button and colors the label with color_E4AC00. Any other status
        // hides the button and uses color_006CFF, with the "已" wording.
        if (mHistoryList.get(position).getStatus()==0){
            holder.tv_sign.setVisibility(View.VISIBLE);
            if ("comeVisit".equals(mHistoryList.get(position).getType())) {
                holder.client_type.setText("未来访");
            } else {
                holder.client_type.setText("未拜访");
            }
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
        }else{
            holder.tv_sign.setVisibility(View.GONE);
            if ("comeVisit".equals(mHistoryList.get(position).getType())) {
                holder.client_type.setText("已来访");
            } else {
                holder.client_type.setText("已拜访");
            }
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }

        // Uses the position captured at bind time and sends type and id extras. The button is
        // reachable only on status-0 rows, since it is hidden for every other status.
        holder.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent iv=new Intent(mContext, NoComeToVisitActivity.class);
                iv.putExtra("type",mHistoryList.get(position).getType());
                iv.putExtra("id",mHistoryList.get(position).getId());
                mContext.startActivity(iv);
            }
        });

        // onItemClickListener must be set before this view is tapped. After the callback returns,
        // every row is rebound.
        holder.navigation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickItem(view, position);
                notifyDataSetChanged();
            }
        });

        // Dials the phone number read from the list at tap time for the bind-time position.
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone(mHistoryList.get(position).getMobilePhone());
            }
        });

    }

    /**
     * Appends, then reports the inserted range. With 10 rows and 5 new ones the list grows to 15,
     * and rows 10 to 14 are reported. If the list was empty before, count equals the new size and
     * a full refresh follows as well. newData must be non-null.
     */
    public void addData(List<VisitRecordsListBean.VisitRecordsListDTO> newData) {
        mHistoryList.addAll(newData);
        notifyItemRangeInserted(mHistoryList.size() - newData.size(), newData.size());
        int count = mHistoryList == null ? 0 : mHistoryList.size();
        if (count == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the reference without copying, so later addData calls append to this new list.
     */
    public void setData(List<VisitRecordsListBean.VisitRecordsListDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        private TextView client_name, client_type, client_phone, tv_call, navigation_tv, address_tv, predict_time_tv, practical_time_tv,tv_sign;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            client_type = itemView.findViewById(R.id.client_type);
            client_phone = itemView.findViewById(R.id.client_phone);
            tv_call = itemView.findViewById(R.id.tv_call);
            navigation_tv = itemView.findViewById(R.id.navigation_tv);
            address_tv = itemView.findViewById(R.id.address_tv);
            predict_time_tv = itemView.findViewById(R.id.predict_time_tv);
            practical_time_tv = itemView.findViewById(R.id.practical_time_tv);
            tv_sign = itemView.findViewById(R.id.tv_sign);
            // Reads getPosition() when tapped instead of a position captured at bind time, so it
            // uses the row's place in the list at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only status 1 opens AlreadyComeToVisitActivity. Every other value, 0
                    // included, opens NoComeToVisitActivity. Both receive the same type and id
                    // extras.
                    if (1 == mHistoryList.get(getPosition()).getStatus()) {//已拜访/来访
                        Intent iv = new Intent(mContext, AlreadyComeToVisitActivity.class);
                        iv.putExtra("type", mHistoryList.get(getPosition()).getType());
                        iv.putExtra("id", mHistoryList.get(getPosition()).getId());
                        mContext.startActivity(iv);
                    } else {//未拜访/来访
                        Intent iv = new Intent(mContext, NoComeToVisitActivity.class);
                        iv.putExtra("type", mHistoryList.get(getPosition()).getType());
                        iv.putExtra("id", mHistoryList.get(getPosition()).getId());
                        mContext.startActivity(iv);
                    }

                }
            });
        }
    }
}
