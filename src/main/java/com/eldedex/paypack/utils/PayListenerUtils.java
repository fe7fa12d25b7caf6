package com.eldedex.paypack.utils;

import android.content.Context;

import com.eldedex.paypack.interfaces.PayResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果监听的登记处
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    private final List<PayResultListener> resultList = new ArrayList<>();

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        if (!resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }
}
