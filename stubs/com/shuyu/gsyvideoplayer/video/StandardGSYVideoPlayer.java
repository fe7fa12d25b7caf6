// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): a plain player view with start, fullscreen
// and back buttons and a cover; it keeps the play state and reports the callers' callbacks but decodes no video.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final GSYVideoManager manager = new GSYVideoManager();
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final ImageView backButton;
    private String url;
    private String title;
    private boolean started;
    private boolean fullscreen;
    private float speed = 1f;
    private VideoAllCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private LockClickListener lockClickListener;
    private View thumb;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = button(android.R.drawable.ic_media_play, Gravity.CENTER);
        fullscreenButton = button(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        backButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        startButton.setOnClickListener(v -> {
            if (!started) {
                event("onClickStartIcon");
                startPlayLogic();
            } else if (manager.isPlaying()) {
                onVideoPause();
                event("onClickStop");
            } else {
                onVideoResume();
                event("onClickResume");
            }
        });
    }

    private ImageView button(int icon, int gravity) {
        ImageView b = new ImageView(getContext());
        b.setImageResource(icon);
        addView(b, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return b;
    }

    private void event(String name) {
        if (callBack == null) {
            return;
        }
        // Only the seven events in the switch are ever sent here; the library also reports errors,
        // completion, seeks and the other events.
        Object[] objects = {title, this};
        switch (name) {
            case "onStartPrepared": callBack.onStartPrepared(url, objects); break;
            case "onPrepared": callBack.onPrepared(url, objects); break;
            case "onClickStartIcon": callBack.onClickStartIcon(url, objects); break;
            case "onClickStop": callBack.onClickStop(url, objects); break;
            case "onClickResume": callBack.onClickResume(url, objects); break;
            case "onEnterFullscreen": callBack.onEnterFullscreen(url, objects); break;
            case "onQuitFullscreen": callBack.onQuitFullscreen(url, objects); break;
            default: break;
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        started = false;
        manager.pause();
        return true;
    }

    public void setThumbImageView(View view) {
        if (thumb != null) {
            removeView(thumb);
        }
        thumb = view;
        if (view != null) {
            addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void startPlayLogic() {
        started = true;
        manager.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        event("onStartPrepared");
        // Here onPrepared comes on the next main-loop turn, not after real preparation as in the
        // library.
        post(() -> event("onPrepared"));
    }

    public boolean isInPlayingState() {
        return started;
    }

    public GSYVideoManager getGSYVideoManager() {
        return manager;
    }

    /**
     * Always this here; the library returns the fullscreen player while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        manager.pause();
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (started) {
            manager.start();
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /**
     * Only reports the position to the progress listener, with duration 0; the library moves
     * playback there.
     */
    public void seekTo(long position) {
        if (started && progressListener != null) {
            progressListener.onProgress(0, 0, position, manager.getDuration());
        }
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void release() {
        started = false;
        manager.pause();
        if (fullscreen) {
            quitWindowFullscreen();
        }
    }

    public View getStartButton() {
        return startButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public View getBackButton() {
        return backButton;
    }

    /**
     * Returns this player and moves no views; the library adds a second player to the window's
     * decor view and returns that.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        GSYVideoManager.setFullscreenPlayer(this);
        event("onEnterFullscreen");
        return this;
    }

    public void quitWindowFullscreen() {
        fullscreen = false;
        GSYVideoManager.setFullscreenPlayer(null);
        event("onQuitFullscreen");
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean actionBar, boolean statusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !fullscreen) {
            startWindowFullscreen(activity, actionBar, statusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && fullscreen) {
            quitWindowFullscreen();
        }
    }
}
