/*
 * Shows one row per salesperson's work log: an avatar, a name, the shared period text, and fifteen
 * counts taken from a SaleWorkLogBean. The list and the period string come from the constructor
 * and can be replaced later through setData and setDate, each of which redraws all rows. A
 * whole-row tap goes to an optional OnItemClickListener together with the row's position. Unlike
 * the distribution adapter, rows open no screen themselves.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.SaleWorkLogEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.List;

public class SaleWorkLogAdapter extends RecyclerView.Adapter<SaleWorkLogAdapter.ViewHolder> {

    private Context mContext;
    public int clickPosition = 0;

    //数据源
    private List<SaleWorkLogEntity.SaleWorkLogBean> mData;

    private OnItemClickListener onItemClickListener;

    /**
     * One period label shared by all rows, not taken from each bean.
     */
    private String time;

    public SaleWorkLogAdapter(Context context,List<SaleWorkLogEntity.SaleWorkLogBean> data,String time) {
        this.mData = data;
        this.mContext = context;
        this.time = time;
    }

    /**
     * item 单击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row and uses parent only for
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_sale_work_log, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Requires a non-null mData; getItemCount keeps position in range.
        final SaleWorkLogEntity.SaleWorkLogBean bean = mData.get(position);

        // The same corner radius is set on every bind, so reused holders stay rounded.
        holder.head_back.setCornerRadius(80);

        holder.back.setBackgroundResource(R.color.white);

        // Glide cancels any earlier request into this ImageView, so a reused holder shows this
        // row's avatar, not the previous one.
        Glide.with(mContext).load(bean.getHeadPic()).into(holder.iv_headImg);

        holder.name.setText(bean.getUserName());
        // Every row shows the same period text set by the constructor or setDate.
        holder.time.setText(time);
        // Each of the fifteen count views is set exactly once from its paired getter. The order
        // here differs from the holder's field order, so match pairs by view id when changing
        // them.
        holder.lqky.setText(bean.getReceiveNum());
        holder.tjwxky.setText(bean.getInvalidNum());
        holder.whky.setText(bean.getMaintainNum());
        holder.zsj.setText(bean.getOpportunityNum());
        holder.scwgj.setText(bean.getFristNoFollowedNum());
        holder.sjsd.setText(bean.getOpportunityLossNum());
        holder.wxkyshcs.setText(bean.getInvalidAuditTimeoutNum());
        holder.sjyd.setText(bean.getOpportunityWinNum());
        holder.wxkyshtg.setText(bean.getInvalidAuditPassed());
        holder.dk.setText(bean.getClickNum());
        holder.cqwwh.setText(bean.getOverdueMaintenanceNum());
        holder.ht.setText(bean.getContractNum());
        holder.wxkyshwtg.setText(bean.getInvalidAuditNoPassed());
        holder.jrsmc.setText(bean.getSleepingPoolNum());
        // No counts are formatted or defaulted here; each getter's result goes straight to
        // setText.
        holder.rjgh.setText(bean.getPublicSeaNum());
    }

    @Override
    public int getItemCount() {
        // Throws if setData was given null; there is no empty fallback.
        return mData.size();
    }

    /**
     * Not static, so the row click can read the adapter's current onItemClickListener, including
     * one set after the holder was created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_headImg)
        ImageView iv_headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.back)
        RadiusRelativeLayout back;
        @BindView(R.id.head_back)
        RadiusRelativeLayout head_back;
        @BindView(R.id.lqky)
        TextView lqky;
        @BindView(R.id.tjwxky)
        TextView tjwxky;
        @BindView(R.id.whky)
        TextView whky;
        @BindView(R.id.cqwwh)
        TextView cqwwh;
        @BindView(R.id.scwgj)
        TextView scwgj;
        @BindView(R.id.dk)
        TextView dk;
        @BindView(R.id.jrsmc)
        TextView jrsmc;
        @BindView(R.id.rjgh)
        TextView rjgh;
        @BindView(R.id.zsj)
        TextView zsj;
        @BindView(R.id.sjyd)
        TextView sjyd;
        @BindView(R.id.sjsd)
        TextView sjsd;
        @BindView(R.id.ht)
        TextView ht;
        @BindView(R.id.wxkyshcs)
        TextView wxkyshcs;
        @BindView(R.id.wxkyshtg)
        TextView wxkyshtg;
        @BindView(R.id.wxkyshwtg)
        TextView wxkyshwtg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class before the click
            // listener is set.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read when the tap happens, because the holder may have
                        // been rebound to another row since creation.
                        int position = getPosition();
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference used by bind and getItemCount, then redraws every row.
     */
    public void setData(List<SaleWorkLogEntity.SaleWorkLogBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Updates the period label and redraws all rows so each shows the new text.
     */
    public void setDate(String date) {
        this.time = date;
        notifyDataSetChanged();
    }
}
