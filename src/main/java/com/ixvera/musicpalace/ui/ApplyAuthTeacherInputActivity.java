/*
 * Collects a teacher-certification application, uploads its three images, submits the form and
 * then pays the certification fee through WeChat Pay or Alipay. Tapping one of the three image
 * views arms a flag for that slot and opens a camera-or-gallery menu. onImageResult uses the flag
 * to preview the picked file and upload it, and keeps the picture record the server returns. The
 * continue button runs applyTeacher, which validates the form and needs all three upload records
 * before it posts the application. Each later step starts only from the previous request's success
 * callback: application, then order creation, then payment parameters, then the chosen payment
 * SDK. The pay buttons switch the method stored in mSelectPayWay, which is read when the payment
 * request is built and again when its reply arrives.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.eldedex.paypack.bean.PayBean;
import com.eldedex.paypack.interfaces.PayResultListener;
import com.eldedex.paypack.utils.PayListenerUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.databinding.ActivityApplyAuthTeacherInputBinding;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description：申请认证教师
 */

public class ApplyAuthTeacherInputActivity extends BaseActivity<ActivityApplyAuthTeacherInputBinding> {
    /**
     * Log tag used by the network error callbacks.
     */
    private static final String TAG = "ApplyAuthTeacherInputAc";

    /**
     * Launches the screen from any Context with no extras, so every image, upload record and flag
     * starts empty.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ApplyAuthTeacherInputActivity.class));
    }

    /**
     * Local files of the last picked images, assigned in onImageResult just before each upload
     * begins.
     */
    private File mLocalCardFace;
    private File mLocalCardBack;
    private File mLocalPhoto;
    /**
     * Server records returned by the uploads. Each stays null until its upload succeeds, and
     * applyTeacher sends their ids, so a submit made before an upload reply arrives is rejected.
     */
    private UploadPictureBean mUploadCardFace;
    private UploadPictureBean mUploadCardBack;
    private UploadPictureBean mUploadPhoto;
    /**
     * These flags tell onImageResult which slot the picked image belongs to. A click handler sets
     * its flag, and clears the other two, before the menu opens, and the flag is cleared once the
     * image is placed.
     */
    private boolean mIsWaitingCardFace;
    private boolean mIsWaitingCardBack;
    private boolean mIsPhoto;
    /**
     * Payment method codes. Only these two values are ever assigned to mSelectPayWay, and WeChat
     * is the default, which matches the button selected in initData.
     */
    private final int PAY_WAY_WECHAT = 1;//微信
    private final int PAY_WAY_ALI = 2;//支付宝
    private int mSelectPayWay = PAY_WAY_WECHAT;
    /**
     * WeChat API handle, created anew in wxpay for each payment.
     */
    IWXAPI mApi;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_auth_teacher_input;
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
    protected void initData() {
        // Marks the WeChat button selected to agree with the default mSelectPayWay and starts the
        // asynchronous price request. The phone field is pre-filled with the stored mobile number,
        // which the user may still edit.
        mBinding.titleBar.tvTitle.setText("升级为认证教师");
        mBinding.tvBtnPayWeixin.setSelected(true);
        //获取价格
        getTeacherPrice();
        mBinding.edtPhone.setText(MusicPalaceApplication.mPreferenceProvider.getMobile()+"");
    }


    @Override
    protected void initViewsAndEvents() {

        initClick();
    }

    /**
     * 获取认证教师价格
     */
    private void getTeacherPrice() {
        // Requests the fee with phone_type 1 and reads the JSON reply for the fields price and
        // price_activity. If data is empty, or if parsing throws and the exception is only
        // printed, the labels are left as they were.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_TECHER_PRICE)
                .addParam("phone_type", "1")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String mess) {
                        if (StringUtils.isEmpty(data)) return;
                        try {
                            String price = JSONUtils.getNoteJson(data, "price");
                            String activity = JSONUtils.getNoteJson(data, "price_activity");
                            // The regular price is wrapped in a fixed sentence, while the activity
                            // text is shown as it comes.
                            mBinding.tvPrice.setText("（认证费¥" + price + "/年限时优惠");
                            mBinding.tvActivityPrice.setText(activity+"");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are logged and shown. Network failures below are only
                        // logged, so the price labels keep their layout defaults.
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * 使用本地相机拍照
     */
    private void cameraPhoto() {
        // Opens the camera and routes the captured image through the same onImageResult path the
        // gallery uses.
        SelectImageTools.openCamera(mContext, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onImageResult(result);
            }

            @Override
            public void onCancel() {
                // On cancel the two card flags are cleared. The next image tap resets all three
                // flags anyway, so a slot is always chosen again before a new pick.
                mIsWaitingCardFace = false;
                mIsWaitingCardBack = false;
            }
        });
    }

