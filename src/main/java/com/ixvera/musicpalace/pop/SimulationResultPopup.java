/*
 * Shows a full-screen popup with a simulated application result and can save it as PNG images. The
 * header (avatar, name, sex, tags and score rows) is filled twice: once in the main content block
 * and once in the A41 block. The school list is shown whole in rlvImg and split at index 10
 * between rlvImgA41 and rlvImgA42. Call setData before showing or saving, because the binding and
 * the six adapters are built once in the constructor and filled only there. After the popup is
 * shown, rows of rotated watermark images are added. Each save button captures views into bitmaps,
 * writes them under DCIM/Camera, asks the media scanner to index them, dismisses the popup and
 * passes the main file to the callback.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationRresultInfo2Adapter;
import com.ixvera.musicpalace.adapter.AspiratuibSimulationRresultInfoAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationVolunteerResultItem;
import com.ixvera.musicpalace.databinding.PopSimulationResultBinding;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * State shared by all methods: the binding and six adapters, all created once in init() and reused
 * by every later setData call.
 */
public class SimulationResultPopup extends PopupWindow {
    public static final String LOAD_SUCCESS = "LOAD_SUCCESS";
    private Activity mContext;
    private View view;
    private PopSimulationResultBinding mBinding;
    /**
     * Receives the saved main file after a successful save; while it is null, saving still happens
     * but nobody is notified.
     */
    private OnTipsCallback mOnTipsCallback;


    /**
     * Used when used_recommended_str is false: infoAdapter holds the whole list for rlvImg,
     * infoAdapter1 holds the first ten schools for rlvImgA41, and infoAdapter2 holds the rest for
     * rlvImgA42.
     */
    private AspiratuibSimulationRresultInfoAdapter infoAdapter, infoAdapter1, infoAdapter2;
    /**
     * Same three roles as the line above, but used when used_recommended_str is true.
     */
    private AspiratuibSimulationRresultInfo2Adapter info2Adapter, info2Adapter1, info2Adapter2;

    /**
     * 构造函数
     *
     * @param mContext
     */
    public SimulationResultPopup(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        // init() must run after mContext is assigned, because inflation and every adapter take it
        // as their context.
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        // The layout is inflated with a null root, so its own root layout params are not applied;
        // the window size comes from setWidth and setHeight further down.
        view = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_simulation_result, null);
        // Every view that the listeners, setData and showAtLocation touch is reached through this
        // binding, so it must be bound before any of them run.
        mBinding = DataBindingUtil.bind(view);
        // Each of the three lists gets its own vertical LinearLayoutManager; a RecyclerView shows
        // nothing until it has one.
        mBinding.rlvImg.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvImgA41.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvImgA42.setLayoutManager(new LinearLayoutManager(mContext));
        infoAdapter = new AspiratuibSimulationRresultInfoAdapter(mContext);
        infoAdapter1 = new AspiratuibSimulationRresultInfoAdapter(mContext);
        infoAdapter2 = new AspiratuibSimulationRresultInfoAdapter(mContext);
        info2Adapter = new AspiratuibSimulationRresultInfo2Adapter(mContext);
        info2Adapter1 = new AspiratuibSimulationRresultInfo2Adapter(mContext);
        info2Adapter2 = new AspiratuibSimulationRresultInfo2Adapter(mContext);
        // Set on the adapter that setData fills with schools from index 10 onward (list1), which
        // matches the split point used there.
        info2Adapter2.baseIndex = 10;
        //保存
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capture uses the view's current laid-out size, so the popup must already be
                // shown and measured; Bitmap.createBitmap rejects a zero width or height.
                Bitmap bitmap = loadBitmapFromView(mBinding.llContent);
                String savePath = "";

                // savePath starts empty, so this branch runs on every click and builds a new
                // random UUID file name under DCIM/Camera in external storage each time.
                if (StringUtils.isEmpty(savePath)) {
                    savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";
                    BitmapUtils.saveBitmap2(bitmap, savePath);
                }

                Log.e("TAG", "getHeight: " + bitmap.getWidth() + "getHeight" + bitmap.getHeight());
                File file = new File(savePath);
                // Success is judged only by whether a file now exists at savePath; if it is
                // missing, a failure toast is shown and the popup stays open.
                if (!file.exists()) {
                    ToastUtils.show(mContext, "保存失败");
                    return;
                }

