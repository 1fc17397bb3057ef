// 下拉筛选菜单里的单选列表：每行一个选项文字，setCheckItem 标出当前选中的一行（绿色字 + 勾）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

import java.util.List;

/**
 * Single-choice list for a drop-down menu; exactly one index is treated as checked, starting at
 * row 0 until setCheckItem is called.
 */
public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * 选中的行，默认第一行
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Any index is accepted; one outside the list leaves every row unchecked. All rows are redrawn
     * so the old check mark is removed.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already holds its ViewHolder as its tag, so no lookup by id is repeated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent and kept with its holder as the tag for later reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, null);
            viewHolder = new ViewHolder();
            viewHolder.mText = convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        }
        viewHolder.mText.setText(list.get(position));
        // The checked row gets green text and the check icon in the right drawable slot; the other
        // branch clears the icon, because a recycled row may still show it.
        if (checkItemPosition == position) {
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.drop_down_checked), null);
        } else {
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView mText;
    }
}
