package com.eldedex.paypack.interfaces;

/**
 * 支付结果
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
