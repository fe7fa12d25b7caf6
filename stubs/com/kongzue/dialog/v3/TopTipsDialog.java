// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.TopTipsDialog): a note at the top of the screen, over a plain Dialog.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class TopTipsDialog extends BaseDialog {

    public static TopTipsDialog show(AppCompatActivity context, String message) {
        TopTipsDialog t = new TopTipsDialog();
        context.runOnUiThread(() -> {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(40, 30, 40, 30);
            Dialog d = new Dialog(context);
            d.setContentView(text);
            d.getWindow().setGravity(Gravity.TOP);
            t.showDialog(d);
        });
        return t;
    }
}
