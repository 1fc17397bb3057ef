// 客户详情里只读的标签（给 FlowTagLayout）：每个标签一个绿色描边的文字
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only BaseAdapter: no click handling and no selection state; every string in the list
 * becomes one tag.
 */
public class LabelShowAdapter extends BaseAdapter {
    private List<String> data = new ArrayList<>();
    private final Context mContext;

    public LabelShowAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.data = list;
    }

    @Override
    public int getCount() {
        // The count is the list size, with no fallback for a null list.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new item_label view with no parent and does not use convertView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(data.get(position));
        // Every tag gets the same green outline and green text, whatever its position.
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
        textView.setTextColor(mContext.getResources().getColor(R.color.green));
        return view;
    }

    /**
     * Swaps in a new list and asks the host view to rebuild all tags.
     */
    public void setData(List<String> list) {
        this.data = list;
        notifyDataSetChanged();
    }
}
