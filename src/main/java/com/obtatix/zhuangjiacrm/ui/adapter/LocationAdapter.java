/*
 * Backs an AdapterView with Model rows, each drawn as a tag that shows the model's name. A marker
 * image is shown only when getPhone() returns "1". At most one row is highlighted, the one at
 * mClickPos, and setClickPos changes that row and redraws the list.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {
    private final Context mContext;
    private List<Model> mHistoryList = new ArrayList<>();

    /**
     * -1 matches no position, so no row is highlighted until setClickPos is called.
     */
    private int mClickPos = -1;

    public LocationAdapter(Context context, List<Model> list) {
        mContext = context;
        this.mHistoryList = list;
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so no state carries
        // over between rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location, null);
        RelativeLayout rlBg = view.findViewById(R.id.rl_bg);
        TextView textView = view.findViewById(R.id.tv_tag);
        ImageView img = view.findViewById(R.id.punctuation_img);
        String t = mHistoryList.get(position).getName();
        textView.setText(t);

        if("1".equals(mHistoryList.get(position).getPhone())){
            img.setVisibility(View.VISIBLE);
        }else {
            img.setVisibility(View.GONE);
        }
        if (mClickPos == position) {
            rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_3c71ff_18dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            rlBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_white_18dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }
        // Stores the shown name as the view's tag, so code that holds only the row view can read
        // it.
        view.setTag(t);
        return view;
    }

    public void setData(List<Model> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    /**
     * Empties, in place, the same list object that was passed to the constructor or setData, so
     * the caller's list is emptied too.
     */
    public void clear() {
        mHistoryList.clear();
    }

}
