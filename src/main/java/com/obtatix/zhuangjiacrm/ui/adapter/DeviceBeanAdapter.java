// 房源详情的配套设施网格：每格一个设施（图标、名称）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.RecommendSourceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows facility entries as item_device_bean cells, each made of an image that Glide loads from
 * the entry's pic value and the entry's name. It is display-only: the list is set once in the
 * constructor, with no click handling and no setter to replace it.
 */
public class DeviceBeanAdapter extends RecyclerView.Adapter<DeviceBeanAdapter.ViewHolder> {
    private Context mContext;
    private List<RecommendSourceEntity.SourceBean.deviceBean> mData = new ArrayList<>();

    public DeviceBeanAdapter(Context context, List<RecommendSourceEntity.SourceBean.deviceBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device_bean, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecommendSourceEntity.SourceBean.deviceBean bean = mData.get(position);
        // Glide ties the request to the ImageView, so a new load into a recycled cell replaces any
        // request still pending from that cell's previous binding, and the old picture does not
        // land on the new row.
        Glide.with(mContext).load(bean.getPic()).into(holder.ivPic);
        holder.tvName.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor gives zero cells instead of an exception.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
