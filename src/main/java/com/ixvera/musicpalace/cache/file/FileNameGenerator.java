package com.ixvera.musicpalace.cache.file;

/**
 * FileNameGenerator a filename for {@link java.io.File} depends on {@code url}.
 */
public interface FileNameGenerator {

    /**
     * Generates filename for {@link java.io.File} depends on {@code url}.
     *
     * @param url url for which need generate filename
     * @return unique filename for {@code url}
     */
    String generate(String url);
}
