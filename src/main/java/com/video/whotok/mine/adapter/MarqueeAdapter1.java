/*
 * Shows each string of a list in the tv_profit_name view of the scroll_textview_five1 layout
 * through BaseQuickAdapter.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.R;

import java.util.List;

public class MarqueeAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public MarqueeAdapter1(@Nullable List<String> data) {
        super(R.layout.scroll_textview_five1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String content) {
        // Null strings are skipped, leaving whatever text the reused row last showed.
        if (content == null) return;
        holder.setText(R.id.tv_profit_name, content);
    }
}
