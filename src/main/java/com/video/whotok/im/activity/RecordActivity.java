/*
 * Pages through the current user's taken red envelopes and splits them into two lists, one per
 * tab. initView gives each RecyclerView an adapter over its own list, disables pull-to-refresh and
 * loads the first page. Each load-more gesture calls getRecord again, which appends the next page
 * to the shared lists and advances the page counter. Tab clicks only swap which list and underline
 * are visible, so switching tabs never sends a request.
 */
package com.video.whotok.im.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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

    /**
     * Only getRecord fills these lists, and the adapters read them through the same reference, so
     * appending and then calling notifyDataSetChanged is enough to redraw. They are never cleared,
     * so pages accumulate.
     */
    private final List<Qiangbao.ListBean> luckyList = new ArrayList<>();
    private final List<Qiangbao.ListBean> normalList = new ArrayList<>();
    /**
     * The next page to request. It starts at 1 and advances only after a status "200" reply, so a
     * failed or rejected load asks for the same page on the next load-more.
     */
    private int page = 1;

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
        // Pull-down is off, so the only way to fetch more is load-more at the bottom, which
        // requests the page after the last one that succeeded.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(r -> getRecord());
        // The lucky-draw tab is shown before the first page arrives.
        showTab(true);
        getRecord();
    }

    /** The envelopes the user took, a page at a time: each in its kind's tab (redType "1" ordinary); the total is the server's sum of them all. */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, page)));
        HttpManager.get().<String>subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryGroupRedRecord(body),
                new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String body) {
                        // The load-more footer is stopped whatever the status, so it never stays
                        // spinning.
                        refreshLayout.finishLoadMore();
                        Qiangbao bean = new Gson().fromJson(body, Qiangbao.class);
                        if (bean.getStatus().equals("200")) {
                            page++;
                            // Every item whose redType is not "1" goes to the lucky list,
                            // including a null or unknown type. For example, types "1", "2", "1"
                            // put two rows in the ordinary tab and one in the lucky tab.
                            for (Qiangbao.ListBean item : bean.getList()) {
                                ("1".equals(item.getRedType()) ? normalList : luckyList).add(item);
                            }
                            // The text is replaced, not summed, on every page, because each reply
                            // carries the overall total.
                            zongmoney.setText(bean.getPeas() + APP.getContext().getString(R.string.str_gda_huo_dou));
                            rev.getAdapter().notifyDataSetChanged();
                            rev1.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        refreshLayout.finishLoadMore();
                        ToastUtils.showShort(msg);
                    }
                });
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
            // Any other clicked view is a tab: pinshouqi selects the lucky tab and putong the
            // ordinary one.
            showTab(v == pinshouqi);
        }
    }

    private void showTab(boolean lucky) {
        // The underline uses INVISIBLE so both tab headers keep their height. The hidden list uses
        // GONE so the shown one takes the whole area.
        xianPin.setVisibility(lucky ? View.VISIBLE : View.INVISIBLE);
        xianPu.setVisibility(lucky ? View.INVISIBLE : View.VISIBLE);
        rev.setVisibility(lucky ? View.VISIBLE : View.GONE);
        rev1.setVisibility(lucky ? View.GONE : View.VISIBLE);
    }
}
