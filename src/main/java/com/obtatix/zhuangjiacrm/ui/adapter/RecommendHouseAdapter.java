/*
 * Shows SourceListEntity.ListBean listings as rows of a RecyclerView, each row inflated from
 * item_recommend_house. The adapter keeps its own copy of the caller's list, which setData
 * replaces. onBindViewHolder maps each bean onto its row: picture, selection marker, rating,
 * verification badge, price, title, district, years and up to three labels. The isChoose flag, set
 * through setIsChoose or the two-argument setData, decides for all rows whether the selection
 * marker shows, and both calls redraw the whole list. Row clicks go to the listener registered
 * with setOnItemClickListener.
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

import java.util.ArrayList;
import java.util.List;

public class RecommendHouseAdapter extends RecyclerView.Adapter<RecommendHouseAdapter.ViewHolder> {

    private String mShowType;
    private Context mContext;
    /**
     * Returned as the view type for every position. It is not assigned in this class, so it stays
     * 0, and onCreateViewHolder ignores the type anyway.
     */
    private int mType;
    /**
     * Owned copy: the constructor and setData copy elements in, so later changes to the caller's
     * list do not reach the rows until setData runs again.
     */
    private List<SourceListEntity.ListBean> mData = new ArrayList<>();
    /**
     * Rewritten on every bind; it only carries the formatted price to the next statement.
     */
    private String priceStr;

    /**
     * When true, every row shows its selection marker, and each bean's own choose flag picks the
     * filled or empty icon.
     */
    private boolean isChoose=false;
    private OnItemClickListener onItemClickListener;


    /**
     * Copies list into mData without notifying, because no observer is attached yet. A null list
     * throws from addAll.
     */
    public RecommendHouseAdapter(Context mContext, List<SourceListEntity.ListBean> list) {
        this.mContext = mContext;
        mData.clear();
        mData.addAll(list);

    }

        /**
         * Switches the marker on or off for all rows and redraws the full list, so rows that are
         * already bound pick up the change.
         */
        public void setIsChoose(boolean isChoose){
            this.isChoose = isChoose;
            notifyDataSetChanged();


        }


    /**
     * Always inflates the same layout into a SmallViewHolder, whatever viewType is.
     * onBindViewHolder relies on this when it casts every holder to SmallViewHolder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //小图
        return new SmallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SourceListEntity.ListBean bean = mData.get(position);
        // The marker container is hidden outright when selection mode is off, so the icon is only
        // chosen while it can be seen.
        if (isChoose){
            ((SmallViewHolder) holder).rlIsChoose.setVisibility(View.VISIBLE);
            if (bean.getIsChoose()){
                ((SmallViewHolder) holder).ivIsChoose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_choose_house_f));
            }else {
                ((SmallViewHolder) holder).ivIsChoose.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_choose_house_n));
            }

        }else {
            ((SmallViewHolder) holder).rlIsChoose.setVisibility(View.GONE);
        }



        ((SmallViewHolder) holder).tvModle.setText(RulesUtil.getZiYing(bean.getSourceCode(), bean.getTSourceDetail().getDataSources()));

        // Glide loads the picture asynchronously. Loading into a recycled row's ImageView replaces
        // whatever request that view had pending.
        Glide.with(mContext).load(bean.getMainPic()).into(((SmallViewHolder) holder).ivImage);
        // Only the three A grades, compared as whole strings including their prefix, show the VIP
        // badge. Any other text or a null level hides it; calling equals on the constants keeps
        // null from throwing.
        if ("等级: A+".equals(bean.getScoreLevel()) || "等级: A".equals(bean.getScoreLevel()) || "等级: A-".equals(bean.getScoreLevel())) {
            ((SmallViewHolder) holder).ivVip.setVisibility(View.VISIBLE);
        } else {
            ((SmallViewHolder) holder).ivVip.setVisibility(View.GONE);
        }
        //等级: A级  评分

        if (bean.getScoreLevel() != null) {
            // Whatever RulesUtil.getResourcesLevel returns for the level text is shown with .0
            // appended, so a result of 4 displays as 4.0. A missing level falls back to 1.0.
            LogUtils.i("等级 == " + bean.getScoreLevel());
            ((SmallViewHolder) holder).tv_star.setText(RulesUtil.getResourcesLevel(bean.getScoreLevel()) + ".0");
        } else {
            ((SmallViewHolder) holder).tv_star.setText("1.0");
        }

       /* 认证状态：
            "已认证" 显示绿色，其他显示灰色，为空时显示 "未认证" */

        if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
            ((SmallViewHolder) holder).tvIsMaster.setText(bean.getAuthenticationStatus());
            // Both branches set the background and text color explicitly, because a recycled row
            // still carries the previous row's styling.
            if ("已认证".equals(bean.getAuthenticationStatus())){

                ((SmallViewHolder) holder).tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_green_line_radius4));
                ((SmallViewHolder) holder).tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.green));
            }else{
                ((SmallViewHolder) holder).tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                ((SmallViewHolder) holder).tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            }

        } else {
            ((SmallViewHolder) holder).tvIsMaster.setText("未认证");
            ((SmallViewHolder) holder).tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
            ((SmallViewHolder) holder).tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
        }




        // getShowPrice builds the price text from amount, type and unit. AppHelper.setTextColor
        // then receives that text with the yellow color, start index 0, an end index from
        // getEndIndex, and the text15sp size in pixels.
        priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit());
        ((SmallViewHolder) holder).tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 0,
                AppHelper.getEndIndex(bean.getSourceType(), bean.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));

        ((SmallViewHolder) holder).tvTitle.setText(mData.get(position).getSourceName());
        ((SmallViewHolder) holder).tvAddress.setText(bean.getDistrictName());
        ((SmallViewHolder) holder).tvUseTime.setText(bean.getUseYear() != null ? bean.getUseYear() + "年" : "");

        /*Lables*/
        if (TextUtils.isEmpty(bean.getLables())) {
            ((SmallViewHolder) holder).llLabel.setVisibility(View.INVISIBLE);
        } else {
            ((SmallViewHolder) holder).llLabel.setVisibility(View.VISIBLE);
            /*标签  0-3个*/

            String[] labels = new String[3];

            // Labels arrive as one string separated by '|'. split takes a regular expression, so
            // the pipe has to be escaped.
            String[] split = bean.getLables().split("\\|");
            // Only the first three parts are copied into labels. For "a|b|c|d" the part d is
            // dropped, and slots with no part stay null.
            for (int i = 0; i < split.length; i++) {
                if (i <= 2) {
                    labels[i] = split[i];
                }

            }
            // Each label view is hidden when its slot is null or empty. For example, "a||c" leaves
            // slot 1 empty, so tvLabel2 is GONE while the first and third labels show.
            if (TextUtils.isEmpty(labels[0])) {

                ((SmallViewHolder) holder).tvLabel1.setVisibility(View.GONE);
            } else {
                ((SmallViewHolder) holder).tvLabel1.setVisibility(View.VISIBLE);
                ((SmallViewHolder) holder).tvLabel1.setText(labels[0]);

            }

            if (TextUtils.isEmpty(labels[1])) {
                ((SmallViewHolder) holder).tvLabel2.setVisibility(View.GONE);
            } else {
                ((SmallViewHolder) holder).tvLabel2.setVisibility(View.VISIBLE);
                ((SmallViewHolder) holder).tvLabel2.setText(labels[1]);
            }
            if (TextUtils.isEmpty(labels[2])) {
                ((SmallViewHolder) holder).tvLabel3.setVisibility(View.GONE);
            } else {
                ((SmallViewHolder) holder).tvLabel3.setVisibility(View.VISIBLE);
                ((SmallViewHolder) holder).tvLabel3.setText(labels[2]);
            }

        }


    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, not the caller's list.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the contents by copying the elements, then redraws every row.
     */
    public void setData(List<SourceListEntity.ListBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sets new data and the selection mode together, so one notifyDataSetChanged covers both
     * changes.
     */
    public void setData(List<SourceListEntity.ListBean> list,boolean isChoose) {
        mData.clear();
        mData.addAll(list);
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }



    /**
     * Returns the internal list itself, not a copy. A caller that modifies it must call a notify
     * method for the rows to update.
     */
    public List<SourceListEntity.ListBean> getData() {
        return mData;
    }


    /**
     * Plain holder used as the adapter's type parameter; onCreateViewHolder only creates the
     * SmallViewHolder subclass.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SmallViewHolder extends ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_modle)
        TextView tvModle;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_is_master)
        TextView tvIsMaster;
        @BindView(R.id.tv_title)
        TextView tvTitle;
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
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_vr)
        ImageView ivVr;
        @BindView(R.id.tv_star)
        TextView tv_star;
        @BindView(R.id.iv_is_choose)
        ImageView ivIsChoose;
        @BindView(R.id.rl_is_choose)
        RelativeLayout rlIsChoose;

        public SmallViewHolder(View itemView) {
            super(itemView);
            // bind must run before any field is read. It fills every @BindView field from
            // itemView.
            ButterKnife.bind(this, itemView);
            // Because this is an inner class, the lambda reads the adapter's current
            // onItemClickListener at click time. A listener set after rows already exist still
            // receives their clicks.
            itemView.setOnClickListener((view) -> {
                if (onItemClickListener != null) {
                    // getPosition reports the holder's position at the moment of the click, not
                    // the position it was created for.
                    onItemClickListener.onClickItem(view, getPosition());
                }

            });

        }
    }

}
