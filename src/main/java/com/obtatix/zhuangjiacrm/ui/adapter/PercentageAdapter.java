/*
 * Shows a row of percentage tags built from Bean numbers and tracks two values: the last tapped
 * number, which is drawn highlighted, and a floor set through setData, at or below which tags are
 * greyed and made unclickable. A tap stores the tag's number, forwards its position to the
 * OnDeviceItemClickListener, and redraws all tags so that only the new choice stays highlighted.
 * setItemClickListener must be called before any tag is tapped.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.Bean;

import java.util.List;

/*
百分比适配器
* */
public class PercentageAdapter extends RecyclerView.Adapter<PercentageAdapter.viewHolder> {
    private List<Bean> listData;
    private Context mContext;
    /**
     * onInteger is the number of the last tapped tag, and integer is the floor passed to setData.
     * Both start null; while integer is null, the disabling branch never runs.
     */
    private Integer onInteger, integer;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public PercentageAdapter(Context context, List<Bean> list1DTOS) {
        listData = list1DTOS;
        mContext = context;
    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_percentage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The tag text is the number followed by a percent sign, so 30 shows as 30%.
        holder.tagTv.setText(listData.get(position).getNumber() + "%");
        Integer number = listData.get(position).getNumber();
        holder.tagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // number was read at bind time, so the tap stores the value this tag showed when
                // it was bound.
                onInteger = number;
                onDeviceItemClickListener.onClickItem(view, position);
                notifyDataSetChanged();
            }
        });
        // The selected tag is checked before the floor. Example with floor 30 and tags 10, 30 and
        // 50: after tapping 50 it is highlighted, while 10 and 30 are greyed and unclickable,
        // because 30 >= 30 counts as being at the floor.
        if (onInteger == listData.get(position).getNumber()) {
            holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_124cc8_shixin_6dp));
        } else if (integer != null && integer >= listData.get(position).getNumber()) {
            holder.tagTv.setEnabled(false);
            holder.tagTv.setClickable(false);
            holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.color_C1BFCF));
        } else {
            holder.tagTv.setEnabled(true);
            holder.tagTv.setClickable(true);
            holder.tagTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
        }

    }

    /**
     * 设置item点击事件
     *
     * @param onItemClickListener
     */
    public void setItemClickListener(PercentageAdapter.OnDeviceItemClickListener onItemClickListener) {
        this.onDeviceItemClickListener = onItemClickListener;
    }

    /**
     * Sets the floor and redraws all tags; passing null turns the floor off.
     */
    public void setData(Integer integer) {
        this.integer = integer;
        notifyDataSetChanged();//刷新列表
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tagTv;

        public viewHolder(View itemView) {
            super(itemView);
            tagTv = (TextView) itemView.findViewById(R.id.tv_tag);

        }
    }

    /* 定义一个点击事件 */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position);
    }

}
