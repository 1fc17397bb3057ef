// 发布页的可选标签网格：点一个标签切换其选中状态（绿色描边），再交给 OnItemClickLitener 让调用方汇总已选标签
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.SelectEntity;

import java.util.ArrayList;

/**
 * Multi-select tag grid: a click flips isSelect on the SelectEntity itself, so the selection lives
 * in the caller's list objects rather than in the adapter.
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
    protected Context mContext;
    private ArrayList<SelectEntity> mData = new ArrayList<>();
    /**
     * 调用方传入的类型，点击时原样交回
     */
    private int mType;
    /**
     * Optional; when unset, clicks still toggle the tag but nobody is told.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The third argument, named parentPosition, receives mType and not a position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, int parentPosition);
    }

    /**
     * type is stored and handed back unchanged on every click, so one listener shared by several
     * instances can tell them apart.
     */
    public LabelAdapter(Context context, ArrayList<SelectEntity> list, int type) {
        this.mContext = context;
        this.mData = list;
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectEntity bean = mData.get(position);
        holder.tv.setText(bean.name);
        // Both states set background and colour because holders are recycled and may carry the
        // other state.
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
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time; a negative value means the holder has no
                    // position and the click is ignored.
                    int pos = getAdapterPosition();
                    if (pos < 0) {
                        return;
                    }
                    // Toggling before calling the listener lets the listener read the new state;
                    // notifyItemChanged redraws only this tag.
                    mData.get(pos).isSelect = !mData.get(pos).isSelect;
                    notifyItemChanged(pos);
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(view, pos, mType);
                    }
                }
            });
        }
    }

    /**
     * Can be set at any time, since the click handler reads the field when the tag is clicked.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }
}
