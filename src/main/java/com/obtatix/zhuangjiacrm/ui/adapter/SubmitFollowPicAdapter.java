// 写跟进页的图片列表：已选图片带删除按钮，压缩路径为空的一格是"添加"占位，点它交给 OnItemClickListener 去选图（最多 9 张）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

/**
 * Edits a shared ArrayList<TImage> in place. Entries with a compressed path show the image and a
 * delete button. An entry with an empty compressed path is the add slot, whose tap goes to the
 * listener. Deleting keeps one add slot at the end while there is room under MAX_NUM.
 */
public class SubmitFollowPicAdapter extends RecyclerView.Adapter<SubmitFollowPicAdapter.ViewHolder> {
    /**
     * Upper bound on list entries, counting the add slot. It limits only the re-added slot here.
     */
    private static final int MAX_NUM = 9;
    private ArrayList<TImage> data;
    private OnItemClickListener onItemClickListener;

    public SubmitFollowPicAdapter(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submit_follow_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // TextUtils.isEmpty treats both null and "" as the add slot.
        TImage ti = data.get(position);
        if (TextUtils.isEmpty(ti.getCompressPath())) {
            // "添加"占位格
            holder.iv.setImageResource(R.mipmap.icon_add);
            holder.ivDelete.setVisibility(View.GONE);
            // The add slot reports its bound position so the caller can tell where the picker's
            // results belong.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(view, position);
                    }
                }
            });
        } else {
            Glide.with(holder.itemView.getContext()).load(ti.getCompressPath()).into(holder.iv);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Clears the listener so a view that was an add slot, once recycled for a real image,
            // no longer opens the picker.
            holder.itemView.setOnClickListener(null);
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the index captured at bind time. The full refresh afterwards rebinds
                // every row with fresh indices.
                data.remove(position);
                // 删掉一张后若没有占位格，补回一个
                if (data.isEmpty() || !TextUtils.isEmpty(data.get(data.size() - 1).getCompressPath())) {
                    // Example: 9 real images and no slot; deleting one leaves 8 with a real image
                    // last, so a slot is appended for 9 entries. If the last entry is already the
                    // slot, nothing is added.
                    if (data.size() < MAX_NUM) {
                        // Appends an entry built from an empty path at the end, where the check
                        // above looks for the add slot.
                        data.add(TImage.of("", TImage.FromType.OTHER));
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter. All listeners are attached in
     * onBindViewHolder instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    /**
     * Replaces the list by reference. The caller decides whether it already ends with an add slot.
     */
    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
