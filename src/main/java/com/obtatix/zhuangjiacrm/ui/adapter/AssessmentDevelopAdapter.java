// 开发考核列表：每行一项考核（名称、评分、排名）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AssessmentDevelopEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one assessment item per row (name, score, ranking), reusing the item_assessment layout.
 */
public class AssessmentDevelopAdapter extends RecyclerView.Adapter<AssessmentDevelopAdapter.ViewHolder> {
    private Context mContext;
    private List<AssessmentDevelopEntity.ListBean> mData = new ArrayList<>();
    private String type = "total";

    public AssessmentDevelopAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_assessment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The three getters are passed straight to setText, with no null fallback.
        AssessmentDevelopEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvScore.setText(bean.getScore());
        holder.tvRanking.setText(bean.getRanking());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvScore;
        TextView tvRanking;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvRanking = itemView.findViewById(R.id.tv_ranking);
        }
    }

    public void setData(List<AssessmentDevelopEntity.ListBean> data, String type) {
        // Keeps the given reference rather than a copy, then redraws all rows.
        this.mData = data;
        this.type = type;
        notifyDataSetChanged();
    }
}
