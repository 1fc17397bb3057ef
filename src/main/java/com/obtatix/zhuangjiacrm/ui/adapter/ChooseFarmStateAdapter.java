// 弹窗里的房屋状态选项列表：每行一个状态名称，点击交给 OnItemClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of DeviceBean entries as single-line names in item_choose_farm_state rows and
 * reports taps to an OnItemClickListener. RecyclerView creates each row in onCreateViewHolder and
 * fills in the name in onBindViewHolder. Each ViewHolder wires its own click handler once, when it
 * is created. The listener field is read at click time, so setOnItemClickListener works whether it
 * is called before or after the list is shown.
 */
public class ChooseFarmStateAdapter extends RecyclerView.Adapter<ChooseFarmStateAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The constructor replaces this empty default with its argument; if that argument is null,
     * getItemCount reports zero rows.
     */
    private List<DeviceBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ChooseFarmStateAdapter(Activity context, List<DeviceBean> list) {
        this.mActivity = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_choose_farm_state, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DeviceBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            // The handler is attached once per holder rather than on every bind, so rebinding a
            // recycled row never stacks extra handlers.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read at click time rather than captured at bind,
                        // so the index follows the row's current place in the data; it is passed
                        // on unchanged, including -1 (RecyclerView.NO_POSITION).
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
