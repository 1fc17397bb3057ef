/*
 * Shows one village's detail screen for the village code passed in the "countryCode" intent extra.
 * On create and on each "country&list" bus message it requests the detail from the API, decrypts
 * and parses the reply, and hands it to initUI, which fills the banner, labels, conditions,
 * management master and agent list. initUI also derives code, masterCode and remarks, which the
 * click handlers pass to the next screens, so before the first successful load those hold null,
 * null and "". The stored role id decides whether the edit action or the bottom button area is
 * shown.
 */
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.DetailMyVillageEntity;
import com.obtatix.zhuangjiacrm.bean.MessageEvent;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.ui.activity.release.ReleaseVillageInfoActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.AgentVillageListsAdapter;
import com.obtatix.zhuangjiacrm.utils.AESUtils;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.LogUtils;
import com.obtatix.zhuangjiacrm.utils.SPUtil;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.MyListView;
import com.obtatix.zhuangjiacrm.widget.RecyclerScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.view.BannerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.obtatix.zhuangjiacrm.config.Constants;

public class DetailMyVillageActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.banner1)
    BannerView banner1;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.lable1)
    TextView lable1;
    @BindView(R.id.lable2)
    TextView lable2;
    @BindView(R.id.lable3)
    TextView lable3;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_periphery)
    TextView tvPeriphery;
    @BindView(R.id.tv_traffic)
    TextView tvTraffic;
    @BindView(R.id.civ_head_manager)
    CircleImageView civHeadManager;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_manager_post)
    TextView tvManagerPost;
    @BindView(R.id.tv_manager_phone)
    TextView tvManagerPhone;
    @BindView(R.id.rv_agent_list)
    MyListView rvAgentList;
    @BindView(R.id.nsv)
    RecyclerScrollView nsv;
    @BindView(R.id.top_center)
    TextView topCenter;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    private String countryCode;
    /**
     * Country part of the last parsed reply; replaced on every load.
     */
    private DetailMyVillageEntity.CountryDetailAndMasterBean.CountryBean bean;
    /**
     * Banner image URLs, rebuilt from scratch on each load and read by position in the banner's
     * view factory.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private DetailMyVillageEntity.CountryDetailAndMasterBean.CountryManagementMasterBean managementMasterBean;
    private List<DetailMyVillageEntity.CountryDetailAndMasterBean.CountryAgentMasterListBean> agentList = new ArrayList<>();
    /**
     * Pipe-joined zids of the management master and all agents, handed to the viewing-record list.
     */
    private String remarks = "";
    int position = -1;
    private String code; // 用来传编号给(户型信息)
    private String masterCode; // 业绩 传给业绩界面值
    /**
     * Null until the first successful load; the edit click checks it before reading from it.
     */
    private DetailMyVillageEntity dmvEntity;
    private String roleId; // 账号权限

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Only the extra is read here; the edit click later takes the code from the loaded entity
        // instead.
        countryCode = getIntent().getStringExtra("countryCode");
        roleId = SPUtil.getRoleId();
        // For the director role the bottom button area is made visible only in initUI, after data
        // arrives, while other roles hide it here at once.
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) { // 该角色隐藏编辑功能
            tvTopRight.setVisibility(View.GONE); // 编辑功能
        } else {
            tvTopRight.setText("编辑");
            tvTopRight.setVisibility(View.VISIBLE); // 编辑功能
            llManager.setVisibility(View.VISIBLE);
            rlButton.setVisibility(View.GONE);
        }

        findCountryDetailAndMaster(); // 村落详情 --------------------接口
    }

    // 收到刷新消息后重新加载详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Any other bus message is ignored, so only this exact string triggers a reload.
        if ("country&list".equals(event.getMessage())) {
            findCountryDetailAndMaster(); // 村落详情 --------------------接口
        }
    }

    // 村落详情 --------------------接口
    private void findCountryDetailAndMaster() {
        showLoading();
        // Parameters are encoded as a whole map by AppHelper and sent with the device id and
        // version name; the call runs on an io thread and its result is delivered on the main
        // thread, so initUI can touch views.
        APIService apiService = new RetrofitUtil().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        SPUtil.getUser().getUser().getUserCode(); // 用户id
        map.put("countryCode", countryCode);
        apiService.findCountryDetailAndMaster(AppHelper.enCodeParamForRetrofit(map), AppHelper.getDeviceId() ,AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        dismissLoading();
                        // Only a success code leads to parsing; the data field is an encrypted
                        // string that is decrypted before Gson maps it to the entity.
                        if (baseResponse.code == Constants.SUCCESS) {
                            LogUtils.showLong("我的村落详情" + AESUtils.desAESCode(baseResponse.data));
                            dmvEntity = new Gson().fromJson(AESUtils.desAESCode(baseResponse.data), DetailMyVillageEntity.class);
                            initUI();
                        } else {
                            ToastUtil.show(baseResponse.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse failure the loader is closed and a message is
                        // shown to the user.
                        throwable.printStackTrace();
                        dismissLoading();
                        ToastUtil.show("加载失败");
                    }
                });
    }

    private void initUI() {
        if (Constants.ROLEID_DIRECTOR.equals(roleId)) { // 该角色隐藏编辑功能
            tvTopRight.setVisibility(View.GONE); // 编辑功能
            rlButton.setVisibility(View.VISIBLE);
        }
        // 轮播数据
        picList.clear();
        remarks = "";
        // The page title, the name field and the detail-info field all get the country name.
        bean = dmvEntity.getCountryDetailAndMaster().getCountry();
        topCenter.setText(bean.getCountryName()); // 村落名
        tvCountryName.setText(bean.getCountryName());
        tvDetailInfo.setText(bean.getCountryName());
        initLable(bean.getLables()); // 处理标签
        tvPeriphery.setText(bean.getSurroundCondition()); // 村落周边条件
        tvTraffic.setText(bean.getTrafficCondition()); // 村落交通条件
        // 轮播
        String mainPic = bean.getMainPic();
        String detailPics = bean.getDetailPics();
        // The main picture, when present, is always the first banner slide.
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        LogUtils.i("picList== " + picList.size());
        if (!TextUtils.isEmpty(detailPics)) {
            // Detail pictures are added back to front and empty segments are skipped, e.g. mainPic
            // "a" with detailPics "b||c" gives [a, c, b].
            String[] s = detailPics.split("\\|");
            for (int i = s.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(s[i])) {
                    picList.add(s[i]);
                }
            }
        }
        banner1.setViewFactory(new BannerView.ViewFactory() {
            @Override
            public View create(Object model, int position, ViewGroup container) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Loads through the application context, so the request is not tied to this
                // container's view.
                Glide.with(container.getContext().getApplicationContext()).load(picList.get(position)).into(imageView);
                return imageView;
            }
        });
        banner1.setDataList(picList);
        //启动滚动
        banner1.start();
        // 轮播结束
        // 所属管理
        managementMasterBean = dmvEntity.getCountryDetailAndMaster().getCountryManagementMaster();
        // Without a management master, the manager fields keep their earlier text and masterCode
        // is not set by this load.
        if (managementMasterBean != null) {
            tvManagerName.setText(managementMasterBean.getMasterName());
            tvManagerPhone.setText(managementMasterBean.getPhone());
            // "1" is the village head and "2" the party secretary; any other type shows the third
            // title.
            if ("1".equals(managementMasterBean.getControllerType())) {
                tvManagerPost.setText("村长");
            } else if ("2".equals(managementMasterBean.getControllerType())) {
                tvManagerPost.setText("村支书");
            } else {
                tvManagerPost.setText("村(支部)委员");
            }
            // code starts as the management master's code, but any agent below replaces it.
            code = managementMasterBean.getMasterCode(); // 到时候传给户型信息
            // Each zid is followed by a pipe, so the trailing one is removed further down.
            remarks = remarks + managementMasterBean.getZid() + "|";
            masterCode = managementMasterBean.getMasterCode(); // 到时候传给业绩
        }
        // --------------------------
        agentList = dmvEntity.getCountryDetailAndMaster().getCountryAgentMasterList();
        // The first agent's master code wins for the house-type list, e.g. agents [A, B] make code
        // A's masterCode whatever the management master had.
        if (agentList.size() > 0) {
            code = agentList.get(0).getMasterCode(); // 到时候传给户型信息
            for (int i = 0; i < agentList.size(); i++) {
                remarks = remarks + agentList.get(i).getZid() + "|";
            }
        }
        // remarks is built only from zid-plus-pipe pieces, so a non-empty value always ends with a
        // pipe; e.g. zids 5, 7, 9 give "5|7|9|" and then "5|7|9". When there is no master and no
        // agents it stays "" and is left alone.
        if (!TextUtils.isEmpty(remarks) || remarks.endsWith("|")) {
            remarks = remarks.substring(0, remarks.length() - 1);
        }
        // Keeping the list unfocusable and scrolling the scroll view to its top stops the page
        // from opening at the agent list when the adapter is set.
        rvAgentList.setFocusable(false);
        nsv.smoothScrollTo(0, 0);
        // A new adapter is built on every load over the list from the reply.
        AgentVillageListsAdapter agentVillageListsAdapter = new AgentVillageListsAdapter(mActivity, agentList);
        rvAgentList.setAdapter(agentVillageListsAdapter);
    }

    // 处理标签
    private void initLable(String labels) {
        // Up to three labels are shown; split drops trailing empties, and only the first three of
        // four or more are shown.
        lable1.setVisibility(View.GONE);
        lable2.setVisibility(View.GONE);
        lable3.setVisibility(View.GONE);
        // Hiding all three first means a reload with fewer labels does not leave old ones visible.
        if (!TextUtils.isEmpty(labels)) {
            String[] split = labels.split("\\|");
            // Examples: "a|b|c|d" gives 4 parts and shows a, b, c; "a||" splits to ["a"] and shows
            // one; "|a" gives ["", "a"] and shows an empty first label and a.
            switch (Math.min(split.length, 3)) {
                case 3:
                    lable1.setText(split[0]);
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setText(split[1]);
                    lable2.setVisibility(View.VISIBLE);
                    lable3.setText(split[2]);
                    lable3.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    lable1.setText(split[0]);
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setText(split[1]);
                    lable2.setVisibility(View.VISIBLE);
                    break;
                // Labels not filled in stay hidden.
                case 1:
                    lable1.setText(split[0]);
                    lable1.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int setLayoutId() {
        // Layout id supplied to the base activity.
        return R.layout.activity_detail_my_village;
    }

    @Override
    public String setTitle() {
        // Title text supplied to the base activity.
        return "我的村落";
    }

    @OnClick({R.id.top_left, R.id.tv_top_right, R.id.rl_village_data, R.id.rl_house_info, R.id.rl_look_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.tv_top_right: // 编辑
                // A tap before data is loaded does nothing.
                if (dmvEntity == null) {
                    break;
                }
                // Both branches open the same release screen with the same extra; for the director
                // role the edit action is hidden, so this branch is reached only if it is shown
                // again.
                if (Constants.ROLEID_DIRECTOR.equals(roleId)) {
                    Intent intentXiaoshou = new Intent(mActivity, ReleaseVillageInfoActivity.class);
                    // dmvEntity is null until the first load succeeds, so edit does nothing
                    // before then.
                    intentXiaoshou.putExtra("countryCode", dmvEntity.getCountryDetailAndMaster().getCountry().getCountryCode());
                    startActivity(intentXiaoshou);
                } else {
                    Intent intentJinLi = new Intent(mActivity, ReleaseVillageInfoActivity.class);
                    intentJinLi.putExtra("countryCode", dmvEntity.getCountryDetailAndMaster().getCountry().getCountryCode());
                    startActivity(intentJinLi);
                }
                break;
            case R.id.rl_village_data: // 村落数据
                // masterCode is null here if no management master came back in any load.
                Intent intent2 = new Intent(mActivity, AchievementActivity.class);
                intent2.putExtra("type", "manage");
                intent2.putExtra("masterCode", masterCode);
                startActivity(intent2);
                break;
            case R.id.rl_house_info: // 户型信息列表（通过“编号”获取户型列表）
                // code comes from the first agent, or from the management master when there are no
                // agents.
                Intent intent3 = new Intent(mActivity, VillageSourceListActivity.class);
                intent3.putExtra("code", code);
                startActivity(intent3);
                break;
            case R.id.rl_look_info: // 带看记录
                Intent intent4 = new Intent(mActivity, VillageLookListActivity.class);
                // An empty string is passed when there was neither a management master nor any
                // agent.
                intent4.putExtra("remarks", remarks);
                startActivity(intent4);
                break;
        }
    }


}
