/*
 * Shows a first-run welcome gallery fetched from the server, then routes to MainActivity if a
 * local user is stored, or to LoginActivity otherwise. getData saves the reply with SPUitl and
 * splits its picture URLs on | into ViewPager pages tied to a CirclePageIndicator. Reaching the
 * last page, or having only one page, reveals the home button and starts a Timer that fills the
 * round progress bar and navigates when it completes. A non-success reply or a request error skips
 * the gallery and navigates at once.
 */
package com.obtatix.zhuangjiacrm.ui.activity.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.App;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.javabean.Splash;
import com.obtatix.zhuangjiacrm.network.APIFactory;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUitl;
import com.obtatix.zhuangjiacrm.widget.RoundProgressBarWidthNumber;
import com.obtatix.zhuangjiacrm.widget.view.CirclePageIndicator;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.obtatix.zhuangjiacrm.config.Constants;

public class SplashFirsttimeActivity extends FragmentActivity {
    private static final String TAG = "lq";
    private GalleryPagerAdapter adapter;
    /**
     * Page count for the adapter. It is set from mUrlAry's length before the adapter exists, so
     * getCount always matches the array.
     */
    private int imagesNum = 1;
    private Button btnHome;
    private CirclePageIndicator indicator;
    private ViewPager pager;
    private Context mContext;
    @BindView(R.id.rl_skip)
    RelativeLayout mSkip;
    @BindView(R.id.prog)
    RoundProgressBarWidthNumber prog;
    /**
     * Picture URLs, one per page; empty until the welcome reply arrives.
     */
    private String[] mUrlAry = {};
    private int progNum = 0;
    private Timer timer;
    private TimerTask timerTask;
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_firsttime);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mContext = this;
        getData();
    }

    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("success", "true");
        // Kept so onDestroy can unsubscribe. The request body is an encoded empty map.
        mSubscription = api.queryWelcome(AppHelper.enCodeParamForRetrofit(new HashMap<String, String>()), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("str-->" + str);
                    if (Constants.SUCCESS == rbResponse.code) {

                        Splash mSplash = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                Splash.class);
                        // The still-encrypted data is what gets saved; the parsed copy is used
                        // only to pick picture URLs.
                        SPUitl.saveSourceNums(rbResponse.data);
                        String url;
                        // Open-screen pictures take precedence; position pictures are used only
                        // when that field is null.
                        if (mSplash.getSpecialPosConts().getOpenScreenPics() != null) {
                            url = mSplash.getSpecialPosConts().getOpenScreenPics();
                        } else {
                            url = mSplash.getSpecialPosConts().getPositionPics();
                        }
                        // The | is escaped because it is a regex metacharacter. For example,
                        // "a.png|b.png" gives two pages, and an empty string gives one empty
                        // entry, which is one blank page.
                        mUrlAry = url.split("\\|");
                        imagesNum = mUrlAry.length;
                        initGuideGallery();
                    } else {
                        LogUtils.i("code ==  " + rbResponse.code);
                        goMainActivity();
                    }
                }, throwable -> {
                    LogUtils.i("throwable");
                    goMainActivity();
                });

    }

    private void initGuideGallery() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                goMainActivity();
            }
        });

        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setVisibility(View.VISIBLE);
        adapter = new GalleryPagerAdapter();
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);

        // With a single page no page change fires, so the home button and the timer are started
        // here directly.
        if (imagesNum <= 1) {
            btnHome.setVisibility(View.VISIBLE);
            startTimer();
        }
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Each arrival on the last page replays the fade-in and restarts the progress from
                // 0.
                if (position == imagesNum - 1) { //最后一页
                    btnHome.setVisibility(View.VISIBLE);
                    btnHome.startAnimation(fadeIn);
                    mSkip.setVisibility(View.VISIBLE);
                    startTimer();
                } else {
                    // Leaving the last page stops the countdown and hides both exits.
                    closeTimer();
                    mSkip.setVisibility(View.GONE);
                    btnHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Both branches finish this activity, so back never returns to the splash.
     */
    private void goMainActivity() {
        if (SPUitl.getLocalUser() != null) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
        }


    }

    @OnClick(R.id.rl_skip)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_skip:
                // The timer is stopped first so its task cannot also call goMainActivity.
                closeTimer();
                goMainActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a late reply from building the gallery or navigating after destroy.
        if (mSubscription != null)
            mSubscription.unsubscribe();
        closeTimer();
    }

    public class GalleryPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            return imagesNum;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView item = new ImageView(mContext);
            item.setScaleType(ImageView.ScaleType.FIT_XY);
            String url = mUrlAry[position];
            // Empty entries, such as the one from splitting an empty string, leave the image
            // blank.
            if (!TextUtils.isEmpty(url))
                Glide.with(mContext).load(url).into(item);
            container.addView(item);

            return item;

        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }
    }

    /**
     * Restarts the progress from 0. The timer and task are created only after closeTimer has
     * cleared them, since a TimerTask can be scheduled only once.
     */
    private void startTimer() {
        progNum = 0;
        if (timer == null)
            timer = new Timer();
        if (timerTask == null)
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // At 3 per tick, progress reaches 99 after 33 ticks and 102 on the 34th, about
                    // 3.3 seconds after start.
                    progNum = progNum + 3;
                    prog.setProgress(progNum);
                    if (progNum >= 100) {
                        // Stops further ticks without clearing the fields; onDestroy's closeTimer
                        // clears them later.
                        timer.cancel();
                        timerTask.cancel();
                        goMainActivity();
                    }

                }
            };
        // advance the progress every 100 ms, starting immediately
        timer.schedule(timerTask, 0, 100);

    }

    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
            if (timerTask != null)
                timerTask.cancel();
            // Clearing both fields lets the next startTimer build fresh instances. When no timer
            // exists, closeTimer does nothing.
            timer = null;
            timerTask = null;
        }
    }

}
