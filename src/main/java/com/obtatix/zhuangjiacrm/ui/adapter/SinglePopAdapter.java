/*
 * Shows a list of strings as rounded pill rows, each with an optional icon picked by exact text
 * match. The selection takes one of two forms, fixed at construction: a single position in
 * selectPos, or a set of positions in selectList. Tapping a row's pill background toggles the
 * selection, reports it to the OnItemDoubleButtonClickListener and calls notifyDataSetChanged, so
 * onBindViewHolder redraws every row from the selection state alone.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SinglePopAdapter extends RecyclerView.Adapter<SinglePopAdapter.ViewHolder> {
    /**
     * Receives taps on the whole row view from ViewHolder; while it is null, such taps neither
     * call out nor redraw.
     */
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<String> mData = new ArrayList<>();
    /**
     * Chooses single or multiple selection. It is unboxed in onBindViewHolder and in the pill
     * click handler, so it must not be null.
     */
    private Boolean isMultiple;
    /**
     * Selected positions in multiple mode, stored as decimal strings: position 3 is kept as "3".
     */
    private List<String> selectList;
    private OnItemDoubleButtonClickListener onItemDoubleButtonClickListener;
    /**
     * Selected position in single mode; -1 means no row is selected.
     */
    private int selectPos = -1;

    /**
     * Keeps the caller's list object, not a copy, so the field initializer's empty list is dropped
     * and later changes to the caller's list show up after a notify call.
     */
    public SinglePopAdapter(Context context, List<String> questionnaireData, Boolean isMultiple) {
        this.mContext = context;
        this.mData = questionnaireData;
        this.isMultiple = isMultiple;
        selectList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_pop, parent, false);
        final ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips all binding, so a recycled holder keeps the text, colors, icon and
        // click listener of the row it last showed.
        final String data = mData.get(position);
        if (data != null) {
            if (!isMultiple) {
                // Single mode: only the row equal to selectPos gets the selected look; with
                // selectPos at -1, every row takes this unselected branch.
                if (selectPos != position) {
                    holder.pop_msg.setText(data);
                    holder.pop_msg.setTextColor(Color.BLACK);
                    holder.pop_msg_bg.setCornerRadius(45);
                    holder.pop_msg_bg.setBackgroundResource(R.color.bg_gray);
                    // Visibility is reset before the icon is chosen because a recycled holder may
                    // still be GONE from a row whose text matched no icon.
                    holder.single_pop_img.setVisibility(View.VISIBLE);
                    if (data.equals("已出租/出售")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_rent_nor);
                    } else if (data.equals("预约时间不便")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_time_nor);
                    } else if (data.equals("客户取消")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_cancel_nor);
                    } else if (data.equals("其他原因")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_else_nor);
                    } else if (data.equals("满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_joyful);
                        // Only the unselected single-mode branch sets these size caps, and nothing
                        // resets them, so a recycled ImageView keeps whatever cap it got last.
                        holder.single_pop_img.setMaxHeight(20);
                        holder.single_pop_img.setMaxWidth(20);

                    } else if (data.equals("不满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_unhappy);
                        holder.single_pop_img.setMaxHeight(10);
                        holder.single_pop_img.setMaxWidth(10);
                    } else {
                        holder.single_pop_img.setVisibility(View.GONE);
                    }
                } else {
                    // The selected look is white text on the color_4CC32C background with the
                    // "_pre" icon variants, where unselected rows use black on bg_gray with
                    // "_nor". The two face images are the same in both states.
                    holder.pop_msg.setText(data);
                    holder.pop_msg.setTextColor(Color.WHITE);
                    holder.pop_msg_bg.setCornerRadius(45);
                    holder.pop_msg_bg.setBackgroundResource(R.color.color_4CC32C);
                    holder.single_pop_img.setVisibility(View.VISIBLE);
                    if (data.equals("已出租/出售")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_rent_pre);
                    } else if (data.equals("预约时间不便")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_time_pre);
                    } else if (data.equals("客户取消")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_cancel_pre);
                    } else if (data.equals("其他原因")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_else_pre);
                    } else if (data.equals("满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_joyful);
                    } else if (data.equals("不满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_unhappy);
                    } else {
                        holder.single_pop_img.setVisibility(View.GONE);
                    }
                }
            } else {
                // Multiple mode: membership is tested with the position's string form, so row 2
                // counts as selected when selectList holds "2".
                if (selectList.contains(position + "")) {
                    holder.pop_msg.setText(data);
                    holder.pop_msg.setTextColor(Color.WHITE);
                    holder.pop_msg_bg.setCornerRadius(45);
                    holder.pop_msg_bg.setBackgroundResource(R.color.color_4CC32C);
                    holder.single_pop_img.setVisibility(View.VISIBLE);
                    if (data.equals("已出租/出售")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_rent_pre);
                    } else if (data.equals("预约时间不便")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_time_pre);
                    } else if (data.equals("客户取消")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_cancel_pre);
                    } else if (data.equals("其他原因")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_else_pre);
                    } else if (data.equals("满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_joyful);
                    } else if (data.equals("不满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_unhappy);
                    } else {
                        holder.single_pop_img.setVisibility(View.GONE);
                    }
                } else {
                    holder.pop_msg.setText(data);
                    holder.pop_msg.setTextColor(Color.BLACK);
                    // Unselected rows in multiple mode use a corner radius of 50, while every
                    // other branch uses 45.
                    holder.pop_msg_bg.setCornerRadius(50);
                    holder.pop_msg_bg.setBackgroundResource(R.color.bg_gray);
                    holder.single_pop_img.setVisibility(View.VISIBLE);
                    if (data.equals("已出租/出售")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_rent_nor);
                    } else if (data.equals("预约时间不便")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_time_nor);
                    } else if (data.equals("客户取消")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_cancel_nor);
                    } else if (data.equals("其他原因")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.icon_else_nor);
                    } else if (data.equals("满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_joyful);
                    } else if (data.equals("不满意")) {
                        holder.single_pop_img.setBackgroundResource(R.drawable.pic_unhappy);
                    } else {
                        holder.single_pop_img.setVisibility(View.GONE);
                    }
                }
            }
            // A fresh listener is set on each bind and captures this bind's position. That holds
            // because every tap ends in notifyDataSetChanged, which rebinds all rows.
            holder.pop_msg_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isMultiple) {
                        // Toggle: with selectPos at 2, tapping row 2 sets it to -1 and tapping row
                        // 4 sets it to 4, so the previous row loses its highlight on redraw.
                        if (selectPos == position) {
                            selectPos = -1;
                        } else {
                            selectPos = position;
                        }
                        if (onItemDoubleButtonClickListener != null) {
                            // The third argument is the new selectPos, so -1 tells the listener
                            // the tapped row was deselected.
                            onItemDoubleButtonClickListener.onClickItem(v, position,selectPos);
                        }
                    } else {
                        if (selectList.contains(position + "")) {
                            // Passing a String picks List.remove(Object), which deletes the entry
                            // "5" rather than the element at index 5.
                            selectList.remove(position + "");
                            if (onItemDoubleButtonClickListener != null) {
                                // In multiple mode both branches pass position twice, so the
                                // listener cannot tell a selection from a deselection by its
                                // arguments.
                                onItemDoubleButtonClickListener.onClickItem(v, position,position);
                            }
                        } else {
                            selectList.add(position + "");
                            if (onItemDoubleButtonClickListener != null) {
                                onItemDoubleButtonClickListener.onClickItem(v, position,position);
                            }
                        }
                    }
                    // Redraws every row, not just the tapped one, because in single mode the
                    // previously selected row must also change back.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //自定义ViewHolder类
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pop_msg_bg)
        RadiusRelativeLayout pop_msg_bg;
        @BindView(R.id.pop_msg)
        TextView pop_msg;
        @BindView(R.id.single_pop_img)
        ImageView single_pop_img;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                        notifyDataSetChanged();

                    }
                }
            });

        }
    }

    /**
     * With a null listener, pill taps still change the selection and redraw, but they report
     * nothing.
     */
    public void setOnItemDoubleButtonClickListener(OnItemDoubleButtonClickListener listener) {
        this.onItemDoubleButtonClickListener = listener;
    }
}
