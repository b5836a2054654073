/*
 * Shows the consumption records screen as a titled vertical list whose adapter starts from an
 * empty list, with load-more turned off and any click routed here closing the screen.
 */
package com.video.whotok.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.ConsumeListAdapter;
import com.video.whotok.mine.model.ConsumeList;

import java.util.ArrayList;

/**
 * The user's consumption records.
 */
public class ConsumeListActivity extends BaseActivity {
    ImageView iv_left;
    TextView tv_center;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_list;
    }

    @Override
    protected void initView() {
        tv_center.setText(R.string.str_consume_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ConsumeListAdapter(this, new ArrayList<ConsumeList.ListBean>()));
        // Only load-more is switched off; the layout's pull-to-refresh setting is left as it is.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Every view routed here finishes the activity, whatever its id.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
