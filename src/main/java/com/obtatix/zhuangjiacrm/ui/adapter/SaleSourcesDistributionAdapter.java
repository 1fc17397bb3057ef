/*
 * Shows one row per salesperson with an avatar, a name, the shared period text and three counts.
 * Tapping a row's count area opens a detail screen of distribution records. The list comes in
 * through the constructor or setData, and setDate replaces the period shown on every row; both
 * redraw the whole list. On click the period string is split on '-' to get the start and end dates
 * sent to the detail screen. A separate whole-row tap goes to an optional OnItemClickListener
 * together with the row's position.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.SaleSourcesDistributionEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.DistributionRecordDetailActivity;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.List;

public class SaleSourcesDistributionAdapter extends RecyclerView.Adapter<SaleSourcesDistributionAdapter.ViewHolder> {

    private Context mContext;
    public int clickPosition = 0;

    //数据源
    private List<SaleSourcesDistributionEntity.SaleSourcesDistributionBean> mData;

    private OnItemClickListener onItemClickListener;

    /**
     * time is the period label shown on every row. createDateStart and createDateEnd are
     * overwritten from time on each count-area click, so they hold the last clicked split rather
     * than the constructor values.
     */
    private String time,createBy,createDateStart,createDateEnd;

    public SaleSourcesDistributionAdapter(Context context, List<SaleSourcesDistributionEntity.SaleSourcesDistributionBean> data, String time, String createBy,
                                          String createDateStart,String createDateEnd) {
        this.mData = data;
        this.mContext = context;
        this.time = time;
        this.createBy = createBy;
        this.createDateStart = createDateStart;
        this.createDateEnd = createDateEnd;
    }

    /**
     * item 单击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the root's layout params are built.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_sale_sources_distribution, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mData must be non-null. getItemCount keeps position within its size.
        final SaleSourcesDistributionEntity.SaleSourcesDistributionBean bean = mData.get(position);

        holder.head_back.setCornerRadius(80);

        holder.back.setBackgroundResource(R.color.white);

        // Glide replaces any earlier load into this ImageView, so a reused holder does not keep
        // the previous row's avatar.
        Glide.with(mContext).load(bean.getHeadPic()).into(holder.iv_headImg);

        holder.name.setText(bean.getUserName());
        holder.time.setText(time);
        holder.fp_num.setText(bean.getDistributionNum());
        holder.gh_num.setText(bean.getPublishSeaNum());
        holder.gr_num.setText(bean.getPersonalNum());

        // A new listener is attached on each bind and replaces the one from the holder's previous
        // row, so bean always refers to the row currently shown.
        holder.fp_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DistributionRecordDetailActivity.class);
                // Part 0 of the split becomes the start and part 1 the end; for example "A-B"
                // gives "A" and "B". With no hyphen, index 1 does not exist and the click throws.
                // With more hyphens, only the first two parts are sent.
                createDateStart = time.split("-")[0];
                createDateEnd = time.split("-")[1];

                intent.putExtra("createDateStart",createDateStart);
                intent.putExtra("createDateEnd",createDateEnd);
                // The row's own id from the bean is sent, not the adapter's createBy field.
                intent.putExtra("createBy",bean.getZid());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Not static, so its click handler can read the adapter's onItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_headImg)
        ImageView iv_headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.fp_click)
        LinearLayout fp_click;
        @BindView(R.id.back)
        RadiusRelativeLayout back;
        @BindView(R.id.head_back)
        RadiusRelativeLayout head_back;
        @BindView(R.id.fp_num)
        TextView fp_num;
        @BindView(R.id.gh_num)
        TextView gh_num;
        @BindView(R.id.gr_num)
        TextView gr_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at click time, not stored at creation, because the
                        // holder is reused for different rows.
                        int position = getPosition();
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });
        }
    }

    /**
     * The given list replaces the reference that bind and getItemCount read, and every row is
     * redrawn.
     */
    public void setData(List<SaleSourcesDistributionEntity.SaleSourcesDistributionBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Changes the period text on all rows and the dates the next count-area click will split.
     */
    public void setDate(String date) {
        this.time = date;
        notifyDataSetChanged();
    }

}
