/*
 * Subclasses JPush's JCommonService without adding or overriding any member.
 */
package com.ixvera.musicpalace.jiguang;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {

}
