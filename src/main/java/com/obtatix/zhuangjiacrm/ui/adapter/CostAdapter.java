// 我的销售成本列表：每行一个月的各项成本
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.CostEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists monthly cost records from item_cost, one month per row: a year-month heading and seven
 * labelled amounts. Each amount is written as a Chinese label, the value and the unit 元. There is
 * no click handling; setData replaces the list and redraws.
 */
public class CostAdapter extends RecyclerView.Adapter<CostAdapter.ViewHolder> {
    private Activity mActivity;
    private List<CostEntity.ListBean> mData = new ArrayList<>();

    public CostAdapter(Activity activity, List<CostEntity.ListBean> list) {
        this.mActivity = activity;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_cost, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CostEntity.ListBean bean = mData.get(position);
        // The heading joins year and month with a hyphen, exactly as the getters return them, with
        // no padding or formatting.
        holder.tvTime.setText(bean.getYear() + "-" + bean.getMonth());
        // Each line is built by string concatenation, so a getter returning null would print the
        // text null. Example: a base pay of 3000 is shown as 基本工资：3000元.
        holder.tvBasePay.setText("基本工资：" + bean.getBasePay() + "元");
        holder.tvLaborCost.setText("推广人力成本：" + bean.getLaborCost() + "元");
        holder.tvBannerCost.setText("广告成本：" + bean.getBannerCost() + "元");
        holder.tvCarCost.setText("用车成本：" + bean.getCarCost() + "元");
        holder.tvHouseFee.setText("房租：" + bean.getHouseFee() + "元");
        holder.tvHouseDevelopPay.setText("房源开发费：" + bean.getHouseDevelopPay() + "元");
        holder.tvLookHouseFee.setText("带看费：" + bean.getLookHouseFee() + "元");
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvBasePay;
        TextView tvLaborCost;
        TextView tvBannerCost;
        TextView tvCarCost;
        TextView tvHouseFee;
        TextView tvHouseDevelopPay;
        TextView tvLookHouseFee;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvBasePay = itemView.findViewById(R.id.tv_base_pay);
            tvLaborCost = itemView.findViewById(R.id.tv_labor_cost);
            tvBannerCost = itemView.findViewById(R.id.tv_banner_cost);
            tvCarCost = itemView.findViewById(R.id.tv_car_cost);
            tvHouseFee = itemView.findViewById(R.id.tv_house_fee);
            tvHouseDevelopPay = itemView.findViewById(R.id.tv_house_develop_pay);
            tvLookHouseFee = itemView.findViewById(R.id.tv_look_house_fee);
        }
    }

    public void setData(List<CostEntity.ListBean> data) {
        // Keeps the caller's list reference; if it is null, getItemCount reports zero rows.
        mData = data;
        notifyDataSetChanged();
    }
}
