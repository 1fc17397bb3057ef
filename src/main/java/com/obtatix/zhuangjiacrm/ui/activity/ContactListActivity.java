/*
 * Shows the contacts returned by AppHelper.getContacts in a list, lets the user filter them by a
 * name or phone fragment, and returns the tapped contact's name and phone to the calling activity
 * as its result. onCreate loads the contacts once into lists and gives that list to the adapter.
 * Each change to the search text then swaps the adapter's data between lists and searchList.
 * isSearch records which of the two is on screen, so the click handler reads the tapped row from
 * the same list the adapter is showing.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.bean.ContactInfo;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.ContackListAdapter;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private Context mContext;
    private ContackListAdapter flAdapter;
    private String name, phone;

    /**
     * True only while a non-empty query is active; it tells the click handler whether adapter
     * positions index searchList or lists.
     */
    private boolean isSearch;
    /**
     * A single instance that is cleared and refilled on every text change, so while searching the
     * adapter holds this same list object.
     */
    private ArrayList<ContactInfo> searchList = new ArrayList<>();
    /**
     * Starts as an empty list so that if loading the contacts throws, the adapter still gets a
     * non-null, empty list.
     */
    private List<ContactInfo> lists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        /**
         * 获取联系人
         */
        try {
            // If this call throws, the exception is logged, the user is told, and lists keeps
            // its empty initial value.
            lists = AppHelper.getContacts(this);
        } catch (Exception e) {
            Log.e("ContactListActivity", "getContacts failed", e);
            Toast.makeText(this, "获取联系人失败", Toast.LENGTH_SHORT).show();
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        flAdapter = new ContackListAdapter(mContext, lists);

        rv.setAdapter(flAdapter);
        flAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClickItem(View view, int position) {
                // The position is relative to whichever list the adapter currently holds. Reading
                // the other list would return the wrong contact or go out of range.
                if (isSearch) {
                    name = searchList.get(position).getName();
                    phone = searchList.get(position).getPhone();
                } else {
                    name = lists.get(position).getName();
                    phone = lists.get(position).getPhone();
                }

                // The caller receives RESULT_OK with the extras "name" and "phone", and finish()
                // closes the picker straight away.
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSearch.setHint("好友搜索");
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared first so that matches from the previous query never carry over into the
                // new result.
                searchList.clear();
                // Trimmed, so a query of "  138 " becomes "138", and a query of only spaces counts
                // as empty and restores the full list.
                String searchName = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchName)) {
                    for (int i = 0; i < lists.size(); i++) {
                        ContactInfo contactInfo = lists.get(i);
                        LogUtils.i("searchName = " + searchName);
                        // && binds tighter than ||, so a contact matches if its non-empty name
                        // contains the query or its non-empty phone contains it. For example, the
                        // query "138" matches phone "13800001111" whatever the name is. The
                        // matching is a case-sensitive substring test.
                        if (!TextUtils.isEmpty(contactInfo.getName()) && contactInfo.getName().contains(searchName)
                                || !TextUtils.isEmpty(contactInfo.getPhone()) && contactInfo.getPhone().contains(searchName)) {
                            searchList.add(contactInfo);
                        }
                    }
                    isSearch = true;
                    // With no matches, the adapter shows an empty list, and isSearch stays true
                    // until the query is cleared.
                    flAdapter.setData(searchList);
                } else {
                    isSearch = false;
                    flAdapter.setData(lists);
                }
            }
        });
        flAdapter.setOnCheckBoxClickListener(new ContackListAdapter.OnCheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(boolean ischeck) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_contact_list;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
