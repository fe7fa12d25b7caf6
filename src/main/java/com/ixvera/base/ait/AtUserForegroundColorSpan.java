/*
 * Colours an at-mention in text and carries the mentioned user's name, uid and content as public
 * fields.
 */
package com.ixvera.base.ait;

import android.text.style.ForegroundColorSpan;

public class AtUserForegroundColorSpan extends ForegroundColorSpan {

    public AtUserForegroundColorSpan(int color) {
        super(color);
    }

    public String name;
    public String uid;
    public String atContent;
}
