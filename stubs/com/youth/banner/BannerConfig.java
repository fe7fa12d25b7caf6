// Stand-in for youth5201314 Banner 1.x (com.youth.banner.BannerConfig): indicator styles.
package com.youth.banner;

public class BannerConfig {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
}
