/*
 * Fills a confirmation screen from an activity draft kept in SharedPreferences, then uploads the
 * draft's pictures and submits it as an order. initView reads the preferences and the "category"
 * and "activeList" extras, then getDataFromSp builds activeBean/objBean, fills the text views and
 * adds up the total in sum. The next button works only with the agreement box ticked; it starts
 * the picture upload, whose success callback attaches photo records to objBean and calls
 * payRelease. The presenter answers through success, which opens PaymentActivity with the order
 * number and the total, or through error, which shows a toast.
 */
package com.video.whotok.help.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.AppManager;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.adapter.ActiveDetailPicAdapter;
import com.video.whotok.help.adapter.ArtistAdapter;
import com.video.whotok.help.bean.ActiveBean;
import com.video.whotok.help.bean.ActiveResultBean;
import com.video.whotok.help.impl.ReleaseActivePresentImpl;
import com.video.whotok.help.present.ReleaseActiveView;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.ArithUtil;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FileUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.GridDividerItemDecoration;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReleaseActiveActivity extends BaseActivity implements ReleaseActiveView {

    @BindView(R.id.tv_title_name)
    TextView titleName;
    @BindView(R.id.tv_active_end_time)
    LinearLayout endTimeLL;//报名时间
    @BindView(R.id.tv_distance)
    TextView distance;//距离
    @BindView(R.id.tv_sign_up_count)
    TextView signUpCount;//报名数
    @BindView(R.id.tv_active_name)
    TextView activeName;//活动名字
    @BindView(R.id.tv_time)
    TextView time;//时间
    @BindView(R.id.tv_active_des)
    TextView desTv;//活动简介
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//报名结束时间
    @BindView(R.id.tv_address)
    TextView addressTv;//地点
    @BindView(R.id.tv_price_set_top)
    TextView setTopPrice;//置顶价格
    @BindView(R.id.ly_totop)
    LinearLayout ly_totop;//置顶布局
    @BindView(R.id.tv_set_top_sum)
    TextView setTopSum;//置顶价格总额
    @BindView(R.id.tv_set_top_day)
    TextView setTopTime;//置顶时间
    @BindView(R.id.tv_total)
    TextView totalMoney;//总金额
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_rv)
    RecyclerView imgRv;
    @BindView(R.id.price_range)
    TextView price_range;
    @BindView(R.id.cb_select)
    CheckBox cb_select;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;

    private SharedPreferences sp;
    private List<SysDictBean> category;
    private List<ActiveBean.ObjBean.ActivityPersonnelBean> activeList;
    private Set<String> picPath;
    private List<String> strings;
    /**
     * Static, and set to the newest instance in initView, so it keeps that instance referenced
     * until another instance replaces it.
     */
    public static Activity activity;
    private ActiveBean activeBean;
    private ActiveBean.ObjBean objBean;
    private LoadingDialog loadingDialog;
    /**
     * Starts at 0 and getDataFromSp only adds to it, so the total is right only if that method
     * runs once per instance.
     */
    private double sum;//总金额（包括置顶费）
    /**
     * Holds each personnel entry's price string; getDataFromSp sorts it to show the lowest and
     * highest price.
     */
    private List<String> prices = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        activity = this;
        AppManager.getAppManager().addActivity(this);
        // Set before anything else, so the caller receives result code 1 however this screen ends,
        // including the back button.
        setResult(1, new Intent());
        sp = getSharedPreferences(Constant.ACTIVE_DATA, Context.MODE_PRIVATE);
        // The default is null, so the copy into strings below needs the draft to have stored a
        // "picPath" set.
        picPath = sp.getStringSet("picPath", null);
        // Both extras must be present, because getDataFromSp loops over them without null checks.
        category = (List<SysDictBean>) getIntent().getSerializableExtra("category");
        activeList = (List<ActiveBean.ObjBean.ActivityPersonnelBean>) getIntent().getSerializableExtra("activeList");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ArtistAdapter(this, activeList));
        // A list copy of the stored set; the grid adapter and the upload both use this order.
        strings = new ArrayList<>(picPath);
        imgRv.setLayoutManager(new GridLayoutManager(this, 3));
        imgRv.addItemDecoration(new GridDividerItemDecoration(10, getResources().getColor(R.color.white)));
        imgRv.setAdapter(new ActiveDetailPicAdapter(this, strings));
        // Must run after sp, category and activeList are set, since it reads all three.
        getDataFromSp();
        distance.setVisibility(View.GONE);
        signUpCount.setVisibility(View.GONE);
        titleName.setText(APP.getContext().getString(R.string.release_active));
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_active;
    }


    @OnClick({R.id.cb_select, R.id.iv_back, R.id.iv_next, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_next:
                // Submits only when the agreement box is ticked. A click on cb_select itself
                // matches no case, and the box keeps its own checked state.
                if (cb_select.isChecked()) {
                    upLoadPic2Aliyun();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_activity_agree_xy));
                }
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent(this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCOL_RELEASE);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the request from the stored draft and fills the display from the same keys. The start
     * and end times get ":00" appended, while the sign-up end time is sent as stored.
     */
    private void getDataFromSp() {
        activeBean = new ActiveBean();
        activeBean.setDeviceId(DeviceUtils.getDeviceId());
        activeBean.setToken(AccountUtils.getToken());
        activeBean.setPage(1);
        activeBean.setMsg("");
        activeBean.setRow("");
        objBean = new ActiveBean.ObjBean();
        objBean.setUserId(AccountUtils.getUerId());
        objBean.setMechanismType(sp.getString("mechanismType", "0"));
        objBean.setMechanismId(sp.getString("organization", ""));
        objBean.setTitle(sp.getString("activeTitle", ""));
        objBean.setIllustrate(sp.getString("activeIntroduce", ""));
        objBean.setStartTimeStr(sp.getString("startTime", "") + ":00");
        objBean.setEndTimeStr(sp.getString("endTime", "") + ":00");
        objBean.setSingupEndTimeStr(sp.getString("registerTime", ""));
        objBean.setAddress(sp.getString("address", ""));
        objBean.setActivityPhoneNum(sp.getString("phoneNumber", ""));
        objBean.setActivityRelease(sp.getString("mechanismTypeName", ""));
        objBean.setLatitude(sp.getString("latitude", ""));
        objBean.setLongitude(sp.getString("longitude", ""));
        objBean.setAreaId(sp.getString("adCode", ""));
        activeBean.setObj(objBean);
        ActiveBean.ObjBean.LayTopBean layTopBean = new ActiveBean.ObjBean.LayTopBean();
        layTopBean.setIndividual(sp.getString("individual", ""));//置顶天数
        layTopBean.setPrice(sp.getString("topPrice", ""));//置顶价格
        layTopBean.setTopToDateStr(sp.getString("topToDateStr", ""));//置顶结束时间
        // The top-placement block is attached only when its end date is stored, even though its
        // price and day count are read either way.
        if (!(sp.getString("topToDateStr", "")).isEmpty()) {
            objBean.setLayTop(layTopBean);
        }

        List<ActiveBean.ObjBean.ActivityPersonnelBean> activityPersonnelBeans = new ArrayList<>();
        for (int i = 0; i < activeList.size(); i++) {
            ActiveBean.ObjBean.ActivityPersonnelBean activityPersonnelBean = new ActiveBean.ObjBean.ActivityPersonnelBean();
            // Maps the shown artist label to the dictionary value. If no label matches, the type
            // stays unset; if several match, the last one wins.
            for (int j = 0; j < category.size(); j++) {
                if (activeList.get(i).getArtistType().equals(category.get(j).getLabel())) {
                    activityPersonnelBean.setArtistType(category.get(j).getValue());
                }
            }
            activityPersonnelBean.setValuationType(getPriceMode(activeList.get(i).getValuationType()));//价格模式
            activityPersonnelBean.setPrice(activeList.get(i).getPrice());//每单位（天/时因价格模式定）的价格
            activityPersonnelBean.setTimelong(activeList.get(i).getTimelong());//多少天/时
            activityPersonnelBean.setPeopleNumber(activeList.get(i).getPeopleNumber());//多少人
            prices.add(activeList.get(i).getPrice());
            activityPersonnelBeans.add(activityPersonnelBean);
            // Each entry costs price × timelong × peopleNumber. For example, price 50, timelong 3
            // and 2 people add 300 to sum.
            Double price = ArithUtil.mulStrToDouble(2, activityPersonnelBean.getPrice(), activityPersonnelBean.getTimelong(), activityPersonnelBean.getPeopleNumber());
            sum = sum + price;
        }
        String topPrice = sp.getString("topPrice", "");
        DecimalFormat df = new DecimalFormat("0.00");
        // With no top price the top-placement layout is hidden. Otherwise the fee is added, so 300
        // plus a top price of "20" gives a sum of 320, shown as "320.00".
        if (topPrice.isEmpty()) {
            ly_totop.setVisibility(View.GONE);
            setTopPrice.setText("");
            setTopSum.setText("");
        } else {
            double topFee = Double.parseDouble(topPrice);
            sum = sum + topFee;
            setTopPrice.setText(df.format(topFee) + APP.getContext().getString(R.string.str_pea_money_dw));
            setTopSum.setText(df.format(topFee) + APP.getContext().getString(R.string.str_pea_money_dw));
        }
        // Uses the same two-decimal format as totalMoney and the "money" extra in success, so all
        // three show the same amount.
        objBean.setCountCon(df.format(sum));//总金额（包括置顶费）
        objBean.setActivityPersonnel(activityPersonnelBeans);
        activeName.setText(sp.getString("activeTitle", ""));
        time.setText(sp.getString("startTime", "0") + APP.getContext().getString(R.string.str_raa_other_to) + sp.getString("endTime", ""));
        tv_end_time.setText(sp.getString("registerTime", ""));
        desTv.setText(sp.getString("activeIntroduce", ""));
        addressTv.setText(sp.getString("address", ""));
        // The prices are Strings, so this sorts them by their numeric value and then takes the first
        // and last as the shown range.
        Collections.sort(prices, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
            }
        });
        // Needs at least one personnel entry, because get(0) is used on the sorted list. For
        // prices "80", "50" and "120", the range shows "50~120". The equality test compares
        // strings, so "50" and "50.0" still show as a range.
        String small = prices.get(0);
        String big = prices.get(prices.size() - 1);
        if (TextUtils.equals(small, big)) {
            price_range.setText(APP.getContext().getString(R.string.str_all_money) + small);
        } else {
            price_range.setText(APP.getContext().getString(R.string.str_all_money) + small + "~" + big);
        }
        if (sp.getString("individual", "").isEmpty()) {
            setTopTime.setText("");
        } else {
            setTopTime.setText(sp.getString("individual", "") + APP.getContext().getString(R.string.str_raa_day));//置顶天数
        }
        totalMoney.setText(df.format(sum) + APP.getContext().getString(R.string.str_pea_money_dw));//总金额（包括置顶费）
    }

    private void payRelease() {
        // Sends the whole activeBean as JSON. objBean is reached through it, so the photos set by
        // the upload callback are included.
        new ReleaseActivePresentImpl(this).loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.objectToJson(activeBean)), this);//提交订单
    }

    @Override
    public void success(ActiveResultBean activeResultBean) {
        // Takes the amount from sum again rather than from countCon, in the same format. It also
        // writes the static Constant.ACTIVITY_ID and PAY_WHERE before opening the payment screen.
        DecimalFormat df = new DecimalFormat("0.00");
        Intent intent = new Intent(ReleaseActiveActivity.this, PaymentActivity.class);
        intent.putExtra("number", activeResultBean.getOrderNumber());
        Constant.ACTIVITY_ID = activeResultBean.getActivityId();
        intent.putExtra("money", df.format(sum));
        intent.putExtra("body", "help-activity");
        intent.putExtra("subject", APP.getContext().getString(R.string.str_raa_help_activity_fb));
        Constant.PAY_WHERE = 1;
        startActivity(intent);
    }

    @Override
    public void error(String info) {
        ToastUtils.showShort(APP.getContext().getString(R.string.str_raa_issue_fail));
    }

    /**
     * Uploads a copy of strings under the "active/" prefix. The loading dialog is shown first and
     * closed in the success callback, which then goes on to submit.
     */
    public void upLoadPic2Aliyun() {
        List<String> pics = new ArrayList<>();
        pics.addAll(strings);
        final PhotoUploadUtils util = new PhotoUploadUtils();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        util.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // Each uploaded path becomes one photo record, with the name taken by
                // FileUtils.getFileName and the path itself as the URL.
                List<String> successPath = util.getSuccessPath();
                List<ActiveBean.ObjBean.JsonPhotosBean> jsonPhotosBeans = new ArrayList<>();
                for (String successPa : successPath) {
                    ActiveBean.ObjBean.JsonPhotosBean jsonPhotosBean = new ActiveBean.ObjBean.JsonPhotosBean();
                    File file = new File(successPa);//转化成文件
                    jsonPhotosBean.setPhotoName(FileUtils.getFileName(successPa));
                    jsonPhotosBean.setPhotoUrl(successPa);
                    jsonPhotosBeans.add(jsonPhotosBean);
                }
                objBean.setJsonPhotos(jsonPhotosBeans);
                // Called only after the photos are on objBean, so the request carries them.
                payRelease();
            }
        });
        util.uploadFilesVideo("active/", pics);
    }

    /**
     * Turns the shown price mode into the value the request uses. Anything other than the day or
     * hour label gives an empty string.
     */
    private String getPriceMode(String content) {
        if (Constant.PEOPLE_DAY.equals(content)) {
            return Constant.PRICE_MODE_DAY;
        } else if (Constant.PEOPLE_HOUR.equals(content)) {
            return Constant.PRICE_MODE_HOUR;
        } else {
            return "";
        }
    }

}
