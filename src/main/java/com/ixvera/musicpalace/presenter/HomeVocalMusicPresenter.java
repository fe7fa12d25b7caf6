/*
 * Drives the vocal-music home page. It fetches the latest vocal dynamics, posts a like for a work,
 * and builds two category lists from the category tree. Each public method issues one asynchronous
 * request through BaseOkHttpClient bound to the Activity. Results come back through the
 * HomeVocalMusicView callbacks, and most error paths end in the matching Fail callback. Only
 * getCategory parses nested data: it descends from top-level node 116 to its children 117 and 132
 * and flattens their children into list items.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.ixvera.musicpalace.bean.temp.MusicCategoryItem;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeVocalMusicPresenter {
    private Activity mContext;
    private HomeVocalMusicView view;
    private static final String TAG = "HomeVocalMusicPresenter";


    public HomeVocalMusicPresenter(Activity mContext, HomeVocalMusicView view){
        this.mContext=mContext;
        this.view=view;
    }

    /**
     * 获取最新动态列表
     */
    public void getDynamicList(){
        // The page is fixed at 1 and the method takes no page argument, so repeated calls reload
        // the same first page.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_NEW_CIRCLE_LIST)
                //1声乐动态
                .addParam("vocal_music_type", 1)
                .addParam("page",1)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String s) {
                        if (StringUtils.isEmpty(data)) {
                            view.getProductionListFail();
                            return;
                        }
                        //获取列表
                        String realData = JSONUtils.getNoteJson(data, "list");
                        if (StringUtils.isEmpty(realData)) {
                            view.getProductionListFail();
                            return;
                        }
                        List<RecentNewsBean> recentNewsBeans = JSONUtils.jsonString2Beans(realData, RecentNewsBean.class);
                        view.getProductionListSuccess(recentNewsBeans);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        // Server errors show their message in a toast before the failure callback.
                        // Transport failures below only log. Both paths end in
                        // getProductionListFail.
                        ToastUtil.toast(message, mContext);
                        view.getProductionListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                        view.getProductionListFail();
                    }
                });
    }

    /**
     * 点赞作品
     */
    public void setDynamicLike(int id){
        // The like is sent as a POST carrying the work id. The raw response string is forwarded to
        // setDynamicSuccess for the view to read, and only an empty body counts as failure.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.DYNAMIC_LIKE)
                .addParam("work_id", id)
                .json().post().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String s) {
                        if (StringUtils.isEmpty(data)){
                            view.setDynamicFail();
                            return;
                        }
                        view.setDynamicSuccess(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG,message);
                        ToastUtil.toast(message,mContext);
                        view.setDynamicFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                        view.setDynamicFail();
                    }
                });
    }

    /**
     * 获取分类项和课程目录、作品情趣
     */
    public void getCategory(){
        // pid 106 selects the tree this method walks. The uid from preferences is read fresh on
        // every call.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid",106)
                .addParam("uid", uid)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                if (StringUtils.isEmpty(data)) {
                    view.getCategoryFail();
                    return;
                }
                List<BaseResultBean> beans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                // A null or empty top-level list is a failure. Past this point getCategoryFail is
                // no longer called: if no 116 node is found, the view receives nothing.
                if (beans == null || beans.isEmpty()) {
                    view.getCategoryFail();
                    return;
                }
                // categoryItems is filled from node 116 → 117 and moodItems from node 116 → 132.
                // Both lists live across the whole loop.
                List<MusicCategoryItem> categoryItems = new ArrayList<>(); //作品类别分类
                List<MusicCategoryItem> moodItems = new ArrayList<>(); //作品情趣分类
                for (BaseResultBean bean : beans) {
                    // Only node 116 is handled; other top-level ids pass through the switch
                    // untouched.
                    switch (bean.getId()) {
                        case 116:
                            if (StringUtils.isEmpty(bean.getData())) {
                                // Inside a switch, continue targets the enclosing for loop. A 116
                                // node with empty data therefore skips to the next top-level node
                                // without calling either category callback.
                                continue;
                            }
                            List<BaseResultBean> baseResultBeans = JSONUtils.jsonString2Beans(bean.getData(), BaseResultBean.class);
                            if (baseResultBeans != null && !baseResultBeans.isEmpty()) {
                                for (BaseResultBean bean1 : baseResultBeans) {
                                    // Children other than 117 and 132 are ignored. Their order in
                                    // the response does not matter, because each one fills its own
                                    // list.
                                    switch (bean1.getId()) {
                                        case 117:
                                            if (StringUtils.isEmpty(bean1.getData())) {
                                                // This continue moves on to the next child of 116.
                                                // An empty 117 node therefore leaves categoryItems
                                                // without its trailing flagged entry.
                                                continue;
                                            }
                                            List<BaseResultBean> baseResultBeans1 = JSONUtils.jsonString2Beans(bean1.getData(), BaseResultBean.class);
                                            if (baseResultBeans1 == null || baseResultBeans1.isEmpty()) {
                                                continue;
                                            }
                                            for (BaseResultBean bean2 : baseResultBeans1) {
                                                categoryItems.add(new MusicCategoryItem(false,bean2.getId(), bean2.getTitle()));
                                            }
                                            // After the server children, one entry flagged true
                                            // with id 0 and a fixed title is appended; it is the
                                            // only flagged item in this list. For example,
                                            // children with ids 118 and 119 yield three items:
                                            // (false,118), (false,119), (true,0).
                                            categoryItems.add(new MusicCategoryItem(true,0, "440首统考曲库"));
                                            break;
                                        case 132:
                                            if (StringUtils.isEmpty(bean1.getData())) {
                                                continue;
                                            }
                                            List<BaseResultBean> baseResultBeans2 = JSONUtils.jsonString2Beans(bean1.getData(), BaseResultBean.class);
                                            if (baseResultBeans2 == null || baseResultBeans2.isEmpty()) {
                                                continue;
                                            }
                                            for (BaseResultBean bean3 : baseResultBeans2) {
                                                moodItems.add(new MusicCategoryItem(false,bean3.getId(), bean3.getTitle()));
                                            }
                                            // The mood list gets the same kind of trailing flagged
                                            // entry, with id 0 and its own fixed title.
                                            moodItems.add(new MusicCategoryItem(true,0, "歌词范读专区"));
                                            break;
                                    }
                                }
                            }
                            // Both callbacks fire once per 116 node, even when one or both lists
                            // are still empty. A second 116 node would append to the same lists
                            // and call the view again with the grown lists.
                            view.getCategory1Success(categoryItems);
                            view.getCategory2Success(moodItems);
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG,message);
                ToastUtils.show(mContext,message);
                view.getCategoryFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures and server errors both end in getCategoryFail. Only the
                // server error shows a toast, here through ToastUtils rather than the ToastUtil
                // used by the other two methods.
                LogUtils.e(TAG, e.getLocalizedMessage());
                view.getCategoryFail();
            }
        });
    }

    /**
     * Each request has a Fail counterpart. The exception is getCategory, which can finish with
     * neither its success callbacks nor getCategoryFail when the response holds no usable 116
     * node.
     */
    public interface HomeVocalMusicView {
        void getProductionListSuccess(List<RecentNewsBean> data);

        void getProductionListFail();

        void setDynamicSuccess(String data);

        void setDynamicFail();
        //获取作品类别分类数据
        void getCategory1Success(List<MusicCategoryItem> item);
        //获取作品情趣分类数据
        void getCategory2Success(List<MusicCategoryItem> item);
        void getCategoryFail();
    }
}
