// 村详情的联系人列表：每行一个联系人（姓名、电话）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.VillageDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of a village's contacts, one name and phone per row, with no click handling. The
 * list is held by reference.
 */
public class VillageContactsAdapter extends RecyclerView.Adapter<VillageContactsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list.
     */
    private List<VillageDetailEntity.CountryBean.LinkManBean> mData = new ArrayList<>();

    public VillageContactsAdapter(Context context, List<VillageDetailEntity.CountryBean.LinkManBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_village_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both fields are set on each bind, so recycled rows never keep an earlier contact's text.
        VillageDetailEntity.CountryBean.LinkManBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPhone.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<VillageDetailEntity.CountryBean.LinkManBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
