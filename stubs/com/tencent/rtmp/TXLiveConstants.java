// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXLiveConstants).
package com.tencent.rtmp;

public class TXLiveConstants {

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
}
