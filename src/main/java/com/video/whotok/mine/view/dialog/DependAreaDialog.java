/*
 * Shows a bottom-sheet picker where the user chooses a province and then a city, both loaded from
 * the server, and passes the choice back through the caller's Handler. showDialog resets the
 * header and both lists, then requests provinces. Tapping a province puts its name in the first
 * header tab, reveals the second tab and requests that province's cities. Tapping a city fills the
 * second tab and stores its district number in cityCode. OK only proceeds once cityCode is
 * non-empty; it then posts message 100 with the combined text and closes, while the two header
 * tabs switch which list is visible.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.mine.adapter.DependingCityAdapter;
import com.video.whotok.mine.adapter.DependingProvinceAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.DependCityObj;
import com.video.whotok.mine.model.DependShengObj;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 常驻 地区 弹框
 */
public class DependAreaDialog implements View.OnClickListener, DependingProvinceAdapter.OnItemProvinceClickListener, DependingCityAdapter.OnItemCityClickListener {

    /**
     * Built once in initDialog and reused on every show; the views below belong to its content
     * layout.
     */
    private Dialog dialog;

    TextView tvLdaOneName, tvLdaTwoName;
    TextView tvLdaOneLine, tvLdaTwoLine;
    TextView tvLdaOK;

    LinearLayout llLdaOne, llLdaTwo;

    RecyclerView rvLdaProvince, rvLdaCity;

    private Activity activity;
    private Handler mHandler;

    /**
     * Handed to provinceAdapter in the constructor, so it is cleared and refilled in place and
     * never reassigned, keeping the adapter on the same list.
     */
    private List<DependShengObj.DependProvinceObj> provinceList;
    /**
     * Shared with cityAdapter in the same way as provinceList.
     */
    private List<DependCityObj.DependCityBean> cityList;

    private DependingProvinceAdapter provinceAdapter;
    private DependingCityAdapter cityAdapter;

    /**
     * District number of the chosen city. It is empty until a city is tapped and is reset on each
     * show and each province tap, so OK is refused until a city of the current province is picked.
     */
    private String cityCode;


