/*
 * Shows a list of SourceListEntity.ListBean items in a RecyclerView, with every row drawn in the
 * same layout chosen by mType: BIG_IMAGE inflates item_big_image into a BigViewHolder and
 * SMALL_IMAGE inflates item_small_image into a SmallViewHolder. Items enter through the list
 * constructors, setNewData, setData, addData or setDataType, and each change notifies the
 * RecyclerView. The RecyclerView then calls onCreateViewHolder and onBindViewHolder, which copies
 * one item's fields into the holder's ButterKnife-bound views. The zuixin and tuijianliyou flags
 * affect only big rows and must be set before those rows are bound. Clicks in either holder go to
 * one shared listener.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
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
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.SourceListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.RulesUtil;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.ViewHolder> {

    /**
     * Used for Glide loads and for looking up drawables, colours and dimensions while binding.
     */
    private Context mContext;
    /**
     * Backing list. The copying setters keep this instance and replace its contents, while
     * setDataType swaps in the caller's own list.
     */
    private List<SourceListEntity.ListBean> mData = new ArrayList<>();
    /**
     * Returned as the view type of every position, so one adapter never mixes layouts.
     * Constructors that take only data set it to 1, which is SMALL_IMAGE.
     */
    private int mType;
    private String mShowType;


    //大图模式
    public static final int BIG_IMAGE = 2;
    //小图模式
    public static final int SMALL_IMAGE = 1;
    //holiday模式
    public static final int HOLIDAY = 3;

    /**
     * When true, big rows show tv_zuixin. onBindViewHolder clears it once the last position has
     * been bound, so the tag lasts only until the list has been bound through to its end.
     */
    private boolean zuixin = false;
    /**
     * When true, big rows show tv_tuijianliyou; unlike zuixin, it stays set until
     * setTuijianliyou(false).
     */
    private boolean tuijianliyou = false;
    /**
     * Read by the holders at click time, so it may be set before or after rows exist; while it is
     * null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Scratch value rewritten on each bind; it holds the formatted price of the row bound most
     * recently.
     */
    private String priceStr;

    /**
     * Starts with an empty list, so no rows appear until data is given to one of the setters.
     */
    public RecommendListAdapter(Context context, int type) {
        super();
        this.mContext = context;
        this.mType = type;
    }

    public RecommendListAdapter(Context context, int type, String showType) {
        super();
        this.mContext = context;
        this.mType = type;
        this.mShowType = showType;
    }
    

    /**
     * Copies the elements of data, so later changes to the caller's list are not seen; data must
     * not be null, because addAll reads it.
     */
    public RecommendListAdapter(Context context, List<SourceListEntity.ListBean> data) {
        super();
        this.mContext = context;
        this.mData.clear();
        this.mData.addAll(data);
        this.mType = 1;
    }

    /**
     * Same copy as above, but with the layout type given by the caller.
     */
    public RecommendListAdapter(Context context, List<SourceListEntity.ListBean> data, int type) {
        super();
        this.mContext = context;
        this.mData.clear();
        this.mData.addAll(data);
        this.mType = type;
    }

    /**
     * Neither flag setter notifies the RecyclerView, so rows already on screen keep their current
     * tag until they are rebound.
     */
    public void setTuijianliyou(boolean tuijianliyou) {
        this.tuijianliyou = tuijianliyou;
    }

    public void setZuixin(boolean zuixin) {
        this.zuixin = zuixin;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder viewHolder = null;
        // viewType always comes from getItemViewType, so it equals mType; only BIG_IMAGE and
        // SMALL_IMAGE have a branch here.
        switch (viewType) {
            case BIG_IMAGE:
                // attachToRoot is false, so the parent supplies the layout params and the
                // RecyclerView itself adds the view.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_image, parent, false);
                viewHolder = new BigViewHolder(view);
                break;
            case SMALL_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image, parent, false);
                viewHolder = new SmallViewHolder(view);
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each branch sets every view on each bind, whatever the data, because recycled holders
        // would otherwise keep the previous row's text, visibility or colours.
        SourceListEntity.ListBean listBean = mData.get(position);
        if (holder instanceof BigViewHolder) {
            BigViewHolder bigViewHolder = (BigViewHolder) holder;
            bigViewHolder.tvAddress.setText(listBean.getDistrictName());
            Glide.with(mContext).load(listBean.getMainPic()).into(bigViewHolder.ivImage);
            bigViewHolder.tvModle.setText(RulesUtil.getZiYing(listBean.getSourceCode(), listBean.getTSourceDetail().getDataSources()));
            if (zuixin) {
                bigViewHolder.tv_zuixin.setVisibility(View.VISIBLE);
            } else {
                bigViewHolder.tv_zuixin.setVisibility(View.GONE);
            }
            // With 5 items, binding position 4 clears zuixin, so any later bind, such as scrolling
            // back up, hides tv_zuixin.
            if (position == mData.size() - 1) {
                zuixin = false;
            }
            if(tuijianliyou) {
                bigViewHolder.tv_tuijianliyou.setVisibility(View.VISIBLE);
            } else {
                bigViewHolder.tv_tuijianliyou.setVisibility(View.GONE);
            }
            // The VIP badge shows only for the exact level strings of grades A+, A and A-; any
            // other value hides it. Calling equals on the constants means a null level gives false
            // rather than an exception.
            if("等级: A+".equals(listBean.getScoreLevel()) ||
                    "等级: A".equals(listBean.getScoreLevel()) ||
                    "等级: A-".equals(listBean.getScoreLevel())){
                bigViewHolder.ivVip.setVisibility(View.VISIBLE);
            }else{
                bigViewHolder.ivVip.setVisibility(View.GONE);
            }
            // With a null level the big layout resets the rating to 1, like the small layout.
            if(listBean.getScoreLevel() != null){
                bigViewHolder.ratingbar.setStar(RulesUtil.getResourcesLevel(listBean.getScoreLevel()));
            }else{
                bigViewHolder.ratingbar.setStar(1);
            }
            // There are three cases. A null or empty status shows the fixed unverified text in
            // grey; the verified status shows in green with the green outline; any other status
            // shows as given in grey. Each branch sets text, background and colour together, so a
            // recycled view cannot keep the other style.
            if(!TextUtils.isEmpty(listBean.getAuthenticationStatus())){
                bigViewHolder.tvIsMaster.setText(listBean.getAuthenticationStatus());
                if("已认证".equals(listBean.getAuthenticationStatus())){
                    bigViewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_green_line_radius4));
                    bigViewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.green));
                }else{
                    bigViewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                    bigViewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
                }
            }else{
                bigViewHolder.tvIsMaster.setText("未认证");
                bigViewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                bigViewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));

            }
            // The price text comes from AppHelper.getShowPrice and is passed to setTextColor with
            // colorPYellow, start offset 1, the end index from AppHelper.getEndIndex and the
            // text15sp dimension in pixels.
            priceStr = AppHelper.getShowPrice(listBean.getPrice(), listBean.getSourceType(), listBean.getPriceUnit());
            LogUtils.i("priceStr== "+priceStr+ "getEndIndex "+ AppHelper.getEndIndex(listBean.getSourceType(),listBean.getPrice()));
            bigViewHolder.tvPrice.setText(AppHelper.setTextColor(priceStr
                    , R.color.colorPYellow, 1,
                    AppHelper.getEndIndex(listBean.getSourceType(),listBean.getPrice())

                    , mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
            // With no labels the container becomes INVISIBLE rather than GONE, so it still takes
            // its space in the layout.
            if(TextUtils.isEmpty(listBean.getLables())){
                bigViewHolder.llLabel.setVisibility(View.INVISIBLE);
            }else{
                bigViewHolder.llLabel.setVisibility(View.VISIBLE);
                // The pipe is escaped because split takes a regex. Only the first three parts are
                // kept: "a|b|c|d" fills a, b and c and drops d, while "a|b" leaves str[2] null,
                // which hides the third label. Split also drops trailing empty parts, and an empty
                // middle part, as in "a||c", hides the second label.
                String labels[] = listBean.getLables().split("\\|");
                String str[] = new String[3];
                for(int i=0;i<labels.length;i++){
                    if(i <= 2){
                        str[i] = labels[i];
                    }
                }
                // Each label view is hidden when its slot is null or empty, and is otherwise shown
                // with that text.
                if(TextUtils.isEmpty(str[0])){
                    bigViewHolder.tvLabel1.setVisibility(View.GONE);
                }else{
                    bigViewHolder.tvLabel1.setVisibility(View.VISIBLE);
                    bigViewHolder.tvLabel1.setText(str[0]);
                }
                if(TextUtils.isEmpty(str[1])){
                    bigViewHolder.tvLabel2.setVisibility(View.GONE);
                }else{
                    bigViewHolder.tvLabel2.setVisibility(View.VISIBLE);
                    bigViewHolder.tvLabel2.setText(str[1]);
                }
                if(TextUtils.isEmpty(str[2])){
                    bigViewHolder.tvLabel3.setVisibility(View.GONE);
                }else{
                    bigViewHolder.tvLabel3.setVisibility(View.VISIBLE);
                    bigViewHolder.tvLabel3.setText(str[2]);
                }
            }
            bigViewHolder.tvName.setText(mData.get(position).getSourceName());
            // With a null year the text is cleared, so a recycled view does not keep the previous
            // row's year.
            if (listBean.getUseYear() != null)
            {
                bigViewHolder.tvUseTime.setText(listBean.getUseYear()+"年");
            }
            else
            {
                bigViewHolder.tvUseTime.setText("");
            }

        } else if (holder instanceof SmallViewHolder) {
            // Small rows have no tv_zuixin or tv_tuijianliyou views, so neither flag is read, and
            // zuixin is never cleared from this branch.
            SmallViewHolder smallViewHolder = (SmallViewHolder) holder;
            smallViewHolder.tvModle.setText(RulesUtil.getZiYing(listBean.getSourceCode(), listBean.getTSourceDetail().getDataSources()));
            Glide.with(mContext).load(listBean.getMainPic()).into(smallViewHolder.ivImage);
            if("等级: A+".equals(listBean.getScoreLevel()) ||
                    "等级: A".equals(listBean.getScoreLevel()) ||
                    "等级: A-".equals(listBean.getScoreLevel())){
                smallViewHolder.ivVip.setVisibility(View.VISIBLE);
            }else{
                smallViewHolder.ivVip.setVisibility(View.GONE);
            }
            // Unlike the badge check above, this null test decides between the rating from
            // RulesUtil.getResourcesLevel and a fixed 1 star.
            if(listBean.getScoreLevel() != null){
                LogUtils.i("等级 == "+listBean.getScoreLevel());
                smallViewHolder.ratingbar.setStar(RulesUtil.getResourcesLevel(listBean.getScoreLevel()));
            }else{
                smallViewHolder.ratingbar.setStar(1);
            }
            // Same three status cases and styles as in the big layout.
            if(!TextUtils.isEmpty(listBean.getAuthenticationStatus())){
                smallViewHolder.tvIsMaster.setText(listBean.getAuthenticationStatus());
                if("已认证".equals(listBean.getAuthenticationStatus())){
                    smallViewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_green_line_radius4));
                    smallViewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.green));
                }else{
                    smallViewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                    smallViewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
                }
            }else{
                smallViewHolder.tvIsMaster.setText("未认证");
                smallViewHolder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_line_gray));
                smallViewHolder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            }
            // Same price formatting as the big layout, except that the start offset passed is 0
            // instead of 1.
            priceStr = AppHelper.getShowPrice(listBean.getPrice(), listBean.getSourceType(), listBean.getPriceUnit());
            smallViewHolder.tvPrice.setText(AppHelper.setTextColor(priceStr , R.color.colorPYellow, 0,
                    AppHelper.getEndIndex(listBean.getSourceType(),listBean.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
            smallViewHolder.tvTitle.setText(mData.get(position).getSourceName());
            smallViewHolder.tvAddress.setText(listBean.getDistrictName());
            // A null year leaves the text empty.
            smallViewHolder.tvUseTime.setText(listBean.getUseYear() != null ? listBean.getUseYear()+"年" : "");
            // Label handling matches the big layout: at most three pipe-separated labels, with
            // empty slots hidden.
            if(TextUtils.isEmpty(listBean.getLables())){
                smallViewHolder.llLabel.setVisibility(View.INVISIBLE);
            }else{
                smallViewHolder.llLabel.setVisibility(View.VISIBLE);
                String labels[] = listBean.getLables().split("\\|");
                String str[] = new String[3];
                for(int i=0;i<labels.length;i++){
                    if(i <= 2){
                        str[i] = labels[i];
                    }
                }
                if(TextUtils.isEmpty(str[0])){
                    smallViewHolder.tvLabel1.setVisibility(View.GONE);
                }else{
                    smallViewHolder.tvLabel1.setVisibility(View.VISIBLE);
                    smallViewHolder.tvLabel1.setText(str[0]);
                }
                if(TextUtils.isEmpty(str[1])){
                    smallViewHolder.tvLabel2.setVisibility(View.GONE);
                }else{
                    smallViewHolder.tvLabel2.setVisibility(View.VISIBLE);
                    smallViewHolder.tvLabel2.setText(str[1]);
                }
                if(TextUtils.isEmpty(str[2])){
                    smallViewHolder.tvLabel3.setVisibility(View.GONE);
                }else{
                    smallViewHolder.tvLabel3.setVisibility(View.VISIBLE);
                    smallViewHolder.tvLabel3.setText(str[2]);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list is current, so a list passed to setDataType must not
        // be null.
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored; every row reports the same type, mType.
        return mType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces all items by copying data into the backing list, then redraws every row; setData
     * below does the same.
     */
    public void setNewData(List<SourceListEntity.ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<SourceListEntity.ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size: with 10 items and 5 new ones, it covers positions
     * 10 to 14. When the list was empty before, dataSize equals data.size(), so a full
     * notifyDataSetChanged follows as well.
     */
    public void addData(List<SourceListEntity.ListBean> data) {
        mData.addAll(data);
        notifyItemRangeInserted(mData.size() - data.size(), data.size());
        int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == data.size()) {
            notifyDataSetChanged();
        }


    }

    /**
     * Returns the live backing list, not a copy; changing it without a notify call leaves the
     * RecyclerView out of step.
     */
    public List<SourceListEntity.ListBean> getData() {
        return mData;
    }

    /**
     * Switches every row to the given layout; after notifyDataSetChanged, getItemViewType reports
     * the new type, so holders of that type are created.
     */
    public void setDataAndType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * Adopts arrayList itself without copying, so later edits to it change what the adapter shows;
     * it then sets the layout type and redraws.
     */
    public void setDataType(ArrayList<SourceListEntity.ListBean> arrayList, int type) {
        this.mData = arrayList;
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * Common base type, so onCreateViewHolder can return either holder and onBindViewHolder can
     * tell them apart with instanceof.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for item_big_image; every annotated field must exist in that layout, or the
     * ButterKnife.bind call in the constructor throws.
     */
    public class BigViewHolder extends ViewHolder {


        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_is_master)
        TextView tvIsMaster;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_modle)
        TextView tvModle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingbar;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_label3)
        TextView tvLabel3;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.tv_zuixin)
        TextView tv_zuixin;
        @BindView(R.id.tv_tuijianliyou)
        TextView tv_tuijianliyou;
        @BindView(R.id.iv_vr)
        ImageView ivVr;
        @BindView(R.id.iv_vip)
        ImageView ivVip;

        public BigViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda reads the adapter's listener when a click happens and passes the holder's
            // current position.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener == null) return;
                onItemClickListener.onClickItem(v, getPosition());

            });
        }
    }

    /**
     * Holder for item_small_image; it has tvTitle in place of tvName and lacks the two tag views
     * of the big layout.
     */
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
            ButterKnife.bind(this, itemView);
            // Same click forwarding as the big holder, using the shared listener and the holder's
            // current position.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener == null) return;
                onItemClickListener.onClickItem(v, getPosition());
            });

        }
    }

}
