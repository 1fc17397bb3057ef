/*
 * Loads each image address in listData into a rounded thumbnail with Glide and opens the full
 * viewer on tap. The viewer receives the whole picList string set through setData, plus the tapped
 * index, so listData and picList should describe the same pictures in the same order. Until
 * setData is called, picList is null and the viewer receives a null extra.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjiacrm.widget.RoundCornerImageView;

import java.util.List;

/**
 * 列表照片adapter
 */

public class PicGridAdapter extends RecyclerView.Adapter<PicGridAdapter.viewHolder> {
    private Context mContext;
    /**
     * Handed unchanged to the viewer; only setData assigns it.
     */
    private String picList;
    private List<String> listData;

    public PicGridAdapter(Context context, List<String> bitmapList) {
        mContext = context;
        listData = bitmapList;
    }

    @NonNull
    @Override
    public PicGridAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_grid_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PicGridAdapter.viewHolder viewHolder, int i) {

        Glide.with(mContext).load(listData.get(i)).into(viewHolder.img);
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                // Opens the viewer at the index of the tapped thumbnail.
                intent.putExtra("picList", picList);
                // getAdapterPosition is read at tap time, so it follows the holder's current place
                // rather than the index used at bind.
                intent.putExtra("clickPosition", viewHolder.getAdapterPosition());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Replaces the shown list and the string handed to the viewer together, then redraws every
     * thumbnail.
     */
    public void setData(List<String> pictureInfoList, String pictureList) {
        this.picList = pictureList;
        listData = pictureInfoList;
        notifyDataSetChanged();//刷新列表
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
