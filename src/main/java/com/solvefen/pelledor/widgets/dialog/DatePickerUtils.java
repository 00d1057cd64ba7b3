/*
 * Formats dates as strings and opens bottom date pickers from the bigkoo TimePickerView library
 * that either write the chosen day into a view or hand it to a caller's listener. Each show method
 * builds a fresh picker with a custom layout, wires its title, finish and cancel views in
 * customLayout, stores it in the shared static pickerView and shows it at once. Finish calls
 * returnData(), which passes the wheels' date to the OnTimeSelectListener, and then dismisses;
 * cancel only dismisses. The click handlers read pickerView at tap time, so they act on the picker
 * built most recently, and only one picker should be open at a time.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.shgft.gzychb.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerUtils {

    /**
     * Holds the picker from the latest show call; each new call overwrites it, and every finish
     * and cancel handler reaches the picker through this field.
     */
    static TimePickerView pickerView;
    static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    static Calendar calendar = Calendar.getInstance(Locale.CHINA);


    /**
     * Builds a new SimpleDateFormat in the default locale on each call, so concurrent callers
     * share no formatter state; month 3, day 5 of year Y comes out as "Y-03-05", with month and
     * day zero-padded.
     */
    public static String formatDate(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Same per-call formatter with 24-hour time to the second: HH runs from 00 to 23, so five past
     * nine in the morning with 7 seconds gives 09:05:07.
     */
    public static String formatDateTime(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Like formatDateTime but stops at minutes, so the seconds are dropped rather than rounded.
     */
    public static String formatDateMinute(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * patten uses SimpleDateFormat syntax and the constructor throws IllegalArgumentException on a
     * malformed one; with "MM/dd", month 3, day 5 gives "03/05".
     */
    public static String formatDate(Date date, String patten) {
        DateFormat format = new SimpleDateFormat(patten);
        return format.format(date);
    }


    /**
     * Opens a day-only picker that starts on today and writes the chosen day into textView as
     * yyyy-MM-dd; title goes into the layout's tv_title.
     */
    public static void showDatePicker(Context context, final TextView textView, final String title) {

        Calendar startCalendar = Calendar.getInstance();
        Calendar rangeStartCalendar = Calendar.getInstance();
        // Calendar months start at 0, so (2017, 1, 23) is 23 February 2017; this
        // is the earliest selectable date.
        rangeStartCalendar.set(2017, 1, 23);
        Calendar rangeEndCalendar = Calendar.getInstance();
        // The upper bound is today's month and day forty years ahead: called on day D of month M
        // in year Y, the last selectable day is D/M/(Y+40), with the time of day left as now.
        rangeEndCalendar.set(startCalendar.get(Calendar.YEAR) + 40, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));

        // The builder sets the start date, the allowed range and the custom layout, shows only the
        // year, month and day wheels (the last three flags hide hour, minute and second), embeds
        // the picker instead of using dialog mode, and colours the centre row red.
        pickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs when finish calls returnData(); the old text is replaced, not appended to.
                textView.setText(formatDate(date));

            }
        })
                .setDate(startCalendar)
                .setRangDate(rangeStartCalendar, rangeEndCalendar)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        //设置标题
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // As in the other pickers, dismiss() is called after returnData().
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without returnData(), so the listener is not
                                // called and the view keeps its previous text.
                                pickerView.dismiss();
                            }
                        });

                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setTextColorCenter(Color.RED)
                .build();

        // show() follows build() directly, so the static field already points at this picker
        // before any button can be tapped.
        pickerView.show();


    }

    /**
     * Same picker and range as showDatePicker, but the result replaces the EditText's current
     * content.
     */
    public static void showDatePickerForEdit(Context context, final EditText editText, final String title) {

        Calendar startCalendar = Calendar.getInstance();
        Calendar rangeStartCalendar = Calendar.getInstance();
        // Same lower bound as in showDatePicker.
        rangeStartCalendar.set(2017, 1, 23);
        Calendar rangeEndCalendar = Calendar.getInstance();
        rangeEndCalendar.set(startCalendar.get(Calendar.YEAR) + 40, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));

        pickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                editText.setText(formatDate(date));

            }
        })
                .setDate(startCalendar)
                .setRangDate(rangeStartCalendar, rangeEndCalendar)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        //设置标题
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });

                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setTextColorCenter(Color.RED)
                .build();

        pickerView.show();


    }

    /**
     * Starts on now and writes the result using the caller's pattern, so "yyyy-MM-dd HH:mm" gives
     * a minute-level string; unlike the day pickers, setRangDate is not called here.
     */
    public static void showDateTimePicker(Context context, final TextView textView, final String title, final String pattern) {

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalaendar = Calendar.getInstance();
        endCalaendar.set(startCalendar.get(Calendar.YEAR) + 40, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE), 24, 60);

        pickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This listener dismisses the picker as well, so when it is reached through
                // finish, the finish handler's own dismiss() runs a second time on the same
                // picker.
                textView.setText(formatDate(date, pattern));
                pickerView.dismiss();
            }
        })
                .setDate(startCalendar)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        //设置标题
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });

                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setTextColorCenter(Color.RED)
                .build();

        pickerView.show();


    }


    /**
     * The caller's listener receives the raw Date; nothing is formatted or written into a view
     * here.
     */
    public static void showDatePickerWithListener(Context context, final String title, final TimePickerView.OnTimeSelectListener listener) {

        Calendar startCalendar = Calendar.getInstance();
        // Yesterday is both the starting date and the upper bound.
        startCalendar.add(Calendar.DATE,-1);

        Calendar endCalaendar = Calendar.getInstance();
        // Despite its name, this is the lower bound, 50 days back; if today is day 100 of a year,
        // the range runs from day 50 to day 99, so today and future days cannot be picked.
        endCalaendar.add(Calendar.DATE,-50);


        // setRangDate takes endCalaendar as its start and startCalendar as its end.
        pickerView = new TimePickerView.Builder(context, listener)
                .setDate(startCalendar)
                .setRangDate(endCalaendar, startCalendar)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        //设置标题
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText(title);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });

                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setTextColorCenter(Color.RED)
                .build();

        pickerView.show();


    }

}
