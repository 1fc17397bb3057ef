/*
 * Shows source codes as a single-choice list: the selected code is blue and the rest are dark. The
 * selection is the code string held in resultName, which setListData sets together with the rows.
 * A tap updates the selection, notifies the OnItemClickListener with the view and position, then
 * redraws all rows so only matching rows stay blue. Taps do nothing when no listener is
 * registered.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.CustomerVisitListBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.List;

public class CustomerVisitAdapter extends RecyclerView.Adapter<CustomerVisitAdapter.viewHolder>{

    private Context mContext;
    private List<CustomerVisitListBean.VisitRecordsListDTO> listData;
    /**
     * Compared by source code rather than by position, so every row carrying the same code shows
     * as selected.
     */
    private String resultName = "";
    private OnItemClickListener onItemClickListener;

    public CustomerVisitAdapter(Context context,List<CustomerVisitListBean.VisitRecordsListDTO> listdata){
        this.listData = listdata;
        this.mContext = context;
    }

    /**
     * The code passed in becomes the selection. For example, setListData(rows, "S01") draws the
     * row whose code is S01 in blue on the first pass.
     */
    public void setListData(List<CustomerVisitListBean.VisitRecordsListDTO> listdata,String crdeCode){
        this.resultName = crdeCode;
        this.listData = listdata;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomerVisitAdapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sourcrcode_name,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder,@SuppressLint("RecyclerView") final int i) {
        viewHolder.nameTv.setText(listData.get(i).getSourceCode());

        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap changes neither the selection nor the colours.
                if(onItemClickListener != null) {
                    resultName = listData.get(i).getSourceCode();
                    onItemClickListener.onClickItem(v, i);
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set a colour because a recycled holder keeps the previous one.
        if (resultName.equals(listData.get(i).getSourceCode())){
            viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else{
            viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        TextView nameTv;

        public viewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_name_tv);
        }
    }
}
