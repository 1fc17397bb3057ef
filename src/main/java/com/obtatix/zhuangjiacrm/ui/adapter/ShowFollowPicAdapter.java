// 跟进记录里的图片网格：每格一张图，点击打开看大图页（整串图片 + 点的位置）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.activity.SeeMorePicAcitivity3;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image per URL in mData. A tap opens the viewer with the raw pic string and the tapped
 * index, so pic and mData must list the same images in the same order for that index to match.
 */
public class ShowFollowPicAdapter extends RecyclerView.Adapter<ShowFollowPicAdapter.ViewHolder> {
    private Context mContext;
    /**
     * URLs loaded into the grid, one per cell; the constructor replaces this with the caller's
     * list.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * 原始图片串，以 "|" 分隔
     */
    private String pic;

    public ShowFollowPicAdapter(Context context, List<String> list, String pic) {
        this.mContext = context;
        this.mData = list;
        this.pic = pic;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads into the recycled ImageView. Requests for a reused view are handled by
        // Glide, so an old image does not overwrite the new one.
        Glide.with(mContext).load(mData.get(position)).into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap builds a new Intent from the full picture string, not from mData.
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    // replaceAll takes a regex, so the pipe is escaped. "a.jpg|b.jpg" is sent as
                    // "a.jpg,b.jpg".
                    intent.putExtra("picList", pic.replaceAll("\\|", ","));
                    // The index within this grid, which the viewer uses to pick the image to start
                    // on.
                    intent.putExtra("clickPosition", getAdapterPosition());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
