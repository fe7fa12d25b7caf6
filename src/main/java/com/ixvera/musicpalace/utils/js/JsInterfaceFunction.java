/*
 * Bridges JavaScript in a WebView page to native actions on the Activity it was built with:
 * closing the page, loading dialogs, image and video viewers, address picking, photo upload menus,
 * sharing, payments and reading the login state. Most bridge methods either start an Activity,
 * show a dialog or popup, or post an integer code on the RxBus for other listeners to handle.
 * Sharing goes through openMoreSharePop, which sends each choice either to the Umeng ShareAction
 * or to a server request. Payment starts in payInfo_android and then pay, which asks the server
 * for an order and hands the reply to the WeChat or Alipay SDK. Alipay results come back through
 * mHandler on another thread.
 */
package com.ixvera.musicpalace.utils.js;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.eldedex.paypack.bean.PayBean;
import com.eldedex.paypack.dialog.ChoosePayWayDialog;
import com.eldedex.paypack.interfaces.PayResultListener;
import com.eldedex.paypack.popupwindow.CashPwdPopupWindow;
import com.eldedex.paypack.utils.PayListenerUtils;
import com.eldedex.umeng.widget.ShareMorePlatformPopupWindow;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.pop.SelectPhotoPopupWindow;
import com.ixvera.musicpalace.ui.AddressManagerActivity;
import com.ixvera.musicpalace.ui.EnlargePhotoActivity;
import com.ixvera.musicpalace.ui.H5LookVideoActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.RechargeActivity;
import com.ixvera.musicpalace.ui.ResetPasswordActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 提供给H5使用的方法
 */
public class JsInterfaceFunction {
    /**
     * Log tag shared by every Log.e and LogUtils.e call in this class, so all bridge traces can be
     * filtered under one tag.
     */
    private static final String TAG = "TAG";

    /**
     * Host Activity used as the Context for intents, dialogs, toasts, popups and HTTP callbacks;
     * several methods cast it to AppCompatActivity, so the host must be one for those calls to
     * work.
     */
    private Activity mActivity;

