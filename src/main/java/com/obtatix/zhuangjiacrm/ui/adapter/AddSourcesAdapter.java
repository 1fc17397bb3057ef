// 带看/拜访提交页的房源编号列表：空字符串是"请选择房源"占位行，点击任一行去选房源
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain strings held in mData. An empty or null string draws a blank row with a hint, and
 * any other string draws the code itself. A tap on a row only forwards its position to
 * onItemClickListener. The adapter never edits the list itself, so the caller changes it and then
 * calls setData or notifies.
 */
public class AddSourcesAdapter extends RecyclerView.Adapter<AddSourcesAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mData = new ArrayList<>();
    private String customerId;
    private OnItemClickListener onItemClickListener;

    public AddSourcesAdapter(Context context, List<String> list, String customerId) {
        this.mContext = context;
        this.mData = list;
        this.customerId = customerId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_sources, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String sourceCode = mData.get(position);
        // TextUtils.isEmpty treats both null and "" as the placeholder case.
        if (TextUtils.isEmpty(sourceCode)) {
            // Text is cleared explicitly because a recycled holder may still show a code from an
            // earlier row, and leftover text would hide the hint.
            holder.tvSourceCode.setText("");
            holder.tvSourceCode.setHint("请选择房源");
        } else {
            // The hint set on a placeholder row stays on the view, but a TextView shows its hint
            // only while its text is empty, so it needs no reset here.
            holder.tvSourceCode.setText(sourceCode);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSourceCode;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSourceCode = itemView.findViewById(R.id.tv_source_code);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is read when the tap happens, not when the row was bound,
                        // so it matches the current list; RecyclerView returns -1 (NO_POSITION)
                        // while a change is still pending layout.
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<String> getData() {
        // Returns the same list object the adapter displays, not a copy.
        return mData;
    }

    public void setData(List<String> data) {
        // Keeps the given reference and redraws every row.
        mData = data;
        notifyDataSetChanged();
    }
}
