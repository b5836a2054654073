/*
 * Shows the result of one red-envelope grab. initView reads the envelope and group ids from the
 * launching Intent, attaches mlist to the list view, and calls getqiang once. getqiang posts those
 * ids with the current user's id and fills the header and list from the reply. The avatar, sender
 * line and received and remaining counts come from the reply's other object, while the title shows
 * the current user's own nickname. The left header view closes the screen; the right one opens
 * RecordActivity.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.RedenvelopesAdapter;
import com.video.whotok.im.mode.Qiangbao;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedenvelopesDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_right)
    TextView ivRight;
    @BindView(R.id.zongmoney)
    TextView zongmoney;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.gongxifacai)
    TextView gongxifacai;
    @BindView(R.id.rev)
    RecyclerView rev;
    private RedenvelopesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redenvelopes_detail;
    }

    /**
     * mlist is the adapter's backing list, so rows appear by appending to it and notifying the
     * adapter.
     */
    private List<Qiangbao.ListBean> mlist = new ArrayList<>();
    private String hongbaoid, groupid;


    @Override
    protected void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //红包记录
                Intent intent = new Intent(RedenvelopesDetailActivity.this, RecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        // Both ids are read as string extras; if the launcher omits one, that key is sent with a
        // null value.
        hongbaoid = getIntent().getStringExtra("hongbaoid");
        groupid = getIntent().getStringExtra("groupid");
        // STATUS_BAR_VISIBLE is 0, so this clears any system UI flags the window had set.
        getWindow().getDecorView().setSystemUiVisibility(View.STATUS_BAR_VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rev.setLayoutManager(manager);
        adapter = new RedenvelopesAdapter(this, mlist);
        rev.setAdapter(adapter);
        //获取抢红包信息
        getqiang();

    }


    //获取抢红包信息
    private void getqiang() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", hongbaoid);
        map.put("groupId", groupid);
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        // The wrapped map is serialized to JSON and posted as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).
                getApiService(MineServiceApi.class).newRobGroupRed(body);
        HttpManager.get().<String>subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String body) {
                Gson gson = new Gson();
                Qiangbao bean = gson.fromJson(body, Qiangbao.class);
                // Only a "200" status fills the screen; any other status leaves the views as laid
                // out.
                if (bean.getStatus().equals("200")) {
                    tvCenter.setText(AccountUtils.getUserNickName());
                    // peas is the amount received. 0 shows the empty-envelope text; otherwise the
                    // number is followed by the unit text, so 12 shows as "12" plus that suffix.
                    if (bean.getPeas() == 0) {
                        zongmoney.setText(APP.getContext().getString(R.string.str_rda_yh_red_empty));
                    } else {
                        zongmoney.setText(bean.getPeas() + APP.getContext().getString(R.string.str_gda_huo_dou));
                    }
                    // The sender's greeting is used when the reply has one; otherwise the default
                    // text resource is used.
                    if (bean.getOther() != null && !TextUtils.isEmpty(bean.getOther().getPeasContent())) {
                        gongxifacai.setText(bean.getOther().getPeasContent());
                    } else {
                        gongxifacai.setText(APP.getContext().getString(R.string.str_rda_gx_fc));
                    }
                    if (bean.getOther() != null) {
                    GlideUtil.setImgUrl(RedenvelopesDetailActivity.this, bean.getOther().getPhoto(), img);
                    nickname.setText(bean.getOther().getNickName() + APP.getContext().getString(R.string.str_rda_de_red_bao));
                    // The line reads received/total, then the remaining count. With redReceive 3,
                    // redSum 10 and redSurplus 40, it shows the label, "3/10", two spaces, the
                    // remaining label, "40" and the unit text.
                    content.setText(APP.getContext().getString(R.string.str_rda_yi_ling_qu) + bean.getOther().getRedReceive() + "/" +
                            bean.getOther().getRedSum() + "  " + APP.getContext().getString(R.string.str_rda_sy) +
                            bean.getOther().getRedSurplus() + APP.getContext().getString(R.string.str_rda_ge_huo_dou));
                    }
                    // Rows are appended without clearing, and getqiang runs only once, from
                    // initView.
                    mlist.addAll(bean.getList());
                    adapter.notifyDataSetChanged();

                }
                // This runs after every parsed reply, the 200 case included, so the server's msg
                // always reaches the toast helper.
                ToastUtils.showErrorCode(bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // On a request failure only the message is shown; the views keep their layout
                // defaults.
                ToastUtils.showShort(msg);
            }
        });
    }

}
