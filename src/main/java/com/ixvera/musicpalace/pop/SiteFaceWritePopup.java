/*
 * Shows a full-screen picker where the user chooses an interview slot and a written-test slot for
 * one exam site, then passes both to a callback. Construction inflates the layout, wires the
 * listeners and starts two getTimeParagraph requests: type 1 fills the interview list, and type 2
 * preselects the first written slot. Interview slots are picked by tapping rows in the list.
 * Written slots are picked through a nested TestCulturalYearPopup built from writeListBean.
 * Confirm requires both faceBean and writeBean to be set; an empty slot list for either type shows
 * a toast and dismisses the popup.
 */
package com.ixvera.musicpalace.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.bean.ExaminationTimeListBean;
import com.ixvera.musicpalace.databinding.PopSiteFaceWriteBinding;
import com.ixvera.musicpalace.second.myclass.adapter.FaceTimeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SiteFaceWritePopup extends PopupWindow {
    private Activity mContext;
    private View view;
    /**
     * Exam identifier, sent as the exam_id request parameter.
     */
    private int id;
    /**
     * Site identifier, sent as the site request parameter.
     */
    private int siteId;
    private String title;
    private PopSiteFaceWriteBinding mBinding;
    //面试时间
    private FaceTimeAdapter adapter;
    /**
     * Interview slot the user tapped; it stays null until a slot that is not full is chosen, which
     * blocks confirm.
     */
    private ExaminationTimeListBean faceBean;
    //笔试时间
    private List<ExaminationTimeListBean> writeListBean;
    /**
     * Written slot to submit. It is preset to the first loaded entry, so confirm works without
     * opening the nested picker, and it is replaced by the picker's choice.
     */
    private ExaminationTimeListBean writeBean;
    private List<ExaminationTimeListBean> faceListBean;
    /**
     * Both slot requests are enqueued during construction, so their results can arrive before or
     * after the caller shows the popup.
     */
    public SiteFaceWritePopup(Activity context, int id, int siteId, String title) {
        super(context);
        mContext = context;
        this.id = id;
        this.siteId = siteId;
        this.title = title;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_site_face_write, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.tvTitle.setText(title);
        adapter = new FaceTimeAdapter(mContext);
        mBinding.rlvFaceTime.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvFaceTime.setAdapter(adapter);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ExaminationTimeListBean>() {
            @Override
            public void onItemClick(View view, int position, ExaminationTimeListBean item) {
                // A slot with is_full == 1 only gets a toast, and the earlier choice in faceBean
                // is kept.
                if (item.getIs_full()==1){
                    ToastUtils.show(mContext, "该时间段已报满，请选择其他时间");
                }else {
                    // Every row's select flag is cleared before the tapped one is set, so exactly
                    // one row is marked, and notifyDataSetChanged redraws all rows.
                    for (ExaminationTimeListBean bean : adapter.getList()) {
                        bean.setSelect(false);
                    }
                    item.setSelect(true);
                    adapter.notifyDataSetChanged();
                    faceBean = item;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, ExaminationTimeListBean item) {
            }
        });
        //提交(确定)
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interview check comes first, so when both slots are missing only the
                // interview toast appears.
                if (faceBean == null) {
                    ToastUtils.show(mContext, "请选择面试时间");
                    return;
                }
                if (writeBean == null) {
                  ToastUtils.show(mContext, "请选择笔试时间");
                    return;
                }
                // The popup is dismissed before the callback runs, so the callback can open other
                // UI over the activity.
                dismiss();
                if (mOnTipsCallback != null) {
                    mOnTipsCallback.submit(faceBean, writeBean);
                }
            }
        });
        mBinding.sllTestSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only once written slots have loaded. Labels are built in the
                // same order as writeListBean, so the returned index maps straight back: index 2
                // selects writeListBean.get(2).
                if (writeListBean != null && writeListBean.size()>0){
                    List<String>timeList = new ArrayList<>();
                    for (int i = 0; i < writeListBean.size(); i++) {
                        timeList.add(writeListBean.get(i).getStart_time() + "-" + writeListBean.get(i).getEnd_time()+"  仅剩"+writeListBean.get(i).getSurplus()+"人");
                    }
                    TestCulturalYearPopup popup = new TestCulturalYearPopup(mContext, timeList);
                    popup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    popup.setmOnTipsCallback(new TestCulturalYearPopup.OnTipsCallback() {
                        @Override
                        public void submit(int index) {
                            writeBean = writeListBean.get(index);
                            mBinding.edWrittenTime.setText(writeBean.getStart_time() + " - " + writeBean.getEnd_time());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });
        // The two requests are independent and can complete in either order; each response writes
        // only the fields of its own type.
        getTimeParagraph(id, siteId, 1);
        getTimeParagraph(id, siteId, 2);
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Acts only on ACTION_UP and checks only the vertical bounds of rl_pop. For example, with
        // top 400 and bottom 1200, a release at y = 300 dismisses and one at y = 800 does not.
        // Returning true consumes every touch on the backdrop.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int top = view.findViewById(R.id.rl_pop).getTop();
                int bottom = view.findViewById(R.id.rl_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    //type  1:面试时段  2、笔试时段
    public void getTimeParagraph(int id, int siteId, int type) {
        // Posts exam_id, site and type as JSON. The result arrives on the HttpBaseCallBack, whose
        // branches choose by type which fields and views to fill.
        BaseOkHttpClient.newBuilder()
                .addParam("exam_id", id)
                .addParam("site", siteId)
                .addParam("type", type)
                .url(BaseNetUrlUtils.GET_TEST_SITE_TIME)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Log.e("onSuccess", "getTimeParagraph----->" + data);
                        // An empty payload shows the server message and changes nothing else.
                        if (StringUtils.isEmpty(data)) {
                            ToastUtils.show(mContext, message);
                            return;
                        }
                        try {
                            // Any parse or view error is caught and printed, leaving the earlier
                            // state in place.
                            List<ExaminationTimeListBean> listBean = JSONUtils.jsonString2Beans(data, ExaminationTimeListBean.class);
                            if (type == 1) {
                                faceListBean = listBean;
                                if (listBean.size() > 0) {
                                    adapter.appendToList(listBean);
                                } else {
                                    ToastUtils.show(mContext, "该考点没有面试，请重现选择");
                                    dismiss();
                                }
                            } else {
                                writeListBean = listBean;
                                if (listBean.size() > 0) {
                                    // The first written slot becomes the default. The arrow is
                                    // shown only when there are other slots to choose from: one
                                    // slot hides it, and two or more show it.
                                    writeBean = listBean.get(0);
                                    mBinding.edWrittenTime.setText(writeBean.getStart_time() + " - " + writeBean.getEnd_time());
                                    if (listBean.size()>1){
                                        mBinding.ivArrow.setVisibility(View.VISIBLE);
                                    }else {
                                        mBinding.ivArrow.setVisibility(View.GONE);
                                    }
                                } else {
                                    ToastUtils.show(mContext, "该考点没有笔试，请重现选择");
                                    dismiss();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors show their message, and the popup stays open.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }

    /**
     * Tips回调接口
     */
    private OnTipsCallback mOnTipsCallback;

    /**
     * If no callback is set, confirm still validates and dismisses but reports nothing.
     */
    public void setmOnTipsCallback(OnTipsCallback onTipsCallback) {
        this.mOnTipsCallback = onTipsCallback;
    }

    public interface OnTipsCallback {
        /**
         * faceBean is the chosen interview slot, writeBean the chosen written-test slot.
         */
        void submit(ExaminationTimeListBean faceBean, ExaminationTimeListBean writeBean);
    }

}
