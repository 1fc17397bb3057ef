// 首页条目列表（MainActivity 只声明了字段，没有用到）：每行一个 ItemBean
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a RecyclerView one row inflated from item_my for each ItemBean in mData; the ViewHolder
 * only wraps the row view.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private Context mContext;
    private List<ItemBean> mData = new ArrayList<>();

    /**
     * Keeps the caller's list object, so the row count follows that list's size.
     */
    public MyAdapter(Context context, List<ItemBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, leaving the RecyclerView to add the row
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
