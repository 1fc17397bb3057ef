/*
 * Shows a contract list screen: a search box, an optional staff picker and a two-page tab pager
 * titled online and offline signing. Filter changes are not passed to the pages directly. They are
 * written into one shared MessageEvent and posted on the default EventBus. Role decides the staff
 * filter: a director sees the picker and starts with an empty owner, and any other role has the
 * picker hidden and owner set to its own user id. Pressing search posts the trimmed contract
 * number, and picking an agent posts that agent's id as the message type.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.listener.OnEditTextDeleteListener;
import com.obtatix.zhuangjiacrm.listener.OnSelectAgentlistener;
import com.obtatix.zhuangjiacrm.ui.adapter.TabPagerAdapter;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.SelectAgentUtils;
import com.obtatix.zhuangjiacrm.widget.CancelEditTextView;
import com.obtatix.zhuangjiacrm.widget.ViewPagerForScrollView;
import com.obtatix.zhuangjiacrm.widget.tablayout.SegmentTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.obtatix.zhuangjiacrm.config.Constants;

/**
 * 合同列表主页面
 */
public class ContractListFragment extends BaseSmartRefreshActivity {
    @BindView(R.id.et_search)
    CancelEditTextView etSearch;
    @BindView(R.id.rl_staff)
    RelativeLayout rlStaff;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPagerForScrollView guessViewpage;

    private String[] guessTitle = new String[]{"线上签约", "线下签约"};
    private TabPagerAdapter guessAdapter;
    private View view;
    /**
     * Index of the selected page, starting at 0; onPageSelected keeps it in step with swipes.
     */
    private int curPosition = 0;
    /**
     * Empty for a director until an agent is picked; for other roles it is the current user's id
     * from onCreate.
     */
    private String owner = "";
    private SelectAgentUtils selectAgentUtils;
    /**
     * Set only for directors, and only passed to the agent dialog.
     */
    private String userId;
    /**
     * One instance is reused for every post, so each post carries both the latest contract number
     * and the latest owner, whichever of the two changed.
     */
    private MessageEvent messageEvent = new MessageEvent();
    private On_lineFragment mOn_lineFragment;
    private OfflineFragment mOfflineFragment;
    private List<Fragment> list;
    private String contactNo;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_contract;
    }

    @Override
    public String setTitle() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The picker visibility chosen here is read again in afterTextChanged, so it doubles as
        // the "is director" flag for the reset value.
        if (Constants.ROLEID_DIRECTOR.equals(SPUtil.getRoleId())) {
            rlStaff.setVisibility(View.VISIBLE);
            userId = SPUtil.getUser().getUser().getZid();
        } else {
            owner = SPUtil.getUser().getUser().getZid();
            rlStaff.setVisibility(View.GONE);
        }
        mOn_lineFragment = new On_lineFragment();
        mOfflineFragment = new OfflineFragment();

        list = new ArrayList<Fragment>();
        list.add(mOn_lineFragment);
        list.add(mOfflineFragment);

        // With just two pages, a limit of 2 keeps both page fragments alive, so switching tabs
        // does not rebuild either one.
        guessViewpage.setOffscreenPageLimit(2);

        guessAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Adapter order fixes the pairing: title index 0 is page 0 and title index 1 is page 1.
        guessAdapter.add(guessTitle[0], new On_lineFragment());
        guessAdapter.add(guessTitle[1], new OfflineFragment());

        // The adapter is set before setCurrentItem because ViewPager ignores setCurrentItem while
        // it has no adapter.
        guessViewpage.setAdapter(guessAdapter);
        guessViewpage.setCurrentItem(curPosition);

        tabLayout.setViewPager(guessViewpage);
        guessViewpage.setObjectForPosition(view, curPosition);

        guessViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tabLayout is nulled when bindings are cleared, so a page callback that arrives
                // late is skipped rather than failing.
                if (tabLayout != null) {
                    curPosition = position;
                    tabLayout.setCurrentTab(curPosition);
                    // Asks the pager to measure and lay out again for the newly shown page.
                    guessViewpage.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        //返回上一个页面
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSearch.setHint("请输入合同编号");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action posts; e.g. typing " 123 " and pressing search
                // posts contract number "123". Returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    contactNo = etSearch.getText().toString().trim();
                    messageEvent.setContactNo(contactNo);
                    EventBus.getDefault().post(messageEvent);
                    hideKeyboard();
                }
                return false;
            }
        });

        etSearch.setOnEditTextDeleteListener(new OnEditTextDeleteListener() {
            @Override
            public void onDelete() {
                // The widget empties the box before calling this, so afterTextChanged below has
                // already reset the staff filter.
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                contactNo = etSearch.getText().toString().trim();
                // An empty box resets the staff filter to the picked agent, if any, and again
                // nothing is posted here.
                if (TextUtils.isEmpty(contactNo)) {
                    messageEvent.setMessageType(rlStaff.getVisibility() == View.VISIBLE ? owner : "");
                }
            }
        });

    }


    /**
     * The back row is wired both here and in onCreate; only the staff row does work in this
     * method.
     */
    @OnClick({R.id.rl_staff, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                break;
            case R.id.rl_staff:
                if (selectAgentUtils == null) {
                    // Created lazily on the first tap and reused afterwards, so the dialog helper
                    // is built once per screen.
                    selectAgentUtils = new SelectAgentUtils(this, true);
                }
                // The field userId passed here is the director's own id; the result callback's
                // userId parameter shadows it, so picking an agent never changes this field.
                selectAgentUtils.showDialog(userId);
                selectAgentUtils.setOnSelectAgentlistener(new OnSelectAgentlistener() {
                    @Override
                    public void result(String username, String userId) {
                        tvStaff.setText(username);
                        owner = userId;
                        // The agent id goes into the message type, while the contract number from
                        // the last search is kept, so the pages receive both filters together.
                        messageEvent.setMessageType(owner);
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                break;
        }
    }

}
