// Stand-in for WheelPicker (com.aigestudio.wheelpicker.widgets.WheelDatePicker): year, month and day wheels side by side.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout {
    private static final int FIRST_YEAR = 1900;
    private final WheelPicker year, month, day;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The year wheel covers only 1900 to the current year, and setYear clamps to that span;
        // the library's year wheel spans 1000 to 3000 by default.
        year = add(context, FIRST_YEAR, Calendar.getInstance().get(Calendar.YEAR));
        month = add(context, 1, 12);
        day = add(context, 1, 31);
        WheelPicker.OnValueChangeListener fix = (p, o, n) -> fillDays();
        year.setOnValueChangedListener(fix);
        month.setOnValueChangedListener(fix);
        setYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    private WheelPicker add(Context context, int from, int to) {
        WheelPicker picker = new WheelPicker(context);
        picker.setData(range(from, to));
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day.getMaxValue() + 1 != days) day.setData(range(1, days));
    }

    public int getCurrentYear() {
        return FIRST_YEAR + year.getCurrentItemPosition();
    }

    public int getCurrentMonth() {
        return 1 + month.getCurrentItemPosition();
    }

    public int getCurrentDay() {
        return 1 + day.getCurrentItemPosition();
    }

    public void setYear(int value) {
        year.setSelectedItemPosition(Math.max(0, Math.min(value - FIRST_YEAR, year.getMaxValue())));
        fillDays();
    }

    public void setCyclic(boolean cyclic) {
        year.setCyclic(cyclic);
        month.setCyclic(cyclic);
        day.setCyclic(cyclic);
    }

    public void setIndicator(boolean hasIndicator) {
        year.setIndicator(hasIndicator);
        month.setIndicator(hasIndicator);
        day.setIndicator(hasIndicator);
    }

    public void setAtmospheric(boolean atmospheric) {
        year.setAtmospheric(atmospheric);
        month.setAtmospheric(atmospheric);
        day.setAtmospheric(atmospheric);
    }

    public void setItemTextSize(int px) {
        year.setItemTextSize(px);
        month.setItemTextSize(px);
        day.setItemTextSize(px);
    }
}
