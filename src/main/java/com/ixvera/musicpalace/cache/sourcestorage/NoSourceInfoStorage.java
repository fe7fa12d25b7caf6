/*
 * Satisfies SourceInfoStorage without storing anything: get always returns null, put discards its
 * arguments, and release does nothing.
 */
package com.ixvera.musicpalace.cache.sourcestorage;

import com.ixvera.musicpalace.cache.SourceInfo;

/**
 * No-op {@link SourceInfoStorage} implementation.
 */
public class NoSourceInfoStorage implements SourceInfoStorage {

    @Override
    public SourceInfo get(String url) {
        return null;
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }
}
