// Base of the older screens: layout from providerLayoutId, ButterKnife, optional pull-to-refresh, load-more paging, progress dialog, rx1 subscriptions, refresh broadcasts and photo picking.
package com.obtatix.zhuangjiacrm.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.listener.OnRcvScrollListener;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.TakePhotoHelper;
import com.obtatix.zhuangjiacrm.widget.LoadingDots;
import com.obtatix.zhuangjiacrm.widget.MultiSwipeRefreshLayout;
import com.obtatix.zhuangjiacrm.widget.loading.ShapeLoadingDialog;

import org.devio.takephoto.model.TResult;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base activity for paged and refreshable screens. onCreate restores the photo helper, sets
 * providerLayoutId, binds views and wires pull-to-refresh when the layout has one. Subclasses
 * drive their requests through requestDataRefresh, loadMore and the failure callbacks. onDestroy
 * releases the receiver, subscriptions, dialog and bindings.
 */
public abstract class SwipeRefreshBaseActivity extends AppCompatActivity implements SwipeRefreshLayer, TakePhotoHelper.Host {
    protected Context mContext;
    protected Activity mActivity;
    /** 分页: 当前页(从1开始)和每页条数 */
    protected int pageNo = 1;
    protected int pageSize = 10;

    /**
     * Optional binding: layouts without this id leave it null, so each use is null-checked.
     */
    @Nullable @BindView(R.id.swipe_refresh_layout) public MultiSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by requestDataRefresh and readable through isRequestDataRefresh. It is cleared only by
     * setRefresh(false), and only when the layout has a refresh view.
     */
    private boolean mIsRequestDataRefresh = false;
    /**
     * Set by showLoading, cleared by setRefresh(false) so a pending delayed show is skipped.
     */
    private boolean mLoadingPending = false;
    private LoadingDots loadingDots;
    private Unbinder unbinder;
    private ShapeLoadingDialog shapeLoadingDialog;
    private CompositeSubscription mCompositeSubscription;
    private TakePhotoHelper takePhotoHelper;
    private boolean isReceiverRegistered;

    /**
     * Attach this listener to a list so that scrolling near the end calls this activity's
     * loadMore. setLoadEnable and setLoadingMore change its flags.
     */
    public OnRcvScrollListener onRcvScrollListener = new OnRcvScrollListener() {
        @Override
        public void onLoadMore() {
            super.onLoadMore();
            SwipeRefreshBaseActivity.this.loadMore();
        }
    };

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
     * Error callback of a paged list: as loadFailed, and a failed load-more's page is asked for
     * again by the next one.
     */
    protected final Action1<Throwable> pageFailed = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            loadFailed.call(throwable);
            // Example: a failure at pageNo 3 leaves 2, while a failure at pageNo 1 leaves 1, so
            // the page never drops below 1.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    };

    /**
     * There is a single receiver instance, so one registration pairs with the one unregister in
     * onDestroy.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleReceiver(context, intent);
        }
    };

    public abstract int providerLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        takePhotoHelper = new TakePhotoHelper(this, this);
        // The helper's state comes back from the bundle that onSaveInstanceState filled, before
        // the layout is set.
        takePhotoHelper.onRestoreInstanceState(savedInstanceState);
        setContentView(providerLayoutId());
        // trySetupSwipeRefresh depends on this binding having already set mSwipeRefreshLayout, or
        // left it null.
        unbinder = ButterKnife.bind(this);
        trySetupSwipeRefresh();
    }

    /**
     * 监听这些 action 的应用内广播(如 AppHelper.ACTION_REFRESH), 收到后交给 handleReceiver
     */
    protected void registerReceiver(String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        // From API 33 on, the flagged overload is used with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from inside this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // onDestroy unregisters only when this is set, because unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        isReceiverRegistered = true;
    }

    /**
     * 收到 registerReceiver 登记的广播, 子类按 action 处理
     */
    protected void handleReceiver(Context context, Intent intent) {
        LogUtils.i("收到广播 " + intent.getAction());
    }

