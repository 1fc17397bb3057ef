/*
 * Lists the steps of a customer behaviour record, each with its name and a done or not-done state
 * shown by label, colour and icon. The state comes only from the step's value: the exact string
 * "true" counts as done, and anything else, including null, counts as not done. Tapping a row
 * passes its position and step name to the OnDeviceItemClickListener, then rebinds all rows.
 * setData replaces the list and refreshes every row at once.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerDetailBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<StepAdapter.viewholder> {

    private Context mContext;
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> listData;
    private String customerId = "";

    public StepAdapter(Context context, List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;

    }

    /**
     * Replaces the step list and stores the customer id. notifyDataSetChanged redraws every row,
     * so callers need not work out which steps changed.
     */
    public void setData(List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> listdata, String CustomerId) {
        this.listData = listdata;
        customerId = CustomerId;
        this.notifyDataSetChanged();


    }
    private OnDeviceItemClickListener onDeviceItemClickListener;



    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_step, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        holder.nameTv.setText(listData.get(position).getName());
        // Comparing from the literal side keeps a null value on the not-done branch. For example,
        // a value of "TRUE" or null shows the second label with the incomplete icon, since equals
        // is case-sensitive.
        if ("true".equals(listData.get(position).getValue())) {
            holder.stateTv.setText("（已完成）");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            holder.img.setImageResource(R.drawable.aicon_complete);
        } else {
            holder.stateTv.setText("（去完成）");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.img.setImageResource(R.drawable.red_icon_incomplete);
        }
        // The whole row is the tap target, not just the text. The OnDeviceItemClickListener must
        // be set before the first tap.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result= listData.get(position).getName();
                // The callback receives the position captured at bind time and the step name read
                // from the list at that position.
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    /**
     * Looks up the four views of item_detail_step once per holder, so each bind only sets text,
     * colour and icon.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView nameTv, stateTv;
        LinearLayout item_view;
        ImageView img;

        public viewholder(View itemView) {
            super(itemView);
            item_view = itemView.findViewById(R.id.item_view);
            nameTv = itemView.findViewById(R.id.item_name_tv);
            stateTv = itemView.findViewById(R.id.item_state_tv);
            img = itemView.findViewById(R.id.item_state_img);

        }
    }
}
