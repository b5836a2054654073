package com.video.whotok.shops;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shops.adapter.RecordAdapter;
import com.video.whotok.shops.bean.Record;

import java.util.ArrayList;
import java.util.List;

/** Settlement records of the shop ("shopsId"); a row opens its detail. */
public class RecordActivity extends BaseActivity {
    private final List<Record.ObjBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_record;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_asr_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecordAdapter adapter = new RecordAdapter(list, this);
        adapter.setonitemclick(new RecordAdapter.Record() {
            @Override
            public void click(Record.ObjBean bean) {
                Intent intent = new Intent(RecordActivity.this, RecordDetailActivity.class);
                intent.putExtra("jine", bean.getMoney());
                intent.putExtra("bianhao", bean.getSettlementNum());
                intent.putExtra("time", bean.getUpdateTime());
                intent.putExtra("from", bean.getSettlementStatus() == 2 ? "shibai" : "chengong");
                intent.putExtra("why", bean.getNoPassReason());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
