// Stand-in for Android-PickerView's old API (com.bigkoo.pickerview.TimePickerView): picks a date with the framework DatePickerDialog
// (the year/month/day wheels the callers ask for), within the range set.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog d = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            builder.listener.onTimeSelect(picked.getTime(), view);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (builder.start != null) {
            d.getDatePicker().setMinDate(builder.start.getTimeInMillis());
        }
        if (builder.end != null) {
            d.getDatePicker().setMaxDate(builder.end.getTimeInMillis());
        }
        d.show();
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** year, month, day, hours, minutes, seconds: only dates are picked here */
        public Builder setType(boolean[] type) {
            // The flags are ignored here, so only the year, month and day are ever picked; the
            // library shows one wheel for each flag set to true, including hours, minutes and
            // seconds.
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
