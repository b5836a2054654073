/*
 * Binds settlement records (Record.ObjBean) into rows of a BaseQuickAdapter list, showing a
 * settlement number, an amount and a block that depends on the status. convert reads
 * getSettlementStatus to pick the status text, its colour, and which of the description, time and
 * failure-reason views are visible, then wires a row click to the Record callback. setonitemclick
 * must be called before any row is tapped, because the click handler calls the stored Record
 * directly.
 */
package com.video.whotok.shops.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.R;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<com.video.whotok.shops.bean.Record.ObjBean, BaseViewHolder> {
    /**
     * These fields hold the views of whichever row was bound last, and each convert call
     * overwrites them, so they serve only as scratch within that call.
     */
    private TextView number, destype, time, type, money,shibai;
    private LinearLayout all;
    /**
     * Record here is the nested callback interface, not the bean class with the same simple name,
     * which is why the bean is written with its full name.
     */
    private Record record;
    private Context context;

    public void setonitemclick(Record record) {
        this.record = record;
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface Record {
        void click(com.video.whotok.shops.bean.Record.ObjBean bena);
    }

    public RecordAdapter(@Nullable List<com.video.whotok.shops.bean.Record.ObjBean> data, Context context) {
        // BaseQuickAdapter inflates item_record_shops for every row, and the annotation allows a
        // null list.
        super(R.layout.item_record_shops, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, com.video.whotok.shops.bean.Record.ObjBean itembean) {
        // A null item leaves the row as it was last bound, listener included.
        if (itembean == null) {
            return;
        }
        number = helper.getView(R.id.num);
        destype = helper.getView(R.id.destype);
        time = helper.getView(R.id.time);
        type = helper.getView(R.id.type);
        money = helper.getView(R.id.money);
        all = helper.getView(R.id.all);
        shibai=helper.getView(R.id.shibai);
        // The number line is the l_bianhao string followed by the settlement number, and the
        // amount is the value followed by the str_pea_money_dw unit string.
        number.setText(mContext.getResources().getString(R.string.l_bianhao) + itembean.getSettlementNum());
        money.setText(itembean.getMoney() + mContext.getResources().getString(R.string.str_pea_money_dw));
        // Status 0 shows the in-progress text with the description visible and no time. Status 1
        // shows the completed text with the update time. Status 2 shows the failure text, the
        // update time and the reason line. Any other value changes none of these views, so a
        // recycled row keeps the previous item's status display.
        switch (itembean.getSettlementStatus()) {
            case 0:
                type.setText(mContext.getResources().getString(R.string.ayd_clz)+"");
                destype.setVisibility(View.VISIBLE);
                time.setVisibility(View.GONE);
                // Strings come from BaseQuickAdapter's mContext, while colours come from the
                // context passed to the constructor.
                type.setTextColor(context.getResources().getColor(R.color.juse));
                destype.setTextColor(context.getResources().getColor(R.color.juse));
                shibai.setVisibility(View.GONE);
                break;
            case 1:
                type.setText(mContext.getResources().getString(R.string.str_oda_already_complete)+"");
                destype.setVisibility(View.GONE);
                time.setVisibility(View.VISIBLE);
                time.setText(itembean.getUpdateTime());
                type.setTextColor(context.getResources().getColor(R.color.lvse));
                shibai.setVisibility(View.GONE);
                break;
            case 2:
                type.setText(mContext.getResources().getString(R.string.l_shenheshibai)+"");
                destype.setVisibility(View.GONE);
                time.setVisibility(View.VISIBLE);
                time.setText(itembean.getUpdateTime());
                type.setTextColor(context.getResources().getColor(R.color.color_ED5151));
                shibai.setVisibility(View.VISIBLE);
                // The reason line is the l_whyshibai prefix followed by getNoPassReason.
                shibai.setText(mContext.getResources().getString(R.string.l_whyshibai)+itembean.getNoPassReason());
                break;
        }

        // A new listener is set on each bind so that it captures this row's itembean, replacing
        // the listener left by the item this recycled row showed before.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record.click(itembean);
            }
        });
    }
}
