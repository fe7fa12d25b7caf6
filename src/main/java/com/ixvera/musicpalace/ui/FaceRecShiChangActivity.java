/*
 * Reuses the parent's whole camera and capture flow and changes only two things: the set of extras
 * start writes, and onFaceChecked, which reads exactly those extras back for the next screen.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;

import com.ixvera.musicpalace.bean.TestDetailBean;

/**
 * 视唱考试前的人脸识别：识别同 FaceRecActivity，通过后进入计时的视唱考试（TestShiChangStartActivity）。
 */
public class FaceRecShiChangActivity extends FaceRecActivity {

    /**
     * Stores ksh, type and zkzh under their own keys. The parent's name, card_num, kemu and
     * sign_unique_code keys are not written.
     */
    public static void start(Context context, String id, int signId, TestDetailBean bean, String ksh, String type, String zkzh, String title) {
        Intent intent = new Intent(context, FaceRecShiChangActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(SIGN_IN, signId);
        intent.putExtra("detail", bean);
        intent.putExtra("ksh", ksh);
        intent.putExtra("type", type);
        intent.putExtra("zkzh", zkzh);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onFaceChecked() {
        Intent intent = getIntent();
        TestShiChangStartActivity.start(this, intent.getStringExtra(ID), intent.getIntExtra(SIGN_IN, 0),
                (TestDetailBean) intent.getSerializableExtra("detail"), intent.getStringExtra("ksh"),
                intent.getStringExtra("type"), intent.getStringExtra("zkzh"), intent.getStringExtra("title"));
    }
}
