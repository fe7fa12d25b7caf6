/*
 * Builds a full-screen popup that shows a list of answer strings in one of three stacked panels
 * inside a single inflated layout. The constructor inflates the layout, wires the panel-switching
 * and dismiss listeners, and attaches two horizontal adapters; showWindow must then be called to
 * load the answers and display the popup. Panels switch only by toggling visibility, and
 * dismissing through the root view first clears the second panel's card and releases its web view.
 */
package com.ixvera.musicpalace.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AnswerImgAdapter;
import com.ixvera.musicpalace.adapter.AnswerImgAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

//新的展示弹窗
public class ShowNewAnswerPopupWindow extends PopupWindow {
    /**
     * Host activity, used for inflation, screen metrics and both layout managers.
     */
    private Activity mContext;
    private View mRootView;

    //第一界面
    private LinearLayout llytPop;
    private CardView cvListContainer;
    private RecyclerView rlv;
    private ImageView iv_revolve;

    //第二界面
    private CatchHeightWebView webAnswer1;
    private RelativeLayout rlContainer1;
    private LinearLayoutCompat llContainer1;
    private CardView cvListContainer1;
    private ImageView iv_revolve1;
    private LinearLayout llytPop1;

    //第三界面
    private LinearLayout llytPop2;
    private RecyclerView rlv2;
    private ImageView iv_revolve2;


    /**
     * Screen height and width, read once in init and only logged there.
     */
    private int hp_h, hp_w;
    private AnswerImgAdapter answerImgAdapter;
    private AnswerImgAdapter2 answerImgAdapter2;


    public ShowNewAnswerPopupWindow(Activity activity) {
        super(activity);
        this.mContext = activity;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.pop_show_answer_new, null);

        llytPop =  mRootView.findViewById(R.id.llyt_pop);  //第一个Pop

        cvListContainer =  mRootView.findViewById(R.id.cv_list_container);
        rlv =  mRootView.findViewById(R.id.rlv_content);
        iv_revolve = mRootView.findViewById(R.id.iv_revolve);

        //pop1
        llytPop1 = mRootView.findViewById(R.id.llyt_pop1);
        rlContainer1 = mRootView.findViewById(R.id.rl_llContainer1);
        llContainer1 = mRootView.findViewById(R.id.ll_container1);
        cvListContainer1 = mRootView.findViewById(R.id.cv_list_container1);
        iv_revolve1 = mRootView.findViewById(R.id.iv_revolve1);

        //pop2
        llytPop2 =  mRootView.findViewById(R.id.llyt_pop2);

        rlv2 =  mRootView.findViewById(R.id.rlv_content2);
        iv_revolve2 = mRootView.findViewById(R.id.iv_revolve2);

        hp_h= ScreenUtils.getScreenHeight(mContext);
        hp_w= ScreenUtils.getScreenWidth(mContext);
        Log.e("111", "横屏 hp_w = "+hp_w+"  hp_h = "+hp_h);

        // The first panel's button swaps it for the third panel, while the other two buttons both
        // return to the first panel, so the first panel acts as the hub.
        iv_revolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytPop.setVisibility(View.GONE);
                llytPop2.setVisibility(View.VISIBLE);
            }
        });



        iv_revolve1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytPop.setVisibility(View.VISIBLE);
                llytPop1.setVisibility(View.GONE);
            }
        });


        iv_revolve2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llytPop.setVisibility(View.VISIBLE);
                llytPop2.setVisibility(View.GONE);
            }
        });

        // The root fills the whole window, so a tap that no child view consumes lands here and
        // closes the popup through the cleanup path.
        mRootView.setOnClickListener(v -> prepareDismiss());

        // Both adapters must exist before showWindow calls setNewInstance on them, which is why
        // they are created during construction.
        initImage2();
        initImage();

        this.setContentView(mRootView);
        // The full-screen size makes the root view, not the area outside the popup, receive taps
        // around the panels.
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        // A fully transparent background keeps the activity visible behind the panels while still
        // giving the popup a background drawable.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initImage2() {
        answerImgAdapter2 = new AnswerImgAdapter2();
        RtlLinearLayoutManager linearLayoutManager = new RtlLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rlv2.setLayoutManager(linearLayoutManager); // 水平的布局

        rlv2.setAdapter(answerImgAdapter2);
        // Picking any image closes the popup directly, skipping the cleanup in prepareDismiss.
        answerImgAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
            }
        });
    }

    /**
     * Same setup as initImage2, but for the first panel's list with AnswerImgAdapter.
     */
    private void initImage() {
        answerImgAdapter = new AnswerImgAdapter();
        RtlLinearLayoutManager linearLayoutManager = new RtlLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rlv.setLayoutManager(linearLayoutManager); // 水平的布局

        rlv.setAdapter(answerImgAdapter);
        answerImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
            }
        });
    }

    /**
     * Clears the second panel's card and destroys the web view before closing. Nulling the field
     * stops a later dismissal of the same instance from destroying it a second time.
     */
    private void prepareDismiss() {
        if (cvListContainer1 != null) {
            cvListContainer1.removeAllViews();
        }

        if (webAnswer1 != null) {
            webAnswer1.destroy();
            webAnswer1 = null;
        }
        dismiss();
    }

    /**
     * Always opens on the first panel, whichever panel was visible when the popup last closed. The
     * same list goes to both adapters, so the first and third panels show the same answers.
     * parentView is used only to place the popup, which is centered with no offset.
     */
    public void showWindow(View parentView, List<String> answers) {
        llytPop.setVisibility(View.VISIBLE);
        llytPop1.setVisibility(View.GONE);
        llytPop2.setVisibility(View.GONE);
        answerImgAdapter2.setNewInstance(answers);
        answerImgAdapter.setNewInstance(answers);
        this.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
    /**
     * Wraps an HTML fragment in a full document. Its viewport matches the device width and allows
     * zoom between 1x and 2x, and its CSS stretches every img to the page width with proportional
     * height, so large images do not overflow horizontally.
     */
    private String getHtmlData(String bodyHTML) {
        Log.i("info", "bodyHTML===" + bodyHTML);
        String head = "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0," +
                "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \"> <style>img{max-width: 100%; width:100%; " +
                "height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }



}
