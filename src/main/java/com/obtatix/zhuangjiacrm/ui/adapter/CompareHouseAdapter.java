/*
 * Fills one comparison card per house listing with its code, its location, total and unit price,
 * two areas, layout, floor, parking and years of use. Rows come from the list given to the
 * constructor or setListData and are read field by field for the bound position in
 * onBindViewHolder. The adapter has no selection state and handles no clicks. Prices of 10000 or
 * more are shown divided by 10000 with a 万 suffix.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.ComparisonLookHouseBean;

import java.text.DecimalFormat;
import java.util.List;

public class CompareHouseAdapter extends RecyclerView.Adapter<CompareHouseAdapter.viewHolder>{


    private List<ComparisonLookHouseBean.ResultDTO.SourceListDTO> listData;
    private Context mContext;
    /**
     * Scratch strings shared by every bind. Each holds only the last formatted price and is always
     * overwritten before it is read.
     */
    private String priceStr,allPriceStr;

    public CompareHouseAdapter(Context context,List<ComparisonLookHouseBean.ResultDTO.SourceListDTO> listdata){
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Replaces the list reference and redraws every card. The caller's list is kept as is, so
     * later changes to it show on the next redraw.
     */
    public void setListData(List<ComparisonLookHouseBean.ResultDTO.SourceListDTO> listdata){
        this.listData = listdata;
        notifyDataSetChanged();
    }
    @Override
    public viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CompareHouseAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_compare_houser,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder, final int i) {
        viewHolder.item_number_tv.setText(listData.get(i).getSourceCode());
        // District and town names are joined with no separator between them.
        viewHolder.item_location_tv.setText(listData.get(i).getDistrictName()+listData.get(i).getTownName());
        if (listData.get(i).getAllPrice() != null) {
            //万元
            if (listData.get(i).getAllPrice() > 10000 || listData.get(i).getAllPrice() == 10000) {
                // Divides by 10000 and formats with at most two decimals, dropping trailing zeros.
                // For example, 20000 becomes "2万".
                allPriceStr = new DecimalFormat("#.##").format(listData.get(i).getAllPrice() / 10000) + "万";
            } else {
                // Below the threshold the raw value is shown unchanged and with no unit.
                allPriceStr = listData.get(i).getAllPrice() + "";
            }
            viewHolder.item_overallprce_tv.setText(allPriceStr);
        }else {
            // The value is null on this branch, so the total price is left empty.
            viewHolder.item_overallprce_tv.setText("");
        }
        if (listData.get(i).getPrice() != null) {
            //万元
            if (listData.get(i).getPrice() > 10000 || listData.get(i).getPrice() == 10000) {
                priceStr = new DecimalFormat("#.##").format(listData.get(i).getPrice() / 10000) + "万";
            } else {
                priceStr = listData.get(i).getPrice() + "";
            }
            viewHolder.item_price_tv.setText(priceStr);
        }else {
            viewHolder.item_price_tv.setText("");
        }

        // Whole area and house area each get the m² suffix appended to whatever their getters
        // return.
        viewHolder.item_area_tv1.setText(listData.get(i).getWholeArea()+"m²");
        viewHolder.item_area_tv2.setText(listData.get(i).getHouseArea()+"m²");
        viewHolder.item_housetype_tv.setText(listData.get(i).getHouseStyle());
        viewHolder.item_floor_tv.setText(listData.get(i).getFloor());
        viewHolder.item_praking_tv.setText(listData.get(i).getParkingSituation());
        // Years of use get the 年 suffix; a missing one shows nothing.
        viewHolder.item_deadline_tv.setText(listData.get(i).getUseYear() != null ? listData.get(i).getUseYear()+"年" : "");
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up all ten text views once per inflated card, so binds only have to set text.
     */
    public class viewHolder extends RecyclerView.ViewHolder{
        TextView item_number_tv;
        TextView item_location_tv;
        TextView item_price_tv;
        TextView item_area_tv1;
        TextView item_area_tv2;
        TextView item_housetype_tv;
        TextView item_floor_tv;
        TextView item_praking_tv;
        TextView item_deadline_tv;
        TextView item_overallprce_tv;

        public viewHolder(View itemView) {
            super(itemView);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_location_tv = itemView.findViewById(R.id.item_location_tv);
            item_price_tv = itemView.findViewById(R.id.item_price_tv);
            item_area_tv1 = itemView.findViewById(R.id.item_area_tv1);
            item_area_tv2 = itemView.findViewById(R.id.item_area_tv2);
            item_housetype_tv = itemView.findViewById(R.id.item_housetype_tv);
            item_floor_tv = itemView.findViewById(R.id.item_floor_tv);
            item_praking_tv = itemView.findViewById(R.id.item_praking_tv);
            item_deadline_tv = itemView.findViewById(R.id.item_deadline_tv);
            item_overallprce_tv = itemView.findViewById(R.id.item_overallprce_tv);
        }
    }
}
