/*
 * Shows recommended housing entries in a RecyclerView, one row per ListDTO in the list given to
 * the constructor. setData swaps in a new list, while addData appends a further page to the
 * current one. For each row, onBindViewHolder turns the entry's source-type code into a coloured
 * tag. It also turns the push flag and push-status code into a feedback label and the text and
 * outline of the push button. Taps on that button go to the OnItemClickListener with the row
 * position.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RecommendHousingBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.widget.RoundCornerImageView;

import java.util.List;

/**
 * 功    能: 推荐房源adapter（构造时传入需要展示的数据集合）
 */
public class RecommendHousingAdapter extends RecyclerView.Adapter<RecommendHousingAdapter.viewHolder> {
    private Context mContext;
    /**
     * Held by reference, so addData's addAll grows the same list object the caller passed in or
     * last gave to setData.
     */
    private List<RecommendHousingBean.ListDTO> mHistoryList;
    private OnItemClickListener onItemClickListener;
    private int mClickPos = -1;

    //传入展示数据内容
    public RecommendHousingAdapter(Context context, List<RecommendHousingBean.ListDTO> maps) {
        mContext = context;
        this.mHistoryList = maps;
    }

    public void setOnItemClickListener(OnItemClickListener onDeviceItemClickListener) {
        this.onItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Appends a page and announces only the new range. Example: 10 rows plus 5 new gives size 15,
     * so rows 15 - 5 = 10 through 14 are reported as inserted.
     */
    public void addData(List<RecommendHousingBean.ListDTO> datas) {
        mHistoryList.addAll(datas);
        notifyItemRangeInserted(mHistoryList.size() - datas.size(), datas.size());
        int dataCount;
        dataCount = mHistoryList == null ? 0 : mHistoryList.size();
        // When the list held no rows before the call, the new size equals the page size (0 + 5 =
        // 5), and the whole list is redrawn as well.
        if (dataCount == datas.size()) {//首次加载时整体刷新
            notifyDataSetChanged();
        }
    }

    //刷新数据
    public void setData(List<RecommendHousingBean.ListDTO> list) {
        // Replaces the list reference instead of copying rows, so later addData calls append to
        // this new list.
        this.mHistoryList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //创建需要显示的xml界面
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_housing, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        Glide.with(mContext).load("").into(viewHolder.iv_image);
        // Comparing the literal against the code means a null source type falls through to the
        // default tag instead of throwing.
        if ("449700280013".equals(mHistoryList.get(i).getSourceType())) {
            viewHolder.type_tv.setBackgroundResource(R.drawable.bg_3c71ff_16dp);
            viewHolder.type_tv.setText("精装");
        } else if ("449700280012".equals(mHistoryList.get(i).getSourceType())) {
            viewHolder.type_tv.setBackgroundResource(R.drawable.bg_ff8b5a_16dp);
            viewHolder.type_tv.setText("定制");
        } else {
            viewHolder.type_tv.setBackgroundResource(R.drawable.bg_191636_16dp);
            viewHolder.type_tv.setText("普通");
        }
        // Name, code, picture and town are set on every bind, so a reused holder never keeps a
        // previous row's values.
        viewHolder.name_tv.setText(mHistoryList.get(i).getSourceName());
        viewHolder.number_tv.setText(mHistoryList.get(i).getSourceCode());
        Glide.with(mContext).load(mHistoryList.get(i).getMainPic()).into(viewHolder.iv_image);
        viewHolder.town_tv.setText(mHistoryList.get(i).getTownName());
        // isPush is compared as text, so only the exact string "true" counts as pushed; null or
        // anything else takes the not-pushed branch.
        if ("true".equals(mHistoryList.get(i).isPush)) {
            viewHolder.have_mind_tv.setVisibility(View.VISIBLE);
            // Pending feedback: orange label and orange outlined button reading push again.
            if ("449701180001".equals(mHistoryList.get(i).getPushStatus())) {
                viewHolder.have_mind_tv.setText("待反馈");
                viewHolder.have_mind_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
                viewHolder.recommend_tv.setText("再次推送");
                viewHolder.recommend_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
                viewHolder.recommend_tv.setBackgroundResource(R.drawable.bg_ff8b5a_kongxin_18dp);
            } else if ("449701180002".equals(mHistoryList.get(i).getPushStatus())) {
                viewHolder.have_mind_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder.have_mind_tv.setText("有意向");
                viewHolder.recommend_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder.recommend_tv.setText("再次推送");
                viewHolder.recommend_tv.setBackgroundResource(R.drawable.bg_006cff_kongxin_18dp);
            } else if ("449701180003".equals(mHistoryList.get(i).getPushStatus())) {
                viewHolder.have_mind_tv.setText("无意向");
                viewHolder.have_mind_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                viewHolder.recommend_tv.setText("再次推送");
                viewHolder.recommend_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
                viewHolder.recommend_tv.setBackgroundResource(R.drawable.bg_ff8b5a_kongxin_18dp);
            } else {
                // A pushed entry with any other status code is shown as a row not pushed.
                showNotPushed(viewHolder);
            }
        } else {
            // Every view the pushed branch changes is reset here, because holders are recycled
            // between rows.
            showNotPushed(viewHolder);
        }
        // A new listener is attached on each bind and captures the bound index i.
        // setOnItemClickListener must be called before any tap, since the listener is used without
        // a check.
        viewHolder.recommend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, i);
            }

        });
    }

    /**
     * Shows a row as not pushed: the feedback label is hidden and the push button gets the blue
     * first-push text and outline.
     */
    private void showNotPushed(viewHolder viewHolder) {
        viewHolder.have_mind_tv.setVisibility(View.GONE);
        viewHolder.recommend_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        viewHolder.recommend_tv.setText("推给客户");
        viewHolder.recommend_tv.setBackgroundResource(R.drawable.bg_006cff_kongxin_18dp);
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; the count is exactly its size.
        return mHistoryList.size();
    }

    /**
     * Looks up the seven row views once per inflated layout so binding does no repeated
     * findViewById work.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView iv_image;
        TextView recommend_tv;
        TextView have_mind_tv;
        TextView number_tv;
        TextView name_tv;
        TextView town_tv;
        TextView type_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            recommend_tv = (TextView) itemView.findViewById(R.id.recommend_tv);
            have_mind_tv = (TextView) itemView.findViewById(R.id.have_mind_tv);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            town_tv = (TextView) itemView.findViewById(R.id.town_tv);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
        }
    }
}
