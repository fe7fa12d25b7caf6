// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.util.BaseDialog): base of the v3 dialogs, each shown here as a plain Android dialog.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseDialog {

    /** true while the dialog is on screen */
    public boolean isShow;

    protected Dialog dialog;

    protected void showDialog(Dialog d) {
        dialog = d;
        d.setOnDismissListener(x -> isShow = false);
        d.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // its window is gone, with or without a dismiss
                isShow = false;
            }
        });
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
            try {
                dialog.dismiss();
            } catch (IllegalStateException windowGone) {
                // its window went with a screen that no longer runs: nothing left to close
            }
        }
    }
}
