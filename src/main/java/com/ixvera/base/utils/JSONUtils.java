/*
 * Wraps one shared Gson instance to turn objects into JSON text and back.
 */
package com.ixvera.base.utils;

import com.google.gson.Gson;

public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * null when the text does not parse
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            // A parse exception is swallowed, so callers must null-check the result.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
