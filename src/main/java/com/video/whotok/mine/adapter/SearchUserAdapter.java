/*
 * Fills each search-result user row through BaseQuickAdapter, which inflates item_serrch_user and
 * calls convert once per ListBean. The row shows nickname, ID, fan count and avatar, plus a follow
 * button whose text, background and text colour depend on getIsAttention. Clicks on view_user and
 * tv_thumb are registered as child clicks, so the owner handles them through the base adapter's
 * child click listener.
 */
package com.video.whotok.mine.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.bean.respond.SearchUserModel;
import com.video.whotok.util.GlideUtil;

/**
 * 搜索适配器
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserModel.ListBean, BaseViewHolder> {
    private Activity mactivity;

    public SearchUserAdapter(Activity activity) {
        super(R.layout.item_serrch_user);
        mactivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserModel.ListBean item) {
        helper.setText(R.id.tv_team_name, item.getNickname());
        helper.setText(R.id.tv_team_id,"ID: "+item.getUserNo());
        helper.setText(R.id.tv_hqf_num,  APP.getContext().getString(R.string.str_adapter_hqf) + item.getNumberFans() );
        // Zero picks the follow style with white text; any other value picks the followed style
        // with color_ED5151 text.
        if (item.getIsAttention()==0){
            helper.setText(R.id.tv_thumb, APP.getContext().getString(R.string.str_gma_gz));
            helper.setBackgroundRes(R.id.tv_thumb, R.drawable.bg_search_gz_new);
            helper.setTextColor(R.id.tv_thumb, mactivity.getResources().getColor(R.color.white));
        }else {
            helper.setText(R.id.tv_thumb, APP.getContext().getString(R.string.str_gma_already_gz));
            helper.setBackgroundRes(R.id.tv_thumb, R.drawable.bg_search_ngz_new);
            helper.setTextColor(R.id.tv_thumb, mactivity.getResources().getColor(R.color.color_ED5151));
        }
        GlideUtil.setUserImgUrl(APP.getContext(),item.getPhoto(),(ImageView) helper.getView(R.id.iv_user));
        helper.addOnClickListener(R.id.view_user);
        helper.addOnClickListener(R.id.tv_thumb);
    }

}
