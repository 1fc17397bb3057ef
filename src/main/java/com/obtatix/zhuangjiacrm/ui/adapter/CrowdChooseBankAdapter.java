/*
 * Lists bank names from a String array in a ListView-style adapter; each row shows a check box and
 * a name, and only the row at mChoosePosition is checked. mChoosePosition starts at 0, so the
 * first row is checked until setCheckBox picks another. A position outside 0 to count-1 leaves no
 * row checked. getView reuses convertView through the ViewHolder stored as its tag.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

public class CrowdChooseBankAdapter extends BaseAdapter {

    private Context context;

    private String[] mData;

    public class ViewHolder {
        public CheckBox cb_choose_bank;
        public TextView tv_choose_bank;

    }

    private int mChoosePosition;

    public CrowdChooseBankAdapter(Context context, String[] list) {
        this.context = context;
        this.mData = list;
    }

    /**
     * Moves the single check mark to position and redraws all rows.
     */
    public void setCheckBox(int position) {
        mChoosePosition = position;
        notifyDataSetChanged();
    }

    /**
     * Swapping the array keeps mChoosePosition, so the same index stays checked in the new data.
     */
    public void setmData(String[] mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_bank, parent, false);
            holder.cb_choose_bank = (CheckBox) convertView.findViewById(R.id.cb_choose_bank);
            holder.tv_choose_bank = (TextView) convertView.findViewById(R.id.tv_choose_bank);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //修改checkbox的图标按钮大小
        Drawable drawable = context.getResources().getDrawable(R.drawable.checkbox_style);
        // 第一0是距左边距离，第二0是距上边距离，50分别是长宽
        drawable.setBounds(0, 0, 50, 50);
        holder.cb_choose_bank.setCompoundDrawables(drawable, null, null, null);

        // Both branches set the checked state, because a reused row may still carry its previous
        // state.
        if (position == mChoosePosition) {
            holder.cb_choose_bank.setChecked(true);
        } else {
            holder.cb_choose_bank.setChecked(false);
        }

        holder.tv_choose_bank.setText(mData[position]);
        return convertView;
    }
}
