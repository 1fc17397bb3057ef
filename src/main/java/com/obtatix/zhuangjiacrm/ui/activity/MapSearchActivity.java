// 地图搜索: finds places by name (android.location.Geocoder) and returns the chosen one with result code 1 (Latitude, Longitude, endtitle).
package com.obtatix.zhuangjiacrm.ui.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseActivity;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * results and names are parallel lists: row i shows names[i], and results[i] is its Address, so
 * the two are always cleared and filled together.
 */
public class MapSearchActivity extends BaseActivity {
    private EditText etSearch;
    private final List<Address> results = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public String setTitle() {
        return "搜索地点";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = findViewById(R.id.et_search);
        ListView lvResult = findViewById(R.id.lv_result);
        // The adapter wraps the names list itself, so edits to names appear once
        // notifyDataSetChanged is called.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvResult.setAdapter(adapter);
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes results directly because the rows come from names, which has
                // the same order and length.
                Address address = results.get(position);
                Intent intent = new Intent();
                intent.putExtra("Latitude", address.getLatitude());
                intent.putExtra("Longitude", address.getLongitude());
                intent.putExtra("endtitle", names.get(position));
                // Result code 1 is a plain number, not RESULT_OK (which is -1), so the caller must
                // check for 1.
                setResult(1, intent);
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so input made only of spaces counts as empty in search.
                search(etSearch.getText().toString().trim());
            }
        });
    }

    /**
     * Runs the geocoder lookup on an io thread and rebuilds both lists on the main thread;
     * addDisposable ties the subscription to the activity.
     */
    private void search(final String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入地点");
            return;
        }
        hideKeyboard();
        showLoading();
        addDisposable(Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                // getFromLocationName blocks, hence the io scheduler; it asks for at most 10
                // matches. With no geocoder present, or a null result, an empty list is returned,
                // because fromCallable may not emit null, and the subscriber then takes its
                // not-found path.
                List<Address> list = Geocoder.isPresent() ? new Geocoder(MapSearchActivity.this).getFromLocationName(keyword, 10) : null;
                return list == null ? new ArrayList<Address>() : list;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Address>>() {
                    @Override
                    public void accept(List<Address> list) throws Exception {
                        dismissLoading();
                        results.clear();
                        names.clear();
                        for (Address a : list) {
                            // Addresses lacking either coordinate are skipped, so every kept row
                            // can return a position; e.g. 10 matches with 3 missing latitude give
                            // 7 rows.
                            if (a.hasLatitude() && a.hasLongitude()) {
                                results.add(a);
                                // Falls back to the typed keyword when the first address line is
                                // null.
                                names.add(a.getAddressLine(0) == null ? keyword : a.getAddressLine(0));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        if (results.isEmpty()) {
                            ToastUtil.show("未找到相关地点");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the loading indicator is cleared; the lists are not touched, so the
                        // previous results stay on screen after a failure.
                        dismissLoading();
                        ToastUtil.show("搜索失败");
                        throwable.printStackTrace();
                    }
                }));
    }
}
