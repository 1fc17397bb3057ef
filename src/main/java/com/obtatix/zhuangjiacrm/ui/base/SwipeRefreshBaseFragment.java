/*
 * A base fragment that links a pull-to-refresh layout, a load-more scroll listener and a loading
 * dialog into one progress state. After the activity is created it wires the refresh layout, if
 * one was bound, so that a pull starts the dots and calls requestDataRefresh. Subclasses override
 * that method to fetch data. They finish by calling setRefresh(false) or one of the failure
 * callbacks, which stop the dots and the layout. showLoading posts a delayed setRefresh(true),
 * guarded by mLoadingPending, so a refresh that ends quickly never shows the indicator.
 */
package com.obtatix.zhuangjiacrm.ui.base;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import butterknife.BindView;

import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnRcvScrollListener;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.LoadingDots;
import com.obtatix.zhuangjiacrm.widget.MultiSwipeRefreshLayout;
import com.obtatix.zhuangjiacrm.widget.loading.ShapeLoadingDialog;

import rx.functions.Action1;

public abstract class SwipeRefreshBaseFragment extends BaseSuperFragment implements SwipeRefreshLayer{

    /**
     * Holds this fragment itself, assigned in onActivityCreated, not the host activity.
     */
    public SwipeRefreshBaseFragment mActivity;
    /**
     * Null when the layout has no such view; every use in this class checks it first.
     */
    @Nullable @BindView(R.id.swipe_refresh_layout) public MultiSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by requestDataRefresh and cleared only by setRefresh(false); read through
     * isRequestDataRefresh.
     */
    private boolean mIsRequestDataRefresh = false;
    /**
     * Set by showLoading, cleared by setRefresh(false) so a pending delayed show is skipped.
     */
    private boolean mLoadingPending = false;

    public OnRcvScrollListener onRcvScrollListener = new OnRcvScrollListener() {
        @Override
        public void onLoadMore() {
            // The superclass handling runs first, then the call goes to the overridable loadMore
            // hook.
            super.onLoadMore();
            SwipeRefreshBaseFragment.this.loadMore();
        }
    };
    /**
     * A no-op by default; subclasses override it to fetch the next page when the list scrolls to
     * its end.
     */
    public void loadMore() {

    }

    /**
     * Error callback of a look-up: a failure only clears the progress state.
     */
    protected final Action1<Throwable> loadFailed = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
        }
    };

    /**
     * Error callback of a submit: clears the progress state and says the submit failed.
     */
    protected final Action1<Throwable> submitFailed = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
            ToastUtil.show("提交失败");
        }
    };


    /**
     * Does the same as setLoadMoreEnable; both only toggle the scroll listener's flag.
     */
    public void setLoadEnable(boolean loadEnable){
        onRcvScrollListener.setLoadEnable(loadEnable);
    }

    /**
     * 设置是否完成加载更多  显示沙漏等
     */
    public void setCancleState(){
        setLoadingMore(false);
    }

    public void setLoadMoreEnable(boolean isEnable) {
        onRcvScrollListener.setLoadEnable(isEnable);
    }

    public void setLoadingMore(boolean loadingMore){
        // Passing true also shows the refresh indicator; passing false stops it and clears both
        // pending flags through setRefresh.
        setRefresh(loadingMore);
        onRcvScrollListener.setLoadingMore(loadingMore);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mActivity = this;
        trySetupSwipeRefresh();
    }
    private LoadingDots loadingDots;

    private MultiSwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * loadingDots and refreshListener stay null when no refresh layout is bound.
     */
    void trySetupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            // The dots are looked up inside the layout's first child, which is the header the
            // layout pulls down.
            loadingDots = (LoadingDots) (mSwipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots));

            refreshListener = new MultiSwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onNormal() {
                    LogUtils.i("刷新监听 =onNormal ");
                }
                @Override
                public void onLoose() {
                    LogUtils.i("刷新监听 =onLoose ");
                }

                @Override
                public void onRefresh() {
                    LogUtils.i("刷新监听 =onRefresh ");
                    loadingDots.startAnimation();
                    requestDataRefresh();
                }
            };
            mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
            // Header text is built from the App counters with units appended, e.g. 12 and 3 give
            // "12套" and "3万".
            mSwipeRefreshLayout.setStr(App.SourceNums+"套", App.FarmersIncome+"万");
        }
    }

    @Override
    public void requestDataRefresh() {
        mIsRequestDataRefresh = true;
    }

    @Override
    public void setRefresh(boolean requestDataRefresh) {
        if (mSwipeRefreshLayout != null) {
            // The false path resets both flags, stops the dots and stops the layout. The true path
            // only sets refreshing and leaves mIsRequestDataRefresh as it was.
            if(!requestDataRefresh){
                mIsRequestDataRefresh = false;
                mLoadingPending = false;
                loadingDots.stopAnimation();
                mSwipeRefreshLayout.stopRefresh();
            }else{
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    public boolean isRequestDataRefresh() {
        return mIsRequestDataRefresh;
    }

    /**
     * Prints the error and offers a retry action that calls requestDataRefresh again, which is
     * whatever the subclass has overridden it to do.
     */
    public void loadError(View layoutView, Throwable ex) {
        ex.printStackTrace();
        Snackbar.make(layoutView, R.string.snap_load_fail,Snackbar.LENGTH_LONG).setAction(R.string.retry,
                v -> requestDataRefresh()).show();
    }


    public void showLoading() {
        // Shows the indicator 358 ms later on the thread that calls this, unless setRefresh(false)
        // ran within that window.
        mLoadingPending = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each call posts its own runnable, but all of them read the same flag, so one
                // setRefresh(false) cancels every pending show.
                if (mLoadingPending) {
                    setRefresh(true);
                }
            }
        },358);
    }

    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * The dialog is built once against the current activity and reused on later calls.
     */
    public void showProgress(){
        if (shapeLoadingDialog == null){
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
                    .loadText("正在加载中...")
                    .build();
            shapeLoadingDialog.show();
        } else {
            shapeLoadingDialog.show();
        }
    }

    /**
     * Has no effect until showProgress has created the dialog.
     */
    public void setLoadingTip(String tip, boolean isCancleOutSide){
        if (shapeLoadingDialog != null){
            shapeLoadingDialog.setLoadingText(tip);
            shapeLoadingDialog.setCanceledOnTouchOutside(isCancleOutSide);
        }
    }

    @Override
    public void dismiss() {
        if (shapeLoadingDialog != null){
            shapeLoadingDialog.dismiss();
        }
    }

}
