// 总监考核细则列表：每行一条评分细则（名称、考核结果、评分）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DirectorAssessmentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sales report lines of a director assessment in the same item_assessment layout that
 * CommonAssessmentAdapter uses. Each line shows a name, a result and a score. There is no click
 * handling; setData replaces the list and redraws all rows.
 */
public class DirectorAssessmentAdapter extends RecyclerView.Adapter<DirectorAssessmentAdapter.ViewHolder> {
    private Activity mActivity;
    private List<DirectorAssessmentEntity.ListBean.SalesReportsBean> mData = new ArrayList<>();

    public DirectorAssessmentAdapter(Activity activity, List<DirectorAssessmentEntity.ListBean.SalesReportsBean> list) {
        this.mActivity = activity;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_assessment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DirectorAssessmentEntity.ListBean.SalesReportsBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        // The layout's fields take on a different meaning here: tv_score shows the result, and
        // tv_ranking shows the score.
        holder.tvScore.setText(bean.getResult());
        holder.tvRanking.setText(bean.getScore());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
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
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<DirectorAssessmentEntity.ListBean.SalesReportsBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
