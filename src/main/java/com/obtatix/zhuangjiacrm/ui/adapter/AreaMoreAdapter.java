// 已选意向区域列表：每行一个区域名称
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one area name string per row, with no click handling.
 */
public class AreaMoreAdapter extends RecyclerView.Adapter<AreaMoreAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mData = new ArrayList<>();

    public AreaMoreAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string is shown as-is, with no placeholder for null or empty.
        holder.tvArea.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvArea;

        public ViewHolder(View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.tv_area);
        }
    }

    public void setData(List<String> data) {
        // Keeps the given reference and redraws every row.
        mData = data;
        notifyDataSetChanged();
    }
}
