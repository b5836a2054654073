// Stand-in for WheelPicker (com.aigestudio.wheelpicker.WheelPicker): a wheel of text items, over the platform NumberPicker.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setIndicator(false);
    }

    public void setData(List<?> data) {
        int position = getCurrentItemPosition();
        String[] items = new String[Math.max(1, data == null ? 0 : data.size())];
        items[0] = "";
        for (int i = 0; data != null && i < data.size(); i++) items[i] = String.valueOf(data.get(i));
        boolean cyclic = getWrapSelectorWheel();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setValue(Math.min(position, items.length - 1));
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setIndicator(boolean hasIndicator) {
        setSelectionDividerHeight(hasIndicator ? Math.max(1, (int) getResources().getDisplayMetrics().density) : 0);
    }

    public void setAtmospheric(boolean atmospheric) {
        setFadingEdgeLength(atmospheric ? getResources().getDisplayMetrics().heightPixels / 20 : 0);
        setVerticalFadingEdgeEnabled(atmospheric);
    }

    public void setItemTextSize(int px) {
        setTextSize(px);
    }

    public void setMaximumWidthText(String text) {
        Paint paint = new Paint();
        paint.setTextSize(getTextSize());
        setMinimumWidth((int) paint.measureText(text) + getPaddingLeft() + getPaddingRight());
    }

    public void setOnWheelChangeListener(final OnWheelChangeListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Both calls fire on every value change, also mid-fling, and the offset is the change
            // in item index; the library passes a pixel scroll offset and calls onWheelSelected
            // only once the wheel comes to rest.
            listener.onWheelScrolled(newVal - oldVal);
            listener.onWheelSelected(newVal);
        });
        setOnScrollListener((view, scrollState) -> listener.onWheelScrollStateChanged(scrollState));
    }
}
