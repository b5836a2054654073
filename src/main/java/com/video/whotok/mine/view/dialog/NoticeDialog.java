/*
 * Read-only dialog that shows one notice's title, author, creation time and content, sized 240 px
 * narrower than the screen. Tapping the close icon dismisses it and, when a notice with a non-null
 * id was supplied, records that id through AccountUtils.setNoticeId.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.model.bean.NoticeBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DataUtils;

// 自定义对话框
public class NoticeDialog extends CustomDialog implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvTitlename;
    private TextView tvCreatUser;
    private TextView tvTime;
    private ImageView ivClose;
    /**
     * Set only by the four-argument constructor; the other two leave it null, so the text views
     * keep their layout defaults and closing records no id.
     */
    private NoticeBean.DataBean data;

    public NoticeDialog(Context context, int layout) {
        super(context, layout);
        initView();
    }

    public NoticeDialog(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
        initView();
    }

    public NoticeDialog(Context context, float alpha, int gravity, NoticeBean.DataBean data) {
        super(context, alpha, gravity);
        this.data = data;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        ivClose = (android.widget.ImageView) view.findViewById(R.id.iv_close);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvTitlename = (TextView) view.findViewById(R.id.tv_titlename);
        tvCreatUser = (TextView) view.findViewById(R.id.tv_creat_user);
        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Leaves 240 px in total for margins, e.g. a 1080 px screen gives an 840 px dialog.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - 240;
        view.setLayoutParams(params);
        if (data != null) {
           tvTitlename.setText(data.getTitle());
           tvCreatUser.setText(data.getAuthor());
           // The creation date is converted by DataUtils.getTime and shown as text through
           // String.valueOf.
           tvTime.setText(String.valueOf(DataUtils.getTime(data.getCreateDate())));
           tvContent.setText(data.getContent());
        }
        setListener();
    }

    private void setListener() {
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                // The id is stored only when both the notice and its id are present; otherwise
                // closing just dismisses.
                if(data!=null){
                    if(data.getId()!=null){
                        AccountUtils.setNoticeId(data.getId());
                    }
                }
                break;
        }
    }


}
