/*
 * Shows a customer's intended areas as removable tags. Tapping a tag's background deletes that
 * entry from the held list, passes the listener the removed index and the shortened list, and then
 * redraws every tag. The list is kept by reference, so the removal also shows in the list object
 * the caller gave to the constructor or setData.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerIntendedAreaList;

import java.util.List;

/**
 * 意向板块的适配器
 **/
public class IntentionAreaAdapter extends RecyclerView.Adapter<IntentionAreaAdapter.viewholder> {

    private Context mContext;
    private List<CustomerIntendedAreaList> mHistoryList;
    private int mClickPos = -1;//选中的位置
    private String result = "";
    private OnDeviceItemClickListener onItemClickListener;

    public IntentionAreaAdapter(Context mContext, List<CustomerIntendedAreaList> mHistoryList) {
        this.mContext = mContext;
        this.mHistoryList = mHistoryList;
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_intention_area, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        String t = mHistoryList.get(position).getIntentionalArea();
        holder.textView.setText(t);

        holder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the index captured at bind time. The full redraw below rebinds every
                // tag so later taps use the shifted indices: with [A, B, C], tapping B removes
                // index 1, leaving [A, C], and C is rebound at 1.
                mHistoryList.remove(position);
                // The listener is invoked without a null check, so setOnItemClickListener must be
                // called before any tag is tapped.
                onItemClickListener.onClickItem(v, position, mHistoryList);
                notifyDataSetChanged();
            }
        });
    }

    public void setData(List<CustomerIntendedAreaList> mHistoryList) {
        this.mHistoryList = mHistoryList;
        notifyDataSetChanged();
    }

    public void setClickPos(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mHistoryList must be non-null here, and removals on tap need a mutable list.
        return mHistoryList.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView img;
        RelativeLayout rlBg;

        public viewholder(View itemView) {
            super(itemView);
            rlBg = itemView.findViewById(R.id.rl_bg);
            textView = itemView.findViewById(R.id.tv_tag);
            img = itemView.findViewById(R.id.punctuation_img);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, List<CustomerIntendedAreaList> mHistoryList);
    }
}
