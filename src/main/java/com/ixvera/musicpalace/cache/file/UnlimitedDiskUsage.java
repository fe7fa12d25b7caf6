package com.ixvera.musicpalace.cache.file;

import java.io.File;
import java.io.IOException;

/**
 * Unlimited {@link DiskUsage} implementation.
 */
public class UnlimitedDiskUsage implements DiskUsage {

    /**
     * Counts and evicts nothing, so the cache grows without any bound.
     */
    @Override
    public void touch(File file) throws IOException {
        // do nothing cause there is no limitations
    }
}
