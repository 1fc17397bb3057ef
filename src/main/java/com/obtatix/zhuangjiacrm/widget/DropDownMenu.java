/*
 * Builds a vertical layout with a row of equal-width tabs on top. Below the tabs is a frame that
 * stacks the caller's content view, a translucent mask and a frame of popup views, one per tab.
 * setDropDownMenu creates the tabs and fills that frame so that popup i belongs to tab i. Tapping
 * a tab runs switchMenu, which shows that tab's popup, hides the others and stores the index in
 * current_tab_position. Tapping the same tab again, or the mask, runs closeMenu, which hides the
 * popup frame and mask and resets the index to -1. Tab text colours and icons change only through
 * the public setters.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    /** tabMenuView里面选中的tab位置，-1表示未选中 */
    private int current_tab_position = -1;
    /** 被关闭的tab位置 */
    private int closePos;
    /** tab分割线颜色 */
    private int dividerColor = 0xFFcccccc;
    /** tab文字选中颜色 */
    private int textSelectedColor = 0xFF890c85;
    /** tab文字未选中颜色 */
    private int textUnselectedColor = 0xFF111111;
    /** 遮罩颜色 */
    private int maskColor = 0x88888888;
    /** tab文字大小 */
    private int menuTextSize = 14;
    /** tab选中图标 */
    private int menuSelectedIcon = R.drawable.dd_arrow_up;
    /** tab未选中图标 */
    private int menuUnselectedIcon = R.drawable.dd_arrow_down;
    /** popupMenu高度 */
    private float menuHeighPercent = 0.5f;
    /** popupMenu支持不同位置显示 */
    private boolean isRightToLeft = false;
    /**
     * -2 matches no tab index and differs from the -1 "closed" value, so no popup uses the
     * side-slide layout or animations until setSideslip is called.
     */
    private int sideslipPos = -2;
    private Context mContext;
    /** 顶部菜单布局 */
    private LinearLayout tabMenuView;
    /** 底部容器，包含popupMenuViews，maskView */
    private FrameLayout containerView;
    /** 弹出菜单父布局 */
    private FrameLayout popupMenuViews;
    /** 遮罩半透明View，点击可关闭DropDownMenu */
    private View maskView;

    /** tab点击回调 */
    public OnItemClickListener onItemClickListener;



    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(VERTICAL);
        // 获取自定义属性
        a_getAttributes:
        {
        }
        // Each read falls back to the field's current value. menuTextSize falls back to 14, which
        // getDimensionPixelSize returns as-is and addTab applies with COMPLEX_UNIT_PX, so the
        // default text is 14 px, not 14 sp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        a.getColor(9, 0xFFcccccc);
        // 分割线颜色
        dividerColor = a.getColor(0, dividerColor);
        // tab选中颜色
        textSelectedColor = a.getColor(7, textSelectedColor);
        // tab未选中颜色
        textUnselectedColor = a.getColor(8, textUnselectedColor);
        // tab背景颜色
        int menuBackgroundColor = a.getColor(2, 0xffffffff);
        // 遮罩颜色
        maskColor = a.getColor(1, maskColor);
        // tab文字大小
        menuTextSize = a.getDimensionPixelSize(5, menuTextSize);
        // 选中图标
        menuSelectedIcon = a.getResourceId(4, menuSelectedIcon);
        // 未选中图标
        menuUnselectedIcon = a.getResourceId(6, menuUnselectedIcon);
        // 菜单高度
        menuHeighPercent = a.getFloat(3, menuHeighPercent);


        // Recycling must come after the last read, because the TypedArray may not be used
        // afterwards.
        a.recycle();

        // 初始化tabMenuView并添加
        tabMenuView = new LinearLayout(context);
        // tabMenuView is child 0 and containerView is child 1, so the tabs sit above the content.
        // The padding of 30 is in raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setPadding(30, 0, 30, 0);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(params);
        addView(tabMenuView, 0);

        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(containerView, 1);
    }

    /**
     * 初始化DropDownMenu
     *
     * @param tabTexts      每个Tab的title
     * @param popupViews    弹出的View元素,注意:Tab的Title没必要和弹出的内容相同
     * @param contentView   中心内容View，比如可以是GrideView等
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // The sizes must match because switchMenu shows popup i for tab i; for example, three
        // titles with two popups would leave the third tab without a popup.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        // 初始化tabMenuView
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }

        // Within containerView, the content is child 0, the mask child 1 and the popup frame child
        // 2, so popups draw above the mask and the mask above the content.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());

        // 设置遮罩半透明View，点击可关闭DropDownMenu
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);

        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);

        // 初始化并添加popupMenuViews
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2);
        }

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The frame starts hidden, but the popups inside it keep their own visibility. The first
        // tab tap hides every popup except the tapped one.
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);
        for (int i = 0; i < popupViews.size(); i++) {
            if (isRightToLeft) {
                // In right-to-left mode only the popup at sideslipPos fills the full height. All
                // others wrap their content.
                if (i == sideslipPos) {
                    popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    /**
     * Width 0 with weight 1 gives each tab an equal share of the row; with four tabs, each takes a
     * quarter. The TextView is child 0 of its RelativeLayout, which the text and colour setters
     * rely on. The click passes the wrapper, whose identity switchMenu compares against the tabs.
     */
    private void addTab(List<String> tabTexts, int i) {
        final RelativeLayout relativeLayout = new RelativeLayout(mContext);
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        // title居中显示
        relativeLayout.setGravity(Gravity.CENTER);
        relativeLayout.setLayoutParams(params);
        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        tab.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.0f));
        // 设置文字颜色
        tab.setTextColor(textUnselectedColor);
        // 设置tab未选中图标
        Drawable drawable = getResources().getDrawable(menuUnselectedIcon);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tab.setCompoundDrawablePadding(dpTpPx(6));
        tab.setText(tabTexts.get(i));
        tab.setPadding(dpTpPx(5), dpTpPx(12), dpTpPx(5), dpTpPx(12));
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(relativeLayout);
            }
        });
        relativeLayout.addView(tab);
        // 添加tab到tabMenuView
        tabMenuView.addView(relativeLayout);
    }

    /**
     * Changes only the open tab's title and does nothing while closed. It must therefore run
     * before closeMenu, which resets the position to -1.
     */
    public void setTabText(String menuText) {
        if (current_tab_position != -1) {
            ((TextView) ((RelativeLayout) tabMenuView.getChildAt(current_tab_position)).getChildAt(0)).setText(menuText);
        }
    }

    /**
     * Needs at least five tabs; with fewer, getChildAt returns null and the chained cast throws
     * NullPointerException. Colours are reset, but the icons are left as they are.
     */
    public void setTabUnText(String menuText0, String menuText1, String menuText2, String menuText3, String menuText4) {
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(0)).getChildAt(0)).setText(menuText0);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(1)).getChildAt(0)).setText(menuText1);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(2)).getChildAt(0)).setText(menuText2);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(3)).getChildAt(0)).setText(menuText3);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(4)).getChildAt(0)).setText(menuText4);


        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(0)).getChildAt(0)).setTextColor(textUnselectedColor);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(1)).getChildAt(0)).setTextColor(textUnselectedColor);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(2)).getChildAt(0)).setTextColor(textUnselectedColor);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(3)).getChildAt(0)).setTextColor(textUnselectedColor);
        ((TextView) ((RelativeLayout) tabMenuView.getChildAt(4)).getChildAt(0)).setTextColor(textUnselectedColor);

    }

    /**
     * Runs only while some menu is open, but it styles tabPos, which need not be the open tab.
     */
    public void setTabTextColor(int tabPos) {
        if (current_tab_position != -1) {

            ((TextView) ((RelativeLayout) tabMenuView.getChildAt(tabPos)).getChildAt(0)).setTextColor(textSelectedColor);
            ((TextView) ((RelativeLayout) tabMenuView.getChildAt(tabPos)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuSelectedIcon), null);

        }
    }

    /**
     * Same open-menu guard as setTabTextColor; it restores the unselected colour and icon on
     * tabPos.
     */
    public void setTabUnTextColor(int tabPos) {
        if (current_tab_position != -1) {
            ((TextView) ((RelativeLayout) tabMenuView.getChildAt(tabPos)).getChildAt(0)).setTextColor(textUnselectedColor);
            ((TextView) ((RelativeLayout) tabMenuView.getChildAt(tabPos)).getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);

        }
    }

    /**
     * 是否能被点击
     *
     * @param flag
     */
    public void setTabClickable(boolean flag) {
        // With false, taps on the tabs no longer reach switchMenu.
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            tabMenuView.getChildAt(i).setClickable(flag);
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Does nothing when no tab is open. The open tab's own popup stays VISIBLE inside the
        // hidden frame, and the next switchMenu hides it if another tab is chosen. Resetting to -1
        // makes isShowing false and turns the text and colour setters into no-ops.
        if (current_tab_position != -1) {
            if (isRightToLeft && sideslipPos == current_tab_position) {
                popupMenuViews.setVisibility(View.GONE);
                popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_more_out));
            } else {
                popupMenuViews.setVisibility(View.GONE);
                popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            }
            maskView.setVisibility(View.GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
            closePos = -1;

        }
    }

    public boolean isShowing() {
        return current_tab_position != -1;
    }

    /**
     * Must be called before setDropDownMenu, because the popup layout params are set there. The
     * animation choice is read each time a menu opens or closes.
     */
    public void setSideslip(boolean isRightToLeft, int sideslipPos) {
        this.isRightToLeft = isRightToLeft;
        this.sideslipPos = sideslipPos;
    }

    /**
     * 切换菜单
     *
     * @param target
     */
    private void switchMenu(View target) {
        // Walks every tab index. The tapped tab closes the menu if it is already open. Otherwise,
        // when nothing is open, the frame and mask fade in and its popup is shown; when another
        // tab is open, the popup is swapped without animation. Every untapped index has its popup
        // hidden. Example: tab 1 open, tap tab 2 gives i=0 hidden, i=1 hidden, i=2 shown, the
        // listener is called, and the position becomes 2.
        System.out.println(current_tab_position);
        for (int i = 0; i < tabMenuView.getChildCount(); i++) {
            if (target == tabMenuView.getChildAt(i)) {
                if (current_tab_position == i) {
                    closePos = i;
                    closeMenu();
                } else {
                    if (current_tab_position == -1) {

                        if (isRightToLeft && i == sideslipPos) {
                            popupMenuViews.setVisibility(View.VISIBLE);
                            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_more_in));
                            maskView.setVisibility(View.VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                            popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                        } else {
                            popupMenuViews.setVisibility(View.VISIBLE);
                            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            maskView.setVisibility(View.VISIBLE);
                            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                            popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        System.out.println("if " + i);
                        // The listener is told about openings and switches, never about closes.
                        if (onItemClickListener != null) {
                            onItemClickListener.onClickItem(popupMenuViews.getChildAt(i), i);
                        }

                    } else {
                        System.out.println("else - "+i);
                        // 显示
                        popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);

                        if (onItemClickListener != null) {
                            onItemClickListener.onClickItem(popupMenuViews.getChildAt(i), i);
                        }

                    }
                    current_tab_position = i;
                }
            } else {
                popupMenuViews.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    /**
     * Adds 0.5 before truncating, to round to the nearest pixel; for example, 6 dp at density 2.75
     * gives 16.5 + 0.5 = 17 px.
     */
    public int dpTpPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

}
