// 经纪人/员工选择列表：显示姓名，setClick 标出选中的一行
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AgentListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection is held only as the index clickPosition. A tap forwards its position to the listener,
 * and the caller marks the row by calling setClick, which redraws the list.
 */
public class AgentListAdatper extends RecyclerView.Adapter<AgentListAdatper.ViewHolder> {
    private Context mContext;
    private List<AgentListEntity.ListBean.OrdinaryListBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so no row starts green.
     */
    private int clickPosition = -1;

    public AgentListAdatper(Context context, List<AgentListEntity.ListBean.OrdinaryListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_agent_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getRealName());
        // Both branches set a colour because holders are recycled; without the else, a reused view
        // would stay green on a row that is not selected.
        if (position == clickPosition) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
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
    public void setClick(int position) {
        // No range check is made. A position outside the list simply leaves every row grey, and
        // the full redraw also resets the row that was green before.
        clickPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<AgentListEntity.ListBean.OrdinaryListBean> data) {
        // clickPosition is not reset, so the same index stays highlighted against the new list.
        mData = data;
        notifyDataSetChanged();
    }
}
