/*
 * Writes a bitmap to a path after creating any missing parent directories, and picks PNG or JPEG
 * from the file extension.
 */
package com.ixvera.commoncore.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 保存图片到 path（.png 存 PNG，其余存 JPEG）
     */
    public static void saveBitmap2(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // The extension check ignores case, so "A.PNG" gives PNG while "a.webp" gives JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                // A false return from compress becomes an IOException, so it takes the same
                // log-and-delete path as a write error.
                throw new IOException("compress failed");
            }
            out.flush();
        } catch (IOException e) {
            LogUtils.e("BitmapUtils", e.getMessage());
            // 保存失败时删除残缺文件，调用方据文件是否存在判断结果
            file.delete();
        }
    }
}
