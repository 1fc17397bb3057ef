/*
 * Shows a list of strings as RecyclerView rows, each a name text over a divider line. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder. A click on a row goes to the
 * listener given to setOnItemClickListener, along with the holder's position from getPosition.
 * With the title flag on, the first row is drawn as a heading. setData swaps in a new list and
 * redraws every row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.List;

public class PopChooseAdapter extends RecyclerView.Adapter<PopChooseAdapter.ViewHolder> {

    private boolean mIsTitleBig = false;
    private Context mContext;
    private List<String> mData;
    private OnItemClickListener onItemClickListener;

    public PopChooseAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public PopChooseAdapter(Context mContext, List<String> mData, boolean isTitleBig) {
        this.mContext = mContext;
        this.mData = mData;
        mIsTitleBig = isTitleBig;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PopChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopChooseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_choose_zonghe_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set typeface and size because holders are reused; without the else, a
        // holder that once showed the bold title could keep that style at another position. With
        // the flag on, position 0 gets bold at 17 and positions 1 and 2 get the default typeface
        // at 15.
        if (mIsTitleBig && position == 0) {
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvName.setTextSize(17);
        } else {
            holder.tvName.setTypeface(Typeface.DEFAULT);
            holder.tvName.setTextSize(15);
        }

        holder.tvName.setText(mData.get(position));
        LogUtils.i("position= " + position + "  " + mData.size());

        // Only the last row hides its divider: with three items, position 2 is GONE and positions
        // 0 and 1 show it. The VISIBLE branch resets a reused holder that last showed the final
        // row.
        if (position == mData.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
