/*
 * Shows a customer's follow-up history as a vertical timeline, one row per
 * ActivityListEntity.ListBean. onBindViewHolder hides the connector line above the first row and
 * below the last. It picks the heading text, icon and optional fields from the activity type, then
 * fills the creator name, content, relative time and a picture grid. Two buttons on a row open
 * FeedBackActivity or RecommendHouseActivity; whether they show depends on the row's content text
 * and on the role id read from SPUtil. setCustomerId supplies the customer id that the recommend
 * button passes on.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ActivityListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.FeedBackActivity;
import com.obtatix.zhuangjiacrm.ui.activity.RecommendHouseActivity;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class DetailMaintainAdapter extends RecyclerView.Adapter<DetailMaintainAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Compared with the Constants role ids to decide button visibility. Only the two-argument
     * constructor sets it. When it is null, neither button is shown, because the equals checks are
     * called on the constants.
     */
    private String roleId;
    private boolean isLocation = false;
    private String shortStr, longStr;
    private List<ActivityListEntity.ListBean> mData = new ArrayList<>();
    private String mShowType;
    private String customerId;

    public DetailMaintainAdapter(Context context, List<ActivityListEntity.ListBean> data) {
        roleId = SPUtil.getRoleId();
        mContext = context;
        mData = data;
    }

    public DetailMaintainAdapter(Context context, List<ActivityListEntity.ListBean> data, String showType) {
        mContext = context;
        mData = data;
        mShowType = showType;
    }

    /**
     * Read when the recommend button is tapped, not when the row is bound, so a value set after
     * binding still reaches the intent.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_record_maintain1, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row 0 hides the top line and the last row hides the bottom line. For a size of 3, row 0
        // shows only the bottom line, row 1 shows both and row 2 shows only the top line. A single
        // row shows neither.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE); //竖线
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != mData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE); //竖线
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // Both buttons are hidden first, so a reused row does not keep one. Only the type "1"
        // branch can show them again.
        holder.tvSeeFeedBack.setVisibility(View.GONE);
        holder.tvRecommendHouse.setVisibility(View.GONE);
        // Branches on the activity type string. Any value other than "1", "2", "4" or "5", null
        // included, falls to the last branch.
        if ("1".equals(mData.get(position).getActivityType())) {
            // An intentional state of exactly "1" picks the first heading; any other value, or
            // null, picks the second.
            if (mData.get(position).getIntentionalState() != null && "1".equals(mData.get(position).getIntentionalState())) {
                holder.tvType.setText("修改了客户的意向详情");
            } else {
                holder.tvType.setText("进行了记录跟进");
            }
            holder.ivImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_detail_genjin));
            holder.tvArea.setVisibility(View.GONE);
            holder.tvResourseId.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.GONE);
            // Each button appears only when the content equals the exact fixed text. The feedback
            // button shows for the director or common role; the recommend button shows for the
            // common role only.
            if ("客户已对带看进行了反馈".equals(mData.get(position).getContent())) {
                if (Constants.ROLEID_DIRECTOR.equals(roleId) || Constants.ROLEID_COMMOM.equals(roleId)) {
                    holder.tvSeeFeedBack.setVisibility(View.VISIBLE);
                }
            }
            if ("请于30分钟后对客户进行回访".equals(mData.get(position).getContent())) {
                if (Constants.ROLEID_COMMOM.equals(roleId)) {
                    holder.tvRecommendHouse.setVisibility(View.VISIBLE);
                }
            }
        } else if ("2".equals(mData.get(position).getActivityType())) {
            holder.tvType.setText("进行了带看");
            holder.ivImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_detail_daikan));
            // Only type "2" shows area, source and date. Every other branch hides them, which also
            // resets reused rows.
            holder.tvArea.setVisibility(View.VISIBLE);
            holder.tvResourseId.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);

            // An empty or null value leaves only the label, with nothing after it.
            holder.tvArea.setText(!TextUtils.isEmpty(mData.get(position).getLookArea()) ? "带看区域:" + mData.get(position).getLookArea() : "带看区域:");
            // The empty check and the text shown are both getLookSources.
            holder.tvResourseId.setText(!TextUtils.isEmpty(mData.get(position).getLookSources()) ? "带看房源:" + mData.get(position).getLookSources() : "带看房源:");
            holder.tvDate.setText(!TextUtils.isEmpty(mData.get(position).getCreateDate()) ? "带看日期:" + mData.get(position).getCreateDate() : "带看日期:");
        } else if ("4".equals(mData.get(position).getActivityType())) {
            holder.tvType.setText("进行了录带看");
            holder.ivImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_visit));
            holder.tvArea.setVisibility(View.GONE);
            holder.tvResourseId.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.GONE);
        } else if ("5".equals(mData.get(position).getActivityType())) {
            holder.tvType.setText("进行了录拜访");
            holder.ivImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_visit_record_village));
            holder.tvArea.setVisibility(View.GONE);
            holder.tvResourseId.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.GONE);
        } else {
            holder.tvType.setText("进行了电话或短信沟通");
            holder.ivImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_detail_dianhua));
            holder.tvArea.setVisibility(View.GONE);
            holder.tvResourseId.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.GONE);
        }
        // The name is cleared when there is no creator.
        if (mData.get(position).getCreateByUser() != null) {
            holder.tvName.setText(mData.get(position).getCreateByUser().getRealName());

        } else {
            holder.tvName.setText("");
        }

        String content = mData.get(position).getContent();
        // Empty or null content is set unchanged. Otherwise each ";" becomes a line break, so
        // "a;b" shows on two lines.
        if (TextUtils.isEmpty(content)) {
            holder.tvContent.setText(content);
        } else {
            holder.tvContent.setText(content.toString().replace(";", "\n"));
        }
        // The raw create date is set first. It is replaced by the DateUtils.getBetweenDays text
        // only when non-empty, so an empty or null date is shown as is.
        holder.tvTime.setText(mData.get(position).getCreateDate());
        if (!TextUtils.isEmpty(mData.get(position).getCreateDate())) {
            holder.tvTime.setText(DateUtils.getBetweenDays(mData.get(position).getCreateDate()));
        }
        // Both listeners are set on every bind, replacing those of the row previously shown in
        // this holder. They read mData at the position given to this bind.
        holder.tvSeeFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FeedBackActivity.class);
                // The bean's parent source code is passed on as the "clockId" extra.
                intent.putExtra("clockId", mData.get(position).getParentSourceCode());
                mContext.startActivity(intent);
            }
        });
        holder.tvRecommendHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RecommendHouseActivity.class);
                intent.putExtra("activityId", mData.get(position).getActivityId());
                intent.putExtra("customerId", customerId);
                mContext.startActivity(intent);
            }
        });

        // Picture paths are joined by "|". They are split and added in reverse, so "a|b|c" gives
        // the list c, b, a. The unsplit string is also passed to ShowFollowPicAdapter.
        String pic = mData.get(position).getWeChatPics();
        List<String> picPostion = new ArrayList<>();
        // With no pictures, rv_pic's adapter is cleared, so older pictures are not shown.
        if (!TextUtils.isEmpty(pic)) {
            String[] pictures = pic.split("\\|");
            for (int i = pictures.length - 1; i > -1; i--) {
                picPostion.add(pictures[i]);
                LogUtils.i("图片==  "+pictures[i]);
            }
            // A new three-column grid manager and a new adapter are created on every bind that has
            // pictures.
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            ShowFollowPicAdapter showFollowPicAdapter = new ShowFollowPicAdapter(mContext, picPostion, pic);
            holder.rv_pic.setAdapter(showFollowPicAdapter);
        } else {
            holder.rv_pic.setAdapter(null);
        }

    }


    @Override
    public int getItemCount() {
        // The row count reads mData directly. The top and bottom line checks rely on this same
        // size.
        return mData.size();
    }


    /**
     * Replaces the whole list and rebinds every row. This also recomputes which row is last for
     * the bottom line.
     */
    public void setData(List<ActivityListEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_resourse_id)
        TextView tvResourseId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_see_feed_back)
        TextView tvSeeFeedBack;
        @BindView(R.id.tv_recommend_house)
        TextView tvRecommendHouse;
        @BindView(R.id.rv_pic)
        RecyclerView rv_pic;
        @BindView(R.id.rl_rv)
        ConstraintLayout rlRv;
        @BindView(R.id.view_1)
        View view_1;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by view id. onBindViewHolder relies on every one of them
            // being set.
            ButterKnife.bind(this, itemView);

        }
    }

}
