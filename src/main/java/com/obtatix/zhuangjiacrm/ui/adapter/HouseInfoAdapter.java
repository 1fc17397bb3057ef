/*
 * Shows house-source records in a RecyclerView, one item_house_info row per SourceListBean.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its views and installs a row tap
 * that opens the detail screen. onBindViewHolder fills the row's texts from the bean at that
 * position, sets the grade badge and wires the call and map triggers. mData is shared by binding
 * and the row tap, so both always read the current list. setData swaps that list and redraws every
 * row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.HouseInfoEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemListClickListener;
import com.obtatix.zhuangjiacrm.ui.activity.NewDetailRecommendFarmActivity;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LeadMapUtils;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HouseInfoAdapter extends RecyclerView.Adapter<HouseInfoAdapter.ViewHolder> {

    /**
     * Used to open the map and to start the detail activity from a row tap.
     */
    private Context mContext;
    /**
     * The list the caller passes is held directly, not copied. It must not be null, since
     * getItemCount calls size() on it.
     */
    private List<HouseInfoEntity.SourceListBean> mData = new ArrayList<>();
    private OnItemListClickListener onItemListClickListener;
    private OnItemDoubleButtonClickListener onItemDoubleButtonClickListener;


    public HouseInfoAdapter(Context mContext, List<HouseInfoEntity.SourceListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still lets the layout params of item_house_info apply.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        // A null entry skips all binding, so the row keeps whatever a recycled holder last showed.
        final HouseInfoEntity.SourceListBean bean = mData.get(i);
        if (bean != null) {

            // When the remark is null the text view is cleared, so a recycled row does not keep
            // another row's audit remark.
            if (bean.gettAuditRemake()!=null){
                String countryPlan = bean.gettAuditRemake();
                viewHolder.auditremake.setText(countryPlan);
            } else {
                viewHolder.auditremake.setText("");
            }

            // The radius and the white background are set on every bind rather than once per
            // holder.
            viewHolder.fy_home.setCornerRadius(50);
            viewHolder.fy_home.setBackgroundColor(Color.WHITE);

            viewHolder.fy_v_code_af.setText(bean.getSourceCode());
            viewHolder.fd_v_name_af.setText(bean.getLinkMan());
            viewHolder.fd_v_phone_af.setText(bean.getPhone());
            // The listener captures this bind's bean. Rebinding a recycled row replaces the
            // listener, so a tap dials the phone number of the row currently shown.
            viewHolder.fd_v_phone_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppHelper.callPhone(bean.getPhone());
                }
            });
            viewHolder.iv_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception from LeadMapUtils.go is caught and dropped, so a failed map
                    // launch leaves the tap with no visible effect.
                    try {
                        LeadMapUtils.go(mContext, bean.getLatitude(), bean.getLongitude(), bean.getDetailAddress());
                    } catch (Exception e) {

                    }
                }
            });
            viewHolder.fy_v_addr_af.setText(bean.getDetailAddress());
            viewHolder.up_v_time_af.setText(bean.getUpdateDate());
            // Without planning data the level, grade, remark, risk and suggestion views are
            // cleared.
            if (bean.gettCountryPlanning() !=null) {
                viewHolder.fy_v_level_af.setText(bean.gettCountryPlanning().getPlanningType());
                String Grade = bean.gettCountryPlanning().getDemolitionGrade();
                viewHolder.fy_v_grade_af.setText(Grade);
                // A null grade is treated as empty. A grade shorter than three characters shows
                // no letter. For a grade such as "一级A", index 2 is "A".
                if (Grade != null && Grade.length() > 0) {
                    viewHolder.fy_v_grade_tv.setText(Grade.length() > 2 ? Grade.charAt(2) + "" : "");
                    // The background is chosen by the grade's first two characters. For example,
                    // "三级B" gives pic_three_grade and the letter "B". Any other non-empty grade
                    // falls back to pic_two_grade.
                    if (Grade.startsWith("一级")) {
                        viewHolder.fy_v_grade_ih.setBackgroundResource(R.drawable.pic_one_grade);
                    } else if (Grade.startsWith("二级")) {
                        viewHolder.fy_v_grade_ih.setBackgroundResource(R.drawable.pic_two_grade);
                    } else if (Grade.startsWith("三级")) {
                        viewHolder.fy_v_grade_ih.setBackgroundResource(R.drawable.pic_three_grade);
                    } else if (Grade.startsWith("四级")) {
                        viewHolder.fy_v_grade_ih.setBackgroundResource(R.drawable.pic_four_grade);
                    } else {
                        viewHolder.fy_v_grade_ih.setBackgroundResource(R.drawable.pic_two_grade);
                    }
                } else {
                    viewHolder.fy_v_grade_tv.setText("");
                    // Resource 0 removes the badge background entirely for an empty or null grade.
                    viewHolder.fy_v_grade_ih.setBackgroundResource(0);
                }
                // remarks2 is shown only when it is non-empty. For remarks1 "A" and remarks2 "B",
                // the text is "A" and "B" joined by a newline. For remarks2 "" or null, the text
                // is just "A".
                if (bean.gettCountryPlanning().getRemarks2() == null || bean.gettCountryPlanning().getRemarks2().equals("")) {
                    String remark1 = bean.gettCountryPlanning().getRemarks1();
                    viewHolder.fy_v_remark_af.setText(remark1);
                } else {
                    String remark = bean.gettCountryPlanning().getRemarks1() + "\n" + bean.gettCountryPlanning().getRemarks2();
                    viewHolder.fy_v_remark_af.setText(remark);
                }

                // The risk value is appended to a fixed label by string concatenation, so a number
                // 12 shows as the label followed by "12".
                viewHolder.fy_v_risk_af.setText("据2035年剩余年限st:" + bean.gettCountryPlanning().getJudgmentRiskYears());
                viewHolder.fy_v_sgst_af.setText(bean.gettCountryPlanning().getLeasingProposalB());
            } else {
                viewHolder.fy_v_level_af.setText("");
                viewHolder.fy_v_grade_af.setText("");
                viewHolder.fy_v_grade_tv.setText("");
                viewHolder.fy_v_grade_ih.setBackgroundResource(0);
                viewHolder.fy_v_remark_af.setText("");
                viewHolder.fy_v_risk_af.setText("");
                viewHolder.fy_v_sgst_af.setText("");
            }
        }


    }

    @Override
    public int getItemCount() {
        System.out.println("LLLLLLLLLLsize" + mData.size());
        // The count is the size of whichever list was most recently given to the constructor or to
        // setData.
        return mData.size();
    }

    /**
     * Only stores the listener. No row tap in this adapter calls it.
     */
    public void setOnItemListClickListener(OnItemListClickListener onItemListClickListener) {
        this.onItemListClickListener = onItemListClickListener;
    }

    /**
     * Replaces the list reference and redraws every row. There is no per-item diff, so any change
     * to the list, however small, rebinds all rows.
     */
    public void setData(List<HouseInfoEntity.SourceListBean> list) {

        this.mData = list;

        notifyDataSetChanged();
    }

    /**
     * Non-static so the row tap can read the adapter's mData and mContext. The fields are
     * package-private so the binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //房源编码
        @BindView(R.id.fy_v_code_bf)
        TextView fy_v_code_bf;
        @BindView(R.id.fy_v_code_af)
        TextView fy_v_code_af;
        @BindView(R.id.fy_v_code_rl)
        RelativeLayout fy_v_code_rl;

        //审批备注
        @BindView(R.id.audit_remake)
        TextView auditremake;

        //房主姓名
        @BindView(R.id.fd_v_name_bf)
        TextView fd_v_name_bf;
        @BindView(R.id.fd_v_name_af)
        TextView fd_v_name_af;
        @BindView(R.id.fd_v_name_rl)
        RelativeLayout fd_v_name_rl;
        @BindView(R.id.info_down)
        RelativeLayout info_down;
        //房主电话
        @BindView(R.id.fd_v_phone_bf)
        TextView fd_v_phone_bf;
        @BindView(R.id.fd_v_phone_af)
        TextView fd_v_phone_af;
        @BindView(R.id.fd_v_phone_rl)
        RelativeLayout fd_v_phone_rl;
        @BindView(R.id.fd_v_phone_call)
        RelativeLayout fd_v_phone_call;
        //房源地址
        @BindView(R.id.iv_map)
        RelativeLayout iv_map;
        @BindView(R.id.fy_v_addr_bf)
        TextView fy_v_addr_bf;
        @BindView(R.id.fy_v_addr_af)
        TextView fy_v_addr_af;
        @BindView(R.id.fy_v_addr_rl)
        RelativeLayout fy_v_addr_rl;
        //更新时间
        @BindView(R.id.up_v_time_bf)
        TextView up_v_time_bf;
        @BindView(R.id.up_v_time_af)
        TextView up_v_time_af;

        @BindView(R.id.up_v_time_rl)
        RelativeLayout up_v_time_rl;
        //房源等级
        @BindView(R.id.fy_v_level_bf)
        TextView fy_v_level_bf;
        @BindView(R.id.fy_v_level_af)
        TextView fy_v_level_af;
        @BindView(R.id.fy_v_level_rl)
        RelativeLayout fy_v_level_rl;
        //拆迁等级
        @BindView(R.id.fy_v_grade_bf)
        TextView fy_v_grade_bf;
        @BindView(R.id.fy_v_grade_af)
        TextView fy_v_grade_af;
        @BindView(R.id.fy_v_grade_rl)
        RelativeLayout fy_v_grade_rl;
        @BindView(R.id.fy_v_grade_ih)
        RelativeLayout fy_v_grade_ih;
        @BindView(R.id.fy_v_grade_tv)
        TextView fy_v_grade_tv;
        //备注
        @BindView(R.id.fy_v_remark_bf)
        TextView fy_v_remark_bf;
        @BindView(R.id.fy_v_remark_af)
        TextView fy_v_remark_af;
        @BindView(R.id.fy_v_remark_rl)
        RelativeLayout fy_v_remark_rl;
        //最小建议年限
        @BindView(R.id.fy_v_sgst_bf)
        TextView fy_v_sgst_bf;
        @BindView(R.id.fy_v_sgst_af)
        TextView fy_v_sgst_af;
        @BindView(R.id.fy_v_sgst_rl)
        RelativeLayout fy_v_sgst_rl;

        //租赁风险(据2035年剩余年限)
        @BindView(R.id.fy_v_risk_bf)
        TextView fy_v_risk_bf;
        @BindView(R.id.fy_v_risk_af)
        TextView fy_v_risk_af;
        @BindView(R.id.fy_v_risk_rl)
        RelativeLayout fy_v_risk_rl;
        /**
         * Root card of the row, styled with a radius and a white background in onBindViewHolder.
         */
        @BindView(R.id.fy_home)
        RadiusRelativeLayout fy_home;

        @BindView(R.id.fy_v_detail)
        RelativeLayout fy_v_detail;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field. It must run before the click listener or any bind
            // touches the fields.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap opens the detail screen for this row's source code. A tap while the
                    // row has no current adapter position is ignored.
                    int position = getAdapterPosition();
                    // The size check covers a list that setData has replaced with a shorter one
                    // before the layout updates.
                    if (position == RecyclerView.NO_POSITION || position >= mData.size()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, NewDetailRecommendFarmActivity.class);
                    // The detail activity receives this row's source code under "sourceCode" and
                    // the fixed value "recommend" under "type".
                    intent.putExtra("sourceCode", mData.get(position).getSourceCode());
                    intent.putExtra("type", "recommend");
                    mContext.startActivity(intent);
                }
            });

        }




    }


    /**
     * Wraps an HTML body in a page with a device-width viewport and a style that limits img width
     * to 100%. For example, "<p>x</p>" becomes head + "<p>x</p>" + "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
