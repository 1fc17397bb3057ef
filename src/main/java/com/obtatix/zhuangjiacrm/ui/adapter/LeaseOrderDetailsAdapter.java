/*
 * Lists the payments of a lease order, one row each, numbered from 1 and showing the amount, paid
 * state, pay channel, system and third-party numbers, and voucher images. Paid state depends only
 * on whether a pay type is present; a recognized pay type code also fills in the channel line. The
 * voucher string is split on vertical bars and commas into a nested three-column grid. Tapping a
 * picture opens SeeMorePicAcitivity3 with the whole list and the tapped index. setData swaps the
 * list and redraws all rows.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.LeaseOrderListBean;
import com.obtatix.zhuangjiacrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁单录流水信息
 */
public class LeaseOrderDetailsAdapter extends RecyclerView.Adapter<LeaseOrderDetailsAdapter.viewholder> {

    private Context mContext;
    private  List<LeaseOrderListBean.ListDTOX.ListDTO> listDTOS;
    private String picString = "";
    public LeaseOrderDetailsAdapter(Context context, List<LeaseOrderListBean.ListDTOX.ListDTO> listDTOS) {
        this.mContext=context;
        this.listDTOS=listDTOS;
    }


    @NonNull
    @Override
    public LeaseOrderDetailsAdapter.viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_lease_order_detils_list,parent,false));
    }

    public void setData(List<LeaseOrderListBean.ListDTOX.ListDTO> listdata){
        this.listDTOS=listdata;
        notifyDataSetChanged();
    };
    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // Display numbers start at 1, so position 0 reads as the first entry.
        int pod=position+1;
        holder.stroke_count_tv.setText("第"+pod+"笔：");
        // The amount text is whatever StringUtils.setMoney returns for the price.
        String price = StringUtils.setMoney(listDTOS.get(position).getPrice());
        holder.price_tv.setText(price);


        // A null or empty pay type marks the row unpaid, and the channel text stays blank in
        // that branch.
        holder.pay_channel.setText("");
        if (TextUtils.isEmpty(listDTOS.get(position).getPayType())) {
            holder.pay_status.setText("（未付）");
            holder.pay_status.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        } else {
            holder.pay_status.setText("（已付）");
            holder.pay_status.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            // Only these four codes set the channel text; any other non-empty code marks the row
            // paid and leaves the channel line blank.
            if ("449701260001".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：微信支付");
            } else if ("449701260002".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：支付宝支付");
            } else if ("449701260003".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：示例公户");
            } else if ("449701260004".equals(listDTOS.get(position).getPayType())) {
                holder.pay_channel.setText("支付渠道：业主私人账户");
            }
        }

        holder.system_number.setText("系统编号："+listDTOS.get(position).getLeaseOrderPayId());
        holder.tripartite_number.setText("三方编号："+listDTOS.get(position).getTradeNo());

        String ownershipSrc = listDTOS.get(position).getVoucherImg();

        // A null or empty voucher string hides the nested grid completely.
        if (TextUtils.isEmpty(ownershipSrc)) {
            holder.pic_lv.setVisibility(View.GONE);
        } else {
            holder.pic_lv.setVisibility(View.VISIBLE);
            ArrayList<String> listPic = new ArrayList<>();
            //竖线分隔转为英文逗号
            picString = ownershipSrc.replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }

            // Each bind of a row with vouchers builds a new PicListAdapter and GridLayoutManager.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            picListAdapter.setData(listPic);
            //设置布局管理器
            holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
            //设置adapter
            holder.pic_lv.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View view, int i) {
                    //竖线分隔转为英文逗号
                    String picString = ownershipSrc.replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picString);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return listDTOS.size();
    }

    /**
     * Caches the seven views of item_lease_order_detils_list, including the nested picture grid.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView stroke_count_tv;
        TextView price_tv;
        TextView pay_status;
        TextView pay_channel;
        TextView system_number;
        TextView tripartite_number;
        RecyclerView pic_lv;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            tripartite_number = itemView.findViewById(R.id.tripartite_number);
            system_number=itemView.findViewById(R.id.system_number);
            pay_channel = itemView.findViewById(R.id.pay_channel);
            pay_status =  itemView.findViewById(R.id.pay_status);
            price_tv = itemView.findViewById(R.id.price_tv);
            stroke_count_tv = itemView.findViewById(R.id.stroke_count_tv);
            pic_lv = itemView.findViewById(R.id.pic_lv);
        }
    }
}
