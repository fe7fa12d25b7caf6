/*
 * Starts a direct call to the given number by launching an ACTION_CALL intent with a tel: URI from
 * the caller's activity.
 */
package com.ixvera.musicpalace.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 拨打电话（调用方已申请 CALL_PHONE 权限）。
 */
public class CallPhoneUtils {

    private CallPhoneUtils() {
    }

    public static void callPhone(AppCompatActivity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
