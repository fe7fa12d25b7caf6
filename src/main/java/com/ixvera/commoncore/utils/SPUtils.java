/*
 * Static helpers over the app's private "config" preferences file, the same file
 * PreferenceProvider uses for its agree and location flags. put, getAll and deleteAll share a
 * cached handle, get opens the file on each call, and deleteAll empties it.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvera.commoncore.BaseApplication;

import java.util.Map;

public class SPUtils {

	/**
	 * Cached on first use by put, getAll or deleteAll, and shared by every caller in the process.
	 */
	private static SharedPreferences sp;
	private static SharedPreferences.Editor editor;
	public static final String SP_NAME = "config";
	public static final int SP_MODE = Context.MODE_PRIVATE;

	/**
	 * sp is cached from the Context of the first call. editor is replaced on every put and by
	 * deleteAll.
	 */
	public static boolean put(Context context, String key, Object object){
		if(sp == null){
			sp = context.getSharedPreferences(SP_NAME, SP_MODE);
		}
		editor = sp.edit();
		
		// A null value removes the key, because Android's editor treats a null String as a
		// removal.
		if(object == null){
			editor.putString(key, null);
		}else if(object instanceof String){
			editor.putString(key, (String) object);
		}else if(object instanceof Integer){
			editor.putInt(key, (Integer)object);
		}else if(object instanceof Boolean){
			editor.putBoolean(key, (Boolean)object);
		}else if(object instanceof Float){
			editor.putFloat(key, (Float)object);
		}else if(object instanceof Long){
			editor.putLong(key, (Long)object);
		}else{
			// Any other type is saved as its toString text, which get cannot read back as the
			// original type.
			editor.putString(key, object.toString());
		}
		return editor.commit();
	}
	public static void put(String key, String value) {


	}

	/**
	 * The type of defaultObject picks the getter, so a null or unsupported default returns null.
	 */
	public static Object get(Context context, String key, Object defaultObject){
		SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                SP_MODE);
		
		if(defaultObject instanceof String){
			return sp.getString(key, (String)defaultObject);
		}else if(defaultObject instanceof Integer){
			return sp.getInt(key, (Integer)defaultObject);
		}else if(defaultObject instanceof Boolean){
			return sp.getBoolean(key, (Boolean)defaultObject);
		}else if(defaultObject instanceof Float){
			return sp.getFloat(key, (Float)defaultObject);
		}else if(defaultObject instanceof Long){
			return sp.getLong(key, (Long)defaultObject);
		}
		
		// Reached only for a null default or a type none of the five branches handles.
		return null;
	}
	
	/**
	 * Returns every entry in "config", including those PreferenceProvider stored there.
	 */
	public static Map<String, ?> getAll(Context context){
		if(sp == null){
			sp = context.getSharedPreferences(SP_NAME,
                    SP_MODE);
		}
		return sp.getAll();
	}

	/**
	 * 清空所有数据
	 */
	public static void deleteAll() throws Exception {

		// It clears every key in "config" and does not touch the default preferences.
		if(sp == null){
			// Falls back to the application instance when no earlier call has cached the handle,
			// so deleteAll needs no Context.
			sp = BaseApplication.getInstance().getSharedPreferences(SP_NAME, SP_MODE);
		}
		editor = sp.edit();
		editor.clear();
		editor.commit();
	}

	public static boolean clear(Context context) {
		return false;
	}
}
