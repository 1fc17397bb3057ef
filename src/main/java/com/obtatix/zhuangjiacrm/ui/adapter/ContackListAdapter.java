// 通讯录联系人列表：每行一个联系人（勾选框、姓名、电话），点击交给 OnItemClickListener，勾选交给 OnCheckBoxClickListener
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ContactInfo;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows contacts from item_contact_list, each with a checkbox, a name and a phone, and keeps the
 * set of checked contacts inside the adapter. A row tap goes to the OnItemClickListener with the
 * adapter position. Each checkbox change first updates mCheckedItems and then tells the
 * OnCheckBoxClickListener whether the box was checked or cleared. Check state is stored per
 * ContactInfo object rather than per position, so it follows the contact when rows are recycled or
 * reordered.
 */
public class ContackListAdapter extends RecyclerView.Adapter<ContackListAdapter.ViewHolder> {
    private Context mContext;
    private List<ContactInfo> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnCheckBoxClickListener mOnCheckBoxClickListener;
    /**
     * Membership uses ContactInfo's equals and hashCode, which fall back to object identity unless
     * ContactInfo overrides them; nothing here clears the set, so setData keeps earlier checks.
     */
    private Set<ContactInfo> mCheckedItems = new HashSet<>();

    public interface OnCheckBoxClickListener {
        /**
         * The callback carries only the new checked state, not the contact or its position.
         */
        void onCheckBoxClick(boolean ischeck);
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        mOnCheckBoxClickListener = onCheckBoxClickListener;
    }

    public ContackListAdapter(Context context, List<ContactInfo> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContactInfo bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPhone.setText(bean.getPhone());
        // The old listener is removed first because setChecked would otherwise fire it. On a
        // recycled holder that listener belongs to the previously bound contact, so it would add
        // or remove the wrong entry and send a false callback.
        holder.cbCheck.setOnCheckedChangeListener(null);
        // The box is driven from mCheckedItems, so a reused row shows this contact's state, not
        // that of the last contact drawn in it.
        holder.cbCheck.setChecked(mCheckedItems.contains(bean));
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is attached after setChecked, so it fires only for user changes.
                // Example: ticking contact A adds A and reports true; unticking removes A and
                // reports false.
                if (isChecked) {
                    mCheckedItems.add(bean);
                } else {
                    mCheckedItems.remove(bean);
                }
                if (mOnCheckBoxClickListener != null) {
                    mOnCheckBoxClickListener.onCheckBoxClick(isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cb_check);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list without touching mCheckedItems, so checks on contacts that reappear are
     * kept.
     */
    public void setData(List<ContactInfo> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
