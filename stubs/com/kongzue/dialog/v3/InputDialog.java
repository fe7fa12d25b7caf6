// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.InputDialog): a message dialog with a text field, over an AppCompat AlertDialog.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class InputDialog extends BaseDialog {

    private OnInputDialogButtonClickListener onOkButtonClickListener;

    public static InputDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                   CharSequence okButton, CharSequence cancelButton) {
        InputDialog d = new InputDialog();
        context.runOnUiThread(() -> {
            // The field starts empty with no hint, and this stub has no setter for either, unlike
            // the library.
            EditText input = new EditText(context);
            AlertDialog ad = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setView(input)
                    .setPositiveButton(okButton, null).setNegativeButton(cancelButton, null).create();
            d.showDialog(ad);
            ad.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (d.onOkButtonClickListener == null
                        || !d.onOkButtonClickListener.onClick(d, v, input.getText().toString())) {
                    d.doDismiss();
                }
            });
        });
        return d;
    }

    public InputDialog setOkButton(OnInputDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }
}
