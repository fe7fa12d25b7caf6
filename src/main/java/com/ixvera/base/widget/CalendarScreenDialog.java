/*
 * Dialog whose whole content is a CalendarView limited to dates up to now. Picking a day passes it
 * to the listener as zero-padded text and then closes the dialog.
 */
package com.ixvera.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CalendarView;

import java.util.Locale;

/**
 * 选择日期的对话框：选中一天后回调 yyyy-MM-dd 并关闭
 */
public class CalendarScreenDialog extends Dialog {

    private OnCalendarListener onCalendarListener;

    public CalendarScreenDialog(Activity activity) {
        super(activity);
        CalendarView calendarView = new CalendarView(activity);
        // Days after the current moment cannot be selected.
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            if (onCalendarListener != null) {
                // CalendarView months start at 0, hence month + 1: month 2 and day 5 become
                // "-03-05".
                onCalendarListener.onCalendar(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
            // The dialog closes even when no listener is set.
            dismiss();
        });
        setContentView(calendarView);
    }

    public void setOnCalendarListener(OnCalendarListener onCalendarListener) {
        this.onCalendarListener = onCalendarListener;
    }

    public interface OnCalendarListener {
        void onCalendar(String date);
    }
}
