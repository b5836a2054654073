/*
 * Lets the user pick a way to join a group, password or paid, from a drop-down menu and reports it
 * to mListener on confirm. mTypeId holds the current way. initView builds the menu and sets up the
 * view for the default "1". Each menu pick rewrites mTypeId and switches between the password
 * field and the price row. Confirm calls onPaySelectClick for "2", or onPwdSelectClick after an
 * empty password is rejected.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.shops.dialog.OrderTypeMenu;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 入群方式选择弹窗
 */
public class JoinGroupSelectDialog extends CustomDialog implements View.OnClickListener {


    private TextView tv_title;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText etPssword;
    private RelativeLayout rel_dou;
    private TextView textDou;
    private RelativeLayout rel_type;
    private TextView tv_type;
    private OrderTypeMenu popMenu;
     /**
      * "1" is the password way and "2" the paid way, matching the ids of the two menu entries
      * built in initPopMenu.
      */
     private String mTypeId="1";

    /**
     * Shown as text in the price row whenever the paid way is selected.
     */
    private int price;

    public interface OnPayClickListener {
        void onPaySelectClick();
        void onPwdSelectClick(String pwd);
    }

    public OnPayClickListener mListener;

    public JoinGroupSelectDialog(Context context,int price) {
        super(context);
        this.price=price;
        initView();
    }



    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_join_group_select, null);
        textDou = view.findViewById(R.id.text_dou);
        tv_title = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etPssword = view.findViewById(R.id.et_password);
        rel_dou = view.findViewById(R.id.rel_dou);
        tv_type=view.findViewById(R.id.tv_type);
        rel_type=view.findViewById(R.id.rel_type);

        // popMenu is created here, before setListener registers the type row, so the menu exists
        // by the time that row can be tapped.
        initPopMenu(mContext);
        // mTypeId still holds its initial "1" at this point, so the dialog always opens in
        // password mode.
        if("1".equals(mTypeId)){
            etPssword.setVisibility(View.VISIBLE);
            rel_dou.setVisibility(View.GONE);
            tv_type.setText(APP.getContext().getString(R.string.jpwd));
        }else{
            etPssword.setVisibility(View.GONE);
            rel_dou.setVisibility(View.VISIBLE);
            tv_type.setText(APP.getContext().getString(R.string.jfufei));
            textDou.setText(price+"");
        }

        setContentView(view);
        ViewGroup.LayoutParams dialogParams=view.getLayoutParams();
        // Screen width minus 80dp by a fixed 183dp, converted to pixels.
        dialogParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        dialogParams.height=DensityUtil.dip2px(mContext, 183);
        view.setLayoutParams(dialogParams);

        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        rel_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId ==R.id.rel_type) {
              if (popMenu != null) {
                  // Opens the menu of join ways anchored below the type row.
                  popMenu.showAsDropDown(rel_type);
              }
        }


        else if (vId ==R.id.tv_cancel) {
            dismiss();
        }
        else if (vId ==R.id.tv_sure) {
            if (mListener != null) {

                // Only "2" selects payment; any other id takes the password path.
                if("2".equals(mTypeId)){
                    mListener.onPaySelectClick();
                }else{
                    String pwd=etPssword.getText().toString().trim();
                    // Empty text after trimming shows a prompt and returns before dismiss, keeping
                    // the dialog open.
                    if(TextUtils.isEmpty(pwd)){
                        ToastUtils.showShort(APP.getContext().getString(R.string.srjqmm_im));
                        return;
                    }
                    mListener.onPwdSelectClick(pwd);
                }
            }
            dismiss();
        }

    }


    /**
     * Public, so calling it again replaces popMenu with a new menu and item list.
     */
    public void initPopMenu(Context context) {
        //type数据
        final List<Classify.ObjBean> mTypeMenu = new ArrayList<>();
        // The dismiss callback sets the dialog window's alpha back to 1 whenever this menu closes.
        popMenu = new OrderTypeMenu(context, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        },90, 130);
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mTypeMenu, so index 0 picks the password entry and 1 the paid
                // entry.
                tv_type.setText(mTypeMenu.get(position).getName());
                mTypeId=mTypeMenu.get(position).getId();
                popMenu.dismiss();
                // Repeats the visibility setup from initView so the shown input always matches
                // mTypeId.
                if("1".equals(mTypeId)){
                    etPssword.setVisibility(View.VISIBLE);
                    rel_dou.setVisibility(View.GONE);
                }else{
                    etPssword.setVisibility(View.GONE);
                    rel_dou.setVisibility(View.VISIBLE);
                    textDou.setText(price+"");
                }
            }
        });

        //type数据
        Classify.ObjBean bean1=new Classify.ObjBean();
        // The list is filled after the item listener is registered; this works because the
        // listener only reads it when an item is tapped.
        bean1.setName(APP.getContext().getString(R.string.jpwd));
        bean1.setId("1");
        mTypeMenu.add(bean1);
        Classify.ObjBean bean2=new Classify.ObjBean();
        bean2.setName(APP.getContext().getString(R.string.jfufei));
        bean2.setId("2");
        mTypeMenu.add(bean2);
        // Hands the menu the same list instance that the item listener indexes.
        popMenu.setItems(mTypeMenu);
    }



}
