/*
 * Throttles repeated clicks with two independent windows of 800 ms and 2000 ms. Each window keeps
 * its own last accepted time, and the methods are synchronized.
 */
package com.ixvera.commoncore.utils;

public class OnClickEventUtils {

    private static long lastClickTime;
    private static long lastClickTimeTwo;

    public synchronized static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Only accepted clicks move the stamp. With a stamp at 1000, a click at 1500 returns true
        // and keeps the stamp, and a click at 1800 returns false and sets the stamp to 1800.
        if ((curClickTime - lastClickTime) >= 800) {
            flag = false;
            lastClickTime = curClickTime;
        } else {
            flag = true;
        }
        return flag;
    }

    public synchronized static boolean isFastClickTwo() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Same rule with a 2000 ms window; the first call always passes because the stamp starts
        // at 0.
        if ((curClickTime - lastClickTimeTwo) >= 2000) {
            flag = false;
            lastClickTimeTwo = curClickTime;
        } else {
            flag = true;
        }
        return flag;
    }

}
