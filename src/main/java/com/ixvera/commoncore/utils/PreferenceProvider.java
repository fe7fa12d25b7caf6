/*
 * Keeps user and app settings in Android SharedPreferences through one shared instance from
 * getInstance, which holds the Context it was first built with. Two stores are used. The agree and
 * location flags go through the generic put/get pair into the private "config" file, the same file
 * SPUtils reads and clears. Every other setter and getter opens the default preferences under its
 * own fixed key. Each setter writes with commit, so it blocks until the value is written, and none
 * returns the success flag. Getters return "" or 0 for a key that was never set, except getToken.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * preference存储基本类型
 */
public class PreferenceProvider {
    /**
     * Shared instance. It is volatile so that a thread seeing it non-null also sees it fully
     * constructed under the double-checked locking below.
     */
    private static volatile PreferenceProvider mPreferenceProvider=null;
    /**
     * The Context from the first call is kept for the life of the process; contexts passed on
     * later calls are ignored.
     */
    public static PreferenceProvider getInstance(Context context) {

            // The first check skips the lock once the instance exists. The second check, inside
            // the lock, stops two threads that both saw null from each building an instance.
            if (mPreferenceProvider == null) {
                synchronized (PreferenceProvider.class) {
                    if (mPreferenceProvider == null) {
                        mPreferenceProvider = new PreferenceProvider(context);
                    }
                }
            }

        return mPreferenceProvider;
    }

    /**
     * Returns the static shared instance, not this object. It is null until getInstance has run
     * once.
     */
    public PreferenceProvider getPreferenceProvider(){
        return mPreferenceProvider;
    }
    /**
     * Context passed to put/get and to PreferenceManager on every call.
     */
    private Context context;
    public PreferenceProvider(Context context) {
        this.context = context;
    }
//是否同意
    public void setIsAgree(String isAgree){
        // Stored as a String in the "config" file, not in the default preferences, so it can only
        // be read back through get or SPUtils with the key "agree".
        put(context, "agree",isAgree);
    }
    public String getIsAgree(){
        // The "" default makes get take its String branch, so the result is the stored String, or
        // "" if the flag was never set.
        return  (String) get(context, "agree","");
    }

//是否允许定位
    public void setIsAgreeLocation(String agreeLocation){
        // Same "config" store as the agree flag, under the key "location".
        put(context, "location",agreeLocation);
    }
    public String getIsAgreeLocation(){
        return  (String) get(context, "location","");
    }

//Vip 信息
    public void setVipInfo(String vipInfo){
        // This is the app's default preferences file, separate from "config", so SPUtils.deleteAll
        // leaves values written here untouched.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("vipInfo", vipInfo);
        // commit writes synchronously; its boolean result is not passed back to the caller.
        edit.commit();
    }
    public String getVipInfo(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("vipInfo", "");
    }

//头像
public void setPhoto(String photo){
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
    edit.putString("photo", photo);
    edit.commit();
}
    public String getPhoto(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("photo", "");
    }

//名字
public void setUserName(String name){
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
    edit.putString("username", name);
    edit.commit();
}
    public String getUserName(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("username", "");
    }

//纬度
public void setLatitude(String latitude){
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
    // Latitude and longitude are kept as Strings under capitalised keys, so readers must use
    // "Latitude" and "Longitude" exactly.
    edit.putString("Latitude", latitude);
    edit.commit();
}
    public String getLatitude(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("Latitude", "");
    }
//地址
public void setAddress(String address){
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
    edit.putString("address", address);
    edit.commit();
}
    public String getAddress(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("address", "");
    }

//经度
    public void setLongitude(String longitude){
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("Longitude", longitude);
        edit.commit();
    }
    public String getLongitude(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("Longitude", "");
    }


    //id
    public void setId(String id){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("id", id);
        edit.commit();
    }
    public String getId(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("id", "");
    }

    //标准音
    public void setBzy(String bzy){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        // Each new value is logged at error level through the utilcode LogUtils before it is
        // stored.
        com.blankj.utilcode.util.LogUtils.e("设置标准音 = "+bzy);
        edit.putString("bzy", bzy);
        edit.commit();
    }
    public String getBzy(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("bzy", "");
    }

