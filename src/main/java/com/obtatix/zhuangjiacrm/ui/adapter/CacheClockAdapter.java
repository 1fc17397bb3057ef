/*
 * Lists clock-in records stored locally and lets the user upload each one from its row's save
 * button. The record's type picks the endpoint: "1" calls saveAttendanceClock, "2" calls
 * updateClock, and any other value does nothing. Both build a multipart request from the record's
 * saved parameter string, the app version and the device id, and add any image files whose paths
 * are set. The request runs on an IO thread, and the result comes back on the main thread. On a
 * success code the record is deleted from the local database and the list is reloaded from it;
 * otherwise the server's message is shown.
 */
package com.obtatix.zhuangjiacrm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtatix.zhuangjiacrm.MyApp;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.bean.BaseResponse;
import com.obtatix.zhuangjiacrm.bean.CacheClockEntity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.network.APIService;
import com.obtatix.zhuangjiacrm.network.RetrofitUtil;
import com.obtatix.zhuangjiacrm.utils.AppHelper;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.utils.UtilDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.obtatix.zhuangjiacrm.config.Constants;

public class CacheClockAdapter extends RecyclerView.Adapter<CacheClockAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<CacheClockEntity> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Fetched from the application object only after a successful upload; used to delete the
     * record and reload the list.
     */
    private UtilDao dao;

    /**
     * context must be the MyApp instance, because the success handlers cast it to reach the
     * database, and any other Context would throw ClassCastException there.
     */
    public CacheClockAdapter(Context context, List<CacheClockEntity> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cacheclock, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CacheClockEntity entity = mData.get(position);
        // Values are set as stored, with no null fallback.
        holder.tv_address.setText(entity.getContent());
        holder.tvcreateDate.setText(entity.getCreatTime());
        holder.tvtitle.setText(entity.getTitle());
        // Each bind sets a new listener, replacing the one from the holder's earlier entry. At
        // click time it reads the entry again from the current mData, using the position captured
        // at bind.
        holder.tvsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheClockEntity entity2 = mData.get(position);
                if (entity2.getType().equals("1")){
                    saveAttendanceClock(entity2);
                }else if (entity2.getType().equals("2")){
                    updateClock(entity2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void saveAttendanceClock(CacheClockEntity ent) {
        ToastUtil.show("请你稍等正在请求数据...");
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService mApiService = retrofitUtil.create(APIService.class);

        // The saved string is turned back into a map and then encoded by
        // AppHelper.enCodeParamForRetrofit into the single "data" part, sent next to the
        // plain-text version and deviceToken parts.
        HashMap<String, String> map = UtilDao.getStrToMap(ent.getJsonStr());
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.enCodeParamForRetrofit(map));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.getDeviceId());
        Map<String, RequestBody> params = new HashMap<>();
        params.put("data", data);
        params.put("deviceToken", deviceToken);
        params.put("version", version);
        if (!TextUtils.isEmpty(ent.getClockPicfiles())) {
            // The key carries a filename, so the part header becomes name="clockPicfiles";
            // filename="clockPicfiles.png" and the image is sent as a file. The part is added only
            // when a path is stored.
            params.put("clockPicfiles\"; filename=\"clockPicfiles.png", RequestBody.create(MediaType.parse("image/*"), new File(ent.getClockPicfiles())));
        }
        // Network work runs on Schedulers.io(), and both consumers run on the Android main thread,
        // so they can show toasts and redraw the list directly.
        mApiService.saveAttendanceClock(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                if (response.code == Constants.SUCCESS) {
                    dao = ((MyApp) mContext).getDao();
                    // The local id goes in as a one-element string array; id 7 becomes {"7"}.
                    String[] id = {"" + ent.getId()};
                    dao.delData(id);
                    ToastUtil.show("打卡成功");
                    // The whole list is reloaded from the database instead of removing one item,
                    // so mData then matches everything still stored.
                    mData = dao.inquireData();
                    notifyDataSetChanged();
                } else {
                    // On any other code the record stays stored and can be sent again from its
                    // row.
                    ToastUtil.show(response.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are only logged; the record stays in the list and nothing is shown to the
                // user.
                throwable.printStackTrace();
            }
        });
    }
    /**
     * Same flow as saveAttendanceClock, but sent to updateClock with up to three image parts
     * (clock, group, feature), each added only when its path is non-empty.
     */
    private void updateClock(CacheClockEntity ent) {
        ToastUtil.show("请你稍等正在请求数据...");
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        APIService mApiService = retrofitUtil.create(APIService.class);

        HashMap<String, String> map = UtilDao.getStrToMap(ent.getJsonStr());
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.enCodeParamForRetrofit(map));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.getDeviceId());
        Map<String, RequestBody> params = new HashMap<>();
        params.put("data", data);
        params.put("deviceToken", deviceToken);
        params.put("version", version);
        if (!TextUtils.isEmpty(ent.getClockPicfiles())) {
            params.put("clockPicfiles\"; filename=\"clockPicfiles.png", RequestBody.create(MediaType.parse("image/*"), new File(ent.getClockPicfiles())));
        }
        if (!TextUtils.isEmpty(ent.getGroupPicfiles())) {
            params.put("groupPicfiles\"; filename=\"groupPicfiles.png", RequestBody.create(MediaType.parse("image/*"), new File(ent.getGroupPicfiles())));
        }
        if (!TextUtils.isEmpty(ent.getFeaturePicfiles())) {
            params.put("featurePicfiles\"; filename=\"featurePicfiles.png", RequestBody.create(MediaType.parse("image/*"),new File(ent.getFeaturePicfiles())));
        }
        mApiService.updateClock(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                if (response.code == Constants.SUCCESS) {
                    dao = ((MyApp) mContext).getDao();
                    String[] id = {"" + ent.getId()};
                    dao.delData(id);
                    ToastUtil.show("打卡成功");
                    mData = dao.inquireData();
                    notifyDataSetChanged();
                } else {
                    ToastUtil.show(response.msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps the list reference and redraws all rows; the success handlers replace it the same way
     * from the database.
     */
    public void setData(List<CacheClockEntity> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvtitle;
        @BindView(R.id.tv_save)
        Button tvsave;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_createDate)
        TextView tvcreateDate;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
