/*
 * Lists a customer's visit records as numbered lines such as "1、date 第1次拜访" and lets the user pick
 * one visit that is still planned. Records with status 0 show the planned date and can be tapped.
 * Other records show the real visit date in grey and are disabled. The picked record's id is kept
 * in resultName and decides the highlight on each rebind.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerVisitListBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.List;

public class SelectAreaAdapter1 extends RecyclerView.Adapter<SelectAreaAdapter1.ViewHolder> {

    public int clickPosition = 0;
    private Context mContext;
    private List<CustomerVisitListBean.VisitRecordsListDTO> mData;
    /**
     * Id of the picked record; only a row tap sets it.
     */
    private String resultName = "";
    private OnItemClickListener onItemClickListener;

    public SelectAreaAdapter1(Context context, List<CustomerVisitListBean.VisitRecordsListDTO> data) {
        this.mData = data;
        this.mContext = context;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The listener is attached before the status check, and the setClickable(false) call below
        // comes after it, so finished visits stay untappable even though they carry a listener.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The id is stored before the listener runs and before the refresh, so the
                    // refresh highlights the new pick and clears the old one.
                    resultName = mData.get(position).getId();
                    onItemClickListener.onClickItem(view, position);
                    notifyDataSetChanged();
                }
            }
        });

        // Numbering is 1-based from the row position, so row 0 reads "1、… 第1次拜访".
        int number = position + 1;


        if (mData.get(position).getStatus() == 0) {
            String first = number + "、" + StringUtils.timedate2(mData.get(position).getPlanVisitDate()) + " 第" + number + "次拜访";
            holder.tvName.setText(first);
            holder.tvName.setClickable(true);
            holder.tvName.setEnabled(true);
            // Matching is by record id, so the highlight follows the record even if the list is
            // replaced, as long as the id appears in the new list.
            if (resultName.equals(mData.get(position).getId())) {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            }
        } else {
            String first = number + "、" + StringUtils.timedate2(mData.get(position).getRealVisitDate()) + " 第" + number + "次拜访";
            holder.tvName.setText(first);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.tvName.setClickable(false);
            holder.tvName.setEnabled(false);
        }


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only rebinds the rows; the argument is not stored, and the highlight still follows
     * resultName.
     */
    public void setPosition(String resultname) {
        notifyDataSetChanged();
    }

    public void setData(List<CustomerVisitListBean.VisitRecordsListDTO> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
