/*
 * Renders viewing records as cards in a RecyclerView and turns taps on them into phone calls, map
 * navigation and feedback events. onBindViewHolder first resets each recycled row. It then fills
 * the customer, source-contact and agent text, and uses the record's numeric status and overdue
 * flag to choose the state label, its colour and which action buttons show. Tapping the feedback
 * label opens a dialog with two options, and the choice goes to the double-button listener with
 * the row position and code 2 or 3. Row taps go to the single item listener, and setData swaps the
 * list and redraws every row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.LookRecordEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LeadMapUtils;
import com.obtatix.zhuangjiacrm.widget.MyDialog;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class LookRecordAdapter extends RecyclerView.Adapter<LookRecordAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Compared with the director and cooperate role constants; those roles never see the feedback
     * button.
     */
    private String mRoleId;
    private OnItemClickListener onItemClickListener;
    /**
     * Called by the feedback dialog with no null check, so it must be set before a user can pick a
     * feedback option.
     */
    private OnItemDoubleButtonClickListener onItemDoubleButtonClickListener;
    /**
     * The constructor and setData assign the caller's list directly, so later changes to that list
     * show up here only after a notify call.
     */
    private List<LookRecordEntity.ListBean> mData = new ArrayList<>();
    private boolean isLocation = false;
    private String lat, lng, detailAddress;
    /**
     * Replaced with a new instance each time the feedback dialog opens.
     */
    private SinglePopAdapter singlePopAdapter;

    public LookRecordAdapter(Context mContext, List<LookRecordEntity.ListBean> data, String roleId) {
        this.mContext = mContext;
        this.mData = data;
        mRoleId = roleId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_record_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Rows are recycled, so the photo clock-in tag is reset to its green default here. The
        // status branches below may then relabel it or hide it.
        holder.tv_clock_state_take.setText("拍照打卡");
        holder.tv_clock_state_take.setBackgroundResource(R.drawable.shape_green_line_radius4);
        holder.tv_clock_state_take.setVisibility(View.VISIBLE);
        holder.tv_clock_state_take.setTextColor(mContext.getResources().getColor(R.color.green));
        holder.iv_bg.setCornerRadius(10);

        final LookRecordEntity.ListBean bean = mData.get(position);

        holder.tvSourceNo.setText(bean.getSourceCode());
        holder.tvSourceNo.setTextColor(Color.BLACK);

        lat = bean.gettSource().getLatitude();
        lng = bean.gettSource().getLongitude();
        detailAddress = bean.gettSource().getDetailAddress();

        // With no activity, the customer fields and the look time are blank. An activity without a
        // customer still shows its look date.
        if (bean.getActivity() == null) {
            holder.tvCustomerName.setText("");
            holder.tvCustomerName.setTextColor(Color.GRAY);
            holder.tvPhone.setText("");
            holder.tvPhone.setTextColor(Color.BLACK);
            holder.tvLookTime.setText("");
            // Disabled when there is no customer to call, and enabled again when one exists.
            holder.ivcall.setEnabled(false);
        } else if (bean.getActivity().getLookCustomer() == null) {
            holder.tvCustomerName.setText("");
            holder.tvCustomerName.setTextColor(Color.GRAY);
            holder.tvPhone.setText("");
            holder.tvPhone.setTextColor(Color.BLACK);
            holder.tvLookTime.setText(bean.getActivity().getLookDate());
            holder.ivcall.setEnabled(false);
        } else {
            holder.ivcall.setEnabled(true);
            holder.tvCustomerName.setText(bean.getActivity().getLookCustomer().getCustomerName());
            holder.tvCustomerName.setTextColor(Color.GRAY);
            holder.tvPhone.setText(bean.getActivity().getLookCustomer().getMobilePhone());
            holder.tvPhone.setTextColor(Color.BLACK);
            holder.tvLookTime.setText(bean.getActivity().getLookDate());
        }

        holder.tvfdname.setText(bean.getTSource().getLinkMan());
        holder.tvfdname.setTextColor(Color.GRAY);
        holder.tvfdphone.setText(bean.getTSource().getPhone());
        holder.tvfdphone.setTextColor(Color.BLACK);

        // Hidden on every bind. Only the feedback block below shows it again, and only when an
        // agent remark exists.
        holder.feedbackMsg.setVisibility(View.GONE);

        holder.tvLookTime.setTextColor(Color.BLACK);

        // When there is no picture URL, the pending Glide load is cleared and the drawable
        // removed, so a recycled row does not keep the previous record's photo.
        if (!TextUtils.isEmpty(bean.getClockpic())) {
            holder.cvPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getClockpic()).into(holder.ivPic);
        } else {
            holder.cvPic.setVisibility(View.GONE);
            Glide.with(mContext).clear(holder.ivPic);
            holder.ivPic.setImageDrawable(null);
        }
        // The agent text is blanked first and only set when a real name exists.
        holder.tvAgent.setText("");
        if (bean.getCreateByUser() != null) {
            if (!TextUtils.isEmpty(bean.getCreateByUser().getRealName())) {
                holder.tvAgent.setText(bean.getCreateByUser().getRealName());
                holder.tvAgent.setTextColor(Color.BLACK);
            }
        }
        //状态:1-正常打卡,0-未打卡,-1-超期打卡,2-异常打卡,3-拍照打卡
        if ((1 == Integer.parseInt(bean.getStatus()))) {
            holder.tvLookState.setText("正常打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.color_4CC32C));

            // Overdue changes only the label and its colour. The photo and the hidden buttons
            // below are the same as for an on-time clock-in.
            if("true".equals(bean.getOverdueClock())){
                holder.tvLookState.setText("超期打卡");
                holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.take_look_feedback));
            }

            holder.cvPic.setVisibility(View.VISIBLE);
            holder.ivfdcall.setVisibility(View.INVISIBLE);
            holder.ivcall.setVisibility(View.INVISIBLE);
            holder.iv_map.setVisibility(View.INVISIBLE);
            holder.tv_clock_state_take.setVisibility(View.GONE);
        } else if ((Integer.parseInt(bean.getStatus()) == 0)) {
            holder.tvLookState.setText("未打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.cvPic.setVisibility(View.GONE);
            holder.ivfdcall.setVisibility(View.VISIBLE);
            holder.ivcall.setVisibility(View.VISIBLE);
            holder.iv_map.setVisibility(View.VISIBLE);
            holder.tv_clock_state_take.setVisibility(View.GONE);

        } else if ((-1 == Integer.parseInt(bean.getStatus()))) {
            holder.tvLookState.setText("超期打卡");
            holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.take_look_feedback));
            holder.cvPic.setVisibility(View.VISIBLE);
            holder.tvFeedBack.setVisibility(View.VISIBLE);
            holder.ivfdcall.setVisibility(View.INVISIBLE);
            holder.ivcall.setVisibility(View.INVISIBLE);
            holder.iv_map.setVisibility(View.INVISIBLE);
            holder.tv_clock_state_take.setVisibility(View.GONE);
        } else if ((2 == Integer.parseInt(bean.getStatus()))) {
            // In the overdue case, cvPic keeps whatever visibility the picture check above chose.
            holder.tvFeedBack.setVisibility(View.VISIBLE);
            holder.ivfdcall.setVisibility(View.INVISIBLE);
            holder.ivcall.setVisibility(View.INVISIBLE);
            holder.iv_map.setVisibility(View.INVISIBLE);
            // Overdue abnormal clock-ins show the overdue label with a separate red "abnormal"
            // tag.
            if("true".equals(bean.getOverdueClock())){
                holder.tvLookState.setText("超期打卡");
                holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.take_look_feedback));
                holder.tv_clock_state_take.setText("异常打卡");
                holder.tv_clock_state_take.setBackgroundResource(R.drawable.shape_red_line_radiusyellow);
                holder.tv_clock_state_take.setVisibility(View.VISIBLE);
                holder.tv_clock_state_take.setTextColor(mContext.getResources().getColor(R.color.take_look_feedback));

            }else{
                holder.tvLookState.setText("异常打卡");
                holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.take_look_feedback));
                holder.cvPic.setVisibility(View.VISIBLE);
                holder.tv_clock_state_take.setVisibility(View.GONE);
            }



        } else if ((3 == Integer.parseInt(bean.getStatus()))) {
            // An overdue photo clock-in shows 超期打卡 as its state and keeps the green 拍照打卡 tag set
            // at the top of bind.
            if("true".equals(bean.getOverdueClock())){
                holder.tvLookState.setText("超期打卡");
                holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.take_look_feedback));
                holder.cvPic.setVisibility(View.VISIBLE);
                holder.ivfdcall.setVisibility(View.INVISIBLE);
                holder.ivcall.setVisibility(View.INVISIBLE);
                holder.iv_map.setVisibility(View.INVISIBLE);
                holder.tv_clock_state_take.setVisibility(View.VISIBLE);
            }else{
                holder.tvLookState.setText("拍照打卡");
                holder.tvLookState.setTextColor(mContext.getResources().getColor(R.color.color_4CC32C));
                holder.cvPic.setVisibility(View.VISIBLE);
                holder.ivfdcall.setVisibility(View.INVISIBLE);
                holder.ivcall.setVisibility(View.INVISIBLE);
                holder.iv_map.setVisibility(View.INVISIBLE);
                holder.tv_clock_state_take.setVisibility(View.GONE);
            }


        }
        //反馈
        if (Integer.parseInt(bean.getStatus()) != 0) {
            if ((bean.getTOrderEvaluateList() != null) && !TextUtils.isEmpty(bean.getTOrderEvaluateList().getAgentToCustomerRemarks())) {
                holder.tvFeedBack.setVisibility(View.GONE);
                holder.feedbackMsg.setVisibility(View.VISIBLE);
                holder.feedbackMsg.setText(bean.getTOrderEvaluateList().getAgentToCustomerRemarks());
                holder.feedbackMsg.setTextColor(mContext.getResources().getColor(R.color.take_look_feedback));
            } else {
                if ((Constants.ROLEID_DIRECTOR.equals(mRoleId)) || (Constants.ROLEID_COOPERATE.equals(mRoleId))) {
                    holder.tvFeedBack.setVisibility(View.GONE);
                } else {
                    holder.tvFeedBack.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.tvFeedBack.setVisibility(View.GONE);
        }

        //给客户打电话
        holder.ivcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone(bean.getActivity().getLookCustomer().getMobilePhone());
            }
        });
        //给房东打电话
        holder.ivfdcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the same phone number shown in tvfdphone.
                AppHelper.callPhone(bean.getTSource().getPhone());
            }
        });
        //导航
        holder.iv_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用地图导航
                try {
                    LeadMapUtils.go(mContext, bean.gettSource().getLatitude(), bean.gettSource().getLongitude(),
                            bean.gettSource().getDetailAddress());
                } catch (Exception e) {
                }
            }
        });
        // Captures the position from bind time and passes it to the dialog as mainPos.
        holder.tvFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> stringList = new ArrayList<>();
                stringList.add("满意");
                stringList.add("不满意");
                showCallDialog(position,stringList);
            }
        });

    }

    public void setOnItemDoubleButtonClickListener(OnItemDoubleButtonClickListener onItemDoubleButtonClickListener) {
        this.onItemDoubleButtonClickListener = onItemDoubleButtonClickListener;
    }

    /**
     * Builds a centred dialog that lists the given options in a fixed two-column grid. Picking the
     * first option reports code 2 and picking the second reports code 3, each with mainPos, and
     * then the dialog closes. The close image dismisses it without reporting anything.
     */
    private void showCallDialog(int mainPos, List<String> stringList) {
        final MyDialog mDialog = new MyDialog(mContext, R.layout.pop_background, Gravity.CENTER, true);
        ImageView popImg = (ImageView) mDialog.findViewById(R.id.pop_img);
        ImageView closeImg = (ImageView) mDialog.findViewById(R.id.pop_close_img);
        closeImg.setVisibility(View.VISIBLE);
        TextView titleContent = (TextView) mDialog.findView(R.id.pop_title);


        RadiusRelativeLayout popBack = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
        RelativeLayout recInViewBg = (RelativeLayout) mDialog.findViewById(R.id.recyclerView_bg);



        titleContent.setText("我要反馈");

        recInViewBg.setBackgroundResource(R.color.white);

        // Scrolling is off in both directions, so the options are laid out in place inside the
        // dialog.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        RecyclerView reUnClocked = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        reUnClocked.setLayoutManager(layoutManager);

        RadiusRelativeLayout submitBg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
        singlePopAdapter = new SinglePopAdapter(mContext,stringList,false);
        singlePopAdapter.setOnItemDoubleButtonClickListener(new OnItemDoubleButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int index) {
                // -1: 关闭, 0: 满意, 1: 不满意
                switch (index){
                    case -1:

                        break;
                    case 0:
                        onItemDoubleButtonClickListener.onClickItem(v,mainPos,2);
                        mDialog.dismiss();
                        break;
                    case 1:
                        onItemDoubleButtonClickListener.onClickItem(v,mainPos,3);
                        mDialog.dismiss();
                        break;
                }
            }
        });
        reUnClocked.setAdapter(singlePopAdapter);
        reUnClocked.setNestedScrollingEnabled(false);
        // The submit area is invisible, so a choice takes effect at once. The styling applied to
        // it after show does not make it visible.
        submitBg.setVisibility(View.INVISIBLE);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
        // Taps outside the dialog do not dismiss it.
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        final Display display = window.getWindowManager().getDefaultDisplay();
        popBack.setBackgroundResource(R.color.white);
        submitBg.setBackgroundResource(R.color.color_4CC32C);
        submitBg.setCornerRadius(45);
        final WindowManager.LayoutParams params = window.getAttributes();
        // Each side is 70 percent of the display and truncated to an int, so a 1080 by 1920
        // display gives a 756 by 1344 dialog.
        params.height = (int) (display.getHeight() * 0.7);
        params.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(params);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes the new list by reference and redraws every row without computing a diff.
     */
    public void setData(List<LookRecordEntity.ListBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. ButterKnife fills these fields by id, so each field type must match
     * the view declared in item_look_record_new.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_source_no)
        TextView tvSourceNo;

        @BindView(R.id.tv_clock_state_take)
        TextView tv_clock_state_take;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_look_time)
        TextView tvLookTime;
        @BindView(R.id.tv_look_state)
        TextView tvLookState;
        @BindView(R.id.tv_feed_back)
        TextView tvFeedBack;
        @BindView(R.id.tv_feed_back_msg)
        TextView feedbackMsg;
        @BindView(R.id.tv_agent)
        TextView tvAgent;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.cv_pic)
        CardView cvPic;
        @BindView(R.id.tv_fd_name)
        TextView tvfdname;
        @BindView(R.id.tv_fdphone)
        TextView tvfdphone;
        @BindView(R.id.iv_call)
        RelativeLayout ivcall;
        @BindView(R.id.iv_map)
        RelativeLayout iv_map;
        @BindView(R.id.iv_fdcall)
        RelativeLayout ivfdcall;
        @BindView(R.id.iv_bg)
        RadiusRelativeLayout iv_bg;


        public ViewHolder(final View itemView) {
            super(itemView);
            // bind must run before anything reads the fields. The row click reports the holder's
            // position at click time, and nothing happens when no listener is set.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onClickItem(v, getPosition());
                }
            });
        }
    }
}
