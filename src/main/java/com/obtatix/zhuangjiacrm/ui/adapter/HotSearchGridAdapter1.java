/*
 * Binds a RecyclerView grid of Model names. A cell is styled as selected when the string in result
 * equals that model's getIconRes, so selection follows a value rather than a position. The host
 * sets result through setClickPos, which redraws every cell. A tap records its position, reports
 * it to the registered listener together with the current result, and redraws.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;

import java.util.List;

public class HotSearchGridAdapter1 extends RecyclerView.Adapter<HotSearchGridAdapter1.viewHolder> {

    private List<Model> mHistoryList;
    private Context mContext;
    /**
     * Compared with equals on every bind, so it must never be null; after setClickPos(null) the
     * next bind would throw.
     */
    private String result = "";
    private int mClickPos = -1;//选中的位置
    private OnDeviceItemClickListener onItemClickListener;

    public HotSearchGridAdapter1(Context mContext, List<Model> mHistoryList) {
        this.mContext = mContext;
        this.mHistoryList = mHistoryList;
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<Model> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }

    public void setClickPos(String result) {
        this.result = result;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hotsearch_gridview1, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemTv.setText(mHistoryList.get(position).getName());
        holder.itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickPos = position;
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any cell can be tapped. The third argument is the stored result, not the
                // tapped model's value.
                onItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();

            }
        });

        // Both branches reset the background and text color because cells are recycled between
        // positions.
        if (result.equals(mHistoryList.get(position).getIconRes())) {
            holder.itemTv.setBackgroundResource(R.drawable.bg_006cff_6dp);
            holder.itemTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.itemTv.setBackgroundResource(R.drawable.bg_f6f8fb_6dp);
            holder.itemTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
    }

    @Override
    public int getItemCount() {
        // mHistoryList must be non-null here and in anything passed to setData.
        return mHistoryList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView itemTv;

        public viewHolder(View itemView) {
            super(itemView);
            itemTv = itemView.findViewById(R.id.item_tv);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String dataStr);
    }
}
