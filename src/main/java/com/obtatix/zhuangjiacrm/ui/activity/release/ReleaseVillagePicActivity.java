/*
 * Lets the user pick one main picture and a grid of extra pictures, by camera or from the album,
 * and hands both back to the calling screen. On create, the "mainPic" extra and the "|"-joined
 * "detailPics" extra fill the views. The grid list keeps an empty-path entry at its end as the add
 * slot unless it holds exactly nine pictures. The click handlers set showType before opening the
 * chooser dialog, and takeSuccess reads it to send the result to the main image or the grid.
 * Confirm joins the grid paths back into one "|" string.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjiacrm.R;
import com.obtatix.zhuangjiacrm.base.BaseSmartRefreshActivity;
import com.obtatix.zhuangjiacrm.listener.OnItemClickListener;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyGridLayoutManager;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class ReleaseVillagePicActivity extends BaseSmartRefreshActivity {


    @BindView(R.id.rv_perimeter)
    RecyclerView rvPerimeter;
    @BindView(R.id.iv_main_pic)
    ImageView ivMainPic;

    /**
     * Cap for the grid: both the album limit and the trim after a selection come from this value.
     */
    private static final int DEFAULT_NUM = 9;
    private CardDialog cardDialog;


    private Intent intent;
    private String roundPics;
    private PublishOptionalAdapter1 mPerimeterAdapter;
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();

    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);
    String holdPerimeterPic = "";
    String mainShowPic = "";
    /**
     * 0 sends the next picker result to the main picture and 1 sends it to the grid. It is set in
     * the click handlers just before the dialog opens.
     */
    private int showType;

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_village_pic;
    }

    @Override
    public String setTitle() {
        return "添加图片";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent=getIntent();
        mainShowPic=intent.getStringExtra("mainPic");
        // The path is copied even when empty, because confirm returns mainPic's path rather than
        // mainShowPic.
        mainPic.setCompressPath(mainShowPic);
        if(!TextUtils.isEmpty(mainShowPic)){
            Glide.with(this).load(mainShowPic).into(ivMainPic);
        }
        roundPics=intent.getStringExtra("detailPics");
        if (roundPics!=null) {
            addPic(roundPics, mPerimeterPic);
        }

        initView();
        // Appends the empty-path add slot unless exactly nine pictures were loaded.
        if (mPerimeterPic.size()!=DEFAULT_NUM) {
            TImage image = TImage.of("", TImage.FromType.OTHER);
            image.setCompressPath("");
            mPerimeterPic.add(image);
        }
    }

    public void addPic(String pic, ArrayList<TImage> list) {
        // An empty string adds no entries; "a|b" adds two images with paths a and b. The escape is
        // needed because split takes a regex, and a bare | would split between every character.
        if (!pic.equals("")) {
            String[] strings = pic.split("\\|");
            // Pieces are added in the order of the "|" separated string, which matches the order
            // in which the grid is written back on confirm.
            for (int i = 0; i < strings.length; i++) {
                TImage h = TImage.of("", TImage.FromType.OTHER);
                h.setCompressPath(strings[i]);
                list.add(h);

            }
        }
    }


    private void initView() {
        rvPerimeter.setLayoutManager(new MyGridLayoutManager(ReleaseVillagePicActivity.this, 3));
        mPerimeterAdapter = new PublishOptionalAdapter1(mPerimeterPic);
        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {

                showType=1;

                // The list counts the add slot, hence the +1: three pictures plus the slot give
                // size 4, so the album limit is 9 - 4 + 1 = 6.
                showCardDialog(DEFAULT_NUM - mPerimeterPic.size() + 1);
            }
        });
        rvPerimeter.setAdapter(mPerimeterAdapter);
    }

    @OnClick({R.id.rl_back, R.id.btn_confirm,R.id.iv_main_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_main_pic:
                showType=0;
                showCardDialog(null);
                break;
            case R.id.btn_confirm:
                // Confirm is refused with a toast until a main picture path is known.
                if (!TextUtils.isEmpty(mainShowPic)) {

                    roundPics = "";
                    if (mPerimeterPic != null) {
                        for (int i = 0; i < mPerimeterPic.size(); i++) {

                            // Skips the empty add slot, so the slot never reaches the result
                            // string.
                            if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                                roundPics += mPerimeterPic.get(i).getCompressPath() + "|";
                            }

                        }
                    }
                    // Drops the trailing separator: paths a and b build "a|b|" and then "a|b".
                    // With no pictures the result is an empty string.
                    if (!TextUtils.isEmpty(roundPics) && roundPics.endsWith("|")) {
                        roundPics = roundPics.substring(0, roundPics.length() - 1);
                    }

                    Intent intent = new Intent();
                    intent.putExtra("mainPic",mainPic.getCompressPath());
                    intent.putExtra("detailPics",roundPics);
                    setResult(RESULT_OK,intent);

                    finish();
                } else {
                    ToastUtil.show( "请上传主图");
                }


                break;
        }
    }

    private void showCardDialog(Integer limit) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // Positions 0, 1 and 2 are camera, album and cancel. A null limit, as the main picture
        // passes, uses the album call without arguments.
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (limit != null) {
                        takeAlbum(limit, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType){
            case 0:
                // Replaces the whole TImage, so confirm returns this result's compressed path.
                mainPic= result.getImage();
                Glide.with(ReleaseVillagePicActivity.this).load(mainPic.getCompressPath()).into(ivMainPic);
                mainShowPic=mainPic.getCompressPath();
                break;
            case 1:
                // New pictures go in front, which keeps the add slot last. With eight pictures
                // plus the slot the limit is 1, so the list reaches 10 and its last entry, the
                // slot, is removed.
                mPerimeterPic.addAll(0, result.getImages());
                //最多9张
                if (mPerimeterPic.size() == DEFAULT_NUM + 1) {
                    mPerimeterPic.remove(mPerimeterPic.size() - 1);
                }
                mPerimeterAdapter.setData(mPerimeterPic);
                break;
        }

    }


}
