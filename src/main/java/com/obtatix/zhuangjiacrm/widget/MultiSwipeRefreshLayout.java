// 下拉刷新布局：第 0 个子视图是自带的头部（加载圆点 + 两行统计文字），内容视图下拉超过头部高度后松手即刷新
package com.obtatix.zhuangjiacrm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjiacrm.R;

/**
 * Vertical pull-to-refresh container that inserts its own header as child 0 and hides it above the
 * top edge with a negative top margin, so the scrollable content is child 1. A downward drag is
 * taken over only when not refreshing, past the touch slop, and with the content unable to scroll
 * further up. onTouchEvent then maps half the finger distance to the header's top margin and
 * switches between normal and loose, telling the listener on each change. Releasing while loose
 * shows the whole header, enters refreshing and calls onRefresh. No new drag is taken while
 * refreshing, so callers must end it with stopRefresh or setRefreshing(false).
 */
public class MultiSwipeRefreshLayout extends LinearLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOOSE = 1;
    private static final int STATE_REFRESHING = 2;

    private final LinearLayout mHeader;
    private final TextView mTvFirst;
    private final TextView mTvSecond;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private int mState = STATE_NORMAL;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private OnRefreshListener mListener;

    public MultiSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float d = getResources().getDisplayMetrics().density;
        // The header is 64dp tall, for example 192px at density 3. The same value is the pull
        // distance that turns the state to loose.
        mHeaderHeight = (int) (64 * d);

        mHeader = new LinearLayout(context);
        mHeader.setOrientation(VERTICAL);
        mHeader.setGravity(Gravity.CENTER);
        LoadingDots dots = new LoadingDots(context);
        dots.setId(R.id.loadingDots);
        mHeader.addView(dots);
        mTvFirst = new TextView(context);
        mTvSecond = new TextView(context);
        mTvFirst.setTextSize(12);
        mTvSecond.setTextSize(12);
        mHeader.addView(mTvFirst);
        mHeader.addView(mTvSecond);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight);
        // A negative margin equal to the header height puts the header just above the top edge,
        // hidden. setHeaderOffset later moves this same margin.
        lp.topMargin = -mHeaderHeight;
        // Inserting at index 0 in the constructor puts the header before children inflated from
        // XML, which is why contentAtTop looks at index 1.
        addView(mHeader, 0, lp);
    }

    public interface OnRefreshListener {
        /** 回到初始状态 */
        void onNormal();

        /** 下拉超过头部高度，松手即刷新 */
        void onLoose();

        /** 开始刷新 */
        void onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
    }

    /** 头部显示的两行文字，如房源套数、农户增收 */
    public void setStr(String first, String second) {
        mTvFirst.setText(first);
        mTvSecond.setText(second);
    }

    /** 显示刷新头部（不回调 onRefresh） */
    public void setRefreshing(boolean refreshing) {
        // The header is shown directly without going through loose, and onRefresh is not called
        // here.
        if (refreshing) {
            mState = STATE_REFRESHING;
            setHeaderOffset(0);
        } else {
            stopRefresh();
        }
    }

    /** 刷新结束，收起头部 */
    public void stopRefresh() {
        // stopRefresh always calls onNormal, even when no refresh was running.
        mState = STATE_NORMAL;
        setHeaderOffset(-mHeaderHeight);
        if (mListener != null) {
            mListener.onNormal();
        }
    }

    /**
     * The top margin runs from minus the header height (hidden) through 0 (fully shown) up to plus
     * the header height when pulled far.
     */
    private void setHeaderOffset(int topMargin) {
        LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();
        lp.topMargin = topMargin;
        mHeader.setLayoutParams(lp);
    }

    private boolean contentAtTop() {
        // With no content child, the layout counts as being at the top, so a pull still works.
        if (getChildCount() < 2) {
            return true;
        }
        View content = getChildAt(1);
        // canScrollVertically(-1) returning false means the content can't scroll further up, so it
        // is at its top.
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement counts (current y minus down y), so upward swipes stay
                // with the content.
                if (mState != STATE_REFRESHING && ev.getY() - mDownY > mTouchSlop && contentAtTop()) {
                    mDragging = true;
                    mLastY = ev.getY();
                    // Returning true here routes the rest of the gesture to onTouchEvent, and
                    // mDragging is already set so the header moves at once.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down reaches here only when no child consumed it. Returning true keeps the rest
                // of the gesture coming to this view.
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // A touch that starts on the layout itself skips interception, so the slop
                    // check is repeated here.
                    mDragging = ev.getY() - mDownY > mTouchSlop;
                }
                if (mDragging && mState != STATE_REFRESHING) {
                    // Halving the finger distance gives the pull resistance. For example, a 300px
                    // move gives pulled = 150.
                    int pulled = (int) ((ev.getY() - mDownY) / 2);
                    // Capping pulled at twice the header height limits the margin to the range
                    // minus h to plus h. With h = 192, pulled 150 gives a margin of -42, and
                    // pulled 500 is capped to 384, giving 192.
                    setHeaderOffset(Math.min(pulled, mHeaderHeight * 2) - mHeaderHeight);
                    // Loose starts once pulled reaches the header height, that is, once the finger
                    // has moved twice that far. Pulled 150 against h = 192 stays normal.
                    int newState = pulled >= mHeaderHeight ? STATE_LOOSE : STATE_NORMAL;
                    // The listener fires only on a change of state, not on every move.
                    if (newState != mState) {
                        mState = newState;
                        if (mListener != null) {
                            if (mState == STATE_LOOSE) {
                                mListener.onLoose();
                            } else {
                                mListener.onNormal();
                            }
                        }
                    }
                }
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // On release or cancel, loose becomes refreshing with the header fully shown. A
                // running refresh keeps its header. Any other state snaps the header back out of
                // view.
                if (mState == STATE_LOOSE) {
                    mState = STATE_REFRESHING;
                    setHeaderOffset(0);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else if (mState != STATE_REFRESHING) {
                    setHeaderOffset(-mHeaderHeight);
                }
                return true;
            default:
                // Other actions, such as a second pointer, are left to LinearLayout.
                return super.onTouchEvent(ev);
        }
    }
}
