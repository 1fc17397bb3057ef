// 房源核实列表：每行一条核实单（房源编号、名称、提交人、时间），"不同意"/"同意"按钮以 0/1 交给 OnItemDoubleButtonClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.HouseAuditEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for audit rows; it does not act on a decision itself but forwards both
 * buttons of a row to a single listener.
 */
public class HouseAuditListAdapter extends RecyclerView.Adapter<HouseAuditListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument.
     */
    private List<HouseAuditEntity.ListBean> mData = new ArrayList<>();
    private OnItemDoubleButtonClickListener onItemDoubleButtonClickListener;

    /**
     * May be called before or after binding, since each click handler reads the field only when
     * clicked; with no listener set, both buttons do nothing.
     */
    public void setOnItemDoubleButtonClickListener(OnItemDoubleButtonClickListener listener) {
        this.onItemDoubleButtonClickListener = listener;
    }

    public HouseAuditListAdapter(Context context, List<HouseAuditEntity.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context and the parent, attachToRoot false, so RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_house_audit_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HouseAuditEntity.ListBean bean = mData.get(position);
        holder.tvSourceCode.setText(bean.getSourceCode());
        holder.tvSourceName.setText(bean.getSourceName());
        holder.tvName.setText(bean.getRealName());
        holder.tvTime.setText(bean.getCreateDate());
        // New click handlers are attached on every bind, replacing those left by the row this
        // holder showed before; each handler reports the position given to this bind.
        holder.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDoubleButtonClickListener != null) {
                    // The third argument tells the two buttons apart: 0 for the disagree button.
                    onItemDoubleButtonClickListener.onClickItem(v, position, 0);
                }
            }
        });
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDoubleButtonClickListener != null) {
                    // 1 for the agree button, with the same view and position arguments as the
                    // disagree case.
                    onItemDoubleButtonClickListener.onClickItem(v, position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSourceCode;
        TextView tvSourceName;
        TextView tvName;
        TextView tvTime;
        TextView tvDisagree;
        TextView tvAgree;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSourceCode = itemView.findViewById(R.id.tv_source_code);
            tvSourceName = itemView.findViewById(R.id.tv_source_name);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDisagree = itemView.findViewById(R.id.tv_disagree);
            tvAgree = itemView.findViewById(R.id.tv_agree);
        }
    }

    /**
     * Replaces the list and rebinds every row, which also attaches handlers carrying the new
     * positions.
     */
    public void setData(List<HouseAuditEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
