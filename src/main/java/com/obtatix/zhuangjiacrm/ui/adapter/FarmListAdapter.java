/*
 * Shows farm listings in a RecyclerView, one row per FarmListEntity.ListBean, using a list the
 * adapter owns. getItemViewType returns the single stored type for every position, and
 * onCreateViewHolder inflates item_small_image for it. onBindViewHolder then fills the row with an
 * image via Glide, star rating, certification badge, price, title, district, use years and up to
 * three labels. Row clicks reach the listener given to setOnItemClickListener together with the
 * row position. setNewData and setData both replace the contents and redraw the whole list.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.FarmListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.RulesUtil;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * Binds farm list rows. onBindViewHolder always casts to SmallViewHolder, so onCreateViewHolder
 * gives every type, BIG_IMAGE and HOLIDAY too, the small row.
 */
public class FarmListAdapter extends RecyclerView.Adapter<FarmListAdapter.ViewHolder> {
    /**
     * Type codes handed back by getItemViewType. onCreateViewHolder maps every one of them to the
     * same row layout.
     */
    public static final int SMALL_IMAGE = 1;
    public static final int BIG_IMAGE = 2;
    public static final int HOLIDAY = 3;

    private Context mContext;
    /**
     * The adapter's own list. The constructors and setters copy the caller's elements into it, so
     * later edits to the caller's list are not seen until data is set again.
     */
    private List<FarmListEntity.ListBean> mData = new ArrayList<>();
    /**
     * Holds the price text built during the latest bind. It is only read inside that same bind.
     */
    private String priceStr;
    private OnItemClickListener onItemClickListener;

    private int mType;

    private boolean zuixin = false;//最新
    private boolean tuijianliyou = false;//推荐理由
    private String mShowType;


    public void setTuijianliyou(boolean tuijianliyou) {
        this.tuijianliyou = tuijianliyou;
    }

    public void setZuixin(boolean zuixin) {
        this.zuixin = zuixin;
    }


    /**
     * This constructor defaults the row type to SMALL_IMAGE. A null data list makes addAll throw.
     */
    public FarmListAdapter(Context context, List<FarmListEntity.ListBean> data) {
        this.mContext = context;
        this.mType = SMALL_IMAGE;
        mData.clear();
        mData.addAll(data);
    }

    public FarmListAdapter(Context context, List<FarmListEntity.ListBean> data, int type) {
        this.mContext = context;
        mData.clear();
        mData.addAll(data);
        this.mType = type;
    }

