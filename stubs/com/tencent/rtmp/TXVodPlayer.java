// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXVodPlayer): a plain VOD player that keeps the play state and decodes nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private boolean playing;
    private String url;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /**
     * The listener is dropped, so no play or network events ever reach it, whereas the LiteAV
     * player reports them through it.
     */
    public void setVodListener(ITXVodPlayListener listener) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    /** @return 0 when started */
    public int startVodPlay(String url) {
        this.url = url;
        playing = url != null && !url.isEmpty();
        return playing ? 0 : -1;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public void seek(int seconds) {
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }
}
