/*
 * Backs a list or grid of filter choices taken from a String array, one item_filter row per
 * string. Callers mark the chosen row with setChoosePosition and can change mType with setType;
 * both trigger a redraw. getView styles each row from these two values: the chosen row gets the
 * green outline, the others the gray outline, and the type -1 case takes priority over the
 * selection.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

public class FilterAreaAdapter extends BaseAdapter {
    private Context context;
    private String[] mstr;
    /**
     * -1 means no row is chosen, because positions start at 0.
     */
    private int choosePostion = -1;
    /**
     * Only the value -1 changes how rows are drawn; every other value behaves like 0.
     */
    int mType = 0;

    public FilterAreaAdapter(Context mContext, String[] mStr) {
        this.context = mContext;
        this.mstr = mStr;
    }

    public void setType(int mType) {
        this.mType = mType;
        notifyDataSetChanged();
    }

    public void setChoosePosition(int position) {
        this.choosePostion = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mstr.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the view tag, so tv_name is looked up once per
        // inflated view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_filter, null);
            holder.name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With type -1 the first row loses its background and gets the gray text color.
        if (mType == -1 && position == 0) {
            // Because this check comes before the selection check, with mType -1 and choosePostion
            // 0 row 0 stays plain even though it is chosen, while choosePostion 2 still turns row
            // 2 green.
            holder.name.setBackgroundDrawable(null);
            holder.name.setTextColor(context.getResources().getColor(R.color.text_gray2));
        } else {
            // Every branch sets both the background and the text color, because a recycled view
            // still carries the look of the row it showed before.
            if (choosePostion == position) {
                holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_bg_radius4));
                holder.name.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
                holder.name.setTextColor(context.getResources().getColor(R.color.text_gray2));
            }
        }
        holder.name.setText(mstr[position]);
        return convertView;
    }

    public void setData(String[] str) {
        this.mstr = str;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView name;
    }
}
