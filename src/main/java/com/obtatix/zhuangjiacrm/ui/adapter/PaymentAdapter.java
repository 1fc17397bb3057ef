/*
 * Lists payment claim entries, filling nine text fields per row from a PaymentClaimBean, and
 * exposes edit and delete taps through two callback interfaces. The caller registers both
 * callbacks in one setOnItemClickListener call and decides what an edit or a delete does;
 * removeData only changes the list and the display. Both callbacks receive the position captured
 * when the row was bound.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.PaymentClaimBean;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    private Context mContext;
    private List<PaymentClaimBean> listData;
    /**
     * Receives taps on compile_tv; onItemNameClickListener receives taps on delete_tv.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemNameClickListener onItemNameClickListener;

    public PaymentAdapter(List<PaymentClaimBean> object, Context context) {
        listData = object;
        mContext = context;
    }

    public void setData(List<PaymentClaimBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();//刷新列表
    }
    /**
     * 删除数据
     *
     * @param position
     */
    public void removeData(int position) {
        // Removes the entry in place from the caller's list, so that list must support remove and
        // the position must lie between 0 and size minus one. The removal is announced, and then
        // every row is also refreshed, so the positions captured by the click listeners are
        // rebound.
        listData.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * The first argument handles edit taps and the second handles delete taps; both must be set
     * before a bound row is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener, OnItemNameClickListener onItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
        onItemNameClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both listeners are replaced on every bind and capture this bind-time position.
        holder.compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);
            }
        });
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemNameClickListener.OnItemNameClickListener(v, position);
            }
        });
        //赋值
        holder.tv1.setText(listData.get(position).getProName());
        // Values are set exactly as the bean returns them; tv1 to tv9 take project name, pay type,
        // price, pay date, payer, pay object, pay method, bank name and bank account, in that
        // order.
        holder.tv2.setText(listData.get(position).getPayType());
        holder.tv3.setText(listData.get(position).getPrice());
        holder.tv4.setText(listData.get(position).getPayDate());
        holder.tv5.setText(listData.get(position).getPayer());
        holder.tv6.setText(listData.get(position).getPayObject());
        holder.tv7.setText(listData.get(position).getPayMethod());
        holder.tv8.setText(listData.get(position).getBankName());
        holder.tv9.setText(listData.get(position).getBankAccount());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        TextView tv8;
        TextView tv9;
        TextView compile_tv;
        TextView delete_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            compile_tv = itemView.findViewById(R.id.compile_tv);
            delete_tv = itemView.findViewById(R.id.delete_tv);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv7 = itemView.findViewById(R.id.tv7);
            tv8 = itemView.findViewById(R.id.tv8);
            tv9 = itemView.findViewById(R.id.tv9);
        }
    }

    /**
     * 编辑事件
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    /**
     * 删除事件
     */
    public interface OnItemNameClickListener {
        /**
         * Called with the tapped delete view and the row's bind-time position.
         */
        void OnItemNameClickListener(View view, int position);
    }
}
