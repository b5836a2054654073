/*
 * Shows a bottom sheet where a shopper picks a product group from a first label row and a spec
 * within that group from a second row, sets a quantity, and then buys, rush-buys or adds to cart.
 * showDialog inflates the layout into an inner Dialog and attaches the listeners; the caller shows
 * that dialog through creatDialog and must register a Callback via setcallback before the buy,
 * rush-buy or cart buttons are tapped. The listeners share tindex (group), index (spec) and number
 * (quantity), and keep price, stock, image and the selection text in step with them. Selection and
 * quantity changes are also reported to the Handler, when one is given, as messages 50, 52 and 53.
 */
package com.video.whotok.shoping.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.live.mode.InputGoods;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.shoping.mode.ProductDetailGoodsInfo;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LKPrefUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationDialog extends Dialog {
    private Activity activity;
    /**
     * The dialog that actually receives the content, window settings and dismiss calls.
     */
    private Dialog dialog;
    /**
     * Quantity chosen, starting at 1; the minus button keeps it at 1 or more and the plus button
     * stops it at the selected spec's stock.
     */
    private int number = 1;
    /**
     * Position of the selected spec within the current group's goods list; reset to 0 whenever a
     * group label is tapped.
     */
    private int index = 0;
    /**
     * Position of the selected group in datalist, set by the first label row.
     */
    private int tindex = 0;
    /**
     * Groups shown in the first label row; each group's goodsList holds the specs shown in the
     * second row.
     */
    private List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> datalist;
    private Callback callback;
    private String desc;
    private String goodsSpecTwo;
    private String goodsSpecOne;
    private int buyType;
    /**
     * URL of the picture currently shown, handed to the full-screen viewer when the image is
     * tapped; stays null until an image is loaded.
     */
    private String imgurl;
    private int type;
    private String name;
    private String imgStr;
    /**
     * Receives status messages; every send is null-checked, so it may be null.
     */
    private Handler mHandler;
    /**
     * Overall stock text shown while no spec is chosen.
     */
    private String getGoodsStock;

    public ProductSpecificationDialog(Activity activity, List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean> datalist, String name,
                                      int type, String goodsSpecOne, String goodsSpecTwo,
                                      Handler mHandler, int buyType, String desc,
                                      String getGoodsStock, String imgStr
    ) {
        super(activity);
        this.activity = activity;
        this.datalist = datalist;
        this.goodsSpecOne = goodsSpecOne;
        this.goodsSpecTwo = goodsSpecTwo;
        this.name = name;
        this.imgStr = imgStr;
        this.getGoodsStock = getGoodsStock;
        this.type = type;
        this.desc = desc;
        this.buyType = buyType;
        this.mHandler = mHandler;
        // Content and window settings go to this separate bottom-sheet styled dialog, not to this
        // object; creatDialog exposes it.
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * Returns the inner dialog that showDialog fills; the caller shows it through this reference.
     */
    public Dialog creatDialog() {
        return dialog;
    }

    /**
     * Builds and configures the inner dialog but does not show it. Listeners for the labels,
     * quantity, buy, rush-buy, cart and image are attached only when datalist has entries, so with
     * a null or empty list only the close button does anything.
     */
    public void showDialog() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.dialog_product_spectification, null);
        dialog.setContentView(view);
        TextView tv_title = view.findViewById(R.id.title);
        TextView yuanjia = view.findViewById(R.id.yuanjia);
        ImageView img = view.findViewById(R.id.img);
        TextView tv_money = view.findViewById(R.id.money);
        TextView tv_ku = view.findViewById(R.id.ku);
        TextView tv_xuan = view.findViewById(R.id.xuan);
        TextView buy = view.findViewById(R.id.buy);
        TextView cart = view.findViewById(R.id.cart);
        TextView jian = view.findViewById(R.id.jian);
        TextView qiang = view.findViewById(R.id.qiang);
        TextView tv_num = view.findViewById(R.id.num);
        TextView tv_no = view.findViewById(R.id.no);
        TextView add = view.findViewById(R.id.add);
        TextView nameTv = view.findViewById(R.id.tv_name);
        TextView name2Tv = view.findViewById(R.id.tv_name2);
        TextView gongxianzhi = view.findViewById(R.id.gongxianzhi);

        ImageView tv_close = view.findViewById(R.id.iv_close);
        LabelsView labels = view.findViewById(R.id.labels);
        LabelsView labels2 = view.findViewById(R.id.labels2);
        LinearLayout lin_count = view.findViewById(R.id.lin_count);
        LinearLayout lin_buy = view.findViewById(R.id.lin_buy);

        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Falls back to default row titles when the spec names are empty or null.
        nameTv.setText(TextUtils.isEmpty(goodsSpecOne) ? APP.getContext().getString(R.string.l_guigename) : goodsSpecOne);
        name2Tv.setText(TextUtils.isEmpty(goodsSpecTwo) ? APP.getContext().getString(R.string.l_guigecanshu) : goodsSpecTwo);
        // desc is dereferenced directly, so it must not be null; either placeholder text is
        // replaced by the please-choose prompt, any other text is shown as given.
        tv_xuan.setText(desc.equals(APP.getContext().getString(R.string.l_xuanzeguige)) || "点击选择规格".equals(desc) ? APP.getContext().getString(R.string.l_plxuanzeguige) : desc);
        tv_title.setText(name);
        // type -1 hides the quantity row and cart button and gives the buy button a different
        // string and background colour.
        if (type == -1) {
            lin_count.setVisibility(View.INVISIBLE);
            cart.setVisibility(View.GONE);
            buy.setText(APP.getContext().getString(R.string.ayd_ljlq_new));
            buy.setBackgroundColor(activity.getResources().getColor(R.color.login_text_background));
        }
        // type 2 hides the normal buy row; buyType 2 shows the rush-buy button, and any other
        // buyType shows a status text instead: one string for 4, another for 1, and a third for
        // every other value.
        if (type == 2) {
            lin_buy.setVisibility(View.INVISIBLE);
            if (buyType == 2) {
                qiang.setVisibility(View.VISIBLE);
            } else {
                tv_no.setVisibility(View.VISIBLE);
                if (buyType == 4) {
                    tv_no.setText(APP.getContext().getString(R.string.str_adapter_end));
                } else if (buyType == 1) {
                    tv_no.setText(APP.getContext().getString(R.string.l_yishouxin));
                } else {
                    tv_no.setText(APP.getContext().getString(R.string.nostart));
                }
            }
        }
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // The first group and its first spec seed the initial image, price, original price and
        // contribution display.
        if (datalist != null && datalist.size() > 0) {
            //初始化赋值
            if (datalist.get(0).getGoodsList() != null && datalist.get(0).getGoodsList().size() > 0) {
                ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean goodsListBean = datalist.get(0).getGoodsList().get(0);
                // An explicit imgStr wins over the first spec's own image; if neither exists, img
                // and imgurl stay unset.
                if (!TextUtils.isEmpty(imgStr)) {
                    GlideUtil.setImgUrl(activity, imgStr, img);
                    imgurl = imgStr;
                } else {
                    if (goodsListBean.getGoodsSpecImage() != null) {
                        GlideUtil.setImgUrl(activity, goodsListBean.getGoodsSpecImage().getImgUrl(), img);
                        imgurl = goodsListBean.getGoodsSpecImage().getImgUrl();
                    }
                }
                // A contribution value of exactly "0" hides the line; any other value is shown
                // after the label and a plus sign.
                if ("0".equals(goodsListBean.getContributionValue())) {
                    gongxianzhi.setText("");
                } else {
                    gongxianzhi.setText(APP.getContext().getString(R.string.gongxianzhi) + "+" + goodsListBean.getContributionValue());
                }
                tv_money.setText(APP.getContext().getString(R.string.str_all_money) + goodsListBean.getGoodsSpecPrice());
                yuanjia.setText(APP.getContext().getString(R.string.str_all_money) + goodsListBean.getOriginalPrice());
                // At start the total stock passed in is shown, not a per-spec figure.
                tv_ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + getGoodsStock + APP.getContext().getString(R.string.str_adapter_jian));
            }

            // lawData holds one label per group; lawData2 holds the first group's spec
            // descriptions, so the second row initially lists group 0's specs.
            ArrayList<String> lawData = new ArrayList<>();
            ArrayList<String> lawData2 = new ArrayList<>();
            for (int i = 0; i < datalist.size(); i++) {
                lawData.add(datalist.get(i).getGoodsName());
            }
            if (datalist.get(0).getGoodsList() != null && datalist.get(0).getGoodsList().size() > 0) {
                for (int j = 0; j < datalist.get(0).getGoodsList().size(); j++) {
                    lawData2.add(datalist.get(0).getGoodsList().get(j).getGoodsSpecDesc());
                }
            }
            // The first row allows one selection; the second starts unselectable and greyed until
            // a group is picked.
            labels.setSelectType(LabelsView.SelectType.SINGLE);
            labels2.setSelectType(LabelsView.SelectType.NONE);
            labels2.setLabelTextColor(activity.getResources().getColor(R.color.color_ff999));
            if (lawData.size() > 0) {
                labels.setLabels(lawData);
            }
            if (lawData2.size() > 0) {
                labels2.setLabels(lawData2);
            }

            // Tapping a group moves tindex to it, resets index to 0, rebuilds the second row from
            // that group's specs and refreshes the text and stock. A message 52 with a null
            // payload is sent before any display update.
            labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView textView, Object lb, boolean isSelect, int position) {
                    tindex = position;
                    index = 0;
                    if (mHandler != null) {
                        Message msg = new Message();
                        msg.what = 52;
                        msg.obj = null;
                        mHandler.sendMessage(msg);
                    }
                    // The tapped label's background shows whether it is now selected or
                    // deselected.
                    textView.setBackgroundResource(isSelect ? R.drawable.spectification_label_shape_red : R.drawable.spectification_label_shape);
                    if (datalist.size() > position) {
                        // getGoodsList() is null-checked here, as in the initial setup and the
                        // second-row listener, so a group with a null list is skipped.
                        if (datalist.get(position).getGoodsList() != null && datalist.get(position).getGoodsList().size() > 0) {
                            // tindex equals position here, so goodsList is the tapped group's
                            // list.
                            List<ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean> goodsList = datalist.get(tindex).getGoodsList();
                            if ("0".equals(goodsList.get(0).getContributionValue())) {
                                gongxianzhi.setText("");
                            } else {
                                gongxianzhi.setText(APP.getContext().getString(R.string.gongxianzhi) + "+" + goodsList.get(0).getContributionValue());
                            }
                            lawData2.clear();
                            for (int j = 0; j < datalist.get(position).getGoodsList().size(); j++) {
                                lawData2.add(datalist.get(position).getGoodsList().get(j).getGoodsSpecDesc());
                                //根据第一级选择判断第二级
                            }
                            labels2.setLabels(lawData2);
                            // Four cases follow, chosen by which rows currently hold a selection;
                            // whenever a group is selected the second row becomes selectable in
                            // dark text.
                            if (labels.getSelectLabels().size() > 0 && labels2.getSelectLabels().size() > 0) {
                                labels2.setSelectType(LabelsView.SelectType.SINGLE);
                                labels2.setLabelTextColor(activity.getResources().getColor(R.color.text_dark_gray));
                                // index was just reset to 0, so the text uses the group's first
                                // spec name and description.
                                ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean goodsListBean = goodsList.get(index);
                                tv_xuan.setText(APP.getContext().getString(R.string.isxuan) + goodsListBean.getGoodsSpecName() + ";" + goodsListBean.getGoodsSpecDesc());

                            } else if (labels.getSelectLabels().size() > 0) {
                                // With only a group chosen, the stock shown is the sum over its
                                // specs, e.g. stocks "3" and "5" give 8; each stock string must
                                // parse as an int.
                                int num = 0;
                                for (int i = 0; i < goodsList.size(); i++) {
                                    num = num + Integer.valueOf(goodsList.get(i).getGoodsSpecStock());
                                }
                                labels2.setSelectType(LabelsView.SelectType.SINGLE);
                                labels2.setLabelTextColor(activity.getResources().getColor(R.color.text_dark_gray));
                                tv_ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + num + APP.getContext().getString(R.string.str_adapter_jian));
                                tv_xuan.setText(APP.getContext().getString(R.string.isxuan) + goodsList.get(index).getGoodsSpecName());

                            } else if (labels2.getSelectLabels().size() > 0) {
                                // Only a spec selected: shows its description alone.
                                tv_xuan.setText(APP.getContext().getString(R.string.isxuan) + goodsList.get(index).getGoodsSpecDesc());

                            } else {
                                // Nothing selected, as when the group label is deselected: the
                                // second row is disabled again and the image, text and stock
                                // revert to the values passed in.
                                labels2.setSelectType(LabelsView.SelectType.NONE);
                                labels2.setLabelTextColor(activity.getResources().getColor(R.color.color_ff999));
                                if (!TextUtils.isEmpty(imgStr)) {
                                    GlideUtil.setImgUrl(activity, imgStr, img);
                                    imgurl = imgStr;
                                }
                                tv_xuan.setText("");
                                tv_ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + getGoodsStock + APP.getContext().getString(R.string.str_adapter_jian));

                            }
                            // Message 50 carries the selection text now shown in tv_xuan.
                            if (mHandler != null) {
                                String s = tv_xuan.getText().toString();
                                Message msg2 = new Message();
                                msg2.what = 50;
                                getInputGoodsObj(tindex, index);
                                msg2.obj = s;
                                mHandler.sendMessage(msg2);
                            }
                        }


                    }
                }
            });
            // Tapping a spec sets index, then updates price, original price, stock, image and text
            // from datalist[tindex].goodsList[index]. As in the first row, a null-payload message
            // 52 is sent first.
            labels2.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView textView, Object type, boolean isSelect, int position) {
                    index = position;
                    if (mHandler != null) {
                        Message msg = new Message();
                        msg.what = 52;
                        msg.obj = null;
                        mHandler.sendMessage(msg);

                    }
                    if (datalist.get(tindex).getGoodsList() != null && datalist.get(tindex).getGoodsList().size() > 0) {
                        // index is the label position in the second row, which was built from the
                        // same group's list, so it addresses that list.
                        ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean goodsListBean = datalist.get(tindex).getGoodsList().get(index);
                        tv_money.setText(APP.getContext().getString(R.string.str_all_money) + goodsListBean.getGoodsSpecPrice());
                        yuanjia.setText(APP.getContext().getString(R.string.str_all_money) + goodsListBean.getOriginalPrice());

                        // With both rows selected, the exact spec's image, stock and
                        // "name;description" text are shown, and a message 52 carries its
                        // InputGoods payload.
                        if (labels.getSelectLabels().size() > 0 && labels2.getSelectLabels().size() > 0) {

                            if (goodsListBean.getGoodsSpecImage() != null) {
                                GlideUtil.setImgUrl(activity, goodsListBean.getGoodsSpecImage().getImgUrl(), img);
                                imgurl = goodsListBean.getGoodsSpecImage().getImgUrl();
                            }

                            tv_xuan.setText(APP.getContext().getString(R.string.isxuan) + goodsListBean.getGoodsSpecName() + ";" + goodsListBean.getGoodsSpecDesc());
                            if (mHandler != null) {
                                InputGoods inputGoodsObj = getInputGoodsObj(tindex, index);
                                Message msg3 = new Message();
                                msg3.what = 52;
                                msg3.obj = inputGoodsObj;
                                mHandler.sendMessage(msg3);
                            }
                            tv_ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock() + APP.getContext().getString(R.string.str_adapter_jian));
                            // A spec with zero stock stays selectable; only a toast warns.
                            if (Integer.valueOf(goodsListBean.getGoodsSpecStock()) == 0) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.nohaveguige));
                            }
                        } else if (labels.getSelectLabels().size() > 0) {
                            if (goodsListBean.getGoodsSpecImage() != null) {
                                GlideUtil.setImgUrl(activity, goodsListBean.getGoodsSpecImage().getImgUrl(), img);
                            }
                            int num2 = 0;
                            for (int i = 0; i < datalist.get(tindex).getGoodsList().size(); i++) {
                                num2 = num2 + Integer.valueOf(datalist.get(tindex).getGoodsList().get(i).getGoodsSpecStock());
                            }
                            tv_ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + num2 + APP.getContext().getString(R.string.str_adapter_jian));
                            tv_xuan.setText(APP.getContext().getString(R.string.isxuan) + goodsListBean.getGoodsSpecName());

                        } else if (labels2.getSelectLabels().size() > 0) {
                            if (goodsListBean.getGoodsSpecImage() != null) {
                                GlideUtil.setImgUrl(activity, goodsListBean.getGoodsSpecImage().getImgUrl(), img);
                                imgurl = goodsListBean.getGoodsSpecImage().getImgUrl();
                            }
                            tv_xuan.setText(APP.getContext().getString(R.string.isxuan) + goodsListBean.getGoodsSpecDesc());
                            tv_ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + goodsListBean.getGoodsSpecStock() + APP.getContext().getString(R.string.str_adapter_jian));
                        } else {
                            if (!TextUtils.isEmpty(imgStr)) {
                                GlideUtil.setImgUrl(activity, imgStr, img);
                                imgurl = imgStr;
                            } else {
                                if (goodsListBean.getGoodsSpecImage() != null) {
                                    GlideUtil.setImgUrl(activity, goodsListBean.getGoodsSpecImage().getImgUrl(), img);
                                    imgurl = goodsListBean.getGoodsSpecImage().getImgUrl();
                                }
                            }
                            tv_xuan.setText("");
                            tv_ku.setText(APP.getContext().getString(R.string.str_order_inventory_num) + getGoodsStock + APP.getContext().getString(R.string.str_adapter_jian));
                        }
                        if (mHandler != null) {
                            String s = tv_xuan.getText().toString();
                            Message msg2 = new Message();
                            msg2.what = 50;
                            msg2.obj = s;
                            mHandler.sendMessage(msg2);
                        }

                    }
                    textView.setBackgroundResource(isSelect ? R.drawable.spectification_label_shape_red : R.drawable.spectification_label_shape);
                    if (isSelect) {
                        // The chosen spec position is also stored in preferences under "twoIndex".
                        LKPrefUtil.putInt("twoIndex", index);
                    }
                }
            });
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Both rows must be selected before the quantity can grow.
                    if (labels.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (labels2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_plxuanzeguige));
                        return;
                    }
                    // Stops the quantity at the chosen spec's stock. Greater-or-equal is checked,
                    // so if number is already above the stock, for example after switching to a
                    // smaller spec, it does not rise further.
                    if (number >= Integer.parseInt(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_nokucun));
                        return;
                    }
                    number = number + 1;
                    // Message 53 carries the new quantity as an Integer.
                    if (mHandler != null) {
                        Message msg2 = new Message();
                        msg2.what = 53;
                        msg2.obj = number;
                        mHandler.sendMessage(msg2);
                    }
                    tv_num.setText(number + "");
                }
            });
            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Quantity never drops below 1; tapping minus at 1 only shows a toast.
                    if (number == 1) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_lastone));
                        return;
                    }
                    number = number - 1;
                    if (mHandler != null) {
                        Message msg2 = new Message();
                        msg2.what = 53;
                        msg2.obj = number;
                        mHandler.sendMessage(msg2);
                    }
                    tv_num.setText(number + "");

                }
            });
            //立即购买
            buy.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View arg0) {
                    // Stock is checked first, against datalist[tindex].goodsList[index]; before
                    // any selection both indexes are 0, so group 0's first spec is the one
                    // checked.
                    if (Integer.valueOf(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock()) == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.nohaveguige));
                        return;
                    }
                    if (labels.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (labels2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_choose_specification));
                        return;
                    }

                    // The payload carries the current quantity and the spec's price, image, id,
                    // name, description and seller; no goods name is set on this path.
                    ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean goodsListBean = datalist.get(tindex).getGoodsList().get(index);
                    InputGoods inputGoods = new InputGoods();
                    inputGoods.setNumber(number);
                    inputGoods.setPrice(goodsListBean.getGoodsSpecPrice());
                    inputGoods.setGoodsImage(goodsListBean.getGoodsSpecImage() == null ? null : goodsListBean.getGoodsSpecImage().getImgUrl());
                    inputGoods.setGoodsSpeId(goodsListBean.getId());
                    inputGoods.setGoodsSpeName(goodsListBean.getGoodsSpecName());
                    inputGoods.setGoodsSpecDesc(goodsListBean.getGoodsSpecDesc());
                    inputGoods.setSellerId(goodsListBean.getSellerId());
                    // The dialog closes right after the callback returns.
                    callback.buy(inputGoods);
                    dialog.dismiss();
                }
            });
            // Rush-buy button, shown when type and buyType are both 2; it runs the same checks as
            // buy, and its payload also carries the group's goods name.
            qiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (Integer.valueOf(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock()) == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.nohaveguige));
                        return;
                    }
                    if (labels.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (labels2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_choose_specification));
                        return;
                    }
                    ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean goodsListBean = datalist.get(tindex).getGoodsList().get(index);
                    InputGoods inputGoods = new InputGoods();
                    inputGoods.setNumber(number);
                    inputGoods.setPrice(goodsListBean.getGoodsSpecPrice());
                    inputGoods.setGoodsImage(goodsListBean.getGoodsSpecImage() == null ? null : goodsListBean.getGoodsSpecImage().getImgUrl());
                    inputGoods.setGoodsName(datalist.get(tindex).getGoodsName());
                    inputGoods.setGoodsSpeId(goodsListBean.getId());
                    inputGoods.setGoodsSpeName(goodsListBean.getGoodsSpecName());
                    inputGoods.setGoodsSpecDesc(goodsListBean.getGoodsSpecDesc());
                    inputGoods.setSellerId(goodsListBean.getSellerId());
                    callback.buy(inputGoods);
                    dialog.dismiss();
                }
            });
            //加入购物车
            cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (Integer.valueOf(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock()) == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.nohaveguige));
                        return;
                    }
                    if (labels.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_xuanname));
                        return;
                    }
                    if (labels2.getSelectLabels().size() == 0) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_gda_choose_specification));
                        return;
                    }
                    ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean goodsListBean = datalist.get(tindex).getGoodsList().get(index);
                    // Only the spec id and the quantity as a decimal string, e.g. "3", are passed
                    // on.
                    callback.joinCart(goodsListBean.getId(), "" + number);
                    dialog.dismiss();
                }
            });
            // Tapping the picture opens the full-screen viewer on imgurl alone at position 0 and
            // closes the sheet; with no image loaded the list holds a single null.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> newlist = new ArrayList<>();
                    newlist.add(imgurl);
                    Intent intent = new Intent(activity, LookPicActivity2.class);
                    intent.putExtra("picUrl", (ArrayList) newlist);
                    intent.putExtra("position", 0);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
        // The sheet spans the full screen width and 80% of its height, e.g. 1600 px on a 2000 px
        // screen; the int cast truncates any fraction.
        int screenWidth2 = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // setContentView above gives the view its layout params, so this must run after it.
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.width = screenWidth2;
        para.height = (int) (screenHeight * 0.8);
        view.setLayoutParams(para);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window at the bottom with the sheet animation; a touch outside the sheet
        // closes it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Registers the receiver of buy and cart actions; the click handlers call it without a null
     * check, so it must be set before those buttons are used.
     */
    public void setcallback(Callback callback2) {
        this.callback = callback2;
    }

    /**
     * Builds the cart/order payload for datalist[tindex].goodsList[index] with the current
     * quantity. Callers must pass indexes valid for that list; a spec with no image gets a null
     * goods image.
     */
    private InputGoods getInputGoodsObj(int tindex, int index) {
        ProductDetailGoodsInfo.ObjBean.StoreGoodsSpecInfosBean.GoodsListBean goodsListBean = datalist.get(tindex).getGoodsList().get(index);
        InputGoods inputGoods = new InputGoods();
        inputGoods.setNumber(number);
        inputGoods.setPrice(goodsListBean.getGoodsSpecPrice());
        inputGoods.setGoodsImage(goodsListBean.getGoodsSpecImage() == null ? null : goodsListBean.getGoodsSpecImage().getImgUrl());
        inputGoods.setGoodsName(datalist.get(tindex).getGoodsName());
        inputGoods.setGoodsSpeId(goodsListBean.getId());
        inputGoods.setGoodsSpeName(goodsListBean.getGoodsSpecName());
        inputGoods.setGoodsSpecDesc(goodsListBean.getGoodsSpecDesc());
        inputGoods.setSellerId(goodsListBean.getSellerId());
        // Unlike the payloads built in the click handlers, this one also carries the spec's stock
        // string.
        inputGoods.setGoodsSpecStock(datalist.get(tindex).getGoodsList().get(index).getGoodsSpecStock());
        return inputGoods;
    }


    /**
     * Receives the sheet's result: buy gets the full order payload, joinCart the spec id and the
     * quantity as a string.
     */
    public interface Callback {
        void buy(InputGoods inputGoods);

        void joinCart(String specId, String number);
    }
}
