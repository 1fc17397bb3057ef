/*
 * Draws maintenance records as a vertical timeline. Each row shows the activity type and the
 * formatted creation date, plus an optional "user：content" line, an optional address and an
 * optional picture grid. The divider above the first row and the one below the last are hidden, so
 * the line starts and ends at the rows. Each picture grid gets its own PicListAdapter in three
 * columns, and tapping a picture opens SeeMorePicAcitivity3 with the row's pictures and the tapped
 * index.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.MaintenanceRecordBean;
import com.obtatix.zhuangjiacrm.ui.activity.SeeMorePicAcitivity3;
import com.obtatix.zhuangjiacrm.utils.StringUtils;
import com.obtatix.zhuangjiacrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRecordAdapter extends RecyclerView.Adapter<MaintenanceRecordAdapter.viewHolder> {

    private List<MaintenanceRecordBean.ListDTO> listData;
    private Context mContext;
    /**
     * Holds the comma form of the picture string of the row bound most recently, and each bind
     * overwrites it.
     */
    private String picString = "";

    public MaintenanceRecordAdapter(Context context, List<MaintenanceRecordBean.ListDTO> listdata) {
        this.listData = listdata;
        mContext = context;
    }

    public void setData(List<MaintenanceRecordBean.ListDTO> list) {
        this.listData = list;
        notifyDataSetChanged();
    }

    public void addData(List<MaintenanceRecordBean.ListDTO> newData) {
        // Appends into the current list object, so a list given to the constructor or setData
        // grows as well. With 10 rows and 5 new ones, the inserted range starts at 10 with a count
        // of 5.
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int msgCount = listData == null ? 0 : listData.size();
        // The sizes match only when the list was empty before the append, for example 0 + 5 gives
        // 5 == 5. In that case the whole list is refreshed as well.
        if (msgCount == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_maintenance_record, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Both dividers are set on every bind because holders are recycled, and a list with a
        // single row shows neither divider.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }

        if (position != listData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        holder.tv_type.setText(listData.get(position).getActivityType());
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        holder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        // Each optional part is shown or hidden on every bind, since a recycled holder may still
        // carry another record's visibility.
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(listData.get(position).getCreateByUser() + "：" + listData.get(position).getContent());
        }

        if (TextUtils.isEmpty(listData.get(position).getClockArea())) {
            holder.adressTv.setVisibility(View.GONE);
        } else {
            holder.adressTv.setVisibility(View.VISIBLE);
            holder.adressTv.setText("地址：" + listData.get(position).getClockArea());
        }

        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            holder.rl_rv.setVisibility(View.GONE);
        } else {
            holder.rl_rv.setVisibility(View.VISIBLE);
            // Each row gets its own list, which the PicListAdapter made below keeps using.
            ArrayList<String> listPic = new ArrayList<>();
            // Accepts both "|" and "," as separators by turning every "|" into a comma first.
            // split drops trailing empty strings, so "a|b," gives two pictures.
            picString = listData.get(position).getImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int i = 0; i < sourcePicsAry.length; i++) {
                String picUrl = sourcePicsAry[i];
                listPic.add(picUrl);
            }
            // The badge shows the total count rather than the hidden remainder, so five pictures
            // give "+5".
            if (listPic.size() > 3) {
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText("+" + listPic.size());
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }
            // A fresh adapter is built on each bind and shown in a three-column grid, holding only
            // this row's pictures.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.rv_pic.setAdapter(picListAdapter);

            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // Rebuilds the list from this row's own data on click, so the viewer gets the
                    // right pictures.
                    String picStr = listData.get(position).getImg().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    // The viewer gets the comma-joined string together with the tapped index
                    // within it.
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        DividerView viewTop;
        DividerView viewBottom;
        TextView tv_type;
        TextView titleTv, timeTv, adressTv;
        LinearLayout rl_rv;
        TextView numberTv;
        RecyclerView rv_pic;

        public viewHolder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            tv_type = itemView.findViewById(R.id.tv_type);
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.time_tv);
            rl_rv = itemView.findViewById(R.id.rl_rv);
            rv_pic = itemView.findViewById(R.id.rv_pic);
            adressTv = itemView.findViewById(R.id.tv_adress);
            numberTv = itemView.findViewById(R.id.pic_number);
        }
    }
}
