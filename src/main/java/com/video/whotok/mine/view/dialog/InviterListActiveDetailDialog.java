/*
 * Lists InviterListActiveModifyBean items in a vertical RecyclerView inside a dialog with a cancel
 * icon. The constructor stores the list and builds the whole view at once, then hooks the cancel
 * icon to dismiss.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.video.whotok.R;
import com.video.whotok.mine.adapter.InviterListActiveDetailDialogAdapter;
import com.video.whotok.mine.model.bean.InviterListActiveModifyBean;

import java.util.ArrayList;

public class InviterListActiveDetailDialog extends CustomDialog implements View.OnClickListener {
    private ImageView cancle;
    private RecyclerView recyclerView;
    private ArrayList<InviterListActiveModifyBean> objects;

    public InviterListActiveDetailDialog(Context context, float dimAmount, int gravity, ArrayList<InviterListActiveModifyBean> list) {
        super(context, dimAmount, gravity);
        objects = list;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.inviter_active_detail_dialog, null);
        recyclerView = rootView.findViewById(R.id.inviter_de_recy);
        cancle = rootView.findViewById(R.id.iv_cancle);
        setContentView(rootView);
        // Runs after setContentView, when the root first has layout params. If they are
        // MarginLayoutParams, 25dp is set on the left and right and requestLayout applies it.
        if (rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) rootView.getLayoutParams()).setMargins(
                    DensityUtil.dip2px(mContext, 25), 0,
                    DensityUtil.dip2px(mContext, 25), 0);
            rootView.requestLayout();
        }


        // The adapter gets the same list reference passed to the constructor, so the list must
        // hold its items before the dialog is built.
        InviterListActiveDetailDialogAdapter adapter = new InviterListActiveDetailDialogAdapter(mContext, objects);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(adapter);

        setListener();
    }

    private void setListener() {
        cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel icon is the only view with a listener here, and it only dismisses.
            case R.id.iv_cancle:
                dismiss();
                break;
        }
    }
}
