/*
 * Runs one online exam session from loading to submission. On start it fetches the exam
 * application and shows the exam number, the deadline and a countdown that ticks once per second
 * and closes the screen at zero. The user can stream the exam music with a seek bar, attach up to
 * 8 answer-sheet pictures and up to 3 videos, and pick a vocal work and an instrumental work;
 * audio type and URL arrive separately over RxBus. Submission is a chain of callbacks:
 * checkSubmit, then uploadDaTiKaPic when pictures exist, then getOssSign and uploadVideo one video
 * at a time when videos exist, then setUserExam. Each step fills shared fields that setUserExam
 * reads. onDestroy stops the timers and the player and disposes the RxBus subscription.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.TimeTools;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.BaseTakePhotoActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MultiPicSelectAdapter;
import com.ixvera.musicpalace.adapter.MultiVideoSelectAdapter;
import com.ixvera.musicpalace.bean.ExamSingBean;
import com.ixvera.musicpalace.bean.resp.ExamApplyBean;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.bean.temp.PicSelectItem;
import com.ixvera.musicpalace.bean.temp.VideoSelectItem;
import com.ixvera.musicpalace.databinding.ActivityExamOnlineBinding;
import com.ixvera.musicpalace.record.utils.LogUtil;
import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.kongzue.dialog.v3.WaitDialog;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * takeSuccess, takeFail and takeCancel below override hooks of the base class; only takeSuccess
 * acts on its result, by appending the picked images to the answer-sheet grid.
 */
public class ExamOnlineActivity extends BaseTakePhotoActivity<ActivityExamOnlineBinding> {
    private static final String TAG = "ExamOnlineActivity";
    /**
     * Intent extra keys written by startWithData and read back in initData; the id defaults to 0
     * when absent.
     */
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Request codes that onActivityResult uses to tell video picks apart from work picks.
     */
    private final int CODE_VIDEO_SELECT = 103;
    private final int CODE_WORK_SELECT = 104;
    /**
     * Exam id taken from the launching intent and sent as the id parameter by getExamInfo;
     * getExamApply sends no id.
     */
    private int mExamId = 0;
    private MP3RadioStreamPlayer mMusicPlayer;
    /**
     * Starts true. The buffering and playback-started callbacks set it to false, and the stopped
     * and error callbacks set it back to true. While it is false, the button only toggles pause
     * and resume, and seeking is allowed.
     */
    private boolean mPlayeEnd = true;
    /**
     * Polls the player position once per second to move the seek bar; created in initData and
     * cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * True while the user drags the seek bar, so the polling task does not move the thumb under
     * the finger.
     */
    private boolean mSeekBarTouch;
    /**
     * Sends one tick per second to mHandler to drive the exam countdown; replaced each time
     * refreshUI runs.
     */
    private Timer mExamCloseTimer;
    /**
     * Both grid adapters hold an add placeholder at position 0, so getCount is the number of real
     * items plus one, and a count of 1 means nothing has been picked.
     */
    private MultiPicSelectAdapter mDaTiKaAdapter;
    private MultiVideoSelectAdapter mVideoAdapter;

