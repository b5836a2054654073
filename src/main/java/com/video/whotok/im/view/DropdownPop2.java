/*
 * Shows a five-item group-member action menu near an anchor, choosing which items appear from the
 * viewer's role, the target's role, the canSpeak flag and silenceSeconds passed to the
 * constructor. showPop calls init, which inflates pop_dropdown2, applies the visibility rules,
 * wraps the view in a focusable wrap-content PopupWindow and places it relative to the anchor's
 * screen position. Taps go through onClick to the matching OnMediaClick callback after the menu
 * closes. getSelfInfo is a separate rule set that asks the Tencent IM group manager for the user's
 * own role in groupId and toggles items two to four from the reply.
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

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.util.ToastUtils;

public class DropdownPop2 implements View.OnClickListener, View.OnTouchListener {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private OnMediaClick mOnMediaClick;

    private TextView item01;
    private TextView item02;
    private TextView item03;
    private TextView item04;
    private TextView item05;

    private int currentRole;
    private int role;
    private boolean canSpeak;
    private long silenceSeconds;
    private String groupId;

    /**
     * Leaves every role field zero, so init takes the default branch and only item01 is forced
     * hidden.
     */
    public DropdownPop2(Context context) {
        mContext = context;
    }

    /**
     * currentRole and role are compared against 200, 300 and 400 in init; canSpeak and
     * silenceSeconds only matter in the cases that show items 3 and 4.
     */
    public DropdownPop2(Context context, int currentRole, int role, boolean canSpeak, long silenceSeconds) {
        mContext = context;
        this.currentRole = currentRole;
        this.role = role;
        this.canSpeak = canSpeak;
        this.silenceSeconds = silenceSeconds;
    }

    @Override
    public void onClick(View view) {
        // The window is dismissed first, so the menu closes even when no OnMediaClick is set.
        mPopupWindow.dismiss();
        if (mOnMediaClick == null) {
            return;
        }
        switch (view.getId()) {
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
            case R.id.five_item:
                mOnMediaClick.onFiveClick();
                break;
            default:
                break;
        }
    }

    public void setOnMediaClick(OnMediaClick onmediaClick) {
        this.mOnMediaClick = onmediaClick;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Clearing the field here is what lets a later showPop build a new window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        return false;
    }

    public interface OnMediaClick {
        void onOneClick();

        void onTwoClick();

        void onThreeClick();

        void onFourClick();

        void onFiveClick();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void init(View anchor) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_dropdown2, null);

        item01 = (TextView) popView.findViewById(R.id.one_item);
        item02 = (TextView) popView.findViewById(R.id.two_item);
        item03 = (TextView) popView.findViewById(R.id.three_item);
        item04 = (TextView) popView.findViewById(R.id.four_item);
        item05 = (TextView) popView.findViewById(R.id.five_item);

        item01.setOnClickListener(this);
        // item01 keeps its click listener but is always hidden, so its callback cannot be reached
        // from this menu.
        item01.setVisibility(View.GONE);
        item02.setOnClickListener(this);
        item03.setOnClickListener(this);
        item04.setOnClickListener(this);
        item05.setOnClickListener(this);

        // 角色: 400 群主, 300 管理员, 200 群成员
        switch (currentRole) {
            // For a viewer at 300, a target at 200 gets items 3 to 5 and a target at 300 or 400
            // gets none of items 2 to 5; any other target value leaves the layout's own
            // visibility.
            case 300:
                switch (role) {
                    case 200:
                        item02.setVisibility(View.GONE);
                        item03.setVisibility(View.VISIBLE);
                        item04.setVisibility(View.VISIBLE);
                        item05.setVisibility(View.VISIBLE);
                        break;
                    case 300:
                        item02.setVisibility(View.GONE);
                        item03.setVisibility(View.GONE);
                        item04.setVisibility(View.GONE);
                        item05.setVisibility(View.GONE);
                        break;
                    case 400:
                        item02.setVisibility(View.GONE);
                        item03.setVisibility(View.GONE);
                        item04.setVisibility(View.GONE);
                        item05.setVisibility(View.GONE);
                        break;
                }
                break;
            // For a viewer at 400, items 2 and 5 always show, items 3 and 4 show only when
            // canSpeak is false, and item02's label becomes the set-manager string for a 200
            // target or the cancel-manager string for a 300 target, keeping the layout text
            // otherwise.
            case 400:
                if (canSpeak) {
                    item03.setVisibility(View.GONE);
                    item04.setVisibility(View.GONE);
                } else {
                    item03.setVisibility(View.VISIBLE);
                    item04.setVisibility(View.VISIBLE);
                }
                item02.setVisibility(View.VISIBLE);
                item05.setVisibility(View.VISIBLE);

                switch (role) {
                    case 200:
                        item02.setText(APP.getContext().getString(R.string.str_ddp_set_manager));
                        break;
                    case 300:
                        item02.setText(APP.getContext().getString(R.string.str_ddp_cancel_manager));
                        break;
                }
                break;

            default:
                break;
        }


        // Runs after the role switch and overrides items 3 and 4 only where the switch made them
        // visible; a value over 2,000,000,000 shows item04 only, any other shows item03 only.
        if ((currentRole == 300 && role == 200) || (currentRole == 400 && !canSpeak)) {
            // For example silenceSeconds 0 shows item03, while 2,100,000,000 shows item04.
            if (silenceSeconds > 2000000000) {
                item03.setVisibility(View.GONE);
                item04.setVisibility(View.VISIBLE);
            } else {
                item03.setVisibility(View.VISIBLE);
                item04.setVisibility(View.GONE);
            }
        }

        mPopupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popView.setOnTouchListener(this);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The placement uses these sizes: an anchor at (500, 1200) with a 300 by 200 menu puts the
        // popup's top-left at (350, 1080), half the width to the left and the height minus 80
        // above.
        int popupHeight = popView.getMeasuredHeight();    //获取菜单布局的高度
        int popupWidth = popView.getMeasuredWidth();        //获取菜单布局的宽度
        //获取点击View的坐标
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        //在View上方显示
        mPopupWindow.showAtLocation(anchor,
                Gravity.NO_GRAVITY, location[0] - popupWidth / 2, location[1] - popupHeight + 80);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public DropdownPop2 showPop(View anchor) {
        // Any existing window, even one already dismissed through onClick or disMissPop, is only
        // dismissed again here; init runs only on the first call or after onTouch has set the
        // field to null.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        } else {
            init(anchor);
        }
        return this;
    }

    /**
     * Returns whether the menu was showing before this call; the window object is kept.
     */
    public boolean disMissPop() {
        boolean flag = false;
        if (mPopupWindow != null) {
            flag = mPopupWindow.isShowing();
            mPopupWindow.dismiss();
        }
        return flag;
    }


    /**
     * 获取成员管理员角色
     */
    private void getSelfInfo() {
        // groupId is read at call time, and onSuccess writes to the item fields, so init must have
        // run first; an error shows its description as a short toast.
        TIMGroupManagerExt.getInstance().getSelfInfo(groupId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                // 400 群主, 300 管理员, 200 群成员
                switch (timGroupSelfInfo.getRole()) {
                    // These branches ignore role, canSpeak and silenceSeconds and leave item01 and
                    // item05 untouched.
                    case 400:
                        item02.setVisibility(View.GONE);
                        item03.setVisibility(View.GONE);
                        item04.setVisibility(View.GONE);
                        break;
                    case 300:
                        item02.setVisibility(View.GONE);
                        item03.setVisibility(View.VISIBLE);
                        item04.setVisibility(View.VISIBLE);
                        break;
                    case 200:
                        item02.setVisibility(View.VISIBLE);
                        item03.setVisibility(View.VISIBLE);
                        item04.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

}
