/*
 * Lists customers by name and mobile phone for picking one, and reports each tap to the
 * OnItemClickListener with the row position. setData replaces the list and redraws it, while
 * addData appends a page of results to the list already held.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerListBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.List;

public class RelevanceClientAdapter extends RecyclerView.Adapter<RelevanceClientAdapter.ViewHolder> {

    public int clickPosition = 0;
    private Context mContext;
    private List<CustomerListBean.ResultDTO.ListDTO> listData;
    private String resultName = "";
    private OnItemClickListener onItemClickListener;

    public RelevanceClientAdapter(Context context, List<CustomerListBean.ResultDTO.ListDTO> data) {
        this.listData = data;
        this.mContext = context;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<CustomerListBean.ResultDTO.ListDTO> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends in place and notifies only the new range, which starts at the old size: with 3 rows
     * held and 2 added, items 3 and 4 are inserted. If the list was empty before, its size now
     * equals the added count, and the whole list is redrawn instead.
     */
    public void addData(List<CustomerListBean.ResultDTO.ListDTO> data) {
        listData.addAll(data);
        notifyItemRangeInserted(listData.size() - data.size(), data.size());
        if ((listData == null ? 0 : listData.size()) == data.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.tvName.setText(listData.get(position).getCustomerName());
        holder.tvPhone.setText(listData.get(position).getMobilePhone());

        // The whole row is the tap target. Its position is fixed at bind time, and appends only
        // add rows after the existing ones.
        holder.clickLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClickItem(view, position);
                // Rebinds all rows after the listener returns, so any change the listener made to
                // the held list is shown.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        LinearLayout clickLy;

        public ViewHolder(View itemView) {
            super(itemView);
            clickLy = (LinearLayout) itemView.findViewById(R.id.click_ly);
            tvName = (TextView) itemView.findViewById(R.id.name_tv);
            tvPhone = (TextView) itemView.findViewById(R.id.phone_tv);
        }
    }
}
