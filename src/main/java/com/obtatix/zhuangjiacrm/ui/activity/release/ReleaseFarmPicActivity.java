/*
 * Edits the pictures of a farm listing: one main picture and four groups of up to nine images
 * (perimeter, inside, outside, ownership), each shown in a three-column grid. Paths arrive as
 * "|"-joined intent extras and are split into lists, and every group below the limit gets one
 * blank-path entry appended. Tapping the main picture or any grid tile records the target in
 * showType and opens a camera/album dialog; takeSuccess reads showType to decide where the picked
 * images go. Confirm requires a main picture and at least one ownership image, joins each group's
 * non-blank paths with "|" and returns them with RESULT_OK.
 */
package com.obtatix.zhuangjiacrm.ui.activity.release;

import android.app.Activity;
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
import com.obtatix.zhuangjiacrm.ui.activity.publish.ReleaseSecretBooksActivity;
import com.obtatix.zhuangjiacrm.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjiacrm.utils.ToastUtil;
import com.obtatix.zhuangjiacrm.widget.CardDialog;
import com.obtatix.zhuangjiacrm.widget.MyGridLayoutManager;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class ReleaseFarmPicActivity extends BaseSmartRefreshActivity {

    @BindView(R.id.iv_main_pic)
    ImageView ivMainPic;
    @BindView(R.id.rv_perimeter)
    RecyclerView rvPerimeter;
    @BindView(R.id.rv_inside)
    RecyclerView rvInside;
    @BindView(R.id.rv_outside)
    RecyclerView rvOutside;
    @BindView(R.id.rv_ownership)
    RecyclerView rvOwnership;
    // 周边图集
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    // 内部图集
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    // 外部图集
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    // 权属文件
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();
    private PublishOptionalAdapter1 mPerimeterAdapter;
    private PublishOptionalAdapter1 mInsideAdapter;;
    private PublishOptionalAdapter1 mOutsideAdapter;
    private PublishOptionalAdapter1 mOwnerAdapter;
    /**
     * Target of the next pick result: 0 is the main picture, 1 perimeter, 2 inside, 3 outside and
     * 4 ownership. It is set before each dialog opens and read in takeSuccess.
     */
    private int showType;
    /**
     * Starts with an empty path so that confirm can read getCompressPath before any main picture
     * exists; onCreate overwrites the path from the intent.
     */
    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);
    String holdPerimeterPic = "";
    String holdInsidePic = "";
    String holdOutsidePic = "";
    String holdOwnerPic = "";
    String mainShowPic = "";
    private String inSidePics = "";
    private String ownerShips = "";
    private String outSidePics = "";
    private String effectsPics = "";
    private String roundPics = "";
    /**
     * Maximum number of images per group; a list holds one extra entry, the blank one, while it is
     * below this limit.
     */
    private static final int DEFAULT_NUM = 9;
    private Intent intent;
    private CardDialog cardDialog;
    private String ownerShip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        mainShowPic = intent.getStringExtra("mainPic");
        // Confirm checks mainShowPic for presence but returns mainPic's path, so the two are kept
        // in step here and again in takeSuccess.
        mainPic.setCompressPath(mainShowPic);
        if (!TextUtils.isEmpty(mainShowPic)) {
            Glide.with(this).load(mainShowPic).into(ivMainPic);
        }
        inSidePics = intent.getStringExtra("sourcePics");
        // Each group is filled only when its extra is present; the ownership group is read from
        // the "ownerShip" extra.
        if (inSidePics != null) {
            addPic(inSidePics, mInsidePic);
        }
        ownerShip = intent.getStringExtra("ownerShip");
        if (ownerShip != null) {
            addPic(ownerShip, mOwnerPic);
        }
        outSidePics = intent.getStringExtra("outSidePics");
        if (outSidePics != null) {
            addPic(outSidePics, mOutsidePic);
        }
        roundPics = intent.getStringExtra("roundPics");
        if (roundPics != null) {
            addPic(roundPics, mPerimeterPic);
        }

        initView();

        // The same blank-path object is appended to every group below nine, so 3 images become 4
        // entries and a group of 9 gets nothing. The confirm loops skip it because its path is
        // empty.
        TImage posTImage = TImage.of("", TImage.FromType.OTHER);
        posTImage.setCompressPath("");
        if (mPerimeterPic.size() != DEFAULT_NUM) {
            mPerimeterPic.add(posTImage);
        }
        if (mInsidePic.size() != DEFAULT_NUM) {
            mInsidePic.add(posTImage);
        }
        if (mOutsidePic.size() != DEFAULT_NUM) {
            mOutsidePic.add(posTImage);
        }
        if (mOwnerPic.size() != DEFAULT_NUM) {
            mOwnerPic.add(posTImage);
        }
    }

    /**
     * Splits a "|"-joined path string and appends the pieces in order, the order confirm writes
     * them back in, so "a|b|c" becomes a, b, c in the list.
     */
    public void addPic(String paths, ArrayList<TImage> arrayList) {
        // The guard matters because "".split returns one empty element, which would otherwise add
        // an image with a blank path.
        if (!paths.equals("")) {
            String[] filePaths = paths.split("\\|");
            for (int i = 0; i < filePaths.length; i++) {
                TImage tImage = TImage.of("", TImage.FromType.OTHER);
                tImage.setCompressPath(filePaths[i]);
                arrayList.add(tImage);
            }
        }
    }

    /**
     * Each group gets its own adapter over its list and a click handler that records the group in
     * showType before opening the dialog. The handler ignores which tile was tapped, so any tile
     * opens the picker.
     */
    private void initView() {
        rvPerimeter.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvInside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOutside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOwnership.setLayoutManager(new MyGridLayoutManager(this, 3));
        mPerimeterAdapter = new PublishOptionalAdapter1(mPerimeterPic);
        mInsideAdapter = new PublishOptionalAdapter1(mInsidePic);
        mOutsideAdapter = new PublishOptionalAdapter1(mOutsidePic);
        mOwnerAdapter = new PublishOptionalAdapter1(mOwnerPic);
        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Room left, counting the blank entry: 3 images plus the blank make size 4, so 9 +
                // 1 - 4 = 6 more may be picked. The other three grids use the same sum on their
                // own lists.
                showCardDialog(DEFAULT_NUM + 1 - mPerimeterPic.size());
            }
        });
        mInsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM + 1 - mInsidePic.size());
            }
        });
        mOutsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 3;
                showCardDialog(DEFAULT_NUM + 1 - mOutsidePic.size());
            }
        });
        mOwnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 4;
                showCardDialog(DEFAULT_NUM + 1 - mOwnerPic.size());
            }
        });
        rvPerimeter.setAdapter(mPerimeterAdapter);
        rvInside.setAdapter(mInsideAdapter);
        rvOutside.setAdapter(mOutsideAdapter);
        rvOwnership.setAdapter(mOwnerAdapter);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_farm_pic;
    }

    @Override
    public String setTitle() {
        return "添加图片";
    }

    @OnClick({R.id.rl_back, R.id.iv_main_pic, R.id.iv_call, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_main_pic:
                showType = 0;
                // Passing null makes showCardDialog use the album call without a count, so only
                // one image comes back for the main picture.
                showCardDialog(null);
                break;
            case R.id.iv_call:
                // Starts ReleaseSecretBooksActivity without waiting for a result; this screen
                // stays open beneath it.
                startActivity(new Intent(this, ReleaseSecretBooksActivity.class));
                break;
            case R.id.btn_confirm:
                // A main picture is required, whether it was prefilled from the intent or picked
                // here.
                if (TextUtils.isEmpty(mainShowPic)) {
                    ToastUtil.show("请上传主图");
                    return;
                }
                // Cleared first because these fields still hold the strings read in onCreate.
                // Without the reset, the loops would append to them and duplicate the paths.
                ownerShips = "";
                inSidePics = "";
                outSidePics = "";
                roundPics = "";
                if (mOwnerPic != null) {
                    for (int i = 0; i < mOwnerPic.size(); i++) {
                        // Blank paths, including the appended blank entry, are skipped so that
                        // only real images are joined.
                        if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                            ownerShips += mOwnerPic.get(i).getCompressPath() + "|";
                        }
                    }
                }
                // Ownership is the only required group; the inside, outside and perimeter strings
                // may end up empty.
                if (TextUtils.isEmpty(ownerShips) || ownerShips.equals("|")) {
                    ToastUtil.show("请添加权属文件");
                    return;
                }
                if (mInsidePic != null) {
                    for (int i = 0; i < mInsidePic.size(); i++) {
                        if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                            inSidePics += mInsidePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
                if (mOutsidePic != null) {
                    for (int i = 0; i < mOutsidePic.size(); i++) {
                        if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                            outSidePics += mOutsidePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
                if (mPerimeterPic != null) {
                    for (int i = 0; i < mPerimeterPic.size(); i++) {
                        if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                            roundPics += mPerimeterPic.get(i).getCompressPath() + "|";
                        }
                    }
                }

                // Drops the trailing bar the loops leave, so "x|y|" becomes "x|y"; empty strings
                // stay empty.
                if (!TextUtils.isEmpty(inSidePics)) {
                    if (inSidePics.endsWith("|")) {
                        inSidePics = inSidePics.substring(0, inSidePics.length() - 1);
                    }
                }
                if (!TextUtils.isEmpty(outSidePics)) {
                    if (outSidePics.endsWith("|")) {
                        outSidePics = outSidePics.substring(0, outSidePics.length() - 1);
                    }
                }
                if (!TextUtils.isEmpty(roundPics)) {
                    if (roundPics.endsWith("|")) {
                        roundPics = roundPics.substring(0, roundPics.length() - 1);
                    }
                }
                if (!TextUtils.isEmpty(ownerShips)) {
                    if (ownerShips.endsWith("|")) {
                        ownerShips = ownerShips.substring(0, ownerShips.length() - 1);
                    }
                }
                Intent intent = new Intent();
                // In the result, "sourcePics" carries the inside images and "roundPics" carries
                // the perimeter images.
                intent.putExtra("mainPic", mainPic.getCompressPath());
                intent.putExtra("sourcePics", inSidePics);
                intent.putExtra("outSidePics", outSidePics);
                intent.putExtra("roundPics", roundPics);
                System.out.println("get.roundPics" + roundPics);
                intent.putExtra("ownerShips", ownerShips);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void showCardDialog(Integer num) {
        // A new dialog is built on every call. The lambda captures num, so the album branch uses
        // the room computed at click time.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((View view, int position) -> {
            // Position 0 takes a photo, 1 opens the album, and 2 only dismisses the dialog.
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if(num!=null) {
                        takeAlbum(num,false);
                    }else {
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
        switch (showType) {
            case 0:
                // Replaces the whole main image object, so confirm later returns the new pick's
                // compressed path.
                mainPic = result.getImage();
                Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
                mainShowPic = mainPic.getCompressPath();
                break;
            case 1:
                // Picks are inserted in front, keeping the blank entry last. When the list reaches
                // exactly 10 entries its last one is removed; for example, 8 images plus the blank
                // plus 1 new pick make 10, so the blank is dropped and nine images remain.
                mPerimeterPic.addAll(0, result.getImages());
                if (mPerimeterPic.size() == DEFAULT_NUM + 1) {
                    mPerimeterPic.remove(mPerimeterPic.size() - 1);
                }
                mPerimeterAdapter.setData(mPerimeterPic);
                break;
            case 2:
                // Same insert-then-trim rule as the perimeter group, applied to the inside list.
                mInsidePic.addAll(0, result.getImages());
                if (mInsidePic.size() == DEFAULT_NUM+ 1) {
                    mInsidePic.remove(mInsidePic.size() - 1);
                }
                mInsideAdapter.setData( mInsidePic);
                break;
            case 3:
                mOutsidePic.addAll(0, result.getImages());
                if (mOutsidePic.size() == DEFAULT_NUM+ 1) {
                    mOutsidePic.remove(mOutsidePic.size() - 1);
                }
                mOutsideAdapter.setData( mOutsidePic);
                break;
            case 4:
                mOwnerPic.addAll(0, result.getImages());
                if (mOwnerPic.size() == DEFAULT_NUM + 1) {
                    mOwnerPic.remove(mOwnerPic.size() - 1);
                }
                mOwnerAdapter.setData( mOwnerPic);
                break;
        }
    }
}
