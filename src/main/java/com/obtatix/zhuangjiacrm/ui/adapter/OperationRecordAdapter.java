// 行为记录（分数增减）列表：每行一条记录（内容、时间），type 为 "isShowScore" 时显示加减分
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.OperationRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists operation records in a RecyclerView, with remarks and creation date on every row. The type
 * string fixed at construction decides, for the whole list, whether each row also shows its score.
 * setData swaps the list and redraws.
 */
public class OperationRecordAdapter extends RecyclerView.Adapter<OperationRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<OperationRecordEntity.ObjBean.ListBean> mData = new ArrayList<>();
    /**
     * Only the exact value isShowScore turns the score on; null or any other value hides it.
     */
    private String type;

    public OperationRecordAdapter(Context context, List<OperationRecordEntity.ObjBean.ListBean> list, String type) {
        this.mContext = context;
        this.mData = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_operation_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OperationRecordEntity.ObjBean.ListBean bean = mData.get(position);
        holder.tvRemarks.setText(bean.getRemarks());
        holder.tvTime.setText(bean.getCreateDate());
        // The constant is on the left of equals, so a null type simply hides scores instead of
        // throwing.
        if ("isShowScore".equals(type)) {
            holder.tvScore.setVisibility(View.VISIBLE);
            holder.tvScore.setText(bean.getScore());
        } else {
            holder.tvScore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemarks;
        TextView tvTime;
        TextView tvScore;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvScore = itemView.findViewById(R.id.tv_score);
        }
    }

    /**
     * Replaces the list reference; the type set in the constructor stays unchanged.
     */
    public void setData(List<OperationRecordEntity.ObjBean.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
