/*
 * Formats millisecond durations as zero-padded hour, minute and second strings, and formats
 * doubles as whole-number or one-decimal text.
 */
package com.ixvera.commoncore.utils;

import java.text.DecimalFormat;

public class TimeTools {
	/**
	 * 将时间转换为HH:mm:ss的格式
	 * 
	 * @param millSec
	 * @return
	 */
	public static String getCountTimeByLong(long millSec) {
		// Converts to whole seconds, dropping leftover milliseconds. For example, 3,725,000 ms
		// gives 3725 s, which splits into 1 hour with 125 s left, then 2 minutes and 5 s:
		// "01:02:05". Hours do not wrap at 24, and a negative input leaves every part 0, giving
		// "00:00:00".
		int totalSec = (int) (millSec / 1000);
		int hour = 0, minute = 0, sec = 0;
		if (3600 <= totalSec) {
			hour = totalSec / 3600;
			totalSec = totalSec - 3600 * hour;
		}
		if (60 <= totalSec) {
			minute = totalSec / 60;
			totalSec = totalSec - 60 * minute;
		}
		if (0 <= totalSec) {
			sec = totalSec;
		}
		StringBuilder sb = new StringBuilder();
		if (hour < 10) {
			sb.append("0").append(hour).append(":");
		} else {
			sb.append(hour).append(":");
		}
		if (minute < 10) {
			sb.append("0").append(minute).append(":");
		} else {
			sb.append(minute).append(":");
		}
		if (sec < 10) {
			sb.append("0").append(sec);
		} else {
			sb.append(sec);
		}
		return sb.toString();
	}

	/**
	 * 整数值返回整数字符串，否则保留一位小数
	 *
	 * @param value
	 * @return
	 */
	public static String getDoubleString(double value) {
		String result;
		int integerPart = (int) value;
		// The value is scaled to thousandths and truncated. 2.0004 gives 2000, which equals 1000 *
		// 2, so the result is "2". 2.34 gives 2340, so it is formatted with one decimal as "2.3".
		int thousandths = (int) (1000 * value);
		if (1000 * integerPart == thousandths) {
			//截断后的整数与原值在千分位内相等，则按整数输出
			result = String.valueOf(integerPart);
		} else {
			DecimalFormat df = new DecimalFormat("######0.0");
			result = df.format(value);
		}
		return result;
	}


	/**
	 * Same split as getCountTimeByLong with unit labels added: 3,725,000 ms becomes
	 * "01小时:02分:05秒".
	 */
	public static String getCountTimeByLongNew(long millSec) {
		int totalSec = (int) (millSec / 1000);
		int hour = 0, minute = 0, sec = 0;
		if (3600 <= totalSec) {
			hour = totalSec / 3600;
			totalSec = totalSec - 3600 * hour;
		}
		if (60 <= totalSec) {
			minute = totalSec / 60;
			totalSec = totalSec - 60 * minute;
		}
		if (0 <= totalSec) {
			sec = totalSec;
		}
		StringBuilder sb = new StringBuilder();
		if (hour < 10) {
			sb.append("0").append(hour).append("小时:");
		} else {
			sb.append(hour).append("小时:");
		}
		if (minute < 10) {
			sb.append("0").append(minute).append("分:");
		} else {
			sb.append(minute).append("分:");
		}
		if (sec < 10) {
			sb.append("0").append(sec);
		} else {
			sb.append(sec);
		}
		sb.append("秒");
		return sb.toString();
	}
}
