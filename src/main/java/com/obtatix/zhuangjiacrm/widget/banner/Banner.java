// 图片轮播：ViewPager 显示 setImages 的图片，start() 后每隔 delayTime 毫秒自动翻到下一张（最后一张后回到第一张）
package com.obtatix.zhuangjiacrm.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    /**
     * Image sources are handed to the loader as they are. setImages copies them in, so later
     * changes to the caller's list do not affect this list.
     */
    private final List<Object> mImageUrls = new ArrayList<>();
    private GlideImageLoader mImageLoader = new GlideImageLoader();
    private int mDelayTime = 3000;
    /**
     * Read by mTask and by the touch handling. It decides whether the page-turn chain keeps
     * running.
     */
    private boolean mAutoPlay;
    private OnBannerListener mListener;
    /**
     * The single external page listener. It can be replaced at any time because the listener
     * registered in the constructor forwards to whatever is set here.
     */
    private ViewPager.OnPageChangeListener mPageListener;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // Turns one page and schedules itself again. With 3 images at index 2, the next page
            // is (2 + 1) % 3 = 0. With autoplay off or at most one image, the chain stops until
            // startAutoPlay posts it again.
            int count = mImageUrls.size();
            if (mAutoPlay && count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                postDelayed(mTask, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registered once, so setOnPageChangeListener replaces the target instead of adding more
        // listeners. Each call is null-checked.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageListener != null) {
                    mPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mPageListener != null) {
                    mPageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageListener != null) {
                    mPageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        // Replaces the contents, and null leaves the list empty. The pager is not told, so call
        // start() afterwards to rebuild the pages.
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(GlideImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** 自动翻页间隔，毫秒 */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    /** 按当前图片生成页面并开始自动轮播 */
    public Banner start() {
        // A fresh adapter each time builds pages from the current list and returns to the first
        // page.
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        // Removing before posting keeps exactly one pending task when startAutoPlay is called
        // repeatedly.
        removeCallbacks(mTask);
        postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        removeCallbacks(mTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The pending page turn is cancelled while a finger is down, so the page does not flip
            // under the user.
            removeCallbacks(mTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mAutoPlay) {
                // On release or cancel, the full delay starts over, but only while autoplay is on.
                removeCallbacks(mTask);
                postDelayed(mTask, mDelayTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain when the view leaves the window. mAutoPlay stays true, so a later touch
        // release or startAutoPlay posts it again.
        removeCallbacks(mTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page gets a new ImageView. destroyItem removes it when ViewPager drops the
            // page.
            ImageView imageView = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImageUrls.get(position), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The captured position is the index into the image list.
                        mListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
