/*
 * Shows the source codes of visit records as a single-choice chip list. The chosen code is stored
 * in result and compared with each row's code on bind, so matching rows are drawn highlighted. A
 * tap stores the row's code, passes it with the position to the OnDeviceItemClickListener, and
 * redraws all rows. setData swaps the records and the preselected code in one refresh. Rows that
 * share a code are highlighted together.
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
import com.obtatix.zhuangjiacrm.javabean.CustomerVisitListBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class SelectOrderAdapter1 extends RecyclerView.Adapter<SelectOrderAdapter1.viewHolder> {
    private Context context;
    /**
     * The selection is tracked by code text, not index, so it survives setData as long as the code
     * is still present.
     */
    private String result = "";//记录选中状态
    private List<CustomerVisitListBean.VisitRecordsListDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public SelectOrderAdapter1(Context mContext, List<CustomerVisitListBean.VisitRecordsListDTO> mList) {
        context = mContext;
        listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv.setText(listData.get(position).getSourceCode());
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //记录当前项是否被选中
                result = listData.get(position).getSourceCode();
                onDeviceItemClickListener.onClickItem(v, position, result);
                // The full refresh rebinds every row, which resets the previously selected chip to
                // the plain style.
                notifyDataSetChanged();
            }
        });
        // A null result from setData would make this call throw, so callers must pass a non-null
        // code.
        if (result.equals(listData.get(position).getSourceCode())) {//判断当前项是否被选中
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_006cff_6dp));
        } else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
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
     * Replacing the list and the selection together avoids a redraw in which one is stale.
     */
    public void setData(List<CustomerVisitListBean.VisitRecordsListDTO> data, String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the single text view used for the code, the tap and the selected style.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
