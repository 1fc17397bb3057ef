/*
 * Shows a RecyclerView list of business opportunities and routes taps to the screens that show or
 * edit them. onCreateViewHolder inflates item_business and the ViewHolder binds its views.
 * onBindViewHolder fills each row from mData, choosing the status text from phase and win and the
 * contract label from the contract fields. A tap on the row goes to the optional
 * OnItemClickListener and then opens DetailBusinessActivity. A tap on the contract label either
 * fetches contract details through findContactsDetail, opens an existing contract, or starts a new
 * one. mData and mContext are shared by binding and by both click paths, and setData swaps the
 * list the rows read.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.obtatix.zhuangjiacrm.bean.BusinessListEntity;
import com.obtatix.zhuangjiacrm.bean.ContractDetailEntity;
import com.obtatix.zhuangjiacrm.bean.ContractListEntity;
import com.obtatix.zhuangjiacrm.bean.SignAccountBean;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.ContractDetailsActivity;
import com.obtatix.zhuangjiacrm.ui.activity.DetailBusinessActivity;
import com.obtatix.zhuangjiacrm.ui.activity.PublishContractActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.DateUtils;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyRatingBar;
import com.obtatix.zhuangjiacrm.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.obtatix.zhuangjiacrm.config.Constants;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private boolean isLocation = false;
    private List<BusinessListEntity.ListBean> mData = new ArrayList<>();
    /**
     * Status labels are indexed by phase. For phase 7 the index comes from win instead: 8 when win
     * is 0, 7 otherwise.
     */
    private String[] businessStatesArray = new String[]{"不限", "", "房源选定", "法律服务", "增值服务", "验收交房", "", "关闭(赢单)", "关闭(输单)",};
    private SignAccountBean ssdEntity;
    private String mRoleId;
    private String longStr;
    private String shortStr;

    /**
     * The list is kept by reference, not copied, so later changes by the caller appear once the
     * adapter is notified. roleId decides whether the owner line is shown.
     */
    public BusinessAdapter(Context mContext, List<BusinessListEntity.ListBean> mData, String roleId) {
        this.mContext = mContext;
        this.mData = mData;
        this.mRoleId = roleId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Reset first because holders are recycled. A holder last bound to a won phase 7 row made
        // this label visible, and without the reset it would stay visible on rows that have no
        // contract step.
        holder.tvcontract.setVisibility(View.GONE);
        final BusinessListEntity.ListBean bean = mData.get(position);
        holder.mobilePhone.setText(bean.getMobilePhone() == null ? "" : bean.getMobilePhone()); //主联系人手机号
        //备选联系人手机号
        holder.mobilePhoneBak.setText(bean.getMobilePhoneBak() == null ? "" : bean.getMobilePhoneBak());

        // 商机来源
        holder.sourceCode.setText(bean.getSourceCode() == null ? "" : bean.getSourceCode());

        // 是否交定金 1是 0否,null
        if (bean.getDepositFlag() == null || !bean.getDepositFlag().equals("1")) {
            // Only the exact string "1" counts as paid; null, "0" and any other value fall to this
            // branch.
            holder.depositFlag.setText("否");
        } else {
            holder.depositFlag.setText("是");
        }

        // A null willingness shows zero stars instead of failing when the value is unboxed.
        holder.ratingBar.setStar(bean.getWillingness() == null ? 0 : bean.getWillingness());

        holder.tvTitle.setText(bean.getName() == null ? "" : bean.getName());
        holder.button_bg.setCornerRadius(10);
        // Example: phase 7 with win 0 shows index 8; phase 7 with any other win shows index 7 and
        // reveals the contract label; phase 2 shows index 2 directly.
        if (7 == bean.getPhase()) {
            if (bean.getWin() == 0) {
                holder.tvStatue.setText(businessStatesArray[8]);
            } else {
                holder.tvcontract.setVisibility(View.VISIBLE);
                // The label depends on whether a contact list or a sign contract number exists.
                if (bean.getContactslist() != null || bean.getSignContactsNo() != null) {
                    holder.tvcontract.setText("查看合同");
                } else {
                    holder.tvcontract.setText("添加合同");
                }
                holder.tvStatue.setText(businessStatesArray[7]);
            }
        } else {
            holder.tvStatue.setText(businessStatesArray[bean.getPhase()]);

        }


        holder.tvTime.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate());
        // The 万 suffix is appended to the amount, e.g. an amount of 50 becomes "50万". A null
        // amount shows nothing rather than "null万".
        holder.tvMoney.setText(bean.getAmount() == null ? "" : bean.getAmount() + "万");
        // Either a missing customer or a missing customer name leaves the text empty.
        holder.tvCustomerName.setText(bean.getCustomerTwo() == null || bean.getCustomerTwo().getCustomerName() == null ? "" : bean.getCustomerTwo().getCustomerName());
        // TextUtils.isEmpty treats null and "" alike, so both show the no-maintenance text.
        // Otherwise the text is whatever DateUtils.getBetweenDays returns for the update date,
        // followed by 维护.
        if (!TextUtils.isEmpty(bean.getUpdateDate())) {
            holder.tvMaintainDate.setText(DateUtils.getBetweenDays(bean.getUpdateDate()) + "维护");
        } else {
            holder.tvMaintainDate.setText("近期无维护");
        }

        // Only the director role sees the owner line. The constant is the receiver of equals, so a
        // null role id hides the line instead of throwing. Visibility is set in both branches
        // because holders are recycled.
        if (Constants.ROLEID_DIRECTOR.equals(mRoleId)) {
            if (bean.getOwnerUser() == null || TextUtils.isEmpty(bean.getOwnerUser().getRealName())) {
                holder.tvOwner.setText("维护人: 暂无");
            } else {
                holder.tvOwner.setText("维护人:" + bean.getOwnerUser().getRealName());
            }
            holder.tvOwner.setVisibility(View.VISIBLE);
        } else {
            holder.tvOwner.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and closes over this row's bean, so a tap acts on
        // the item from the latest bind. A contact list takes precedence over a sign contract
        // number.
        holder.tvcontract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact id is turned into a string by concatenation and used to fetch the
                // full contract before any screen opens.
                if (bean.getContactslist() != null) {
                    System.out.println("1111111111111");
                    findContactsDetail(bean.getContactslist().getContactsId() + "");
                } else {
                    // A sign contract number alone opens the contract details screen directly,
                    // passing the number, the source code and the opportunity id.
                    if (bean.getSignContactsNo() != null) {
                        Intent intent = new Intent(mContext, ContractDetailsActivity.class);
                        intent.putExtra("contactsNo", bean.getSignContactsNo());
                        intent.putExtra("sourceCode", bean.getSourceCode());
                        intent.putExtra("opportunityId", bean.getOpportunityId());
                        mContext.startActivity(intent);
                    } else {
                        // With neither field present, the publish screen opens to create a
                        // contract. The customer id goes as "resourceId" and the bean as "bean2",
                        // whereas findContactsDetail passes "uid" and "bean" for an existing
                        // contract.
                        Intent intent = new Intent(mContext, PublishContractActivity.class);
                        intent.putExtra("resourceId", bean.getCustomerId());
                        intent.putExtra("bean2", bean);
                        intent.putExtra("opportunityId", bean.getOpportunityId());
                        mContext.startActivity(intent);
                        System.out.println("2222222222222");
                    }

                }
            }
        });
    }

    // 查询合同详情并打开合同编辑页
    private void findContactsDetail(String contactsId) {
        // A fresh service is created on each call. The single contactsId parameter is encoded by
        // AppHelper and sent together with the device id and the version name.
        APIService services = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("contactsId", contactsId);

        // The request runs on the IO scheduler and both consumers run on the main thread, which is
        // what lets them start an activity and show toasts.
        services.findContactsDetail(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId(), AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Only the success code leads to parsing; any other code shows the
                        // server's msg.
                        if (Constants.SUCCESS == response.code) {

                            // response.data is decrypted with AESUtils before use: once here for
                            // the log and again for Gson parsing.
                            LogUtils.showLong("合同详情= " + AESUtils.desAESCode(response.data));
                            ContractDetailEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), ContractDetailEntity.class);
                            if (entity != null) {
                                // Copies the detail response into the list-item shape that
                                // PublishContractActivity receives. Opportunity fields go into an
                                // OpportunityBean, contract fields go into the ListBean, and the
                                // ListBean then holds the opportunity.
                                ContractListEntity.ListBean ynbean = new ContractListEntity.ListBean();
                                ContractListEntity.ListBean.OpportunityBean opptBen = new ContractListEntity.ListBean.OpportunityBean();
                                opptBen.setAmount(entity.getContacts().getOpportunity().getAmount());
                                opptBen.setOwner(entity.getContacts().getOpportunity().getOwner());
                                opptBen.setPhase(entity.getContacts().getOpportunity().getPhase());
                                opptBen.setUpdateDate(entity.getContacts().getOpportunity().getUpdateDate());
                                opptBen.setDeleteFlag(entity.getContacts().getOpportunity().getDeleteFlag());
                                opptBen.setCreateBy(entity.getContacts().getOpportunity().getCreateBy());
                                opptBen.setOpportunityId(entity.getContacts().getOpportunity().getOpportunityId());
                                opptBen.setCustomerId(entity.getContacts().getOpportunity().getCustomerId());
                                opptBen.setName(entity.getContacts().getOpportunity().getName());
                                opptBen.setWin(entity.getContacts().getOpportunity().getWin());
                                opptBen.setCreateDate(entity.getContacts().getOpportunity().getCreateDate());
                                opptBen.setCustomer(entity.getContacts().getOpportunity().getCustomer());
                                ynbean.setSignatoryName(entity.getContacts().getSignatoryName());
                                ynbean.setSignatoryPhone(entity.getContacts().getSignatoryPhone());
                                ynbean.setLandlordIdCardNumber(entity.getContacts().getLandlordIdCardNumber());
                                ynbean.setLandlordName(entity.getContacts().getLandlordName());
                                ynbean.setLandlordPhone(entity.getContacts().getLandlordPhone());
                                ynbean.setLandlordIdCardNumber(entity.getContacts().getLandlordIdCardNumber());
                                ynbean.setUserPhone(entity.getContacts().getUserPhone());
                                ynbean.setUserRealName(entity.getContacts().getUserRealName());
                                // Owner and creator arrive as strings and are parsed to int here.
                                ynbean.setOwner(Integer.parseInt(entity.getContacts().getOwner()));
                                ynbean.setUpdateDate(entity.getContacts().getUpdateDate());
                                ynbean.setOpportunity(opptBen);
                                ynbean.setSignDate(entity.getContacts().getSignDate());
                                ynbean.setType(entity.getContacts().getType());
                                ynbean.setDeleteFlag(entity.getContacts().getDeleteFlag());
                                ynbean.setOpportunityd(entity.getContacts().getOpportunityd());
                                ynbean.setSourceCode(entity.getContacts().getSourceCode());
                                ynbean.setCreateBy(Integer.parseInt(entity.getContacts().getCreateBy()));
                                ynbean.setLeaseYears(entity.getContacts().getLeaseYears());
                                ynbean.setSourceCode(entity.getContacts().getSourceCode());
                                ynbean.setUserRealName(entity.getContacts().getUserRealName());
                                // The int cast drops any fractional part of the price, e.g. 1234.9
                                // becomes 1234.
                                ynbean.setPrice((int) entity.getContacts().getPrice());
                                // The detail's audit status fills the list item's authentication
                                // status field.
                                ynbean.setAuthenticationStatus(entity.getContacts().getAduitStatus());
                                ynbean.setRemarks(entity.getContacts().getRemarks());
                                ynbean.setContactNo(entity.getContacts().getContactNo());
                                ynbean.setCreateDate(entity.getContacts().getCreateDate());
                                ynbean.setUserIdCardNumber(entity.getContacts().getUserIdCardNumber());
                                // "uid" carries the contract id exactly as it was passed in, and
                                // "bean" carries the assembled item.
                                Intent mIntent = new Intent(mContext, PublishContractActivity.class);
                                mIntent.putExtra("uid", contactsId);
                                mIntent.putExtra("bean", ynbean);
                                mContext.startActivity(mIntent);
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error on the request path ends in this generic network-error toast.
                        ToastUtil.show("网络出错");
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 更新数据
    public void setData(List<BusinessListEntity.ListBean> data) {
        // Replaces the list reference rather than copying it, then redraws every row. Positions
        // held from before the swap may no longer match the new list.
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class so its click listener can reach the adapter's
     * onItemClickListener, mContext and mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        // 商机状态
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tv_maintain_date)
        TextView tvMaintainDate;
        @BindView(R.id.tv_contract)
        TextView tvcontract;
        @BindView(R.id.button_bg)
        RadiusRelativeLayout button_bg;
        @BindView(R.id.mobilePhone)
        TextView mobilePhone;
        @BindView(R.id.mobilePhoneBak)
        TextView mobilePhoneBak;
        @BindView(R.id.sourceCode)
        TextView sourceCode;
        @BindView(R.id.depositFlag)
        TextView depositFlag;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;


        public ViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // BusinessAdapter$ViewHolder_ViewBinding; onBindViewHolder relies on them being set
            // once this constructor returns.
            ButterKnife.bind(this, itemView);
            // One listener is set per holder, once. The position is read at click time with
            // getPosition, so it follows whichever row the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                    // The detail screen opens even when a listener is set, after that listener has
                    // run. It receives the whole item, its opportunity id and its creator.
                    Intent intent = new Intent(mContext, DetailBusinessActivity.class);
                    intent.putExtra("bean", mData.get(getPosition()));
                    intent.putExtra("opportunityId", mData.get(getPosition()).getOpportunityId());
                    intent.putExtra("customerCreateby", mData.get(getPosition()).getCreateBy());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
