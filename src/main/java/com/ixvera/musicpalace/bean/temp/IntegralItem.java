/*
 * Empty class with no fields or methods, so instances hold no state.
 */
package com.ixvera.musicpalace.bean.temp;

public class IntegralItem {//积分对象
}
