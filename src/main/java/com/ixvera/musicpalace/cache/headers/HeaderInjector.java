package com.ixvera.musicpalace.cache.headers;

import java.util.Map;

/**
 * {@link HeaderInjector} allows you to add headers to each data request.
 */
public interface HeaderInjector {

    /**
     * Return non-null {@link Map} with new header value for each data request.
     *
     * @param url url, to get headers
     * @return {@link Map} with headers to inject
     */
    Map<String, String> addHeaders(String url);
}
