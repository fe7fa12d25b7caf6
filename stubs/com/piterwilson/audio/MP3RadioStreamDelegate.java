// Stand-in for GSYRecordWave's com.piterwilson.audio.MP3RadioStreamDelegate: playback events of MP3RadioStreamPlayer.
package com.piterwilson.audio;

public interface MP3RadioStreamDelegate {

    void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player);

    void onRadioPlayerStopped(MP3RadioStreamPlayer player);

    void onRadioPlayerError(MP3RadioStreamPlayer player);

    void onRadioPlayerBuffering(MP3RadioStreamPlayer player);
}