    //消息提示音
    public void setNoticeSwitch(String noticeSwitch){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        com.blankj.utilcode.util.LogUtils.e("设置消息提示音 = "+noticeSwitch);
        edit.putString("noticeSwitch", noticeSwitch);
        edit.commit();
    }
    public String getNoticeSwitch(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("noticeSwitch", "");
    }


    //uid
    public void setUId(String uid){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("uid", uid);
        edit.commit();
    }
    public String getUId(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("uid", "");
    }

    //userType
    public void setUserType(int userType){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        // Stored with putInt, so it must be read with getInt. getUserType below does so and
        // returns 0 when the key is unset.
        edit.putInt("userType", userType);
        edit.commit();
    }

    //体验结束时间
    public int getExpEndTime(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 0 when no end time has been stored.
        return preferences.getInt("expEndTime", 0);
    }
    public void setExpEndTime(int expEndTime){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("expEndTime", expEndTime);
        edit.commit();
    }

    public int getUserType(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("userType", 0);
    }
    //设置老师类型
    public void setTeacherType(int teacherType){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        // The key is "TeacherType" with a capital T, unlike the other int keys.
        edit.putInt("TeacherType", teacherType);
        edit.commit();
    }
    public int getTeacherType(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("TeacherType", 0);
    }

    //setUserLevel
    public void setUserLevel(int userLevel){
        // Logs under tag "111" so that level writes can be matched with the read logged in
        // getUserLevel.
        LogUtils.e("111","更新等级 = "+userLevel);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("userLevel", userLevel);
        edit.commit();
    }

    //userUid
    public void setUserUid(String id){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("userUid", id);
        edit.commit();
    }
    public String getUserUid(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("userUid", "");
    }
    //userSig
    public void setUserSig( String userSig){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("userSig", userSig);
        edit.commit();
    }
    public String getUserSig(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("userSig", "");
    }
    //userImId
    public void setUserImId( String uid){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("userImId", uid);
        edit.commit();
    }
    public String getUserImId(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("userImId", "");
    }

    public int getUserLevel(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The level is 0 when none was stored; the value read is logged before it is returned.
        int userLevel = preferences.getInt("userLevel", 0);
        LogUtils.e("111","获取等级 = "+userLevel);
        return userLevel;
    }

    //setUserVip
    public void setUserVip(int userVip){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("userVip", userVip);
        edit.commit();
    }
    public int getUserVip(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("userVip", 0);
    }

    //mobile
    public void setMobile(String mobile){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("mobile", mobile);
        edit.commit();
    }
    public String getMobile(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("mobile", "");
    }
    //token
    public void setToken(String token){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("token", token);
        edit.commit();
    }
    public String getToken(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Unlike the other string getters, an unset token reads as "0", not "". A caller only gets
        // an empty token if "" was stored.
        return preferences.getString("token", "0");
    }
    //device
    public void setDevice(String device){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("device", device);
        edit.commit();
    }
    public String getDevice(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("device", "");
    }





    /**
     * Handle to the "config" file, opened by the first put and reused afterwards. Later Context
     * arguments to put do not change which file is used.
     */
    private SharedPreferences sp;
    /**
     * This field is static, so the editor created by the latest put on any instance replaces the
     * one before it. Each put commits its own editor before returning.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Same file name and mode as SPUtils, so both classes read and write one store.
     */
    public final String SP_NAME = "config";
    public final int SP_MODE = Context.MODE_PRIVATE;

    /**
     * Picks the typed setter from the runtime class of object. Types with no typed setter, such as
     * Double, fall through to toString, so 1.5 is stored as the String "1.5". Returns the result
     * of commit.
     */
    public boolean put(Context context, String key, Object object) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, SP_MODE);
        }
        editor = sp.edit();

        if (object == null) {
            // With Android's editor, a null String value removes the key, so put(key, null)
            // deletes the entry.
            editor.putString(key, null);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        return editor.commit();
    }


    /**
     * Dispatches on the runtime type of defaultObject, not on what is stored: get(ctx, "n", 0)
     * calls getInt. A null or unsupported default, such as a Double, returns null even when the
     * key exists. If the stored value has a different type, the typed getter throws
     * ClassCastException.
     */
    public Object get(Context context, String key, Object defaultObject) {
        // This local shadows the sp field, so get works even before any put has cached the handle.
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,
                SP_MODE);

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

        // Reached only for a null default or a type outside the five handled above.
        return null;
    }

}
