// 推荐房源页横向的租赁目的标签：选中的标签绿色描边，点击交给 OnItemClickListener（调用方做单选并重新筛选）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.IntentionalCustomerEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike LabelAdapter, a click here never changes isSelect; the adapter only draws the flag, and
 * the listener must update the beans and refresh the list.
 */
public class LabelIntentionalAdatper2 extends RecyclerView.Adapter<LabelIntentionalAdatper2.ViewHolder> {
    private List<IntentionalCustomerEntity.CustomerPurposeBean> data = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list by reference, so isSelect changes made by the caller show after a
     * refresh.
     */
    public LabelIntentionalAdatper2(Context context, List<IntentionalCustomerEntity.CustomerPurposeBean> list) {
        this.mContext = context;
        this.data = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntentionalCustomerEntity.CustomerPurposeBean bean = data.get(position);
        holder.tv.setText(bean.getPurposeName());
        // Each bind sets both background and colour from isSelect, so a recycled holder cannot
        // keep the style of another tag.
        if (bean.isSelect) {
            holder.tv.setBackground(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.tv.setBackground(mContext.getResources().getDrawable(R.drawable.shap_line_gray2));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tags.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is read at click time and passed on as it is, with no
                    // check against the list.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * With no listener set, clicks on a tag do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list and redraws every tag, which also shows any isSelect changes made to the
     * beans.
     */
    public void setData(List<IntentionalCustomerEntity.CustomerPurposeBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }
}
