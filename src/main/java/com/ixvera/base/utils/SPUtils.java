/*
 * Reads and writes the private preferences file "config" through one shared instance. Boxed
 * primitives and string sets use the typed setters and getters. Any other value is stored as a
 * string: put stores toString, and saveObject and saveObjectList store Gson JSON, which readObject
 * and readObjectList parse back. Every write uses apply, so the new value is visible in memory at
 * once and reaches disk asynchronously.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Set;

/**
 * 偏好存储：基本类型、字符串集合，以及按 JSON 存取的对象与对象列表
 */
public class SPUtils {

    private static final String SP_NAME = "config";
    private static final SPUtils instance = new SPUtils();
    private final Gson gson = new Gson();

    public static SPUtils getInstance() {
        return instance;
    }

    /**
     * Fetched on every call; the platform caches SharedPreferences by name, so repeated lookups
     * return the same object.
     */
    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // The first matching type picks the setter. A Double or Short matches none and falls
        // through to putString, so put(ctx, "k", 1.5) stores "1.5" and it must be read back with a
        // String default.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            editor.putStringSet(key, (Set<String>) object);
        } else {
            // A null value passed to Editor.putString acts as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * The type of defaultObject selects the getter; other types give null.
     */
    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // Reading a key with a default of a different type than the one it was stored with throws
        // ClassCastException. For example, an Integer default on a key that put stored as a String
        // fails.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or Double default returns null even when the key holds a value.
        return null;
    }

    public void putSet(Context context, String key, Set<String> set) {
        sp(context).edit().putStringSet(key, set).apply();
    }

    public Set<String> getStringSet(Context context, String key, Set<String> defValues) {
        // By the SharedPreferences contract, the returned set must not be modified.
        return sp(context).getStringSet(key, defValues);
    }

    /**
     * A String is stored as is (readable with get), any other object as JSON.
     */
    public void saveObject(Context context, String key, Object object) {
        String value = object instanceof String ? (String) object : gson.toJson(object);
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * null when nothing is stored under key or it does not parse
     */
    public <T> T readObject(Context context, String key, Class<T> clazz) {
        String json = sp(context).getString(key, null);
        try {
            // Gson fills clazz by field names. Text that is not JSON for that type, such as a
            // value written by put, yields null here instead of an exception.
            return json == null ? null : gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public void saveObjectList(Context context, String key, List<?> list) {
        sp(context).edit().putString(key, gson.toJson(list)).apply();
    }

    public <T> List<T> readObjectList(Context context, String key, Class<T> clazz) {
        String json = sp(context).getString(key, null);
        try {
            // getParameterized builds List<clazz> at runtime, so the elements come back as clazz
            // objects and not as Gson's default maps. For example, a saved List<User> read with
            // User.class gives User items.
            return json == null ? null : gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            return null;
        }
    }
}
