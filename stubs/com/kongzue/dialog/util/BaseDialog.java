// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.util.BaseDialog): base of the v3 dialogs, each shown here as a plain Android dialog.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseDialog {

    /** true while the dialog is on screen */
    public boolean isShow;

    protected Dialog dialog;

    protected void showDialog(Dialog d) {
        dialog = d;
        d.setOnDismissListener(x -> isShow = false);
        Context context = d.getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleOwner) {
            // the dialog goes with its screen
            ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    isShow = false;
                }
            });
        }
        d.show();
        isShow = true;
    }

    public void doDismiss() {
        isShow = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
