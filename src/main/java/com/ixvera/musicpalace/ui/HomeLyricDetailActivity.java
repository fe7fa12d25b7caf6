/*
 * Loads one lyric entry by the id passed in the intent, shows its image list as img tags in a
 * WebView it builds, and plays its first music entry through the GSY player. The activity is its
 * own player callback: onPrepared enables the seek bar and sets its maximum to the duration, while
 * onAutoComplete and onPlayError both go to showPlayEnded. A java.util.Timer polls the player
 * position once a second on the timer's own thread and copies it into the seek bar unless the user
 * is dragging. The mPlayeEnd flag is shared by the play button, the seek listener, the timer and
 * showPlayEnded. It decides whether a tap rebuilds the player or only pauses and resumes it.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.LyricDetailBean;
import com.ixvera.musicpalace.databinding.ActivityHomeLyricDetailBinding;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.ixvera.musicpalace.widget.CatchHeightWebView;
import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 歌词详情
 */
public class HomeLyricDetailActivity extends BaseActivity<ActivityHomeLyricDetailBinding> implements VideoAllCallBack {
   private static final String TAG       = "HomeLyricDetailActivity";
   private static final String EXTRA_KEY_ID="EXTRA_KEY_ID";
   private static final String EXTRA_KEY_TITLE="EXTRA_KEY_TITLE";
   /**
    * Created only in refreshUI when the detail has images, so it can still be null in onDestroy,
    * which checks for that.
    */
   private CatchHeightWebView webAnswer;
   /**
    * Started in initData and cancelled and cleared in onDestroy.
    */
   private Timer              mTimer;
   /**
    * Null until getInfo succeeds. Until then play and refreshUI return at once, so taps on play do
    * nothing.
    */
   private LyricDetailBean    mLyricDetail;
   /**
    * Read from EXTRA_KEY_ID with a default of 0 and sent as the "id" request parameter.
    */
   private int mId=0;
   /**
    * True while the user drags the seek bar. The timer then leaves the progress alone so the thumb
    * does not jump back under the finger.
    */
   private boolean    mSeekBarTouch;

   /**
    * Starts true, so the first tap goes through play() rather than the pause and resume branch.
    */
   private boolean     mPlayeEnd = true;

  /**
   * The title may be null; initData then shows a fixed placeholder title.
   */
  public static void startWithData(Context context,int id,String title){
     Intent intent = new Intent(context, HomeLyricDetailActivity.class);
     intent.putExtra(EXTRA_KEY_ID,id);
     intent.putExtra(EXTRA_KEY_TITLE,title);
     context.startActivity(intent);
  }



   @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


