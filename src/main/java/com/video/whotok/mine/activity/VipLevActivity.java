/*
 * Shows a grid of VIP level entries. initView fills mlist with nine default Live objects and gives
 * the list, with this activity, to VipLevAdapter, which it then sets on the NoscorGridview. The
 * other bound views are not changed here.
 */
package com.video.whotok.mine.activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.mode.Live;
import com.video.whotok.live.weight.NoscorGridview;
import com.video.whotok.mine.adapter.VipLevAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipLevActivity extends BaseActivity{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img)
    TextView img;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.startvip)
    TextView startvip;
    @BindView(R.id.customProgressBar)
    ProgressBar customProgressBar;
    @BindView(R.id.endvip)
    TextView endvip;
    @BindView(R.id.list)
    NoscorGridview list;
    private List<Live> mlist = new ArrayList<>();
    private VipLevAdapter adapter;
    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_lev;
    }

    @Override
    protected void initView() {
        // The loop runs for i from 0 to 8, adding nine default-constructed entries; each call adds
        // to mlist, which starts empty.
        for (int i = 0; i <9; i++) {
            mlist.add(new Live());
        }
        adapter = new VipLevAdapter(mlist, VipLevActivity.this);
        list.setAdapter(adapter);
    }
}
