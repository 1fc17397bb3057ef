/*
 * Lists visit entries in one item layout and picks the binding by the runtime type of each
 * element. CustomerDetailBean.VisitListDTO rows show the real visit date and a check-in button
 * that is enabled only for status 0. VisitDTO.VisitListDTO rows go through bindVisit, which shows
 * the planned date and enables the button for two status codes. Either way, a tap on an enabled
 * button reports the row's position and id to the OnDeviceItemClickListener. setData replaces the
 * rows and addData appends a page.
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
import com.obtatix.zhuangjiacrm.javabean.CustomerDetailBean;
import com.obtatix.zhuangjiacrm.javabean.VisitDTO;
import com.obtatix.zhuangjiacrm.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjiacrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InterviewAdapter extends RecyclerView.Adapter<InterviewAdapter.viewholder> {

    // 客户详情给 CustomerDetailBean.VisitListDTO，带看列表给 VisitDTO.VisitListDTO
    private List<?> listData;
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public InterviewAdapter(Context context, List<?> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    public void setData(List<?> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * 翻页时把新一页接在后面
     */
    public void addData(List<?> listdata) {
        // List<?> accepts no additions, so the current rows and the page are copied into a new
        // list, and neither source list is modified. For example, 20 rows plus a page of 10 give a
        // new list of 30.
        List<Object> all = new ArrayList<Object>(listData);
        all.addAll(listdata);
        this.listData = all;
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    @Override
    public viewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_interview, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        // Any element that is not a VisitDTO.VisitListDTO is cast to
        // CustomerDetailBean.VisitListDTO, so the list may hold only these two types.
        if (listData.get(position) instanceof VisitDTO.VisitListDTO) {
            bindVisit(holder, position, (VisitDTO.VisitListDTO) listData.get(position));
            return;
        }
        final CustomerDetailBean.VisitListDTO bean = (CustomerDetailBean.VisitListDTO) listData.get(position);
        // Every property of stateTv is set in both branches, because a recycled holder may come
        // from a row in the other state.
        if (bean.getStatus() == 0) {
            holder.stateTv.setEnabled(true);
            holder.stateTv.setClickable(true);
            holder.stateTv.setText("立即打卡");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_kongxin_18dp));
            // The title depends only on type: "visit" gives 拜访客户, and anything else, null
            // included, gives 客户来访.
            if ("visit".equals(bean.getType())) {
                holder.nameTv.setText(StringUtils.timedate3(bean.getRealVisitDate()) + "拜访客户");
            }else {
                holder.nameTv.setText(StringUtils.timedate3(bean.getRealVisitDate()) + "客户来访");
            }
        } else {
            holder.stateTv.setEnabled(false);
            holder.stateTv.setClickable(false);
            holder.stateTv.setText("已打卡");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_transparent));
            if ("visit".equals(bean.getType())) {
                holder.nameTv.setText(StringUtils.timedate3(bean.getRealVisitDate()) + "拜访客户");
            }else {
                holder.nameTv.setText(StringUtils.timedate3(bean.getRealVisitDate()) + "客户来访");
            }
        }
        holder.stateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row bound here. The listener must be set beforehand.
                String result = bean.getId();
                onDeviceItemClickListener.onClickItem(v, position, result);
                // The callback runs before the redraw, so any change it makes to the bound beans
                // is shown when the rows are bound again.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 带看列表的一行：待打卡、待反馈可点，其余显示已完成
     */
    private void bindVisit(viewholder holder, final int position, final VisitDTO.VisitListDTO bean) {
        // Uses the planned date rather than the real one. A "lookHouse" row appends its source
        // code, or nothing when that code is null.
        if ("lookHouse".equals(bean.getType())) {
            holder.nameTv.setText(StringUtils.timedate3(bean.getPlanVisitDate()) + "带看" + (bean.getSourceCode() == null ? "" : bean.getSourceCode()));
        } else if ("visit".equals(bean.getType())) {
            holder.nameTv.setText(StringUtils.timedate3(bean.getPlanVisitDate()) + "拜访客户");
        } else {
            holder.nameTv.setText(StringUtils.timedate3(bean.getPlanVisitDate()) + "客户来访");
        }
        // The button is active for the first status code on any type, or for the second code only
        // on "lookHouse" rows. The label follows clock, so a feedback row shows 去反馈.
        boolean clock = "449701190001".equals(bean.getStatus());
        boolean feedback = "lookHouse".equals(bean.getType()) && "449701190002".equals(bean.getStatus());
        if (clock || feedback) {
            holder.stateTv.setEnabled(true);
            holder.stateTv.setClickable(true);
            holder.stateTv.setText(clock ? "立即打卡" : "去反馈");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_006cff_kongxin_18dp));
        } else {
            // Any other status, including null, lands here. The listener set below stays attached,
            // but a disabled view does not deliver the click.
            holder.stateTv.setEnabled(false);
            holder.stateTv.setClickable(false);
            holder.stateTv.setText("已完成");
            holder.stateTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.stateTv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_transparent));
        }
        holder.stateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other row type, this path skips the call when no listener is set and
                // does not redraw the list afterwards.
                if (onDeviceItemClickListener != null) {
                    onDeviceItemClickListener.onClickItem(v, position, bean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView stateTv;

        public viewholder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.content_tv);
            stateTv = itemView.findViewById(R.id.sign_state_tv);
        }
    }
}
