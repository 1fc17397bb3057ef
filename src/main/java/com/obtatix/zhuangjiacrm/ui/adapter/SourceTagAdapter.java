// 最近打卡房源的编号标签网格：每格一个房源编号，点击把编号交给 OnItemClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.findLatelyClockSourceList;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of source-code tags from recently clocked sources. A tap hands the tapped row's source
 * code, not its index, to this adapter's own listener interface.
 */
public class SourceTagAdapter extends RecyclerView.Adapter<SourceTagAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty because the constructor takes no list. Rows appear only after setData.
     */
    private List<findLatelyClockSourceList.ListBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Callback that receives the source code string of the tapped tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String resourceId);
    }

    public SourceTagAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_source_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the source code is shown from each bean.
        holder.tvTag.setText(mData.get(position).getSourceCode());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    // Clicks are ignored when there is no listener, or while the position is -1
                    // during a pending layout, so mData.get never sees -1.
                    if (onItemClickListener != null && pos >= 0) {
                        onItemClickListener.onItemClick(view, mData.get(pos).getSourceCode());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list by reference. Passing null leaves zero tags, because getItemCount treats
     * null as empty.
     */
    public void setData(List<findLatelyClockSourceList.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
