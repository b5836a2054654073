/*
 * BaseQuickAdapter binding for item_hot_team. convert writes the team name and loads the photo
 * through GlideUtil.setUserImgUrl. The constructor takes no data, so data goes in through
 * BaseQuickAdapter's own methods.
 */
package com.video.whotok.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.HotTeamModel;
import com.video.whotok.util.GlideUtil;

/**
 * Hot teams in search: leader avatar and team name.
 */
public class HotTeamAdapter extends BaseQuickAdapter<HotTeamModel.ListBean, BaseViewHolder> {

    public HotTeamAdapter() {
        super(R.layout.item_hot_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTeamModel.ListBean item) {
        helper.setText(R.id.tv_team_name, item.getTeamName());
        // mContext is the context that BaseQuickAdapter holds.
        GlideUtil.setUserImgUrl(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_team_photo));
    }
}
