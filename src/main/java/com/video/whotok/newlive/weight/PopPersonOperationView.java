/*
 * Dropdown popup of moderation actions for one user in a room. None of the taps acts on its own:
 * each dismisses the popup and posts a Message to the caller's Handler, with a PersonOperationObj
 * carrying the target userId and userName. The codes are 100 for removeRoom, 101 or 102 for
 * noSpeak depending on isSpeak, 103 or 104 for setRoomAdmin depending on status, and 105 for
 * roomList with no payload. The user and role flags are fixed at construction. status is set on
 * every showPopupWindow call, which also decides whether the admin and list rows appear.
 */
package com.video.whotok.newlive.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.newlive.module.PersonOperationObj;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.ToastUtils;

/**
 * 个人操作
 */

public class PopPersonOperationView extends PopupWindow {

    private Activity mActivity;
    /**
     * Views from layout_liv_person_operation. init binds them, and showPopupWindow later changes
     * the labels and visibility of the last two.
     */
    private TextView tv_llpO_removeRoom, tv_llpO_noSpeak, tv_llpO_setRoomAdmin, tv_llpO_roomList;

    private String userId, userName;
    private boolean isSuperAdmin;
    private boolean isRoomAdmin;
    private boolean isZhuBo;
    /**
     * Written only by showPopupWindow. It stays false until the first show, and in that state the
     * setRoomAdmin tap sends 103.
     */
    private boolean status;

    private Handler handler;
    /**
     * Fixed for the life of the popup. It picks both the noSpeak label and whether a tap sends 101
     * or 102, so a changed state needs a new instance.
     */
    private boolean isSpeak;

    private boolean isTiChu;

    public PopPersonOperationView(Activity context,
                                  String userId, String userName,
                                  Handler handler,
                                  boolean isSpeak,
                                  boolean isSuperAdmin, boolean isRoomAdmin, boolean isZhuBo) {
        mActivity = context;
        this.userId = userId;
        this.userName = userName;
        this.handler = handler;
        this.isSpeak = isSpeak;

        this.isSuperAdmin = isSuperAdmin;
        this.isRoomAdmin = isRoomAdmin;
        this.isZhuBo = isZhuBo;

        init();
    }

    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_person_operation, null);
        tv_llpO_removeRoom = view.findViewById(R.id.tv_llpO_removeRoom);
        tv_llpO_noSpeak = view.findViewById(R.id.tv_llpO_noSpeak);
        tv_llpO_setRoomAdmin = view.findViewById(R.id.tv_llpO_setRoomAdmin);
        tv_llpO_roomList = view.findViewById(R.id.tv_llpO_roomList);

        // With isSpeak true the row shows str_view_jc_jy in #ED5151, otherwise str_view_jy in
        // #666666.
        if (isSpeak) {
            tv_llpO_noSpeak.setText(APP.getContext().getString(R.string.str_view_jc_jy));
            tv_llpO_noSpeak.setTextColor(Color.parseColor("#ED5151"));
        } else {
            tv_llpO_noSpeak.setText(APP.getContext().getString(R.string.str_view_jy));
            tv_llpO_noSpeak.setTextColor(Color.parseColor("#666666"));
        }

        // Width is fixed at 91dp. Height wraps, so rows hidden with GONE shrink the popup.
        setWidth(LKScreenUtil.dp2px(91));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);

        // A non-null background lets the outside-touch setting above dismiss the popup on taps
        // outside it. Being transparent, it leaves only the layout's own drawing visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tv_llpO_removeRoom.setOnClickListener(v -> {
            // For a super admin the tap does nothing, and the popup stays open.
            if (isSuperAdmin) {
                return;
            }
            // Acting on the current account's own user id only shows a toast and keeps the popup
            // open.
            if (AccountUtils.getUerId().equals(userId)) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_liv_set_myself));
                return;
            }
            // Dismissed before posting, so the handler sees the popup already closed.
            dismiss();
            if (handler != null) {
                Message message = new Message();
                PersonOperationObj messageObj = new PersonOperationObj();
                messageObj.userId = userId;
                messageObj.userName = userName;
                message.obj = messageObj;
                message.what = 100;
                handler.sendMessage(message);
            }
        });
        tv_llpO_noSpeak.setOnClickListener(v -> {
            if (isSuperAdmin) {
                return;
            }
            if (AccountUtils.getUerId().equals(userId)) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_liv_set_myself));
                return;
            }
            dismiss();
            if (handler != null) {
                Message message = new Message();
                PersonOperationObj messageObj = new PersonOperationObj();
                messageObj.userId = userId;
                messageObj.userName = userName;
                message.obj = messageObj;
                // Reads the construction-time isSpeak: true sends 102, false sends 101.
                if (isSpeak){
                    message.what = 102;
                }else {
                    message.what = 101;
                }
                handler.sendMessage(message);
            }
        });

        tv_llpO_setRoomAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the two rows above, this row has no super-admin or self check. Every tap
                // dismisses and posts.
                dismiss();

                Message message = new Message();
                PersonOperationObj messageObj = new PersonOperationObj();
                messageObj.userId = userId;
                messageObj.userName = userName;
                message.obj = messageObj;
                // Uses the status from the most recent showPopupWindow: true sends 104, false
                // sends 103.
                if (status) {
                    message.what = 104;
                } else {
                    message.what = 103;
                }
                handler.sendMessage(message);
            }
        });
        tv_llpO_roomList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The message carries no obj, so the receiver gets no user for code 105.
                handler.sendEmptyMessage(105);
            }
        });
    }

    /**
     * status and the admin label are refreshed on every call, even when the call ends up closing
     * the popup.
     */
    public void showPopupWindow(View parent, boolean status) {

        this.status = status;

        if (status) {
            tv_llpO_setRoomAdmin.setText(APP.getContext().getString(R.string.str_liv_cancel_room_admin));
        } else {
            tv_llpO_setRoomAdmin.setText(APP.getContext().getString(R.string.str_liv_set_room_admin));
        }

        // Only when isZhuBo is true do the admin and room-list rows appear. Otherwise they are
        // GONE and the popup shrinks to the first two rows.
        if (isZhuBo) {
            tv_llpO_setRoomAdmin.setVisibility(View.VISIBLE);
            tv_llpO_roomList.setVisibility(View.VISIBLE);
        } else {
            tv_llpO_setRoomAdmin.setVisibility(View.GONE);
            tv_llpO_roomList.setVisibility(View.GONE);
        }

        // Works as a toggle: when closed, the popup opens below parent, 60dp to the left and 20px
        // down; when already open, the call closes it.
        if (!this.isShowing()) {
            // 显示窗口
            showAsDropDown(parent, -LKScreenUtil.dp2px(60), 20);
        } else {
            this.dismiss();
        }
    }

    /**
     * Does nothing when the popup is already closed, so callers can invoke it unconditionally.
     */
    public void popDisMiss() {
        if (isShowing()) {
            PopPersonOperationView.this.dismiss();
        }
    }
}
