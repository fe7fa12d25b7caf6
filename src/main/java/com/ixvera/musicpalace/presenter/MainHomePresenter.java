/*
 * Loads each section of the home screen from the server and hands the results to a MainHomeView.
 * Each public method is independent. It builds one request with BaseOkHttpClient and enqueues it
 * with the activity. In onSuccess it parses the JSON with JSONUtils, sometimes wraps the beans in
 * display items, and calls exactly one view method. An empty body or a null list ends quietly,
 * onError logs and shows a toast, and onFailure only logs. The only state is the activity and view
 * given to the constructor, so the methods can be called in any order.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.bean.resp.ArticleColumnBean;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.bean.resp.GetCategoryBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.resp.HomeAdsBean;
import com.ixvera.musicpalace.bean.resp.RelateLinkBean;
import com.ixvera.musicpalace.bean.resp.SchoolLinkBean;
import com.ixvera.musicpalace.bean.resp.VideoBean;
import com.ixvera.musicpalace.bean.temp.LinkItem;
import com.ixvera.musicpalace.bean.temp.NewsItem;
import com.ixvera.musicpalace.bean.temp.VideoItem;
import com.ixvera.musicpalace.bean.temp.ZhuanQuItem;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainHomePresenter {

    private static final String TAG = "MainPresenter";
    /**
     * Receives every parsed result. It is called only from onSuccess callbacks, never on error or
     * failure.
     */
    private MainHomeView view;
    /**
     * Passed to every enqueue call, used for toasts, and used for the stored province lookup in
     * getArticleList.
     */
    private Activity mContext;

    public MainHomePresenter(Activity mContext, MainHomeView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * 获取首页背景图
     */
    public void getBannerBg() {
        // Sends the fixed id 61 and expects data to be a JSON array of strings, which is handed to
        // the view unchanged.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 61)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // An empty body returns without calling the view, so the screen keeps whatever it
                // already shows.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                List<String> bannerBgs = JSONUtils.jsonString2Beans(data, String.class);
                view.getBannerBgSuccess(bannerBgs);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors delivered here are logged and toasted, while onFailure below only logs,
                // so an IOException gives the user no feedback.
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }

    /**
     * 获取首页上方轮播图
     */
    public void getBannerPic() {
        //banner
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ADS_GET_ADS).addParam("typeid", 1)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The parsed ads list for typeid 1 goes to the view as it is, with no conversion
                // to display items.
                List<GetAdsBean> getAdsBeans = JSONUtils.jsonString2Beans(data, GetAdsBean.class);
                view.getBannerPicSuccess(getAdsBeans);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取首页上方音乐圈链接
     */
    public void getMusicList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MUSIC_SOCIETY_GET_MUSIC_LIST)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The links are nested under a "data" key, so that node is extracted first. A
                // missing or empty node ends the callback without touching the view.
                String noteJson = JSONUtils.getNoteJson(data, "data");
                if (StringUtils.isEmpty(noteJson)) {
                    return;
                }
                List<RelateLinkBean> beans = JSONUtils.jsonString2Beans(noteJson, RelateLinkBean.class);
                // A null parse result skips the view, but an empty list still reaches it as an
                // empty item list. Each RelateLinkBean is wrapped in a LinkItem, so music and
                // school links reach the view as the same item type.
                if (beans != null) {
                    List<LinkItem> items = new ArrayList<>();
                    for (RelateLinkBean item : beans) {
                        items.add(new LinkItem(item));
                    }
                    view.getMusicListSuccess(items);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取首页上方学校链接
     */
    public void getSchoolList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SCHOOL_GET_SCHOOL_LIST)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // Same flow as getMusicList, except that the list sits under a "list" key and the
                // beans are SchoolLinkBean.
                String noteJson = JSONUtils.getNoteJson(data, "list");
                if (StringUtils.isEmpty(noteJson)) {
                    return;
                }
                List<SchoolLinkBean> beans = JSONUtils.jsonString2Beans(noteJson, SchoolLinkBean.class);
                if (beans != null) {
                    List<LinkItem> items = new ArrayList<>();
                    for (SchoolLinkBean item : beans) {
                        items.add(new LinkItem(item));
                    }
                    view.getSchoolListSuccess(items);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 首页端上方中部获取学校栏目
     */
    public void getArticleColumnList() {
        // Sends the fixed pid 3. The reply is a top-level JSON array parsed straight into
        // ArticleColumnBean objects and passed on without wrapping.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ARTICLE_GET_ARTICLE_COLUMN_LIST)
                .addParam("pid", 3)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                List<ArticleColumnBean> beans = JSONUtils.jsonString2Beans(data, ArticleColumnBean.class);
                view.getArticleColumnListSuccess(beans);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Requests page 1 with list_rows 4 for the given column id, filtered by the user's province.
     */
    public void getArticleList(int columnId) {
        // Reads the province object stored under "province_info". When nothing is stored, the
        // fixed default province name is sent instead, so the province parameter is always filled.
        ProvinceBean provinceBean = SPUtils.getInstance().readObject(mContext, "province_info", ProvinceBean.class);
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ARTICLE_ARTICLE_LIST)
                .addParam("province", provinceBean == null ? "江苏省" : provinceBean.getName())
                .addParam("cid", columnId)
                .addParam("page", 1)
                .addParam("list_rows", 4)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The reply is a paged object whose getData() holds GetInfoBean entries. Each
                // entry becomes a NewsItem, keeping the server order.
                GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                List<NewsItem> items = new ArrayList<>();
                // When the bean or getData() is null the view is not called, so the previous
                // articles stay on screen.
                if (bean != null && bean.getData() != null) {
                    for (GetInfoBean item : bean.getData()) {
                        items.add(new NewsItem(item));
                    }
                    view.getArticleListSuccess(items);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }


    /**
     * 首页三级分类的认证视频
     */
    public void getMusicCircleVideoList() {
        // Asks for 4 videos for the current user id read from mPreferenceProvider. Here limit is
        // sent as the string "4".
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MUSIC_CIRCLE_VIDEO_LIST)
                .addParam("limit", "4")
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId())
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // Logs the raw reply at error level under the literal tag "TAG", not the class
                // constant TAG.
                LogUtils.e("TAG", "认证视频=" + data);
                String noteJson = JSONUtils.getNoteJson(data, "list");
                if (StringUtils.isEmpty(noteJson)) {
                    return;
                }
                List<VideoBean> list = JSONUtils.jsonString2Beans(noteJson, VideoBean.class);
                if (list == null) {
                    return;
                }
                // The list always starts with a header item built with true, followed by one item
                // per video. For example, 4 videos give 5 items, and an empty video list still
                // sends the header alone.
                List<ZhuanQuItem> zhuanQuItemList = new ArrayList<>();
                ZhuanQuItem headerItem = new ZhuanQuItem(true);
                zhuanQuItemList.add(headerItem);
                for (VideoBean item : list) {
                    ZhuanQuItem videoItem = new ZhuanQuItem(item);
                    zhuanQuItemList.add(videoItem);
                }
                view.getMusicCircleVideoListSuccess(zhuanQuItemList);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 首页中部广告 读取文档
     */
    public void getCenterAds() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MUSIC_SOCIETY_ADVERTISING)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // Both an empty body and a null parse end without calling the view, so
                // getCenterAdsSuccess never receives null.
                HomeAdsBean bean = JSONUtils.jsonString2Bean(data, HomeAdsBean.class);
                if (bean == null) {
                    return;
                }
                view.getCenterAdsSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取音乐视频相关文档
     */
    public void getVideoData() {
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        // Requests the categories under ReqIdConstants.HOME_VIDEO for the user id read just above.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", ReqIdConstants.HOME_VIDEO)
                .addParam("uid", uId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                List<GetCategoryBean> beans = JSONUtils.jsonString2Beans(data, GetCategoryBean.class);
                if (beans == null) {
                    return;
                }
                // Flattens the categories into one list in which each category's header item (id,
                // pid, title) is followed by its entries. Example: category A with entries a1 and
                // a2, and category B with null data, give [A, a1, a2, B]. B's header is kept
                // because it is appended before the null check.
                List<VideoItem> items = new ArrayList<>();
                for (GetCategoryBean item : beans) {
                    items.add(new VideoItem(item.getId(), item.getPid(), item.getTitle()));
                    if (item.getData() == null || item.getData().getData() == null) {
                        continue;
                    }
                    for (GetInfoBean info : item.getData().getData()) {
                        items.add(new VideoItem(info));
                    }
                }
                view.getVideoDataSuccess(items);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 首页端广告中部获取其它的
     */
    public void getOtherVideoData() {

        // Requests page 1 with limit 8. Note that page is sent as a string and limit as a number.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_HOME_OTHER_VIDEO_LIST)
                .addParam("page", "1")
                .addParam("limit", 8)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // Any exception while parsing, looping or calling the view is caught and printed,
                // and the view is then not called. For example, a bean whose getList() is null
                // throws inside the loop and ends up here.
                try {
                    GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                    List<VideoItem> items = new ArrayList<>();
                    // The fixed header item (1, 1, ...) always comes first. When the bean is null
                    // the view receives only this header.
                    items.add(new VideoItem(1, 1, "其他"));
                    if (bean != null) {
                        for (GetInfoBean item : bean.getList()) {
                            // Copies video_img, clicks_num and username into path, click and
                            // author_name on the same bean before wrapping it in a VideoItem. The
                            // server bean is changed in place.
                            item.setPath(item.getVideo_img());
                            item.setClick(item.getClicks_num());
                            item.setAuthor_name(item.getUsername());
                            items.add(new VideoItem(item));
                        }
                    }
                    view.getOtherVideoDataSuccess(items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Implemented by the home screen. Each method is called only from the onSuccess of the request
     * with the matching name, and only after that request's own empty and null checks.
     */
    public interface MainHomeView {
        void getBannerBgSuccess(List<String> bgBeans);

        void getBannerPicSuccess(List<GetAdsBean> getAdsBeans);

        void getMusicListSuccess(List<LinkItem> linkItems);

        void getSchoolListSuccess(List<LinkItem> linkItems);

        void getArticleColumnListSuccess(List<ArticleColumnBean> datas);

        void getArticleListSuccess(List<NewsItem> newsItems);

        void getMusicCircleVideoListSuccess(List<ZhuanQuItem> zhuanQuItems);

        void getCenterAdsSuccess(HomeAdsBean adsBean);

        void getVideoDataSuccess(List<VideoItem> datas);

        void getOtherVideoDataSuccess(List<VideoItem> items);
    }
}
