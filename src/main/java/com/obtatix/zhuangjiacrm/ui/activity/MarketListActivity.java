/*
 * Lets the user pick one person from a grouped contact list and returns the choice to the calling
 * screen. onCreate reads userCode from the stored login and calls getLinmanData. That method
 * decrypts the response, turns each user into a GoodMan and hands the list to an inline
 * PingyinAdapter subclass whose row holder shows the name and a check mark. Tapping a row returns
 * result code 1103 with the person's zid and name in the "owner" and "ownerName" extras and closes
 * the screen. The "all" text returns the same code with an empty owner, and the FancyIndexer
 * scrolls to the group whose key matches the touched letter.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.GoodMan;
import com.obtatix.zhuangjiacrm.javabean.LinkUserListBean;
import com.obtatix.zhuangjiacrm.javabean.RBResponse;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.ui.adapter.PingyinAdapter;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.FancyIndexer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class MarketListActivity extends SwipeRefreshBaseActivity {
    @BindView(R.id.finish_back_img)
    ImageView backImg;

    @BindView(R.id.all_tv)
    TextView all_tv;

    @BindView(R.id.lv_content)
    ExpandableListView lv_content;

    @BindView(R.id.fancy_indexer)
    FancyIndexer mFancyIndexer;
    /**
     * The stored login's user code, or empty when no local user exists. It is sent as a request
     * parameter, separately from App.userCode.
     */
    private String userCode = "";
    private PingyinAdapter<GoodMan> adapter;
    /**
     * Replaced with the server's user list on each successful response.
     */
    private List<LinkUserListBean.UserListDTO> listDTO = new ArrayList<>();

    /**
     * The same list instance is cleared at the start of each load and handed to the adapter, so it
     * always holds only the latest response.
     */
    private final ArrayList<GoodMan> persons = new ArrayList<>();

    /**
     * Holds the zid of the chosen person, which the check mark in show() compares against
     * getZid.
     */
    private String result = "";
    /**
     * Name of the chosen person, returned as the "ownerName" extra.
     */
    private String pmStr = "";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_market_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getLinmanData();

        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("owner", "");
                intent.putExtra("ownerName", "全部");
                // Uses the same result code 1103 as picking a single person, with an empty "owner"
                // and the display name 全部.
                setResult(1103, intent);
                finish();
            }
        });

    }


    private void getLinmanData() {
        // Both lists are emptied before the request so that calling this method again does not
        // duplicate people.
        listDTO.clear();
        persons.clear();
        //请求网络
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("roleCode", "467703180003" + "0001");
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.linkUserList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Dismissed before the code check, so the progress ends for error codes
                        // too. The payload is decrypted and logged before the code check as well.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LinkUserListBean bean = new Gson().fromJson(s, LinkUserListBean.class);
                            listDTO = bean.getUserList();
                            for (int j = 0; j < listDTO.size(); j++) {
                                String userName = listDTO.get(j).getRealName();
                                String phone = listDTO.get(j).getPhone();
                                // Appending "" turns the zid into a String whatever its type; a
                                // numeric 42 becomes "42", which is then compared with result in
                                // show().
                                String zid = listDTO.get(j).getZid() + "";
                                String uid = listDTO.get(j).getUid();
                                GoodMan person = new GoodMan(userName);
                                person.setName(userName);
                                person.setZid(zid);
                                person.setUid(uid);
                                person.setPhone(phone);
                                // Every person starts unselected; show() marks the chosen row by
                                // comparing zids with result, not by reading this flag.
                                person.setSelect(false);
                                persons.add(person);
                            }
                            // A new adapter is built on each successful load, bound to lv_content
                            // and persons, with item_man1 as the row layout.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man1) {
                                @Override
                                public String getItemName(GoodMan bean) {
                                    return bean.getName();
                                }

                                @Override
                                public ViewHolder getViewHolder(GoodMan goodMan) {
                                    return new DataViewHolder(goodMan);
                                }

                                // Finds its views once in getHolder and registers itself as the
                                // click listener for the whole row.
                                class DataViewHolder extends ViewHolder implements View.OnClickListener {

                                    public DataViewHolder(GoodMan item) {
                                        super(item);
                                    }

                                    public ImageView checkImg;
                                    public ImageView headImg;
                                    public TextView tv_name;
                                    public TextView name;
                                    public TextView dutyName;

                                    @Override
                                    public ViewHolder getHolder(View itemView) {
                                        checkImg = (ImageView) itemView.findViewById(R.id.check_img);
                                        headImg = (ImageView) itemView.findViewById(R.id.head_img);
                                        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                                        name = (TextView) itemView.findViewById(R.id.name);
                                        dutyName = (TextView) itemView.findViewById(R.id.tv_duty);
                                        itemView.setOnClickListener(this);
                                        return this;
                                    }

                                    @Override
                                    public void show() {
                                        // The duty and head-image views are always hidden here, so
                                        // each row shows only the name, the short label and the
                                        // check mark.
                                        dutyName.setVisibility(View.GONE);
                                        headImg.setVisibility(View.GONE);
                                        tv_name.setText(getItem().getName());
                                        // Shows the last two characters of the name as an avatar
                                        // label; names shorter than two characters hide the label.
                                        if (!TextUtils.isEmpty(getItem().getName()) && getItem().getName().length() >= 2) {
                                            name.setVisibility(View.VISIBLE);
                                            name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                        } else {
                                            name.setText("");
                                            name.setVisibility(View.GONE);
                                        }
                                        if (result.equals(getItem().getZid())) {
                                            checkImg.setImageResource(R.drawable.icon_check_default);
                                        } else {
                                            checkImg.setImageResource(R.drawable.icon_check);
                                        }
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        // Stores the tapped person's zid and name, redraws the
                                        // rows, then returns both with result code 1103 and closes
                                        // the screen.
                                        result = getItem().getZid();
                                        pmStr = getItem().getName();
                                        notifyDataSetChanged();
                                        Intent intent = new Intent();
                                        intent.putExtra("owner", result);
                                        intent.putExtra("ownerName", pmStr);
                                        setResult(1103, intent);
                                        finish();
                                    }
                                }

                                @Override
                                public void onItemClick(GoodMan item, View v, int position) {
                                    // Shows the position and name as a short toast, e.g. "3 "
                                    // followed by the name.
                                    Toast.makeText(v.getContext(), position + " " + item.getName(),
                                            Toast.LENGTH_SHORT).show();
                                }
                            };

                            adapter.expandGroup();
                            // Registered only after the adapter exists because the listener reads
                            // the adapter's group keys; each successful load installs a new
                            // listener.
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                                @Override
                                public void onTouchLetterChanged(String letter) {
                                    // Compares the touched letter with each group key without
                                    // regard to case, so "b" selects group "B". A letter with no
                                    // matching group leaves the list where it is.
                                    int j = adapter.getKeyMapList().getTypes().size();
                                    for (int i = 0; i < j; i++) {
                                        String str = adapter.getKeyMapList().getTypes().get(i);
                                        if (letter.toUpperCase().equals(str.toUpperCase())) {
                                            lv_content.setSelectedGroup(i);
                                        }
                                    }
                                }
                            });
                        } else {
                            // On an error code no adapter is built, and the server's message is
                            // shown.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures only end the progress and write the error to the log; the user
                        // sees no message.
                        dismiss();
                        Log.e("linkman==", "linkUserList failed", throwable);
                    }
                }));

    }


}
