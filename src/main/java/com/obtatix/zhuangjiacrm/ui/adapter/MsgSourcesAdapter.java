/*
 * Shows server messages as cards in a RecyclerView and turns taps on them into screen launches or
 * network requests. onBindViewHolder picks the icon, buttons and location row from each item's
 * message type string. The centre, left, right and map buttons get fresh listeners on every bind.
 * A tap on the whole row is handled by the listener set once in the ViewHolder constructor, which
 * reads the row's item from mData at click time. Three private helpers send encoded requests on an
 * IO thread and handle the decrypted JSON replies on the main thread, opening a web page or a
 * detail screen on success.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.BusinessUpdateEntity;
import com.obtatix.zhuangjiacrm.bean.MsgSourceEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.listener.OnItemDoubleButtonClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.UplodOwnershipFileActivity;
import com.obtatix.zhuangjiacrm.ui.activity.AttendanceClockActivity;
import com.obtatix.zhuangjiacrm.ui.activity.ClientInformationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailPublicActivity;
import com.obtatix.zhuangjiacrm.ui.activity.H5Activity;
import com.obtatix.zhuangjiacrm.ui.activity.LandLordInformationActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LeadMapUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MsgSourcesAdapter extends RecyclerView.Adapter<MsgSourcesAdapter.ViewHolder> {
    /**
     * Used to resolve colours and to start every screen that a tap opens.
     */
    private Context mContext;
    /**
     * Replaced wholesale by the constructor and by setData; row positions index straight into this
     * list.
     */
    private List<MsgSourceEntity.ListBean> mData = new ArrayList<>();
    /**
     * Notified first on a row tap, before the adapter's own routing; it has no setter in this
     * class, so it stays null unless assigned elsewhere.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Receives the left/right button taps of feedback and evaluate rows with a button code from 0
     * to 3.
     */
    private OnItemDoubleButtonClickListener onItemDoubleButtonClickListener;
    /**
     * Error consumer shared by the sign, sign-detail and handle-message requests: network and
     * parse errors are reported to the user with a short message.
     */
    private final Consumer<Throwable> showRequestFailure = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            ToastUtil.show("请求失败，请稍后重试");
        }
    };

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes later show up
     * after a notify call.
     */
    public MsgSourcesAdapter(Context mContext, List<MsgSourceEntity.ListBean> mData) {

        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its message type; the type only changes how
        // views are filled in onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry leaves the recycled row showing whatever it was last bound to, because
        // every update below is inside the null check.
        final MsgSourceEntity.ListBean bean = mData.get(position);

        // Only this white drawable is applied below, to the icon background and the two button
        // backgrounds.
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mContext, R.color.white));
        ColorDrawable c_green = new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_4CC32C));
        ColorDrawable c_blue_2f9cff = new ColorDrawable(ContextCompat.getColor(mContext, R.color.selected_time_text));
        ColorDrawable c_blue_1773e2 = new ColorDrawable(ContextCompat.getColor(mContext, R.color.text_year));
        ColorDrawable c_red = new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_f40000));
        ColorDrawable c_green30 = new ColorDrawable(ContextCompat.getColor(mContext, R.color.green_transparent30));
        ColorDrawable c_greend7 = new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorPGreen));
        ColorDrawable c_white = new ColorDrawable(ContextCompat.getColor(mContext, R.color.white));
        if (bean != null) {
            holder.title.setText(bean.getTitle() == null ? "" : bean.getTitle());
            // Keeps only the text before the first space, so a value such as "A B" shows as "A"; a
            // value without a space shows unchanged.
            holder.createDate.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate().split(" ")[0]);
            // Turns HTML line breaks into real newlines, so "x<br/>y" is shown on two lines.
            String content = bean.getContent() == null ? "" : bean.getContent().replace("<br/>", "\n");
            holder.content.setText(bean.getContent() == null ? "" : content);
            String ttype = bean.getContent();
            // The type string must be non-null, since every branch below calls equals on it.
            ttype = bean.getMessageType();
            // Holders are recycled, so the location row, the centre button and the two buttons are
            // reset here and only the matching type changes them again.
            holder.rl_loc.setVisibility(View.GONE);
            holder.btnCent.setVisibility(View.GONE);
            holder.l_btn_bg.setVisibility(View.VISIBLE);
            holder.r_btn_bg.setVisibility(View.VISIBLE);
            // Corner radii and the card background are set again on every bind, so one type's look
            // does not carry over to a recycled row.
            holder.typeback.setCornerRadius(20);
            holder.msg_bg.setCornerRadius(30);
            holder.msg_bg.setBackgroundResource(R.color.search_back);
            if (ttype.equals("publicSea")) {//公海 客户入公海
                holder.type.setBackgroundResource(R.drawable.icon_mare_liberum);
                holder.typeback.setBackground(colorDrawable);
            } else if (ttype.equals("feedback")) {//反馈行为
                holder.type.setBackgroundResource(R.drawable.icon_check);
                holder.typeback.setBackground(colorDrawable);
                holder.l_btn_bg.setBackground(colorDrawable);
                holder.r_btn_bg.setBackground(colorDrawable);
                holder.rl_loc.setVisibility(View.VISIBLE);
                holder.iv_map.setVisibility(View.GONE);
                holder.l_btn_bg.setCornerRadius(30);
                holder.r_btn_bg.setCornerRadius(30);
                holder.l_btn.setText("可带看");
                holder.r_btn.setText("不可带看");
            } else if (ttype.equals("evaluate")) {//评价带看
                holder.type.setBackgroundResource(R.drawable.icon_feedback);
                holder.typeback.setBackground(colorDrawable);
                holder.l_btn_bg.setBackground(colorDrawable);
                holder.r_btn_bg.setBackground(colorDrawable);
                holder.rl_loc.setVisibility(View.VISIBLE);
                holder.iv_map.setVisibility(View.GONE);
                holder.l_btn_bg.setCornerRadius(50);
                holder.r_btn_bg.setCornerRadius(50);
                holder.l_btn.setText("满意");
                holder.r_btn.setText("不满意");
            } else if (ttype.equals("clock")) {//打卡定位(带看)
                holder.type.setBackgroundResource(R.drawable.icon_take_look);
                holder.typeback.setBackground(colorDrawable);
                System.out.println("VISIBLEVISIBLEVISIBLEVISIBLEVISIBLE");
                holder.iv_map.setVisibility(View.VISIBLE);
                holder.rl_loc.setVisibility(View.VISIBLE);
                holder.l_btn_bg.setVisibility(View.GONE);
                holder.r_btn_bg.setVisibility(View.GONE);
            } else if (ttype.equals("newCustomers")) {//用户申请客户
                holder.type.setBackgroundResource(R.drawable.icon_customer);
                holder.typeback.setBackground(colorDrawable);
            } else if (ttype.equals("claim")) {
                holder.type.setBackgroundResource(R.drawable.icon_maintain);
                holder.typeback.setBackground(colorDrawable);
            } else if (ttype.equals("opportunity")) {
                holder.type.setBackgroundResource(R.drawable.icon_business);
                holder.typeback.setBackground(colorDrawable);
            } else if (ttype.equals("winTicket")) {
                holder.type.setBackgroundResource(R.drawable.icon_gain);
                holder.typeback.setBackground(colorDrawable);
            } else if (ttype.equals("substitution")) {
                holder.type.setBackgroundResource(R.drawable.huangrgenjin);
                holder.typeback.setBackground(colorDrawable);
            }else if (ttype.equals("attendanceClock")){ //考勤打卡
                holder.type.setBackgroundResource(R.drawable.icon_clocking);
                holder.typeback.setBackground(colorDrawable);
            }else if (ttype.equals("ownership")){ //产权证明
                holder.type.setBackgroundResource(R.drawable.icon_ownershipa);
                holder.typeback.setBackground(colorDrawable);
                holder.btnCent.setVisibility(View.VISIBLE);
                holder.btnCent.setText("立即上传");
            }else if (ttype.equals("landlordStatus")){ //房东身份
                holder.type.setBackgroundResource(R.drawable.icon_identitya);
                holder.typeback.setBackground(colorDrawable);
                holder.btnCent.setVisibility(View.VISIBLE);
                holder.btnCent.setText("立即上传");
            }else if (ttype.equals("customerIdentity")){//客户判定
                holder.type.setBackgroundResource(R.drawable.icon_identitya);
                holder.typeback.setBackground(colorDrawable);
                holder.btnCent.setVisibility(View.VISIBLE);
                holder.btnCent.setText("立即上传");
            }else if (ttype.equals("customerSignContract")){//客户签约
                holder.type.setBackgroundResource(R.drawable.icon_signa);
                holder.typeback.setBackground(colorDrawable);
                holder.btnCent.setVisibility(View.VISIBLE);
                holder.btnCent.setText("查看详情");
            }else if (ttype.equals("landlordSignContract")){ //房东签约
                holder.type.setBackgroundResource(R.drawable.icon_signa);
                holder.typeback.setBackground(colorDrawable);
                holder.btnCent.setVisibility(View.VISIBLE);
                holder.btnCent.setText("查看详情");
            }else if (ttype.equals("electronicSignature")){//电子签约
                holder.type.setBackgroundResource(R.drawable.icon_signaturea);
                holder.typeback.setBackground(colorDrawable);
                holder.btnCent.setVisibility(View.VISIBLE);
                holder.btnCent.setText("立即申请");
            }else if (ttype.equals("masterUpdateSeaCustomer")){//修改公海客户信息
                holder.type.setBackgroundResource(R.drawable.icon_followupa);
                holder.typeback.setBackground(colorDrawable);
            }else if (ttype.equals("masterAddSeaActivity")){//公海新增跟进
                holder.type.setBackgroundResource(R.drawable.icon_followupa);
                holder.typeback.setBackground(colorDrawable);
            }else if (ttype.equals("masterUpdateCustomer")){//修改私海客户信息
                holder.type.setBackgroundResource(R.drawable.icon_modia);
                holder.typeback.setBackground(colorDrawable);
            }else if (ttype.equals("masterAddActivity")){//私海新增跟进
                holder.type.setBackgroundResource(R.drawable.icon_privatea);
                holder.typeback.setBackground(colorDrawable);
            }
            // The captured copy must be final because ttype is assigned twice and so cannot be
            // captured by the anonymous listener.
            final String finalTtype = ttype;
            // The listener is set for every row, but it does something only for the six types that
            // make the button visible.
            holder.btnCent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalTtype.equals("ownership")){ //立即上传
                        Intent intent = new Intent(mContext, UplodOwnershipFileActivity.class);
                        // Reads the source code through gettSource, so an ownership message is
                        // expected to carry a source object.
                        intent.putExtra("sourceCode", bean.gettSource().getSourceCode());
                        intent.putExtra("createBy", bean.getCreateBy());
                        intent.putExtra("opportunityId",  bean.getRelationId());
                        mContext.startActivity(intent);
                    }else if (finalTtype.equals("landlordStatus")){
                        Intent intent = new Intent(mContext, LandLordInformationActivity.class);
                        intent.putExtra("opportunityId",  bean.getRelationId());
                        mContext.startActivity(intent);
                    }else if (finalTtype.equals("customerIdentity")){
                        Intent intent = new Intent(mContext, ClientInformationActivity.class);
                        intent.putExtra("opportunityId",  bean.getRelationId());
                        mContext.startActivity(intent);
                    }else if (finalTtype.equals("customerSignContract")){ //查看详情
                        // Both contract types share one lookup; the type string goes to the server
                        // so it can tell customer and landlord contracts apart.
                        selectSign(finalTtype,bean.getRelationId());
                    }else if (finalTtype.equals("landlordSignContract")){ //查看详情
                        selectSign(finalTtype,bean.getRelationId());
                    }else if (finalTtype.equals("electronicSignature")){ //立即申请签章
                        // Applies with the signed-in user's code and the message's relation id,
                        // which is sent as the flow id.
                        sponsorSign(SPUtil.getUser().getUser().getUserCode(),bean.getRelationId());
                    }
                }
            });
            // The button code tells the listener which answer was chosen: feedback left is 0 and
            // evaluate left is 2. Other types never show these buttons, so they send nothing.
            holder.l_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The message type is read again from the bean at click time rather than from
                    // finalTtype; both come from the same getMessageType call.
                    if (onItemDoubleButtonClickListener != null) {
                            if(bean.getMessageType().equals("feedback")){
                                onItemDoubleButtonClickListener.onClickItem(view, position,0);
                            }else if(bean.getMessageType().equals("evaluate")){
                                onItemDoubleButtonClickListener.onClickItem(view, position,2);
                            }
                    }
                }
            });
            //地址导航
            holder.iv_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Passes the source's coordinates and address to the map helper. Any
                        // exception, such as a missing source, is caught, and the tap then has no
                        // effect.
                        LeadMapUtils.go(mContext,bean.gettSource().getLatitude(),bean.gettSource().getLongitude(),bean.gettSource().getDetailAddress());
                    }catch (Exception e){

                    }

                }
            });
            // Mirrors the left button with the negative answers: feedback right is 1 and evaluate
            // right is 3.
            holder.r_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if (onItemDoubleButtonClickListener != null) {
                            if(bean.getMessageType().equals("feedback")){
                                onItemDoubleButtonClickListener.onClickItem(view, position,1);
                            }else if(bean.getMessageType().equals("evaluate")){
                                onItemDoubleButtonClickListener.onClickItem(view, position,3);
                            }
                }
            }
            });
        }

    }
    /**
     * Must be set before the user taps, because each listener checks for null when clicked, not
     * when bound.
     */
    public void setOnItemDoubleButtonClickListener(OnItemDoubleButtonClickListener onItemDoubleButtonClickListener) {
        this.onItemDoubleButtonClickListener = onItemDoubleButtonClickListener;
    }

    //立即申请签章
    private void sponsorSign(String userCode,String flowId) {
        // Builds a new Retrofit client for each request; the same pattern is repeated in
        // selectSign and handelMessages.
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService service = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode",userCode);
        map.put("flowId",flowId);
        // The parameter map is encoded by AppHelper and sent along with the device id and version
        // name, the same as the other two requests.
        service.applySignature(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse entityBaseResponse) throws Exception {
                        // The payload is AES-encrypted and is decrypted only when the code matches
                        // Constants.SUCCESS.
                        if (entityBaseResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(entityBaseResponse.data);
                            LogUtils.i("申请签章=====" + data);
                            JSONObject jsonObject = new JSONObject(data);
                            // getBoolean throws if "result" is missing; the exception goes to the
                            // error consumer, which shows a failure message.
                            boolean result = jsonObject.getBoolean("result");
                            if(result){
                                ToastUtil.show("申请成功");
                            }
                        } else {
                            ToastUtil.show(entityBaseResponse.msg);
                        }
                    }
                }, showRequestFailure);
    }
    //查看电子签章详情
    private void selectSign(String messageType,String relationId) {
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService service = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("messageType",messageType);
        map.put("relationId",relationId);
        // Adds the signed-in user's zid to the message type and relation id.
        map.put("zid",SPUtil.getUser().getUser().getZid());
        service.selectSign(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse entityBaseResponse) throws Exception {
                        if (entityBaseResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(entityBaseResponse.data);
                            LogUtils.i("获取消息接口 === " + data);
                            JSONObject jsonObject = new JSONObject(data);
                            //获取出result下面的数据，数据是字符串拼接起来的，将该字符串再转换成json对象便于获取url
                            String result = jsonObject.getString("result");
                            JSONObject resultJsonObject = new JSONObject(result);
                            String url = resultJsonObject.getString("url");

                            Intent intent = new Intent(mContext, H5Activity.class);
                            intent.putExtra("url",url);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtil.show(entityBaseResponse.msg);
                        }
                    }
                }, showRequestFailure);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the new list and redraws every row, with no item-level change animations.
     */
    public void setData(List<MsgSourceEntity.ListBean> use) {
        this.mData = use;
        notifyDataSetChanged();
    }

    /**
     * Reports the message as handled and, when the reply's success flag is true, opens the related
     * record. The two sea types open DetailPublicActivity and the other two master types open
     * DetailGuestActivity; both get the relation id as resourceId. For example,
     * masterUpdateCustomer leads to DetailGuestActivity.
     */
    private void handelMessages(String messageId, String RelationId,String ttype) {
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService service = retrofitUtil.create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("messageId",messageId);
        // Only the message id is sent; RelationId and ttype are kept in this method to choose the
        // screen when the reply arrives.
        service.handelMessages(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse entityBaseResponse) throws Exception {
                        if (entityBaseResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(entityBaseResponse.data);
                            LogUtils.i("消息处理=====" + data);
                            JSONObject jsonObject = new JSONObject(data);
                            boolean success = jsonObject.getBoolean("success");
                            if(success){

                                if(ttype.equals("masterAddSeaActivity")||ttype.equals("masterUpdateSeaCustomer")){
                                    Intent intent = new Intent(mContext, DetailPublicActivity.class);
                                    intent.putExtra("resourceId", RelationId);
                                    mContext.startActivity(intent);
                                }else{
                                    Intent intent = new Intent(mContext, DetailGuestActivity.class);
                                    intent.putExtra("resourceId", RelationId);
                                    mContext.startActivity(intent);
                                }

                            }
                        } else {
                            ToastUtil.show(entityBaseResponse.msg);
                        }
                    }
                }, showRequestFailure);
    }

    /**
     * Holds the views of one message row. It is an inner class so that its click handler can read
     * the adapter's listener, context and data list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_createDate)
        TextView createDate;
        @BindView(R.id.tv_content)
        TextView content;
        @BindView(R.id.tv_n_content)
        TextView nContent;
        @BindView(R.id.btn_cent)
        TextView btnCent;
        @BindView(R.id.tv_messageType)
        ImageView type;
        @BindView(R.id.tv_messageTypeback)
        RadiusRelativeLayout typeback;
        @BindView(R.id.iv_map)
        RelativeLayout iv_map;
        @BindView(R.id.tv_l_btn)
        TextView l_btn;
        @BindView(R.id.tv_l_btn_bg)
        RadiusRelativeLayout l_btn_bg;
        @BindView(R.id.tv_r_btn)
        TextView r_btn;
        @BindView(R.id.tv_r_btn_bg)
        RadiusRelativeLayout r_btn_bg;
        @BindView(R.id.rl_location)
       LinearLayout rl_loc;
        @BindView(R.id.msg_bg)
        RadiusRelativeLayout msg_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching generated ViewBinding class.
            ButterKnife.bind(this, itemView);
            // Set once per holder at creation, so the row's item must be looked up at click time.
            // A recycled holder then acts on the item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onItemClickListener != null) {
                        // getPosition is deprecated and can return -1 while a layout is pending;
                        // the mData lookups below are skipped then.
                        onItemClickListener.onClickItem(view, getPosition());
                    }
                    if (getPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // status is passed to DetailLookActivity as 1 when isHandle equals the fixed
                    // code below and as 0 otherwise; isHandle must be non-null.
                    int status = 0;
                    String ttype = mData.get(getPosition()).getMessageType();
                    String isHandle = mData.get(getPosition()).getIsHandle();
                    String RelationId = mData.get(getPosition()).getRelationId();
                    int messageId = mData.get(getPosition()).getMessageId();
                    if(isHandle.equals("449700420001")){
                        status = 1;
                    }else{
                        status = 0;
                    }
                    if (ttype.equals("publicSea")) {
                        Intent intent = new Intent(mContext, DetailGuestActivity.class);
                        intent.putExtra("resourceId", RelationId);
                        mContext.startActivity(intent);
                    } else if (ttype.equals("feedback")) {
                    } else if (ttype.equals("evaluate")) {

                        Intent intent = new Intent(mContext, DetailLookActivity.class);
                        // RelationId must be a decimal integer string here, because
                        // Integer.valueOf throws on anything else or on null.
                        intent.putExtra("clockId", Integer.valueOf(RelationId));
                        intent.putExtra("status", status);
                        mContext.startActivity(intent);
                    } else if (ttype.equals("clock")) {
                        Intent intent = new Intent(mContext, DetailLookActivity.class);
                        intent.putExtra("clockId", Integer.valueOf(RelationId));
                        intent.putExtra("status", status);
                        mContext.startActivity(intent);
                    } else if (ttype.equals("newCustomers")) {
                        Intent intent = new Intent(mContext, DetailGuestActivity.class);
                        intent.putExtra("resourceId", RelationId);
                        mContext.startActivity(intent);
                    } else if (ttype.equals("claim")) {
                        Intent intent = new Intent(mContext, DetailGuestActivity.class);
                        intent.putExtra("resourceId", RelationId);
                        mContext.startActivity(intent);
                    } else if (ttype.equals("opportunity")) {
                        Intent intent = new Intent(mContext, DetailBusinessActivity.class);
                        intent.putExtra("opportunityId", RelationId);
                        intent.putExtra("customerCreateby", mData.get(getPosition()).getCreateBy());
                        mContext.startActivity(intent);
                    } else if (ttype.equals("winTicket")) {
                        Intent intent = new Intent(mContext, PublishContractActivity.class);
                        BusinessUpdateEntity businessUpdateEntity = new BusinessUpdateEntity();
                        businessUpdateEntity.setCustomer(mData.get(getPosition()).getOpportunity());
                        intent.putExtra("OpportunityBean", businessUpdateEntity);
                        mContext.startActivity(intent);
                    }else if (ttype.equals("substitution")) {
                        Intent intent = new Intent(mContext, DetailGuestActivity.class);
                        intent.putExtra("resourceId", RelationId);
                        mContext.startActivity(intent);
                    }else if (ttype.equals("attendanceClock")) { //考勤签到
                        Intent intent = new Intent(mContext, AttendanceClockActivity.class);
                        mContext.startActivity(intent);
                    }else if (ttype.equals("masterUpdateSeaCustomer")){//修改公海客户信息
                        // The numeric message id becomes a string by concatenation, so 42 is sent
                        // as "42". The four master types go through handelMessages, so the target
                        // screen opens only after the server confirms.
                        handelMessages(messageId+"",RelationId,"masterUpdateSeaCustomer");
                    }else if (ttype.equals("masterAddSeaActivity")){//公海新增跟进
                        handelMessages(messageId+"",RelationId,"masterAddSeaActivity");
                    }else if (ttype.equals("masterUpdateCustomer")){//修改私海客户信息
                        handelMessages(messageId+"",RelationId,"masterUpdateCustomer");
                    }else if (ttype.equals("masterAddActivity")){//私海新增跟进
                        handelMessages(messageId+"",RelationId,"masterAddActivity");
                    }


                }
            });
        }
    }
}
