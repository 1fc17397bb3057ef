// 村列表：每行一个村（村名、地址、联系人、电话），点击进入村详情；type 为 "collect" 时是收藏列表
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.VillageListEntity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailVillageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per village showing name, full address, contact person and phone. A tap opens
 * DetailVillageActivity with that village's countryCode. The list is held by reference and
 * replaced by setData.
 */
public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.ViewHolder> {
    /**
     * An Activity rather than a plain Context is required, because it is used both to inflate rows
     * and to start the detail activity.
     */
    private Activity mActivity;
    private List<VillageListEntity.ListBean> mData = new ArrayList<>();
    private String mRoleId;
    /**
     * Empty unless the four-argument constructor is used. It is not read by the shown binding or
     * click code.
     */
    private String type = "";

    public VillageAdapter(Activity context, List<VillageListEntity.ListBean> list, String roleId) {
        this.mActivity = context;
        this.mData = list;
        this.mRoleId = roleId;
    }

    public VillageAdapter(Activity context, List<VillageListEntity.ListBean> list, String roleId, String type) {
        // Delegates to the three-argument constructor, so both constructors share the same list
        // and role setup.
        this(context, list, roleId);
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_village, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every text field is written on each bind, so recycled rows never show an earlier
        // village's text.
        VillageListEntity.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getCountryName());
        holder.tvAddress.setText(bean.getFullName());
        holder.tvLinkMan.setText(bean.getLinkMan());
        holder.tvPhone.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvLinkMan;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvLinkMan = itemView.findViewById(R.id.tv_link_man);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            // 点击进入村详情
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Negative while a layout is pending. Returning early keeps mData.get away
                    // from -1.
                    int pos = getAdapterPosition();
                    if (pos < 0) {
                        return;
                    }
                    Intent intent = new Intent(mActivity, DetailVillageActivity.class);
                    // Only the countryCode goes to the detail page, under the extra key
                    // "countryCode".
                    intent.putExtra("countryCode", mData.get(pos).getCountryCode());
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the list by reference. The click handler reads from the new list on later taps.
     */
    public void setData(List<VillageListEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
