// 主页底部导航：上方是放页面 Fragment 的容器，下方是一排 Tab（图标 + 标题）；点击 Tab 通过 FragmentManager 切换容器中的 Fragment
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obtatix.zhuangjiacrm.R;

import java.util.ArrayList;
import java.util.List;

public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {

    /**
     * Bundle key under which the selected tab index is saved and restored.
     */
    private static final String KEY_CURRENT_TAG = "com.obtatix.zhuangjiacrm.widget.MainNavigateTabBar";
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF3B99FB;

    /** 放 Fragment 的容器 */
    private final FrameLayout mContainer;
    /** Tab 按钮所在的一行 */
    private final LinearLayout mTabRow;
    private final List<ViewHolder> mViewHolderList = new ArrayList<>();
    private OnTabSelectedListener mTabSelectListener;
    /**
     * Stays -1 until a fragment tab has been shown. Only showFragment sets it, so a tab without a
     * fragment class never becomes current.
     */
    private int mCurrentSelectedTab = -1;
    /** 尚未显示时（或恢复状态后）要选中的 Tab 下标 */
    private int mDefaultSelectedTab = 0;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stacks three children top to bottom: the fragment container taking all spare height
        // (height 0, weight 1), a 1 px divider, and the 54 dp tab row.
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        // The container needs a fixed id because FragmentTransaction.add places fragments by
        // container id.
        mContainer.setId(R.id.main_container);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(context);
        line.setBackgroundColor(0xFFE3E3E3);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(0xFFFFFFFF);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(54)));
    }

    /**
     * 添加一个 Tab。tabType 为调用方给的类型号；fragmentClass 为 null 时这个 Tab 不切换页面，只回调监听
     * （如“发布”）。Tab 的下标按添加顺序从 0 起。
     */
    public void addTab(int tabType, Class<? extends Fragment> fragmentClass, TabParam tabParam) {
        Context context = getContext();
        LinearLayout tabView = new LinearLayout(context);
        tabView.setOrientation(VERTICAL);
        tabView.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        tabView.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setText(tabParam.title);
        tabView.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ViewHolder holder = new ViewHolder();
        // The index is the count of tabs already added, so it matches the position in
        // mViewHolderList and in the tab row.
        holder.tabIndex = mViewHolderList.size();
        holder.tabType = tabType;
        holder.fragmentClass = fragmentClass;
        // The fragment tag joins index and title, for example main_tab_0_Home. When tabs are
        // re-added in the same order, findFragmentByTag locates fragments the FragmentManager kept
        // or restored.
        holder.tag = "main_tab_" + holder.tabIndex + "_" + tabParam.title;
        holder.pageParam = tabParam;
        holder.tabIcon = icon;
        holder.tabTitle = title;
        tabView.setTag(holder);
        tabView.setOnClickListener(this);
        mViewHolderList.add(holder);
        mTabRow.addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // Every tab starts unhighlighted. Only showFragment highlights a tab.
        setTabSelectedStatus(holder, false);
        // If attachment has already happened, onAttachedToWindow cannot show a tab added later.
        // The default tab is therefore shown here as soon as it is added.
        if (isAttachedToWindow() && mCurrentSelectedTab < 0 && holder.tabIndex == mDefaultSelectedTab) {
            showFragment(holder);
        }
    }

    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        this.mTabSelectListener = tabSelectListener;
    }

    /** 选中第 index 个 Tab（按添加顺序，从 0 起）；下标越界时不变 */
    public void setCurrentSelectedTab(int index) {
        if (index < 0 || index >= mViewHolderList.size()) {
            return;
        }
        // Before attachment this only records the index, and onAttachedToWindow shows that tab
        // later.
        if (!isAttachedToWindow()) {
            mDefaultSelectedTab = index;
            return;
        }
        showFragment(mViewHolderList.get(index));
    }

    public int getCurrentSelectedTab() {
        return mCurrentSelectedTab;
    }

    /**
     * The host must call this and onRestoreInstanceState itself, passing its own Bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putInt(KEY_CURRENT_TAG, mCurrentSelectedTab);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A restored index only replaces the default. It takes effect only while no tab has
            // been shown yet, for example at attach.
            int index = savedInstanceState.getInt(KEY_CURRENT_TAG, -1);
            if (index >= 0) {
                mDefaultSelectedTab = index;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows the default tab on attach if it has already been added. If not, addTab shows it
        // when it arrives.
        if (mCurrentSelectedTab < 0 && mDefaultSelectedTab < mViewHolderList.size()) {
            showFragment(mViewHolderList.get(mDefaultSelectedTab));
        }
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        if (object instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) object;
            // The listener runs after showFragment for every click, including tabs with no
            // fragment class and the tab that is already current.
            showFragment(holder);
            if (mTabSelectListener != null) {
                mTabSelectListener.onTabSelected(holder);
            }
        }
    }

    /** 在容器中显示 holder 对应的 Fragment（第一次显示时创建），隐藏其他 Tab 的 Fragment */
    private void showFragment(ViewHolder holder) {
        // Tabs without a fragment class, and the current tab, return early, so repeated clicks
        // build no transactions.
        if (holder.fragmentClass == null || holder.tabIndex == mCurrentSelectedTab) {
            return;
        }
        FragmentActivity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hides every other tab's visible fragment in the same transaction, leaving one visible
        // fragment in the container.
        for (ViewHolder other : mViewHolderList) {
            if (other != holder && other.fragmentClass != null) {
                Fragment f = fm.findFragmentByTag(other.tag);
                if (f != null && !f.isHidden()) {
                    transaction.hide(f);
                }
            }
        }
        Fragment fragment = fm.findFragmentByTag(holder.tag);
        if (fragment == null) {
            // On first show the fragment is created through the FragmentFactory from its class
            // name. After that, the existing instance found by tag is only shown.
            fragment = fm.getFragmentFactory().instantiate(activity.getClassLoader(), holder.fragmentClass.getName());
            transaction.add(mContainer.getId(), fragment, holder.tag);
        } else {
            transaction.show(fragment);
        }
        // commit runs asynchronously, but the current index and tab highlights update at once.
        transaction.commit();
        mCurrentSelectedTab = holder.tabIndex;
        for (ViewHolder h : mViewHolderList) {
            setTabSelectedStatus(h, h == holder);
        }
    }

    private void setTabSelectedStatus(ViewHolder holder, boolean selected) {
        holder.tabIcon.setImageResource(selected ? holder.pageParam.iconSelectedResId : holder.pageParam.iconResId);
        holder.tabTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    private static FragmentActivity findActivity(Context context) {
        // getContext may return a wrapper, such as a themed context, around the Activity. The loop
        // unwraps it until a FragmentActivity is found, or returns null when the chain ends.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int v) {
        // Rounds to the nearest pixel. For example, 54 dp at density 2.75 is 148.5, plus 0.5 gives
        // 149.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    /** 一个 Tab 的视图和数据 */
    public static class ViewHolder {
        public int tabIndex;
        public int tabType;
        public String tag;
        public TabParam pageParam;
        public ImageView tabIcon;
        public TextView tabTitle;
        public Class<? extends Fragment> fragmentClass;

        public int getTabIndex() {
            return tabIndex;
        }
    }

    /** Tab 的参数：未选中图标、选中图标、标题 */
    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }
}
