package com.video.whotok.im.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.RedenvelopesAdapter;
import com.video.whotok.im.mode.Qiangbao;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's red envelope record, in two tabs: lucky-draw envelopes (pinshouqi) and ordinary ones
 * (putong).
 */
public class RecordActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivLeft;
    TextView tvCenter;
    TextView zongmoney;
    ImageView img;
    TextView nickname;
    RecyclerView rev;
    TextView xianPin;
    LinearLayout pinshouqi;
    TextView xianPu;
    LinearLayout putong;
    SmartRefreshLayout refreshLayout;
    RecyclerView rev1;

    private final List<Qiangbao.ListBean> luckyList = new ArrayList<>();
    private final List<Qiangbao.ListBean> normalList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        tvCenter.setText(APP.getContext().getString(R.string.str_record_title));
        nickname.setText(AccountUtils.getUserNickName());
        GlideUtil.setImgUrl(this, AccountUtils.getUserPhotoNet(), R.mipmap.head_icon, img);
        rev.setLayoutManager(new LinearLayoutManager(this));
        rev.setAdapter(new RedenvelopesAdapter(this, luckyList));
        rev1.setLayoutManager(new LinearLayoutManager(this));
        rev1.setAdapter(new RedenvelopesAdapter(this, normalList));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        showTab(true);
    }

    @Override
    protected void initListener() {
        ivLeft.setOnClickListener(this);
        pinshouqi.setOnClickListener(this);
        putong.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == ivLeft) {
            finish();
        } else {
            showTab(v == pinshouqi);
        }
    }

    private void showTab(boolean lucky) {
        xianPin.setVisibility(lucky ? View.VISIBLE : View.INVISIBLE);
        xianPu.setVisibility(lucky ? View.INVISIBLE : View.VISIBLE);
        rev.setVisibility(lucky ? View.VISIBLE : View.GONE);
        rev1.setVisibility(lucky ? View.GONE : View.VISIBLE);
    }
}
