/*
 * Shows device names as selectable labels. getView inflates item_label for each DeviceBean and
 * sets a corner radius on its RadiusRelativeLayout. A selected bean gets the green outline on that
 * container and color_4CC32C text; an unselected one gets search_back on the text view and
 * color_666666 text. Selection lives in each bean's isSelect flag, and setData swaps the list and
 * redraws.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelReleaseAdapter extends BaseAdapter {
    private List<DeviceBean> data = new ArrayList<>();
    private final Context mContext;
    private boolean isSingle = true;

    public LabelReleaseAdapter(Context context, List<DeviceBean> list,boolean isSingle) {
        this.mContext = context;
        // The caller's list is kept as is, so clear() and outside edits act on the same object.
        this.data = list;
        this.isSingle = isSingle;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a bean when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated per call and convertView is not reused, so no style carries over
        // from another position.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label, null);

        DeviceBean bean = data.get(position);
        TextView textView = view.findViewById(R.id.tv);
        RadiusRelativeLayout back = view.findViewById(R.id.back);
        textView.setText(bean.getName());
        // The radius of 10 is set on the container before its background is chosen, for both
        // selected and unselected rows.
        back.setCornerRadius(10);
        LogUtils.i("选中 == "+position+"   "+bean.isSelect);
        if(isSingle){
            if(bean.isSelect){
                // Selected rows put their drawable on the rounded container back, while unselected
                // rows color the text view itself.
                back.setBackgroundResource(R.drawable.p_green_line_bg_radius4);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_4CC32C));
            }else {
                textView.setBackgroundResource(R.color.search_back);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        }else {
            if(bean.isSelect){
                back.setBackgroundResource(R.drawable.p_green_line_bg_radius4);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_4CC32C));
            }else {
                textView.setBackgroundResource(R.color.search_back);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        }
        return view;
    }


    public void setData(List<DeviceBean> list){
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list without notifying, so the old rows stay visible until the next
     * setData or notifyDataSetChanged.
     */
    public void clear(){
        data.clear();
    }
}
