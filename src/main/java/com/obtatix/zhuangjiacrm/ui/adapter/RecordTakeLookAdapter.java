// 客户详情的带看记录列表：每行一次带看（带看房源、区域、内容、记录人、时间）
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
 * Shows one row per take-look record: the sources and area looked at, the content, who recorded it
 * and when. The list is held by reference and replaced wholesale by setData.
 */
public class RecordTakeLookAdapter extends RecyclerView.Adapter<RecordTakeLookAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor overwrites this with the caller's list; the empty list here is replaced
     * before any bind.
     */
    private List<ActivityListEntity.ListBean> mData = new ArrayList<>();

    public RecordTakeLookAdapter(Context context, List<ActivityListEntity.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_take_look, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every field is written on each bind, so a recycled row never keeps text from an earlier
        // record.
        ActivityListEntity.ListBean bean = mData.get(position);
        holder.tvSources.setText(bean.getLookSources());
        holder.tvArea.setText(bean.getLookArea());
        holder.tvContent.setText(bean.getContent());
        // A record with no creating user shows an empty name instead of dereferencing null.
        holder.tvName.setText(bean.getCreateByUser() == null ? "" : bean.getCreateByUser().getRealName());
        holder.tvTime.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setData(null) simply empties the view.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSources;
        TextView tvArea;
        TextView tvContent;
        TextView tvName;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSources = itemView.findViewById(R.id.tv_sources);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Takes the caller's list as is and redraws all rows.
     */
    public void setData(List<ActivityListEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
