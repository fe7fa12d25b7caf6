// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.MessageDialog): title, message and buttons over an AppCompat AlertDialog.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {

    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message, CharSequence okButton) {
        return show(context, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog d = new MessageDialog();
        context.runOnUiThread(() -> {
            AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(okButton, null);
            if (cancelButton != null) {
                b.setNegativeButton(cancelButton, null);
            }
            AlertDialog ad = b.create();
            d.showDialog(ad);
            // set after show: a listener returning true keeps the dialog open
            ad.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> d.click(d.onOkButtonClickListener, v));
            if (cancelButton != null) {
                ad.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> d.click(d.onCancelButtonClickListener, v));
            }
        });
        return d;
    }

    void click(OnDialogButtonClickListener listener, View v) {
        if (listener == null || !listener.onClick(this, v)) {
            doDismiss();
        }
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }
}
