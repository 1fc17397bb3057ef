/*
 * Shows a list of SourceListEntity.ListBean records as cards inflated from item_recommend_house
 * and reports taps to an OnItemClickListener. The adapter keeps its own list: the constructor and
 * both setData overloads clear it and copy the caller's items in, so later adds or removes in the
 * caller's list are not seen until setData runs again. onBindViewHolder turns each record into
 * text, visibility and colours: a source-code prefix into a type tag, a score level into a star
 * value and badge, a price into formatted text or "面议", and a '|'-separated string into up to
 * three label chips. The isChoose flag decides whether the like toggle appears on every card.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.SourceListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.RulesUtil;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendFarmAdapter extends RecyclerView.Adapter<RecommendFarmAdapter.ViewHolder> {

    /**
     * getData hands out this same instance, so changes made through it are not announced to the
     * RecyclerView until a notify call.
     */
    private List<SourceListEntity.ListBean> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * When true, every card shows the like toggle, and its icon follows each record's own
     * getIsChoose value.
     */
    private boolean isChoose = false;
    /**
     * Returned by getItemViewType for every position, so all rows share one view type.
     */
    private int mType;
    /**
     * Scratch value holding the most recently formatted price; each priced bind overwrites it.
     */
    private String priceStr;
    private String mShowType;

    /**
     * The list must not be null, because addAll on null throws NullPointerException.
     */
    public RecommendFarmAdapter(Context mContext, List<SourceListEntity.ListBean> mData) {
        this.mContext = mContext;
        this.mData.clear();
        this.mData.addAll(mData);
    }

    /**
     * All rows are redrawn, since the toggle's visibility on every card depends on this flag.
     */
    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SourceListEntity.ListBean data = mData.get(position);
        // Placeholder only: every path of the authentication block below overwrites this text.
        holder.tvIsMaster.setText("15");
        holder.tv_label1_r.setCornerRadius(15);
        holder.tv_label2_r.setCornerRadius(15);
        holder.tv_label3_r.setCornerRadius(15);
        holder.rl_image.setCornerRadius(15);

        // equals is called on the status, so it must not be null; only the exact text "已交易" shows
        // the traded badge.
        if(data.getExchanage().equals("已交易")){
            holder.pictrading.setVisibility(View.VISIBLE);
        }else {
            holder.pictrading.setVisibility(View.GONE);
        }
        if (isChoose) {
            holder.rlIsChoose.setVisibility(View.VISIBLE);
            if (data.getIsChoose()) {
                holder.ivIsChoose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.recommend_icon_like_selected));
            } else {
                holder.ivIsChoose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.recommend_icon_like_normal));
            }
        } else {
            holder.rlIsChoose.setVisibility(View.GONE);
        }
        // The first character of the source code picks the tag, so the code must hold at least one
        // character or substring throws. For example, "B1024" gives "B" and shows "经纪"; "X" does
        // the same. "C" and any letter other than A, B, X or H show "个人".
        String modleLable = data.getSourceCode().substring(0,1);
        if (modleLable.contains("A")){
            //自营
            holder.tv_modle.setText("自营");
        }else if(modleLable.contains("B")||modleLable.contains("X")){
            holder.tv_modle.setText("经纪");
        }else if (modleLable.contains("H")){
            //商家
            holder.tv_modle.setText("商家");
        }else if (modleLable.contains("C")){
            holder.tv_modle.setText("个人");
        }else {
            holder.tv_modle.setText("个人");
        }
        // Glide loads the picture asynchronously; loading into a recycled ImageView replaces any
        // earlier request for that view.
        Glide.with(mContext).load(data.getMainPic()).into(holder.ivImage);

        // Only these three exact strings show the VIP badge; a null level fails all three equals
        // checks and hides it.
        if ("等级: A+".equals(data.getScoreLevel()) || "等级: A".equals(data.getScoreLevel()) || "等级: A-".equals(data.getScoreLevel())) {
            holder.ivVip.setVisibility(View.VISIBLE);
        } else {
            holder.ivVip.setVisibility(View.GONE);
        }
        // If RulesUtil returns 4, the star text reads "4.0"; a null level falls back to "1.0"
        // without calling RulesUtil.
        if (data.getScoreLevel()!= null) {
            LogUtils.i("等级 == "+ data.getScoreLevel());
            holder.tv_star.setText(RulesUtil.getResourcesLevel(data.getScoreLevel())+".0");
        }else {
            holder.tv_star.setText("1.0");
        }
        // Any non-empty status other than "已认证" is shown as "未认证" with gray styling, the same as
        // an empty or null status.
        if (!TextUtils.isEmpty(data.getAuthenticationStatus())) {
            holder.tvIsMaster.setText(data.getAuthenticationStatus());
            if ("已认证".equals(data.getAuthenticationStatus())) {
                holder.tvIsMaster.setText("已认证");
                holder.tvIsMaster.setBackgroundResource(R.color.color_EDF9E9);
                holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                holder.tvIsMaster.setText("未认证");

                holder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));

                holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            }
        } else {
            holder.tvIsMaster.setText("未认证");
            holder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
            holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
        }
        // A zero price shows "面议" instead. A nonzero price is formatted by AppHelper.getShowPrice.
        // The span from 0 to the getEndIndex result is passed to AppHelper.setTextColor with the
        // red colour and the text15sp size.
        if (data.getPrice() != 0 && data.getPrice() != 0) {
            priceStr = AppHelper.getShowPrice(data.getPrice(), data.getSourceType(), data.getPriceUnit());
            holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.text_red, 0,
                    AppHelper.getEndIndex(data.getSourceType(), data.getPrice()),
                    mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
            holder.tail.setVisibility(View.VISIBLE);

        } else {
            holder.tvPrice.setText("面议");
            // tail is hidden here and made visible again on the priced branch.
            holder.tail.setVisibility(View.GONE);
        }
        // The title is read from the same record held in data.
        holder.tvTitle.setText(mData.get(position).getSourceName());
        System.out.println("SourceNameSourceNameSourceName:"+mData.get(position).getSourceName());
        holder.tvAddress.setText(data.getDistrictName());
        // A use year of "5" is shown as "5年"; null leaves the field empty.
        holder.tvUseTime.setText(data.getUseYear() != null ? data.getUseYear()+"年" : "");

        //标签
        if (TextUtils.isEmpty(data.getLables())) {
            // INVISIBLE keeps the label row's space in the card, so the layout height does not
            // change between records.
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            String mLabel = data.getLables();
            // The pipe is escaped because split takes a regex. Only the first three parts are
            // kept. For example, "A|B|C|D" fills A, B, C; "A|B" leaves labelName[2] null, which
            // hides tvLabel3; "A||C" hides tvLabel2 only.
            String[] allLabels = mLabel.split("\\|");
            String[] labelName = new String[3];
            for (int i = 0; i < allLabels.length; i++) {
                if (i <= 2) {
                    labelName[i] = allLabels[i];
                }
            }
            if (TextUtils.isEmpty(labelName[0])) {
                holder.tvLabel1.setVisibility(View.GONE);
            } else {
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(labelName[0]);
            }

            if (TextUtils.isEmpty(labelName[1])) {
                holder.tvLabel2.setVisibility(View.GONE);
            } else {
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(labelName[1]);
            }

            if (TextUtils.isEmpty(labelName[2])) {
                holder.tvLabel3.setVisibility(View.GONE);
            } else {
                holder.tvLabel3.setVisibility(View.VISIBLE);
                holder.tvLabel3.setText(labelName[2]);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the contents and redraws every row, leaving isChoose unchanged.
     */
    public void setData(List<SourceListEntity.ListBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents and the toggle flag together, so both take effect in a single redraw.
     */
    public void setData(List<SourceListEntity.ListBean> mData, boolean isChoose) {
        this.mData.clear();
        this.mData.addAll(mData);
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    public List<SourceListEntity.ListBean> getData() {
        return mData;
    }

    /**
     * Fields are package-visible so the binding class can assign them directly. The click handler
     * reads onItemClickListener when the tap happens, so a listener set after the holders exist
     * still receives clicks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_modle)
        TextView tv_modle;
        @BindView(R.id.tv_is_master)
        TextView tvIsMaster;
        @BindView(R.id.rl_image)
        RadiusRelativeLayout rl_image;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_star)
        TextView tv_star;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_label3)
        TextView tvLabel3;
        @BindView(R.id.tv_label1_r)
        RadiusRelativeLayout tv_label1_r;
        @BindView(R.id.tv_label2_r)
        RadiusRelativeLayout tv_label2_r;
        @BindView(R.id.tv_label3_r)
        RadiusRelativeLayout tv_label3_r;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tail)
        TextView tail;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.iv_vr)
        ImageView ivVr;
        @BindView(R.id.iv_is_choose)
        ImageView ivIsChoose;
        @BindView(R.id.rl_is_choose)
        RelativeLayout rlIsChoose;
        @BindView(R.id.pic_trading)
        ImageView pictrading;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The position is read at click time rather than captured here, so a recycled holder
            // reports the row it currently shows.
            view.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, getPosition());
                }
            });

        }

    }

    /**
     * Uses every view field of ViewHolder; its constructor repeats the binding and replaces the
     * click listener set by super with one that behaves the same.
     */
    public class SmallViewHolder extends ViewHolder {

        public SmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener((v) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, getPosition());
                }
            });

        }

    }
}