   @Override
   protected void initData() {
      // A missing extra gives 0, which is still sent to the server as is.
      mId=getIntent().getIntExtra(EXTRA_KEY_ID,0);
      if (getIntent().getStringExtra(EXTRA_KEY_TITLE)!=null){
         mBinding.titleBar.tvTitle.setText(getIntent().getStringExtra(EXTRA_KEY_TITLE)+"");
      }else {
         mBinding.titleBar.tvTitle.setText("歌名");
      }
      LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
      mBinding.rvPhoto.setLayoutManager(layoutManager);
      // The bar stays disabled until onPrepared enables it. The timer and resolveTypeUI depend on
      // that enabled state and on isPlaying.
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
            mSeekBarTouch=true;
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            mSeekBarTouch=false;
            // Seeking is applied only on release and only while a playback session exists.
            // Progress uses the same units as the duration that onPrepared set as the maximum. For
            // example, dropping the thumb at 30000 of 180000 calls seekTo(30000).
            if (!mPlayeEnd) {
               mBinding.gsyVideoPlayer.seekTo(mBinding.seekBarPlayProgress.getProgress());
            }
         }
      });

      mTimer = new Timer();
      // The first run comes after a 1000 delay, then one every 1000. Runs keep happening while
      // idle, but the guard below skips them.
      mTimer.schedule(new TimerTask() {
         @Override
         public void run() {
            if (!mPlayeEnd
                && mBinding.gsyVideoPlayer != null
                && mBinding.seekBarPlayProgress.isEnabled()) {
               long currentPosition = mBinding.gsyVideoPlayer.getGSYVideoManager().getCurrentPosition();
               Log.e(TAG, "播放位置 = " + currentPosition);
               // A position of 0 is skipped so a reset or unprepared player does not snap the bar
               // back to the start.
               if (currentPosition > 0 && !mSeekBarTouch) {
                  mBinding.seekBarPlayProgress.setProgress((int) currentPosition);
               }
            }
         }
      }, 1000, 1000);

      // Requested last, after the seek bar and timer are ready for when playback can begin.
      getInfo();
   }

   /**
    * 播放配置
    */
   public GSYVideoOptionBuilder getGSYVideoOptionBuilder(String path) {
      // The builder is applied in play() to the player, with this activity as the callback, before
      // startPlayLogic.
      GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
      gsyVideoOption.setUrl(path)
         .setCacheWithPlay(true)
         .setVideoTitle(" ")
         .setIsTouchWiget(true)
         .setRotateViewAuto(false)
         .setLockLand(false)
         .setShowFullAnimation(false)
         .setNeedLockFull(false)
         .setSeekRatio(1);
      return gsyVideoOption;
   }

   @Override
   protected void initViewsAndEvents() {
      initClick();
   }

    private void initClick() {

       mBinding.titleBar. rlytBack.setOnClickListener(v -> onBackPressed());
       //播放
       mBinding.ivBtnPlay.setOnClickListener(v -> {
          // mPlayeEnd is true before the first successful play() call and after an error or the end. Otherwise, the button
          // toggles between pause and resume on the existing player instead of rebuilding it.
          if (mPlayeEnd) {
             play();
          } else {
             if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
                mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
                mBinding.seekBarPlayProgress.setEnabled(false);
                mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
             } else {
                try {
                   mBinding.gsyVideoPlayer.getGSYVideoManager().start();
                   // The bar is re-enabled and the pause icon is shown only if start() did not throw.
                   mBinding.seekBarPlayProgress.setEnabled(true);
                   mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting);
                }catch (Exception e){
                   e.printStackTrace();
                   ToastUtil.toast("音频文件不正确",mContext);
                   LogUtils.e("音频文件不正确");
                }
             }
          }
       });

       // Each speed button only stores a value. resolveTypeUI applies it at once only while
       // playing; otherwise play() applies the stored speed when it starts.
       mBinding.btnSpeedVerySlow.setOnClickListener(v -> {
          speed = 0.5f;
          resolveTypeUI();
       });

       mBinding.btnSpeedSloW.setOnClickListener(v -> {
          speed = 0.8f;
          resolveTypeUI();
       });

       mBinding.btnSpeed1.setOnClickListener(v -> {
          speed = 1.0f;
          resolveTypeUI();
       });

       mBinding.btnSpeedFast.setOnClickListener(v -> {
          speed = 1.2f;
          resolveTypeUI();
       });

       mBinding.btnSpeedVeryFast.setOnClickListener(v -> {
          speed = 1.5f;
          resolveTypeUI();
       });
    }
    /**
     * Defaults to 1.0 and keeps the last choice across plays, because play() reapplies it each
     * time.
     */
    private float speed=1.0f;

   /**
    * If nothing is playing, the label and player are left unchanged and only a toast is shown, but
    * the chosen speed stays stored.
    */
   private void resolveTypeUI() {
      if (mBinding.gsyVideoPlayer != null&&
          mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
         mBinding.tvSpeedValue.setText("当前速度为" + speed);
         mBinding.gsyVideoPlayer.setSpeedPlaying(speed, true);
      } else {
         toast("播放音乐后,才能进行速度设置");
      }
   }

   /**
    * 获取歌词详情
    */
   private void getInfo() {
      // Posts a JSON body holding the id. The callback fills mLyricDetail and builds the image
      // view.
      BaseOkHttpClient.newBuilder()
         .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
         .addParam("id",mId)
         .json().build()
         .enqueue(mContext, new HttpBaseCallBack<String>() {
         @Override
         public void onSuccess(String data, String msg) {
            // Empty data leaves mLyricDetail null, so the play button stays inert.
            if (StringUtils.isEmpty(data)) {
               toast("请求失败！");
               return;
            }
            mLyricDetail = JSONUtils.jsonString2Bean(data,LyricDetailBean.class);
            refreshUI();
         }

         @Override
         public void onError(int code, String msg) {
            com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
            toast(msg);
         }

         @Override
         public void onFailure(Call call, IOException e) {
            // A transport failure is only logged; no message reaches the user.
            com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
         }
      });
   }

   /**
    * Each call builds and adds a new WebView to cvListContainer. With no images, nothing is added
    * and webAnswer stays null.
    */
   private void refreshUI() {
      if (mLyricDetail == null) {
         return;
      }
       //内容
      if (mLyricDetail.getImages()!=null&&!mLyricDetail.getImages().isEmpty()) {
         webAnswer = new CatchHeightWebView(mContext);
         ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         webAnswer.setLayoutParams(params);
         webAnswer.setListener(progress -> {
            com.ixvera.commoncore.utils.LogUtils.e("----------onLoadFinished-----------",progress+"");
         });
         WebSettings webSetting = webAnswer.getSettings();
         webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
         webSetting.setJavaScriptEnabled(true);
         webSetting.setSupportMultipleWindows(true);
         webSetting.setSupportZoom(true);
         webSetting.setBuiltInZoomControls(true);
         webSetting.setDisplayZoomControls(false);
         webAnswer.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
         StringBuilder sb = new StringBuilder();
         // Each image address is HTML-escaped before it goes into the src attribute, so a quote
         // cannot end the attribute early. For example, a"b becomes a&quot;b.
         for (String s:mLyricDetail.getImages()){
            sb.append("<img src=\"" + TextUtils.htmlEncode(String.valueOf(s)) + "\">");
         }
         // A null base URL is passed, so the page has no base address; getHtmlData wraps the img
         // tags in a full page.
         webAnswer.loadDataWithBaseURL(null, getHtmlData(sb.toString()), "text/html", "utf-8", null);
         mBinding.cvListContainer.addView(webAnswer);
      }
   }

   //Activity的生命周期改变时，必须调用gsyVideoPlayer 的onPause和onResume方法
   @Override
   protected void onPause() {
      super.onPause();
      mBinding.gsyVideoPlayer.onVideoPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
      mBinding.gsyVideoPlayer.onVideoResume();
   }


   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The timer is stopped before the player is released, so polling stops before the player
      // goes away.
      if (mTimer != null) {
         mTimer.cancel();
         mTimer = null;
      }
      // The WebView is taken out of the container before destroy() is called on it.
      mBinding.cvListContainer.removeAllViews();
      if (webAnswer!=null){
         webAnswer.destroy();
         webAnswer=null;
      }
      stop();
   }

   /**
    * Only the first music entry is played. A null or empty list, or an empty first entry, makes
    * the tap do nothing.
    */
   private void play() {
      if (mLyricDetail==null||mLyricDetail.getMusic()==null||mLyricDetail.getMusic().isEmpty()
          ||StringUtils.isEmpty(mLyricDetail.getMusic().get(0))){
         return;
      }
      // A name rejected by CommonUtil.isMusic gets a toast, and mPlayeEnd stays true.
      boolean music = CommonUtil.isMusic(mLyricDetail.getMusic().get(0));
      if (!music){
         toast("音频文件格式不正确");
         return;
      }

      // Any current playback is paused before the player is rebuilt with a new option set.
      if (mBinding.gsyVideoPlayer.getGSYVideoManager().isPlaying()) {
         mBinding.gsyVideoPlayer.getGSYVideoManager().pause();
      }
      try {
         getGSYVideoOptionBuilder(mLyricDetail.getMusic().get(0))
            .setVideoAllCallBack(this)
            .build(mBinding.gsyVideoPlayer);
         mBinding.gsyVideoPlayer.startPlayLogic();
         // The stored speed is applied on each new start, so a speed picked while stopped takes
         // effect here.
         mBinding.gsyVideoPlayer.setSpeedPlaying(speed,true);
         // Reached only if the build and start did not throw. On an exception the flag stays true,
         // so the next tap calls play() again.
         mPlayeEnd = false;
         mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_zanting);

      }catch (Exception e){
         e.printStackTrace();
      }

   }

   /**
    * Releases the player's resources; called from onDestroy.
    */
   private void stop() {
      if (mBinding.gsyVideoPlayer != null) {
         mBinding.gsyVideoPlayer.release();
      }
   }


   /**
    * 将html文本内容中包含img标签的图片，宽度变为屏幕宽度，高度根据宽度比例自适应
    **/
   private String getHtmlData(String bodyHTML) {
      // The viewport allows zoom between 1.0 and 2.0. The img rule limits each image to the page
      // width and keeps its aspect ratio.
      String head = "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                    "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \">" + " <style>img{max-width: 100%; width:auto; height:auto;}</style>"
                    + "</head><body>";
      String foot = "</body></html>";
      return head + bodyHTML + foot;
   }

   @Override
   protected int getContentViewLayoutID() {
      return R.layout.activity_home_lyric_detail;
   }

   @Override
   public void onComplete(String url, Object... objects) {

   }

   @Override
   public void onStartPrepared(String url, Object... objects) {
      Log.i(TAG, "onStartPrepared");
   }

   @Override
   public void onPrepared(String url, Object... objects) {
      Log.i(TAG, "onPrepared 音频时长 = " + mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            mBinding.ivBtnPlay.setEnabled(true);
            mBinding.seekBarPlayProgress.setEnabled(true);
            mBinding.seekBarPlayProgress.setMax((int) mBinding.gsyVideoPlayer.getGSYVideoManager().getDuration());
         }
      });
   }

   @Override
   public void onClickStartIcon(String url, Object... objects) {
      Log.i(TAG, "onClickStartIcon");
   }

   @Override
   public void onClickStartError(String url, Object... objects) {
      Log.i(TAG, "onClickStartError");
   }

   @Override
   public void onClickStop(String url, Object... objects) {
      Log.i(TAG, "onClickStop");
   }

   @Override
   public void onClickStopFullscreen(String url, Object... objects) {
      Log.i(TAG, "onClickStopFullscreen");
   }

   @Override
   public void onClickResume(String url, Object... objects) {
      Log.i(TAG, "onClickResume");
   }

   @Override
   public void onClickResumeFullscreen(String url, Object... objects) {
      Log.i(TAG, "onClickResumeFullscreen");
   }

   @Override
   public void onClickSeekbar(String url, Object... objects) {
      Log.i(TAG, "onClickSeekbar");
   }

   @Override
   public void onClickSeekbarFullscreen(String url, Object... objects) {
      Log.i(TAG, "onClickSeekbarFullscreen");
   }

   @Override
   public void onAutoComplete(String url, Object... objects) {
      Log.i(TAG, "onAutoComplete");
      showPlayEnded();
   }

   @Override
   public void onEnterFullscreen(String url, Object... objects) {
      Log.i(TAG, "onEnterFullscreen");
   }

   @Override
   public void onQuitFullscreen(String url, Object... objects) {
      Log.i(TAG, "onQuitFullscreen");
   }

   @Override
   public void onQuitSmallWidget(String url, Object... objects) {
      Log.i(TAG, "onQuitSmallWidget");
   }

   @Override
   public void onEnterSmallWidget(String url, Object... objects) {
      Log.i(TAG, "onEnterSmallWidget");
   }

   @Override
   public void onTouchScreenSeekVolume(String url, Object... objects) {
      Log.i(TAG, "onTouchScreenSeekVolume");
   }

   @Override
   public void onTouchScreenSeekPosition(String url, Object... objects) {
      Log.i(TAG, "onTouchScreenSeekPosition");
   }

   @Override
   public void onTouchScreenSeekLight(String url, Object... objects) {
      Log.i(TAG, "onTouchScreenSeekLight");
   }

   @Override
   public void onPlayError(String url, Object... objects) {
      Log.i(TAG, "onPlayError");
      showPlayEnded();
   }

   /**
    * Shared by onAutoComplete and onPlayError and posted to the UI thread, so the flag and views
    * change together.
    */
   private void showPlayEnded() {
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            // After an end or an error the seek bar is disabled and the play icon is shown again.
            // mPlayeEnd is set, so the next tap starts it afresh.
            mPlayeEnd = true;
            mBinding.ivBtnPlay.setEnabled(true);
            mBinding.ivBtnPlay.setImageResource(R.mipmap.cd_bofang);
            mBinding.seekBarPlayProgress.setEnabled(false);
         }
      });
   }

   @Override
   public void onClickStartThumb(String url, Object... objects) {
      Log.i(TAG, "onClickStartThumb");
   }

   @Override
   public void onClickBlank(String url, Object... objects) {
      Log.i(TAG, "onClickBlank");
   }

   @Override
   public void onClickBlankFullscreen(String url, Object... objects) {
      Log.i(TAG, "onClickBlankFullscreen");
   }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
