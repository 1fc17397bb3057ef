/*
 * Lists customer intention options, one item_choose_signle row per CustomerPurposeBean, each
 * showing only its purpose name. Rows are inflated in onCreateViewHolder and filled by position in
 * onBindViewHolder. A tap on any row is passed to the OnItemClickListener set through
 * setOnItemClickListener, along with the row's position. setData replaces the backing list and
 * redraws all rows.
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
import com.obtatix.zhuangjiacrm.bean.IntentionalCustomerEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IntentionalCustomerAdapter extends RecyclerView.Adapter<IntentionalCustomerAdapter.ViewHolder> {

    private int levelPos;

    private Context mContext;
    private List<IntentionalCustomerEntity.CustomerPurposeBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * The given list is held, not copied, and must be non-null because getItemCount reads its
     * size.
     */
    public IntentionalCustomerAdapter(Context mContext, List<IntentionalCustomerEntity.CustomerPurposeBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_signle, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A null entry here would throw on getPurposeName, so the list must hold no nulls.
        IntentionalCustomerEntity.CustomerPurposeBean entity = mData.get(i);
        viewHolder.tvName.setText(entity.getPurposeName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps the list reference and rebinds every row with notifyDataSetChanged.
     */
    public void setData(List<IntentionalCustomerEntity.CustomerPurposeBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Inner class so the tap handler can read the adapter's current listener at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored. A listener set after the rows exist
                    // still takes effect, because it is read on each click.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });

        }
    }


}
