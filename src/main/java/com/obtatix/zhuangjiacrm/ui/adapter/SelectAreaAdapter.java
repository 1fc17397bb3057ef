// 选择省/市/区等地址的弹窗列表：每行一个地名，点中的一行变蓝并交给 OnItemClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AddressEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * Single-choice list of place names. A tap moves the highlight to that row and reports its index
 * to the listener. The highlight resets whenever setData loads a new level.
 */
public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<AddressEntity.ListBean> mData = new ArrayList<>();
    /**
     * Index of the highlighted row. -1 means nothing is highlighted, which is also the state after
     * construction and after each setData.
     */
    private int mPosition = -1;
    private OnItemClickListener onItemClickListener;

    public SelectAreaAdapter(Context context, ArrayList<AddressEntity.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AddressEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        // Highlight colour for the chosen row only.
        if (mPosition == position) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            // Every other row is set back to the normal colour explicitly, because a recycled view
            // keeps whatever colour its last bind gave it.
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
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
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder's
                    // position is pending a layout. Such clicks are dropped.
                    int pos = getAdapterPosition();
                    if (pos < 0) {
                        return;
                    }
                    // The highlight is recorded before notifying, so the refresh repaints both the
                    // old and the new row. The listener then sees the updated choice.
                    mPosition = pos;
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(view, pos);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 换一级地址时清掉选中
     */
    public void setData(ArrayList<AddressEntity.ListBean> data) {
        // The list is kept by reference. Positions reported by later clicks index into this new
        // list.
        this.mData = data;
        this.mPosition = -1;
        notifyDataSetChanged();
    }
}
