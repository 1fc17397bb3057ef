// 客户详情的跟进/来访记录列表：每行一条记录（类型、内容、记录人、时间、意向状态）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per ActivityListEntity.ListBean. Every row shares one heading built from type, so
 * a single list shows records of one kind.
 */
public class RecordMaintainAdapter extends RecyclerView.Adapter<RecordMaintainAdapter.ViewHolder> {
    private Context mContext;
    private List<ActivityListEntity.ListBean> mData = new ArrayList<>();
    /**
     * Shared prefix for every row's heading. It is set by the constructor and replaced together
     * with the data in setData.
     */
    private String type;

    public RecordMaintainAdapter(Context context, List<ActivityListEntity.ListBean> list, String type) {
        this.mContext = context;
        this.mData = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_maintain, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ActivityListEntity.ListBean bean = mData.get(position);
        // Appends the fixed suffix 记录 to type, so a type of "跟进" shows "跟进记录" on every row.
        holder.tvType.setText(type + "记录");
        holder.tvContent.setText(bean.getContent());
        // A record with no creating user shows an empty name instead of dereferencing null.
        holder.tvName.setText(bean.getCreateByUser() == null ? "" : bean.getCreateByUser().getRealName());
        holder.tvTime.setText(bean.getCreateDate());
        // Shows the intention state string exactly as the bean holds it, with no mapping.
        holder.tvState.setText(bean.getIntentionalState());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null mData.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvContent;
        TextView tvName;
        TextView tvTime;
        TextView tvState;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }

    /**
     * Swaps the list and the heading type in one refresh, so rows are never drawn with the new
     * data under the old heading. The list is kept by reference, not copied.
     */
    public void setData(List<ActivityListEntity.ListBean> data, String type) {
        this.mData = data;
        this.type = type;
        notifyDataSetChanged();
    }
}
