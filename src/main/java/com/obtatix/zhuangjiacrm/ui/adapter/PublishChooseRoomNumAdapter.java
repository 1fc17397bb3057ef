/*
 * Lists DeviceBean entries as RecyclerView rows: the first row holds an editable count with a
 * unit, and later rows hold a fixed label. Each row also shows a selected or unselected icon based
 * on isSelect. getItemViewType returns the position, and onCreateViewHolder builds an
 * EditTextHolder only for type 0, so position 0 always gets the edit layout and every other
 * position gets the text layout. Clicks on a row's inner layout reach the shared
 * OnItemClickListener with the position from the bind call, and mType picks the unit shown after
 * the count.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.DeviceBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishChooseRoomNumAdapter extends RecyclerView.Adapter<PublishChooseRoomNumAdapter.ViewHolder> {

    private Context mContext;
    private List<DeviceBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private String mType;

    public PublishChooseRoomNumAdapter(Context mContext, List<DeviceBean> mData, String type) {
        this.mContext = mContext;
        this.mData = mData;
        this.mType = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new EditTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_num1, parent, false));
        } else {
            return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_num2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders are marked non-recyclable, so RecyclerView does not put them back in its pool
        // for reuse after they scroll off.
        holder.setIsRecyclable(false);

        final DeviceBean deviceBean = mData.get(position);
        if (holder instanceof EditTextHolder) {
            // "peopleNum" shows 人 and "roomNum" shows 间 as the unit; any other value leaves the
            // unit text that the layout already has.
            if (mType.equals("peopleNum")) {
                ((EditTextHolder) holder).tvUnit.setText("人");
            } else if (mType.equals("roomNum")) {
                ((EditTextHolder) holder).tvUnit.setText("间");
            }

            // Both branches set a drawable, so the icon always matches the record's isSelect.
            if (deviceBean.isSelect) {
                ((EditTextHolder) holder).ivNum.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_yes));
            } else {
                ((EditTextHolder) holder).ivNum.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_no));
            }
            ((EditTextHolder) holder).etYears.setText(deviceBean.getName());

            ((EditTextHolder) holder).rlNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty count stops the click with a toast asking for a quantity, so the
                    // listener only sees a filled input. It receives the EditText itself, which
                    // lets the caller read the typed count.
                    if (TextUtils.isEmpty(((EditTextHolder) holder).etYears.getText().toString())) {
                        ToastUtil.show("请填写数量");
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(((EditTextHolder) holder).etYears, position);
                    }
                }
            });
        } else {
            ((TextViewHolder) holder).tv1.setText(deviceBean.getName());
            if (deviceBean.isSelect) {
                ((TextViewHolder) holder).iv_1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_yes));
            } else {
                ((TextViewHolder) holder).iv_1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_filter_no));
            }

            ((TextViewHolder) holder).rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Text rows pass their inner layout rl1 as the clicked view, unlike the
                        // count row, which passes its EditText.
                        onItemClickListener.onClickItem(((TextViewHolder) holder).rl1, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each position is its own view type, so four items give types 0, 1, 2 and 3: position 0 uses
     * item_room_num1 and positions 1 to 3 use item_room_num2.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Stores the new list as given and redraws every row.
     */
    public void setData(List<DeviceBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Common base that lets onCreateViewHolder return either row holder; it binds no views itself,
     * and onBindViewHolder tells the two apart with instanceof.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    public class TextViewHolder extends ViewHolder {
        @BindView(R.id.iv_1)
        ImageView iv_1;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.rl_1)
        RelativeLayout rl1;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            }));
        }


    }

    public class EditTextHolder extends ViewHolder {
        @BindView(R.id.et_years)
        EditText etYears;
        @BindView(R.id.iv_num)
        ImageView ivNum;
        @BindView(R.id.rl_num)
        RelativeLayout rlNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public EditTextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }));
        }


    }
}
