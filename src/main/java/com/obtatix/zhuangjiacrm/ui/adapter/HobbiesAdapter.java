/*
 * Shows Model rows as tappable chips, with the first row treated as the "全部" chip, and tracks taps
 * either as a multi-selection or as a single pick. In multi-select mode each tap toggles the
 * chip's name in listName and its icon code in list, then rebuilds the comma-joined name and
 * result strings. It hands both strings to the listener and redraws every row. Binding position 0
 * reads name to decide whether the all chip is on, and clears both lists when it is. setResult
 * seeds highlighted codes from a "|"-separated string.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.activity.gridview.Model;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter extends RecyclerView.Adapter<HobbiesAdapter.ViewHolder> {
    private Context mContext;
    private List<Model> mData = new ArrayList<>();
    /**
     * Holds the comma-joined codes of a multi-selection, the single tapped code in single-select
     * mode, or the raw string given to setResult. A row matches it only when its code equals the
     * whole string.
     */
    private String result = "";
    /**
     * Holds the comma-joined names of the multi-selection, for example "A,B" after tapping A and
     * then B.
     */
    private String name = "";
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Boolean isMul;
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();


    public HobbiesAdapter(Context context, List<Model> data, Boolean isMul) {
        this.mData = data;
        this.mContext = context;
        this.isMul = isMul;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies, parent, false));
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener2) {
        this.onDeviceItemClickListener = onDeviceItemClickListener2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Model bean = mData.get(position);
        holder.message.setText(bean.getName());

        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    // Binding position 0 empties both selections while name still holds "全部";
                    // restore them so this tap deselects the all chip.
                    if ("全部".equals(bean.getName()) && "全部".equals(name) && !listName.contains("全部")) {
                        listName.add(bean.getName());
                        list.add(bean.getIconRes());
                    }
                    // While "全部" is held, any tap removes it instead of toggling the tapped name.
                    // Otherwise the tapped name is toggled, and picking "全部" replaces every other
                    // name.
                    if(listName.contains("全部")) {
                        listName.remove("全部");
                    }else if(listName.contains(bean.getName())) {
                        listName.remove(bean.getName());
                    }else if("全部".equals(bean.getName())) {
                        listName.clear();
                        list.clear();
                        listName.add(bean.getName());
                    }else {
                        listName.add(bean.getName());
                    }
                    // The code is toggled apart from the name. Tapping A (code a1) and then B (b2)
                    // gives name "A,B" and result "a1,b2".
                    if(list.contains(bean.getIconRes())) {
                        list.remove(bean.getIconRes());
                    }else {
                        list.add(bean.getIconRes());
                    }
                    result = "";
                    name = "";
                    for (String tem : listName) {
                        name =name + tem + ",";
                    }
                    for (String temp : list) {
                        result = result + temp + ",";
                    }
                    // Drops the trailing comma. An empty selection stays "", so a full deselection
                    // reports empty strings.
                    if (name.length() > 1) {
                        name = name.substring(0, name.length() - 1);
                    }
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                } else {
                    // Single-select mode reports only the icon code and empties list, so codes
                    // added by setResult are no longer highlighted; name keeps its last
                    // multi-select value.
                    list.clear();
                    result = bean.getIconRes();
                }
                onDeviceItemClickListener.onClickItem(v, position, result, name);
                // Redraws every row, because picking the all chip or a single pick changes the
                // highlight of rows other than the tapped one.
                notifyDataSetChanged();
            }
        });
        // Clearing here means that after "全部" is picked, only name remembers it. The next tap on
        // another chip starts a fresh selection, and a tap on the all chip depends on the restore
        // step in the click handler.
        if (position == 0) {//position为0,显示的为全部
            if (name.contains("全部")) {//name为全部选中第一个item颜色改变
                listName.clear();
                list.clear();
                holder.back.setBackgroundResource(R.drawable.bg_3c71ff_18dp);
                holder.message.setTextColor(mContext.getResources().getColor(R.color.white));

            } else {//全部没选中，其他选中普通颜色
                holder.back.setBackgroundResource(R.drawable.bg_white_18dp);

                holder.message.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            }

        } else {//其他item不为全部时，选中颜色改变
            // A row lights up when result is exactly its code (a single pick, or a multi-selection
            // of one) or when list holds its code, as after setResult.
            if (result.equals(bean.getIconRes()) || list.contains(bean.getIconRes())) {//当前position被选中
                holder.back.setBackgroundResource(R.drawable.bg_3c71ff_18dp);

                holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {//position没有被选中
                holder.back.setBackgroundResource(R.drawable.bg_white_18dp);

                holder.message.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            }
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_bg)
        RelativeLayout back;
        @BindView(R.id.tv_tag)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends each non-empty piece to list without clearing it first, so "a1|b2" highlights both
     * rows. result keeps the raw string, which equals a row's code only when it holds one code.
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<Model> mList) {
        listName.clear();
        list.clear();
        this.mData = mList;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String code, String name);
    }

}
