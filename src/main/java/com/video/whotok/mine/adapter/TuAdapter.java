/*
 * Fills each item_tudi row with a user's nickname, prefixed user number, photo, level text, a
 * badge shown only for qualifying VIP users, a formatted creation time and a phone number. Null
 * items are skipped.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.mine.model.bean.TuModel;
import com.video.whotok.util.DataUtils;
import com.video.whotok.util.GlideUtil;

import java.util.List;

public class TuAdapter extends BaseQuickAdapter<TuModel.ListBean, BaseViewHolder> {
    public TuAdapter(@Nullable List<TuModel.ListBean> data) {
        super(R.layout.item_tudi, data);

    }
    /**
     * These fields are reassigned on every convert call, so they only refer to the row currently
     * being bound.
     */
    private ImageView imageView;
    private TextView tvVip;
    private TextView duanwei;
    private TextView tvphone;
    @Override
    protected void convert(BaseViewHolder helper, TuModel.ListBean item) {
        // A null item returns early, leaving whatever a recycled row last showed.
        if (item == null) {
            return;
        }
        imageView = helper.getView(R.id.iv_jibie);
        tvVip = helper.getView(R.id.tv_is_vip);
        duanwei=helper.getView(R.id.daunwei);
        tvphone = helper.getView(R.id.tv_phone);
        tvphone.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_team_name, item.getNickname());
        helper.setText(R.id.tv_team_id, APP.getContext().getString(R.string.str_adapter_user_id)+item.getUserNo());
        GlideUtil.setImgUrl(APP.getContext(), item.getPhoto(), (ImageView)helper.getView(R.id.iv_user));
        // Level text is built as prefix + level + suffix; for example, level 3 gives the prefix
        // string, then "3", then the suffix string.
        duanwei.setText(APP.getContext().getString(R.string.str_adapter_dq)+item.getUpgradeLevel()+ APP.getContext().getString(R.string.str_adapter_level));
        // The badge image appears only when isVip is "1" and nobleLevel is above 0; tvVip stays
        // hidden either way, and a null isVip throws.
        if (item.getIsVip().equals("1") && item.getNobleLevel() > 0) {
            imageView.setVisibility(View.VISIBLE);
            tvVip.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            tvVip.setVisibility(View.GONE);
        }
        //开通时间
        helper.setText(R.id.tv_time, DataUtils.getTime(item.getCreateDate()));
        helper.setText(R.id.tv_phone,item.getPhone());

    }

}
