package com.ixvera.musicpalace.cache.file;

import java.io.File;
import java.io.IOException;

/**
 * {@link DiskUsage} counts current cache size and trims cache when it grows bigger limit.
 */
public interface DiskUsage {

    /**
     * Touches file. Count it in disk usage. File can be evicted by usage strategy.
     *
     */
    void touch(File file) throws IOException;
}
