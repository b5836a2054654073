/*
 * Gives a list-based view one spec row per Guige: name and description, a price prefixed with ¥,
 * the stock, and an optional image. Each row's stock button shows only after settype(1), and
 * tapping it reports the row position to the GuiGe callback. Rows are recycled, so every bind
 * resets the button's visibility and listener.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shops.mode.Guige;
import com.video.whotok.util.GlideUtil;

import java.util.List;

/** Spec rows of a goods item; with type 1 (listed goods) each row offers a stock change. */
public class GuigeAdapter extends BaseAdapter {
    private List<Guige> list;
    private Context context;
    /**
     * Defaults to 0, which hides the stock buttons. settype does not refresh rows that are already
     * shown.
     */
    private int type;
    private GuiGe onguige;

    public GuigeAdapter(List<Guige> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void settype(int type) {
        this.type = type;
    }

    public void setonguige(GuiGe onguige) {
        this.onguige = onguige;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Reuses the passed-in view when there is one, and every field is overwritten below.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.item_goods_guige, parent, false);
        Guige g = list.get(position);
        ((TextView) view.findViewById(R.id.tv_igg_name)).setText(g.getGoodsSpecName() + "  " + g.getGoodsSpecDesc());
        ((TextView) view.findViewById(R.id.tv_igg_price)).setText("¥" + g.getGoodsSpecPrice());
        ((TextView) view.findViewById(R.id.tv_igg_stock)).setText(g.getGoodsSpecStock());
        // The spec image is loaded only when the spec carries an image object.
        if (g.getGoodsSpecImage() != null) GlideUtil.setImgUrl(context, g.getGoodsSpecImage().getImgUrl(), (ImageView) view.findViewById(R.id.iv_igg_img));
        View kucun = view.findViewById(R.id.tv_igg_kucun);
        // Visibility is set on every bind, so a recycled row never keeps another row's state.
        kucun.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        kucun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the row's index in list; with no callback set, the tap does nothing.
                if (onguige != null) onguige.guige(position);
            }
        });
        return view;
    }

    public interface GuiGe {
        void guige(int position);
    }
}
