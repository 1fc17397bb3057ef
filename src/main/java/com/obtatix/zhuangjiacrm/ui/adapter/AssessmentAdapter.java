// 考核列表：total 模式每行一项考核（名称、评分、排名），detail 模式每行一条评分细则（名称、考核结果、评分）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AssessmentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two lists and shows one of them, chosen by type. getItemCount and onBindViewHolder both
 * switch on the same test, so the row count always comes from the list that is being drawn.
 */
public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.ViewHolder> {
    private Context mContext;
    private List<AssessmentEntity.ObjBean.ListBean> mData = new ArrayList<>();
    /**
     * Detail rows, shown only when type is "detail".
     */
    private List<AssessmentEntity.ObjBean.ListBean.SalesReportsBean> mDetailData = new ArrayList<>();
    /**
     * "total" 显示 mData，"detail" 显示 mDetailData
     */
    private String type = "total";

    public AssessmentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_assessment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any type other than "detail", including null, falls through to the total list.
        if ("detail".equals(type)) {
            AssessmentEntity.ObjBean.ListBean.SalesReportsBean bean = mDetailData.get(position);
            holder.tvName.setText(bean.getName());
            // In detail mode, the tvScore view shows the result and the tvRanking view shows the
            // score.
            holder.tvScore.setText(bean.getResult());
            holder.tvRanking.setText(bean.getScore());
        } else {
            AssessmentEntity.ObjBean.ListBean bean = mData.get(position);
            holder.tvName.setText(bean.getName());
            holder.tvScore.setText(bean.getScore());
            holder.tvRanking.setText(bean.getRanking());
        }
    }

    @Override
    public int getItemCount() {
        if ("detail".equals(type)) {
            // A null list counts as empty in either mode.
            return mDetailData == null ? 0 : mDetailData.size();
        }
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

    public void setData(List<AssessmentEntity.ObjBean.ListBean> data, String type) {
        this.mData = data;
        // Whatever type is passed decides the view. Passing "detail" here would draw mDetailData,
        // not the list just set.
        this.type = type;
        notifyDataSetChanged();
    }

    public void setDetailData(List<AssessmentEntity.ObjBean.ListBean.SalesReportsBean> data, String type) {
        this.mDetailData = data;
        // mData is kept, so switching back to "total" later shows the previous total list again.
        this.type = type;
        notifyDataSetChanged();
    }
}
