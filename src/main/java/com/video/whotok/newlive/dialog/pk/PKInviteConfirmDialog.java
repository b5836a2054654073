/*
 * Shows a bottom-sheet dialog about a PK request between two live rooms. showDialog fills in the
 * other anchor's avatar, nickname, gender icon and room number, then picks a message by a type
 * code; only code 1 makes the reject/accept row visible. Tapping reject or accept dismisses the
 * dialog and hands PkOperationInterface an AnchorInfo describing the local user, together with the
 * userID of the anchor stored through setPkOperationInterface. That setter has to run before a
 * tap, because the click handler reads the stored anchor and not the one passed to showDialog.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.live.myliveroom.roomutil.commondef.AnchorInfo;
import com.video.whotok.newlive.inner.PkOperationInterface;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PKInviteConfirmDialog {
    private Dialog dialog;
    private Activity activity;
    /**
     * Room number of the local user's room; it becomes roomNo of the AnchorInfo sent with a reject
     * or accept reply.
     */
    private String userRoomId;
    @BindView(R.id.civ_dlpIo_userHead)
    CircleImageView civDlpIoUserHead;
    @BindView(R.id.rl_dlpIo_user)
    RelativeLayout rlDlpIoUser;
    @BindView(R.id.tv_dlpIo_userNick)
    TextView tvDlpIoUserNick;
    @BindView(R.id.iv_dlpIo_man)
    ImageView ivDlpIoMan;
    @BindView(R.id.tv_dlpIo_roomId)
    TextView tvDlpIoRoomId;
    @BindView(R.id.tv_dlpIo_desc)
    TextView tvDlpIoDesc;
    @BindView(R.id.ll_dlpIo_operation)
    LinearLayout llDlpIoOperation;
    private PkOperationInterface pkOperationInterface;
    /**
     * Inviting anchor whose userID and accelerateURL go out with the reply; this is separate from
     * the showDialog parameter of the same name.
     */
    private AnchorInfo anchorInfo;

    public void setPkOperationInterface(PkOperationInterface pkOperationInterface, AnchorInfo anchorInfo) {
        this.pkOperationInterface = pkOperationInterface;
        this.anchorInfo = anchorInfo;
    }

    public PKInviteConfirmDialog(Activity activity, String userRoomId) {
        this.activity = activity;
        this.userRoomId = userRoomId;
        initDialog();
    }

    /**
     * Reuses an existing Dialog, but each call inflates a fresh layout and rebinds the view fields
     * to it, so the fields always point at the current content.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_invite_operation, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // The layout params are non-null here only because setContentView has already attached the
        // view, so that call must come first; the content is then stretched to the full screen
        // width and a fixed 320 dp height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = LKScreenUtil.dp2px(320.0F);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog(int type, AnchorInfo anchorInfo) {
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
        // With a null anchor, the header keeps whatever the previous show put there, and no case
        // below changes the text or the buttons.
        if (anchorInfo != null) {
            GlideUtil.setImgUrl(activity, anchorInfo.userAvatar, civDlpIoUserHead);
            tvDlpIoUserNick.setText(anchorInfo.userName);
            // Only the exact string "0" picks the girl icon; any other value, null included, picks
            // the boy icon.
            if ("0".equals(anchorInfo.sex)) {
                ivDlpIoMan.setImageResource(R.mipmap.live_gril);
            } else {
                ivDlpIoMan.setImageResource(R.mipmap.live_boy);
            }
            // For roomNo "8806" this reads "ID:8806".
            tvDlpIoRoomId.setText("ID:" + anchorInfo.roomNo);
        }
        // A code outside -1, 1, 2 and -2 leaves the description and the button row as the last
        // call set them.
        switch (type) {
            case -1:
                //拒绝pk
                if (anchorInfo != null) {
                    tvDlpIoDesc.setText(APP.getContext().getString(R.string.str_liv_pk_reject_df));
                    llDlpIoOperation.setVisibility(View.GONE);
                }
                break;
            case 1:
                //正在邀请pk
                if (anchorInfo != null) {
                    tvDlpIoDesc.setText(anchorInfo.userName + "  " + APP.getContext().getString(R.string.str_liv_pk_invite_message));
                    llDlpIoOperation.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                //已成功邀请pk
                if (anchorInfo != null) {
                    // The anchor's name sits in curly quotes between two resource strings, e.g.
                    // start text + “Name” + end text.
                    tvDlpIoDesc.setText(APP.getContext().getString(R.string.str_liv_pk_invite_start) + "“" + anchorInfo.userName + "”" + APP.getContext().getString(R.string.str_liv_pk_invite_end));
                    llDlpIoOperation.setVisibility(View.GONE);
                }
                break;
            case -2:
                //邀请pk失败
                if (anchorInfo != null) {
                    tvDlpIoDesc.setText(APP.getContext().getString(R.string.str_liv_pk_invite) + "“" + anchorInfo.userName + "”" + APP.getContext().getString(R.string.str_liv_pk_invite_fail));
                    llDlpIoOperation.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.tv_dlpIo_reject, R.id.tv_dlpIo_accept})
    public void onClickView(View view) {
        // Both buttons share this handler and are told apart by view id.
        int id = view.getId();
        if (id == R.id.tv_dlpIo_reject) {
            //拒绝pk
            dismissDialog();
            if (pkOperationInterface != null) {
                // Reply describing the local user: pkType "2", own room, avatar and nickname from
                // AccountUtils, and the inviter's accelerateURL; unlike the accept branch, no
                // userID is set.
                AnchorInfo ac = new AnchorInfo();
                ac.pkType = "2";
                ac.sex = AccountUtils.getSex();
                ac.roomNo = userRoomId;
                ac.userAvatar = AccountUtils.getUserPhoto1();
                ac.userName = AccountUtils.getUserNickName();
                ac.accelerateURL = anchorInfo.accelerateURL;
                pkOperationInterface.pkReject(anchorInfo.userID, ac);
            }
        } else if (id == R.id.tv_dlpIo_accept) {
            //接受pk
            dismissDialog();
            if (pkOperationInterface != null) {
                // Same reply as for reject, plus the local user's ID.
                AnchorInfo ac = new AnchorInfo();
                ac.pkType = "2";
                ac.sex = AccountUtils.getSex();
                ac.roomNo = userRoomId;
                ac.userAvatar = AccountUtils.getUserPhoto1();
                ac.userName = AccountUtils.getUserNickName();
                ac.userID = AccountUtils.getUerId();
                ac.accelerateURL = anchorInfo.accelerateURL;
                pkOperationInterface.pkAccept(anchorInfo.userID, ac);
            }
        }

    }
}
