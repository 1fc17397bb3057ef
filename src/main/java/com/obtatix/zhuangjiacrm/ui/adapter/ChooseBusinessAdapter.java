// 选择商机列表：每行一个商机（商机名称、客户名），setClickPosition 标出选中的一行
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows show each business's name and customer name. mPosition marks the highlighted row, and a tap
 * forwards its position to the listener; the caller then chooses the highlight through
 * setClickPosition.
 */
public class ChooseBusinessAdapter extends RecyclerView.Adapter<ChooseBusinessAdapter.ViewHolder> {
    private Activity mActivity;
    private List<BusinessListEntity.ListBean> mData = new ArrayList<>();
    /**
     * -1 matches no position, so nothing is highlighted.
     */
    private int mPosition = -1;
    private OnItemClickListener onItemClickListener;

    public ChooseBusinessAdapter(Activity context, List<BusinessListEntity.ListBean> list, int pos) {
        this.mActivity = context;
        this.mData = list;
        // The caller can pass the index of a row that was already chosen, so it shows green at
        // once.
        this.mPosition = pos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_choose_business, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BusinessListEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        // A business with no customer shows an empty customer name.
        holder.tvCustomerName.setText(bean.getCustomer() == null ? "" : bean.getCustomer().getCustomerName());
        // Both branches set a colour, so a recycled green view is reset on rows that are not
        // selected.
        if (mPosition == position) {
            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.green));
        } else {
            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCustomerName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time and can be -1 (NO_POSITION) while an
                        // update is pending layout.
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 标出选中的一行
     */
    public void setClickPosition(int position) {
        // No range check is made. An index outside the list highlights nothing, and the full
        // redraw clears the old green row.
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<BusinessListEntity.ListBean> data, int position) {
        this.mData = data;
        // The highlight index is replaced together with the list, so the old index is not carried
        // over to the new data.
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
