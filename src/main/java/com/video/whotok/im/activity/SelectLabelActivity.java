/*
 * Shows a list of SysDict entries in a RecyclerView and returns the user's choice to the caller
 * through setResult. The int extra "flag" (default 0) picks the mode. Modes 1 and 2 load entries
 * from the server by dictionary type. Modes 3 and 5 build two fixed entries locally and mode 4
 * builds three, each with one entry preselected. initView fills the list and wires the
 * SelectLabelAdapter, getTypeData refills that same list when the server answers, and doSelect,
 * run from the confirm button, reads the adapter's selection and finishes; with any other flag the
 * list stays empty and confirming does nothing.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.util.GsonUtil;
import com.tencent.qcloud.uikit.util.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.adapter.SelectLabelAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.SysDict;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description: 选择标签
 */
public class SelectLabelActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Mode taken from the launching intent. It decides the title, the data source, single or
     * multiple picking, and which extra key and result code doSelect returns.
     */
    private int flag;
    /**
     * Backing list handed to the adapter. getTypeData clears and refills this same instance
     * instead of replacing it, then calls notifyDataSetChanged.
     */
    private List<SysDict.SysDictBean> list = new ArrayList();
    /**
     * Page number sent with every dictionary request. Nothing here changes it, so page 1 is the
     * only page requested.
     */
    private int page = 1;
    private SelectLabelAdapter adapter;
    public String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_lebel;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A missing extra yields 0, which matches no case below and leaves the list empty.
        flag = getIntent().getIntExtra("flag", 0);
        iv_left.setVisibility(View.VISIBLE);
        switch (flag) {
            case 1:
                tv_center.setText(APP.getContext().getString(R.string.str_sba_choose_classify));
                // The adapter for the server modes is created further down, after this request is
                // issued, with the list still empty until onSuccess refills it.
                getTypeData("group_type");
                break;
            case 2:
                tv_center.setText(APP.getContext().getString(R.string.str_sba_choose_label));
                getTypeData("group_label");
                break;
            case 3:
                tv_center.setText(APP.getContext().getString(R.string.str_sba_choose_group_gui_mo));
                SysDict.SysDictBean bean = new SysDict.SysDictBean();
                bean.setLabel(APP.getContext().getString(R.string.str_cga_normal_group));
                // Each value is returned to the caller inside the bean. Here the two rows carry
                // "0" and "1", and index 0 is preselected.
                bean.setValue("0");
                SysDict.SysDictBean bean1 = new SysDict.SysDictBean();
                bean1.setLabel(APP.getContext().getString(R.string.str_cga_thousands_of_people));
                bean1.setValue("1");
                list.add(bean);
                list.add(bean1);
                adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
                recyclerView.setAdapter(adapter);
                adapter.setMultiplePick(false);
                adapter.setSelection(0);
                break;
            case 4:
                tv_center.setText(APP.getContext().getString(R.string.str_sba_set_enter_operation));
                SysDict.SysDictBean bean2 = new SysDict.SysDictBean();
                bean2.setLabel(APP.getContext().getString(R.string.str_gda_no_audit));
                bean2.setValue("1");
                SysDict.SysDictBean bean3 = new SysDict.SysDictBean();
                bean3.setLabel(APP.getContext().getString(R.string.str_gda_need_audit));
                bean3.setValue("2");
                SysDict.SysDictBean bean4 = new SysDict.SysDictBean();
                bean4.setLabel(APP.getContext().getString(R.string.str_gda_forbid_add_group));
                bean4.setValue("3");
                list.add(bean2);
                list.add(bean3);
                list.add(bean4);
                adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
                recyclerView.setAdapter(adapter);
                adapter.setMultiplePick(false);
                // Index 1 preselects the second of the three rows, the one with value "2".
                adapter.setSelection(1);
                break;
            case 5:
                tv_center.setText(APP.getContext().getString(R.string.str_vote_type));
                SysDict.SysDictBean bean5 = new SysDict.SysDictBean();
                bean5.setLabel(APP.getContext().getString(R.string.str_vote_single_choose));
                bean5.setValue("1");
                SysDict.SysDictBean bean6 = new SysDict.SysDictBean();
                bean6.setLabel(APP.getContext().getString(R.string.str_vote_multi_choose));
                bean6.setValue("2");
                list.add(bean5);
                list.add(bean6);
                adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
                recyclerView.setAdapter(adapter);
                adapter.setMultiplePick(false);
                // Index 1 preselects the second row, value "2".
                adapter.setSelection(1);
                break;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Modes 3 to 5 have already built an adapter above, so only modes 1 and 2 and unknown
        // flags create it here.
        if (adapter == null) {
            adapter = new SelectLabelAdapter(SelectLabelActivity.this, list, recyclerView);
        }
        recyclerView.setAdapter(adapter);

        // The server-loaded modes set their picking style here. Mode 1 is single choice with row 0
        // preselected. Mode 2 allows several picks, capped at three later by doSelect.
        switch (flag) {
            case 1:
                adapter.setMultiplePick(false);
                adapter.setSelection(0);
                break;
            case 2:
                adapter.setMultiplePick(true);
                break;
        }
        adapter.setOnSelectListener(new SelectLabelAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
            }
        });
    }

    /**
     * Posts a JSON body, built by RequestUtil from the type key and page, to the dictionary
     * endpoint on Constant.baseUrl. On state "200" it replaces the list contents and redraws; any
     * other state is ignored, and a failure shows its message as a toast.
     */
    private void getTypeData(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new RequestUtil(mContext).getRequestData(map, page)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ImServiceApi.class).getDataList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<SysDict>() {


            @Override
            public void onSuccess(SysDict info) {
                String res = info.getState();
                switch (res) {
                    case "200":
                        list.clear();
                        list.addAll(info.getSysDict());
                        adapter.notifyDataSetChanged();

                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Reads the adapter's current pick for the active flag, puts it in the result intent under a
     * mode-specific key and finishes. If nothing is picked, a toast asks for a choice and the
     * screen stays open. Result codes differ: 3 for mode 3, 5 for mode 5, and 1 for modes 1, 2 and
     * 4, so a caller can tell modes 1 and 4 apart only by the extra key ("label" or "option").
     */
    private void doSelect() {
        switch (flag) {
            case 1:
                SysDict.SysDictBean selectTypeBean = adapter.getSingleSelected();
                if (selectTypeBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("label", selectTypeBean);
                    setResult(1, intent);
                    finish();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sba_choose_group_classify));
                }
                break;
            case 2:
                // This local shadows the field. An empty selection passes the check, so mode 2 can
                // return zero labels; with four picks, 4 <= 3 is false and the warning toast shows
                // instead.
                ArrayList<SysDict.SysDictBean> list = adapter.getMultiSelected();
                if (list.size() <= 3) {
                    Intent intent = new Intent();
                    // The whole ArrayList is passed as a single extra under "selectList".
                    intent.putExtra("selectList", list);
                    setResult(1, intent);
                    finish();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sba_choose_max_label));
                }
                break;
            case 3:
                SysDict.SysDictBean scale = adapter.getSingleSelected();
                if (scale != null) {
                    Intent intent = new Intent();
                    intent.putExtra("scale", scale);
                    setResult(3, intent);
                    finish();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_choose_group_chat_scale));
                }
                break;
            case 4:
                SysDict.SysDictBean option = adapter.getSingleSelected();
                if (option != null) {
                    Intent intent = new Intent();
                    intent.putExtra("option", option);
                    setResult(1, intent);
                    finish();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_sba_choose_enter_operation));
                }
                break;
            case 5:
                SysDict.SysDictBean voteType = adapter.getSingleSelected();
                if (voteType != null) {
                    Intent intent = new Intent();
                    intent.putExtra("voteType", voteType);
                    setResult(5, intent);
                    finish();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_vote_choose_type));
                }
                break;
        }


    }


    /**
     * The back arrow closes without setting a result. The confirm button delegates to doSelect.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_left, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_sure:
                doSelect();
                break;
        }
    }


}
