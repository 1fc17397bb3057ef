// 消息列表：每行一条客户消息（客户名、内容、时间），点击交给 OnItemClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.MessageEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one RecyclerView row per message in mData, with the customer's name, the message content
 * and its creation date. A tap anywhere on a row is forwarded to OnItemClickListener with the
 * row's position at tap time. Until a listener is set, taps do nothing. setData swaps the list and
 * redraws everything.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context mContext;
    private List<MessageEntity.ListBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MessageAdapter(Context context, List<MessageEntity.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MessageEntity.ListBean bean = mData.get(position);
        // A missing customer leaves the name empty; otherwise the customer's name is shown as
        // returned.
        holder.tvName.setText(bean.getCustomer() == null ? "" : bean.getCustomer().getCustomerName());
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so setData(null) shows no rows rather than throwing.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time through getAdapterPosition, so it
                        // matches the row's current place in the list.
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
     * Swaps in the new list reference and redraws every row.
     */
    public void setData(List<MessageEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
