/*
 * Shows one page of a customer's programme entries, taken from a full list that is passed whole to
 * the constructor together with a page index and page size. getItemCount gives the length of that
 * page's slice, and onBindViewHolder shifts each adapter position into the full list. Each row
 * shows a one-based programme number with its solution, a status label coloured by the record's
 * status code, and the recorded result. Tapping the label reports the absolute list index to the
 * OnDeviceItemClickListener.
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
import com.obtatix.zhuangjiacrm.javabean.CustomerProgrammeBean;
import com.obtatix.zhuangjiacrm.utils.LogUtils;

import java.util.List;

/**
 * 功    能: 分页展示客户方案的adapter（构造时传入需要展示的数据集合）
 */
public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.viewHolder> {
    private OnDeviceItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    private Context mContext;
    private int curIndex;//当前页,从0开始
    private int pageSize;//每页多少条
    private List<CustomerProgrammeBean.ListDTO> mDatas;
    private String result = "";

    //传入展示数据内容
    public RecycleViewAdapter(Context context, List<CustomerProgrammeBean.ListDTO> datas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = datas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onItemClickListener = onDeviceItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //创建需要显示的xml界面
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zltj_recommend, viewGroup, false));
    }

    //刷新数据
    public void setData(List<CustomerProgrammeBean.ListDTO> list) {
        // Only the list changes; curIndex and pageSize stay the same, so the new list is cut at
        // the same page.
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // Turns the page-local position into an index in the full list. Example: pageSize 8,
        // curIndex 2, position 3 gives 3 + 16 = 19.
        final int pos = position + curIndex * pageSize;
        // Numbering runs across pages, so index 19 is labelled as programme 20.
        viewHolder.name_tv.setText("方案" + (pos + 1) + "：" + mDatas.get(pos).getSolution());
        // 0 去尝试 1去反馈 2不感冒 3有效果
        if("0".equals(mDatas.get(pos).getProgrammeRecord().getStatus())){
            viewHolder.type_tv.setText("去尝试");
            viewHolder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
        }else if("1".equals(mDatas.get(pos).getProgrammeRecord().getStatus())){
            viewHolder.type_tv.setText("去反馈");
            viewHolder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
        }else if("2".equals(mDatas.get(pos).getProgrammeRecord().getStatus())){
            viewHolder.type_tv.setText("不感冒");
            viewHolder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }else if("3".equals(mDatas.get(pos).getProgrammeRecord().getStatus())){
            viewHolder.type_tv.setText("有效果");
            viewHolder.type_tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
        // The result line shows the content of the programme record, which must be non-null for
        // every row, like the status above.
        viewHolder.remarks_tv.setText("结果：" + mDatas.get(pos).getProgrammeRecord().getContent());
        LogUtils.d("laod--" + mDatas.get(pos).getSolution());
        viewHolder.type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the absolute index pos, not the page-local position, so
                // callers can index the full list directly.
                onItemClickListener.onClickItem(v, pos, result);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Full pages report pageSize, and the last page reports what is left. Example: 20 rows,
        // pageSize 8: pages 0 and 1 give 8, and page 2 gives 20 - 16 = 4. With exactly 16 rows,
        // page 1 gives 16 - 8 = 8.
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas.size() - curIndex * pageSize);
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView type_tv;
        TextView remarks_tv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            remarks_tv = (TextView) itemView.findViewById(R.id.remarks_tv);
        }
    }

    /**
     * Callback for a tapped status label, given the absolute index and the result string.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String result);
    }
}
