/*
 * Lists the user's villages in a RecyclerView, reusing the item_my_release_village row layout.
 * Each row gets a Glide-loaded picture, up to three labels split from a '|'-separated string, the
 * country name and the full name. setData swaps in the shared list and redraws the rows. Each
 * row's click listener reads the same list when tapped and opens DetailMyVillageActivity with the
 * entry's countryCode.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.MyVillageListEntity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailMyVillageActivity;

import java.util.List;

public class MyVillageListAdapter extends RecyclerView.Adapter<MyVillageListAdapter.ViewHolder> {

    /**
     * Read by onBindViewHolder, getItemCount and the click listeners. It must not be null once the
     * RecyclerView asks for the item count.
     */
    private List<MyVillageListEntity.ListBean> mData;
    private Context mContext;
    private String ps;
    private String priceUnit;

    public MyVillageListAdapter(List<MyVillageListEntity.ListBean> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the same row layout the release list uses, so the holder binds the same seven
        // ids.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_release_village, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MyVillageListEntity.ListBean listBean = mData.get(position);
        Glide.with(mContext).load(listBean.getMainPic()).into(holder.ivImage);
        String lables = listBean.getLables();
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(lables)){
            // split takes a regex, so the pipe is escaped. "A|B" gives two labels, and because
            // trailing empty pieces are dropped, "A|B|" also gives two.
            String[] split = lables.split("\\|");
            // Only slots that get text are made visible; all slots are hidden first, so a recycled
            // row does not keep labels from an earlier item.
            switch (split.length){
                // A piece count above three matches no case, so for example "A|B|C|D" leaves all
                // three labels hidden.
                case 1:
                    holder.lable1.setText(split[0]);
                    holder.lable1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.lable1.setText(split[0]);
                    holder.lable1.setVisibility(View.VISIBLE);
                    holder.lable2.setText(split[1]);
                    holder.lable2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.lable1.setText(split[0]);
                    holder.lable1.setVisibility(View.VISIBLE);
                    holder.lable2.setText(split[1]);
                    holder.lable2.setVisibility(View.VISIBLE);
                    holder.lable3.setText(split[2]);
                    holder.lable3.setVisibility(View.VISIBLE);
                    break;
            }
        }
        holder.tvTitle.setText(listBean.getCountryName());
        // tvIntro gets the entry's full name, under the title set to the country name.
        holder.tvIntro.setText(listBean.getFullName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and rebinds every row. Click listeners read this new list from
     * the next tap on.
     */
    public void setData(List<MyVillageListEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lable1)
        TextView lable1;
        @BindView(R.id.lable2)
        TextView lable2;
        @BindView(R.id.lable3)
        TextView lable3;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_atuding)
        TextView tvAtuding;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailMyVillageActivity.class);
                    int pos = getAdapterPosition();
                    // pos is also checked against the current list size, so a position beyond the
                    // list never reaches mData.get.
                    if (pos == RecyclerView.NO_POSITION || pos >= mData.size()) {
                        return;
                    }
                    intent.putExtra("countryCode", mData.get(pos).getCountryCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
