/*
 * Shows a bottom-sheet picker in which the user first picks a combo in the upper grid and then an
 * entry of that combo in the lower grid. Each change updates the image, stock, price and "chosen"
 * text views. A selection is marked by setting type 1 on the picked item and type 0 on the others,
 * in both the combo list and the shared entry list, and then notifying the adapters. The current
 * choice lives in fields (tc, gg, price, vipprice, tindex, index, number). Call showDialog after
 * construction, and call setcallback before OK is pressed, because OK hands an InputGoods to that
 * callback.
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

import java.util.ArrayList;
import java.util.List;

public class SpecificationsHuoyueDialog {
    private Dialog dialog;
    private Activity activity;
    private String picimg;
    private List<GoodsDetailBean.CommboBean> spectificationlist;
    /**
     * Entries of the currently selected combo. gadapter renders this very list object, so a combo
     * switch clears and refills it in place rather than assigning a new list, which keeps the
     * adapter bound to it.
     */
    private List<GoodsDetailBean.CommboBean.CommodityComboListBean> glist = new ArrayList();
    /**
     * Purchase count sent on OK; every selection resets it to 1.
     */
    private int number = 1;
    private String tc, gg, xuanimg;
    private double price, vipprice;
    private Callback callback;
    /**
     * index is the chosen entry's position in glist and tindex the chosen combo's position in
     * spectificationlist. Both start at 0 to match the default selection of the first items.
     */
    private int index = 0, tindex = 0;

    private SpectificationDetailAdapter gadapter;
    private SpectificationAdapter tadapter;

    public SpecificationsHuoyueDialog(Activity activity, List<GoodsDetailBean.CommboBean> spectificationlist,
                                      String picimg) {
        this.activity = activity;
        this.spectificationlist = spectificationlist;
        this.picimg = picimg;
        // The dialog is built once here with the bottom style; showDialog inflates new content
        // into it.
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_spectification, null);
        dialog.setContentView(dialogView);
        TextView cancel = (TextView) dialogView.findViewById(R.id.finish);
        ImageView imgs = (ImageView) dialogView.findViewById(R.id.img);
        TextView money = (TextView) dialogView.findViewById(R.id.money);
        TextView ku = (TextView) dialogView.findViewById(R.id.ku);
        TextView xuan = (TextView) dialogView.findViewById(R.id.xuan);
        TextView ok = (TextView) dialogView.findViewById(R.id.ok);
        TextView jian = (TextView) dialogView.findViewById(R.id.jian);
        TextView nums = (TextView) dialogView.findViewById(R.id.num);
        TextView add = (TextView) dialogView.findViewById(R.id.add);
        TextView vipmoney = (TextView) dialogView.findViewById(R.id.vipmoney);
        GridView flowLayout = (GridView) dialogView.findViewById(R.id.gridview);
        GridView gridviewgg = (GridView) dialogView.findViewById(R.id.ggridview);
        // The header image comes from the first entry of the first combo; both size checks keep
        // get(0) off an empty list.
        if (spectificationlist.size() > 0) {
            if (spectificationlist.get(0).getCommodityComboList().size() > 0) {
                GlideUtil.setImgUrl(activity,
                        spectificationlist.get(0).getCommodityComboList().get(0).getAttribute1(), imgs);
            }
        }

        // Marks the first combo as selected (type 1) and clears the rest, matching tindex 0.
        for (int i = 0; i < spectificationlist.size(); i++) {
            if (i == 0) {
                spectificationlist.get(i).setType(1);
            } else {
                spectificationlist.get(i).setType(0);
            }
        }
        tadapter = new SpectificationAdapter(spectificationlist, activity);
        flowLayout.setAdapter(tadapter);

        if (spectificationlist.size() > 0) {
            // Seeds glist with the first combo's entries and marks its first entry selected,
            // matching index 0.
            glist.addAll(spectificationlist.get(0).getCommodityComboList());
            for (int i = 0; i < glist.size(); i++) {
                if (i == 0) {
                    glist.get(i).setType(1);
                } else {
                    glist.get(i).setType(0);
                }
            }
            gadapter = new SpectificationDetailAdapter(glist, activity);
            gridviewgg.setAdapter(gadapter);
        }
        // Needs at least one combo and one entry in it; otherwise the opening texts are left as
        // they are.
        if (glist.size() > 0) {
            // tc is the combo's size text and gg the entry's colour; with size "L" and colour
            // "Red", xuan shows the chosen label followed by "L-Red".
            tc = spectificationlist.get(0).getSize();
            gg = glist.get(0).getColour();
            price = glist.get(0).getPrice();
            ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + glist.get(0).getGoodsSum());
            money.setText(APP.getContext().getString(R.string.str_all_money) + price);
            xuan.setText(APP.getContext().getString(R.string.str_order_already_choose) + tc + "-" + gg);
        }
        // Sizes the content to the full screen width and 80% of the height; a 1080x1999 display
        // gives 1080x1599, since the int cast truncates 1599.2.
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * .8);
        dialogView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);// 外部点击取消
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        flowLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the clicked combo gets type 1, becomes tindex and tc, and has its entries
                // copied into glist; every other combo is set to type 0.
                for (int i = 0; i < spectificationlist.size(); i++) {
                    if (position == i) {
                        tindex = i;
                        tc = spectificationlist.get(position).getSize();
                        spectificationlist.get(i).setType(1);
                        glist.clear();
                        glist.addAll(spectificationlist.get(i).getCommodityComboList());
                    } else {
                        spectificationlist.get(i).setType(0);
                    }
                }
                // After a combo switch the first entry is always selected, and index and number
                // are reset, whatever that entry's stock.
                for (int i = 0; i < glist.size(); i++) {
                    if (i == 0) {
                        glist.get(i).setType(1);
                    } else {
                        glist.get(i).setType(0);
                    }
                }
                number = 1;
                index = 0;
                // The image uses entry 0 of the clicked combo, which is the same object as
                // glist.get(0) after the refill above.
                GlideUtil.setImgUrl(activity,
                        spectificationlist.get(position).getCommodityComboList().get(index).getAttribute1(), imgs);
                gg = glist.get(0).getColour();
                price = glist.get(0).getPrice();
                vipprice = glist.get(0).getVipPrice();
                ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + ":" + glist.get(
                        0).getGoodsSum());
                money.setText(APP.getContext().getString(R.string.str_all_money) + price);
                vipmoney.setText("VIP:" + APP.getContext().getString(R.string.str_all_money) + vipprice);
                xuan.setText(APP.getContext().getString(R.string.str_order_already_choose) + tc + "-" + gg);
                // Both adapters are refreshed because types changed in both lists.
                tadapter.notifyDataSetChanged();
                gadapter.notifyDataSetChanged();
            }
        });

        gridviewgg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // An entry whose stock string equals "0" counts as sold out; the toast shows and
                // the previous selection, fields and views stay unchanged.
                if (glist.get(position).getGoodsSum().equals("0")) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_shd_specification_sell_out));
                    return;
                }

                // Selecting an entry updates gg, price, vipprice, image and stock for it, while tc
                // and tindex keep the current combo.
                for (int i = 0; i < glist.size(); i++) {
                    if (position == i) {
                        glist.get(i).setType(1);
                        gg = glist.get(position).getColour();
                        price = glist.get(i).getPrice();
                        vipprice = glist.get(i).getVipPrice();
                        xuanimg = glist.get(i).getAttribute1();
                        ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + ":" + glist.get(
                                i).getGoodsSum());
                        money.setText(APP.getContext().getString(R.string.str_all_money) + price);
                        vipmoney.setText("VIP:" + APP.getContext().getString(R.string.str_all_money) + vipprice);
                        index = i;
                    } else {
                        glist.get(i).setType(0);
                    }
                }
                // Clears the count so it never carries over from another entry.
                number = 1;
                xuan.setText(APP.getContext().getString(R.string.str_order_already_choose) + tc + "-" + gg);
                GlideUtil.setImgUrl(activity, xuanimg, imgs);
                gadapter.notifyDataSetChanged();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty is tested first so get(index) is not reached on an empty list; a
                // sold-out selection keeps the dialog open and skips the callback.
                if (glist.isEmpty() || glist.get(index).getGoodsSum().equals("0")) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_shd_specification_sell_out));
                    return;
                }
                // The result carries the positions of the combo and entry rather than the beans;
                // the price is turned into text by concatenation, so 12.5 becomes "12.5".
                InputGoods g = new InputGoods();
                g.setTindex(tindex);
                g.setGindex(index);
                g.setNumber(number);
                g.setPrice(price + "");
                // The callback runs before dismiss, so the receiver gets the selection while the
                // dialog is still showing.
                callback.back(g);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores the receiver that OK calls; set it before the user can press OK.
     */
    public void setcallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives one InputGoods per successful OK press.
     */
    public interface Callback {
        public void back(InputGoods inputGoods);
    }
}
