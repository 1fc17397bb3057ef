/*
 * Shows a list of Model names and highlights the one tapped last. A tap stores that name, tells
 * the OnItemClickListener, and then rebinds all rows so only rows with the matching name turn
 * blue.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;

import java.util.List;

public class SelectNameAdapter extends RecyclerView.Adapter<SelectNameAdapter.ViewHolder> {

    public int clickPosition = 0;
    private Context mContext;
    private List<Model> mData;
    /**
     * Name of the row tapped last. The highlight compares by name, so every row with that name is
     * highlighted.
     */
    private String resultName = "";
    private OnItemClickListener onItemClickListener;

    public SelectNameAdapter(Context context,  List<Model> data) {
        this.mData = data;
        this.mContext = context;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.tvName.setText(mData.get(position).getName());

        // Both colors are set on each bind so that a recycled holder drops an old highlight.
        if (resultName.equals(mData.get(position).getName())) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }


        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is stored before the listener runs and before the refresh, so the
                // rebind shows the new pick.
                resultName = mData.get(position).getName();
                onItemClickListener.onClickItem(view, position);
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * resultName is kept, so a name picked earlier stays highlighted if it appears in the new
     * list.
     */
    public void setData(List<Model> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
