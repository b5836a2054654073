/*
 * Shows three InviterListFragment pages and swaps one into R.id.framelayout when one of three
 * radio buttons is tapped, each tap also showing that tab's underline view. On start it asks
 * MineServiceApi.inviterListActiveDetail for a description. On a "200" status it stores the day,
 * week and month title/content pairs in objects and shows the day entry in the ll_detail panel.
 * Tapping that panel opens InviterListActiveDetailDialog with the stored list. The list stays
 * empty until the request succeeds. initFragment must run before qiehuan, because it sets fm and
 * fills fragments.
 */
package com.video.whotok.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.InviterListFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.InviterListActiveBean;
import com.video.whotok.mine.model.bean.InviterListActiveModifyBean;
import com.video.whotok.mine.view.dialog.InviterListActiveDetailDialog;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviterListActivity extends BaseActivity {

    @BindView(R.id.yqrph_one)
    RadioButton yqrphOne;
    @BindView(R.id.yqrph_two)
    RadioButton yqrphTwo;
    @BindView(R.id.yqrph_three)
    RadioButton yqrphThree;
    @BindView(R.id.one_line)
    TextView oneLine;
    @BindView(R.id.two_line)
    TextView twoLine;
    @BindView(R.id.three_line)
    TextView threeLine;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tv_three;

    /**
     * Holds the three fragments in tab order 0 to 2, the same indexes the radio buttons pass to
     * qiehuan.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set in initFragment; qiehuan reads it, so a call to qiehuan before initFragment would fail.
     */
    private FragmentManager fm;
    private FragmentTransaction transaction;//事务管理
    /**
     * Day, week and month entries in that order, added by a successful getDetail response and
     * handed to the detail dialog.
     */
    private ArrayList<InviterListActiveModifyBean> objects = new ArrayList<>();
    private InviterListActiveBean inviterListActiveBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inviter_list;
    }

    @Override
    protected void initView() {
        // getDetail only starts an asynchronous request, so initFragment runs and the first tab
        // appears before the detail result arrives.
        getDetail();
        initFragment();
    }

    private void getDetail() {

        HashMap<String, Object> map = new HashMap<>();
        // The body is an empty map passed through RequestUtil.getRequestData and serialized to
        // JSON with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .inviterListActiveDetail(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<InviterListActiveBean>(mActivity) {
            @Override
            public void onSuccess(InviterListActiveBean bean) {

                // A null anywhere along the bean.getObj() chain throws here and is only printed,
                // so the rest of the update is skipped.
                try {
                    // Status is compared as a string; any other value leaves objects empty and the
                    // panel untouched.
                    if (bean.getStatus().equals("200")) {
                        InviterListActiveModifyBean bean1 = new InviterListActiveModifyBean(bean.getObj().getDay().getTitle()
                                , bean.getObj().getDay().getContent());
                        InviterListActiveModifyBean bean2 = new InviterListActiveModifyBean(bean.getObj().getWeek().getTitle()
                                , bean.getObj().getWeek().getContent());
                        InviterListActiveModifyBean bean3 = new InviterListActiveModifyBean(bean.getObj().getMonth().getTitle()
                                , bean.getObj().getMonth().getContent());
                        objects.add(bean1);
                        objects.add(bean2);
                        objects.add(bean3);

                        llDetail.setVisibility(View.VISIBLE);
                        tvOne.setText(bean.getObj().getDay().getTitle());
                        String content = bean.getObj().getDay().getContent();
                        // The check is for the literal text backslash, r, backslash, n inside the
                        // string, not a real line break, and the split regex matches those same
                        // four characters. For example, content A\r\nB written as plain text
                        // splits into "A" for tvTwo and "B" for tv_three.
                        if (content.contains("\\r\\n")) {
                            String[] ss = content.split("\\\\r\\\\n");

                            // Only the first two pieces are shown; any third or later piece is
                            // dropped.
                            if (ss.length >= 2) {
                                tvTwo.setText(ss[0]);
                                tv_three.setText(ss[1]);
                            }else if (ss.length > 0 && ss.length < 2) {
                                tvTwo.setText(ss[0]);
                                tv_three.setVisibility(View.GONE);
                            }
                        } else {
                            // Without the separator the whole content goes to tvTwo and the second
                            // line is hidden.
                            tvTwo.setText(content);
                            tv_three.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * The loop index plus one becomes the "type" argument, so the fragments get "1", "2" and "3";
     * the first is then shown.
     */
    private void initFragment() {
        fm = getSupportFragmentManager();
        for (int i = 0; i < 3; i++) {
            InviterListFragment fragment = new InviterListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", (i + 1) + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        qiehuan(0);
    }


    @OnClick({R.id.iv_back, R.id.ll_detail, R.id.yqrph_one, R.id.yqrph_three, R.id.yqrph_two})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            // Each tab case checks only its own button and shows only its own underline, then
            // swaps in the fragment at the matching index (yqrph_three maps to 2).
            case R.id.yqrph_one:
                yqrphOne.setChecked(true);
                yqrphTwo.setChecked(false);
                yqrphThree.setChecked(false);
                oneLine.setVisibility(View.VISIBLE);
                twoLine.setVisibility(View.GONE);
                threeLine.setVisibility(View.GONE);
                qiehuan(0);
                break;
            case R.id.yqrph_three:
                yqrphOne.setChecked(false);
                yqrphTwo.setChecked(false);
                yqrphThree.setChecked(true);
                oneLine.setVisibility(View.GONE);
                twoLine.setVisibility(View.GONE);
                threeLine.setVisibility(View.VISIBLE);
                qiehuan(2);
                break;
            case R.id.yqrph_two:
                yqrphOne.setChecked(false);
                yqrphTwo.setChecked(true);
                yqrphThree.setChecked(false);
                oneLine.setVisibility(View.GONE);
                twoLine.setVisibility(View.VISIBLE);
                threeLine.setVisibility(View.GONE);
                qiehuan(1);
                break;
            case R.id.ll_detail:
                // The dialog receives objects as it is now, which is still empty if getDetail has
                // not succeeded.
                InviterListActiveDetailDialog dialog = new InviterListActiveDetailDialog(mContext, 1F, Gravity.CENTER, objects);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
        }
    }

    public void qiehuan(int i) {//切换
        // A new transaction is needed for each switch; replace removes whatever fragment occupies
        // R.id.framelayout, and the same instances from fragments are reused on later calls.
        transaction = fm.beginTransaction();
        transaction.replace(R.id.framelayout, fragments.get(i));
        transaction.commit();
    }

}
