/*
 * Shows a member's nickname, avatar and number in a fixed-size dialog with close, add and message
 * actions. The constructor builds everything from the passed member object, and type 1 hides the
 * add action and its divider line. Add and message taps go to the listener given through
 * setClickSureListener; only the close icon dismisses.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.im.mode.GroupMemberInfo;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.video.base.utils.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 大头像
 */
public class HeadDialog extends CustomDialog implements View.OnClickListener {
    private TextView tv_title;
    private ImageView ivClose;
    private onClickSureListener listener;
    private CircleImageView iv_head;
    private TextView tv_id;
    private TextView tv_add;
    private TextView tv_msg;
    private View view_line;

    public HeadDialog(Context context,GroupMemberInfo.ObjBean objBean,int type) {
        super(context);
        initView(context,objBean,type);
    }

    private void initView(Context context, GroupMemberInfo.ObjBean objBean , int type) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_head, null);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_add = rootView.findViewById(R.id.tv_add);
        tv_id = rootView.findViewById(R.id.tv_id);
        ivClose = rootView.findViewById(R.id.iv_close);
        tv_msg = rootView.findViewById(R.id.tv_msg);
        view_line = rootView.findViewById(R.id.view_line);
        iv_head = rootView.findViewById(R.id.iv_head);

        view_line.setVisibility(type==1?View.GONE:View.VISIBLE);
        tv_add.setVisibility(type==1?View.GONE:View.VISIBLE);
        setContentView(rootView);
        tv_title.setText(objBean.getNickName());
        GlideUtil.setUserImgUrl(context, objBean.getUserPhoto(), iv_head);
        // The full-width colon in "ID：" is part of the displayed text, e.g. "ID：12345" for user
        // number 12345.
        tv_id.setText("ID："+objBean.getUserNo());

        // These params are read only after setContentView. The root was inflated with no parent,
        // so its layout params are null until it is attached.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Width is the screen width less 80dp, and height is a fixed 190dp. If dip2px scales by a
        // density of 3, a 1080px screen gives 1080 - 240 = 840px.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        layoutParams.height = DensityUtil.dip2px(context, 190);
        rootView.setLayoutParams(layoutParams);
        setListener();
    }


    private void setListener() {
        ivClose.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_msg.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The add and message taps call the listener without a null check and leave the dialog
            // open, so setClickSureListener must be called before these views can be tapped.
            case R.id.tv_add:
                listener.clickAdd();

                break;
            case R.id.tv_msg:
                listener.clickmsg();

                break;
            default:
                break;
        }
    }

    /**
     * 添加确认监听
     *
     */
    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

    public interface onClickSureListener {
        void clickAdd();
        void clickmsg();
    }

}
