/*
 * Shows Model names as a single-choice set of labels and highlights the one whose name equals the
 * selected string. A tap stores that name as the selection, passes the view, index and name to the
 * OnDeviceItemClickListener, and rebinds every row so the previous highlight clears. setData
 * replaces both the list and the preselected name.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;

import java.util.List;

/**
 * 时间选择
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.viewHolder> {
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Context context;
    private List<Model> listData;
    /**
     * Starts empty, so no label is highlighted until a tap or setData. Selection is matched by
     * name, so two Model entries with the same name are highlighted together.
     */
    private String result="";

    public DateAdapter(Context mContext, List<Model> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        viewHolder.tv.setText(listData.get(i).getName());
        // onDeviceItemClickListener must be set before any label is tapped. The stored result is
        // updated before the callback runs.
        viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                result=listData.get(i).getName();
                onDeviceItemClickListener.onClickItem(view, i,result);
                notifyDataSetChanged();
            }
        });
        // Every bind sets both the text color and the background, so a recycled holder never keeps
        // another row's highlight.
        if (result.equals(listData.get(i).getName())){
            viewHolder.tv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_006cff_6dp));
        }else{
            viewHolder.tv.setTextColor(context.getResources().getColor(R.color.color_191636));
            viewHolder.tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_f6f8fb_6dp));
        }

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }
    class viewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name_tv);
        }
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }
    /**
     * resultdata must be non-null, since every bind calls result.equals. Passing "" leaves every
     * label unhighlighted unless a Model's name is also "".
     */
    public void setData(List<Model> data,String resultdata) {
        this.result=resultdata;
        this.listData=data;
        notifyDataSetChanged();
    }
}
