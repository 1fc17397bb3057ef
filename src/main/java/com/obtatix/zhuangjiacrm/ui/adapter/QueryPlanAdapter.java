// 多行输入列表（规划查询的村名 / 查房源的房源编号）：每行一个输入框，最后一行"+"加一行，其余行"-"删本行；内容一变就把整张列表交给 OnItemListClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemListClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs a list of editable text rows with the caller's own List<String>. Typing, adding and
 * removing all change that list in place, and the listener receives that same list object after
 * each change.
 */
public class QueryPlanAdapter extends RecyclerView.Adapter<QueryPlanAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, so the adapter and the caller share
     * one list from the start.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Applied to every row at bind time. It stays at this default until setHint changes it.
     */
    private String hint = "请输入村名";
    private OnItemListClickListener onItemListClickListener;

    public QueryPlanAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_query_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // setText below fires the TextWatcher. With bindPosition at -1 the watcher returns early,
        // so binding a recycled row writes nothing back into mData and does not call the listener.
        holder.bindPosition = -1;
        holder.etInput.setHint(hint);
        holder.etInput.setText(mData.get(position));
        // From here on, edits in this box are written to this row's index.
        holder.bindPosition = position;
        // Only the final row gets the add action. With 3 rows, position 2 shows icon_add and
        // positions 0 and 1 show icon_delete.
        final boolean isLast = position == mData.size() - 1;
        holder.ivAction.setImageResource(isLast ? R.mipmap.icon_add : R.mipmap.icon_delete);
        holder.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string makes a new blank last row, and the old last row turns
                // into a delete row on refresh.
                if (isLast) {
                    mData.add("");
                } else {
                    mData.remove(position);
                }
                // A full refresh is needed because every row's icon and bound index can shift
                // after an add or a remove.
                notifyDataSetChanged();
                if (onItemListClickListener != null) {
                    // position is the index captured when this row was bound, so after a removal
                    // it names the row that was just deleted.
                    onItemListClickListener.onClickItem(v, position, mData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        EditText etInput;
        ImageView ivAction;
        /**
         * -1 means the row is not bound, and the watcher ignores text changes while the value is
         * outside 0..size-1.
         */
        int bindPosition = -1;

        public ViewHolder(final View itemView) {
            super(itemView);
            etInput = itemView.findViewById(R.id.et_input);
            ivAction = itemView.findViewById(R.id.iv_action);
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Skips changes fired while the row is being bound, or after the list has
                    // shrunk so that this index no longer exists.
                    if (bindPosition < 0 || bindPosition >= mData.size()) {
                        return;
                    }
                    // The list keeps the trimmed text while the box still shows the raw text.
                    // Typing "  abc " stores "abc".
                    mData.set(bindPosition, s.toString().trim());
                    if (onItemListClickListener != null) {
                        // Fires on every text change, not only when editing ends, and always
                        // passes the whole list.
                        onItemListClickListener.onClickItem(itemView, bindPosition, mData);
                    }
                }
            });
        }
    }

    /**
     * The new hint reaches every visible row through the full refresh that follows.
     */
    public void setHint(String hint) {
        this.hint = hint;
        notifyDataSetChanged();
    }

    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.onItemListClickListener = onItemListClickListener;
    }
}
