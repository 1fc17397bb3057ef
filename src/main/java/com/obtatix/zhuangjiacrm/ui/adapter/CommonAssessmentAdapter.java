// 通用考核列表：每行一项考核（名称、评分、排名）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.CommonAssessmentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills item_assessment rows with the name, score and ranking of each assessment entry, as three
 * text fields per row with no click handling. The list is given at construction and can be
 * replaced later with setData, which redraws every row. A null list shows zero rows.
 */
public class CommonAssessmentAdapter extends RecyclerView.Adapter<CommonAssessmentAdapter.ViewHolder> {
    private Context mContext;
    private List<CommonAssessmentEntity.ListBean> mData = new ArrayList<>();
    public CommonAssessmentAdapter(Context context, List<CommonAssessmentEntity.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_assessment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonAssessmentEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        // Score and ranking go to setText exactly as the getters return them, with no formatting
        // or unit added here.
        holder.tvScore.setText(bean.getScore());
        holder.tvRanking.setText(bean.getRanking());
    }

    @Override
    public int getItemCount() {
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

    /**
     * mData is the caller's list itself, so after that list changes, setData or another notify
     * call is needed before RecyclerView picks up the new row count.
     */
    public void setData(List<CommonAssessmentEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
