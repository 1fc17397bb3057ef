/*
 * Binds a list of recommended listing records into rows that show a source code, district plus
 * town, a status label and a price. Each bind reads the record at the row's position. It picks the
 * status text and color from the record's status code and formats the price. It also wires the
 * status label to the listener given through getClickListener, passing that record's customer id.
 * setData swaps the list and redraws every row. The listener has to be supplied before a status
 * label is tapped, because the click handler calls it directly.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.RecommendListBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 已推荐房源
 */
public class KindReconmendAdapter extends RecyclerView.Adapter<com.obtatix.zhuangjiacrm.ui.adapter.KindReconmendAdapter.viewHolder> {
    private Context mContext;
    private List<RecommendListBean.ResultDTOX.ResultDTO.ListDTO> listData;
    private OnDeviceItemClickListener onClickListener;

    /**
     * Despite its name this acts as a setter: it stores the listener for status-label taps and
     * returns the same object.
     */
    public OnDeviceItemClickListener getClickListener(OnDeviceItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return onClickListener;
    }


    /**
     * Only the reference is kept, so later changes the caller makes to this list appear after a
     * notify call.
     */
    public KindReconmendAdapter(Context context, List<RecommendListBean.ResultDTOX.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_kind_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.item_number_tv.setText(listData.get(position).getSourceCode());
        holder.item_location_tv.setText(listData.get(position).getDistrictName() + listData.get(position).getTownName());
        // These four codes get the highlight color and a visible img; every other code, null
        // included, gets the dark color and a hidden img. Both branches set both properties
        // because holders are recycled between rows.
        if("449701180001".equals(listData.get(position).getStatus())||"449701180002".equals(listData.get(position).getStatus())||
                "449701190001".equals(listData.get(position).getStatus())||"449701190002".equals(listData.get(position).getStatus())){
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.img.setVisibility(View.VISIBLE);
        }else  {
            holder.item_status_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.img.setVisibility(View.GONE);
        }

        // The chain stops at the first matching code, and a code outside these eight leaves the
        // label text as it was.
        if ("449701180001".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("兴趣反馈");
        } else if ("449701180002".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("录带看");
        }  else if ("449701180003".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("无意向");
        } else if ("449701190001".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("去打卡");
        } else if ("449701190002".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("看房反馈");
        } else if ("449701190003".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("不考虑");
        } else if ("449701190004".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("备选");
        }else if ("449701190005".equals(listData.get(position).getStatus())) {
            holder.item_status_tv.setText("选定");
        }


        // The condition means price >= 10000. Such prices are divided by 10000, shown with up to
        // two decimals plus the suffix, so 12345 gives 1.2345, formatted as "1.23", and 10000
        // gives "1". Smaller prices are shown as the plain number.
        if (listData.get(position).getPrice() > 10000 || listData.get(position).getPrice() == 10000) {
            DecimalFormat df = new DecimalFormat("#.##");
            String price = df.format(listData.get(position).getPrice() / 10000.0) + "\u4e07";
            holder.item_price_tv.setText(price);
        }else {
            holder.item_price_tv.setText(listData.get(position).getPrice()+"");
        }


        // The handler looks up the record at the position captured when the row was bound and
        // sends its customer id along with the tapped view and that position.
        holder.item_status_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String customerId= listData.get(position).getCustomerId();
                onClickListener.onClickItem(view,position,customerId);
            }
        });


    }

    public void setData(List<RecommendListBean.ResultDTOX.ResultDTO.ListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // listData must be non-null here and after every setData.
        return listData.size();
    }

    /**
     * Caches the row's five views, looked up once per inflated item_kind_recommend layout.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView item_number_tv;
        TextView item_location_tv;
        TextView item_status_tv;
        TextView item_price_tv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            item_number_tv= itemView.findViewById(R.id.item_number_tv);
            item_location_tv= itemView.findViewById(R.id.item_location_tv);
            item_price_tv= itemView.findViewById(R.id.item_price_tv);
            item_status_tv=itemView.findViewById(R.id.item_status_tv);
            img=itemView.findViewById(R.id.img);

        }
    }
}
