// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.WaitDialog): a waiting message over android.app.ProgressDialog; closed by WaitDialog.dismiss().
package com.kongzue.dialog.v3;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {

    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog d = new WaitDialog();
        context.runOnUiThread(() -> {
            ProgressDialog pd = new ProgressDialog(context);
            pd.setMessage(message);
            pd.setCancelable(d.cancelable);
            d.showTip(pd);
        });
        return d;
    }

    private boolean cancelable;

    public WaitDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }
}
