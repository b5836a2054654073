/*
 * Lets the user pick one of three visibility options and returns the pick to the calling screen.
 * initView reads the current choice from "chooseType" (default 1), builds entries with types 1, 2
 * and 3, marks the matching one selected, and shows them in a vertical list. Tapping an entry
 * selects it alone, refreshes the list, and 100 ms later finishes with result code 100 and that
 * entry's type under "chooseType". The back button finishes without setting a result.
 */
package com.video.whotok.video.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.video.adapter.VisualRangeAdapter;
import com.video.whotok.video.bean.VisualRangeObj;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：可见范围设置页
 */
public class VisualRangeActivity extends BaseActivity {

    @BindView(R.id.rv_avr_recyclerView)
    RecyclerView rvAvrRecyclerView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Built in initView; initListener registers the item click listener only if the adapter
     * already exists.
     */
    private VisualRangeAdapter adapter;

    private List<VisualRangeObj> mList;

    private int type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_visible_range;
    }

    @Override
    protected void initView() {
        tvTitleName.setText(APP.getContext().getString(R.string.ayd_szkj));

        // A value outside 1 to 3 leaves no entry selected; chooseType 3 marks only the third
        // entry.
        type = getIntent().getIntExtra("chooseType", 1);

        mList = new ArrayList<>();

        VisualRangeObj obj1 = new VisualRangeObj();
        obj1.setMsgStr(APP.getContext().getString(R.string.l_allcan));
        obj1.setType(1);
        if (type == 1) {
            obj1.setRangeSelect(true);
        } else {
            obj1.setRangeSelect(false);
        }
        mList.add(obj1);

        VisualRangeObj obj2 = new VisualRangeObj();
        obj2.setMsgStr(APP.getContext().getString(R.string.l_jinhaoyou));
        obj2.setType(2);
        if (type == 2) {
            obj2.setRangeSelect(true);
        } else {
            obj2.setRangeSelect(false);
        }
        mList.add(obj2);

        VisualRangeObj obj3 = new VisualRangeObj();
        obj3.setMsgStr(APP.getContext().getString(R.string.l_jinzii));
        obj3.setType(3);
        if (type == 3) {
            obj3.setRangeSelect(true);
        } else {
            obj3.setRangeSelect(false);
        }
        mList.add(obj3);

        adapter = new VisualRangeAdapter(this, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAvrRecyclerView.setLayoutManager(linearLayoutManager);
        rvAvrRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        if (adapter != null) {
            adapter.setOnItemClickListener((v, pos) -> {
                // Single selection: tapping position 1 leaves the flags as false, true, false.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == pos) {
                        mList.get(pos).setRangeSelect(true);
                    } else {
                        mList.get(i).setRangeSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Finishing is delayed 100 ms after the refresh. The caller reads the chosen type
                // from "chooseType" with result code 100.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("chooseType", mList.get(pos).getType());
                        setResult(100, intent);
                        finish();
                    }
                }, 100);
            });
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        // This path calls no setResult, so the caller receives the activity's default canceled
        // result.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
