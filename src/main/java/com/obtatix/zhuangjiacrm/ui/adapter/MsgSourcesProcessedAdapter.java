/*
 * Shows a list of processed message entries in a RecyclerView and turns a tap on a row into
 * navigation. onBindViewHolder fills each row's title, date and content from the shared mData
 * list. The ViewHolder's click listener reads the same list at the tapped position, picks a detail
 * screen from the entry's messageType and passes along its relation id. For winTicket entries it
 * first fetches the contract detail over the network, copies it into a
 * ContractListEntity.ListBean, and only then opens the contract screen. setData swaps the list and
 * redraws every row.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.ContractDetailEntity;
import com.obtatix.zhuangjiacrm.bean.ContractListEntity;
import com.obtatix.zhuangjiacrm.bean.MsgSourceEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.DetailBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailGuestActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailLookActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MsgSourcesProcessedAdapter extends RecyclerView.Adapter<MsgSourcesProcessedAdapter.ViewHolder> {
    /**
     * Backing list shared by binding and the click handler. The constructor and setData store the
     * caller's list itself rather than a copy, so later changes to that list show here after a
     * notify call.
     */
    private List<MsgSourceEntity.ListBean> mData = new ArrayList<>();
    /**
     * When non-null, it is told about every row tap before any navigation happens.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Context used to start each detail activity, both from row clicks and from the contract
     * request callback.
     */
    private Context mContext;

    /**
     * data must be non-null, because getItemCount calls size on it.
     */
    public MsgSourcesProcessedAdapter(Context context, List<MsgSourceEntity.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params apply, but with attachToRoot false, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_processed_item, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MsgSourceEntity.ListBean bean = mData.get(position);
        // Null entries are skipped, so their row keeps whatever the recycled holder showed last.
        if (bean != null) {
            // The handle title is shown, or empty text when it is null.
            holder.title.setText(bean.getHandleTitle() == null ? "" : bean.getHandleTitle());
            // Only the part before the first space is shown: a value "A B" displays "A", and a
            // value with no space is shown whole.
            holder.createDate.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate().split(" ")[0]);
            // As with the title, the handle content is shown, or empty text when it is null.
            holder.content.setText(bean.getHandleContent() == null ? "" : bean.getHandleContent());
            // Applies the fixed corner radius of 30 to the row background on every bind.
            holder. un_handle_bg.setCornerRadius(30);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Inner, non-static class, so its click handler can read mData, mContext and
     * onItemClickListener from the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_createDate)
        TextView createDate;
        @BindView(R.id.tv_content)
        TextView content;
        @BindView(R.id.un_handle_bg)
        RadiusRelativeLayout un_handle_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);

            // One listener is set per holder. It looks up the entry by the holder's position at
            // click time, so a recycled holder acts on the row it shows when tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The external listener gets the tap first, even when the position is
                        // NO_POSITION.
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                    // NO_POSITION (-1) means the row is not currently bound to an adapter
                    // position, and mData.get(-1) would throw.
                    if (getPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // messageType and isHandle must be non-null here, because equals is called on
                    // them below.
                    String messageType = mData.get(getPosition()).getMessageType();
                    String handleBooleanType = mData.get(getPosition()).getIsHandle();
                    String releationId = mData.get(getPosition()).getRelationId();
                    boolean isHandleType = false;
                    // Only this exact code sets isHandleType. It becomes status 1 in the extras
                    // below; any other value gives status 0.
                    if (handleBooleanType.equals("449700420001")) {
                        isHandleType = true;
                    } else {
                        isHandleType = false;
                    }

                    // publicSea, newCustomers and claim all open DetailGuestActivity with
                    // resourceId. Any type not matched below does nothing beyond the listener call
                    // above.
                    if (messageType.equals("publicSea")) {
                        Intent intentShare = new Intent(mContext, DetailGuestActivity.class);
                        intentShare.putExtra("resourceId", releationId);
                        mContext.startActivity(intentShare);
                    } else if (messageType.equals("feedback")) {
                        // feedback messages open no detail page
                    } else if (messageType.equals("evaluate")) {

                        Intent intent = new Intent(mContext, DetailLookActivity.class);
                        // releationId must be a decimal integer string, or Integer.valueOf throws
                        // NumberFormatException during the click.
                        intent.putExtra("clockId", Integer.valueOf(releationId));
                        intent.putExtra("status", isHandleType == true ? 1 : 0);
                        mContext.startActivity(intent);

                    } else if (messageType.equals("clock")) {
                        // clock entries open the same screen with the same extras as evaluate.
                        Intent intent = new Intent(mContext, DetailLookActivity.class);
                        intent.putExtra("clockId", Integer.valueOf(releationId));
                        intent.putExtra("status", isHandleType == true ? 1 : 0);
                        mContext.startActivity(intent);

                    } else if (messageType.equals("newCustomers")) {

                        Intent intent2 = new Intent(mContext, DetailGuestActivity.class);
                        intent2.putExtra("resourceId", releationId);
                        mContext.startActivity(intent2);

                    } else if (messageType.equals("claim")) {

                        Intent intent2 = new Intent(mContext, DetailGuestActivity.class);
                        intent2.putExtra("resourceId", releationId);
                        mContext.startActivity(intent2);

                    } else if (messageType.equals("opportunity")) {
                        Intent intent = new Intent(mContext, DetailBusinessActivity.class);
                        intent.putExtra("opportunityId", releationId);
                        // Also passes the entry's creator as customerCreateby.
                        intent.putExtra("customerCreateby", mData.get(getPosition()).getCreateBy());
                        mContext.startActivity(intent);
                    } else if (messageType.equals("winTicket")) {

                        // Nothing opens right away; the contract screen starts only after the
                        // request below succeeds.
                        findContactsDetail(releationId);

                    }
                }
            });
        }

    }

    /**
     * Requests one contract detail by id, decrypts and parses the response, maps it into a
     * ContractListEntity.ListBean, and opens PublishContractActivity with it. A failure only shows
     * a toast. CheckResult is suppressed because the returned Disposable is not stored.
     */
    @SuppressLint("CheckResult")
    private void findContactsDetail(String contractUid) {
        APIService service = new RetrofitUtil().create(APIService.class);
        // The id goes into a map keyed contactsId, which AppHelper encodes before it is sent along
        // with the device id and version name.
        HashMap<String, String> map = new HashMap<>();
        map.put("contactsId", contractUid);

        // The request runs on the io scheduler, and both callbacks run on the main thread, so the
        // toast and the activity start happen on the UI thread.
        service.findContactsDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) throws Exception {
                                   // Only a code equal to Constants.SUCCESS counts as success; any
                                   // other code shows the server's msg.
                                   if (Constants.SUCCESS == response.code) {
                                       LogUtils.showLong("合同详情= " + AESUtils.desAESCode(response.data));

                                       // response.data is decrypted with AESUtils before Gson
                                       // parses it; the log line above decrypts it separately.
                                       ContractDetailEntity detailEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), ContractDetailEntity.class);

                                       // A null parse result opens nothing and shows no message.
                                       // Past this check, getContacts() and its getOpportunity()
                                       // must be non-null; otherwise the copying throws inside
                                       // accept, and RxJava routes that to the error consumer
                                       // below.
                                       if (detailEntity != null) {
                                           ContractListEntity.ListBean bean = new ContractListEntity.ListBean();
                                           // Opportunity fields are copied one by one into a new
                                           // OpportunityBean, and then the contract fields are
                                           // copied into the ListBean.
                                           ContractListEntity.ListBean.OpportunityBean opportunityBean = new ContractListEntity.ListBean.OpportunityBean();
                                           opportunityBean.setAmount(detailEntity.getContacts().getOpportunity().getAmount());
                                           opportunityBean.setOwner(detailEntity.getContacts().getOpportunity().getOwner());
                                           opportunityBean.setPhase(detailEntity.getContacts().getOpportunity().getPhase());
                                           opportunityBean.setUpdateDate(detailEntity.getContacts().getOpportunity().getUpdateDate());
                                           opportunityBean.setDeleteFlag(detailEntity.getContacts().getOpportunity().getDeleteFlag());
                                           opportunityBean.setCreateBy(detailEntity.getContacts().getOpportunity().getCreateBy());
                                           opportunityBean.setOpportunityId(detailEntity.getContacts().getOpportunity().getOpportunityId());
                                           opportunityBean.setCustomerId(detailEntity.getContacts().getOpportunity().getCustomerId());
                                           opportunityBean.setName(detailEntity.getContacts().getOpportunity().getName());
                                           opportunityBean.setWin(detailEntity.getContacts().getOpportunity().getWin());
                                           opportunityBean.setCreateDate(detailEntity.getContacts().getOpportunity().getCreateDate());
                                           opportunityBean.setCustomer(detailEntity.getContacts().getOpportunity().getCustomer());

                                           bean.setSignatoryName(detailEntity.getContacts().getSignatoryName());
                                           bean.setSignatoryPhone(detailEntity.getContacts().getSignatoryPhone());
                                           bean.setLandlordIdCardNumber(detailEntity.getContacts().getLandlordIdCardNumber());
                                           bean.setLandlordName(detailEntity.getContacts().getLandlordName());
                                           bean.setLandlordPhone(detailEntity.getContacts().getLandlordPhone());
                                           bean.setLandlordIdCardNumber(detailEntity.getContacts().getLandlordIdCardNumber());
                                           bean.setUserPhone(detailEntity.getContacts().getUserPhone());
                                           bean.setUserRealName(detailEntity.getContacts().getUserRealName());
                                           // owner and createBy arrive as strings and are parsed
                                           // to int here; a non-numeric value throws
                                           // NumberFormatException.
                                           bean.setOwner(Integer.parseInt(detailEntity.getContacts().getOwner()));
                                           bean.setUpdateDate(detailEntity.getContacts().getUpdateDate());
                                           bean.setOpportunity(opportunityBean);
                                           bean.setSignDate(detailEntity.getContacts().getSignDate());
                                           bean.setType(detailEntity.getContacts().getType());
                                           bean.setDeleteFlag(detailEntity.getContacts().getDeleteFlag());
                                           bean.setOpportunityd(detailEntity.getContacts().getOpportunityd());
                                           bean.setSourceCode(detailEntity.getContacts().getSourceCode());
                                           bean.setCreateBy(Integer.parseInt(detailEntity.getContacts().getCreateBy()));
                                           bean.setLeaseYears(detailEntity.getContacts().getLeaseYears());
                                           bean.setSourceCode(detailEntity.getContacts().getSourceCode());
                                           bean.setUserRealName(detailEntity.getContacts().getUserRealName());
                                           // If the price has a fractional part, the int cast
                                           // truncates it toward zero, so 99.9 becomes 99.
                                           bean.setPrice((int) detailEntity.getContacts().getPrice());
                                           // The contract's audit status is stored as the bean's
                                           // authentication status.
                                           bean.setAuthenticationStatus(detailEntity.getContacts().getAduitStatus());
                                           bean.setRemarks(detailEntity.getContacts().getRemarks());
                                           bean.setContactNo(detailEntity.getContacts().getContactNo());
                                           bean.setCreateDate(detailEntity.getContacts().getCreateDate());
                                           bean.setUserIdCardNumber(detailEntity.getContacts().getUserIdCardNumber());

                                           // Sends the contract id as uid and the filled bean as
                                           // bean to PublishContractActivity.
                                           Intent intent2 = new Intent(mContext, PublishContractActivity.class);
                                           intent2.putExtra("uid", contractUid);
                                           intent2.putExtra("bean", bean);
                                           mContext.startActivity(intent2);
                                       }
                                   } else {
                                       // A non-success code shows the server message and opens
                                       // nothing.
                                       ToastUtil.show(response.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Network failures, and exceptions thrown while mapping, end
                                   // here with a fixed toast and no navigation.
                                   ToastUtil.show("网络出错");

                               }
                           }
        );


    }

    /**
     * Replaces the list reference without copying and redraws all rows; dataList must be non-null
     * for getItemCount.
     */
    public void setData(List<MsgSourceEntity.ListBean> dataList) {
        mData = dataList;
        notifyDataSetChanged();
    }
}
