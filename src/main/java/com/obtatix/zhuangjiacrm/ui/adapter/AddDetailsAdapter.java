/*
 * Shows a list of AddDetailsBean rows, each with four text fields and two tappable labels, and
 * passes taps back to the owner through two callback interfaces. The owner supplies the list and
 * may replace it with setData or shorten it with removeData. The adapter keeps a reference to that
 * same list object and reads it at bind time. Both callbacks are set together by
 * setOnItemClickListener. They must be in place before a row's edit or delete label is tapped,
 * because the click handlers call them directly.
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
import com.obtatix.zhuangjiacrm.javabean.AddDetailsBean;

import java.util.List;

/**
 * 新增明细适配器
 */
public class AddDetailsAdapter extends RecyclerView.Adapter<AddDetailsAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list appear on screen only after one
     * of the notify calls.
     */
    private List<AddDetailsBean> listData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemNameClickListener onItemNameClickListener;


    public AddDetailsAdapter(List<AddDetailsBean> list, Context context) {
        listData = list;
        mContext = context;
    }

    public void setData(List<AddDetailsBean> list) {
        listData = list;
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..size-1 or List.remove throws. notifyItemRemoved animates the row
     * away, and the following notifyDataSetChanged rebinds every row so the positions captured by
     * the click handlers match the shorter list. For example, after removing index 1 of 4, the row
     * that was at index 3 is rebound with position 2.
     */
    public void removeData(int position){
        listData.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 设置点击
     */

    public void setOnItemClickListener(OnItemClickListener onItemClickListener,OnItemNameClickListener onItemNameClickListener) {
        // Both listeners are replaced on every call, so passing null for one clears it.
        this.mOnItemClickListener = onItemClickListener;
        this.onItemNameClickListener = onItemNameClickListener;

    }

    @Override
    public AddDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AddDetailsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_details, viewGroup, false));
    }

    /**
     * position is captured as a final value in both click handlers, so a handler reports the index
     * the row had when it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull AddDetailsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.OnItemClickListener(view, position);
            }
        });


        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemNameClickListener.OnItemNameClickListener(view,position);
            }
        });

        // All four getters are read from the same element at position, so the row shows one bean's
        // project, purpose, price and reimbursement type together.
        holder.tv1.setText(listData.get(position).getProject());
        holder.tv2.setText(listData.get(position).getPurpose());
        holder.tv3.setText(listData.get(position).getPrice());
        holder.tv4.setText(listData.get(position).getReimbursementType());

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView compile_tv;
        TextView delete_tv;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;

        public ViewHolder(View itemView) {
            super(itemView);

            compile_tv = (TextView) itemView.findViewById(R.id.compile_tv);
            delete_tv = (TextView) itemView.findViewById(R.id.delete_tv);

            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);

        }
    }

    /**
     * 条目点击接口
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    /**
     * 条目点击名称接口
     */
    public interface OnItemNameClickListener {
        void OnItemNameClickListener(View view, int position);
    }



}
