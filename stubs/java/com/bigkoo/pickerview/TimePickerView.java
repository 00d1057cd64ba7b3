// Stand-in for PickerView 3.x (com.bigkoo.pickerview), not served by any registry here (see the class comment).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Stand-in for PickerView 3.x (not served): the date/time picker. Wheels for year, month, day,
 * hour, minute and second (each shown or hidden per setType) in a dialog, kept inside the range
 * from setRangDate; returnData hands the chosen date to the listener.
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Calendar fields of the six wheels, in order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.style);
        this.listener = builder.listener;
        start = builder.start;
        end = builder.end;
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                update(current());
            }
        };
        for (int i = 0; i < 6; i++) {
            wheel[i] = addWheel();
            wheel[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheel[i].setOnValueChangedListener(onChange);
        }
        update((Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone());
    }

    /** Sets each wheel's bounds for the date and selects it; wheels left of a field fix its bounds. */
    private void update(Calendar c) {
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        Calendar d = Calendar.getInstance();
        d.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : d.getActualMinimum(field);
            int max = atEnd ? end.get(field) : d.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, c.get(field)));
            d.set(field, value);
            int shown = field == Calendar.MONTH ? 1 : 0;
            wheel[i].setMinValue(0);
            wheel[i].setMaxValue(0);
            wheel[i].setMinValue(min + shown);
            wheel[i].setMaxValue(max + shown);
            wheel[i].setValue(value + shown);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    /** The date the wheels show now (a day past the month's end falls back to its last day). */
    private Calendar current() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheel[0].getValue(), wheel[1].getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheel[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, wheel[3].getValue());
        c.set(Calendar.MINUTE, wheel[4].getValue());
        c.set(Calendar.SECOND, wheel[5].getValue());
        return c;
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(current().getTime(), null);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final Style style = new Style();
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date;
        private Calendar start = new GregorianCalendar(1900, 0, 1);
        private Calendar end = new GregorianCalendar(2100, 11, 31, 23, 59, 59);

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds show. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The earliest and latest dates that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            if (startDate != null) {
                start = startDate;
            }
            if (endDate != null) {
                end = endDate;
            }
            return this;
        }

        /** The caller's layout replaces the title bar; the listener binds its views. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            style.layoutRes = res;
            style.customListener = customListener;
            return this;
        }

        /** Wheel text colour, applied where the platform allows (API 29+). */
        public Builder setTextColorCenter(int color) {
            style.textColorCenter = color;
            return this;
        }

        /** Shows the picker centred as a dialog instead of at the bottom. */
        public Builder isDialog(boolean isDialog) {
            style.dialogMode = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
