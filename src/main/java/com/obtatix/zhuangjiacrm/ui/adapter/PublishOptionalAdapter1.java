/*
 * Lists the photos chosen for a post, each with a delete button; an entry whose compress path is
 * empty acts as the add slot. The list passed in is kept and changed in place by deletes, so the
 * caller sees removals in its own list. Taps on the add slot go to the OnItemClickListener, while
 * real photos only respond to their delete button.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

/**
 * 多选图片列表adapter
 *
 */
public class PublishOptionalAdapter1 extends RecyclerView.Adapter<PublishOptionalAdapter1.ViewHolder> {

    /**
     * A TImage with an empty compress path in this list stands for the add slot rather than a
     * photo.
     */
    private ArrayList<TImage> data;
    private String deletePic;

    private OnItemClickListener onItemClickListener;

    public PublishOptionalAdapter1(ArrayList<TImage> data) {
        this.data=data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TImage ti = data.get(position);
        LogUtils.i("图片路径  " + ti.getCompressPath());

        Glide.with(holder.itemView.getContext())
                .load(ti.getCompressPath())
                .into(holder.iv);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选满9张 删除后再添加一张空的进去
                if(!TextUtils.isEmpty(data.get(data.size()-1).getCompressPath()))
                {
                    if(data.size()==9)
                    {
                        data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                    }
                }
                // Removes by the position captured at bind time, then rebinds every row so that
                // later rows capture their shifted positions in their click handlers.
                data.remove(position);
                notifyDataSetChanged();
            }
        });

        // The add slot hides its delete button and is the only kind of row that forwards item
        // taps.
        if(TextUtils.isEmpty(data.get(position).getCompressPath()))
        {
            holder.ivDelete.setVisibility(View.GONE);
            // Real images clear the item click below, so a recycled holder that was once a
            // placeholder does not keep its old item listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(onItemClickListener!=null){
                        onItemClickListener.onClickItem(view,position);
                    }
                }
            });
        }
        else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        }


    }

    public String getDeletePic() {
        return deletePic;
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l){
        onItemClickListener = l;
    }

    /**
     * Replaces the list reference, so later deletes change the new list instead of the old one.
     */
    public void setData(ArrayList<TImage> data){
        this.data=data;
        notifyDataSetChanged();
    }

}
