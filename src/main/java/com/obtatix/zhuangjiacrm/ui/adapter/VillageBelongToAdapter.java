// 选择所属村列表：每行一个村名，setClickPosition 标出选中的一行
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.VillageBelongToEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows village names with one highlighted row. A tap only reports its position; the highlight
 * moves only when the caller calls setClickPosition or setData.
 */
public class VillageBelongToAdapter extends RecyclerView.Adapter<VillageBelongToAdapter.ViewHolder> {
    private Activity mActivity;
    private List<VillageBelongToEntity.ListBean> mData = new ArrayList<>();
    /**
     * Highlighted index, taken from the constructor's pos argument. -1, or any index outside the
     * list, highlights nothing.
     */
    private int mPosition = -1;
    private OnItemClickListener onItemClickListener;

    public VillageBelongToAdapter(Activity context, List<VillageBelongToEntity.ListBean> list, int pos) {
        this.mActivity = context;
        this.mData = list;
        this.mPosition = pos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_village_belong_to, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VillageBelongToEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getCountryName());
        // Only the row matching mPosition gets the green colour.
        if (mPosition == position) {
            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.green));
        } else {
            // Every other row is reset explicitly, because a recycled view keeps the colour of its
            // last bind.
            holder.tvName.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The index comes straight from getAdapterPosition, so a listener can
                        // receive -1 (RecyclerView.NO_POSITION) when a tap lands during a pending
                        // layout.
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
        // The full refresh repaints both the previously highlighted row and the new one.
        this.mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Sets the list and the highlight in one refresh, so the old index is never drawn against the
     * new list.
     */
    public void setData(List<VillageBelongToEntity.ListBean> data, int position) {
        this.mData = data;
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
