/*
 * Binds recharge options from a list of ListBean items into item_alie_recharge rows through
 * BaseQuickAdapter, which calls convert once for each row it shows. Each row shows a price and an
 * amount. Its colours follow the item's selected flag, so changing that flag and refreshing the
 * adapter restyles the row.
 */
package com.video.whotok.live.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.R;
import com.video.whotok.live.mode.AlieRechargeBean;
import com.video.whotok.util.Utils;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<AlieRechargeBean.ListBean, BaseViewHolder> {

    /**
     * These four view fields hold only the views of the row bound most recently. Each convert call
     * overwrites them, so they carry no state for any particular row.
     */
    private LinearLayout layout;
    private TextView textView;

    private TextView tvNumber;
    private TextView tvName;

    public RechargeAdapter(@Nullable List<AlieRechargeBean.ListBean> data) {
        super(R.layout.item_alie_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlieRechargeBean.ListBean item) {
        // A null item returns before any view is touched, so the row keeps whatever it showed when
        // it was last bound.
        if (item == null)return;
        layout = helper.getView(R.id.ll_layout);

        textView = (TextView) helper.getView(R.id.tv_price);
        tvNumber = helper.getView(R.id.tv_number);
        tvName = helper.getView(R.id.tv_name);

        textView.setText(mContext.getString(R.string.str_all_money) + Utils.formatDouble(item.getPrimeCost()));
        tvNumber.setText(item.getPeas());
        // Both branches set the background and both text colours, because a recycled row may
        // arrive styled for the other state; the price label gets the same background either way.
        if(item.isSelected()){
            layout.setBackground(mContext.getResources().getDrawable(R.mipmap.buy_bg_select));
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_alie_recharge_fous_red));
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            layout.setBackground(mContext.getResources().getDrawable(R.mipmap.buy_bg_nomal));
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_alie_recharge_fous_red));
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue_3d75bd));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.blue_3d75bd));
        }

    }
}
