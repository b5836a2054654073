/*
 * Shows a form dialog for adding or editing one product spec: two labelled text fields, a sale
 * price, an original price drawn with strike-through, a stock count and an image. In add mode
 * (type 0) the fields start empty; with any other type they are filled from the passed Guige.
 * Saving runs a fixed chain of checks. Each check shows a toast and stops at the first failure.
 * When all pass, the dialog builds a new Guige, hands it with type and index to the Guigeback
 * listener, and closes. The image URL comes from the edited spec or from setimg(String), while
 * taps on the image are only forwarded to the listener.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.shops.mode.Guige;
import com.video.whotok.util.GlideUtil;

public class AddGuiGeDialog extends CustomDialog implements View.OnClickListener {

    private TextView goodsname, guige, price, kucun, yuanprice;
    private ImageView img;
    /**
     * Mode flag: 0 means adding a new spec, and any other value means editing chuanguige.
     */
    private int type = 0;
    /**
     * Image URL that must be non-empty for save to succeed; it is filled from chuanguige in edit
     * mode or by setimg(String).
     */
    private String guigeimg;
    private Context context;
    private Guigeback guigeback;
    /**
     * Position handed back unchanged to the listener's add and del; it stays 0 with constructors
     * that don't take it.
     */
    private int index;
    /**
     * Spec being edited; initView reads it whenever type is not 0, so edit mode needs a
     * constructor that passes it.
     */
    private Guige chuanguige;
    /**
     * Labels for the first two fields; they also complete the "please fill in" toasts for those
     * fields.
     */
    private String onestr, twostr;

    public AddGuiGeDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        initView();
    }

    public AddGuiGeDialog(Context context, int type, int index, Guige chuanguige) {
        super(context);
        this.context = context;
        this.type = type;
        this.index = index;
        this.chuanguige = chuanguige;
        initView();
    }

    public AddGuiGeDialog(Context context, int type, int index, Guige chuanguige, String onestr, String twostr) {
        super(context);
        this.context = context;
        this.type = type;
        this.index = index;
        this.chuanguige = chuanguige;
        this.onestr = onestr;
        this.twostr = twostr;
        initView();
    }

    public AddGuiGeDialog(Context context, int type, String onestr, String twostr) {
        super(context);
        this.context = context;
        this.type = type;
        this.onestr = onestr;
        this.twostr = twostr;
        initView();
    }

    /**
     * Stores the URL and loads it into the preview at once; save reads the stored value, so a URL
     * set here is what the new Guige carries.
     */
    public void setimg(String s) {
        guigeimg = s;
        GlideUtil.setImgUrl(context, guigeimg, img);
    }

    /**
     * Button and image taps call this listener directly, so it must be set before the dialog is
     * shown.
     */
    public void setonguige(Guigeback guigeback) {
        this.guigeback = guigeback;
    }

    /**
     * Runs at the end of each constructor, after the fields it reads (type, chuanguige, onestr,
     * twostr) have been assigned.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_guige, null);
        TextView baocun = (TextView) view.findViewById(R.id.baocun);
        TextView del = (TextView) view.findViewById(R.id.del);
        TextView one = (TextView) view.findViewById(R.id.one);
        TextView two = (TextView) view.findViewById(R.id.two);
        // Each label is the caller's string followed by a full-width colon.
        one.setText(onestr + "\uff1a");
        two.setText(twostr + "\uff1a");
        img = (ImageView) view.findViewById(R.id.img);
        goodsname = (TextView) view.findViewById(R.id.name);
        TextView title = (TextView) view.findViewById(R.id.title);
        guige = (TextView) view.findViewById(R.id.guige);
        price = (TextView) view.findViewById(R.id.price);
        kucun = (TextView) view.findViewById(R.id.kucun);
        yuanprice = (TextView) view.findViewById(R.id.yuanprice);


        kucun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops one leading zero when more digits follow, so "05" becomes "5", while a
                // lone "0" stays. Editing the Editable here triggers the watcher again, so "007"
                // is reduced step by step to "7".
                if (s.length() > 1 && s.charAt(0) == '0') {
                    s.delete(0, 1);
                }
            }
        });

        yuanprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An original price is drawn struck through as soon as it has text. Clearing it
                // resets the paint flags to 0, which removes the strike-through along with any
                // other flags the paint had.
                if (TextUtils.isEmpty(s)) {
                    yuanprice.getPaint().setFlags(0);
                    yuanprice.invalidate();
                } else {
                    yuanprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        // Add mode relabels the delete button as cancel; edit mode shows it and copies every field
        // of chuanguige, including its image URL, into the form.
        if (type == 0) {
            title.setText(APP.getContext().getString(R.string.add));
            del.setText(APP.getContext().getString(R.string.str_mga_cancel));
        } else {
            del.setVisibility(View.VISIBLE);
            title.setText(APP.getContext().getString(R.string.ayd_bj));
            goodsname.setText(chuanguige.getGoodsSpecName());
            guige.setText(chuanguige.getGoodsSpecDesc());
            price.setText(chuanguige.getGoodsSpecPrice());
            kucun.setText(chuanguige.getGoodsSpecStock());
            yuanprice.setText(chuanguige.getOriginalPrice());
            guigeimg = chuanguige.getGoodsSpecImage().getImgUrl();
            GlideUtil.setImgUrl(context, guigeimg, img);
        }
        del.setOnClickListener(this);
        baocun.setOnClickListener(this);
        img.setOnClickListener(this);
        setContentView(view);

        // Width is the screen width in pixels minus 200, so 1080 becomes 880. This runs after
        // setContentView, which gives the inflated view its layout params.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in this order and stop at the first failure: name, spec text, original
            // price (present, at least 1, at most 99999), sale price (the same three), original
            // price strictly above sale price, stock (present, at least 1, at most 99999), then
            // image.
            case R.id.baocun:
                String goodsnames = goodsname.getText().toString();
                String guiges = guige.getText().toString();
                String prices = price.getText().toString().trim();
                String kucuns = kucun.getText().toString().trim();
                String yuanprices = yuanprice.getText().toString().trim();
                if (TextUtils.isEmpty(goodsnames)) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_qtxi) + onestr, Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(guiges)) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_qtxi) + twostr, Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(yuanprices)) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_tianyuanjia), Toast.LENGTH_LONG).show();
                    return;
                }
                // Input that is not a number, such as "." or "-", counts as 0 and is rejected as
                // below 1.
                if (parsePriceOrZero(yuanprices) < 1) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_yuanxiaoyu1), Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only when parsePriceOrZero parsed the text above, so this parse sees a
                // valid number.
                if (Double.parseDouble(yuanprices) > 99999) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_yuandayu9), Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(prices)) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_guigejia), Toast.LENGTH_LONG).show();
                    return;
                }
                if (parsePriceOrZero(prices) < 1) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_xiaoyu1), Toast.LENGTH_LONG).show();
                    return;
                }
                if (Double.parseDouble(prices) > 99999) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_dayu9), Toast.LENGTH_LONG).show();
                    return;
                }
                // The original price must be strictly higher: 100 against 80 passes, while 80
                // against 80 is rejected.
                if (Double.parseDouble(yuanprices) <= Double.parseDouble(prices)) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_xiandayuan), Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(kucuns)) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_guikucun), Toast.LENGTH_LONG).show();
                    return;
                }
                if (Double.parseDouble(kucuns) < 1) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_kuxiaoyu1), Toast.LENGTH_LONG).show();
                    return;
                }
                if (Integer.parseInt(kucuns) > 99999) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_kudayu9), Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(guigeimg)) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_guiimg), Toast.LENGTH_LONG).show();
                    return;
                }
                // Prices and stock are stored as the trimmed strings the user typed; income and
                // the image's height, order and width are left as empty strings.
                Guige guige = new Guige();
                guige.setGoodsSpecName(goodsnames);
                guige.setGoodsSpecDesc(guiges);
                guige.setGoodsSpecPrice(prices);
                guige.setGoodsSpecStock(kucuns);
                guige.setOriginalPrice(yuanprices);
                guige.setGoodsIncome("");
                Guige.GoodsSpecImageBean goodsSpecImageBean = new Guige.GoodsSpecImageBean();
                goodsSpecImageBean.setHeight("");
                goodsSpecImageBean.setImgOrder("");
                goodsSpecImageBean.setImgUrl(guigeimg);
                goodsSpecImageBean.setWidth("");
                guige.setGoodsSpecImage(goodsSpecImageBean);
                // For an edit the listener gets the caller's index back; for an add the index is 0
                // unless a constructor set it.
                guigeback.add(guige, type, index);
                dismiss();
                break;
            case R.id.del:
                // In add mode this button is cancel and only closes the dialog; in edit mode it
                // first asks the listener to delete the spec at index.
                if (type != 0) {
                    guigeback.del(index);
                }
                dismiss();
                break;
            case R.id.img:
                // Only notifies the listener; the dialog stays open, and setimg(String) can then
                // supply the new URL.
                guigeback.setimg();
                break;

        }
    }

    /**
     * Turns text that Double cannot parse, such as "-", into 0 instead of an exception, so the "at
     * least 1" checks reject it with their own toast.
     */
    private double parsePriceOrZero(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Callbacks the host implements: add receives a validated spec, del receives the index of the
     * edited spec, and setimg is called on each tap on the image.
     */
    public interface Guigeback {
        void add(Guige sou, int type, int index);

        void del(int index);

        void setimg();
    }
}
