/*
 * Renders a list of Model names as selectable tags, with at most one tag highlighted as tracked by
 * mClickPos. A tap first tells the OnItemClickListener, then moves the highlight to the tapped row
 * and rebinds everything. setClickPos moves the highlight from code. Rows whose Model phone is "1"
 * also show a marker image.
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
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;

import java.util.List;

public class RadioButtonAdapter extends RecyclerView.Adapter<RadioButtonAdapter.viewholder> {

    private Context mContext;
    private List<Model> mHistoryList;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row; -1, or any index past the end of the list, highlights nothing.
     */
    private int mClickPos = -1;

    public RadioButtonAdapter(Context context, List<Model> listData) {
        this.mContext = context;
        this.mHistoryList = listData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_location, parent, false));
    }

    @Override
    public void onBindViewHolder(viewholder holder, @SuppressLint("RecyclerView") final int position) {
        holder.textView.setText(mHistoryList.get(position).getName());

        // equals is called on the constant, so a null phone simply hides the marker.
        if ("1".equals(mHistoryList.get(position).getPhone())) {
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.img.setVisibility(View.GONE);
        }

        // Both branches set the background and the text color because a recycled holder may still
        // carry the highlighted look.
        if (mClickPos == position) {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_3c71ff_18dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white_18dp));
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }

        holder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before mClickPos changes, so during the callback this adapter
                // still holds the old selection. The full refresh afterwards clears the old
                // highlight and draws the new one.
                onItemClickListener.onClickItem(view, position);
                mClickPos = position;
                notifyDataSetChanged();
            }
        });

    }

    /**
     * mClickPos is kept, so the same index stays highlighted in the new list.
     */
    public void setData(List<Model> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void setClickPos(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView img;
        RelativeLayout rlBg;


        public viewholder(View itemView) {
            super(itemView);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            textView = (TextView) itemView.findViewById(R.id.tv_tag);
            img = (ImageView) itemView.findViewById(R.id.punctuation_img);
        }
    }


}
