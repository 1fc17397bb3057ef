/*
 * Shows a list of task entries, one row per TaskListEntity.ListBean, filling six labeled text
 * lines from the bean's counts and amounts. setData can swap in a new list and redraws all rows. A
 * tap on a row is reported with its position to the OnItemClickListener when one is set.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.TaskListEntity;
import com.obtatix.zhuangjiacrm.listener.OnClaimClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private OnClaimClickListener onClaimClickListener;
    private Context mContext;
    /**
     * The constructor replaces this list. If the constructor's argument is null, getItemCount
     * would throw.
     */
    private List<TaskListEntity.ListBean> mData = new ArrayList<>();

    public TaskListAdapter(Context context, List<TaskListEntity.ListBean> questionnaireData) {
        this.mContext = context;
        this.mData = questionnaireData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_list, parent, false);
        final ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TaskListEntity.ListBean data = mData.get(position);
        // Numbers are joined as strings: collectRent 3 and collectSell 2 give "房源采集任务:3 套出租,2套出售".
        // The rent and sell amounts carry the suffix 万.
        holder.tvHouseCollection.setText("房源采集任务:" + data.getCollectRent() + " 套出租,"+data.getCollectSell() + "套出售");
        holder.tvLookNum.setText("带看任务: " + data.getLookNum() + "个客户");
        holder.tvRentNum.setText("1租房源数量:: " + data.getRentNum() + "套");
        holder.tvRentMoney.setText("2租房源金额: " + data.getRentAmount() + "万");
        holder.tvSellNum.setText("3卖房数量: " + data.getSellNum() + "套");
        holder.tvSellMoney.setText("4卖房金额: " + data.getSellAmount() + "万");

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //自定义ViewHolder类
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_collection)
        TextView tvHouseCollection;
        @BindView(R.id.tv_look_num)
        TextView tvLookNum;
        @BindView(R.id.tv_task_rent)
        TextView tvTaskRent;
        @BindView(R.id.tv_rent_num)
        TextView tvRentNum;
        @BindView(R.id.tv_rent_money)
        TextView tvRentMoney;
        @BindView(R.id.tv_sell_num)
        TextView tvSellNum;
        @BindView(R.id.tv_sell_money)
        TextView tvSellMoney;
        @BindView(R.id.tv_see_more)
        TextView tvSeeMore;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Row taps use getPosition at click time, so the reported index follows the holder's
            // current place in the list; with no listener set, the tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });

        }
    }

    public void setOnClaimClickListener(OnClaimClickListener onClaimClickListener) {
        this.onClaimClickListener = onClaimClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the new list by reference and redraws every row; a null list would make getItemCount
     * throw.
     */
    public void setData(List<TaskListEntity.ListBean> records) {
        mData = records;
        notifyDataSetChanged();
    }
}
