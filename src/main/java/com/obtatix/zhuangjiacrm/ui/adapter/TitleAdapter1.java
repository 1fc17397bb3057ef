/*
 * Shows a list of order titles. The chosen title is drawn in a highlight colour with its marker
 * image shown; all others use the normal colour with the marker hidden. The chosen title is held
 * by name in result: a tap sets it and reports the position and name to the listener, and
 * setPosition or setData set it from outside. Each change rebinds every row, so the old choice is
 * cleared and the new one drawn in one pass.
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
import com.obtatix.zhuangjiacrm.javabean.OrderTitleBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAdapter1 extends RecyclerView.Adapter<TitleAdapter1.viewHolder> {


    private List<OrderTitleBean> listData;
    private Context context;
    private String result = "";

    public TitleAdapter1(Context mContext, List<OrderTitleBean> mList) {
        this.context = mContext;
        this.listData = mList;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_title1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv.setText(listData.get(position).getName());
        // The listener must be set before the first tap. onClick stores the name before calling
        // the listener, so the rebind afterwards shows the new choice.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getName();
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();


            }
        });
        // Both the colour and the marker visibility are set in each branch, because a recycled
        // holder may carry the state of another row.
        if (result.equals(listData.get(position).getName())){
            holder.imv.setVisibility(View.VISIBLE);
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_006CFF));
        }else{
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            holder.imv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView imv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.tv_1);
            this.imv = itemView.findViewById(R.id.img_1);

        }
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    /**
     * Selects by title name without changing the list. An unknown name leaves every row
     * unselected.
     */
    public void setPosition(String resultdata) {
        result=resultdata;
        this.notifyDataSetChanged();

    }

    /**
     * Replaces the titles and the selection together, so the first bind of the new list already
     * marks the right title.
     */
    public void setData(List<OrderTitleBean> data,String resultdata) {
        result=resultdata;
        listData=data;
        this.notifyDataSetChanged();

    }
}
