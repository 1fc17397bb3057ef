// Base activity: sets the layout from setLayoutId, binds ButterKnife, wires the title bar, loading dialog and photo picking.
package com.obtatix.zhuangjiacrm.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.TakePhotoHelper;
import com.obtatix.zhuangjiacrm.widget.loading.ShapeLoadingDialog;

import org.devio.takephoto.model.TResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Subclasses supply setLayoutId and may override setTitle and takeSuccess. The views, title bar
 * and loading dialog are ready once super.onCreate returns.
 */
public abstract class BaseActivity extends AppCompatActivity implements TakePhotoHelper.Host {
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;
    private ShapeLoadingDialog shapeLoadingDialog;
    private TakePhotoHelper takePhotoHelper;
    /**
     * Holds requests registered through addDisposable; onDestroy clears it so their callbacks stop
     * reaching a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * true: 页面自己处理返回键(top_left), 基类不再直接关闭页面
     */
    private boolean isBack;

    /**
     * Layout resource passed to setContentView, read once per creation.
     */
    public abstract int setLayoutId();

    /**
     * 标题栏(top_center)文字, null 时不设置
     */
    public String setTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        takePhotoHelper = new TakePhotoHelper(this, this);
        // The helper is created and given the saved state before the layout is set, so state
        // stored by onSaveInstanceState survives a recreation.
        takePhotoHelper.onRestoreInstanceState(savedInstanceState);
        setContentView(setLayoutId());
        // 子类的 @BindView 在 super.onCreate 返回后即可使用
        unbinder = ButterKnife.bind(this);
        // Built after the layout is set; showLoading and dismissLoading null-check it in case they
        // run earlier.
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                .loadText("加载中...")
                .build();
        // Must follow setContentView, because it looks up top_center and top_left in the inflated
        // layout; a layout without them just skips the title or back handling.
        initTitleBar();
    }

    private void initTitleBar() {
        View titleView = findViewById(R.id.top_center);
        String title = setTitle();
        // The title is applied only when top_center is a TextView.
        if (title != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View back = findViewById(R.id.top_left);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While isBack is true this listener does nothing, which leaves closing to the
                    // page itself.
                    if (!isBack) {
                        hideKeyboard();
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Read at click time, so it can be changed at any point after onCreate.
     */
    public void setIsBack(boolean isBack) {
        this.isBack = isBack;
    }

    public void showLoading() {
        // Skipped while the activity is finishing, so the dialog is not shown over a closing
        // window.
        if (shapeLoadingDialog != null && !isFinishing()) {
            shapeLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Dismisses only a showing dialog, so repeated calls such as the one in onDestroy do
        // nothing.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
    }

    public void setLoadingText(String text) {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.setLoadingText(text);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Nothing happens when no view has focus or the focused view is not attached to a window.
        if (imm != null && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 拍照, 结果回调 takeSuccess
     */
    public void takePhoto() {
        takePhotoHelper.takePhoto();
    }

    /**
     * 相册选一张
     */
    public void takeAlbum() {
        takePhotoHelper.takeAlbum();
    }

    /**
     * 相册选多张, 最多 limit 张
     */
    public void takeAlbum(Integer limit, boolean crop) {
        takePhotoHelper.takeAlbum(limit, crop);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The default only logs the image count; subclasses override it to use the images.
        LogUtils.i("takeSuccess: " + result.getImages().size() + " 张");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo helper gets the first claim on every result, and only results it does not
        // consume reach super.
        if (takePhotoHelper.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the helper state so a camera or album round trip can resume after the activity is
        // recreated.
        takePhotoHelper.onSaveInstanceState(outState);
    }

    /** Keeps a request so that it is disposed when the screen is destroyed. */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed and the loading dialog is dismissed before
        // super.onDestroy, then views are unbound.
        disposables.clear();
        dismissLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