    /**
     * 图片选择结果回调
     *
     * @param result
     */
    private void onImageResult(ArrayList<LocalMedia> result) {
        // Only the first selected path is used. An empty result leaves every flag and field
        // unchanged.
        ArrayList<String> pictures = SelectImageTools.onImageResult(result);
        if (!pictures.isEmpty()) {
            String picturePath = pictures.get(0);
            Log.e("TAG", "选择后的图片路径---->" + picturePath);
            // Each click handler sets exactly one flag to true, so at most one of these branches
            // runs per result. For example, after a tap on the back-card view only
            // mIsWaitingCardBack is true, and the path lands in mLocalCardBack and ivCardBack.
            if (mIsWaitingCardFace) {
                mLocalCardFace = new File(picturePath);
                // The preview appears at once, with the upload placeholder as the fallback image.
                // The server copy is recorded only when the upload succeeds.
                ImageUtils.getPic(picturePath, mBinding.ivCardFace, mContext, R.mipmap.shangchuan2);
                mIsWaitingCardFace = false;
                uploadCardFace();
            }
            if (mIsWaitingCardBack) {
                mLocalCardBack = new File(picturePath);
                ImageUtils.getPic(picturePath, mBinding.ivCardBack, mContext, R.mipmap.shangchuan2);
                mIsWaitingCardBack = false;
                uploadCardBack();
            }
            if (mIsPhoto) {
                mLocalPhoto = new File(picturePath);
                ImageUtils.getPic(picturePath, mBinding.ivPhoto, mContext, R.mipmap.shangchuan2);
                mIsPhoto = false;
                uploadPhoto();
            }


        }
    }

