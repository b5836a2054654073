/*
 * Shows a fixed, non-refreshing list of files that arrive as comma-separated intent extras. The
 * "filePath", "fileName" and "size" extras are split, and the pieces at the same index form one
 * Fileinfo, while "time" and "name" are shared by every entry. For example, "a.pdf,b.doc", "A,B"
 * and "100,200" give two rows: A with a.pdf and 100 bytes, and B with b.doc and 200 bytes. The
 * rows are shown through FileAdapter in a vertical RecyclerView.
 */
package com.video.whotok.im.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.FileAdapter;
import com.video.whotok.im.mode.Fileinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看用户圈子里文档列表
 */
public class UserWendangListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Override
    protected void initView() {
        mTvCenter.setText(APP.getContext().getString(R.string.twcd_im));
        List<Fileinfo> muils = new ArrayList<>();
        // The list comes only from the intent, so pull-to-refresh and load-more are both turned
        // off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        String filepath = getIntent().getStringExtra("filePath");
        String filename = getIntent().getStringExtra("fileName");
        String size = getIntent().getStringExtra("size");
        String time = getIntent().getStringExtra("time");
        String name = getIntent().getStringExtra("name");
        // If any of the three extras is empty, no adapter is set and the list stays blank; time
        // and name may be absent.
        if (!TextUtils.isEmpty(filepath) && !TextUtils.isEmpty(filename) && !TextUtils.isEmpty(size) ){
                String[] sizes = size.split(",");
                String[] files = filepath.split(",");
                String[] names = filename.split(",");
                // The loop runs over files.length, so names and sizes must have at least as many
                // items as paths.
                for (int j = 0; j < files.length; j++) {
                    Fileinfo fileinfo = new Fileinfo();
                    fileinfo.setName(names[j]);
                    fileinfo.setPath(files[j]);
                    // Each size piece must be a plain integer string, because Long.valueOf throws
                    // on anything else.
                    fileinfo.setSize(Long.valueOf(sizes[j]));
                    fileinfo.setTime(time);
                    fileinfo.setUserName(name);
                    muils.add(fileinfo);
                }
            LinearLayoutManager mManager = new LinearLayoutManager(this);
            mManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(mManager);
            FileAdapter mAdapter = new FileAdapter(UserWendangListActivity.this,muils);
            recycler.setAdapter(mAdapter);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuwen_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the generated UserWendangListActivity_ViewBinding.
        ButterKnife.bind(this);
    }
    @Override
    protected void initListener() {

    }
}
