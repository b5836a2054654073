/*
 * Bottom dialog in which the user picks a package from the top grid, a spec within it from the
 * lower grid, and a quantity, then reports the choice through a Callback. showDialog builds the
 * view and wires every listener. The selection lives in shared fields: tindex and index for the
 * chosen package and spec, tc and gg for their labels, and number, price and vipprice. glist is a
 * working copy of the chosen package's combo list and is refilled on each package click.
 * setType(1) marks the one selected item in each list for the adapters, and setType(0) marks the
 * rest.
 */
package com.video.whotok.live.activity.shoping;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.live.adapter.SpectificationAdapter;
import com.video.whotok.live.adapter.SpectificationDetailAdapter;
import com.video.whotok.live.mode.GoodsDetailBean;
import com.video.whotok.live.mode.InputGoods;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpecificationsDialog {
    private Activity activity;//上下文
    private Dialog dialog;
    /**
     * Kept by reference: showDialog and the click handlers write selection flags into the caller's
     * items.
     */
    private List<GoodsDetailBean.CommboBean> spectificationlist;//详情的list
    private SpectificationAdapter tadapter;//选择适配器
    private SpectificationDetailAdapter gadapter;//规格适配器
    private Callback callback;
    private String tc, gg, picimg;// 已选择的商品规格
    private int number=1;////商品选择数量
    private double price;////商品选择价格
    private double vipprice;////商品选择价格
    private int index = 0;//商品规格下标
    private int tindex = 0;//商品选正下标
    private List<GoodsDetailBean.CommboBean.CommodityComboListBean> glist = new ArrayList<>();
    private String xuanimg;


    /**
     * Only the Dialog shell is created here; its content is inflated and shown in showDialog.
     */
    public SpecificationsDialog(Activity activity, List<GoodsDetailBean.CommboBean> spectificationlist, String picimg) {
        this.activity = activity;
        this.spectificationlist = spectificationlist;
        this.picimg = picimg;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_spectification, null);
        dialog.setContentView(view);
        TextView finish = view.findViewById(R.id.finish);
        ImageView img = view.findViewById(R.id.img);
        TextView money = view.findViewById(R.id.money);
        TextView ku = view.findViewById(R.id.ku);
        TextView xuan = view.findViewById(R.id.xuan);
        TextView ok = view.findViewById(R.id.ok);
        TextView jian = view.findViewById(R.id.jian);
        TextView num = view.findViewById(R.id.num);
        TextView jia = view.findViewById(R.id.add);
        TextView vipmoney = view.findViewById(R.id.vipmoney);
        GridView gridview = view.findViewById(R.id.gridview);
        GridView ggridview = view.findViewById(R.id.ggridview);

        // The first spec of the first package supplies the starting image, guarded for an empty
        // package list or combo list.
        if (spectificationlist.size() > 0) {
            if (spectificationlist.get(0).getCommodityComboList().size() > 0) {
                GlideUtil.setImgUrl(activity, spectificationlist.get(0).getCommodityComboList().get(0).getAttribute1(), img);
            }
        }
        // The first package starts out selected, which matches the default tindex of 0.
        for (int i = 0; i < spectificationlist.size(); i++) {
            if (i == 0)
                spectificationlist.get(i).setType(1);
            else
                spectificationlist.get(i).setType(0);
        }

        tadapter = new SpectificationAdapter(spectificationlist, activity);
        gridview.setAdapter(tadapter);

        // glist starts as the first package's combos with its first entry selected, matching the
        // default index of 0.
        if (spectificationlist.size() > 0) {
            glist.addAll(
                    spectificationlist.get(0).getCommodityComboList()
            );
            for (int i = 0; i < glist.size(); i++) {
                if (i == 0)
                    glist.get(i).setType(1);
                else
                    glist.get(i).setType(0);
            }
            gadapter = new SpectificationDetailAdapter(glist, activity);
            ggridview.setAdapter(gadapter);
        }
        tc = spectificationlist.get(0).getSize();
        gg = glist.get(0).getColour();
        price = glist.get(0).getPrice();
        // Stock is kept as a string; the plus and minus buttons parse it, and the spec click and
        // ok compare it with "0".
        ku.setText("库存:" + glist.get(0).getGoodsSum());
        money.setText(APP.getContext().getString(R.string.str_all_money) + Utils.formatDouble(price));
        xuan.setText("已选：" + tc + "-" + gg);

        // Makes the dialog full screen width and 80% of screen height; for example, a 1920 px tall
        // screen gives 1536.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);//可以根据需要改成 左、上、右、下
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selects the clicked package, replaces glist with that package's combos and
                // clears the flag on every other package.
                for (int i = 0; i < spectificationlist.size(); i++) {
                    if (position == i) {
                        tindex = i;
                        tc = spectificationlist.get(position).getSize();
                        spectificationlist.get(i).setType(1);
                        glist.clear();
                        glist.addAll(
                                spectificationlist.get(i).getCommodityComboList()
                        );
                    } else {
                        spectificationlist.get(i).setType(0);
                    }
                }
                // The first spec of the new package becomes selected. The quantity is reset to 1
                // and index to 0, so the plus button and ok then read the new package's first
                // spec.
                for (int i = 0; i < glist.size(); i++) {
                    if (i == 0)
                        glist.get(i).setType(1);
                    else
                        glist.get(i).setType(0);
                }
                number = 1;
                num.setText(number + "");
                index = 0;
                // Reads the image from the package list directly; this is the same entry glist now
                // holds at index 0.
                GlideUtil.setImgUrl(activity, spectificationlist.get(position).getCommodityComboList().get(index).getAttribute1(), img);
                gg = glist.get(0).getColour();
                price = glist.get(0).getPrice();
                vipprice = glist.get(0).getVipPrice();
                ku.setText(APP.getContext().getString(R.string.str_order_inventory_num)+":" + glist.get(0).getGoodsSum());
                money.setText(APP.getContext().getString(R.string.str_all_money) + Utils.formatDouble(price));
                vipmoney.setText("VIP:" + APP.getContext().getString(R.string.str_all_money) + vipprice);
                xuan.setText(APP.getContext().getString(R.string.str_order_already_choose) + tc + "-" + gg);
                tadapter.notifyDataSetChanged();
                gadapter.notifyDataSetChanged();
            }
        });
        ggridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A sold-out spec cannot be selected, and the previous spec, index and quantity
                // stay as they were.
                if(glist.get(position).getGoodsSum().equals("0")){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_shd_specification_sell_out));
                    return;
                }
                // Selects the clicked spec and copies its colour, prices and image into the shared
                // fields. Every other spec in the list is cleared.
                for (int i = 0; i < glist.size(); i++) {
                    if (position == i) {
                        glist.get(i).setType(1);
                        gg = glist.get(position).getColour();
                        price = glist.get(i).getPrice();
                        vipprice = glist.get(i).getVipPrice();
                        xuanimg=glist.get(i).getAttribute1();
                        ku.setText(APP.getContext().getString(R.string.str_order_inventory_num)+":" + glist.get(i).getGoodsSum());
                        money.setText(APP.getContext().getString(R.string.str_all_money) + Utils.formatDouble(price));
                        vipmoney.setText("VIP:" + APP.getContext().getString(R.string.str_all_money) + vipprice);
                        index = i;
                    } else {
                        glist.get(i).setType(0);
                    }
                }
                // The quantity starts again at 1 for the newly chosen spec, so the plus button
                // counts against that spec's own stock.
                number = 1;
                num.setText(number + "");
                xuan.setText(APP.getContext().getString(R.string.str_order_already_choose)  + tc + "-" + gg);
                GlideUtil.setImgUrl(activity, xuanimg, img);
                gadapter.notifyDataSetChanged();
            }
        });


        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the quantity at the stock, also when the stock is below the current count;
                // a non-numeric stock string throws here.
                if (number >= Integer.parseInt(glist.get(index).getGoodsSum())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_shd_specification_sell_out));
                    return;
                } else {
                    // Example: with stock "3" the count goes 1, 2, 3, and a fourth press shows the
                    // sold-out toast.
                    number++;
                    num.setText(number + "");
                }
            }
        });
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound is 1, so the quantity never reaches zero.
                if (number == 1) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_shd_last_one_goods));
                    return;
                } else {
                    number--;
                    num.setText(number + "");
                }

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sold-out spec, such as a preselected first one, is not submitted.
                if (glist.get(index).getGoodsSum().equals("0")) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_shd_specification_sell_out));
                    return;
                }
                // The result carries indexes rather than objects: tindex points into the package
                // list the caller passed, and index into that package's combo list. price is the
                // unit price of the chosen spec, not multiplied by number, and is turned into text
                // by concatenation, so 12.5 becomes "12.5".
                InputGoods inputGoods = new InputGoods();
                inputGoods.setTindex(tindex);
                inputGoods.setGindex(index);
                inputGoods.setNumber(number);
                inputGoods.setPrice(price + "");
                // callback must have been set through setcallback before ok is tapped, because it
                // is called here without a check.
                callback.back(inputGoods);
                dialog.dismiss();
            }
        });
        // Replaces the finish listener set earlier with one that has the same effect.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Must be called before the user can tap ok, since ok hands the selection straight to this
     * callback.
     */
    public void setcallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        void back(InputGoods inputGoods);
    }
}