                ToastUtils.show(mContext, "保存成功");
                // The media-scanner broadcast asks the system to index the new file so that
                // gallery apps can list it.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file));
                mContext.sendBroadcast(intent);
                // The popup is dismissed before the callback runs, so the callback sees a closed
                // popup and receives the File, not the Bitmap.
                dismiss();
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit(file);
                }
            }
        });

        // Second save button, made visible by setData only when used_recommended_str is true. It
        // writes three PNGs: llContent, then llContentA41, then llContentA42.
        mBinding.tvSave2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = loadBitmapFromView(mBinding.llContent);
                String savePath = "";
                if (StringUtils.isEmpty(savePath)) {
                    savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";
                    BitmapUtils.saveBitmap2(bitmap, savePath);
                }
                Log.e("TAG", "getHeight: " + bitmap.getWidth() + "getHeight" + bitmap.getHeight());
                File file = new File(savePath);
                if (!file.exists()) {
                    ToastUtils.show(mContext, "保存失败");
                    return;
                }
                ToastUtils.show(mContext, "保存成功");
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file));
                mContext.sendBroadcast(intent);

                // Unlike the main image, the A41 and A42 images are broadcast without an existence
                // check, and only the main file is passed to the callback.
                Bitmap bitmapA41 = loadBitmapFromView(mBinding.llContentA41);
                String savePathA41 = "";
                if (StringUtils.isEmpty(savePathA41)) {
                    savePathA41 = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";
                    BitmapUtils.saveBitmap2(bitmapA41, savePathA41);
                }
                File file41 = new File(savePathA41);
                Intent intentA41 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intentA41.setData(Uri.fromFile(file41));
                mContext.sendBroadcast(intentA41);


                Bitmap bitmapA42 = loadBitmapFromView(mBinding.llContentA42);
                String savePathA42 = "";
                if (StringUtils.isEmpty(savePathA42)) {
                    savePathA42 = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + UUID.randomUUID().toString() + ".png";
                    BitmapUtils.saveBitmap2(bitmapA42, savePathA42);
                }
                File file42 = new File(savePathA42);
                Intent intentA42 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intentA42.setData(Uri.fromFile(file42));
                mContext.sendBroadcast(intentA42);


                dismiss();
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit(file);
                }
            }
        });
        // The window fills its parent in both directions and is focusable, so it takes key and
        // touch input while it is shown.
        this.setContentView(view);
        this.setClippingEnabled(true);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // A fully transparent colour (alpha 0) is used as the window background, so only the
        // inflated layout draws anything.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    /**
     * Cuts a tall bitmap into full-width slices of height width × 1.4142857, ending each slice
     * except the last cutLineHeight pixels early. Example: width 1000, height 3000, cutLineHeight
     * 50 gives a page height of 1414 and three slices of 1364, 1364 and 272 pixels. cutLineHeight
     * must be smaller than the page height, or h drops to zero or below and createBitmap rejects
     * it.
     */
    public static List<Bitmap> splitBitmapAvoidTextCut(Bitmap source, int cutLineHeight) {
        List<Bitmap> bitmaps = new ArrayList<>();
        int width = source.getWidth();
        // The float product is truncated toward zero; 1000 × 1.4142857 = 1414.2857 becomes 1414.
        int height = (int) (source.getWidth() * 1.4142857f);
        int totalHeight = source.getHeight();

        for (int top = 0; top < totalHeight; ) {
            int h = Math.min(height, totalHeight - top);

            // When the rest of the image, plus the cut margin, reaches totalHeight, the slice
            // keeps its full remaining height, so top lands exactly on totalHeight and the loop
            // ends.
            if (top + h + cutLineHeight < totalHeight) {
                h -= cutLineHeight;
            }

            Bitmap part = Bitmap.createBitmap(source, 0, top, width, h);
            bitmaps.add(part);
            // top only moves forward by the trimmed h, so each slice starts where the previous one
            // ended and no rows are lost or repeated.
            top += h;
        }

        return bitmaps;
    }


    /**
     * Inserts a PNG into shared storage under Pictures/SplitImages through MediaStore instead of a
     * direct file path. The RELATIVE_PATH column exists from Android 10 (API 29).
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        // A current-millis suffix is added, so two calls with the same fileName get different
        // display names unless they fall in the same millisecond.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + "_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/SplitImages");

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // Any failure while opening or writing the stream is caught and only printed; the method
        // returns normally and gives the caller no result.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 页面截全图
     * @param view
     * @return
     */
    public static Bitmap loadBitmapFromView(View view) {
        // Returns null for a null view; the save handlers use the result right away, so they
        // depend on binding views that are not null.
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the negative scroll offset puts the view's scrolled content at the canvas
        // origin, so draw() renders what the view currently shows at its own size.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Fills the main and A41 copies of the header with the same values, chooses which score rows
     * to show from order_scheme, and loads the school lists into one of the two adapter families.
     */
    public void setData(String headimg, String name, String sex, boolean used_recommended_str, int order_scheme,
                        String my_yj_score, String my_yj_rank, String my_sy_score, String my_sy_rank, List<AspirationVolunteerResultItem.SchoolsBean> schools_json,
                        String major_type, boolean big_city, boolean public_school) {
        ImageUtils.getPic(headimg, mBinding.ivHead, mContext, R.mipmap.app_logo);
        ImageUtils.getPic(headimg, mBinding.ivHeadA41, mContext, R.mipmap.app_logo);
        // Only the exact string "男" picks the first icon and any other value picks the second; a
        // null sex throws here.
        mBinding.ivSex.setImageResource(sex.equals("男") ? R.mipmap.ic_sex_nan : R.mipmap.ic_sex_nv);
        mBinding.ivSexA41.setImageResource(sex.equals("男") ? R.mipmap.ic_sex_nan : R.mipmap.ic_sex_nv);
        mBinding.tvName.setText(name);
        mBinding.tvNameA41.setText(name);

        if (big_city) {
            mBinding.tvBigCity.setVisibility(View.VISIBLE);
            mBinding.tvBigCityA41.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvBigCity.setVisibility(View.GONE);
            mBinding.tvBigCityA41.setVisibility(View.GONE);
        }
        if (public_school) {
            mBinding.tvPublic.setVisibility(View.VISIBLE);
            mBinding.tvPublicA41.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvPublic.setVisibility(View.GONE);
            mBinding.tvPublicA41.setVisibility(View.GONE);
        }
        mBinding.tvMajorType.setText(major_type);
        mBinding.tvMajorTypeA41.setText(major_type);

        // order_scheme 1 shows only the Yj rows, 2 shows only the Yb rows, and 3 shows both. Any
        // other value leaves visibility and labels as the layout or an earlier call left them.
        // Inside each case, used_recommended_str chooses the labels: true gives "投档分" with
        // "投档分位次", and false gives "专业分" with "文化分" for the second value.
        if (order_scheme == 1) {
            mBinding.tvType.setText("纯报音教");
            mBinding.tvTypeA41.setText("纯报音教");
            mBinding.tvYjScore.setVisibility(View.VISIBLE);
            mBinding.tvYjScoreA41.setVisibility(View.VISIBLE);
            mBinding.tvYjRank.setVisibility(View.VISIBLE);
            mBinding.tvYjRankA41.setVisibility(View.VISIBLE);
            mBinding.tvYbScore.setVisibility(View.GONE);
            mBinding.tvYbScoreA41.setVisibility(View.GONE);
            mBinding.tvYbRank.setVisibility(View.GONE);
            mBinding.tvYbRankA41.setVisibility(View.GONE);

            mBinding.tvYjScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYjScoreTitleA41.setVisibility(View.VISIBLE);
            mBinding.tvYjRankTitle.setVisibility(View.VISIBLE);
            mBinding.tvYjRankTitleA41.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreTitle.setVisibility(View.GONE);
            mBinding.tvYbScoreTitleA41.setVisibility(View.GONE);
            mBinding.tvYbRankTitle.setVisibility(View.GONE);
            mBinding.tvYbRankTitleA41.setVisibility(View.GONE);
            if (used_recommended_str) {
                mBinding.tvYjScoreTitle.setText("音教投档分");
                // Concatenating with "" turns a null score into the text "null" instead of
                // throwing.
                mBinding.tvYjScore.setText(my_yj_score + "");
                mBinding.tvYjRankTitle.setText("投档分位次");
                mBinding.tvYjRank.setText(my_yj_rank + "");

                mBinding.tvYjScoreTitleA41.setText("音教投档分");
                mBinding.tvYjScoreA41.setText(my_yj_score + "");
                mBinding.tvYjRankTitleA41.setText("投档分位次");
                mBinding.tvYjRankA41.setText(my_yj_rank + "");
            } else {
                mBinding.tvYjScoreTitle.setText("音教专业分");
                mBinding.tvYjScore.setText(my_yj_score + "");
                mBinding.tvYjRankTitle.setText("文化分");
                mBinding.tvYjRank.setText(my_yj_rank + "");

                mBinding.tvYjScoreTitleA41.setText("音教专业分");
                mBinding.tvYjScoreA41.setText(my_yj_score + "");
                mBinding.tvYjRankTitleA41.setText("文化分");
                mBinding.tvYjRankA41.setText(my_yj_rank + "");
            }
        }

        if (order_scheme == 2) {
            mBinding.tvType.setText("纯报音表");
            mBinding.tvTypeA41.setText("纯报音表");
            mBinding.tvYjScore.setVisibility(View.GONE);
            mBinding.tvYjScoreA41.setVisibility(View.GONE);
            mBinding.tvYjRank.setVisibility(View.GONE);
            mBinding.tvYjRankA41.setVisibility(View.GONE);

            mBinding.tvYbScore.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreA41.setVisibility(View.VISIBLE);
            mBinding.tvYbRank.setVisibility(View.VISIBLE);
            mBinding.tvYbRankA41.setVisibility(View.VISIBLE);

            mBinding.tvYjScoreTitle.setVisibility(View.GONE);
            mBinding.tvYjScoreTitleA41.setVisibility(View.GONE);
            mBinding.tvYjRankTitle.setVisibility(View.GONE);
            mBinding.tvYjRankTitleA41.setVisibility(View.GONE);

            mBinding.tvYbScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreTitleA41.setVisibility(View.VISIBLE);
            mBinding.tvYbRankTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbRankTitleA41.setVisibility(View.VISIBLE);
            if (used_recommended_str) {
                mBinding.tvYbScore.setText(my_sy_score + "");
                mBinding.tvYbScoreTitle.setText("音表投档分");
                mBinding.tvYbRank.setText(my_sy_rank + "");
                mBinding.tvYbRankTitle.setText("投档分位次");

                mBinding.tvYbScoreA41.setText(my_sy_score + "");
                mBinding.tvYbScoreTitleA41.setText("音表投档分");
                mBinding.tvYbRankA41.setText(my_sy_rank + "");
                mBinding.tvYbRankTitleA41.setText("投档分位次");
            } else {
                mBinding.tvYbScore.setText(my_sy_score + "");
                mBinding.tvYbScoreTitle.setText("音表专业分");
                mBinding.tvYbRank.setText(my_sy_rank + "");
                mBinding.tvYbRankTitle.setText("文化分");

                mBinding.tvYbScoreA41.setText(my_sy_score + "");
                mBinding.tvYbScoreTitleA41.setText("音表专业分");
                mBinding.tvYbRankA41.setText(my_sy_rank + "");
                mBinding.tvYbRankTitleA41.setText("文化分");
            }
        }

        if (order_scheme == 3) {
            mBinding.tvType.setText("兼报");
            mBinding.tvTypeA41.setText("兼报");
            mBinding.tvYjScore.setVisibility(View.VISIBLE);
            mBinding.tvYjScoreA41.setVisibility(View.VISIBLE);
            mBinding.tvYjRank.setVisibility(View.VISIBLE);
            mBinding.tvYjRankA41.setVisibility(View.VISIBLE);
            mBinding.tvYbScore.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreA41.setVisibility(View.VISIBLE);
            mBinding.tvYbRank.setVisibility(View.VISIBLE);
            mBinding.tvYbRankA41.setVisibility(View.VISIBLE);

            mBinding.tvYjScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYjScoreTitleA41.setVisibility(View.VISIBLE);
            mBinding.tvYjRankTitle.setVisibility(View.VISIBLE);
            mBinding.tvYjRankTitleA41.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbScoreTitleA41.setVisibility(View.VISIBLE);
            mBinding.tvYbRankTitle.setVisibility(View.VISIBLE);
            mBinding.tvYbRankTitleA41.setVisibility(View.VISIBLE);
            if (used_recommended_str) {
                mBinding.tvYjScore.setText(my_yj_score + "");
                mBinding.tvYjScoreTitle.setText("音教投档分");
                mBinding.tvYjRank.setText(my_yj_rank + "");
                mBinding.tvYjRankTitle.setText("投档分位次");
                mBinding.tvYbScore.setText(my_sy_score + "");
                mBinding.tvYbScoreTitle.setText("音表投档分");
                mBinding.tvYbRank.setText(my_sy_rank + "");
                mBinding.tvYbRankTitle.setText("投档分位次");

                mBinding.tvYjScoreA41.setText(my_yj_score + "");
                mBinding.tvYjScoreTitleA41.setText("音教投档分");
                mBinding.tvYjRankA41.setText(my_yj_rank + "");
                mBinding.tvYjRankTitleA41.setText("投档分位次");
                mBinding.tvYbScoreA41.setText(my_sy_score + "");
                mBinding.tvYbScoreTitleA41.setText("音表投档分");
                mBinding.tvYbRankA41.setText(my_sy_rank + "");
                mBinding.tvYbRankTitleA41.setText("投档分位次");
            } else {
                mBinding.tvYjScore.setText(my_yj_score + "");
                mBinding.tvYjScoreTitle.setText("音教专业分");
                mBinding.tvYjRank.setText(my_yj_rank + "");
                mBinding.tvYjRankTitle.setText("文化分");
                mBinding.tvYbScore.setText(my_sy_score + "");
                mBinding.tvYbScoreTitle.setText("音表专业分");
                mBinding.tvYbRank.setText(my_sy_rank + "");
                mBinding.tvYbRankTitle.setText("文化分");

                mBinding.tvYjScoreA41.setText(my_yj_score + "");
                mBinding.tvYjScoreTitleA41.setText("音教专业分");
                mBinding.tvYjRankA41.setText(my_yj_rank + "");
                mBinding.tvYjRankTitleA41.setText("文化分");
                mBinding.tvYbScoreA41.setText(my_sy_score + "");
                mBinding.tvYbScoreTitleA41.setText("音表专业分");
                mBinding.tvYbRankA41.setText(my_sy_rank + "");
                mBinding.tvYbRankTitleA41.setText("文化分");
            }
        }

        // Example: 13 schools put indices 0–9 into list0 and 10–12 into list1; with 10 or fewer,
        // list1 stays empty. A null schools_json throws at size().
        List<AspirationVolunteerResultItem.SchoolsBean> list0 = new ArrayList<>();//前10
        List<AspirationVolunteerResultItem.SchoolsBean> list1 = new ArrayList<>();//其它

        int size = schools_json.size();
        for (int i = 0; i < size; i++) {
            if (i < 10) {
                list0.add(schools_json.get(i));
            } else {
                list1.add(schools_json.get(i));
            }

        }

        // The true branch shows llTitle, the false branch shows llTitle1, and tvSave2 is offered
        // only in the true branch, so its three-image save always pairs with the info2 adapters.
        if (used_recommended_str) {
            mBinding.llTitle.setVisibility(View.VISIBLE);
            mBinding.llTitleA41.setVisibility(View.VISIBLE);
            mBinding.llTitle1.setVisibility(View.GONE);
            mBinding.llTitle1A41.setVisibility(View.GONE);
            mBinding.tvSave2.setVisibility(View.VISIBLE);

            // Each adapter is refreshed before it is attached, so the RecyclerView shows the new
            // data on its first layout; adapters are reattached on every setData call.
            info2Adapter.refreshList(schools_json);
            info2Adapter1.refreshList(list0);
            info2Adapter2.refreshList(list1);

            mBinding.rlvImg.setAdapter(info2Adapter);
            mBinding.rlvImgA41.setAdapter(info2Adapter1);
            mBinding.rlvImgA42.setAdapter(info2Adapter2);

        } else {
            mBinding.llTitle.setVisibility(View.GONE);
            mBinding.llTitleA41.setVisibility(View.GONE);
            mBinding.llTitle1.setVisibility(View.VISIBLE);
            mBinding.llTitle1A41.setVisibility(View.VISIBLE);
            mBinding.tvSave2.setVisibility(View.GONE);
            infoAdapter.refreshList(schools_json);

            infoAdapter1.refreshList(list0);
            infoAdapter2.refreshList(list1);
            mBinding.rlvImg.setAdapter(infoAdapter);
            mBinding.rlvImgA41.setAdapter(infoAdapter1);
            mBinding.rlvImgA42.setAdapter(infoAdapter2);
        }
    }

    /**
     * 显示视图
     *
     * @param parent
     * @param gravity
     * @param x
     * @param y
     */
    @Override
    public void showAtLocation(final View parent, int gravity, int x, int y) {
        // The window is shown first, and the watermark work is posted, so it runs after llytPop
        // has been through layout and getWidth/getHeight return real sizes.
        super.showAtLocation(parent, gravity, x, y);
        mBinding.llytPop.post(new Runnable() {
            @Override
            public void run() {
                //获取自身的长宽高
                int widthSpec = View.MeasureSpec.makeMeasureSpec(mBinding.llytPop.getWidth(), View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(mBinding.llytPop.getHeight(), View.MeasureSpec.EXACTLY);
                mBinding.llytPop.measure(widthSpec, heightSpec);
                int measuredHeight = mBinding.llytPop.getMeasuredHeight();


                // Earlier watermark rows are removed first, so showing the popup again does not
                // stack a second set.
                mBinding.llWater.removeAllViews();
                int allMargin = 400;
                int realHeight = ScreenUtils.px2dip(mContext, allMargin);
                // The row count is the popup height divided by the converted 400 value, minus two.
                // For example, if px2dip returns 200 and measuredHeight is 2000, num is 10 and 8
                // rows are added; num of 2 or less adds none.
                int num = measuredHeight / realHeight;

                Log.e("TAG", "heightheight: " + heightSpec);
                for (int i = 0; i < num - 2; i++) {

                    LinearLayout.LayoutParams wl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    wl.gravity = Gravity.CENTER;//居中对齐

                    // Each row is pushed down by the converted 200 value, which spaces the rows
                    // inside llWater.
                    wl.topMargin = ScreenUtils.px2dip(mContext, 200);
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    linearLayout.setLayoutParams(wl);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);//横向排列
                    // The whole row, holding two images side by side, is rotated −30 degrees
                    // around its own centre.
                    linearLayout.setRotation(-30);

                    ImageView view = new ImageView(mContext);
                    view.setImageResource(R.mipmap.ic_simulation_water_sign);
                    // Both images share this fixed width and height, derived from 1376 and 195
                    // through px2dip.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.px2dip(mContext, 1376), ScreenUtils.px2dip(mContext, 195));
                    view.setLayoutParams(layoutParams);
                    linearLayout.addView(view);

                    ImageView view2 = new ImageView(mContext);
                    view2.setImageResource(R.mipmap.ic_simulation_water_sign);
                    // view2 gets its own copy of the params, so this left margin applies only to
                    // the second image.
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(layoutParams);
                    layoutParams2.leftMargin = ScreenUtils.px2dip(mContext, 60);
                    view2.setLayoutParams(layoutParams2);
                    linearLayout.addView(view2);
                    mBinding.llWater.addView(linearLayout);

                }
            }
        });

    }

    /**
     * Refreshes only infoAdapter, which is the adapter on rlvImg only after a setData call with
     * used_recommended_str false. The A41/A42 lists and the info2 family are not touched.
     */
    public void setResultItem(List<AspirationVolunteerResultItem.SchoolsBean> list) {
        infoAdapter.refreshList(list);

    }

    /**
     * Within this class only submit(File) is called, once after either save button succeeds.
     */
    public interface OnTipsCallback {
        void submit(File path);

        void submit(Bitmap bitmap);

        void cancel();
    }

    /**
     * Replaces any previous callback; passing null turns off the notification after a save.
     */
    public void setmOnTipsCallback(OnTipsCallback mOnTipsCallback) {
        this.mOnTipsCallback = mOnTipsCallback;
    }

}
