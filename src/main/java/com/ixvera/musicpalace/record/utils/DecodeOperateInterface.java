/*
 * Listener interface a decoder reports its progress and its final outcome to.
 */
package com.ixvera.musicpalace.record.utils;

/**
 * 解码进度与结果（回调在解码线程上）。
 */
public interface DecodeOperateInterface {

    void updateDecodeProgress(int progress);

    void decodeSuccess();

    void decodeFail();
}
