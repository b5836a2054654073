/*
 * Shows a small popup next to an anchor view offering one of two text actions, chosen by type at
 * construction. Both actions report the stored position to the registered callback and then
 * dismiss the popup. The content is measured once in the constructor, and those sizes, negated,
 * become the offsets that showPop uses, so construction must finish before showing.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.R;

public class DropLeftPopupWindow {
    private Activity mActivity;
    private int mShowMorePopupWindowHeight;
    private int mShowMorePopupWindowWidth;
    private PopCallBack callBack;
    private PopupWindow pop;
    private View dropView;
    private int type;
    private int position;
    public interface PopCallBack {
         void callBack(int position);
    }

    public DropLeftPopupWindow(Activity activity, int position , View v,int type) {
        mActivity=activity;
        this.position = position;
        dropView = v;
        this.type=type;
        initPopUp();
    }

    public void setCallBack(PopCallBack callBack) {
        this.callBack = callBack;
    }

    private void initPopUp() {
        View inflate = View.inflate(mActivity, R.layout.responsepoupwindos, null);
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
        TextView tv_delete = (TextView) inflate.findViewById(R.id.tv_delete);
        TextView tv_jbao = (TextView) inflate.findViewById(R.id.tv_jbao);
        // Type 1 shows only tv_delete and type 2 only tv_jbao; any other value keeps the
        // visibility set in the layout.
        if (type==1) {
            tv_delete.setVisibility(View.VISIBLE);
            tv_jbao.setVisibility(View.GONE);
        }else if (type==2) {
            tv_delete.setVisibility(View.GONE);
            tv_jbao.setVisibility(View.VISIBLE);
        }
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap does nothing and the popup stays open.
                if (callBack!=null){
                    callBack.callBack(position);
                    pop.dismiss();
                }
            }
        });
        tv_jbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.callBack(position);
                    pop.dismiss();
                }
            }
        });
        // 设置为true可以在外部点击消失
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // Passing 0 for both specs means UNSPECIFIED, so the content reports its natural size
        // before it is ever attached.
        inflate.measure(0, 0);
        mShowMorePopupWindowWidth = inflate.getMeasuredWidth();
        mShowMorePopupWindowHeight = inflate.getMeasuredHeight();
        // Negated so the offsets push the popup left and up from the anchor.
        mShowMorePopupWindowWidth = -mShowMorePopupWindowWidth;
        mShowMorePopupWindowHeight = -mShowMorePopupWindowHeight;
    }

    public void showPop() {
        // Example: content of 200 by 100 gives an x offset of -212 and a y offset of -100 / 5 * 4
        // = -80, placing it left of the anchor and overlapping its lower part.
        pop.showAsDropDown(dropView, mShowMorePopupWindowWidth-12, mShowMorePopupWindowHeight / 5 * 4);
    }
}
