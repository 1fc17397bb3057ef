/*
 * Shows a list of villages in a RecyclerView, one row per CountryListBean, and opens a detail
 * screen when a row is tapped. onCreateViewHolder inflates item_country_list, and the ViewHolder
 * binds its TextViews with ButterKnife. onBindViewHolder then fills them from mData at the row's
 * position. The row click reads mData at the holder's current adapter position and passes that
 * bean's country code to DetailMyVillageActivity as the "countryCode" extra. setData swaps the
 * list and redraws every row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.WholeVillageListEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.DetailMyVillageActivity;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {

    private Context mContext;
    private boolean isLocation = false;
    private String shortStr, longStr;
    /**
     * The constructor or setData replaces this empty list with the caller's own list object, which
     * is not copied. A null list makes getItemCount and onBindViewHolder throw.
     */
    private List<WholeVillageListEntity.CountryListBean> mData = new ArrayList<>();

    private String mRoleId;

    public CountryListAdapter(Context context, List<WholeVillageListEntity.CountryListBean> data) {
        mContext = context;
        mData = data;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        WholeVillageListEntity.CountryListBean bean = mData.get(position);
        // A null full name, city or district name is shown as empty text.
        holder.tvName.setText(bean.getFullName() == null ? "" : bean.getFullName());
        holder.tvCity.setText(bean.getCityName() == null ? "" : bean.getCityName());
        holder.tvCounty.setText(bean.getDistrictName() == null ? "" : bean.getDistrictName());
        // The score and the two counts always carry their label prefix, whatever their value.
        holder.tvVillageScore.setText("村落评分:" + bean.getScore()); //村落评分
        holder.tvPassed.setText("有效房源数:" + bean.getAuditNum()); //有效房源数
        holder.tvExchange.setText("成交房源数:" + bean.getExchanageNum()); //成交房源数
        // The manager and phone views are filled when a master is present; otherwise they are
        // cleared so a recycled row does not keep the previous row's manager and phone.
        if (bean.getTmaster() != null) {
            holder.tvManageName.setText("管理者:" + bean.getTmaster().getMasterName()); //管理者
            holder.tvPhone.setText("电话:" + bean.getTmaster().getPhone()); //电话
        } else {
            holder.tvManageName.setText("");
            holder.tvPhone.setText("");
        }
    }


    /**
     * 设置item点击的监听器
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // The row count reads mData directly, so changes made to the caller's list show only after
        // a notify call such as the one in setData.
        return mData.size();
    }


    /**
     * Replaces the whole list and rebinds every visible row. notifyDataSetChanged gives no
     * per-item change information.
     */
    public void setData(List<WholeVillageListEntity.CountryListBean> data) {
        mData = data;
        notifyDataSetChanged();

    }


    /**
     * An inner, non-static class, so the click listener can reach the adapter's mContext and
     * mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_county)
        TextView tvCounty;
        @BindView(R.id.tv_village_score)
        TextView tvVillageScore;
        @BindView(R.id.tv_passed)
        TextView tvPassed;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;
        @BindView(R.id.tv_manage_name)
        TextView tvManageName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by view id. This must happen before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() can be NO_POSITION (-1) while the row is being removed,
                    // and then the click is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, DetailMyVillageActivity.class);
                    // The position is read at click time rather than at bind time, so the extra
                    // matches the row's current place in mData.
                    intent.putExtra("countryCode", mData.get(pos).getCountryCode());
                    mContext.startActivity(intent);

                }
            });
        }
    }

}
