/*
 * Lays out three NumberPicker wheels side by side at equal weight; a change to the year or month
 * wheel recomputes the day wheel's maximum, and the getters read the three current values.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picked on three wheels (year, month, day), starting at today. The day wheel follows the
 * length of the picked month.
 */
public class WheelDatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        // Years run from 1900 to 2100; Calendar counts months from 0, so one is added to show 1 to
        // 12.
        year = wheel(1900, 2100, today.get(Calendar.YEAR));
        month = wheel(1, 12, today.get(Calendar.MONTH) + 1);
        // The day wheel starts with the current month's length.
        day = wheel(1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setOnValueChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker != day) {
            Calendar first = Calendar.getInstance();
            first.clear();
            // clear() drops the time of day and the other fields so that only the picked year and
            // month count, and the month goes back to 0-based: year 2024 with month 2 gives 29
            // days, year 2023 gives 28.
            first.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * The picked date as {year, month (1-12), day}.
     */
    public long[] getDate() {
        return new long[]{year.getValue(), month.getValue(), day.getValue()};
    }

    /**
     * The picked date as yyyy-MM-dd.
     */
    public String getDateString() {
        // Locale.US keeps ASCII digits whatever the device's locale, so 2024, 3, 5 becomes
        // 2024-03-05.
        return String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
    }
}
