/*
 * Shows customer names, one per row, with the row at mPosition in green and all others in gray.
 * The caller stores the selection with setClickPosition. A click only reports the row's position
 * to the listener and does not change the highlight by itself.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.GuestBelongToEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The default of -1 matches no row, since positions start at 0, so nothing is highlighted.
     */
    private int mPosition = -1;
    private boolean isLocation = false;
    private List<GuestBelongToEntity.ListBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public GuestAdapter(Context context, List<GuestBelongToEntity.ListBean> data, int pos) {
        this.mContext = context;
        this.mPosition = pos;
        // Keeps the caller's list itself rather than a copy.
        this.mData = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guest_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuestBelongToEntity.ListBean bean = mData.get(position);

        holder.tvName.setText(bean.getCustomerName());
        // Both branches set the color because a recycled row would otherwise keep the green of a
        // row bound earlier.
        if (mPosition == position) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_666666));
        }
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list by reference and redraws. The highlighted position stays as it was.
     */
    public void setData(List<GuestBelongToEntity.ListBean> data, int position) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Redrawing every row is what turns the previously highlighted row back to gray.
     */
    public void setClickPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
