/*
 * Shows a two-level list in which each outer row is a named group with its own nested
 * RecyclerView. Each bind builds a new inner Adapter over that group's delivery items. An inner
 * row shows the device name. When the item has an image string, the row also shows a three-column
 * grid of pictures split out of that string, plus a "+N" badge when there are more than three.
 * Tapping a picture starts SeeMorePicAcitivity3 with the item's whole picture string and the
 * tapped index.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.HouseDeliveryListBean;
import com.obtatix.zhuangjiacrm.ui.activity.SeeMorePicAcitivity3;

import java.util.ArrayList;
import java.util.List;

public class HouseDeliveryListAdapter extends RecyclerView.Adapter<HouseDeliveryListAdapter.viewHolder> {
    private Context mContext;
    private List<HouseDeliveryListBean.ListDTO> listData;
    private List<HouseDeliveryListBean.ListDTO.HouseDeliveryListDTO> houseDeliveryListDTOList1 = new ArrayList<>();


    public HouseDeliveryListAdapter(Context mContext, List<HouseDeliveryListBean.ListDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    public void setData(List<HouseDeliveryListBean.ListDTO> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_house_delivery, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.item_name_tv.setText(listData.get(position).getName());

        // A new inner adapter and layout manager on every bind means a recycled outer row never
        // keeps the previous group's items.
        Adapter adapter = new Adapter(listData.get(position).getHouseDeliveryList());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv;
        RecyclerView recyclerView;

        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Non-static, so it uses the outer mContext for inflation, resources and starting activities.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.viewHolder2> {
        private List<HouseDeliveryListBean.ListDTO.HouseDeliveryListDTO> houseDeliveryListDTOList;

        public Adapter(List<HouseDeliveryListBean.ListDTO.HouseDeliveryListDTO> houseDeliveryListDTOList) {
            this.houseDeliveryListDTOList = houseDeliveryListDTOList;
        }

        @Override
        public viewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new viewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_house_delivery_list, parent, false));
        }

        private String picStr = "";

        @Override
        public void onBindViewHolder(final viewHolder2 holder, @SuppressLint("RecyclerView") final int position) {
            holder.item_name_tv2.setText(houseDeliveryListDTOList.get(position).getDeviceName());

            // Treats null and empty strings alike; number_tv is hidden here and set in the other
            // branch.
            if (TextUtils.isEmpty(houseDeliveryListDTOList.get(position).getImg())) {
                holder.pic_lv.setVisibility(View.GONE);
                holder.number_tv.setVisibility(View.GONE);
            } else {
                holder.pic_lv.setVisibility(View.VISIBLE);
                ArrayList<String> listPic = new ArrayList<>();
                // Separators are normalised before splitting: "a.jpg|b.jpg,c.jpg" becomes
                // "a.jpg,b.jpg,c.jpg" and then three URLs. String.split drops trailing empty
                // pieces.
                picStr = houseDeliveryListDTOList.get(position).getImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picStr.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }

                // The badge shows the total count, so five pictures give "+5", not the two beyond
                // the first three.
                if (listPic.size() > 3) {
                    holder.number_tv.setText("+" + listPic.size());
                    holder.number_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.number_tv.setVisibility(View.GONE);
                }

                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                // Three columns per row, so for example seven pictures fill three grid rows.
                holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                holder.pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View view, int clickPosition) {
                        // Rebuilt at tap time from the tapped row's own item, so the extra always
                        // matches that row.
                        String picString = houseDeliveryListDTOList.get(position).getImg().replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", clickPosition);
                        mContext.startActivity(intent);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return houseDeliveryListDTOList.size();
        }

        public class viewHolder2 extends RecyclerView.ViewHolder {
            TextView item_name_tv2;
            RecyclerView pic_lv;
            TextView number_tv;

            public viewHolder2(View itemView) {
                super(itemView);
                item_name_tv2 = itemView.findViewById(R.id.item_name_tv2);
                number_tv = itemView.findViewById(R.id.number_tv);
                pic_lv = itemView.findViewById(R.id.pic_lv);
            }
        }
    }
}