    /**
     * Keeps the Activity for the lifetime of this object; mHandler is also created during
     * construction, so it binds to the constructing thread's Looper.
     */
    public JsInterfaceFunction(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 关闭当前页
     */
    @JavascriptInterface
    public void closePage() {
        // Finishing the host Activity closes the WebView page that called the bridge.
        mActivity.finish();
    }

    /**
     * 显示正在加载的动画
     */
    @JavascriptInterface
    public void showLoading() {
        //显示加载中的弹窗
        WaitDialog.show((AppCompatActivity) mActivity, "");
    }

    /**
     * 隐藏正在加载的动画
     */
    @JavascriptInterface
    public void hideLoading() {
        // Dismisses the WaitDialog that showLoading opened, so the page is expected to call these
        // two in pairs.
        WaitDialog.dismiss();
    }

    /**
     * h5点击图片查看
     * 如果数组中只有一个元素，则显示一张图片，如果有多个元素，则轮播图片
     *
     * @param imgs
     */
    @JavascriptInterface
    public void lookImg(String imgs, String index) {
        // imgs is a comma-separated list of image addresses, and index is the zero-based position
        // to open first.
        Log.e(TAG, "photos=" + imgs);
        Log.e(TAG, "index=" + index);
        try {
            //图片地址
            List<String> mPhotos = new ArrayList<>();
            //显示哪一个图片
            int mIndex = 0;

            // A null or empty imgs leaves mPhotos empty, so the size check below opens no viewer.
            if (imgs != null && !"".equals(imgs)) {
                try {
                    List<String> photoList = new ArrayList<>();
                    // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two
                    // entries, while "a.jpg,,b.jpg" keeps an empty middle entry.
                    String[] pictures = imgs.split(",");
                    for (int j = 0; j < pictures.length; j++) {
                        photoList.add(pictures[j]);
                    }
                    mPhotos = photoList;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //显示哪一个图片
            mIndex = Integer.parseInt(index);
            // The index was parsed just above; a non-numeric index such as "x" throws
            // NumberFormatException, which the outer catch swallows, so nothing opens.
            if (mPhotos.size() > 0) {
                Intent intent = new Intent(mActivity, EnlargePhotoActivity.class);
                // Negative indexes are clamped to 0: with imgs "a.jpg,b.jpg" and index "-3" the
                // viewer starts at a.jpg, while index "1" starts at b.jpg. Indexes above the list
                // size are passed through unchanged.
                intent.putExtra(BaseConstants.EXTRA_ENLARGE_INDEX, mIndex >= 0 ? mIndex : 0);
                // ArrayList is Serializable, so the list can travel as an intent extra under
                // EXTRA_ENLARGE_PHOTO.
                intent.putExtra(BaseConstants.EXTRA_ENLARGE_PHOTO, (Serializable) mPhotos);
                mActivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * h5点击视频查看
     *
     * @param videoUrl
     */
    @JavascriptInterface
    public void lookVideo(String videoUrl) {
        Log.e(TAG, "videoUrl=" + videoUrl);
        Intent intent = new Intent(mActivity, H5LookVideoActivity.class);
        // Appending "" turns a null videoUrl into the text "null" rather than a null extra.
        intent.putExtra("videoUrl", videoUrl + "");
        mActivity.startActivity(intent);
    }

    /**
     * h5点击视频查看(视频播放)
     *
     * @param courseId
     */
    @JavascriptInterface
    public void linkVideoPlay(String courseId) {
        // courseId must be a decimal integer string; any other value throws NumberFormatException
        // from this bridge call before the detail screen starts.
        HomeTeachOnlineDetailActivity.startWithData(mActivity, "视频详情", Integer.parseInt(courseId), true);
    }

    /**
     * 选择收货地址
     *
     * @param addressId
     */
    @JavascriptInterface
    public void addressList_android(String addressId) {
        LogUtils.e(TAG, "addressId=" + addressId);
        Intent intent = new Intent(mActivity, AddressManagerActivity.class);
        intent.putExtra("EXTRA_KEY_ACTION", 1);
        // The page sends "-1" when no address is selected yet; in that case no "id" extra is
        // added, so the address list opens with no preselection.
        if (!"-1".equals(addressId)) {
            intent.putExtra("id", addressId);
        }
        // The chosen address returns to the host Activity's onActivityResult under request code
        // 101, not to this bridge.
        mActivity.startActivityForResult(intent, 101);
    }

    /**
     * 上传图片
     */
    @JavascriptInterface
    public void uploadPhoto() {
        //弹出弹窗
        BottomMenu.show((AppCompatActivity) mActivity, new String[]{"拍照上传", "本地上传"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Menu index 0 is the first item ("拍照上传") and index 1 the second; each posts its
                // own RxBus code, so whatever subscribes to 1044 or 1045 does the actual capture
                // or picking.
                if (index == 0) {
                    //拍照
                    RxBus.getInstance().post(1044);
                } else if (index == 1) {
                    //选择本地照片
                    RxBus.getInstance().post(1045);
                }
            }
        });
    }

    /**
     * 购买练琴上传图片
     */
    @JavascriptInterface
    public void orderUploadPhoto() {
        //弹出弹窗
        BottomMenu.show((AppCompatActivity) mActivity, new String[]{"拍照上传", "本地上传"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Same menu as uploadPhoto, but it posts 1066 and 1067, so a different subscriber
                // handles order photos.
                if (index == 0) {
                    //拍照
                    RxBus.getInstance().post(1066);
                } else if (index == 1) {
                    //选择本地照片
                    RxBus.getInstance().post(1067);
                }
            }
        });
    }

    /**
     * h5页面上拉刷新
     */
    @JavascriptInterface
    public void refresh_android() {
        // Posts 1012 on the RxBus; the subscriber for that code carries out the refresh.
        RxBus.getInstance().post(1012);
    }


    /**
     * h5练钢琴页面分享
     */
    @JavascriptInterface
    public void share_android(String url, String title, String content, String img) {
        // All four arguments are logged and then passed unchanged to openMoreSharePop.
        Log.e(TAG, "url=" + url);
        Log.e(TAG, "title=" + title);
        Log.e(TAG, "content=" + content);
        Log.e(TAG, "img=" + img);
        //打开分享弹窗
        openMoreSharePop(url, title, content, img);
    }

    /**
     * h5练钢琴页面(包含在线考试)分享
     */
    @JavascriptInterface
    public void exam_share_android(String url, String title, String content, String img) {
        // Behaves the same as share_android; only the JavaScript name differs.
        Log.e(TAG, "url=" + url);
        Log.e(TAG, "title=" + title);
        Log.e(TAG, "content=" + content);
        Log.e(TAG, "img=" + img);
        //打开分享弹窗
        openMoreSharePop(url, title, content, img);
    }

    /**
     * h5文档弹出分享弹窗
     *
     * @param url
     * @param title
     * @param content
     * @param img
     */
    private void openMoreSharePop(String url, String title, String content, String img) {
        // Each button in the share popup maps to one target: four go to shareToPlatform with a
        // Umeng SHARE_MEDIA value, and the music circle button goes to shareToCircle.
        ShareMorePlatformPopupWindow pop = new ShareMorePlatformPopupWindow(mActivity);
        pop.setListener(new ShareMorePlatformPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan() {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, url, title, content, img);
            }

            @Override
            public void OnClickQQ() {
                shareToPlatform(SHARE_MEDIA.QQ, url, title, content, img);
            }

            @Override
            public void OnClickKongJian() {
                shareToPlatform(SHARE_MEDIA.QZONE, url, title, content, img);
            }

            @Override
            public void OnClickYinYueQuan() {
                // The music circle target is the app's own server, so it takes the HTTP path
                // instead of a Umeng platform.
                shareToCircle(url, title, content, img);
            }

            @Override
            public void OnClickWeiXin() {
                shareToPlatform(SHARE_MEDIA.WEIXIN, url, title, content, img);
            }
        });
        // Anchoring to the window's decor view lets the popup sit at the bottom centre of the
        // whole screen.
        pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 文档分享到音乐圈
     */
    private void shareToCircle(String url, String title, String content, String img) {
        // Sends only url (as file_url) and title to the server as JSON; content and img are not
        // used on this path. onError toasts the server's message, and onFailure covers network
        // failure.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SHARE_CIRCLE)
                .addParam("file_url", url)
                .addParam("title", title)
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 分享到第三方
     */
    private void shareToPlatform(SHARE_MEDIA media, String url, String title, String content, String img) {
        // The page's url becomes a Umeng web link card; title and content fill its text, and a
        // null value becomes the text "null" because of the + "".
        UMWeb web = new UMWeb(url);
        web.setTitle(title + "");
        // The thumbnail is always the app logo resource, so the img argument from the page does
        // not reach third-party shares.
        UMImage image = new UMImage(mActivity, R.mipmap.app_logo);
        web.setThumb(image);
        web.setDescription(content + "");
        // Each outcome reported by the Umeng callback shows its own toast; onStart does nothing.
        new ShareAction(mActivity)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * h5授课页面支付
     */
    @JavascriptInterface
    public void trainingPay_android(String courseId, String shopName, String coursePrice) {
        //创建订单对象
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .addParam("order_type", "classsign")
                .addParam("article_id", courseId + "")
                .addParam("phone_type", 1)
                .json();

        // The order builder (order_type classsign, article_id, phone_type 1) is handed over
        // unbuilt; this method never sends it itself, so the dialog decides when the order is
        // created and paid.
        ChoosePayWayDialog choosePayWayDialog = new ChoosePayWayDialog(mActivity, R.style.recharge_pay_dialog, true,
                new ChoosePayWayDialog.OnPayCallback() {
                    @Override
                    public void paySuccess(int way, String msg) {
                        ToastUtils.show(mActivity, "支付成功！");
                        mActivity.finish();
                    }

                    @Override
                    public void payCancel() {
                        ToastUtils.show(mActivity, "取消支付！");
                    }

                    @Override
                    public void payFail(int way, String msg) {
                        // way is the failure code the dialog reports: -1 offers to open
                        // RechargeActivity, -2 offers to set a pay password through
                        // ResetPasswordActivity type 2, and any other value just toasts msg.
                        if (way == -1) {
                            MessageDialog.show((AppCompatActivity) mActivity, "温馨提示", "您的余额不足，是否前往充值？", "立即充值", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            RechargeActivity.start(mActivity);
                                            return false;
                                        }
                                    });
                        } else if (way == -2) {
                            // A user with no pay password set is sent to ResetPasswordActivity
                            // with type 2.
                            MessageDialog.show((AppCompatActivity) mActivity, "温馨提示", "您还没有设置支付密码", "立即设置", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            //设置支付密码
                                            ResetPasswordActivity.startWithType(mActivity, 2);
                                            return false;
                                        }
                                    });
                        } else {
                            // Prefixing "" makes a null msg toast as the text "null" instead of
                            // failing.
                            ToastUtils.show(mActivity, "" + msg);
                        }
                    }
                });
        // After show, the order builder and the shop name and price are handed to the dialog, and
        // the decor view is given as the anchor for its own password popup.
        choosePayWayDialog.show();
        choosePayWayDialog.setOrderCreateBuilder(builder);
        choosePayWayDialog.setOrderInfo(shopName, coursePrice);
        //调起自带输入支付密码弹窗
        choosePayWayDialog.setTvShowPopupWindow(mActivity.getWindow().getDecorView());

    }


    /**
     * H5在线音乐培训点击立即付款(可能包含集体课的选项)
     *
     * @param order_id
     */
    @JavascriptInterface
    public void exam_pay_android(String order_id, String title, String coursePrice) {
        //创建订单对象
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .addParam("order_type", "examsign")
                .addParam("exam_id", order_id + "")
                .addParam("phone_type", 1)
                .json();

        // Same flow as trainingPay_android, but the order is an examsign order keyed by exam_id
        // instead of article_id.
        ChoosePayWayDialog choosePayWayDialog = new ChoosePayWayDialog(mActivity, R.style.recharge_pay_dialog,
                true, new ChoosePayWayDialog.OnPayCallback() {
            @Override
            public void paySuccess(int way, String msg) {
                ToastUtils.show(mActivity, "支付成功！");
                mActivity.finish();
            }

            @Override
            public void payCancel() {
                ToastUtils.show(mActivity, "取消支付！");
            }

            @Override
            public void payFail(int way, String msg) {
                // Same failure handling as trainingPay_android: -1 leads to recharge, -2 to
                // setting a pay password, and other codes toast the message.
                if (way == -1) {
                    MessageDialog.show((AppCompatActivity) mActivity, "温馨提示", "您的余额不足，是否前往充值？", "立即充值", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    RechargeActivity.start(mActivity);
                                    return false;
                                }
                            });
                } else if (way == -2) {
                    MessageDialog.show((AppCompatActivity) mActivity, "温馨提示", "您还没有设置支付密码", "立即设置", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    //设置支付密码
                                    ResetPasswordActivity.startWithType(mActivity, 2);
                                    return false;
                                }
                            });
                } else {
                    ToastUtils.show(mActivity, "" + msg);
                }
            }
        });
        // Success finishes the host Activity, as in trainingPay_android, so the page closes after
        // payment.
        choosePayWayDialog.show();
        choosePayWayDialog.setOrderCreateBuilder(builder);
        choosePayWayDialog.setOrderInfo(title, coursePrice);
        //调起自带输入支付密码弹窗
        choosePayWayDialog.setTvShowPopupWindow(mActivity.getWindow().getDecorView());
    }

    /**
     * 发布音乐圈
     */
    @JavascriptInterface
    public void publicCircle() {
        // The inflated layout is never added to a window; it serves only as the anchor view for
        // showAtLocation.
        View contentView = View.inflate(mActivity, R.layout.activity_home_more, null);
        //发布音乐圈帖子
        SelectPhotoPopupWindow morePopupWindow = new SelectPhotoPopupWindow(mActivity);
        morePopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 跳转聊天室
     */
    @JavascriptInterface
    public void chat(String jpushId, String groupId) {
        // This bridge method only logs both IDs; it starts no chat screen.
        Log.e(TAG, "jpushId=" + jpushId);
        Log.e(TAG, "groupId=" + groupId);
    }

    /**
     * 获取群成员列表
     *
     * @param groupId
     */
    private void getGroupList(long groupId, String groupId2) {
        // Requests up to 1000 members of group groupId as JSON; groupId2 is not used. onError
        // toasts the server message, and a network failure toasts "群已删除".
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_GROUP_USER)
                .addParam("gid", groupId + "")
                .addParam("limit", "1000")
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (StringUtils.isEmpty(result)) {

                        } else {
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Toast.makeText(mActivity, "群已删除", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 跳转单聊
     */
    @JavascriptInterface
    public void singleChat(String jpushId) {
        // Only logs the ID it receives; the log label reads groupId although the value is jpushId.
        Log.e(TAG, "groupId=" + jpushId);
    }



    /**
     * 调用app提供的支付方法
     */
    @JavascriptInterface
    public void payInfo_android(String orderId, String type, String price) {

        // Registers a listener with PayListenerUtils for the app's payment result; on success it
        // posts 1011, the same RxBus code that the balance and Alipay success paths in this class
        // post.
        PayListenerUtils.getInstance(mActivity).addListener(new PayResultListener() {
            @Override
            public void onPaySuccess() {
                RxBus.getInstance().post(1011);
                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayError() {
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mActivity, "取消支付", Toast.LENGTH_SHORT).show();
            }
        });

        // type is a string code that pay also checks: "2" is balance, "1" Alipay and "0" WeChat.
        Log.e(TAG, "orderId=" + orderId);
        Log.e(TAG, "type=" + type);
        Log.e(TAG, "money=" + price);

        // Only a balance payment needs the pay password, so only type "2" shows the password popup
        // before calling pay.
        if ("2".equals(type)) {
            //余额支付
            View contentView = View.inflate(mActivity, R.layout.activity_home_more, null);
            // The popup is kept in a field so that its own callback can reach and dismiss it; each
            // balance payment replaces the previous instance.
            cashPwdPopupWindow = new CashPwdPopupWindow(mActivity, new CashPwdPopupWindow.CashInterface() {
                @Override
                public void PwdCallback(String pwd) {
                    // Dismisses the popup before the request is sent, and only when it is still
                    // showing.
                    if (cashPwdPopupWindow.isShowing()) {
                        cashPwdPopupWindow.dismiss();
                    }
                    // pay runs only after the user enters a password; closing the popup without
                    // entering one sends no request.
                    pay(type, pwd, orderId);
                }
            }, contentView);
            cashPwdPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        } else {
            //微信支付和支付宝支付
            pay(type, "", orderId);
        }
    }

    /**
     * Shared between payInfo_android, which creates it, and its password callback, which dismisses
     * it.
     */
    private CashPwdPopupWindow cashPwdPopupWindow;

    /**
     * 支付方法
     */
    private void pay(String payType, String paypass, String orderId) {

        // Picks the server endpoint from the type code; for a type other than "0", "1" or "2",
        // none of the branches match and payUrl keeps its initial value.
        String payUrl = "";
        if ("2".equals(payType)) {
            //余额支付接口
            payUrl = BaseNetUrlUtils.PAY_BALANCE_PAY;
        } else if ("1".equals(payType)) {
            //支付宝支付接口
            payUrl = BaseNetUrlUtils.PAY_GET_ALIPAY;
        } else if ("0".equals(payType)) {
            //微信支付接口
            payUrl = BaseNetUrlUtils.PAY_GET_WXPAY;
        }
        // Every payment request carries the order number as sn.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(payUrl)
                .addParam("sn", orderId);
        // Only the balance endpoint receives pay_pass; for WeChat and Alipay the empty password
        // from payInfo_android is never sent.
        if ("2".equals(payType)) {
            builder.addParam("pay_pass", paypass);
        }
        // The request is POSTed as JSON, and the callbacks run against mActivity.
        builder.post()
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // The success branch again depends on payType: balance is already paid
                        // once the server succeeds, while Alipay and WeChat still need their SDKs
                        // to finish the payment.
                        if ("2".equals(payType)) {
                            //余额支付
                            RxBus.getInstance().post(1011);
                            Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                        } else if ("1".equals(payType)) {
                            //支付宝支付
                            String orderInfo = JSONUtils.getNoteJson(result, "_string");
                            // The Alipay order string is read from the "_string" field of the
                            // result and passed to alipay, which runs the Alipay SDK on a new
                            // thread.
                            alipay(orderInfo);
                        } else if ("0".equals(payType)) {
                            //微信支付
                            PayBean payBean = new Gson().fromJson(result, PayBean.class);
                            // The whole result body is parsed by Gson into PayBean, whose fields
                            // become the WeChat PayReq.
                            wxpay(payBean);
                        }
                        // Every outcome (success, error and failure) dismisses the
                        // StyledDialogUtils loading dialog.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // onError shows and logs the server's message, while onFailure logs the
                        // exception and shows a fixed failure text.
                        ToastUtils.show(mActivity, msg);
                        LogUtils.e(TAG, msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 微信支付
     */
    IWXAPI mApi;

    /**
     * Copies the server's signed fields from PayBean into a PayReq one to one, so the app id,
     * prepay id and sign must match what the server signed.
     */
    private void wxpay(PayBean dataBean) {
        PayBean payBean = dataBean;
        // The IWXAPI instance is stored in mApi, so it stays reachable after this method returns.
        mApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = payBean.getPackageX();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        // sendReq hands the request to the WeChat app; this method returns no result, so none is
        // handled here.
        mApi.sendReq(req);
    }

    private void alipay(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // The true argument tells the SDK to show its loading UI; the returned map holds
                // the result fields, including resultStatus.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // The result goes back through mHandler with what = 1, so the toasts run on the
                // handler's thread and not on the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // A fresh thread is started for each payment, and none of them are tracked or joined.
        payThread.start();
    }

    /**
     * 支付宝支付回调结果
     */
    private Handler mHandler = new Handler() {
        // Handles only messages with what == 1, which alipay sends; any other message is ignored.
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) msg.obj;
                // resultStatus comes from the Alipay result map.
                String resultStatus = map.get("resultStatus");

                // Only "9000" counts as success; "4000" and every other status, including
                // cancellation, show the same failure toast.
                if (resultStatus.equals("4000")) {
                    //支付异常
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                } else if (resultStatus.equals("9000")) {
                    // Posts 1011, the same RxBus code that the balance success path in pay posts.
                    RxBus.getInstance().post(1011);
                    Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的其他错误
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getCurrUserInfo() {
        // The JavaScript caller receives a string: a JSON object when the user is logged in,
        // otherwise an empty string.
        if (LoginCheckUtils.checkUserIsLogin()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The JSON holds three keys, usertoken, uid and user_level, all read from the
                // application's preference provider.
                jsonObject.put("usertoken", MusicPalaceApplication.mPreferenceProvider.getToken());
                jsonObject.put("uid", MusicPalaceApplication.mPreferenceProvider.getUId());
                jsonObject.put("user_level", MusicPalaceApplication.mPreferenceProvider.getUserLevel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If any put throws, the exception is printed and whatever keys were already added are
            // still returned.
            return jsonObject.toString();
        } else {
            // A user who is not logged in is shown the login check dialog, and the page receives
            // "" instead of JSON.
            LoginCheckUtils.showYanZhengDialog(mActivity);
            return "";
        }
    }

}
