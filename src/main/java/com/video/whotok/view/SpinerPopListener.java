/*
 * Turns a view into a dropdown trigger. Tapping it opens a SpinerPopWindow built from the string
 * list, sized to the view's width and anchored below the view. Picking an item closes the popup
 * and writes that string into the given TextView.
 */
package com.video.whotok.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class SpinerPopListener {

    private SpinerPopWindow<String> mSpinerPopWindow;
    private List<String> mList ;
    private View view;
    private TextView textView;

    /**
     * 创建对象
     * @param context
     * @param view
     */
    public SpinerPopListener(Context context, @Nullable View view, TextView textView, List<String> list) {
        // The view must be non-null, because it gets a click listener in this constructor.
        this.view = view;
        this.textView = textView;
        this.mList = list;
        // The listener fields are already set here, because field initializers run before the
        // constructor body.
        mSpinerPopWindow = new SpinerPopWindow<String>(context, mList, itemClickListener);
        view.setOnClickListener(clickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);
    }

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        // Left empty, so closing the popup triggers no extra work.
        @Override
        public void onDismiss() {
        }
    };
    //点击变化
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            // The tapped position indexes mList directly, so the row order matches the list.
            textView.setText(mList.get(position));
        }
    };

    //点击开始框
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Matches the anchor view's current width on every open.
            mSpinerPopWindow.setWidth(view.getWidth());
            // More than six items fixes the height at 450 pixels; six or fewer keep the height the
            // window already has.
            if (mList.size() > 6) {
                mSpinerPopWindow.setHeight(450);
            }
            mSpinerPopWindow.showAsDropDown(view);
        }
    };
}