    private void trySetupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            // The refresh layout must have at least one child. When that child holds no
            // loadingDots view, the field stays null, and each use checks for that.
            loadingDots = (LoadingDots) (mSwipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots));
            mSwipeRefreshLayout.setOnRefreshListener(new MultiSwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onNormal() {
                }

                @Override
                public void onLoose() {
                }

                @Override
                public void onRefresh() {
                    if (loadingDots != null) {
                        loadingDots.startAnimation();
                    }
                    // A pull starts the dots, then enters requestDataRefresh, the method
                    // subclasses override to reload.
                    requestDataRefresh();
                }
            });
            // The header text is built from two App values, each followed by a fixed unit suffix.
            mSwipeRefreshLayout.setStr(App.SourceNums + "套", App.FarmersIncome + "万");
        }
    }

    /**
     * 加载更多, 子类重写
     */
    public void loadMore() {
    }

    @Override
    public void requestDataRefresh() {
        // The base only records the flag, so an override that skips super leaves
        // isRequestDataRefresh false.
        mIsRequestDataRefresh = true;
    }

    @Override
    public void setRefresh(boolean requestDataRefresh) {
        if (mSwipeRefreshLayout != null) {
            if (!requestDataRefresh) {
                mIsRequestDataRefresh = false;
                // Clearing this makes a showLoading still inside its delay do nothing, so a load
                // that already ended does not bring the spinner back.
                mLoadingPending = false;
                if (loadingDots != null) {
                    loadingDots.stopAnimation();
                }
                mSwipeRefreshLayout.stopRefresh();
            } else {
                // Passing true only shows the spinner and leaves both flags as they are.
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    public boolean isRequestDataRefresh() {
        return mIsRequestDataRefresh;
    }

    public void setLoadEnable(boolean loadEnable) {
        onRcvScrollListener.setLoadEnable(loadEnable);
    }

    /**
     * 加载结束: 收起刷新头和加载更多状态
     */
    public void setCancleState() {
        // setCancleState ends both states in one call: the refresh header stops and the scroll
        // listener is told that loading more has finished.
        setLoadingMore(false);
    }

    public void setLoadingMore(boolean loadingMore) {
        setRefresh(loadingMore);
        onRcvScrollListener.setLoadingMore(loadingMore);
    }

    public void loadError(View layoutView, Throwable ex) {
        ex.printStackTrace();
        // The retry action re-enters requestDataRefresh, the same path a pull takes.
        Snackbar.make(layoutView, R.string.snap_load_fail, Snackbar.LENGTH_LONG).setAction(R.string.retry,
                v -> requestDataRefresh()).show();
    }

    public void showLoading() {
        mLoadingPending = true;
        // The no-argument Handler uses the calling thread's looper, so this must run on a looper
        // thread. Example: a load that ends after 200 ms calls setRefresh(false) first, so the run
        // at 358 ms finds the flag cleared and shows no spinner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoadingPending) {
                    setRefresh(true);
                }
            }
        }, 358);
    }

    public void showProgress() {
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .loadText("正在加载中...")
                    .build();
        }
        if (!isFinishing()) {
            shapeLoadingDialog.show();
        }
    }

    public void dismiss() {
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 页面关闭时统一取消的请求
     */
    public void addSubscription(Subscription s) {
        // The composite is created on the first add. Every subscription added here is unsubscribed
        // together in onDestroy.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    public void takePhoto() {
        takePhotoHelper.takePhoto();
    }

    public void takeAlbum() {
        takePhotoHelper.takeAlbum();
    }

    public void takeAlbum(Integer limit, boolean crop) {
        takePhotoHelper.takeAlbum(limit, crop);
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtils.i("takeSuccess: " + result.getImages().size() + " 张");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper sees each result first, and the activity's default handling runs only for
        // requests the helper does not claim.
        if (takePhotoHelper.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        takePhotoHelper.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The receiver and subscriptions are released before the dialog and bindings, so no late
        // callback reaches views that have already been unbound.
        if (isReceiverRegistered) {
            unregisterReceiver(receiver);
        }
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        dismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
