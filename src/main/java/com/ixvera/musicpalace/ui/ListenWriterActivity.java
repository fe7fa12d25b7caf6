/*
 * Home screen of the dictation section. Creating the presenter triggers getCategory, whose
 * callbacks fill the category list and the two-column online-teaching grid and replace the titles
 * used for two shortcut buttons. Tapping a grid item opens its detail directly when issvip is 1.
 * Otherwise it builds an order request and lets DocumentManager check purchase status and handle
 * payment. The other buttons open related screens, passing fixed ids and the current titles.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ListenWriterListCateAdapter;
import com.ixvera.musicpalace.adapter.ListenWriterTeachOnlineAdapter;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.databinding.ActivityHomeListernWriterBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.presenter.HomeListenWriterPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;

import java.util.List;

public class ListenWriterActivity extends BaseActivity<ActivityHomeListernWriterBinding> implements HomeListenWriterPresenter.HomeListenWriterView {
    /**
     * Default captions that getLXC1Success and getLXC2Success overwrite; the ivBook2 and ivBook3
     * handlers pass whichever value is current at tap time.
     */
    String strTxjc = "听写教程";
    String strZhmn = "听写模拟试卷100套";
    private final static String TAG = "ListenWriterActivity";

    private HomeListenWriterPresenter listenWriterPresenter;
    private ListenWriterListCateAdapter listCateAdapter;
    private ListenWriterTeachOnlineAdapter mTeachOnlineAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ListenWriterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_listern_writer;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("听写");
    }

    @Override
    protected void initViewsAndEvents() {
        // getCategory is called before initView creates the adapters that its callbacks fill
        // through setNewInstance.
        listenWriterPresenter = new HomeListenWriterPresenter(this, this);
        listenWriterPresenter.getCategory();

        initView();
        initClick();
    }


    private void initView() {

        initTeachOnlineList();
        initList();
    }

    private void initList() {
        listCateAdapter = new ListenWriterListCateAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(listCateAdapter);
    }

    private void initTeachOnlineList() {
        mTeachOnlineAdapter = new ListenWriterTeachOnlineAdapter();
        // Two columns with a transparent 15dp gap around and between the cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.rlvZxjx.setLayoutManager(gridLayoutManager);
        mBinding.rlvZxjx.setAdapter(mTeachOnlineAdapter);
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 15))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvZxjx);

        mTeachOnlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickEventUtils.isFastClick()) return;

            // issvip 1 skips the order flow. Otherwise a JSON POST to PAY_ADD_ORDER with
            // order_type document, did and class_type 1 is built and given to DocumentManager with
            // the charge type, isbuy flag and prices. checkSuccess opens the detail, and
            // onPaySuccess records the purchase.
            GetInfoBean data = mTeachOnlineAdapter.getItem(position);
            //判断是否是vip，如果是vip，直接跳转，否则走购买流程
            if (data.getIssvip() == 1) {
                HomeTeachOnlineDetailActivity.startWithData(mContext, data.getTitle(), data.getId());
            } else {
                //下单并检查购买状态
                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                        .addParam("order_type", "document")
                        .addParam("did", data.getId())
                        .addParam("class_type", 1)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();

                DocumentManager.newBuilder()
                        .payStatus(data.getCharge_type(), data.getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getTitle(), data.getMoney(), data.getMarking_price())
                        .build()
                        .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                            @Override
                            public void checkSuccess() {
                                HomeTeachOnlineDetailActivity.startWithData(mContext, data.getTitle(), data.getId());
                            }

                            @Override
                            public void onPaySuccess() {
                                // Setting isbuy locally means the next tap passes 1 to payStatus
                                // without a reload.
                                data.setIsbuy(1);
                                mTeachOnlineAdapter.notifyDataSetChanged();
                                PaySuccessActivity.startWithData(mContext, 1, data);
                            }
                        });
            }
        });
    }

    private void initClick() {
        //返回键
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;
            onBackPressed();
        });
        //键盘点击
        mBinding.ivBtnGangqin.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;

            //横屏键盘
            LandScapePianoKeyBoardNewActivity.start(mActivity);

        });
        //听写秘籍
        mBinding.ivBook1.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;
            ListenWritenBookActivity.startWithData(mContext, "听写秘籍", 287);
        });
        //听写教程
        mBinding.ivBook2.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;
            ListenWriteExerciseListActivity.startWithData(mContext, strTxjc, 203);

        });
        //听写模拟试卷
        mBinding.ivBook3.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;
            // Passes the current strZhmn as the list title and 204 as the category id that the
            // list screen requests.
            ListenWritenMnsjListActivity.startWithData(mActivity, ListenWritenMnsjListActivity.FROM_EAR_TRAINING_OTHER, strZhmn, 204);

        });
        //乐理练习
        mBinding.cvRootView.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;
            HomeEarTrainingOldActivity.start(mContext);

        });
        //听写在线更多
        mBinding.tvBtnMore.setOnClickListener(view -> {
            if (OnClickEventUtils.isFastClick()) return;
            HomeMusicTheoryMoreActivity.startWithType(mContext, HomeMusicTheoryMoreActivity.TYPE_TEACH_ONLINE, 183);
        });

    }

    @Override
    public void getTeachOnlineSuccess(List<GetInfoBean> list) {
        // setNewInstance replaces the adapter's data with this list rather than appending.
        mTeachOnlineAdapter.setNewInstance(list);
    }


    @Override
    public void getTextOptionItemSuccess(List<ZxlxBean> list) {
        listCateAdapter.setNewInstance(list);
    }

    @Override
    public void getLXC1Success(ZxlxBean bean) {
        // Only the stored caption changes; no view text is updated here, so the new title is used
        // on the next tap of ivBook2.
        strTxjc = bean.getTitle();
    }

    @Override
    public void getLXC2Success(ZxlxBean bean) {
        strZhmn = bean.getTitle();
    }
}
