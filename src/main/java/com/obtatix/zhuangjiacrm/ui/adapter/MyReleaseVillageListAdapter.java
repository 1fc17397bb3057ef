/*
 * Shows released-village entries in a RecyclerView. Each row is inflated from
 * item_my_release_village and shows a Glide-loaded main picture with the country name as its
 * title. The adapter holds the list by reference: setData swaps it in and redraws every row, and
 * each holder's click listener reads that same list at click time. Tapping a row opens
 * ReleaseVillageInfoActivity with the row's uid and countryCode as extras.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.obtatix.zhuangjiacrm.bean.MyReleaseVillageEntity;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageInfoActivity;

import java.util.List;

public class MyReleaseVillageListAdapter extends RecyclerView.Adapter<MyReleaseVillageListAdapter.ViewHolder> {
    /**
     * The current rows, shared with the click listeners in ViewHolder. This must not be null,
     * since getItemCount calls size on it.
     */
    private List<MyReleaseVillageEntity.ListBean> mData;
    /**
     * Used for Glide loads and to launch the detail screen from row clicks.
     */
    private Context mContext;
    private String ps;
    private String priceUnit;

    public MyReleaseVillageListAdapter(List<MyReleaseVillageEntity.ListBean> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout root keeps its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_release_village, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyReleaseVillageEntity.ListBean listBean = mData.get(position);
        // Glide ties the load to mContext. Loading into a recycled ImageView replaces that view's
        // earlier request, so a late image from a previous entry does not appear in this row.
        Glide.with(mContext).load(listBean.getMainPic()).into(holder.ivImage);
        // Only the picture and the country name are written for each row in this adapter.
        holder.tvTitle.setText(listBean.getCountryName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference instead of copying the list, then notifyDataSetChanged rebinds
     * every visible row. Later changes made to the passed list appear only after another notify
     * call.
     */
    public void setData(List<MyReleaseVillageEntity.ListBean> data) {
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
                    Intent intent = new Intent(mContext, ReleaseVillageInfoActivity.class);
                    // The adapter position is read at click time, so the uid and countryCode come
                    // from the row this holder is showing now; it is unknown until the list is laid
                    // out again after setData.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Both extras are read with the same pos, so the uid and countryCode always
                    // come from one entry.
                    intent.putExtra("uid", mData.get(pos).getUid());
                    intent.putExtra("countryCode", mData.get(pos).getCountryCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
