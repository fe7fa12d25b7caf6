/*
 * Static helpers with no state of their own: spotting audio paths by extension, hiding the soft
 * keyboard, and copying text to the clipboard, each using the Activity or Context passed in.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

public class CommonUtil {

    /**
     * Entries are compared with endsWith against a lowercased name, so each must keep its leading
     * dot and stay lowercase.
     */
    private static final String[] MUSIC_SUFFIXES = {".mp3", ".wav", ".aac", ".m4a", ".amr", ".ogg", ".flac", ".wma", ".ape", ".mid", ".pcm"};

    /**
     * 是否音频文件：按扩展名（忽略 ? 后的参数与大小写）
     */
    public static boolean isMusic(String path) {
        if (path == null) {
            return false;
        }
        // Cutting at the first '?' turns a URL such as "a/b.MP3?x=1" into "a/b.mp3", which then
        // matches.
        int query = path.indexOf('?');
        String name = (query >= 0 ? path.substring(0, query) : path).toLowerCase(Locale.ROOT);
        for (String suffix : MUSIC_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view's window token still identifies the window whose
        // keyboard is closed.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
