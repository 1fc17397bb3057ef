package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerDetailBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.List;

/**
 * Lists visit records. Status 0 shows an active check-in button, and any other status shows a
 * disabled "已打卡" label.
 */
public class InterviewAdapter extends RecyclerView.Adapter<InterviewAdapter.viewholder> {

    private List<CustomerDetailBean.VisitListDTO> listData;
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public InterviewAdapter(Context context, List<CustomerDetailBean.VisitListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    public void setData(List<CustomerDetailBean.VisitListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    @Override
    public viewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_interview, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        // Both branches set enabled, clickable, text, colour and background, because recycled
        // holders keep whatever state the previous row set.
        if (listData.get(position).getStatus() == 0) {
            holder.stateTv.setEnabled(true);
            holder.stateTv.setClickable(true);
            holder.stateTv.setText("立即打卡");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_kongxin_18dp));
            // Any type other than "visit" is shown as a customer visit to us.
            if ("visit".equals(listData.get(position).getType())) {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "拜访客户");
            }else {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "客户来访");
            }
        } else {
            holder.stateTv.setEnabled(false);
            holder.stateTv.setClickable(false);
            holder.stateTv.setText("已打卡");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_transparent));
            if ("visit".equals(listData.get(position).getType())) {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "拜访客户");
            }else {
                holder.nameTv.setText(StringUtils.timedate3(listData.get(position).getRealVisitDate()) + "客户来访");
            }
        }
        // The listener is attached for every status, but for non-zero status the disabled,
        // non-clickable view does not fire it.
        holder.stateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads by the bound position, so after a setData that shrinks the list, a stale
                // click could go out of range. The listener must be set beforehand.
                String result = listData.get(position).getCustomerId();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView stateTv;

        public viewholder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.content_tv);
            stateTv = itemView.findViewById(R.id.sign_state_tv);
        }
    }
}