    /**
     * Lists and adapters are created before initDialog because initDialog attaches the adapters to
     * their RecyclerViews.
     */
    public DependAreaDialog(Activity activity, Handler mHandler) {
        this.activity = activity;
        this.mHandler = mHandler;

        this.provinceList = new ArrayList<>();
        this.cityList = new ArrayList<>();
        this.provinceAdapter = new DependingProvinceAdapter(activity, provinceList);
        this.cityAdapter = new DependingCityAdapter(activity, cityList);

        this.provinceAdapter.setOnItemProvinceClickListener(this);
        this.cityAdapter.setOnItemCityClickListener(this);

        initDialog();
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        // Only the constructor calls initDialog, so this branch always creates the dialog.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_area, null);
        dialog.setContentView(view);

        tvLdaOneName = view.findViewById(R.id.tv_lda_oneName);
        tvLdaOneLine = view.findViewById(R.id.tv_lda_oneLine);

        llLdaOne = view.findViewById(R.id.ll_lda_one);

        tvLdaTwoName = view.findViewById(R.id.tv_lda_twoName);
        tvLdaTwoLine = view.findViewById(R.id.tv_lda_twoLine);

        llLdaTwo = view.findViewById(R.id.ll_lda_two);

        tvLdaOK = view.findViewById(R.id.tv_lda_OK);

        rvLdaProvince = view.findViewById(R.id.rv_lda_province);
        rvLdaCity = view.findViewById(R.id.rv_lda_city);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLdaProvince.setLayoutManager(linearLayoutManager);
        rvLdaProvince.setAdapter(provinceAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvLdaCity.setLayoutManager(linearLayoutManager2);
        rvLdaCity.setAdapter(cityAdapter);

        tvLdaOK.setOnClickListener(this);

        llLdaOne.setOnClickListener(this);
        llLdaTwo.setOnClickListener(this);

        // The view is inflated with a null parent, so it only has layout params once
        // setContentView has attached it; this read must follow that call.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        // The width spans the full screen and the height is fixed at 445dp.
        layoutParams.height = LKScreenUtil.dp2px(445);
        view.setLayoutParams(layoutParams);

        //获取dialog对应Window并设置从底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 弹出Dialog
     */
    public void showDialog() {
        // Skipped while already showing, so an open picker is not reset under the user.
        if (dialog != null && !dialog.isShowing()) {

            tvLdaOneName.setText(APP.getContext().getString(R.string.str_aaa_please_choose));
            // Clearing the code makes OK refuse until a new city is picked in this session.
            cityCode = "";

            llLdaTwo.setVisibility(View.GONE);

            provinceList.clear();
            provinceAdapter.notifyDataSetChanged();
            cityList.clear();
            cityAdapter.notifyDataSetChanged();

            rvLdaProvince.setVisibility(View.VISIBLE);
            rvLdaCity.setVisibility(View.GONE);

            // The request is asynchronous, so the dialog opens with an empty province list that
            // fills in getArea's onSuccess.
            getArea(); //获取数据列表

            dialog.show();
        }
    }

    public boolean isShowDialog() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Going back to the province tab drops the loaded cities; a new province tap loads
            // them again.
            case R.id.ll_lda_one:
                cityList.clear();
                cityAdapter.notifyDataSetChanged();

                llLdaTwo.setVisibility(View.GONE);

                rvLdaProvince.setVisibility(View.VISIBLE);
                rvLdaCity.setVisibility(View.GONE);

                tvLdaOneLine.setVisibility(View.VISIBLE);
                break;
            // Shows the city list already loaded for the chosen province, without another request.
            case R.id.ll_lda_two:
                rvLdaProvince.setVisibility(View.GONE);
                rvLdaCity.setVisibility(View.VISIBLE);

                tvLdaOneLine.setVisibility(View.GONE);
                tvLdaTwoLine.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_lda_OK:
                if (!TextUtils.isEmpty(cityCode)) {
                    // For example, header texts "A" and "B" with cityCode "C" give "A  B#C", so
                    // the receiver can split the code off at '#'.
                    String areaName = tvLdaOneName.getText().toString() + "  " + tvLdaTwoName.getText().toString() + "#" + cityCode;
                    Message msg = new Message();
                    // Message code 100 is how the Handler recognises an area result.
                    msg.what = 100;
                    msg.obj = areaName;
                    if (mHandler != null) {
                        mHandler.sendMessage(msg);
                    }
                    dismissDialog();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_ova_choose_cs));
                }
                break;
        }
    }

    /**
     * 获取省列表
     */
    private void getArea() {
        // The body is the common request data from RequestUtil, sent as JSON.
        Map<String, Object> map = new HashMap<>();
        map = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).queryByProvince(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DependShengObj>(activity) {
            @Override
            public void onSuccess(DependShengObj baseResp) {
                // The list is cleared before the state check, and only a state of "200" with a
                // non-null list fills it.
                provinceList.clear();
                if (baseResp != null && "200".equals(baseResp.getState())) {
                    List<DependShengObj.DependProvinceObj> objList = baseResp.getList();
                    if (objList != null) {
                        provinceList.addAll(objList);
                        provinceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure only a toast is shown, and the province list is not touched.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取城市列表
     */
    private void getCityArea(String number) {
        // number is the province's district number, passed from onItemProvinceClick.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        map.put("number", number);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).queryCityByProvince(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<DependCityObj>(activity) {
            @Override
            public void onSuccess(DependCityObj baseResp) {
                // The view switches to the city list only on success; after a failure the province
                // list stays in view.
                rvLdaProvince.setVisibility(View.GONE);
                rvLdaCity.setVisibility(View.VISIBLE);

                cityList.clear();
                if (baseResp != null && "200".equals(baseResp.getState())) {
                    List<DependCityObj.DependCityBean> objList = baseResp.getList();
                    if (objList != null) {
                        cityList.addAll(objList);
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onItemProvinceClick(View view, int pos) {
        // A new province invalidates any city chosen before.
        cityCode = "";

        // pos indexes provinceList, which the adapter displays.
        DependShengObj.DependProvinceObj obj = provinceList.get(pos);
        if (obj != null) {
            tvLdaOneLine.setVisibility(View.GONE);

            llLdaTwo.setVisibility(View.VISIBLE);

            tvLdaTwoLine.setVisibility(View.VISIBLE);
            tvLdaTwoName.setText(APP.getContext().getString(R.string.str_aaa_please_choose));

            tvLdaOneName.setText(obj.getDistrictName());

            // The header shows the province at once, while the cities arrive later through
            // getCityArea's callback.
            getCityArea(obj.getDistrictNumber());
        }

    }

    @Override
    public void onItemCityClick(View view, int pos) {
        // pos indexes cityList, the list shown by cityAdapter.
        DependCityObj.DependCityBean bean = cityList.get(pos);
        if (bean != null) {
            llLdaTwo.setVisibility(View.VISIBLE);
            tvLdaTwoName.setText(bean.getDistrictName());

            // Recording the number is what makes OK accept the selection.
            cityCode = bean.getDistrictNumber();
        }
    }
}
