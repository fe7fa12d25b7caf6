// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.TipDialog): a short message that closes itself, over a plain AlertDialog.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TipDialog extends BaseDialog {

    public enum TYPE { SUCCESS, WARNING, ERROR, OTHER }

    private static final long SHOW_MILLIS = 1500;
    private static final List<TipDialog> SHOWN = new ArrayList<>();

    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        TipDialog d = new TipDialog();
        context.runOnUiThread(() -> {
            AlertDialog ad = new AlertDialog.Builder(context).setMessage(message).create();
            if (ad.getWindow() != null) {
                // Here the type only picks a tint, with WARNING and OTHER sharing one, where the
                // library shows an icon for each type.
                ad.getWindow().getDecorView().setBackgroundColor(type == TYPE.SUCCESS ? Color.rgb(0xE3, 0xF6, 0xE3)
                        : type == TYPE.ERROR ? Color.rgb(0xFB, 0xE1, 0xE1) : Color.rgb(0xFF, 0xF1, 0xD6));
            }
            d.showTip(ad);
            ad.getWindow().getDecorView().postDelayed(d::doDismiss, SHOW_MILLIS);
        });
        return d;
    }

    public static TipDialog show(AppCompatActivity context, int messageResId, TYPE type) {
        return show(context, context.getString(messageResId), type);
    }

    /** Closes every TipDialog and WaitDialog on screen. */
    public static void dismiss() {
        List<TipDialog> shown;
        synchronized (SHOWN) {
            shown = new ArrayList<>(SHOWN);
        }
        for (TipDialog d : shown) {
            d.doDismiss();
        }
    }

    protected void showTip(Dialog d) {
        synchronized (SHOWN) {
            SHOWN.add(this);
        }
        showDialog(d);
    }

    @Override
    public void doDismiss() {
        synchronized (SHOWN) {
            SHOWN.remove(this);
        }
        super.doDismiss();
    }

    public TipDialog setMessage(String message) {
        if (dialog != null) {
            dialog.getWindow().getDecorView().post(() -> ((AlertDialog) dialog).setMessage(message));
        }
        return this;
    }
}
