/*
 * Bottom-sheet dialog showing one order for verification. It lists the order's goods and shows
 * remarks, total price, the verification code, item count, order number, and order and payment
 * times. Tapping the code opens the buyer's profile, and the copy control puts the total order
 * number on the clipboard. The confirm button opens SettlementTiDialog with the seller order
 * number, code and shopsId, then closes this sheet. Nothing is built until showDialog is called.
 */
package com.video.whotok.shops.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.live.util.NoscorListview;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.shops.adapter.VerificationAdapter;
import com.video.whotok.shops.bean.VerificationGoodsBean;
import com.video.whotok.shops.util.LKTimeUtil;
import com.video.whotok.util.AccountUtils;

import java.util.ArrayList;
import java.util.List;

public class VerificationDialog {

    private VerificationAdapter adapter;
    /**
     * Filled in showDialog by appending, never cleared, so a second showDialog call on the same
     * instance lists the goods twice.
     */
    private List<VerificationGoodsBean.ObjBean.GoodsListBean> mlist = new ArrayList<>();
    private Dialog dialog;
    private Activity activity;
    private String codema;
    private VerificationGoodsBean.ObjBean bean;
    private String shopsId;

    public VerificationDialog(Activity activity, VerificationGoodsBean.ObjBean bean, String codema, String shopsId) {
        this.activity = activity;
        this.bean = bean;
        this.codema = codema;
        this.shopsId = shopsId;
    }

    public void showDialog() {
        // getGoodsList must not return null, or addAll throws before the dialog is built.
        mlist.addAll(bean.getGoodsList());
        dialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.verification_dialog, null);
        NoscorListview listview = ButterKnife.findById(contentView, R.id.listview);
        TextView bt_ljkt = ButterKnife.findById(contentView, R.id.bt_ljkt);
        TextView codetext = ButterKnife.findById(contentView, R.id.code);
        TextView beizhu = ButterKnife.findById(contentView, R.id.beizhu);
        TextView money = ButterKnife.findById(contentView, R.id.money);
        TextView bianhao = ButterKnife.findById(contentView, R.id.bianhao);
        TextView xiadantime = ButterKnife.findById(contentView, R.id.xiadantime);
        TextView fukuantiem = ButterKnife.findById(contentView, R.id.fukuantiem);
        TextView fuzhi = ButterKnife.findById(contentView, R.id.fuzhi);
        TextView tv_vd_totalNum = ButterKnife.findById(contentView, R.id.tv_vd_totalNum);


        // TextUtils.isEmpty treats null and "" alike, so the remarks row is hidden in both cases.
        if (TextUtils.isEmpty(bean.getRemarks())) {
            beizhu.setVisibility(View.GONE);
        } else {
            beizhu.setVisibility(View.VISIBLE);
            beizhu.setText(APP.getContext().getString(R.string.ayd_order_mark) + bean.getRemarks());
        }
        // Price is shown as "¥ " plus the raw value, without formatting.
        money.setText("¥ " + bean.getTotalPrice());
        codetext.setText(codema);
        // The count sits between two string resources, for example a prefix, then 3, then the unit
        // word.
        tv_vd_totalNum.setText(APP.getContext().getString(R.string.str_order_total) + bean.getGoodsNum() + APP.getContext().getString(R.string.str_adapter_jian));
        bianhao.setText(APP.getContext().getString(R.string.l_dingbianhao) + bean.getTotalOrderNum());
        // Both timestamps use the same pattern, with two spaces between date and time.
        String xiadan = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", bean.getCreateTime());
        xiadantime.setText(APP.getContext().getString(R.string.l_xiabantime) + xiadan);
        String fukuan = LKTimeUtil.getInstance().formatTime("yyyy-MM-dd  HH:mm:ss", bean.getPayTime());
        fukuantiem.setText(APP.getContext().getString(R.string.l_paytime) + fukuan);
        adapter = new VerificationAdapter(mlist, activity);
        listview.setAdapter(adapter);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        // Params are read after setContentView so they are non-null. The sheet takes full screen
        // width and 80% of screen height, for example 2000 px → 1600.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        codetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals is null-safe; when both ids are null they count as equal and
                // the user's own info screen opens.
                if (TextUtils.equals(AccountUtils.getUerId(), bean.getBuyerId())) {
                    Intent intent = new Intent(activity, PersonalInfoActivity.class);
                    activity.startActivity(intent);
                } else {
                    // For any other buyer, the buyer's home page opens with the buyer id under
                    // user_id.
                    Intent intent = new Intent(activity, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", bean.getBuyerId());
                    activity.startActivity(intent);
                }

            }
        });
        bt_ljkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next dialog is created with the Activity as context and shown before this
                // sheet is dismissed.
                new SettlementTiDialog(activity, bean.getSellerOrderNum(), codema, shopsId).show();
                dialog.dismiss();
            }
        });
        fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                //将需要复制的内容放入到粘贴板中
                cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getTotalOrderNum()));
                Toast.makeText(activity, APP.getContext().getString(R.string.str_afs_copy_success), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
