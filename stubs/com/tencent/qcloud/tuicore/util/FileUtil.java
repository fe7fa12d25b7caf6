// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore.util), not served here: saves a
// bitmap as a JPEG under the app's files and returns its path ("" when that fails).
package com.tencent.qcloud.tuicore.util;

import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static String saveBitmap(String dir, Bitmap bitmap) {
        File folder = new File(TUIConfig.getAppContext().getFilesDir(), dir);
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("FileUtil", "saveBitmap failed", e);
            return "";
        }
    }
}