    /**
     * 下单
     */
    private void choosePayWay() {
        // Creates an order of type teachercertification and runs only after the application has
        // been accepted. The order number comes from the sn field and stays empty if sn is absent
        // or null; the payment request is still sent in that case.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .addParam("order_type", "teachercertification")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String mess) {
                        // An empty body ends the flow here with no message, so no payment starts.
                        if (StringUtils.isEmpty(data)) return;
                        try {
                            JSONObject order = new JSONObject(data);
                            String order_id = "";
                            if (order.has("sn") && !order.isNull("sn")) {
                                order_id = order.getString("sn");
                            }
                            //支付 （微信or支付宝）
                            pay("", order_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * 支付
     *
     * @param order_id 单号
     */
    private void pay(String sn, String order_id) {
        // The endpoint follows the selected method. Only the two codes are ever assigned, so url
        // is always set before the request is built.
        String url = "";
        if (mSelectPayWay == PAY_WAY_ALI) {
            url = BaseNetUrlUtils.PAY_GET_ALIPAY;
        } else if (mSelectPayWay == PAY_WAY_WECHAT) {
            url = BaseNetUrlUtils.PAY_GET_WXPAY;
        }
        // Posts the order number under the key sn and asks the server for the data the chosen SDK
        // needs.
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("sn", order_id)
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String mess) {
                        // For Alipay, the reply's _string field is the order string passed to the
                        // SDK. For WeChat, Gson maps the whole reply onto PayBean, whose fields
                        // then fill the PayReq.
                        if (mSelectPayWay == PAY_WAY_ALI) {
                            String orderInfo = JSONUtils.getNoteJson(data, "_string");
                            alipay(orderInfo);
                        } else if (mSelectPayWay == PAY_WAY_WECHAT) {
                            PayBean payBean = new Gson().fromJson(data, PayBean.class);
                            wxpay(payBean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors here are only logged, so the user sees no message if payment
                        // setup fails.
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void wxpay(PayBean payBean) {
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        // The listener is registered with the shared PayListenerUtils instance before the request
        // is sent, so the outcome can reach this screen. Only the error path removes it, opens the
        // audit status screen with value 3 and closes this one; success and cancel just show a
        // toast.
        PayListenerUtils.getInstance(mContext).addListener(new PayResultListener() {
            @Override
            public void onPaySuccess() {
                Toast.makeText(mContext, "支付成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayError() {
                Toast.makeText(mContext, "支付失败！", Toast.LENGTH_SHORT).show();
                PayListenerUtils.getInstance(mContext).removeListener(this);
                UserInfoAuditStatusActivity.startWithAuditResult(mContext, 3);
                finish();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext, "取消支付！", Toast.LENGTH_SHORT).show();
            }
        });
        // The request fields are copied unchanged from the server reply, including the signature,
        // so the client adds nothing of its own.
        PayReq payReq = new PayReq();
        payReq.appId = payBean.getAppid();//APP_ID
        payReq.partnerId = payBean.getPartnerid();//商家ID
        payReq.prepayId = payBean.getPrepayid();//预支付ID
        payReq.packageValue = payBean.getPackageX();
        payReq.nonceStr = payBean.getNoncestr();//随机字符串
        payReq.timeStamp = payBean.getTimestamp();//时间戳
        payReq.sign = payBean.getSign();//签名
        // sendReq hands the request to the WeChat app, and the result arrives later through the
        // listener registered above.
        mApi.sendReq(payReq);
    }

    /**
     * 支付宝支付业务
     */
    private void alipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // then handled on the UI thread, because toasts, starting an activity and finish must run
        // there.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mContext);
                // 调用支付接口，获取支付结果
                final Map<String, String> result = alipay.payV2(orderInfo, true);

                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only resultStatus 9000 takes the success path, which opens the audit
                        // status screen with value 3 and closes this one. 4000 and every other
                        // status show a failure toast and leave the form open.
                        String resultStatus = result.get("resultStatus");
                        if (resultStatus.equals("4000")) {
                            Toast.makeText(mContext, "支付失败!", Toast.LENGTH_SHORT).show();
                        } else if (resultStatus.equals("9000")) {
                            Toast.makeText(mContext, "支付成功！", Toast.LENGTH_SHORT).show();
                            //跳转到等待页面
                            UserInfoAuditStatusActivity.startWithAuditResult(mContext, 3);
                            finish();
                        } else {
                            Toast.makeText(mContext, "支付失败!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 上传身份证正面照
     */
    private void uploadCardFace() {
        // Uploads the front card image as a multipart file under file[], with dir id_card_pic and
        // module auth. The reply is parsed as a list and its first record is kept.
        BaseOkHttpClient.newBuilder()
                .addParam("dir", "id_card_pic")
                .addParam("module", "auth")
                .addFile("file[]", mLocalCardFace.getName(), mLocalCardFace)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String mess) {
                        // A null or empty list counts as a failure: a toast is shown and
                        // mUploadCardFace keeps its previous value. An earlier successful upload
                        // for this slot would therefore still be the one submitted.
                        List<UploadPictureBean> beans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (beans == null || beans.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        mUploadCardFace = beans.get(0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are shown and logged, and network failures are only
                        // logged. In both cases the upload record stays unchanged, while the
                        // preview already shows the new image.
                        toast(msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 上传身份证反面照
     */
    private void uploadCardBack() {
        // Same request as uploadCardFace, for the back image. Only the field that receives the
        // result differs.
        BaseOkHttpClient.newBuilder()
                .addParam("dir", "id_card_pic")
                .addParam("module", "auth")
                .addFile("file[]", mLocalCardBack.getName(), mLocalCardBack)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String mess) {
                        List<UploadPictureBean> beans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (beans == null || beans.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        mUploadCardBack = beans.get(0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * 个人照
     */
    private void uploadPhoto() {
        // Same upload again, with the same dir and module values, and the result is stored in
        // mUploadPhoto.
        BaseOkHttpClient.newBuilder()
                .addParam("dir", "id_card_pic")
                .addParam("module", "auth")
                .addFile("file[]",mLocalPhoto.getName()==null?"111" : mLocalPhoto.getName(), mLocalPhoto)
                .url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String mess) {
                        List<UploadPictureBean> beans = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (beans == null || beans.size() == 0) {
                            toast("上传失败！");
                            return;
                        }
                        mUploadPhoto = beans.get(0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 申请升级认证教师
     */
    private void applyTeacher() {
        // All text fields are trimmed, so input made only of spaces fails the empty checks.
        String name = mBinding.edtName.getText().toString().trim();
        String phone = mBinding.edtPhone.getText().toString().trim();
        String word = mBinding.edtWord.getText().toString().trim();
        String honor = mBinding.edtHonor.getText().toString().trim();
        String explain = mBinding.edtExplain.getText().toString().trim();
        //判断input
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(mContext,"请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext,"请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext,"请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(word)) {
            ToastUtils.show(mContext,"请输入工作单位");
            return;
        }
        if (StringUtils.isEmpty(explain)) {
            ToastUtils.show(mContext,"请输入个人简介");
            return;
        }
        // Each card needs both the local file and the server record. For the personal photo only
        // the server record is checked, and it can exist only after a local file was picked and
        // uploaded.
        if (mLocalCardFace == null || mUploadCardFace == null) {
            toast("正面人像照不能为空");
            return;
        }
        if (mLocalCardBack == null || mUploadCardBack == null) {
            toast("反面国徽照不能为空");
            return;
        }

        if (mUploadPhoto == null) {
            toast("请上传个人照片");
            return;
        }

        //上传参数
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_APPLY_TEACHER)
                .addParam("card_img", mUploadCardFace.getId())
                .addParam("evidence", mUploadCardBack.getId())
                .addParam("username", name)
                .addParam("mobile", phone)
                .addParam("honor", honor)
                .addParam("content", explain)
                .addParam("user_image", mUploadPhoto.getId() + "")
                .addParam("workunits", word)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    // The request sends the front card id as card_img, the back id as evidence and
                    // the photo id as user_image, along with the text fields. A non-empty reply
                    // shows the server message and then creates the payment order, while an empty
                    // reply stops the flow.
                    @Override
                    public void onSuccess(String data, String mess) {
                        if (StringUtils.isEmpty(data)) return;
                        toast(mess);
                        //下单支付
                        choosePayWay();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wires every control on the screen. All three image views follow one pattern: set exactly one
     * slot flag, then show a two-item menu where index 0 opens the camera and index 1 opens the
     * gallery.
     */
    private void initClick() {
        //返回
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            onBackPressed();
        });
        //添加身份证正面照
        mBinding.ivCardFace.setOnClickListener(v -> {
            mIsWaitingCardFace = true;
            mIsWaitingCardBack = false;
            mIsPhoto = false;
            BottomMenu.show(mContext, new String[]{"拍照上传", "本地上传"}, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    if (index == 0) {
                        cameraPhoto();
                    } else if (index == 1) {
                        photo();
                    }
                }
            });
        });
        //添加身份证反面照
        mBinding.ivCardBack.setOnClickListener(v -> {
            mIsWaitingCardFace = false;
            mIsWaitingCardBack = true;
            mIsPhoto = false;
            BottomMenu.show(mContext, new String[]{"拍照上传", "本地上传"}, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    if (index == 0) {
                        cameraPhoto();
                    } else if (index == 1) {
                        photo();
                    }
                }
            });
        });
        //选择微信
        mBinding.tvBtnPayWeixin.setOnClickListener(v -> {
            // Switching method updates the stored code and both buttons' selected state together,
            // so the highlighted button matches what pay will use.
            mSelectPayWay = PAY_WAY_WECHAT;
            mBinding.tvBtnPayWeixin.setSelected(true);
            mBinding.tvBtnPayAli.setSelected(false);
        });
        //选择支付宝
        mBinding.tvBtnPayAli.setOnClickListener(v -> {
            mSelectPayWay = PAY_WAY_ALI;
            mBinding.tvBtnPayWeixin.setSelected(false);
            mBinding.tvBtnPayAli.setSelected(true);
        });
        //立即认证
        mBinding.btnAuthContinue.setOnClickListener(v -> {
            // Only starts validation. Nothing is paid until the application request succeeds.
            applyTeacher();
        });

        //个人照
        mBinding.ivPhoto.setOnClickListener(v -> {
            mIsWaitingCardFace = false;
            mIsWaitingCardBack = false;
            mIsPhoto = true;
            BottomMenu.show(mContext, new String[]{"拍照上传", "本地上传"}, new OnMenuItemClickListener() {
                @Override
                public void onClick(String text, int index) {
                    if (index == 0) {
                        cameraPhoto();
                    } else if (index == 1) {
                        photo();
                    }
                }
            });
        });
    }

    /**
     * 从相册中选中照片
     */
    private void photo() {
        // Opens the gallery limited to one image, which fits onImageResult reading only the first
        // path. Cancelling leaves the slot flags set until the next image tap resets them.
        SelectImageTools.openImageGallery(mContext, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onImageResult(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
