/*
 * Supplies rows to a list view for a village's agents, one row per entry showing the agent's name
 * and phone. getView inflates item_agent_village_list only when no recycled row is offered. It
 * caches that row's child views in a ViewHolder stored as the view's tag, then fills the text from
 * the entry at that position. setData replaces the list and asks the attached view to redraw.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DetailMyVillageEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AgentVillageListsAdapter extends BaseAdapter {

    /**
     * This list is held by reference, not copied, and getCount reports its size.
     */
    private List<DetailMyVillageEntity.CountryDetailAndMasterBean.CountryAgentMasterListBean> mData;
    private Context context;
    private double price;
    private String[] strings;

    public AgentVillageListsAdapter(Context context, List<DetailMyVillageEntity.CountryDetailAndMasterBean.CountryAgentMasterListBean> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size(); // number of items in the data set held by the adapter.
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView needs inflating; a recycled view already carries its holder as
        // its tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_agent_village_list, null);
            holder.tv_agent_name = convertView.findViewById(R.id.tv_agent_name);
            holder.tv_agent_phone = convertView.findViewById(R.id.tv_agent_phone);
            holder.civ_head_agent = convertView.findViewById(R.id.civ_head_agent);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are overwritten on every call, so a recycled row shows nothing from its
        // previous entry.
        DetailMyVillageEntity.CountryDetailAndMasterBean.CountryAgentMasterListBean itemData = mData.get(position);
        holder.tv_agent_name.setText(itemData.getMasterName());
        holder.tv_agent_phone.setText(itemData.getPhone());
        return convertView; // return the view to display as the nth item in the view
    }

    /**
     * notifyDataSetChanged makes the list call getCount and getView again against the new list.
     */
    public void setData(ArrayList<DetailMyVillageEntity.CountryDetailAndMasterBean.CountryAgentMasterListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView tv_agent_name, tv_agent_phone;
        public CircleImageView civ_head_agent;
    }

    private TextView tv_time;
    private TextView tv_time_price;


}
