// 村联系人选择列表：每行一个联系人（姓名、电话），setClickPosition 标出选中的一行；type 0 为详情页拨号/短信弹窗
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.VillageDetailEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a village's contact people (name and phone) from item_choose_village_contacts and marks
 * one selected row by turning its name green. The starting selection comes from the constructor,
 * and later changes come through setClickPosition, which redraws all rows. Taps are passed to an
 * OnItemClickListener with the current adapter position. The type value given to the constructor
 * is stored next to the data.
 */
public class ChooseVillageContactsAdapter extends RecyclerView.Adapter<ChooseVillageContactsAdapter.ViewHolder> {
    private Context mContext;
    private List<VillageDetailEntity.CountryBean.LinkManBean> mData = new ArrayList<>();
    /**
     * Highlighted row index; the constructor overwrites this -1 default with its pos argument, so
     * passing -1 there starts with nothing highlighted.
     */
    private int mPosition = -1;
    private OnItemClickListener onItemClickListener;
    private int type;

    /**
     * pos is an index into list; a value outside 0 to size minus 1 highlights no row, because
     * onBindViewHolder only compares it with real positions.
     */
    public ChooseVillageContactsAdapter(Context context, List<VillageDetailEntity.CountryBean.LinkManBean> list, int pos, int type) {
        this.mContext = context;
        this.mData = list;
        this.mPosition = pos;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_village_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VillageDetailEntity.CountryBean.LinkManBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPhone.setText(bean.getPhone());
        // Only the name colour marks the selection; the phone keeps its layout colour. The else
        // branch resets recycled rows: after the selection moves from 0 to 3, row 0 is rebound
        // with grey text.
        if (mPosition == position) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_666666));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The index is read at click time, so it matches the row's current place
                        // in mData.
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 标出选中的一行
     */
    public void setClickPosition(int position) {
        this.mPosition = position;
        // Redraws every row, so the previously highlighted row loses its green name.
        notifyDataSetChanged();
    }

}
