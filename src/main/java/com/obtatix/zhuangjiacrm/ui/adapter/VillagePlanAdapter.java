/*
 * Shows a list of village records as rounded white cards inflated from list_village_planning.
 * onCreateViewHolder inflates a card, and the ViewHolder fills its view fields through
 * ButterKnife. onBindViewHolder then writes the record at that position: name and full name
 * always, and the planning block only when the record carries planning data, choosing between
 * info_down and info_bottom. The list is held by reference from the constructor or setData, so
 * getItemCount and binding read whatever that list holds at the time.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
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
import com.obtatix.zhuangjiacrm.bean.VillagePlaningEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemListClickListener;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list entry becomes one card; the adapter uses a single view type.
 */
public class VillagePlanAdapter extends RecyclerView.Adapter<VillagePlanAdapter.ViewHolder> {
    // 定义上下文
    private Context mContext;
    // 定义数据
    private List<VillagePlaningEntity.SourceBean> mData = new ArrayList<>();
    // 定义监听事件
    private OnItemListClickListener onItemListClickListener;
    private OnItemDoubleButtonClickListener onItemDoubleButtonClickListener;

    // 获取构造器传递的参数
    public VillagePlanAdapter(Context context, List<VillagePlaningEntity.SourceBean> list) {
        this.mContext = context;
        // The caller's list replaces the empty default and is shared, not copied. It must not be
        // null, because getItemCount calls size() on it.
        this.mData = list;
    }

