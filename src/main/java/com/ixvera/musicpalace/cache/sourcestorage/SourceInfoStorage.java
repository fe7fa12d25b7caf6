package com.ixvera.musicpalace.cache.sourcestorage;

import com.ixvera.musicpalace.cache.SourceInfo;

/**
 * Contract for classes which store {@link SourceInfo}.
 */
public interface SourceInfoStorage {

    /**
     * Gets {@link SourceInfo} for url.
     *
     * @param url the url to find the SourceInfo
     * @return null if not found.
     */
    SourceInfo get(String url);

    /**
     * Puts {@link SourceInfo} for url.
     *
     * @param url        the key
     * @param sourceInfo the SourceInfo to put
     */
    void put(String url, SourceInfo sourceInfo);

    /**
     * Releases some resources if needed.
     */
    void release();
}
