// Stand-in for the app's TUIKit fork (com.tencent.qcloud.tuikit.tuichat.config), not served here:
// chat settings; the general config keeps whether class notices use the app's own ring.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs INSTANCE = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return INSTANCE;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private boolean androidPrivateRing;

        public boolean isAndroidPrivateRing() {
            return androidPrivateRing;
        }

        public void setAndroidPrivateRing(boolean androidPrivateRing) {
            this.androidPrivateRing = androidPrivateRing;
        }
    }
}
