/*
 * Shows a full-screen popup menu of four items below an anchor view and reports taps through
 * OnMediaClick. showPop builds the PopupWindow in init on the first call, or after it has been
 * dropped, and dismisses it when it is already showing. init inflates pop_dropdown, sends item
 * clicks to onClick and touches on the root to onTouch, then changes the window's layout-in-screen
 * setting by reflection before showing it. The window is shared state: onTouch dismisses it and
 * sets it to null, while onClick and disMissPop dismiss but keep it.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.R;

import java.lang.reflect.Field;

public class DropdownPop implements View.OnClickListener, View.OnTouchListener{
    private Context mContext;
    private PopupWindow mPopupWindow;
    private OnMediaClick mOnMediaClick;

    public DropdownPop(Context context){
        mContext = context;
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the listener check, so a tap closes the menu even when no
        // OnMediaClick is set; each of the four item ids maps to one callback.
        mPopupWindow.dismiss();
        if (mOnMediaClick == null){
            return;
        }
        switch (view.getId()){
            case R.id.one_item:
                mOnMediaClick.onOneClick();
                break;
            case R.id.two_item:
                mOnMediaClick.onTwoClick();
                break;
            case R.id.three_item:
                mOnMediaClick.onThreeClick();
                break;
            case R.id.four_item:
                mOnMediaClick.onFourClick();
                break;
            default:
        }
    }

    public void setOnMediaClick(OnMediaClick onmediaClick){
        this.mOnMediaClick = onmediaClick;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A touch that reaches the root view while the menu shows closes it and drops the window,
        // so the next showPop inflates a fresh one; returning false leaves the event unconsumed.
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        return false;
    }

    public interface OnMediaClick{
        void onOneClick();
        void onTwoClick();
        void onThreeClick();
        void onFourClick();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void init(View anchor){
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_dropdown,null);

        TextView item01 = (TextView) popView.findViewById(R.id.one_item);
        TextView item02 = (TextView) popView.findViewById(R.id.two_item);
        TextView item03 = (TextView) popView.findViewById(R.id.three_item);
        TextView item04 = (TextView) popView.findViewById(R.id.four_item);

        item01.setOnClickListener(this);
        item02.setOnClickListener(this);
        item03.setOnClickListener(this);
        item04.setOnClickListener(this);

        mPopupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        popView.setOnTouchListener(this);
        // Runs after the window is created, since the reflection writes into mPopupWindow; passing
        // false turns off layout in screen for this popup.
        fitPopupWindowOverStatusBar(false);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // This showAsDropDown overload with a gravity argument needs API 19, which is why init and
        // showPop carry the KitKat annotation.
        mPopupWindow.showAsDropDown(anchor,0,0,Gravity.BOTTOM);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public DropdownPop showPop(View anchor){
        // When the window is showing this only dismisses it, so calling showPop twice in a row
        // toggles rather than reopens.
        if (mPopupWindow!=null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }else{
            init(anchor);
        }
        return this;
    }

    /**
     * Returns whether the popup was showing before it was dismissed; the window is kept until a
     * later showPop rebuilds it.
     */
    public boolean disMissPop(){
        boolean flag = false;
        if (mPopupWindow != null){
            flag = mPopupWindow.isShowing();
            mPopupWindow.dismiss();
        }
        return flag;
    }

    public void fitPopupWindowOverStatusBar(boolean needFullScreen)
    {
        Field mLayoutInScreen;

        // Below Lollipop nothing is changed; if the private field mLayoutInScreen is missing or
        // cannot be written, the stack trace is printed and the popup is still shown.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            try
            {
                mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(mPopupWindow, needFullScreen);
            }
            catch (NoSuchFieldException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
        }
    }
}
