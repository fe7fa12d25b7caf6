// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.BottomMenu): a list of choices at the bottom of the screen, over a plain Dialog.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.Arrays;
import java.util.List;

public class BottomMenu extends BaseDialog {

    private TextView titleView;

    public static BottomMenu show(AppCompatActivity context, String[] menuTexts, OnMenuItemClickListener listener) {
        return show(context, Arrays.asList(menuTexts), listener, true);
    }

    public static BottomMenu show(AppCompatActivity context, List<String> menuTexts, OnMenuItemClickListener listener) {
        return show(context, menuTexts, listener, true);
    }

    public static BottomMenu show(AppCompatActivity context, List<String> menuTexts, OnMenuItemClickListener listener,
                                  boolean showCancelButton) {
        BottomMenu m = new BottomMenu();
        context.runOnUiThread(() -> {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            m.titleView = new TextView(context);
            m.titleView.setGravity(Gravity.CENTER);
            m.titleView.setVisibility(View.GONE);
            root.addView(m.titleView);
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, menuTexts));
            list.setOnItemClickListener((parent, view, position, id) -> {
                m.doDismiss();
                if (listener != null) {
                    listener.onClick(menuTexts.get(position), position);
                }
            });
            root.addView(list);
            if (showCancelButton) {
                TextView cancel = new TextView(context);
                // The cancel label is fixed here, while the library lets it be changed.
                cancel.setText("取消");
                cancel.setGravity(Gravity.CENTER);
                cancel.setOnClickListener(v -> m.doDismiss());
                root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            }
            Dialog d = new Dialog(context);
            d.setContentView(root);
            d.getWindow().setGravity(Gravity.BOTTOM);
            m.showDialog(d);
        });
        return m;
    }

    /**
     * The title is applied only if show's views already exist, which holds when show ran on the UI
     * thread; from another thread, a title set before they are built is dropped, unlike the
     * library.
     */
    public BottomMenu setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
