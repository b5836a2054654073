/*
 * Shows an address in a dialog and lets the user pick among up to three USDT address entries, copy
 * the shown address, or pass it to a listener by tapping the image. The constructor stores the
 * passed address and the list, then initView fills the views and routes all clicks to onClick. The
 * address field is the shared state: initView and the tab handlers overwrite it from the list, and
 * both the text view and the listener callback read it, so the address passed out matches the one
 * displayed.
 */
package com.video.whotok.mine.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.HbAssetsBean;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;

/**
 * 我资产 充币 弹框
 */

public class AskMipCbDialog extends CustomDialog implements View.OnClickListener {

    /**
     * Receives the current address when the image is tapped; while null, taps on the image do
     * nothing.
     */
    private AskMipCbDialog.EwmDialogOutListener listener;
    private ImageView cancle;
    private TextView myadd;
    private TextView add_copy;
    private ImageView ewm;
    private String address;

    //兑换得来usdt
    private ArrayList<HbAssetsBean.DataBean.UsdtAddListBean> usdtList = new ArrayList<>();
    private LinearLayout ll_usdt;
    private TextView usdt_one;
    private TextView usdt_two;
    private TextView usdt_three;


    /**
     * The list reference is stored as given, and initView runs at the end, so both the address and
     * the list must be assigned before it.
     */
    public AskMipCbDialog(Context context, float dimAmount, int gravity, String address,
                          ArrayList<HbAssetsBean.DataBean.UsdtAddListBean> list) {
        super(context, dimAmount, gravity);
        this.address = address;
        this.usdtList = list;
        initView();
    }

    public void setEwmOutListener(AskMipCbDialog.EwmDialogOutListener listener) {
        this.listener = listener;
    }

    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.ask_mip_cb_dialog, null);
        cancle = (ImageView) v.findViewById(R.id.cancle);
        myadd = (TextView) v.findViewById(R.id.myadd);
        add_copy = (TextView) v.findViewById(R.id.add_copy);
        ewm = (ImageView) v.findViewById(R.id.ewm);

        ll_usdt = (LinearLayout) v.findViewById(R.id.ll_usdt);
        usdt_one = (TextView) v.findViewById(R.id.usdt_one);
        usdt_two = (TextView) v.findViewById(R.id.usdt_two);
        usdt_three = (TextView) v.findViewById(R.id.usdt_three);
        // Shows the passed address first; with a non-empty list it is replaced below by the first
        // entry's address.
        myadd.setText(address);
        // A non-empty list shows a type tab for each of the first three entries, hides the rest and
        // preselects the first.
        if(usdtList.size()>0){
            ll_usdt.setVisibility(View.VISIBLE);
            usdt_one.setSelected(true);
            usdt_two.setSelected(false);
            usdt_three.setSelected(false);
            usdt_one.setText(usdtList.get(0).getUsdtType());
            if (usdtList.size() > 1) {
                usdt_two.setText(usdtList.get(1).getUsdtType());
            } else {
                usdt_two.setVisibility(View.GONE);
            }
            if (usdtList.size() > 2) {
                usdt_three.setText(usdtList.get(2).getUsdtType());
            } else {
                usdt_three.setVisibility(View.GONE);
            }

            // Example: with entries A and B, the first tab starts selected and A's address
            // replaces the one passed in, so the copy button and the listener both act on A.
            address=usdtList.get(0).getAddress();
            myadd.setText(address);

        }else{
            ll_usdt.setVisibility(View.GONE);
        }
        setContentView(v);
        setListener();
    }

    private void setListener() {
        cancle.setOnClickListener(this);
        ewm.setOnClickListener(this);
        add_copy.setOnClickListener(this);
        usdt_one.setOnClickListener(this);
        usdt_two.setOnClickListener(this);
        usdt_three.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                this.dismiss();
                break;
            // Copies the visible, trimmed text rather than the field; empty text skips both the
            // copy and the toast.
            case R.id.add_copy:
                if (!TextUtils.isEmpty(myadd.getText().toString().trim())) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                    clipboard.setText(myadd.getText().toString().trim());
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_afs_copy_success));
                }
                break;
            // Passes the field, which the tab cases keep equal to the text shown.
            case R.id.ewm:
                if (listener != null) {
                    listener.outListener(address);
                }
                break;
            // Each tab case selects only itself and shows the address at its index; tabs beyond
            // the list size are GONE, so index 1 or 2 is reached only when that entry exists.
            case R.id.usdt_one:
                usdt_one.setSelected(true);
                usdt_two.setSelected(false);
                usdt_three.setSelected(false);
                address=usdtList.get(0).getAddress();
                myadd.setText(address);

                break;
            case R.id.usdt_two:
                usdt_one.setSelected(false);
                usdt_two.setSelected(true);
                usdt_three.setSelected(false);
                address=usdtList.get(1).getAddress();
                myadd.setText(address);

                break;
            case R.id.usdt_three:
                usdt_one.setSelected(false);
                usdt_two.setSelected(false);
                usdt_three.setSelected(true);
                address=usdtList.get(2).getAddress();
                myadd.setText(address);
                break;
            default:
                break;
        }
    }

    /**
     * Called with the address that is current when the image is tapped.
     */
    public interface EwmDialogOutListener {
        void outListener(String address);
    }

}
