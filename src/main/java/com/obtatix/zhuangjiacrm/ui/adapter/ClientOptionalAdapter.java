/*
 * Shows picked photos (TImage) as thumbnails that Glide loads from each image's compress path. An
 * entry whose compress path is empty is the add-photo slot: it hides the delete icon and passes
 * taps to the OnItemClickListener with its position, while real images show the delete icon. A
 * delete removes the entry from the list the adapter holds by reference, so the caller's list
 * changes too, and then every row is refreshed.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class ClientOptionalAdapter extends RecyclerView.Adapter<ClientOptionalAdapter.ViewHolder> {
    private ArrayList<TImage> data;

    public ClientOptionalAdapter(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TImage tImage = data.get(position);
        LogUtils.i("图片路径  " + tImage.getCompressPath());
        Glide.with(holder.itemView.getContext()).load(tImage.getCompressPath()).into(holder.iv);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已满9张时删除后恢复添加图片的空位
                if (!TextUtils.isEmpty(data.get(data.size() - 1).getCompressPath()) && data.size() == 9)
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                // This removes the position captured when the row was bound. The full refresh
                // rebinds every row, so each listener then captures its new position.
                data.remove(position);
                notifyDataSetChanged();
            }
        });

        // Real images clear the item click listener here, so a reused holder does not keep the
        // listener from an earlier add-slot bind.
        if (TextUtils.isEmpty(data.get(position).getCompressPath())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        }

    }

    public String getDeletePic() {
        return deletePic;
    }

    private String deletePic;

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        public void onClickItem(View view, int pos);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the caller's list itself, so later deletions in this adapter also edit that list.
     */
    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
