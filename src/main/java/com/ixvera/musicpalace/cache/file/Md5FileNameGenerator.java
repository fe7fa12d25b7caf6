/*
 * Names a cache file by passing the whole URL to ProxyCacheUtils.computeMD5 and, when getExtension
 * finds a short suffix after the last dot of the final path segment, appending that suffix after a
 * dot.
 */
package com.ixvera.musicpalace.cache.file;

import android.text.TextUtils;

import com.ixvera.musicpalace.cache.ProxyCacheUtils;

/**
 * {@link FileNameGenerator} implementation which generates names for cache files by MD5 algorithm as MD5 hash of {@code url}.
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    public Md5FileNameGenerator() {
    }

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        String extension;
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Keeps at most four characters after a dot that lies past the last slash: for "a/b.mp3"
        // the dot is at 3 and 3 + 2 + 4 = 9 > 7, so "mp3" is kept.
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            extension = url.substring(dotIndex + 1, url.length());
        } else {
            extension = "";
        }
        return extension;
    }

}
