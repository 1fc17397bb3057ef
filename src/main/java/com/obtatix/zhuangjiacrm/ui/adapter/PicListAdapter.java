// 图片网格：每格一张网络图片，点击把位置交给 PicListAdapter.OnItemClickListener（调用方去看大图）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;

import java.util.ArrayList;

/**
 * Shows images in a RecyclerView, one cell for each address string in mData, and loads each one
 * with Glide. A tap on any cell goes to the adapter's own OnItemClickListener with the position
 * read at tap time. setData swaps the list and redraws.
 */
public class PicListAdapter extends RecyclerView.Adapter<PicListAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * This interface is nested in the adapter, so callers implement
     * PicListAdapter.OnItemClickListener. It is a separate type from
     * com.obtatix.zhuangjiacrm.listener.OnItemClickListener.
     */
    public interface OnItemClickListener {
        void onClickItem(View v, int position);
    }

    public PicListAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads asynchronously, and a new request into the same ImageView replaces that
        // view's earlier one, so a recycled cell does not end up with the old image.
        Glide.with(mContext).load(mData.get(position)).into(holder.ivPic);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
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
                    if (onItemClickListener != null) {
                        // The position is read at tap time with getAdapterPosition.
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(ArrayList<String> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
