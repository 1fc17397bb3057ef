// 团队通讯录列表：每行一个同事（姓名、电话），点电话拨号
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.PhoneListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists team members' names and phone numbers in a RecyclerView. Tapping the number opens the
 * system dialer with that number filled in; nothing else in a row reacts to taps. setData swaps
 * the list and redraws.
 */
public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.ViewHolder> {
    private Context mContext;
    private List<PhoneListBean.ListBean> mData = new ArrayList<>();

    public PhoneListAdapter(Context context, List<PhoneListBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_phone_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PhoneListBean.ListBean bean = mData.get(position);
        holder.tvName.setText(bean.getRealName());
        holder.tvPhone.setText(bean.getPhone());
        // Rebound on every bind; the listener keeps the bind-time position and re-reads the number
        // from mData when tapped.
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mData.get(position).getPhone();
                // A null or empty number skips the dialer.
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL only opens the dialer with the tel: number filled in; the user
                    // still places the call, so no call permission is needed.
                    mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            }
        });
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
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<PhoneListBean.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
