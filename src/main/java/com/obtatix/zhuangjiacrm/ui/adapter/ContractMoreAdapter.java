/*
 * Edits a list of contract number and price pairs, one row per ContractAddEntity. TextWatchers on
 * each row's two EditTexts write typed text back into the entry at that row's position, and
 * getData returns the same list so callers read the edits. The add icon appends a blank entry when
 * the check on contract numbers passes, and the minus icon removes its row. Row 0 has no minus
 * icon, so it can't be removed from the list.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.ContractAddEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ContractMoreAdapter extends RecyclerView.Adapter<ContractMoreAdapter.ViewHolder> {

    private List<ContractAddEntity> mData = new ArrayList<>();
    private Context mContext;
    private String shortStr;
    private String longStr;

    public ContractMoreAdapter(Context context, List<ContractAddEntity> data) {
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_contract, parent, false));
    }

    /**
     * Kept between clicks. With an empty list the loop never runs, so the previous value (false at
     * first) decides.
     */
    private boolean isCanAdd;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //禁止复用该holder
        holder.setIsRecyclable(false);
        // Row 0 hides its minus icon, which keeps the first entry in place. Every other row shows
        // both icons.
        if (position == 0) {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivMinus.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivMinus.setVisibility(View.VISIBLE);
        }
        // The texts are set before this bind attaches its watchers below, so on a new holder these
        // calls write nothing back.
        holder.etContractNumber.setText(mData.get(position).getContractNumber());
        holder.etContractPrice.setText(mData.get(position).getContractPrice());

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pass overwrites isCanAdd, so the last entry decides. Numbers ["A", "B"] or
                // ["", "B"] allow adding, and ["A", ""] does not.
                for (int i = 0; i < mData.size(); i++) {
                    if (!TextUtils.isEmpty(mData.get(i).getContractNumber())) {
                        isCanAdd = true;
                    } else {
                        isCanAdd = false;
                    }
                }
                if (isCanAdd) {
                    ContractAddEntity entity = new ContractAddEntity();
                    mData.add(entity);
                    notifyDataSetChanged();
                }
            }
        });
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This removes the position captured at bind time. The full refresh then rebinds
                // rows so their listeners and watchers use the new positions.
                mData.remove(position);
                notifyDataSetChanged();
            }
        });

        /**
         * 合同号监听事件处理
         */
        holder.etContractNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change updates the number of the existing entry and keeps its price.
                mData.get(position).setContractNumber(holder.etContractNumber.getText().toString());
            }
        });

        /**
         * 合同金额监听事件处理
         */
        holder.etContractPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Watches the price EditText and updates the price of the existing entry.
                mData.get(position).setContractPrice(holder.etContractPrice.getText().toString());
            }
        });
    }




    /**
     * Returns the live list, not a copy, so it includes every edit made by the watchers and every
     * add or remove.
     */
    public List<ContractAddEntity> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Stores the given list itself, so later edits made through the rows land in the caller's
     * list.
     */
    public void setData(List<ContractAddEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_contract_number)
        EditText etContractNumber;
        @BindView(R.id.et_contract_price)
        EditText etContractPrice;
        @BindView(R.id.tv_yuan)
        TextView tvYuan;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_minus)
        ImageView ivMinus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Row taps are forwarded with the position read at tap time. When no listener is set,
            // a tap does nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickItem(v, getPosition());
                    }

                }
            });
        }
    }


    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
