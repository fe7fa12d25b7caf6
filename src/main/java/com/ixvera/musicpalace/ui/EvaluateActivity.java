/*
 * Collects a review for each goods item of an order and submits them all together. The goods
 * arrive as a JSON string extra and are parsed into a list. Each row index gets an EvaluateBean
 * and an image list, kept at the same index in evaluateBeans and mapImages. Adapter callbacks
 * write the text, score and chosen photos into those, keyed by row position. Submitting checks
 * every row, clears earlier thumbs and uploads each row's images through the presenter. Each
 * upload success stores its thumb, and the reviews are sent as JSON with the order number only
 * once all rows have one. evaluateSuccess then closes the screen.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.EvaluateItemAdapter;
import com.ixvera.musicpalace.bean.goods.EvaluateBean;
import com.ixvera.musicpalace.bean.goods.OrderGoodsBean;
import com.ixvera.musicpalace.databinding.ActivityEvaluateBinding;
import com.ixvera.musicpalace.presenter.EvaluatePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：评价
 */
public class EvaluateActivity extends BaseActivity<ActivityEvaluateBinding> implements EvaluatePresenter.EvaluateView {


    private static final String TAG = "EvaluateActivity";
    private EvaluateItemAdapter evaluateItemAdapter;
    private List<OrderGoodsBean> orderGoodsBeans;
    public static final int REQUEST_MANAGER_PERMISSION = 1;
    private EvaluatePresenter evaluatePresenter;
    /**
     * Keys run from 0 to n-1, matching the indices of orderGoodsBeans and evaluateBeans.
     */
    private Map<Integer, List<LocalMedia>> mapImages;
    private ArrayList<LocalMedia> mSelectList = new ArrayList<>();
    private List<EvaluateBean> evaluateBeans;
    private String order_sn;

    /**
     * OrderGoodsBeans must be a JSON array of OrderGoodsBean, because initViewsAndEvents parses it
     * into the goods list.
     */
    public static void start(Context context , String OrderGoodsBeans ,String order_sn) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("OrderGoodsBean",OrderGoodsBeans);
        intent.putExtra("order_sn",order_sn);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("评价");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightTitle.setText("提交");
    }

    @Override
    protected void initViewsAndEvents() {
        evaluateBeans = new ArrayList<>();
        evaluatePresenter = new EvaluatePresenter(this, this);
        String OrderGoodsBeans = getIntent().getStringExtra("OrderGoodsBean");
        order_sn = getIntent().getStringExtra("order_sn");
        // The list is parsed before the loop and before initClick, which hands the same list to
        // the adapter.
        orderGoodsBeans = JSONUtils.jsonString2Beans(OrderGoodsBeans, OrderGoodsBean.class);
        mapImages = new HashMap<>();
        // Pre-filling means mapImages.get(i) and evaluateBeans.get(i) both exist before any
        // callback or check reads them. For example, two goods give keys 0 and 1, each with an
        // empty list, and two beans.
        for (int i = 0; i < orderGoodsBeans.size(); i++) {
            mapImages.put(i, new ArrayList<>());
            evaluateBeans.add(new EvaluateBean("" + orderGoodsBeans.get(i).getId(), "" + orderGoodsBeans.get(i).getGoods_id()));
        }
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick())
                return;
            onBackPressed();
        });
        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick())
                return;
            // Stops at the first row that lacks text or images and shows a single toast for it.
            for (int i = 0; i < evaluateBeans.size(); i++) {
                if (TextUtils.isEmpty(evaluateBeans.get(i).getContent())){
                    toast("请填写购物体验");
                    return;
                }
                if (mapImages.get(i).isEmpty()){
                    toast("请上传图片");
                    return;
                }
            }
            // Clears thumbs from any earlier attempt so only this attempt's uploads can complete it.
            for (EvaluateBean bean : evaluateBeans) {
                bean.setThumb("");
            }
            // mapImages.size() equals the number of goods because its keys are exactly 0 to n-1.
            // The index i is passed with each upload and comes back as key in uploadImageSuccess.
            for (int i = 0; i<mapImages.size();i++) {
                evaluatePresenter.uploadImage(mapImages.get(i), i);
            }
        });
        //item
        evaluateItemAdapter = new EvaluateItemAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(evaluateItemAdapter);
        evaluateItemAdapter.setNewInstance(orderGoodsBeans);
        evaluateItemAdapter.setOnCommentClickListener(new EvaluateItemAdapter.OnCommentClickListener() {


            @Override
            public void onSelectPhotoData(int position, List<LocalMedia> selectList) {
                // Replaces that row's whole list, which is what validation and upload read.
                mapImages.put(position, selectList);
            }

            @Override
            public void onEditText(int position, String content) {
                evaluateBeans.get(position).setContent(content);
            }

            @Override
            public void onEvaluateScores(int position, float score) {
                // The score is stored as the text of the float, so 4.0f becomes "4.0".
                evaluateBeans.get(position).setStar("" + score);
            }

            @Override
            public void onChangePhotoData(ArrayList<LocalMedia> selectList) {
                //1. 获取当前的图片列表数据
                mSelectList = selectList;
                // The adapter keeps this list for the row that asked. The per-item lists used for
                // upload come only from onSelectPhotoData.
                evaluateItemAdapter.setmSelectList(mSelectList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This handles the return from the storage-permission request. On Android 11 and later it
        // only shows a toast when all-files access is still not granted.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    public void evaluateSuccess() {
        toast("评价成功！");
        finish();
    }

    @Override
    public void uploadImageSuccess(String data, int key) {
        // With three rows, the first two successes return at the empty-thumb check. The last one
        // to arrive fills the final thumb and triggers addEvaluate, whatever order the uploads
        // finish in.
        evaluateBeans.get(key).setThumb(data);
        for (int i = 0; i < evaluateBeans.size(); i++) {
            if (TextUtils.isEmpty(evaluateBeans.get(i).getThumb())){
                return;
            }
        }
        // The whole list is sent in one request, with each bean's ids, content, star and thumb.
        String mEvaluateData = JSONUtils.toJsonString(evaluateBeans);
        evaluatePresenter.addEvaluate(order_sn,mEvaluateData);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluate;
    }
}
