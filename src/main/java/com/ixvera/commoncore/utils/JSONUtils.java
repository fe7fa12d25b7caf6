package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * JSON helpers over Gson and org.json. The parse methods give null when the text does not parse.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    /**
     * The value of key in a JSON object as text: a string as is, an object or array as JSON, a
     * number or boolean as written; "" when the key is missing or null or the text is no object.
     */
    public static String getNoteJson(String json, String key) {
        try {
            Object value = new JSONObject(json).opt(key);
            if (value == null || value == JSONObject.NULL) {
                return "";
            }
            return value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e("JSONUtils", e.getMessage());
            return null;
        }
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            LogUtils.e("JSONUtils", e.getMessage());
            return null;
        }
    }

    /**
     * The array under key of a JSON object, as beans.
     */
    public static <T> List<T> parserArray(String json, String key, Class<T> clazz) {
        return jsonString2Beans(getNoteJson(json, key), clazz);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
