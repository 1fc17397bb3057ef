// Base of the older fragments: inflates getLayoutId, binds ButterKnife, calls createView, and offers photo picking.
package com.obtatix.zhuangjiacrm.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.TakePhotoHelper;

import org.devio.takephoto.model.TResult;

/**
 * Base fragment that inflates getLayoutId, binds ButterKnife to the inflated view and hands both
 * to createView. It routes photo picking and activity results through a TakePhotoHelper that it
 * creates in onCreate and keeps for the fragment's lifetime.
 */
public abstract class BaseSuperFragment extends Fragment implements TakePhotoHelper.Host {
    private Unbinder unbinder;
    private TakePhotoHelper takePhotoHelper;

    public abstract int getLayoutId();

    public abstract void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takePhotoHelper = new TakePhotoHelper(this, this);
        // State is restored here, before any view exists, from the same bundle that
        // onSaveInstanceState writes the helper's state into.
        takePhotoHelper.onRestoreInstanceState(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 布局id为0的页面没有界面, 给一个空的容器
        View view = getLayoutId() == 0 ? new FrameLayout(inflater.getContext())
                : inflater.inflate(getLayoutId(), container, false);
        // The inflated view is the binding source because the fragment has no content view of its
        // own. With a layout id of 0, binding runs against the empty FrameLayout.
        unbinder = ButterKnife.bind(this, view);
        // An exception from createView is logged and swallowed, so the view is still returned and
        // the fragment is shown even if its setup stopped partway.
        try {
            createView(container, view, savedInstanceState);
        } catch (Exception e) {
            LogUtils.e("createView: " + e);
            e.printStackTrace();
        }
        return view;
    }

    /**
     * 关闭加载框, 子类重写
     */
    public void dismiss() {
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
        // Default only logs the picked image count; subclasses override it to use the images.
        LogUtils.i("takeSuccess: " + result.getImages().size() + " 张");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The helper sees each result first. When it reports the request as its own, the default
        // handling is skipped.
        if (takePhotoHelper.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        takePhotoHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // dismiss runs while the views are still bound. Nulling unbinder keeps a later
        // onDestroyView from unbinding twice, which the binders reject with IllegalStateException.
        dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
