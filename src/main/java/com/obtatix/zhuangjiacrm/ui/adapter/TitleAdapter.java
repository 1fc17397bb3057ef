/*
 * Shows order titles as a selectable list. The chosen title is drawn in a highlight colour with
 * its marker image visible, and any title may carry a count badge. The chosen title is held as a
 * name in result: a tap sets it and notifies the listener, while setPosition and setData set it
 * from outside. Every change calls notifyDataSetChanged, so each row recomputes both its highlight
 * and its marker from result.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.OrderTitleBean;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.viewHolder> {


    private List<OrderTitleBean> listData;
    private Context context;
    private String result = "";

    public TitleAdapter(Context mContext, List<OrderTitleBean> mList) {
        this.context = mContext;
        this.listData = mList;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv.setText(listData.get(position).getName());
        // TextUtils.isEmpty treats both null and "" as no count, so the badge is hidden rather
        // than shown with empty text.
        if(TextUtils.isEmpty(listData.get(position).getNumber())){
            holder.msgNumberTv.setVisibility(View.GONE);
        }else{
            // Visibility is set in both branches because a recycled holder may arrive with the
            // badge either hidden or shown.
            holder.msgNumberTv.setVisibility(View.VISIBLE);
            holder.msgNumberTv.setText(listData.get(position).getNumber());
        }

        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = listData.get(position).getName();
                // The listener receives the title name as its result, which is the same kind of
                // value that setPosition accepts.
                onDeviceItemClickListener.onClickItem(v, position,result);
                notifyDataSetChanged();


            }
        });
        // Selection is by name, so two titles with the same name would both show as chosen.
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
        TextView msgNumberTv;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.tv_1);
            this.imv = itemView.findViewById(R.id.img_1);
            this.msgNumberTv = itemView.findViewById(R.id.msg_number);
        }
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    /**
     * Moves the selection to the title with this name without replacing the list. A name that is
     * not in the list leaves every title unhighlighted.
     */
    public void setPosition(String resultdata) {
        result=resultdata;
        this.notifyDataSetChanged();

    }

    /**
     * Replaces the titles and the selection together, so the first bind of the new list already
     * shows the right choice.
     */
    public void setData(List<OrderTitleBean> data,String resultdata) {
        result=resultdata;
        listData=data;
        this.notifyDataSetChanged();

    }
}
