// 录入基本工资列表：每行一个经纪人姓名和一个基本工资输入框；type 0 回显已有工资（mSavedWages），type 1 为经纪人新录入（mAgents）
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.AgentListEntity;
import com.obtatix.zhuangjiacrm.bean.BasicWagesEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows either saved wage records (type 0) or a plain agent list (any other type), each row with
 * an editable base pay. What is typed is not written into the beans; it goes into hashMap, keyed
 * by row position, and callers read it back through getHashMap.
 */
public class BasicWagesAdapter extends RecyclerView.Adapter<BasicWagesAdapter.ViewHolder> {
    private Activity mActivity;
    private List<BasicWagesEntity.ListBean.BasicsCostListBean> mSavedWages = new ArrayList<>();
    private List<AgentListEntity.ListBean.OrdinaryListBean> mAgents = new ArrayList<>();
    /**
     * 0 selects mSavedWages; any other value selects mAgents.
     */
    private int type;
    /**
     * 行位置 → 输入的基本工资，每行都有一项（未填为 ""）
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();

    public BasicWagesAdapter(Activity activity, List<BasicWagesEntity.ListBean.BasicsCostListBean> savedWages,
                             List<AgentListEntity.ListBean.OrdinaryListBean> agents, int type) {
        this.mActivity = activity;
        // Delegates to setData, so the first load builds hashMap the same way a reload does.
        setData(savedWages, agents, type);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_basic_wages, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (type == 0) {
            BasicWagesEntity.ListBean.BasicsCostListBean bean = mSavedWages.get(position);
            // A saved record with no user shows an empty name.
            holder.tvName.setText(bean.getUser() == null ? "" : bean.getUser().getRealName());
        } else {
            holder.tvName.setText(mAgents.get(position).getRealName());
        }
        // 先解除旧的监听再回显，避免回显触发写入别的行
        holder.bindPosition = -1;
        // Every row has a key after setData, so this sets the value from the map, "" when nothing
        // was entered.
        holder.etBasePay.setText(hashMap.get(position));
        // Setting bindPosition to -1 first makes afterTextChanged skip the write caused by
        // setText. Without that, the watcher would store this row's value under the key of the row
        // the holder showed before. Only then does the holder take the new position, so later
        // typing writes to this row.
        holder.bindPosition = position;
    }

    @Override
    public int getItemCount() {
        if (type == 0) {
            // A null list counts as empty in either mode.
            return mSavedWages == null ? 0 : mSavedWages.size();
        }
        return mAgents == null ? 0 : mAgents.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        EditText etBasePay;
        /**
         * -1 means no row is bound, and the watcher ignores text changes while it is -1.
         */
        int bindPosition = -1;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            etBasePay = itemView.findViewById(R.id.et_base_pay);
            // One watcher is added per holder, only once. It follows the holder through recycling
            // by reading bindPosition, rather than capturing a position.
            etBasePay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (bindPosition >= 0) {
                        // Input is trimmed before storing, e.g. " 3000 " becomes "3000".
                        hashMap.put(bindPosition, s.toString().trim());
                    }
                }
            });
        }
    }

    public HashMap<Integer, String> getHashMap() {
        // Returns the live map, not a copy; its keys are row positions in the list currently
        // shown.
        return hashMap;
    }

    public void setData(List<BasicWagesEntity.ListBean.BasicsCostListBean> savedWages,
                        List<AgentListEntity.ListBean.OrdinaryListBean> agents, int type) {
        this.type = type;
        // A fresh map means any edits made before this call are discarded.
        hashMap = new HashMap<>();
        if (type == 0) {
            mSavedWages = savedWages;
            if (mSavedWages != null) {
                for (int i = 0; i < mSavedWages.size(); i++) {
                    String basePay = mSavedWages.get(i).getBasePay();
                    // Prefills from the saved basePay, storing "" when it is null.
                    hashMap.put(i, basePay == null ? "" : basePay);
                }
            }
        } else {
            mAgents = agents;
            if (mAgents != null) {
                for (int i = 0; i < mAgents.size(); i++) {
                    // New entries start empty for every agent.
                    hashMap.put(i, "");
                }
            }
        }
        // Redraws all rows, so each bind reads the rebuilt map.
        notifyDataSetChanged();
    }
}
