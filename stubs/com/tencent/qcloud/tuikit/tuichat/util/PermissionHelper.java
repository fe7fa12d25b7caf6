// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat.util), not served here:
// tells whether the app holds the permission of a type (1 microphone, 2 camera, 3 storage).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission = type == PERMISSION_MICROPHONE ? Manifest.permission.RECORD_AUDIO
                : type == PERMISSION_CAMERA ? Manifest.permission.CAMERA
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(TUIChatService.getAppContext(), permission)
                == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            // Only checks; a missing permission gives onDenied at once, unlike TUIKit, which first
            // asks the user for it.
            callback.onDenied();
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
