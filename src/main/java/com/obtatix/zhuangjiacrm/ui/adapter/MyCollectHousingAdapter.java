/*
 * Shows collected housing entries as RecyclerView rows and reports row taps to one optional
 * listener. The adapter keeps the list passed to its constructor; setData empties and refills that
 * same list object, then redraws every row. isChoose, set through setIsChoose or the two-argument
 * setData, decides whether rows show a select icon. onBindViewHolder reads one entry and fills the
 * source type, picture, title, code, certification badge, price and up to three labels. ViewHolder
 * binds its views by id and forwards clicks with the row position.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.MyCollectHousingEntity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectHousingAdapter extends RecyclerView.Adapter<MyCollectHousingAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0; // 选择模式
    /**
     * When false, every row hides its checkbox. When true, the icon follows each entry's isSelect
     * flag, which this adapter only reads and never changes.
     */
    private boolean isChoose = false;
    private List<MyCollectHousingEntity.ListDTO.ResultDTO> mListData = new ArrayList<>();
    private String priceStr;

    /**
     * Keeps the given list itself rather than a copy, so later setData calls clear and refill the
     * caller's list object.
     */
    public MyCollectHousingAdapter(List<MyCollectHousingEntity.ListDTO.ResultDTO> mListData, Context mContext) {
        this.mContext = mContext;
        this.mListData = mListData;
    }

    /**
     * 编辑是否可以选择
     */
    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    /**
     * 数据刷新
     */
    public void setData(List<MyCollectHousingEntity.ListDTO.ResultDTO> data) {
        mListData.clear();
        mListData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 数据刷新
     * @param isFinsh 是否可以选择
     */
    public void setData(List<MyCollectHousingEntity.ListDTO.ResultDTO> data,boolean isFinsh) {
        mListData.clear();
        mListData.addAll(data);
        this.isChoose = isFinsh;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself. parent is
        // still passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_housing, parent, false));
    }

    /**
     * 适配数据
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!isChoose){
            holder.mCheckBox.setVisibility(View.GONE);
        }else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (mListData.get(position).isSelect){
                holder.mCheckBox.setImageResource(R.drawable.aicon_select);
            }else{
                holder.mCheckBox.setImageResource(R.drawable.aicon_choice);
            }
        }

        // Only the first character of sourceCode picks the label. For example, "B1024" gives "B"
        // and so 经纪. sourceCode must be at least one character long, since substring(0,1) throws
        // on an empty string.
        String sourceCode = mListData.get(position).sourceCode.substring(0,1);
        if (sourceCode.contains("A")){
            holder.tvModle.setText("自营");
        }else if (sourceCode.contains("B")||sourceCode.contains("X")){
            holder.tvModle.setText("经纪");
        }else if (sourceCode.contains("H")){
            holder.tvModle.setText("商家");
        }else if (sourceCode.contains("C")){
            holder.tvModle.setText("个人");
        }else {
            holder.tvModle.setText("个人");
        }
        holder.rl_image.setCornerRadius(6);
        Glide.with(mContext)
                .load(mListData.get(position).mainPic)
                .into(holder.ivImage);
        holder.tvTitle.setText(mListData.get(position).sourceName);
        holder.number.setText("房源编号：" + mListData.get(position).sourceCode);
        // An empty status, a missing status and any status other than 已认证 all end as a grey 未认证
        // badge. Only the exact text 已认证 gets the green style.
        if (!TextUtils.isEmpty(mListData.get(position).authenticationStatus)) {
            holder.tvIsMaster.setText(mListData.get(position).authenticationStatus);
            if ("已认证".equals(mListData.get(position).authenticationStatus)) {
                holder.tvIsMaster.setText("已认证");
                holder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_4cc32c_4dp));
                holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                holder.tvIsMaster.setText("未认证");
                holder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_4dp));
                holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            }
        } else {
            holder.tvIsMaster.setText("未认证");
            holder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_4dp));
            holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_666666));
        }
        // A zero price shows 面议 instead of a number. tail is hidden on both branches.
        if (mListData.get(position).price == 0.0 || mListData.get(position).price == 0d ) {
            holder.tvPrice.setText("面议");
            holder.tail.setVisibility(View.GONE);
        } else {
            holder.tail.setVisibility(View.GONE);
            // priceStr holds only the current row's formatted text and is rewritten on every bind.
            priceStr = AppHelper.getShowPrice(mListData.get(position).price,mListData.get(position).sourceType,mListData.get(position).priceUnit);
           // Passes the text, the red color, a start of 0, an end from AppHelper.getEndIndex and
           // the text15sp pixel size to AppHelper.setTextColor, and shows its result in tvPrice.
           holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.text_red, 0,
                   AppHelper.getEndIndex(mListData.get(position).sourceType,mListData.get(position).price),
                   mContext.getResources().getDimensionPixelSize(R.dimen.text15sp)));
        }
        if (TextUtils.isEmpty(mListData.get(position).lables)) {
            // INVISIBLE rather than GONE keeps the space of the label row in the layout.
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped to split on a literal |. For example,
            // "south|new|metro|park" fills the three slots with the first three parts and drops
            // park.
            String[] label = mListData.get(position).lables.split("\\|");
            // Slots past the number of parts stay null, and TextUtils.isEmpty treats null as
            // empty. So "south" alone shows tvLabel1 and hides the other two.
            String[] labels = new String[3];
            for (int i = 0; i <label.length; i++) {
                if (i > 2) break;
                labels[i] = label[i];
            }
            // Each label view gets its visibility set on both branches, because a recycled row
            // still holds the state of the entry it showed before.
            if (TextUtils.isEmpty(labels[0])) {
                holder.tvLabel1.setVisibility(View.GONE);
            } else {
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(labels[0]);
            }
            if (TextUtils.isEmpty(labels[1])) {
                holder.tvLabel2.setVisibility(View.GONE);
            } else {
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(labels[1]);
            }
            if (TextUtils.isEmpty(labels[2])) {
                holder.tvLabel3.setVisibility(View.GONE);
            } else {
                holder.tvLabel3.setVisibility(View.VISIBLE);
                holder.tvLabel3.setText(labels[2]);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_modle)
        TextView tvModle;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.tv_is_master)
        TextView tvIsMaster;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_label3)
        TextView tvLabel3;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.select_checkbox)
        ImageView mCheckBox;
        @BindView(R.id.rl_image)
        RadiusRelativeLayout rl_image;
        @BindView(R.id.tv_serial_number)
        TextView number;
        @BindView(R.id.tail)
        TextView tail;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above from itemView. It must run before
            // onBindViewHolder touches any of them.
            ButterKnife.bind(this, itemView);
            // The listener is read at click time, so one set after the rows were created still
            // receives taps. getPosition() supplies the holder's position at the moment of the
            // click.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(v, getPosition());
                }
            });
        }
    }

    /**
     * 条目点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null stops click reports, since the row click handler checks for null first.
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        void onItemClickListener(View v, int position);
    }
}
