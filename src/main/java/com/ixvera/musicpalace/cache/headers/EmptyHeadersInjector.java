package com.ixvera.musicpalace.cache.headers;

import java.util.HashMap;
import java.util.Map;

/**
 * Empty {@link HeaderInjector} implementation. No additional headers are added.
 */
public class EmptyHeadersInjector implements HeaderInjector {

    @Override
    public Map<String, String> addHeaders(String url) {
        // A new empty map on every call keeps the non-null contract.
        return new HashMap<>();
    }
}
