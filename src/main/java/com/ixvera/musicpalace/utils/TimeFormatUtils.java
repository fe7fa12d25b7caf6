/*
 * Converts between millisecond or second counts and display strings: durations split into
 * zero-padded hours, minutes, seconds or days, and epoch milliseconds formatted as dates. Each
 * method builds its own formatter on every call and keeps no shared state, so calls can come in
 * any order.
 */
package com.ixvera.musicpalace.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatUtils {
    /**
     * Input is milliseconds; dividing first drops the sub-second part, and negatives clamp to 0
     * after that. Example: 3725000 ms is 3725 s, which is 1 hour with 125 s left, then 2 minutes
     * and 5 seconds, giving "01:02:05". Hours never wrap, and the "00" pattern only sets a minimum
     * width, so 100 hours print as "100".
     */
    public static String formatHMS(long time) {
        time = time / 1000;
        if (time < 0) {
            time = 0;
        }
        DecimalFormat df = new DecimalFormat("00");
        long sec;
        long min;
        long hour;
        hour = time / 3600;
        time = time - hour * 3600;
        min = time / 60;
        sec = time - min * 60;
        return df.format(hour) + ":" + df.format(min) + ":" + df.format(sec);
    }

    /**
     * Unlike formatHMS this takes seconds, not milliseconds, and leaves out the hour field when it
     * is zero: 125 gives "02:05" and 3725 gives "01:02:05".
     */
    public static String formatHMS1(long time) {
        if (time < 0) {
            time = 0;
        }
        DecimalFormat df = new DecimalFormat("00");
        long sec;
        long min;
        long hour;
        hour = time / 3600;
        long rest = time - hour * 3600;
        min = rest / 60;
        sec = rest - min * 60;
        String result = "";
        if (hour > 0) {
            result += df.format(hour) + ":";
        }
        result += df.format(min) + ":" + df.format(sec);
        // Logs every call at error level with the clamped input and the result.
        Log.e("TAG", "formatHMS1: " + time + "---" + result);
        return result;
    }

    /**
     * Takes milliseconds again, and splits off whole days first; e.g. 90061000 ms is 90061 s,
     * which is 1 day plus 3661 s, giving "01:01:01:01".
     */
    public static String formatDHMS(long time){
        time = time/1000;
        if(time < 0){
            time = 0;
        }
        DecimalFormat df=new DecimalFormat("00");
        long sec,min,hour,day;
        day = time/3600/24;
        hour = (time - 3600*24*day) / 3600;
        min = ((time - 3600*24*day) - hour*3600)/60;
        sec = (time - 3600*24*day) - hour*3600 - min*60;
        return df.format(day)+":"+df.format(hour)+":"+df.format(min)+":"+df.format(sec);
    }

    /**
     * This method and the other date-pattern methods below format the Date in the device's default
     * time zone, so the same millisecond value can show a different day on another device.
     */
    public static String formatYMD(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String formatYMD2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String formatYMDHM(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String formatYMDHMS(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return sdf.format(date);
    }
    //将String 转为Date
    //方法名：formatYMD3Date
    //传入参数：String date
    //传出参数：Date date
    public static Date formatYMD3Date(String timeStr) {
        // Returns null when the text does not match yyyy-MM-dd; the parse error is printed, not
        // thrown, so callers must check for null.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date strtodate = null;
        try {
            strtodate = formatter.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    public static String formatMD(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String formatMD2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * Today's date in the same yyyy-MM-dd form that formatYMD produces.
     */
    public static String getNowData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return sdf.format(date);
    }

    public static String getMonthDate() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar date = Calendar.getInstance();
        Date beginDate = new Date();
        date.setTime(beginDate);
        // Calendar clamps a day that does not exist, so the 31st of a month whose previous month
        // is shorter becomes the last day of that previous month.
        date.add(Calendar.MONTH, -1);
        Date endDate = date.getTime();
        return dft.format(endDate);
    }
}
