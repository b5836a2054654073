/*
 * Shows one settlement record passed in through Intent extras and lets the user save the record's
 * image to external storage. initView reads six extras once. It fills the amount, number and time
 * labels, loads the image with GlideUtil, and then switches the layout between a success look and
 * a failure look based on the "from" extra. initListener wires the back button and a download
 * button. The download handler reads the img field that initView set.
 */
package com.video.whotok.shops;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.conversation.Msg;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.util.GlideUtil;

import java.io.File;
import java.util.Random;

/**
 * 账单详情
 */
public class RecordDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.bianhao)
    TextView bianhao1;
    @BindView(R.id.finishtime)
    TextView finishtime;
    @BindView(R.id.dan)
    ImageView dan;
    @BindView(R.id.jiesuan_top)
    ImageView jiesuanTop;
    @BindView(R.id.daozhangtext)
    TextView daozhangtext;
    @BindView(R.id.shibaiyuanyin)
    TextView shibaiyuanyin;
    @BindView(R.id.xiazai)
    TextView xiazai;
    /**
     * Copied from the launching Intent in initView. A missing extra stays null, and the string
     * concatenation below then shows the text "null".
     */
    private String jine;
    private String bianhao;
    private String time;
    private String img;
    private String from;
    private String why;
    @BindView(R.id.finishtime1)
    TextView finishtime1;
    @BindView(R.id.alldan)
    LinearLayout alldan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void initView() {

        jine = getIntent().getStringExtra("jine");
        bianhao = getIntent().getStringExtra("bianhao");
        time = getIntent().getStringExtra("time");
        img = getIntent().getStringExtra("img");
        from = getIntent().getStringExtra("from");
        why = getIntent().getStringExtra("why");
        // Each label is built by concatenating a localized prefix with the raw extra, so the extra
        // is shown unformatted.
        money.setText(APP.getContext().getString(R.string.str_all_money)+" "+jine);
        bianhao1.setText(APP.getContext().getString(R.string.l_bianhao)+bianhao);
        finishtime.setText(APP.getContext().getString(R.string.l_finishtime)+time);
        // finishtime and finishtime1 get the same text. Which one the user sees depends on the
        // branch below, because finishtime1 is hidden on success and shown on failure.
        finishtime1.setText(APP.getContext().getString(R.string.l_finishtime)+time);
        GlideUtil.setImgUrl(this,img,dan);
        // Only the exact string "chengong" selects the success layout. Any other value, including
        // a different letter case, falls through to the failure layout. from must be non-null
        // here, because equals is called on it.
        if (from.equals("chengong")){
            daozhangtext.setText(APP.getContext().getString(R.string.l_daozhang));
            jiesuanTop.setBackground(getResources().getDrawable(R.mipmap.record_top));
            shibaiyuanyin.setVisibility(View.GONE);
            finishtime1.setVisibility(View.GONE);
            alldan.setVisibility(View.VISIBLE);
        }else {
            daozhangtext.setText(APP.getContext().getString(R.string.l_meidaozhang));
            jiesuanTop.setBackground(getResources().getDrawable(R.mipmap.jiesuan_shibai));
            shibaiyuanyin.setText(APP.getContext().getString(R.string.l_whyshibai)+why);
            shibaiyuanyin.setVisibility(View.VISIBLE);
            finishtime1.setVisibility(View.VISIBLE);
            alldan.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下载
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the file name from the current time in milliseconds plus a random suffix
                // from 0 to 999, under a fixed folder at the external storage root, e.g.
                // 1700000000000_42.jpg. Two saves in the same millisecond still differ unless the
                // random suffixes match.
                String baocunpath = Environment.getExternalStorageDirectory() + File.separator + "8090VV" + File.separator+  System.currentTimeMillis()+"_"+new Random().nextInt(1000) + ".jpg";
                // Downloads the img URL to that path with the IM SDK's Msg.downloadToFile. The
                // result arrives through the TIMCallBack below.
                Msg.downloadToFile(4, img, baocunpath, null, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        // Any download error only shows a toast. The error code and message are
                        // ignored.
                        Toast.makeText(RecordDetailActivity.this, APP.getContext().getString(R.string.l_baocunshibai), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess() {
                        // The media scanner broadcast asks the system to index the new jpg, so
                        // gallery apps can list it without waiting for a later scan.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(baocunpath)));
                        RecordDetailActivity.this.sendBroadcast(intent);
                        Toast.makeText(RecordDetailActivity.this, APP.getContext().getString(R.string.l_baocunchenggong), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