    /**
     * Null until getExamApply parses a response. The start, submit and play paths return early
     * while it is null.
     */
    private ExamApplyBean mExamApplyInfo;
    /**
     * Server records for the uploaded answer-sheet pictures; setUserExam joins their ids into
     * answer_card.
     */
    private List<UploadPictureBean> mLstUploadDaTiKa = new ArrayList<>();
    /**
     * OSS object keys of the videos uploaded in the current submit, in upload order; checkSubmit
     * clears it before each run.
     */
    private List<String> mLstFile = new ArrayList<>();
    private OSSClient mOssClient = null;
    /**
     * These two formats build the folder part and the file-name part of each video key in
     * createFileName.
     */
    private SimpleDateFormat folderSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat fileSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private OSSAsyncTask mOssTask;
    /**
     * Remaining exam time in seconds, loaded from getExam_time in refreshUI and lowered by one on
     * each handler tick.
     */
    private long mEndTime = 0;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Receives the what == 0 ticks posted from mExamCloseTimer's background thread and updates the
     * countdown label.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                try {
                    //考试剩余时间
                    if (mEndTime == 0) {
                        // When the remaining time reaches zero, a timeout toast is shown and the
                        // screen is asked to finish.
                        Toast.makeText(mActivity, "您已超时", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    mEndTime--;
                    // Seconds are turned into milliseconds for the formatter; for example mEndTime
                    // 90 is passed as 90000.
                    mBinding.tvExamTimeTask.setText("考试倒计时：" + TimeTools.getCountTimeByLongNew(mEndTime * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Both are filled from the latest ExamSingBean on RxBus and sent as audio_type and audio_url;
     * they stay empty strings if no event arrives.
     */
    private String mAudioType = "";
    private String mAudioUrl = "";
    /**
     * Works returned by HomeScoringCenterActivity: type 1 sets the vocal work and any other type
     * sets the instrumental one. setUserExam sends each id, or 0 when none was picked.
     */
    private MyWorkBean mWorkYinYue;
    private MyWorkBean mWorkQiYue;

    /**
     * Entry point; the title goes to the title bar and the id becomes mExamId.
     */
    public static void startWithData(Context context, int id, String title) {
        Intent intent = new Intent(context, ExamOnlineActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);
        mExamId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        // Each ExamSingBean posted on RxBus overwrites the audio type and URL, so the last event
        // before submit wins. The subscription is added to mCompositeDisposable so onDestroy can
        // dispose it.
        RxBus.getInstance().toObservable(ExamSingBean.class).subscribe(new Observer<ExamSingBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(ExamSingBean bean) {
                LogUtil.e("TAG", "mBean=" + JSONUtils.toJsonString(bean));
                mAudioType = bean.getType();
                mAudioUrl = bean.getSingUrl();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // The seek bar starts empty and disabled; it becomes usable only when a play tap or the
        // playback-started callback enables it.
        mBinding.seekBarPlayProgress.setProgress(0);
        mBinding.seekBarPlayProgress.setSecondaryProgress(0);
        mBinding.seekBarPlayProgress.setEnabled(false);
        mBinding.ivBtnPlay.setEnabled(true);
        mBinding.seekBarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekBarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens on release, not while dragging, and only while a stream is
                // active. The progress value uses the same units as getDuration, which sets the
                // bar's max.
                mSeekBarTouch = false;
                if (!mPlayeEnd) {
                    mMusicPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
                }
            }
        });

        // Runs on the Timer's own thread with a 1 s delay and a 1 s period, mirroring the player
        // position onto the seek bar.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Nothing to mirror while no stream is active.
                if (mPlayeEnd) {
                    return;
                }

                // Read the field once so the null check and the calls below use the same player,
                // even if play() or onDestroy replace or clear the field meanwhile.
                MP3RadioStreamPlayer player = mMusicPlayer;
                if (player != null && mBinding.seekBarPlayProgress.isEnabled()) {
                    long position = player.getCurPosition();
                    // A position of 0 is skipped, and so is any update while the user drags the
                    // thumb.
                    if (position > 0 && !mSeekBarTouch) {
                        mBinding.seekBarPlayProgress.setProgress((int) position);
                    }
                }
            }
        }, 1000, 1000);

        // The grids must exist before getExamApply returns, because refreshUI and the submit path
        // read the adapters.
        initDaTiKaList();
        initVideoList();
        getExamApply();
    }

    /**
     * Sets up the answer-sheet grid with only the add placeholder. Tapping the placeholder opens
     * the gallery for as many pictures as are still allowed.
     */
    private void initDaTiKaList() {
        List<PicSelectItem> lstPic = new ArrayList<>();
        PicSelectItem addItem = new PicSelectItem();
        lstPic.add(addItem);
        mDaTiKaAdapter = new MultiPicSelectAdapter(mContext);
        mBinding.gvDatika.setAdapter(mDaTiKaAdapter);
        mDaTiKaAdapter.appendToList(lstPic);

        mBinding.gvDatika.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PicSelectItem item = mDaTiKaAdapter.getItem(position);
                if (position == 0 && item.isFlagAdd()) {
                    int maxCount = 8;
                    // getCount includes the placeholder. With 3 pictures the count is 4, so 8 - 4
                    // + 1 = 5 more may be picked; with 8 pictures the count is 9, giving 0 and the
                    // limit toast.
                    int selectCount = maxCount - mDaTiKaAdapter.getCount() + 1;
                    if (selectCount == 0) {
                        ExamOnlineActivity.this.toast("最多可以选择" + maxCount + "张图片");
                        return;
                    }

                    // Picked images come back through takeSuccess.
                    openGalleryMultiple(selectCount);
                }
            }
        });
    }

    /**
     * Same pattern as the answer-sheet grid, limited to 3 videos. With 2 videos the count is 3, so
     * 3 - 3 + 1 = 1 more may be picked.
     */
    private void initVideoList() {
        List<VideoSelectItem> lstVideo = new ArrayList<>();
        VideoSelectItem addItem = new VideoSelectItem();
        lstVideo.add(addItem);
        mVideoAdapter = new MultiVideoSelectAdapter(mContext);
        mBinding.gvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.appendToList(lstVideo);

        mBinding.gvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VideoSelectItem item = mVideoAdapter.getItem(position);
                if (position == 0 && item.isFlagAdd()) {
                    int maxCount = 3;
                    int selectCount = maxCount - mVideoAdapter.getCount() + 1;
                    if (selectCount == 0) {
                        ExamOnlineActivity.this.toast("最多可以选择" + maxCount + "个视频");
                        return;
                    }

                    // The chosen videos return to onActivityResult under CODE_VIDEO_SELECT.
                    VideoMultiSelectActivity.startWithType(mContext, selectCount, CODE_VIDEO_SELECT);
                }
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        onClick();
    }

    private void onClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // A tap while mPlayeEnd is true creates and starts the stream. Other taps flip
        // pause on the existing player.
        mBinding.ivBtnPlay.setOnClickListener(v -> {
            if (mPlayeEnd) {
                //播放
                mBinding.seekBarPlayProgress.setEnabled(true);
                // play() returns without creating a player when the exam info or its music URL is
                // missing, and then mPlayeEnd stays true.
                play();
            } else {
                if (mMusicPlayer.isPause()) {
                    //播放
                    mMusicPlayer.setPause(false);
                    mBinding.seekBarPlayProgress.setEnabled(true);
                    // The cd_bofang2 icon marks the resumed state and cd_zanting2 marks the paused
                    // state, matching the player callbacks below.
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
                } else {
                    //暂停
                    mMusicPlayer.setPause(true);
                    mBinding.seekBarPlayProgress.setEnabled(true);
                    mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                }
            }
        });

        mBinding.btnDownLoadTestPaper.setOnClickListener(view -> {
            showSavePicWindow();
        });

        //开始考试
        mBinding.btnStartExam.setOnClickListener(v -> {
            // Ignored until the exam application has loaded.
            if (mExamApplyInfo == null) {
                return;
            }
            // Passes the exam content, exam image and staff image on to the guide screen.
            ExamShiChangGuideActivity.startWithData(mContext
                    , mExamApplyInfo.getContent()
                    , mExamApplyInfo.getExam_img()
                    , mExamApplyInfo.getStaff_image());
        });

        //音乐音频
        mBinding.ivBtnYinyueYinpin.setOnClickListener(view -> {
            // The second argument selects the work type (1 here, 2 for the instrumental button).
            // The result comes back under CODE_WORK_SELECT and is stored by onActivityResult.
            HomeScoringCenterActivity.startForSelect(mContext, 1, CODE_WORK_SELECT, 1);
        });

        //器乐音频
        mBinding.ivBtnQiyueYinpin.setOnClickListener(view -> {
            HomeScoringCenterActivity.startForSelect(mContext, 2, CODE_WORK_SELECT, 1);
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            checkSubmit();
        });
    }

    /**
     * Chooses where the submit chain starts. With pictures it starts with the picture upload.
     * Without pictures but with videos it goes to getOssSign. With neither it goes straight to
     * setUserExam. A count of 1 means only the placeholder is in the grid.
     */
    private void checkSubmit() {
        if (mExamApplyInfo == null) {
            return;
        }
        // Clearing first keeps keys from an earlier or failed attempt out of this submit's video
        // list.
        mLstFile.clear();
        if (mDaTiKaAdapter.getCount() <= 1) {
            if (mVideoAdapter.getCount() > 1) {
                getOssSign();
            } else {
                setUserExam();
            }
        } else {
            uploadDaTiKaPic();
        }
    }

    /**
     * Sends every picked answer-sheet picture in one multipart POST under the repeated field
     * file[], tagged with dir datika and module exam. On success it continues the chain the same
     * way checkSubmit does for the no-picture case.
     */
    private void uploadDaTiKaPic() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .addParam("dir", "datika")
                .addParam("module", "exam");
        for (PicSelectItem item : mDaTiKaAdapter.getList()) {
            // The add placeholder has no file and is skipped.
            if (item.isFlagAdd()) {
                continue;
            }

            // The picture's original path from the gallery result is uploaded, not a compressed
            // copy.
            File file = new File(item.getLocalPic().getOriginalPath());
            builder.addFile("file[]", file.getName(), file);
        }

        builder.url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG)
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The response replaces the stored list; setUserExam later reads the id of
                        // each entry.
                        mLstUploadDaTiKa = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        if (mVideoAdapter.getCount() > 1) {
                            getOssSign();
                        } else {
                            setUserExam();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error or failure the chain stops here, and no videos are uploaded
                        // and nothing is submitted.
                        ExamOnlineActivity.this.toast("onError: " + msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ExamOnlineActivity.this.toast("请求失败！");
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });

    }

    /**
     * Fetches temporary STS credentials for OSS before the video uploads. An empty or unparsable
     * response, or a network failure, ends the submit after a toast. The wait dialog opened here is
     * dismissed after the last upload succeeds or after any upload fails.
     */
    private void getOssSign() {
        String url = BaseNetUrlUtils.ALI_YUN_GET_STS_VOUCHER;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        SysVoucherBean voucherBean = JSONUtils.jsonString2Bean(data, SysVoucherBean.class);
                        if (voucherBean != null) {
                            // Video uploads start at index 1 because index 0 of the video adapter
                            // is the add placeholder.
                            WaitDialog.show(mContext, "");
                            uploadVideo(voucherBean, 1);
                        } else {
                            toast("请求失败！");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        toast("请求失败！");
                    }
                });
    }

    /**
     * Uploads the video at one adapter index on a new thread and, when that upload succeeds, calls
     * itself for the next index, so the videos go up strictly one after another with the same STS
     * credentials.
     */
    private void uploadVideo(SysVoucherBean voucherBean, int index) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(), voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken());
                // The voucher's domain serves as the OSS endpoint, and a new client is built for
                // each video.
                mOssClient = new OSSClient(getApplicationContext(), voucherBean.getDomain(), credentialProvider);
                VideoSelectItem videoItem = mVideoAdapter.getList().get(index);
                LocalMedia localMedia = videoItem.getLocalMedia();
                String mFileName = createFileName(localMedia);
                // The object goes into the voucher's bucket under the key from createFileName,
                // read from the video's local path.
                PutObjectRequest putObjectRequest = new PutObjectRequest(voucherBean.getBucket(), mFileName, localMedia.getPath());
                putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        LogUtils.e(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
                // mOssTask holds only the most recent upload task.
                mOssTask = mOssClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request1, PutObjectResult result) {
                        LogUtils.e(TAG, "UploadSuccess");
                        LogUtils.e(TAG, result.getETag());
                        LogUtils.e(TAG, result.getRequestId());
                        // The key is recorded only after the upload succeeds, so mLstFile lists
                        // exactly the videos that finished.
                        mLstFile.add(mFileName);
                        int nCount = mVideoAdapter.getCount();
                        // The last real item sits at getCount() - 1. With 3 videos the count is 4,
                        // indexes 1, 2 and 3 are uploaded, and at index 3 the check 3 >= 3 ends
                        // the chain.
                        if (index >= nCount - 1) {
                            //上传完成
                            WaitDialog.dismiss();
                            // The final submit is started from inside the OSS completion callback.
                            setUserExam();
                        } else {
                            //上传下一个视频
                            uploadVideo(voucherBean, index + 1);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // A failure at any index ends the chain, so later videos are not tried and
                        // setUserExam is not called.
                        WaitDialog.dismiss();
                        // The toast is posted to the UI thread from the OSS callback.
                        ExamOnlineActivity.this.runOnUiThread(() -> ExamOnlineActivity.this.toast("请求失败！"));
                        // 请求异常。
                        if (clientExcepion != null) {
                            // 本地异常，如网络异常等。
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常。
                            LogUtils.e(TAG, serviceException.getErrorCode());
                            LogUtils.e(TAG, serviceException.getRequestId());
                            LogUtils.e(TAG, serviceException.getHostId());
                            LogUtils.e(TAG, serviceException.getRawMessage());
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Builds the final submission from the shared fields. Picture ids and video keys are each
     * joined with commas and no spaces; for example ids 12 and 15 become "12,15", and an empty
     * list becomes "".
     */
    private void setUserExam() {
        StringBuilder sbAnswerCard = new StringBuilder();
        for (UploadPictureBean bean : mLstUploadDaTiKa) {
            if (sbAnswerCard.length() > 0) {
                sbAnswerCard.append(",");
            }
            sbAnswerCard.append(bean.getId());
        }
        StringBuilder sbVideo = new StringBuilder();
        for (String file : mLstFile) {
            if (sbVideo.length() > 0) {
                sbVideo.append(",");
            }
            sbVideo.append(file);
        }

        // Missing works are sent as 0 and missing audio values as "". The identifier comes from
        // the loaded exam application.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.EXAMINATION_SET_USER_EXAM)
                .addParam("answer_card", sbAnswerCard.toString())
                .addParam("vocal_music", mWorkYinYue == null ? 0 : mWorkYinYue.getId())
                .addParam("instrumental", mWorkQiYue == null ? 0 : mWorkQiYue.getId())
                .addParam("audio_type", mAudioType == null ? "" : mAudioType)
                .addParam("audio_url", mAudioUrl == null ? "" : mAudioUrl)
                .addParam("video", sbVideo.toString())
                .addParam("identifier", mExamApplyInfo.getIdentifier())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Only a successful submit closes the screen.
                        ExamOnlineActivity.this.toast("提交成功！");
                        ExamOnlineActivity.this.finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure here is only logged; the user sees no message.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Builds the OSS key video/<yyyy-MM-dd>/<yyyyMMddHHmmss>_<user id><suffix>. The suffix is
     * everything from the path's last dot, so /a/clip.mov gives ".mov", and a path with no dot
     * gets ".mp4".
     */
    private String createFileName(LocalMedia localMedia) {
        String mSuffix;
        String localPath = localMedia.getPath();
        int lastIndexOf = localPath.lastIndexOf(".");
        if (lastIndexOf > -1) {
            mSuffix = localPath.substring(localPath.lastIndexOf("."));
        } else {
            mSuffix = ".mp4";
        }
        // The user id comes from the application's preference provider and makes keys from
        // different users differ.
        String mUserId = MusicPalaceApplication.mPreferenceProvider.getUId();
        return "video" + File.separator
                + folderSdf.format(new Date()) + File.separator
                + fileSdf.format(new Date()) + "_" + mUserId + mSuffix;
    }

    /**
     * Offers the exam image for saving in a centred popup. If the exam has no image, a toast is
     * shown instead of the popup.
     */
    private void showSavePicWindow() {
        if (StringUtils.isEmpty(mExamApplyInfo.getExam_img())) {
            toast("没有课程作业");
            return;
        }

        SavePicPopupWindow mSavePicPopupWindow = new SavePicPopupWindow(mContext);
        mSavePicPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        List<String> lstUrl = new ArrayList<>();
        lstUrl.add(mExamApplyInfo.getExam_img());
        // The popup is given a list that holds only the single exam image URL.
        mSavePicPopupWindow.refreshList(lstUrl);
    }

    /**
     * Loads the current exam application and fills the screen from it. An empty body shows a
     * toast, and an unparsable body leaves the screen unchanged.
     */
    private void getExamApply() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.EXAMINATION_EXAM_APPLY)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        mExamApplyInfo = JSONUtils.jsonString2Bean(data, ExamApplyBean.class);
                        if (mExamApplyInfo == null) {
                            return;
                        }
                        // Type 0 means the exam is closed, so the screen shows a toast and asks to
                        // finish.
                        if (mExamApplyInfo.getType() == 0) {
                            ExamOnlineActivity.this.toast("考试关闭");
                            finish();
                        }
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Loads exam details by mExamId into the same mExamApplyInfo field and refreshes the screen;
     * refreshUI ignores a null parse result.
     */
    private void getExamInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.EXAMINATION_GET_EXAM_INFO)
                .addParam("id", mExamId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        mExamApplyInfo = JSONUtils.jsonString2Bean(data, ExamApplyBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Shows the exam number and deadline and starts the countdown from getExam_time, which is in
     * seconds, since the handler multiplies it by 1000 for display. Each call creates a new timer
     * and resets the remaining time.
     */
    private void refreshUI() {
        if (mExamApplyInfo == null) {
            return;
        }

        mBinding.tvExamNum.setText("您的考试号：" + mExamApplyInfo.getIdentifier());
        mBinding.tvExamEndTime.setText("考试截止时间：" + mExamApplyInfo.getClose_time_date());

        mExamCloseTimer = new Timer();
        mEndTime = mExamApplyInfo.getExam_time();
        mExamCloseTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // A tick is posted while the remaining time is zero or more; the handler's
                    // zero check ends the screen.
                    long closeTime = mEndTime * 1000;
                    if (closeTime >= 0) {
                        mHandler.sendEmptyMessage(0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            //第一个参数：任务（TimeTask类型）
            //第二个参数：多少毫秒（long类型）后执行此任务，
            //第三个参数：每次执行间隔时间
        }, 1000, 1000);
    }

    /**
     * Wraps each picked image as a grid item. A null or empty result adds nothing.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (result.getImages() == null || result.getImages().isEmpty()) {
            return;
        }
        List<PicSelectItem> lstPic = new ArrayList<>();
        for (TImage image : result.getImages()) {
            lstPic.add(new PicSelectItem(image));
        }

        // Appending raises getCount, which lowers the number the next gallery pick may choose.
        mDaTiKaAdapter.appendToList(lstPic);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick only shows the message it was given.
        toast(msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Handles both selection screens; each branch acts only when the result is OK and carries
     * data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CODE_VIDEO_SELECT && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            // The picker returns its videos as a serializable list under the "video" extra; a null
            // or empty list adds nothing.
            List<LocalMedia> lstMedia = (List<LocalMedia>) data.getSerializableExtra("video");
            if (lstMedia == null || lstMedia.isEmpty()) {
                return;
            }

            for (LocalMedia media : lstMedia) {
                // Videos are added one at a time, after the items already in the grid.
                mVideoAdapter.append(new VideoSelectItem(media));
            }
        } else if (requestCode == CODE_WORK_SELECT && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            // A missing type defaults to 1, which is treated as the vocal work.
            int selectType = data.getIntExtra("type", 1);
            if (selectType == 1) {
                mWorkYinYue = data.getParcelableExtra("work");
                // The button image changes to show that a work was picked; picking again replaces
                // the stored work.
                mBinding.ivBtnYinyueYinpin.setImageResource(R.mipmap.app_logo);
            } else {
                mWorkQiYue = data.getParcelableExtra("work");
                mBinding.ivBtnQiyueYinpin.setImageResource(R.mipmap.app_logo);
            }
        }
    }

    /**
     * Starts streaming the exam music. Any earlier player is stopped and released first, so at
     * most one stream runs at a time. Unsupported formats show a toast and create no player.
     */
    private void play() {
        if (mExamApplyInfo == null || StringUtils.isEmpty(mExamApplyInfo.getMusic())) {
            return;
        }

        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }

        if (CommonUtil.isMusic(mExamApplyInfo.getMusic())) {
            mMusicPlayer = new MP3RadioStreamPlayer();
            mMusicPlayer.setUrlString(ExamOnlineActivity.this, true, mExamApplyInfo.getMusic());
            // Every callback applies its state change on the UI thread. Buffering and
            // playback-started mark the stream active, and stopped and error mark it ended, which
            // brings the next button tap back to play().
            mMusicPlayer.setDelegate(new MP3RadioStreamDelegate() {

                @Override
                public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerBuffering");
                    ExamOnlineActivity.this.mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            mPlayeEnd = false;
                            // During buffering both controls are disabled, so taps and seeks wait
                            // until playback starts.
                            mBinding.ivBtnPlay.setEnabled(false);
                            mBinding.seekBarPlayProgress.setEnabled(false);
                        }
                    });
                }

                @Override
                public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerError");
                    ExamOnlineActivity.this.mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            mPlayeEnd = true;
                            mBinding.ivBtnPlay.setEnabled(true);
                            mBinding.seekBarPlayProgress.setEnabled(false);
                            mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
                        }
                    });
                }

                @Override
                public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerPlaybackStarted");
                    ExamOnlineActivity.this.mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            mPlayeEnd = false;
                            mBinding.ivBtnPlay.setEnabled(true);
                            mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang2);
                            // The bar's max is the stream duration, so polled positions and seekTo
                            // values share its units.
                            mBinding.seekBarPlayProgress.setMax((int) mp3RadioStreamPlayer.getDuration());
                            mBinding.seekBarPlayProgress.setEnabled(true);
                        }
                    });
                }

                @Override
                public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                    LogUtils.e(TAG, "onRadioPlayerStopped");
                    ExamOnlineActivity.this.mContext.runOnUiThread(new Runnable() {
                        public void run() {
                            mPlayeEnd = true;
                            mBinding.ivBtnPlay.setEnabled(true);
                            mBinding.seekBarPlayProgress.setEnabled(false);
                            // A stop resets to the ended state, and the next tap on the button
                            // starts a fresh stream.
                            mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting2);
                        }
                    });
                }

            });
            try {
                // An IOException here is only printed, and mPlayeEnd changes only through the
                // callbacks above.
                mMusicPlayer.play();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(mContext, "音频格式不正确");
        }
    }

    /**
     * Cancels both timers so no further ticks reach the seek bar or mHandler, then stops and
     * releases the player and disposes the RxBus subscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mExamCloseTimer != null) {
            mExamCloseTimer.cancel();
            mExamCloseTimer = null;
        }
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_online;
    }
}
