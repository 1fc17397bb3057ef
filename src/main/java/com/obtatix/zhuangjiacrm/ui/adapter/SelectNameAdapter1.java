/*
 * Shows a list of defined names as tappable rows and draws the last tapped name in a highlight
 * colour. A tap stores that row's name, reports the position to the registered listener, then
 * rebinds every row. onBindViewHolder then compares each row's name with the stored one to pick
 * its colour. setData swaps in a new list but keeps the stored name, so a name that is still in
 * the new list stays highlighted.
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
import com.obtatix.zhuangjiacrm.javabean.SelectNameBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.List;

public class SelectNameAdapter1 extends RecyclerView.Adapter<SelectNameAdapter1.ViewHolder> {

    private Context mContext;
    private List<SelectNameBean.DefineListDTO> mData;
    public int clickPosition = 0;
    private OnItemClickListener onItemClickListener;

    /**
     * Name of the last tapped row. Matching is by name, so if two rows share a name, both are
     * highlighted.
     */
    private String resultName="";


    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        onItemClickListener = mItemClickListener;
    }

    public SelectNameAdapter1(Context mContext, List<SelectNameBean.DefineListDTO> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_list_data, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(mData.get(position).getDefineName());

        // Both branches set a colour because holders are recycled and may arrive carrying another
        // row's highlight.
        if(resultName.equals(mData.get(position).getDefineName())){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else{
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }

        // setOnItemClickListener must be called before any row is tapped, because onClick calls
        // the listener directly.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resultName=mData.get(position).getDefineName();
                onItemClickListener.onClickItem(v, position);
                // Rebinding every row paints the new choice and also returns the previously chosen
                // row to the normal colour.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<SelectNameBean.DefineListDTO> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvName from name_tv in the inflated dialog_list_data layout. It must run
            // before onBindViewHolder reads tvName.
            ButterKnife.bind(this, itemView);
        }
    }
}
