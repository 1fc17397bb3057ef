/*
 * Shows push records (PushRecordEntity.tSource) as rows that hold an image loaded with Glide and
 * the record's source code. onBindViewHolder fills each row from mData, and getItemCount and the
 * click handler read the same list. setData replaces that list and redraws everything. Tapping a
 * row opens NewDetailRecommendFarmActivity for that row's source code, with the customer extras
 * sent as empty strings.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.PushRecordEntity;
import com.obtatix.zhuangjiacrm.ui.activity.NewDetailRecommendFarmActivity;

import java.util.List;

/**
 * 推码记录
 */
public class PushRecordListItemAdapter extends RecyclerView.Adapter<PushRecordListItemAdapter.ViewHolder> {

    private List<PushRecordEntity.tSource> mData;
    private Context mContext;
    private String priceUnit, ps;

    /**
     * The arguments come as list then context, the reverse of the other adapters here.
     */
    public PushRecordListItemAdapter(List<PushRecordEntity.tSource> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView attaches
        // the row.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_push_record_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PushRecordListItemAdapter.ViewHolder holder, int position) {
        PushRecordEntity.tSource follow = mData.get(position);
        // Glide ties the load to mContext's lifecycle; loading into a recycled ImageView replaces
        // any request still pending for that view, so an old picture does not land on a new row.
        Glide.with(mContext).load(follow.getMainPic()).into(holder.tvmainPic);
        holder.tvsourceCode.setText(follow.getSourceCode());
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 为列表重置数据
     *
     * @param data
     */
    public void setData(List<PushRecordEntity.tSource> data) {
        this.mData = data;
        // Redraws all rows; positions read in the click handler refer to the new list once it has
        // been laid out again.
        notifyDataSetChanged();
    }

    /**
     * Inner class, so the click handler reads the adapter's current mData and mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mainPic)
        ImageView tvmainPic;

        @BindView(R.id.tv_sourceCode)
        TextView tvsourceCode;

        public ViewHolder(View view) {
            super(view);
            // Fills tvmainPic and tvsourceCode before they are used.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the farm detail screen in "recommend" mode. The customer fields are
                    // passed as empty strings, not left absent, so the detail screen receives
                    // non-null values.
                    // The adapter position is read when the row is tapped. It is NO_POSITION while
                    // the data has changed and the list has not been laid out again.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, NewDetailRecommendFarmActivity.class);
                    // The source code is taken from the list at tap time, so it matches the row
                    // that was tapped.
                    intent.putExtra("sourceCode", mData.get(position).getSourceCode());
                    intent.putExtra("jilu", "");
                    intent.putExtra("type", "recommend");
                    intent.putExtra("customerPhone", "");
                    intent.putExtra("integrity", "");
                    intent.putExtra("customerId", "");
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
