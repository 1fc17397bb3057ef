/*
 * Lists follow-up states as single text rows on two levels. When level is "one", rows come from
 * mData, the top-level customer entries. Any other level string switches to listBean, the nested
 * follow state list of one chosen entry, picked with setData(int, String). onBindViewHolder and
 * getItemCount both test level, so the row count and the bound list always agree. Row clicks pass
 * the position to the listener.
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
import com.obtatix.zhuangjiacrm.bean.FollowStateEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FollowStateAdapter extends RecyclerView.Adapter<FollowStateAdapter.ViewHolder> {

    private Context mContext;
    private List<FollowStateEntity.CustomerBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * The child list of the chosen top-level entry. It is replaced only when setData gets a
     * position other than -1.
     */
    private List<FollowStateEntity.CustomerBean.CustomerFollowStateListBean> listBean = new ArrayList<>();
    private String level = "one";
    private int levelPos;

    public FollowStateAdapter(Context context, List<FollowStateEntity.CustomerBean> data) {
        this.mContext = context;
        // Keeps the caller's list itself, not a copy, so changes to it appear after the next
        // notify.
        this.mData = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_signle2, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if ("one".equals(level)) {
            FollowStateEntity.CustomerBean bean = mData.get(position);
            holder.tvName.setText(bean.getFollowStateContent());
        } else {
            FollowStateEntity.CustomerBean.CustomerFollowStateListBean bean = listBean.get(position);
            holder.tvName.setText(bean.getFollowStateContent());
        }

    }

    @Override
    public int getItemCount() {
        if ("one".equals(level)) {
            return mData.size();
        } else {
            return listBean.size();
        }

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

    public void setData(List<FollowStateEntity.CustomerBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Switches level and redraws. A position of -1 keeps the previous child list. For example,
     * setData(2, "two") shows the children of the third entry, and setData(-1, "one") returns to
     * the top level. Any other position must be a valid index into mData.
     */
    public void setData(int pos, String type) {
        this.level = type;
        this.levelPos = pos;
        if (pos != -1) {
            listBean = mData.get(pos).getCustomerFollowStateList();
        }
        notifyDataSetChanged();
    }
}
