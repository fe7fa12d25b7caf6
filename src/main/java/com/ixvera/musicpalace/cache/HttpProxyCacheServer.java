package com.ixvera.musicpalace.cache;

import android.content.Context;
import android.net.Uri;

import com.ixvera.musicpalace.cache.file.FileNameGenerator;
import com.ixvera.musicpalace.cache.file.Md5FileNameGenerator;

import java.io.File;

/**
 * Cache of played audio and video. A URL whose file is already in the cache plays from that
 * file; any other URL plays from the network as it is.
 */
public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File cacheFile = new File(cacheRoot, fileNameGenerator.generate(url));
        return cacheFile.exists() ? Uri.fromFile(cacheFile).toString() : url;
    }
}
