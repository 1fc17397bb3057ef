/*
 * Feeds a grid or list of customer purpose labels, inflating item_label for each bean and styling
 * it by the bean's isSelect flag: green outline and green text when set, gray outline and
 * color_666666 text when not. Selection lives on the beans, so callers change isSelect and then
 * call setData or notifyDataSetChanged to redraw. The constructor and the four BaseAdapter
 * overrides also log the current list size.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.IntentionalCustomerEntity;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelIntentionalAdapter extends BaseAdapter {
    private List<IntentionalCustomerEntity.CustomerPurposeBean> data = new ArrayList<>();
    private final Context mContext;
    public LabelIntentionalAdapter(Context context, List<IntentionalCustomerEntity.CustomerPurposeBean> list) {
        this.mContext = context;
        // The caller's list is held directly, so later changes to it appear after the next redraw.
        // A null list fails at the size log on the next line.
        this.data = list;
        LogUtils.i("LabelReleaseAdapter = "+data.size());
    }

    @Override
    public int getCount() {
        LogUtils.i("getCount = "+data.size());
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        LogUtils.i("getItem = "+data.size());
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        LogUtils.i("getItemId = "+data.size());
        // The position doubles as the id, so an id follows the slot, not the bean, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LogUtils.i("getView = "+data.size());
        // A fresh row is inflated on every call and convertView is not reused, so each row starts
        // from the layout's own styling.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label, null);

        IntentionalCustomerEntity.CustomerPurposeBean bean = data.get(position);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(bean.getPurposeName());
        LogUtils.i("标签名字 == "+ bean.isSelect);
        if(bean.isSelect){
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shap_line_gray2));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        return view;
    }


    public void setData(List<IntentionalCustomerEntity.CustomerPurposeBean> list){
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the list object shared with the caller without notifying, so the view keeps showing
     * the old rows until the next setData or notifyDataSetChanged.
     */
    public void clear(){
        data.clear();
    }
}
