/*
 * Reads image or video file paths from the media store, newest first, and groups them by parent
 * directory. The result begins with one folder holding every item, followed by one folder per
 * directory in the order each directory was first met. The same LocalMedia objects appear in both
 * places. The work runs on its own thread, and the listener gets the list on the activity's UI
 * thread.
 */
package com.ixvera.musicpalace.utils.video.loader;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixvera.musicpalace.utils.video.entity.LocalMedia;
import com.ixvera.musicpalace.utils.video.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从媒体库读取本地图片（type 1）或视频（type 2），按目录分组；
 * 结果的第一个目录是全部文件，其后是各个目录。回调在主线程。
 */
public class LocalMediaLoader {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final Activity mActivity;
    private final int mType;

    public LocalMediaLoader(Activity activity, int type) {
        mActivity = activity;
        mType = type;
    }

    public void loadAllImage(final LocalMediaLoadListener listener) {
        // Each call starts its own thread; only the listener callback is posted back to the UI
        // thread.
        new Thread(() -> {
            final List<LocalMediaFolder> folders = query();
            mActivity.runOnUiThread(() -> listener.loadComplete(folders));
        }).start();
    }

    private List<LocalMediaFolder> query() {
        boolean video = mType == TYPE_VIDEO;
        // Column 0 is always the file path. Videos add duration as column 1, which the loop reads
        // only when loading videos.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        LocalMediaFolder all = new LocalMediaFolder();
        Map<String, LocalMediaFolder> byDir = new LinkedHashMap<>();
        // Try-with-resources closes the cursor. A null cursor skips the loop, so the result holds
        // just the empty all-items folder.
        try (Cursor cursor = mActivity.getContentResolver().query(
                video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                long duration = video ? cursor.getLong(1) : 0;
                LocalMedia media = new LocalMedia(path, duration);
                all.getImages().add(media);
                // Keyed by parent directory path. Because LinkedHashMap keeps insertion order and
                // rows arrive newest first, the folder holding the newest item comes first after
                // the all-items folder.
                String dir = new File(path).getParent();
                LocalMediaFolder folder = byDir.get(dir);
                if (folder == null) {
                    folder = new LocalMediaFolder();
                    byDir.put(dir, folder);
                }
                folder.getImages().add(media);
            }
        }
        List<LocalMediaFolder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(byDir.values());
        return folders;
    }

    public interface LocalMediaLoadListener {
        void loadComplete(List<LocalMediaFolder> folders);
    }
}
