// Stand-in for com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar (chat UI kit): a back button, a title and a right button, built in code
package com.tencent.qcloud.uikit.common.component.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PageTitleBar extends LinearLayout {
    public enum POSITION {LEFT, CENTER, RIGHT}

    private final TextView left, center, right;
    private final LinearLayout rightGroup;

    public PageTitleBar(Context context) {
        this(context, null);
    }

    public PageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = text("\u2039", 20);
        addView(left);
        center = text("", 17);
        center.setGravity(Gravity.CENTER);
        addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightGroup = new LinearLayout(context);
        right = text("\u22EF", 20);
        rightGroup.addView(right);
        addView(rightGroup);
    }

    private TextView text(String label, int sp) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(sp);
        view.setText(label);
        return view;
    }

    public void setTitle(String title, POSITION position) {
        (position == POSITION.LEFT ? left : position == POSITION.RIGHT ? right : center).setText(title);
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public void setLeftClick(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setRightClick(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }
}
