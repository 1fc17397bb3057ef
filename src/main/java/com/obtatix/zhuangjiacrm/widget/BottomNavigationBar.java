/*
 * A five-tab bottom bar built from an inflated layout. Each tab container forwards clicks to
 * onClick, which clears the highlight, reports the 1-based tab position to an optional listener
 * and highlights the chosen tab with its selected icon and green text. A separate badge text shows
 * a count. Tab 1 is highlighted as soon as the view is built.
 */
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

/**
 * 底部tab bar
 */
public class BottomNavigationBar extends LinearLayout implements View.OnClickListener{

    /**
     * Icons and labels are looked up once in initView. reset and setSelect use them to switch
     * between the normal (_n) and selected (_f) drawables and colours.
     */
    private ImageView ivTab1, ivTab2, ivTab3, ivTab4, ivTab5;
    private TextView tvTab1, tvTab2, tvTab3, tvTab4, tvTab5;
    private TextView tvRedPoint;

    /**
     * Optional; each click path checks it for null before calling it.
     */
    private OnBottomClickListener listener;

    public BottomNavigationBar(Context context) {
        super(context);
        initView();
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors, so the bar works whether it is created from code or from
     * XML. The layout is inflated with attachToRoot false and then added explicitly, so it sits as
     * a single child of this LinearLayout.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_navigation_bar, this, false);
        addView(view);
        view.findViewById(R.id.ll_tab1).setOnClickListener(this);
        view.findViewById(R.id.ll_tab2).setOnClickListener(this);
        view.findViewById(R.id.ll_tab3).setOnClickListener(this);
        view.findViewById(R.id.ll_tab4).setOnClickListener(this);
        view.findViewById(R.id.ll_tab5).setOnClickListener(this);

        ivTab1 = view.findViewById(R.id.iv_tab1);
        ivTab2 = view.findViewById(R.id.iv_tab2);
        ivTab3 = view.findViewById(R.id.iv_tab3);
        ivTab4 = view.findViewById(R.id.iv_tab4);
        ivTab5 = view.findViewById(R.id.iv_tab5);

        tvTab1 = view.findViewById(R.id.tv_tab1);
        tvTab2 = view.findViewById(R.id.tv_tab2);
        tvTab4 = view.findViewById(R.id.tv_tab4);
        tvTab5 = view.findViewById(R.id.tv_tab5);

        tvRedPoint = view.findViewById(R.id.tv_red_point);

        // Starts with tab 1 selected without notifying any listener, since none can be set yet.
        setSelect(1);
    }

    @Override
    public void onClick(View v) {
        // Clearing first means only the tab selected below ends up highlighted.
        reset();
        switch (v.getId()) {
            case R.id.ll_tab1:
                // Tab 1 is highlighted before the listener runs; the other tabs call the listener
                // first and highlight afterwards.
                setSelect(1);
                if (listener != null) {
                    listener.onBottomClick(v, 1);
                }
                break;

            case R.id.ll_tab2:
                if (listener != null) {
                    listener.onBottomClick(v, 2);
                }
                setSelect(2);
                break;

            case R.id.ll_tab3:
                if (listener != null) {
                    listener.onBottomClick(v, 3);
                }
                setSelect(3);
                break;

            case R.id.ll_tab4:
                if (listener != null) {
                    listener.onBottomClick(v, 4);
                }
                setSelect(4);
                break;

            case R.id.ll_tab5:
                if (listener != null) {
                    listener.onBottomClick(v, 5);
                }
                setSelect(5);
                break;
        }
    }

    /**
     * 恢复默认
     */
    private void reset(){
        // Restores the normal icon and grey text for tabs 1, 2, 4 and 5.
        ivTab1.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_main_n));
        ivTab2.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_action_n));
        ivTab4.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_gongshe_n));
        ivTab5.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_me_n));

        tvTab1.setTextColor(Color.parseColor("#666666"));
        tvTab2.setTextColor(Color.parseColor("#666666"));
        tvTab4.setTextColor(Color.parseColor("#666666"));
        tvTab5.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * 设置点击后展示的界面
     * @param position
     */
    private void setSelect(int position){
        // Any position other than 1, 2, 4 or 5 leaves the views unchanged.
        switch (position){
            case 1:
                ivTab1.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_main_f));
                tvTab1.setTextColor(Color.parseColor("#64c32c"));
                break;
            case 2:
                ivTab2.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_action_f));
                tvTab2.setTextColor(Color.parseColor("#64c32c"));
                break;
            case 3:

                break;
            case 4:
                ivTab4.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_gongshe_f));
                tvTab4.setTextColor(Color.parseColor("#64c32c"));
                break;
            case 5:
                ivTab5.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab_me_f));
                tvTab5.setTextColor(Color.parseColor("#64c32c"));
                break;
        }
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks while tab highlighting
     * still works.
     */
    public void setOnBottomClickListener(OnBottomClickListener listener) {
        this.listener = listener;
    }

    public interface OnBottomClickListener {
        void onBottomClick(View v, int position);
    }

    /**
     * Shows the badge only for positive counts and caps the text at 99, e.g. 150 displays as 99. A
     * count of 0 or less hides it with GONE, so it takes no space.
     */
    public void setRedPoint(int count) {
        if (count > 0) {
            tvRedPoint.setVisibility(VISIBLE);
            if (count > 99) {
                count = 99;
            }
            tvRedPoint.setText("" + count);
        } else {
            tvRedPoint.setVisibility(GONE);
        }

    }

}
