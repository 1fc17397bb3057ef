/*
 * Lists recommendation records. Each row shows the formatted creation date, the word 推荐 and the
 * source code. It also shows a status label whose text, color, background and enabled state follow
 * the record's status code. Records arrive through setData, which replaces the list, or addData,
 * which appends a batch. Tapping the status label passes that row's source code to the shared
 * OnDeviceItemClickListener.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerSourceRecommendsDTO;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.List;

public class InterviewAdapter1 extends RecyclerView.Adapter<InterviewAdapter1.viewholder> {

    private Context mContext;
    private List<CustomerSourceRecommendsDTO.CustomerSourceRecommendListDTO> listData;

    public InterviewAdapter1(Context mContext, List<CustomerSourceRecommendsDTO.CustomerSourceRecommendListDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }


    public void setData(List<CustomerSourceRecommendsDTO.CustomerSourceRecommendListDTO> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, which must be non-null and mutable, then announces only the
     * new range starting at the old size. With 10 rows and 5 new, the size becomes 15 and items 10
     * to 14 are inserted. With 0 before, 5 equals 5, so a full refresh follows.
     */
    public void addData(List<CustomerSourceRecommendsDTO.CustomerSourceRecommendListDTO> newData) {
        listData.addAll(newData);
        // 像RecyclerView设置数据
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        //原列表为空时整体刷新
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while the colors and drawables set during binding
        // come from mContext.
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_interview, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        String time = StringUtils.timedate3(listData.get(position).getCreateDate());
        holder.nameTv.setText(time + "推荐" + listData.get(position).getSourceCode());

        // These three codes restyle the label; any other status clears it to a blank, disabled
        // label.
        if ("449701180001".equals(listData.get(position).getStatus())) {
            holder.stateTv.setEnabled(true);
            holder.stateTv.setClickable(true);
            holder.stateTv.setText("待反馈");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_kongxin_18dp));
        } else if ("449701180002".equals(listData.get(position).getStatus())) {
            holder.stateTv.setEnabled(true);
            holder.stateTv.setClickable(true);
            holder.stateTv.setText("有意向");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_transparent));
        } else if ("449701180003".equals(listData.get(position).getStatus())) {
            // setOnClickListener below makes the view clickable again, so it is the disabled state
            // that stops this label from firing clicks.
            holder.stateTv.setEnabled(false);
            holder.stateTv.setClickable(false);
            holder.stateTv.setText("无意向");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_transparent));
        } else {
            holder.stateTv.setEnabled(false);
            holder.stateTv.setClickable(false);
            holder.stateTv.setText("");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_transparent));
        }

        // The listener is called without a null check, so it must be set through
        // setOnDeviceItemClickListener before any tap; position is the index captured at bind
        // time.
        holder.stateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = listData.get(position).getSourceCode();
                onDeviceItemClickListener.onClickItem(v, position, result);
            }
        });
    }

    @Override
    public int getItemCount() {
        // listData must be non-null, including after setData.
        return listData.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView stateTv;

        public viewholder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.content_tv);
            stateTv = itemView.findViewById(R.id.sign_state_tv);
        }
    }
}
