/*
 * Shows a numbered list of people in a RecyclerView, one adapter_sale_customer_num row per
 * SaleCustomerNumBean, with avatar, real name and a count. The rank is the position plus one: the
 * first three rows show their own picture (pic_first, pic_second, pic_third), and later rows show
 * a rounded badge holding a two-digit number. The list passed in is kept by reference and can be
 * swapped with setData. Clicks are forwarded with the row position to an optional listener.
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
import com.obtatix.zhuangjiacrm.SaleCustomerNumEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.List;

public class SaleCustomerNumAdapter extends RecyclerView.Adapter<SaleCustomerNumAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<SaleCustomerNumEntity.SaleCustomerNumBean> mData;

    public int clickPosition = 0;


    public SaleCustomerNumAdapter(Context context, List<SaleCustomerNumEntity.SaleCustomerNumBean> list) {
        mData = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_sale_customer_num, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleCustomerNumEntity.SaleCustomerNumBean saleCustomerNumBean = mData.get(position);
        // i is the 1-based rank, so position 0 is rank 1.
        int i = position + 1;
        // Every branch sets both visibilities, because a recycled row may come from a different
        // rank.
        if (i == 1) {
            holder.head_pic.setVisibility(View.VISIBLE);
            holder.head_text.setVisibility(View.GONE);
            holder.head_pic.setBackgroundResource(R.drawable.pic_first);
        } else if (i == 2) {
            holder.head_pic.setVisibility(View.VISIBLE);
            holder.head_text.setVisibility(View.GONE);
            holder.head_pic.setBackgroundResource(R.drawable.pic_second);
        } else if (i == 3) {
            holder.head_pic.setVisibility(View.VISIBLE);
            holder.head_text.setVisibility(View.GONE);
            holder.head_pic.setBackgroundResource(R.drawable.pic_third);
        } else {
            // From rank 4 onward the number badge replaces the picture. Ranks below 10 get a
            // leading zero, so position 3 shows 04 and position 11 shows 12.
            holder.head_pic.setVisibility(View.GONE);
            holder.head_text.setVisibility(View.VISIBLE);
            holder.head_text.setBackgroundResource(R.color.search_back);
            holder.head_text.setCornerRadius(80);
            holder.order.setText((i < 10 ? "0" : "") + i);
        }

        // The back frame gets the same corner radius of 80 on every row.
        holder.head_back.setCornerRadius(80);

        // Glide loads the avatar asynchronously into the recycled ImageView, replacing that view's
        // earlier request.
        Glide.with(mContext).load(saleCustomerNumBean.getHeadPic()).into(holder.iv_headImg);

        holder.name.setText(saleCustomerNumBean.getRealName());
        holder.tv_num.setText(saleCustomerNumBean.getYijiasiNum());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setData(List<SaleCustomerNumEntity.SaleCustomerNumBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_headImg)
        ImageView iv_headImg;
        @BindView(R.id.head_pic)
        ImageView head_pic;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.order)
        TextView order;
        @BindView(R.id.head_text)
        RadiusRelativeLayout head_text;
        @BindView(R.id.head_back)
        RadiusRelativeLayout head_back;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The handler reads onItemClickListener at click time, so a listener set after the
            // rows exist still receives their clicks, with the holder's position at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });

        }
    }

}