    @NonNull
    @Override
    public VillagePlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        return new VillagePlanAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_village_planning, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VillagePlanAdapter.ViewHolder holder, int position) {
        // A null entry is skipped entirely, so a reused holder keeps the text and visibility from
        // its previous bind.
        VillagePlaningEntity.SourceBean entity = mData.get(position);
        if (entity != null) {
            // Radius and colour are applied on every bind, not in the holder, so each reused card
            // is reset to the same look.
            holder.vp_home.setCornerRadius(50); // 设置圆角半径
            holder.vp_home.setBackgroundColor(Color.WHITE);
            holder.vp_v_name_af.setText(entity.getCountryName());
            holder.vp_v_addr_af.setText(entity.getFullName());
            // Non-null planning shows the detailed block (info_down) and hides info_bottom; the
            // else branch does the reverse.
            if (entity.gettCountryPlanning() != null) {
                holder.info_bottom.setVisibility(View.GONE);
                holder.info_down.setVisibility(View.VISIBLE);
                holder.vp_v_level_af.setText(entity.gettCountryPlanning().getPlanningType());
                // The full grade string goes to vp_v_grade_af, while the badge below uses only
                // parts of it.
                String planningGrade=entity.gettCountryPlanning().getDemolitionGrade();
                holder.vp_v_grade_af.setText(planningGrade);
                // A null or empty grade takes the empty branch.
                if (planningGrade != null && planningGrade.length()>0) {
                    // Shows only the third character, so a grade written as two characters of
                    // level plus more text, such as "一级A", shows just "A", and "一级" shows none.
                    holder.vp_v_grade_tv.setText(planningGrade.length()>2 ? planningGrade.charAt(2)+"" : "");
                    // The badge picture is chosen by the first two characters. For example "三级B"
                    // selects pic_three_grade, and an unmatched prefix such as "五级" falls to the
                    // last branch, which reuses pic_two_grade.
                    if (planningGrade.startsWith("一级")) {
                        holder.vp_v_grade_ih.setBackgroundResource(R.drawable.pic_one_grade);
                    }else if(planningGrade.startsWith("二级")){
                        holder.vp_v_grade_ih.setBackgroundResource(R.drawable.pic_two_grade);
                    }else if(planningGrade.startsWith("三级")){
                        holder.vp_v_grade_ih.setBackgroundResource(R.drawable.pic_three_grade);
                    }else if(planningGrade.startsWith("四级")){
                        holder.vp_v_grade_ih.setBackgroundResource(R.drawable.pic_four_grade);
                    }else {
                        holder.vp_v_grade_ih.setBackgroundResource(R.drawable.pic_two_grade);
                    }
                }
                else{
                    // An empty or null grade clears only the badge letter.
                    holder.vp_v_grade_tv.setText("");
                }
                // When Remarks2 is non-empty the two remarks are joined on two lines, as "r1\nr2";
                // otherwise only Remarks1 is shown.
                if(entity.gettCountryPlanning().getRemarks2()!=null&&!entity.gettCountryPlanning().getRemarks2().equals("")) {
                    holder.vp_v_remark_af.setText(entity.gettCountryPlanning().getRemarks1()+"\n"+entity.gettCountryPlanning().getRemarks2());
                }
                else{
                    holder.vp_v_remark_af.setText(entity.gettCountryPlanning().getRemarks1());
                }
                holder.vp_v_sgst_af.setText(entity.gettCountryPlanning().getLeasingProposalB());
                // The intro label is built from the planning type, so type "A" gives the heading
                // "A介绍".
                holder.vp_v_intro_bf.setText(entity.gettCountryPlanning().getPlanningType() + "介绍");
                holder.vp_v_intro_af.setText(entity.gettCountryPlanning().getIntroduce());
                // Writes the type to standard output on each bind; on Android this ends up in
                // logcat.
                System.out.println("planningType" + entity.gettCountryPlanning().getPlanningType());
            } else {
                // Records without planning show only info_bottom; the planning text views are not
                // cleared, only hidden.
                holder.info_bottom.setVisibility(View.VISIBLE);
                holder.info_down.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // getItemCount is called often by RecyclerView, so this line prints repeatedly during
        // scrolling and layout.
        System.out.println("LLLLLLLLLLsize" + mData.size());
        return mData.size();
    }

    // 获取监听回调
    // 点击事件回调
    public void setOnItemListClickListener(OnItemListClickListener listener) {
        this.onItemListClickListener = listener;
    }

    // 刷新数据
    public void setData(List<VillagePlaningEntity.SourceBean> data) {
        // Swaps in the new list by reference and redraws every row; passing null would make the
        // next getItemCount throw.
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static class. Its fields are left non-private so ButterKnife.bind can assign
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        // java UI定义
        @BindView(R.id.vp_home)
        RadiusRelativeLayout vp_home;
        @BindView(R.id.vp_v_detail)
        RelativeLayout vp_v_detail;
        //基本数据
        @BindView(R.id.vp_v_name_rl)
        RelativeLayout vp_v_name_rl;
        @BindView(R.id.vp_v_name_bf)
        TextView vp_v_name_bf;
        @BindView(R.id.vp_v_name_af)
        TextView vp_v_name_af;

        @BindView(R.id.vp_v_addr_rl)
        RelativeLayout vp_v_addr_rl;
        @BindView(R.id.vp_v_addr_bf)
        TextView vp_v_addr_bf;
        @BindView(R.id.vp_v_addr_af)
        TextView vp_v_addr_af;
        @BindView(R.id.vp_v_level_rl)
        RelativeLayout vp_v_level_rl;
        @BindView(R.id.vp_v_level_bf)
        TextView vp_v_level_bf;
        @BindView(R.id.vp_v_level_af)
        TextView vp_v_level_af;
        //延伸数据
        @BindView(R.id.info_bottom)
        RelativeLayout info_bottom;
        @BindView(R.id.info_down)
        RelativeLayout info_down;
        @BindView(R.id.vp_v_grade_rl)
        RelativeLayout vp_v_grade_rl;
        @BindView(R.id.vp_v_grade_bf)
        TextView vp_v_grade_bf;
        @BindView(R.id.vp_v_grade_af)
        TextView vp_v_grade_af;
        @BindView(R.id.vp_v_grade_ih)
        RelativeLayout vp_v_grade_ih;
        @BindView(R.id.vp_v_grade_tv)
        TextView vp_v_grade_tv;
        @BindView(R.id.vp_v_remark_rl)
        RelativeLayout vp_v_remark_rl;
        @BindView(R.id.vp_v_remark_bf)
        TextView vp_v_remark_bf;
        @BindView(R.id.vp_v_remark_af)
        TextView vp_v_remark_af;
        @BindView(R.id.vp_v_sgst_rl)
        RelativeLayout vp_v_sgst_rl;
        @BindView(R.id.vp_v_sgst_bf)
        TextView vp_v_sgst_bf;
        @BindView(R.id.vp_v_sgst_af)
        TextView vp_v_sgst_af;

        @BindView(R.id.vp_v_intro_rl)
        RelativeLayout vp_v_intro_rl;
        @BindView(R.id.vp_v_intro_bf)
        TextView vp_v_intro_bf;
        @BindView(R.id.vp_v_intro_af)
        TextView vp_v_intro_af;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before onBindViewHolder first reads
            // them.
            ButterKnife.bind(this, itemView);

            // 整行的点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }

            });


        }

    }

    /**
     * Wraps an HTML body fragment in a full page whose viewport meta and img rule scale images to
     * the screen width. For example, "<p>x</p>" becomes
     * "<html><head>…</head><body><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}" +
                "</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
