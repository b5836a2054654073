/*
 * Builds a dialog of five NumberPickers for year, month, day, hour and minute, opened at the
 * requested time clamped into start..end. The day maximum follows the chosen year and month. The
 * OK result is clamped into the range again before it is formatted. Unparsable range strings fall
 * back to the epoch for start and the current time for end. Call showSpecificTime and setIsLoop
 * before show, since the pickers are built from them.
 */
package com.video.whotok.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date (and, unless turned off, an hour and minute) between start and end
 * ("yyyy-MM-dd HH:mm"); hands back "yyyy-MM-dd HH:mm", or "" for "all dates".
 */
public class CustomDatePicker {
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
    private boolean showTime = true, loop;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start.setTime(parse(startDate, new Date(0)));
        end.setTime(parse(endDate, new Date()));
    }

    public void showSpecificTime(boolean show) { showTime = show; }

    public void setIsLoop(boolean isLoop) { loop = isLoop; }

    /** Opens the picker on the given time ("yyyy-MM-dd" with optional time part), kept inside the range. */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(time, new Date()));
        // Clones are used so that later changes to c never alter start or end.
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker y = picker(row, start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
        // Calendar months are 0-based, while the picker shows 1-12.
        final NumberPicker m = picker(row, 1, 12, c.get(Calendar.MONTH) + 1);
        // Starts at 1..31 and is narrowed by clampDays below.
        final NumberPicker d = picker(row, 1, 31, c.get(Calendar.DAY_OF_MONTH));
        final NumberPicker h = picker(row, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        final NumberPicker mi = picker(row, 0, 59, c.get(Calendar.MINUTE));
        // The hour and minute pickers are still built and keep their values; they are only hidden
        // and not read.
        if (!showTime) {
            row.removeView(h);
            row.removeView(mi);
        }
        NumberPicker.OnValueChangeListener clampDays = (p, o, n) -> {
            Calendar t = Calendar.getInstance();
            // Day 1 keeps the set from rolling over, as day 31 would in February.
            t.set(y.getValue(), m.getValue() - 1, 1);
            // Example: a February in a leap year gives 29, and if d showed 31, NumberPicker lowers
            // its value to 29.
            d.setMaxValue(t.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        y.setOnValueChangedListener(clampDays);
        m.setOnValueChangedListener(clampDays);
        // Runs once up front so the opening month already has the right day count.
        clampDays.onValueChange(m, 0, 0);
        // Cancel calls no handler at all.
        new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(android.R.string.ok, (dlg, w) -> {
                    Calendar r = Calendar.getInstance();
                    // Seconds are zeroed but milliseconds stay from the current time; hour and
                    // minute are 0 when the time is hidden.
                    r.set(y.getValue(), m.getValue() - 1, d.getValue(), showTime ? h.getValue() : 0, showTime ? mi.getValue() : 0, 0);
                    // Clamped again because the year and day pickers allow values outside the
                    // range, e.g. a later month in the end year.
                    if (r.before(start)) r = start;
                    if (r.after(end)) r = end;
                    // Always formats with hours and minutes, giving 00:00 when the time is hidden.
                    handler.handle(new SimpleDateFormat(PATTERN, Locale.getDefault()).format(r.getTime()));
                })
                .setNeutralButton("全部", (dlg, w) -> handler.handle(""))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private NumberPicker picker(LinearLayout row, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        // Wrap-around follows the loop flag as it is when show runs.
        p.setWrapSelectorWheel(loop);
        row.addView(p);
        return p;
    }

    /**
     * Tries the longest pattern first; parse needs only a matching prefix, so "yyyy-MM-dd HH:mm"
     * fails the seconds pattern and matches the next one. A null or unmatched string returns def.
     */
    private static Date parse(String s, Date def) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", PATTERN, "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f, Locale.getDefault()).parse(s);
            } catch (Exception ignored) {
            }
        }
        return def;
    }
}