    /**
     * Starts with an empty list. Fill it later with setNewData or setData.
     */
    public FarmListAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }

    public FarmListAdapter(Context context, int type, String showType) {
        this.mContext = context;
        this.mType = type;
        this.mShowType = showType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case SMALL_IMAGE:
            default:
                // Inflating with the parent but attachToRoot false gives the row its layout params
                // while leaving it to the RecyclerView to attach.
                holder = new SmallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FarmListEntity.ListBean bean = mData.get(position);

        // Glide loads the main picture into the image view, with the request tied to mContext.
        RequestBuilder<Drawable> load = Glide.with(mContext).load(bean.getMainPic());
        SmallViewHolder smallHolder = (SmallViewHolder) holder;
        load.into(smallHolder.ivImage);

        // A null score level shows one star. Otherwise RulesUtil turns the level into the star
        // count.
        if (bean.getScoreLevel() != null) {
            LogUtils.i("等级 == " + bean.getScoreLevel());
            smallHolder.ratingbar.setStar(RulesUtil.getResourcesLevel(bean.getScoreLevel()));
        } else {
            smallHolder.ratingbar.setStar(1);
        }
        // The stars are for display only.
        smallHolder.ratingbar.setClickable(false);

        // Any non-empty status text is shown as it is. Only the exact text "已认证" gets the green
        // outline and text, and other text gets gray. Every branch sets both background and color
        // because a recycled row keeps the previous row's styling.
        if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
            smallHolder.tvIsMaster.setText(bean.getAuthenticationStatus());
            if ("已认证".equals(bean.getAuthenticationStatus())) {
                smallHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_green_line_radius4));
                smallHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                smallHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                smallHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            }
        } else {
            smallHolder.tvIsMaster.setText("未认证");
            smallHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
            smallHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
        }
        // A zero price shows "面议" instead of a formatted amount.
        if (bean.getPrice() == 0 || bean.getPrice() == 0.0) {
            smallHolder.tvPrice.setText("面议");
            smallHolder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            // For SALE_TYPE, the styled range passed to setTextColor ends two characters before
            // the end of the text. For example, a six-character price string gives an end of 4.
            // Other source types take their end index from AppHelper.getEndIndex.
            if (Constants.SALE_TYPE.equals(bean.getSourceType())) {
                LogUtils.i("getPrice =  " + bean.getPrice());
                priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit());
                LogUtils.i("价格 =  " + priceStr);
                smallHolder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, priceStr.length() - 2, mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
            } else {
                priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit());
                smallHolder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, AppHelper.getEndIndex(bean.getSourceType(), bean.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
            }

        }
        // Reads the same element as bean.
        smallHolder.tvTitle.setText(mData.get(position).getSourceName());

        smallHolder.tvAddress.setText(bean.getDistrictName());
        // A use year of zero is still shown with the year suffix; a null one leaves the text empty.
        smallHolder.tvUseTime.setText(bean.getUseYear() != null ? bean.getUseYear() + "年" : "");

        // INVISIBLE, not GONE, so the label strip keeps its space in the row when there are no
        // labels.
        if (TextUtils.isEmpty(bean.getLables())) {
            smallHolder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            smallHolder.llLabel.setVisibility(View.VISIBLE);
            // Labels arrive as one string joined by "|". That character is escaped because split
            // takes a regex. Only the first three parts are kept, and missing slots stay null. For
            // example, "A|B" gives {A, B, null}, so the third label view is GONE. "A||C" leaves
            // the second one empty, so it is GONE too.
            String[] lable = new String[3];
            String[] split = bean.getLables().split("\\|");
            for (int i = 0; i < split.length; i++) {
                if (i <= 2) {
                    lable[i] = split[i];
                }
            }

            if (TextUtils.isEmpty(lable[0])) {
                smallHolder.tvLabel1.setVisibility(View.GONE);
            } else {
                smallHolder.tvLabel1.setVisibility(View.VISIBLE);
                smallHolder.tvLabel1.setText(lable[0]);
            }
            if (TextUtils.isEmpty(lable[1])) {
                smallHolder.tvLabel2.setVisibility(View.GONE);
            } else {
                smallHolder.tvLabel2.setVisibility(View.VISIBLE);
                smallHolder.tvLabel2.setText(lable[1]);
            }
            if (TextUtils.isEmpty(lable[2])) {
                smallHolder.tvLabel3.setVisibility(View.GONE);
            } else {
                smallHolder.tvLabel3.setVisibility(View.VISIBLE);
                smallHolder.tvLabel3.setText(lable[2]);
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

    /**
     * Base holder with no fields. onCreateViewHolder only ever creates SmallViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Same effect as setData. Both copy the elements and redraw every row.
     */
    public void setNewData(List<FarmListEntity.ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<FarmListEntity.ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself. Changing it alters the adapter's data without any notify
     * call.
     */
    public List<FarmListEntity.ListBean> getData() {
        return mData;
    }

    public class SmallViewHolder extends ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_modle)
        TextView tvModle;
        @BindView(R.id.tv_is_master)
        TextView tvIsMaster;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingbar;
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
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.iv_vr)
        ImageView ivVr;


        public SmallViewHolder(View itemView) {
            super(itemView);
            // Butter Knife fills the @BindView fields from itemView. This must happen before any
            // bind reads them.
            ButterKnife.bind(this, itemView);
            // The listener is read at click time, so one set after the holders exist still
            // receives clicks. getPosition() supplies the row's position.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, getPosition());
                }
            });
        }


    }
}
