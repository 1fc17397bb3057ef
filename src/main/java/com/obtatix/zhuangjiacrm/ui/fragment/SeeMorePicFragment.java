/*
 * Shows one image full-size: createView reads the "imageUrl" string from the fragment's arguments
 * and has Glide load it into the bound image view, with the hosting activity as Glide's lifecycle
 * owner.
 */
package com.obtatix.zhuangjiacrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjiacrm.widget.MyImageView;

public class SeeMorePicFragment extends SwipeRefreshBaseFragment {
    @BindView(R.id.iv_image)
    MyImageView ivImage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_pic;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle; getArguments() returning null
        // here would throw before any image loads.
        String url = getArguments().getString("imageUrl");
        Glide
                .with(getActivity())
                .load(url)
                .into(ivImage);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
