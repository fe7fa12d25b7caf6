// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXVodPlayConfig): player settings (none are used).
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
