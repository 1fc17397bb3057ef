/*
 * Shows a list of strings as tappable labels, one of which is highlighted as the current choice.
 * The choice is the text held in result, and onBindViewHolder compares each row's string against
 * it. A tap stores the row's text there, tells the registered OnDeviceItemClickListener and
 * redraws every row, so the old and new choice swap colours. setData replaces the rows and the
 * choice together. setOnDeviceItemClickListener must be called before the first tap.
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

import java.util.List;

public class AbcAdapter extends RecyclerView.Adapter<AbcAdapter.viewHolder> {

    private List<String> listData;
    /**
     * Selection is by text, not by position, so every row whose string equals this value is
     * highlighted. Nothing is highlighted until a tap or setData sets it.
     */
    private String result = "";
    private Context context;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public AbcAdapter(Context mContext,List<String> mList){
        this.context = mContext;
        this.listData = mList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AbcAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date_abc,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        viewHolder.tv.setText(listData.get(i).toString());

        viewHolder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the shared selection before notifying, so the listener receives the
                // tapped text and the full redraw then recolours every row against it.
                result = listData.get(i).toString();
                onDeviceItemClickListener.onClickItem(v, i, result);
                notifyDataSetChanged();
            }
        });

        // Both branches set the text colour and the background because a recycled holder keeps
        // whatever style it was last given.
        if (result.equals(listData.get(i).toString())){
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

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    class viewHolder extends RecyclerView.ViewHolder{

        TextView tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name_tv);
        }
    }

    /**
     * Sets the choice together with the data. For example, setData(rows, "B") draws the row "B"
     * highlighted on the first pass.
     */
    public void setData(List<String> data,String resultdata) {
        this.result = resultdata;
        this.listData = data;
        notifyDataSetChanged();
    }


}
