/*
 * Drives a four-step shop application form: business details, identity and licence photos, bank
 * account details, then shop logo, carousel images and an optional video, ending in one JSON
 * submission. Each step is a RelativeLayout shown by setLayoutVisiable, while setViewBg and
 * setTextSize mark the step tabs, and a "next" click checks the current step before switching.
 * Photos are picked from the gallery, the camera or a multi-image selector and uploaded through
 * PhotoUploadUtils. The static CURRENT_REQUEST_CODE, set before each picker opens, routes every
 * upload result to its slot. The video goes through a VOD upload client after an upload credential
 * is fetched via STSPresentImpl, whose answer arrives in loadData; commitData then reads every
 * field and list and leaves the screen only on a "200" status.
 */
package com.video.whotok.shops;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.bean.LocationMessage;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.live.adapter.ChhiceAddressAdapter;
import com.video.whotok.live.mode.Addressjaon;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.shops.adapter.StoreApplicationAdapter;
import com.video.whotok.shops.adapter.StoreApplicationDpdbAdapter;
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.shops.bean.StoreAppliSuccessBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ChooseAddressActivity;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.impl.STSPresentImpl;
import com.video.whotok.video.present.STSView;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.JyfwPopMenu;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ID-photo adapter callbacks (deletePic, lookPic), the carousel adapter callbacks
 * (dpdblbtAddPic, dpdblbtDeletePic, dpdblbtLookPic) and STSView, whose onError and loadData
 * receive the upload-credential answer requested in getLincese.
 */
public class StoreApplicaionActivity extends BaseActivity implements StoreApplicationAdapter.Callback, StoreApplicationDpdbAdapter.OnClickCallback, STSView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_jyfw)
    LinearLayout ll_jyfw;
    /**
     * Commission percentage, read only when cb_zhichi is checked; step one accepts an integer from
     * 10 to 90, and commitData sends it as a fraction.
     */
    @BindView(R.id.ed_yongjin)
    EditText ed_yongjin;//   红包佣金
    /**
     * Shows the label picked from the business-type popup, while the matching server value is kept
     * separately in jyfwCode.
     */
    @BindView(R.id.ed_jyfw)
    TextView ed_jyfw;
    /**
     * Shop address, filled from the location picker result (REQUEST_LOCATION) and left editable
     * after that.
     */
    @BindView(R.id.ed_dpdz)
    EditText ed_dpdz;
    @BindView(R.id.ed_lxr)
    EditText ed_lxr;
    @BindView(R.id.ed_lxdh)
    EditText ed_lxdh;
    @BindView(R.id.ed_dpmc)
    EditText ed_dpmc;
    //    店铺简介
    @BindView(R.id.ed_dpjj)
    EditText ed_dpjj;
    /**
     * Horizontal list of uploaded ID photos; it is hidden while frsfzList is empty, and
     * rl_frsfz_add stays visible while fewer than two photos exist.
     */
    @BindView(R.id.frsfz_recycler)
    RecyclerView frsfz_recycler;
    @BindView(R.id.rl_frsfz_add)
    RelativeLayout rl_frsfz_add;
    @BindView(R.id.rl_xkz_add)
    RelativeLayout rl_xkz_add;
    @BindView(R.id.rl_yyzz_add)
    RelativeLayout rl_yyzz_add;
    @BindView(R.id.ed_zh)
    EditText edZh;
    /**
     * Bank branch region text, filled either by the location picker (LOCATION_CHOOSE) or by the
     * confirm button of the three-level address dialog.
     */
    @BindView(R.id.ed_zhszd)
    EditText edZhszd;
    /**
     * The four step tabs; setViewBg marks the reached ones as selected and setTextSize enlarges
     * them.
     */
    @BindView(R.id.tv_step_one)
    TextView tv_step_one;
    @BindView(R.id.tv_step_two)
    TextView tv_step_two;
    @BindView(R.id.tv_step_three)
    TextView tv_step_three;
    @BindView(R.id.tv_step_four)
    TextView tv_step_four;
    @BindView(R.id.rl_step_onelayout)
    RelativeLayout rl_step_onelayout;   //入驻 信息
    @BindView(R.id.rl_step_twolayout)
    RelativeLayout rl_step_twolayout;
    @BindView(R.id.rl_step_threelayout)
    RelativeLayout rl_step_threelayout; //开户 信息
    @BindView(R.id.rl_step_fourlayout)
    RelativeLayout rl_step_fourlayout;
    @BindView(R.id.iv_xkz)
    ImageView iv_xkz;
    @BindView(R.id.iv_sasT_choose)
    ImageView ivSasTChoose;
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BindView(R.id.rl_other_add)
    RelativeLayout rl_other_add;
    @BindView(R.id.rl_iv_xkz)
    RelativeLayout rl_iv_xkz;
    @BindView(R.id.iv_xkz_close)
    ImageView iv_xkz_close;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    @BindView(R.id.rl_iv_yyzz)
    RelativeLayout rl_iv_yyzz;
    @BindView(R.id.iv_yyzz_close)
    ImageView iv_yyzz_close;
    @BindView(R.id.rl_iv_other)
    RelativeLayout rl_iv_other;
    @BindView(R.id.iv_other_close)
    ImageView iv_other_close;
    @BindView(R.id.ed_zhm)
    EditText ed_zhm;
    @BindView(R.id.ed_sfzh)
    EditText ed_sfzh;
    @BindView(R.id.ed_yhkh)
    EditText ed_yhkh;
    @BindView(R.id.ed_khh)
    EditText ed_khh;
    @BindView(R.id.rl_dplogo_add)
    RelativeLayout rl_dplogo_add;
    @BindView(R.id.rl_iv_dplogo)
    RelativeLayout rl_iv_dplogo;
    @BindView(R.id.iv_dplogo_close)
    ImageView iv_dplogo_close;
    @BindView(R.id.rl_dpdbsp_add)
    RelativeLayout rl_dpdbsp_add;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rl_iv_dpdbsp;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView iv_dpdbsp_close;
    /**
     * Three-column grid of carousel images backed by dpdblbtList and driven by
     * StoreApplicationDpdbAdapter callbacks.
     */
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbt_recycler;
    /**
     * Submit button, disabled while commitData's request is in flight and enabled again on every
     * outcome except success.
     */
    @BindView(R.id.bt_next_four)
    TextView bt_next_four;
    /**
     * Dropdown of business types whose items come from list, which gettype fills on first use.
     */
    private JyfwPopMenu popMenu;
    private LoadingDialog loadingDialog;
    /**
     * Labels of the business types, kept in the same order as mlist so that one popup position
     * indexes both lists.
     */
    private ArrayList<String> list = new ArrayList<>();
    private List<SysDictBean> mlist = new ArrayList<>();
    /**
     * Request codes given to startActivityForResult or stored in CURRENT_REQUEST_CODE;
     * onActivityResult switches on the former and the upload callbacks switch on the latter.
     */
    private final static int REQUEST_LOCATION = 101;
    private final static int LOCATION_CHOOSE = 10;  //  选择所在地区 请求码
    private final static int REQUEST_YYZZ = 102;
    private final static int REQUEST_XKZ = 103;
    private final static int REQUEST_QTXGRZ = 104;
    private final static int REQUEST_FRSFZZFM = 105;
    private final static int REQUEST_DPLOGO = 106;
    private final static int REQUEST_DPDBLBT = 107;
    private final static int REQUEST_DPDBSP = 108;
    /**
     * Last result of the shop-address picker, replaced on each REQUEST_LOCATION result.
     */
    LocationMessage locationMessage = new LocationMessage();
    //    法人身份证 正反面
    private ArrayList<PicturesInfoBean> frsfzList = new ArrayList<>();
    //    店铺动态轮播图
    private ArrayList<PicturesInfoBean> dpdblbtList = new ArrayList<>();
    /**
     * Scratch list for single-image preview, cleared and refilled with one path before each
     * lookBigPic call.
     */
    private ArrayList<String> biPicList = new ArrayList<>();
    private StoreApplicationAdapter mAdapter;
    private StoreApplicationDpdbAdapter mDpdbAdapter;
    /**
     * Static, so every instance shares it. It is set just before the gallery, camera or
     * multi-selector opens and read when an upload finishes to decide which slot gets the image.
     */
    private static int CURRENT_REQUEST_CODE;
    private final static int mMaxPic = 2; //最大的相册图片数量
    private final static int mMaxTopPic = 5; //最顶部的大广告位 最大相册图片数量
    /**
     * Kept equal to frsfzList.size() after every add or delete; selectMorePic subtracts it from
     * mMaxPic so the picker offers only the free slots.
     */
    private int mCurrentPic = 0;     //   当前相册图片数量
    private int mCurrentTopPic = 0;  //   用于计算最顶部的大广告位图片
    private RxPermissions mPermissions;
    /**
     * Request codes handed to PhotoUtils for the gallery and the camera; both results end in the
     * single-image upLoadPic.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    /**
     * Coordinates and area code from the shop-address picker. Step one cannot be left while any of
     * the three is empty, and commitData sends them as longitude, latitude and addressNo.
     */
    private String latitude;
    private String longitude;
    private String adCode;
    /**
     * Agreement flag toggled by xy_click; submission is refused while it is false.
     */
    private boolean xyIsDown = false;
    /**
     * Each path holds Constant.IMGURL plus the uploaded file path once its upload succeeds, and
     * its close button resets it to an empty string.
     */
    private String yyzzImaPath;     //  营业执照
    private String xkzImaPath;      //  许可证
    private String qtxgrzImaPath;   //  法人其他证件
    private String dplogoImaPath;   //  店铺logo
    private String dpdbspVideoPath; //  定点动态视频
    /**
     * Set to true only by a successful VOD upload; commitData sends videoId only while it is true.
     */
    private boolean haveVideo = false;
    /**
     * Request code and permission set that hasBasePhoneAuth checks and initNavi requests.
     */
    private static final int authBaseRequestCode = 1;
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    //    下一步 flag
    private boolean onePagePass = false;
    private boolean twoPagePass = false;
    private boolean threePagePass = false;
    //    阿里云存储信息
    private VODUploadClientImpl uploader;
    /**
     * Positions picked at the province, city and district levels of the address dialog; each
     * lower-level listener indexes onelist with the positions picked above it.
     */
    private int index1, index2, index3;
    /**
     * Asset file that initJsonAddress parses into onelist.
     */
    private String fileName = "address.json";
    /**
     * Names shown by the three dialog lists; addlist2 and addlist3 are refilled from onelist on
     * each click at the level above.
     */
    private List<String> addlist1 = new ArrayList<>();
    private List<String> addlist2 = new ArrayList<>();
    private List<String> addlist3 = new ArrayList<>();
    /**
     * Province tree parsed from the asset: each province holds cities, and each city holds
     * districts.
     */
    private List<Addressjaon.TbDistrictDictBean> onelist = new ArrayList<>();
    private List<Addressjaon.TbDistrictDictBean.sendCity> twolist;
    private List<Addressjaon.TbDistrictDictBean.sendCity.CityBean> threelist;
    private Dialog dialog;
    private ChhiceAddressAdapter adapter1, adapter2, adapter3;
    /**
     * Set only when a district is clicked; the dialog's confirm button refuses to close while it
     * is empty.
     */
    private String selectAddName;
    private String provinceId;
    private String cityid;
    private String addressid;
    private String provincename;
    private String cityname;
    private String addressname;
    /**
     * Server value of the chosen business type, sent as "type" in commitData.
     */
    private String jyfwCode;
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    @BindView(R.id.xy_click)
    ImageView xy_click;
    @BindView(R.id.view_zhichi)
    View view_zhichi;
    @BindView(R.id.cb_zhichi)
    CheckBox cb_zhichi;
    @BindView(R.id.rel_yongjin)
    RelativeLayout rel_yongjin;
    @BindView(R.id.tv_textnum)
    TextView tv_textnum;
    @BindView(R.id.iv_dplogo)
    ImageView iv_dplogo;
    @BindView(R.id.iv_dpdbsp)
    ImageView iv_dpdbsp;
    @BindView(R.id.iv_other)
    ImageView iv_other;

    /**
     * A new presenter is created on each credential request in getLincese.
     */
    STSPresentImpl stsPresent;

    /**
     * Starts on step one with only the first tab highlighted. The popup's dismiss listener
     * restores full window opacity, undoing the 0.5 dim applied when the popup opens.
     */
    @Override
    protected void initView() {
        tvTitleName.setText(APP.getContext().getString(R.string.ayd_dpxx));
        setViewBg(true, false, false, false);
        setTextSize(14, 10, 10, 10);
        setLayoutVisiable(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        popMenu = new JyfwPopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // The popup takes ll_jyfw's layout width, so it lines up under the row it drops from.
        popMenu.setPopWidth(ll_jyfw.getLayoutParams().width);
        initRecyclerview();
        // The address tree is parsed once here, before any address dialog can read onelist.
        initJsonAddress();
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerview() {
        //   法人身份证
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frsfz_recycler.setLayoutManager(linearLayoutManager);
        // Both adapters get this activity as their callback, so add, delete and preview taps land
        // in the Callback and OnClickCallback methods below.
        mAdapter = new StoreApplicationAdapter(mActivity, frsfzList, this, 0);
        frsfz_recycler.setAdapter(mAdapter);
        // Nested scrolling is turned off so both lists scroll together with the outer
        // NestedScrollView.
        frsfz_recycler.setNestedScrollingEnabled(false);

//      店铺动态轮播图
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        dpdblbt_recycler.setLayoutManager(gridLayoutManager);
        mDpdbAdapter = new StoreApplicationDpdbAdapter(mActivity, dpdblbtList, this, 0);
        dpdblbt_recycler.setAdapter(mDpdbAdapter);
        dpdblbt_recycler.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化 地址json  但是得确保  json文件拿到
     */
    private void initJsonAddress() {
        // getJson returns an empty string when the asset cannot be read. The JSONObject
        // constructor then throws, the catch logs it, and onelist stays empty, so the address
        // dialog shows no provinces.
        String json = getJson(mActivity, fileName);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Expected shape: tbDistrictDict is an array of provinces with districtName,
            // districtNumber and a city array; each city has its own city array of districts
            // carrying the same two name and number keys.
            JSONArray jsonArray = jsonObject.getJSONArray("tbDistrictDict");
            for (int i = 0; i < jsonArray.length(); i++) {
                Addressjaon.TbDistrictDictBean tbDistrictDictBean = new Addressjaon.TbDistrictDictBean();
                JSONObject o = jsonArray.getJSONObject(i);
                tbDistrictDictBean.setDistrictName(o.getString("districtName"));
                tbDistrictDictBean.setDistrictNumber(o.getString("districtNumber"));
                JSONArray jsonArray2 = o.getJSONArray("city");
                // twolist and threelist are new lists for each province and each city, so every
                // bean keeps its own children even though the two fields are reused.
                twolist = new ArrayList<>();
                for (int j = 0; j < jsonArray2.length(); j++) {
                    JSONObject o1 = jsonArray2.getJSONObject(j);
                    Addressjaon.TbDistrictDictBean.sendCity sendCity = new Addressjaon.TbDistrictDictBean.sendCity();
                    sendCity.setDistrictName(o1.getString("districtName"));
                    sendCity.setDistrictNumber(o.getString("districtNumber"));

                    JSONArray jsonArray1 = o1.getJSONArray("city");
                    threelist = new ArrayList<>();
                    for (int k = 0; k < jsonArray1.length(); k++) {
                        Addressjaon.TbDistrictDictBean.sendCity.CityBean cityBean = new Addressjaon.TbDistrictDictBean.sendCity.CityBean();
                        JSONObject o2 = jsonArray1.getJSONObject(k);
                        cityBean.setDistrictName(o2.getString("districtName"));
                        cityBean.setDistrictNumber(o2.getString("districtNumber"));
                        threelist.add(cityBean);
                    }
                    sendCity.setCity(threelist);
                    twolist.add(sendCity);
                }
                tbDistrictDictBean.setCity(twolist);
                onelist.add(tbDistrictDictBean);
            }
        } catch (JSONException e) {
            // A parse error partway through leaves the provinces parsed so far in onelist.
            e.printStackTrace();
        }
    }


    /**
     * Reads an asset as UTF-8 and joins its lines with no separator, so line breaks are dropped,
     * which JSON text does not need. On IOException it returns whatever was read before the
     * failure, possibly nothing.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    protected void initListener() {
        // position indexes mlist directly, because gettype built list from mlist in the same
        // order.
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> items, View view, int position, long id) {
                ed_jyfw.setText(mlist.get(position).getLabel());
                jyfwCode = mlist.get(position).getValue();
                popMenu.dismiss();
            }
        });


        // Live length counter for the shop introduction; for example, 12 characters shows "12/50".
        // The watcher only updates the counter text.
        ed_dpjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                tv_textnum.setText(length+"/50");
            }
        });


    }

    @Override
    protected void initData() {
        // RxPermissions is bound to this activity here; the photo chooser's gallery and camera
        // buttons use it for their permission requests.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        /***************************************************阿里云*******************************************************/
        uploader = new VODUploadClientImpl(getApplicationContext());
        // The uploader is set up once with callback, so every later upload and credential refresh
        // reports through that same object.
        uploader.init(callback);
        /***************************************************阿里云*******************************************************/
    }

    private void getLocalData() {


    }

    /**
     * One handler for every bound button. The cases fall into step navigation, step-one inputs,
     * photo and video pickers, previews and removals.
     */
    @OnClick({R.id.rl_play, R.id.iv_dplogo_close, R.id.iv_dplogo, R.id.rl_dplogo_add, R.id.iv_sasT_choose, R.id.bt_next_three,
            R.id.iv_yyzz, R.id.iv_yyzz_close, R.id.rl_yyzz_add, R.id.iv_xkz,
            R.id.iv_xkz_close, R.id.rl_xkz_add, R.id.bt_back_four, R.id.bt_next_four, R.id.iv_dpdbsp_close,
            R.id.rl_dpdbsp_add, R.id.location, R.id.ll_jyfw, R.id.bt_next_one, R.id.bt_back_two,
            R.id.bt_next_two, R.id.bt_back_three, R.id.tv_xy, R.id.iv_other_close, R.id.rl_other_add, R.id.iv_other,
            R.id.iv_back, R.id.xy_click, R.id.cb_zhichi, R.id.rl_frsfz_add})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();  //  关闭当前页面
                break;
            case R.id.xy_click:
                // Toggles the agreement flag and swaps the icon between the unchecked and checked
                // images to match.
                if (xyIsDown) {
                    xyIsDown = false;
                    GlideUtil.setLocalImgUrl(mActivity, R.mipmap.gray_no, xy_click);
                } else {
                    xyIsDown = true;
                    GlideUtil.setLocalImgUrl(mActivity, R.mipmap.red_yes, xy_click);
                }
                break;
            case R.id.location:
                Intent intent2 = new Intent();
                intent2.setClass(StoreApplicaionActivity.this, ChooseAddressActivity.class);
                startActivityForResult(intent2, REQUEST_LOCATION);
                break;
            case R.id.tv_xy:
                Intent intent = new Intent(this, WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCAL_APPLY_STORE);
                startActivity(intent);
                break;
            // Business types are fetched only while list is empty; later opens reuse the cached
            // labels. Opening dims the window to 0.5, and the popup's dismiss listener sets it
            // back to 1.
            case R.id.ll_jyfw:
                if (list.size() > 0) {
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.5f;
                    getWindow().setAttributes(params);
                } else {
                    gettype();
                }
                break;
//            ******************************************************     设置滑动  切换tab  ******************************************************
            case R.id.bt_back_two:
                // Back buttons only switch the visible layout, the title and the tab highlight;
                // whatever was typed stays in the views.
                tvTitleName.setText(APP.getContext().getString(R.string.ayd_dpxx));
                setViewBg(true, false, false, false);
                setTextSize(14, 10, 10, 10);
                setLayoutVisiable(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            case R.id.bt_back_three:
                setViewBg(false, true, false, false);
                setTextSize(10, 14, 10, 10);
                tvTitleName.setText(APP.getContext().getString(R.string.l_renzheng));
                setLayoutVisiable(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            case R.id.bt_back_four:
                setViewBg(false, false, true, false);
                setTextSize(10, 10, 14, 10);
                tvTitleName.setText(APP.getContext().getString(R.string.l_bankrenzheng));
                setLayoutVisiable(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            // Step one needs business type, address, contact, phone and shop name filled in. The
            // commission, location and phone-format checks follow in that order, and the first
            // failure shows a toast and keeps step one open.
            case R.id.bt_next_one:
                if (!TextUtils.isEmpty(ed_jyfw.getText().toString().trim()) && !TextUtils.isEmpty(ed_dpdz.getText().toString().trim())
                        && !TextUtils.isEmpty(ed_lxr.getText().toString().trim()) && !TextUtils.isEmpty(ed_lxdh.getText().toString().trim())
                        && !TextUtils.isEmpty(ed_dpmc.getText().toString().trim())) {
                    boolean checked = cb_zhichi.isChecked();
                    if (checked) {
                        if (TextUtils.isEmpty(ed_yongjin.getText().toString().trim())) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.l_yongjin));
                            return;
                        }
                        String trim = ed_yongjin.getText().toString().trim();
                        // The commission must lie from 10 to 90 inclusive: 9 and 91 are rejected,
                        // while 10 and 90 pass.
                        Integer integer = Integer.valueOf(trim);
                        if (integer < 10) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.l_xiaoyu10));
                            return;
                        } else if (integer > 90) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.l_dayu90));
                            return;
                        }
                    }


                    // Coordinates and area code come only from the REQUEST_LOCATION result, so an
                    // address typed by hand without using the picker stops here.
                    if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(adCode)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_dakaidingwei));
                        return;
                    }
                    // The phone passes if it matches either the mobile or the landline pattern of
                    // RegexUtils.
                    if (!RegexUtils.isMobileSimple(ed_lxdh.getText().toString().trim()) && !RegexUtils.isZuoJi(ed_lxdh.getText().toString().trim())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_zhengquedianhua));
                        return;
                    }
                    if (TextUtils.isEmpty(ed_lxdh.getText().toString().trim())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.jqsrup));
                        return;
                    }
                    // While the step flag is false, the next tab is added to the highlight, so
                    // every tab up to the current step stays selected.
                    if (!onePagePass) {
                        setViewBg(true, true, false, false);
                        setTextSize(14, 14, 10, 10);
                    }
                    tvTitleName.setText(APP.getContext().getString(R.string.l_renzheng));
                    setLayoutVisiable(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    nested_scroll.scrollTo(0, 0);
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_wanzhengxinxi));
                    return;
                }
                break;
            case R.id.bt_next_two:
                // Step two needs two ID photos and the business licence; the permit and
                // other-document photos are optional here.
                if (frsfzList.size() < 2) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shenfenzheng));
                    return;
                }
                if (TextUtils.isEmpty(yyzzImaPath)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.yingyezhizhao));
                    return;
                }
                if (!twoPagePass) {
                    setViewBg(true, true, true, false);
                    setTextSize(14, 14, 14, 10);
                }
                tvTitleName.setText(APP.getContext().getString(R.string.l_bankrenzheng));

                setLayoutVisiable(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                nested_scroll.scrollTo(0, 0);
                break;
            case R.id.bt_next_three:
                // All six bank fields must be filled in, and then the ID number must pass the
                // 18-digit ID check.
                if (TextUtils.isEmpty(ed_zhm.getText().toString().trim()) || TextUtils.isEmpty(ed_sfzh.getText().toString().trim())
                        || TextUtils.isEmpty(ed_yhkh.getText().toString().trim()) || TextUtils.isEmpty(ed_khh.getText().toString().trim())
                        || TextUtils.isEmpty(edZh.getText().toString().trim()) || TextUtils.isEmpty(edZhszd.getText().toString().trim())
                ) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_wanzhengxinxi));
                    return;
                }
                if (!RegexUtils.isIDCard18(ed_sfzh.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_eea_input_right_person_code));
                    return;
                }
                if (!threePagePass) {
                    setViewBg(true, true, true, true);
                    setTextSize(14, 14, 14, 14);
                }
                tvTitleName.setText(APP.getContext().getString(R.string.l_inshezhi));

                setLayoutVisiable(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                nested_scroll.scrollTo(0, 0);
                break;
            case R.id.bt_next_four:
                // Step four needs the logo and at least one carousel image; the video is optional.
                if (TextUtils.isEmpty(dplogoImaPath)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shoplogo));
                    return;
                }
                if (dpdblbtList.size() < 1) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shoplunbo));
                    return;
                }
                if (xyIsDown) {
                    // The button is disabled before the request so a second tap cannot send the
                    // application twice; commitData enables it again on failure.
                    bt_next_four.setEnabled(false);
                    commitData();
                } else {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_order_agree_xy));
                }
                break;
//            ******************************************************     设置滑动  切换tab  ******************************************************
//            ******************************************************     第一页信息   ******************************************************
            case R.id.cb_zhichi:
                // The commission row and its divider show or hide with the checkbox.
                rel_yongjin.setVisibility(cb_zhichi.isChecked() ? View.VISIBLE : View.GONE);
                view_zhichi.setVisibility(cb_zhichi.isChecked() ? View.VISIBLE : View.GONE);
                break;
//            ******************************************************     第一页信息   ******************************************************
//            ******************************************************     第二页信息   ******************************************************

            case R.id.rl_frsfz_add:
                // Opens the multi-selector for ID photos with room for 2 minus those already
                // uploaded.
                selectMorePic(mMaxPic, mCurrentPic, REQUEST_FRSFZZFM);
                break;
            case R.id.rl_yyzz_add:
                // Single-image slots open the gallery/camera chooser, and the request code passed
                // here decides which slot the upload fills.
                initChoosePhotoDialogView(REQUEST_YYZZ);
                break;
            case R.id.rl_xkz_add:
                initChoosePhotoDialogView(REQUEST_XKZ);

                break;
            case R.id.rl_other_add:
                initChoosePhotoDialogView(REQUEST_QTXGRZ);
                break;
//            ******************************************************     第二页信息   ******************************************************
//            ******************************************************     第四页信息   ******************************************************
            case R.id.rl_dplogo_add:
                initChoosePhotoDialogView(REQUEST_DPLOGO);
                break;
            case R.id.rl_dpdbsp_add:   //  选择视频
                // The picked video path comes back as the "filepath" extra under REQUEST_DPDBSP,
                // and onActivityResult then starts upLoadVideo.
                startActivityForResult(new Intent(mActivity, ChooseVideoActivity.class), REQUEST_DPDBSP);

                break;
            case R.id.iv_dpdbsp_close:
                // Removing the video clears haveVideo and videoId, so commitData sends an empty
                // videoId.
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rl_iv_dpdbsp.setVisibility(View.GONE);
                rl_dpdbsp_add.setVisibility(View.VISIBLE);

                break;
            case R.id.rl_play:
                // Plays the local file path stored when the video was picked.
                Intent intent1 = new Intent(this, PlayVideoActivity.class);
                intent1.putExtra("url", dpdbspVideoPath);
                startActivity(intent1);
                break;
//            ******************************************************     第四页信息   ******************************************************
//            ******************************************************     选择所在地区    ******************************************************

            case R.id.iv_sasT_choose:
                // This picker's address goes into the bank region field, unlike the location
                // button, which fills the shop address and its coordinates.
                Intent chooseIntent = new Intent();
                chooseIntent.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(chooseIntent, LOCATION_CHOOSE);
                break;

//            ******************************************************     选择所在地区    ******************************************************
//            ******************************************************     图片  大图弹窗    ******************************************************

            case R.id.iv_xkz:
                // Single-image preview: a one-element list opened at index 0.
                biPicList.clear();
                biPicList.add(xkzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_yyzz:
                biPicList.clear();
                biPicList.add(yyzzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_other:
                biPicList.clear();
                biPicList.add(qtxgrzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_dplogo:
                biPicList.clear();
                biPicList.add(dplogoImaPath);
                lookBigPic(biPicList, 0);
                break;

//            ******************************************************     图片  大图弹窗    ******************************************************
//            ******************************************************      关闭图片     ******************************************************
            case R.id.iv_yyzz_close:
                // Removing a photo empties its path and brings back the add button; for the
                // business licence this also makes step two refuse to continue again.
                yyzzImaPath = "";
                rl_iv_yyzz.setVisibility(View.GONE);
                rl_yyzz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_xkz_close:
                xkzImaPath = "";
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_other_close:
                qtxgrzImaPath = "";
                rl_iv_other.setVisibility(View.GONE);
                rl_other_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_dplogo_close:
                dplogoImaPath = "";
                rl_iv_dplogo.setVisibility(View.GONE);
                rl_dplogo_add.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化 dialog
     */
    private void showAddressDialog() {
        // Only addlist1 is cleared before rebuilding; addlist2 and addlist3 are cleared inside the
        // list click handlers.
        addlist1.clear();
        dialog = new Dialog(mActivity, R.style.BottomDialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_address, null);
        dialog.setContentView(view);
        ListView listView1 = (ListView) view.findViewById(R.id.listview1);
        ListView listView2 = (ListView) view.findViewById(R.id.listview2);
        ListView listView3 = (ListView) view.findViewById(R.id.listview3);
        LinearLayout allone = (LinearLayout) view.findViewById(R.id.allone);
        LinearLayout alltwo = (LinearLayout) view.findViewById(R.id.alltwo);
        LinearLayout allthree = (LinearLayout) view.findViewById(R.id.allthree);
        TextView onetext = (TextView) view.findViewById(R.id.onetext);
        TextView twotext = (TextView) view.findViewById(R.id.twotext);
        TextView threetext = (TextView) view.findViewById(R.id.threetext);
        TextView oneline = (TextView) view.findViewById(R.id.oneline);
        TextView twoline = (TextView) view.findViewById(R.id.twoline);
        TextView threeline = (TextView) view.findViewById(R.id.threeline);
        TextView ok = (TextView) view.findViewById(R.id.ok);

        for (int i = 0; i < onelist.size(); i++) {
            addlist1.add(onelist.get(i).getDistrictName());
        }
        adapter1 = new ChhiceAddressAdapter(addlist1, mActivity);
        listView1.setAdapter(adapter1);
        adapter2 = new ChhiceAddressAdapter(addlist2, mActivity);
        listView2.setAdapter(adapter2);
        adapter3 = new ChhiceAddressAdapter(addlist3, mActivity);
        listView3.setAdapter(adapter3);
        // The dialog view spans the screen width and 70 percent of its height, for example 1400 px
        // on a 2000 px tall screen.
        ViewGroup.LayoutParams servenLayoutParams = view.getLayoutParams();
        servenLayoutParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        servenLayoutParams.height = (int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7);
        view.setLayoutParams(servenLayoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a province clears both lower levels, fills the city names and hides the
                // province list. If the province has no cities, the city tab stays hidden.
                index1 = i;
                addlist2.clear();
                addlist3.clear();

                for (int m = 0; m < onelist.get(i).getCity().size(); m++) {
                    addlist2.add(onelist.get(i).getCity().get(m).getDistrictName());
                }
                int size = addlist2.size();
                adapter2.notifyDataSetChanged();
                listView1.setVisibility(View.GONE);
                if (addlist2.size() > 0) {
                    listView2.setVisibility(View.VISIBLE);
                    alltwo.setVisibility(View.VISIBLE);
                    twoline.setVisibility(View.VISIBLE);
                } else {
                    listView2.setVisibility(View.GONE);
                    alltwo.setVisibility(View.GONE);
                    twoline.setVisibility(View.GONE);
                }
                listView3.setVisibility(View.GONE);

                oneline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                onetext.setText(addlist1.get(i));

                // Province id and name are recorded at once, before any city is chosen.
                provinceId = onelist.get(index1).getDistrictNumber();
                provincename = onelist.get(index1).getDistrictName();

            }
        });

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // index1 from the province click selects which province's cities are read here.
                index2 = i;

                addlist3.clear();
                for (int m = 0; m < onelist.get(index1).getCity().get(i).getCity().size(); m++) {
                    addlist3.add(onelist.get(index1).getCity().get(i).getCity().get(m).getDistrictName());

                }
                adapter3.notifyDataSetChanged();
                listView1.setVisibility(View.GONE);
                listView2.setVisibility(View.GONE);
                if (addlist3.size() > 0) {
                    listView3.setVisibility(View.VISIBLE);
                    allthree.setVisibility(View.VISIBLE);
                    threeline.setVisibility(View.VISIBLE);
                } else {
                    listView3.setVisibility(View.GONE);
                    allthree.setVisibility(View.GONE);
                    threeline.setVisibility(View.GONE);
                }

                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);
                twotext.setText(addlist2.get(i));

                // The picked city's own number and name are recorded from onelist, not from the
                // displayed list.
                cityid = onelist.get(index1).getCity().get(index2).getDistrictNumber();
                cityname = onelist.get(index1).getCity().get(index2).getDistrictName();


            }
        });

        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                index3 = i;

                threetext.setText(addlist3.get(i));

                // Only a district click sets selectAddName, which the confirm button requires.
                selectAddName = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName();
            }
        });

        // Tapping the province tab returns to the province list and resets the lower captions to
        // the please-choose text; the positions already picked are kept.
        allone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                twotext.setText(APP.getContext().getString(R.string.str_aaa_please_choose));
                threetext.setText(APP.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.VISIBLE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                listView1.setVisibility(View.VISIBLE);
                listView2.setVisibility(View.GONE);
                listView3.setVisibility(View.GONE);
            }
        });

        alltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                threetext.setText(APP.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.VISIBLE);
                threeline.setVisibility(View.GONE);
                listView1.setVisibility(View.GONE);
                listView2.setVisibility(View.VISIBLE);
                listView3.setVisibility(View.GONE);
            }
        });

        allthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.VISIBLE);
                listView1.setVisibility(View.GONE);
                listView2.setVisibility(View.GONE);
                listView3.setVisibility(View.VISIBLE);
            }
        });

        // The region text is the three level names joined with no separator. addressid becomes the
        // district number, which commitData sends as bankAddressCode.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(selectAddName)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_aaa_choose_all_address));
                    return;
                }
                String addOneName = "", addTwoName = "", addThreeName = "";
                // Each level adds its name only if its list was filled, so the shown path follows
                // the levels the data actually offered.
                if (addlist1.size() > 0) {
                    addOneName = onelist.get(index1).getDistrictName();
                }
                if (addlist2.size() > 0) {
                    addTwoName = onelist.get(index1).getCity().get(index2).getDistrictName();
                }
                if (addlist3.size() > 0) {
                    addThreeName = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName();
                    addressid = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictNumber();
                }
                edZhszd.setText(addOneName + addTwoName + addThreeName);
                dialog.dismiss();
            }
        });
    }

    /**
     * 四个步骤标签的选中状态
     */

    private void setViewBg(boolean one, boolean two, boolean three, boolean four) {
        // Sets the selected state of the four step tabs in order, where true marks a tab as
        // reached.
        tv_step_one.setSelected(one);
        tv_step_two.setSelected(two);
        tv_step_three.setSelected(three);
        tv_step_four.setSelected(four);
    }

    /**
     * 设置字体大小
     */
    private void setTextSize(float one, float two, float three, float four) {
        // The single-float setTextSize takes sp units; callers pass 14 for reached tabs and 10 for
        // the rest.
        tv_step_one.setTextSize(one);
        tv_step_two.setTextSize(two);
        tv_step_three.setTextSize(three);
        tv_step_four.setTextSize(four);
    }

    /**
     * 设置布局的显示隐藏   view  等于   布局
     */
    private void setLayoutVisiable(int one, int two, int three, int four) {
        // Each argument is a View visibility constant, and every caller makes exactly one of the
        // four step layouts visible.
        rl_step_onelayout.setVisibility(one);
        rl_step_twolayout.setVisibility(two);
        rl_step_threelayout.setVisibility(three);
        rl_step_fourlayout.setVisibility(four);
    }

    /**
     * Requests the app_shops_type dictionary. On a "200" state it appends the entries to mlist and
     * their labels to list, then opens the popup just as the ll_jyfw click does.
     */
    private void gettype() {

        final Map<String, Object> map = new HashMap<>();
        map.put("type", "app_shops_type");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<DataDictionaryResult> source = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .queryDataDictionary(body);
        HttpManager.get().subscriber(source, new ProgressObserver<DataDictionaryResult>(this) {
            @Override
            public void onSuccess(DataDictionaryResult bean) {
                if (TextUtils.equals("200", bean.getState())) {
                    mlist.addAll(bean.getSysDict());
                    // Labels are added in mlist order, so popup position i maps to mlist entry i
                    // in the item click listener.
                    for (SysDictBean bean1 : mlist) {
                        list.add(bean1.getLabel());
                    }

                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.5f;
                    getWindow().setAttributes(params);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure only a toast is shown; list stays empty, so the next tap on ll_jyfw
                // fetches again.
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return here, so the cases below read data only for RESULT_OK results.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String result = null;
        switch (requestCode) {
            case LOCATION_CHOOSE:
                try {
                    LocationMessage location = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                    if (location != null) {
                        String address = location.getAddress();
                        edZhszd.setText(address);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_LOCATION:
                // After a pick the shop address field becomes focusable and takes focus;
                // coordinates and adCode are stored for step one and commitData.
                locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                longitude = locationMessage.getLongitude();
                latitude = locationMessage.getLatitude();
                ed_dpdz.setText(locationMessage.getAddress());
                ed_dpdz.setFocusable(true);
                ed_dpdz.setFocusableInTouchMode(true);
                ed_dpdz.requestFocus();
                adCode = locationMessage.getAdCode();
                break;
            case PHOTO_REQUEST_CODE:
                // The gallery URI is resolved to a file path before upload; the slot comes from
                // CURRENT_REQUEST_CODE, set before the gallery opened.
                result = PhotoUtils.getImageAbsolutePath(this, data.getData());
                upLoadPic(result);
                break;
            case REQUEST_DPDBSP:
                dpdbspVideoPath = data.getStringExtra("filepath");
                upLoadVideo();    //  上传至阿里云
                break;
            case CAMERA_REQUEST_CODE:
                // The camera result carries no path; the upload uses the path PhotoUtils recorded
                // when the camera was launched.
                upLoadPic(PhotoUtils.mCurrentPhotoPath);
                break;

            case REQUEST_FRSFZZFM:  //  身份证正反面
                // 图片选择结果回调
                ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                // "select_result" holds the paths chosen in MultiImageSelector; both multi-picker
                // cases go to the list overload of upLoadPic.
                upLoadPic(pathList);
                break;
            case REQUEST_DPDBLBT:  //  店铺动态轮播图
                // 图片选择结果回调
                ArrayList<String> pathList2 = data.getStringArrayListExtra("select_result");
                upLoadPic(pathList2);
                break;
        }


    }

    /**
     * 删除法人身份证照片
     */
    @Override
    public void deletePic(int position) {
        // Removes one ID photo and keeps mCurrentPic equal to the list size, so the next picker
        // offers the freed slot.
        frsfzList.remove(position);
        mCurrentPic = frsfzList.size();
        mAdapter.notifyDataSetChanged();
        // With 0 photos the list hides; with 1 both the list and the add button show; with 2 the
        // add button hides.
        switch (frsfzList.size()) {

            case 0:
                frsfz_recycler.setVisibility(View.GONE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                break;
            case 1:
                frsfz_recycler.setVisibility(View.VISIBLE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                mAdapter.setData(frsfzList);    //  重新设置 图片集合
                break;
            case 2:
                frsfz_recycler.setVisibility(View.VISIBLE);
                rl_frsfz_add.setVisibility(View.GONE);
                mAdapter.setData(frsfzList);
                break;
        }

    }


    @Override
    public void lookPic(int position) {
        // Previews every ID photo, starting at the tapped position.
        ArrayList<String> pictures = new ArrayList<>();
        for (PicturesInfoBean bean : frsfzList) {
            pictures.add(bean.getImgUrl());
        }
        lookBigPic(pictures, position);
    }

    @Override
    public void dpdblbtAddPic() {
        // Opens the multi-selector for carousel images, allowing 5 minus those already uploaded,
        // for example 2 more when 3 exist.
        selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Keeps mCurrentTopPic equal to the list size so the next picker's count is right.
        dpdblbtList.remove(position);
        mCurrentTopPic = dpdblbtList.size();
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        ArrayList<String> pictices = new ArrayList<>();
        for (PicturesInfoBean bean : dpdblbtList) {
            pictices.add(bean.getImgUrl());
        }
        lookBigPic(pictices, position);
    }

    //   根据传递的  requestCode   确认上传的是哪一类图片
    private void initChoosePhotoDialogView(int requestCode) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // 本地文件
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // If granted, it records the slot and opens the gallery. If denied but a
                        // rationale may be shown, it shows a toast. If denied permanently, it
                        // shows a dialog pointing to the app settings.
                        if (permission.granted) {
                            CURRENT_REQUEST_CODE = requestCode;
                            PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                        } else {
                            //                                禁止再次获取权限   在弹框 让用户跳转至 权限界面
                            new AppSettingsDialog.Builder(mActivity).setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                    .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build().show();
                        }
                    }
                });
                // Adding to mCompositeDisposable ties the permission subscription to the
                // activity's shared disposable set.
                mCompositeDisposable.add(disposable);

            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined emits a single Permission for both, so granted means storage
                // and camera were both granted.
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    PhotoUtils.camera2(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity).setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    /**
     * 上传单张照片
     */
    private void upLoadPic(final String result) {
        // An empty or null path, for example a gallery URI that could not be resolved, returns
        // before the loading dialog is shown.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        showDialog();
        final ArrayList<String> list = new ArrayList<>();
        list.add(result);
        final PhotoUploadUtils upLoadTool = new PhotoUploadUtils();
        upLoadTool.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                // Only the first returned path is used, stored with Constant.IMGURL in front of
                // it.
                final String strPath = Constant.IMGURL + upLoadTool.getSuccessPath().get(0);
                // View changes are posted with runOnUiThread so they run on the main thread
                // whatever thread the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The slot comes from CURRENT_REQUEST_CODE when the callback fires, not
                        // from the result's request code; the two multi-picker codes fall through
                        // to default here.
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_YYZZ:
                                yyzzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_yyzz, 16);
                                rl_yyzz_add.setVisibility(View.GONE);
                                rl_iv_yyzz.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_DPLOGO:
                                dplogoImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_dplogo, 16);
                                rl_dplogo_add.setVisibility(View.GONE);
                                rl_iv_dplogo.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_XKZ:
                                xkzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_xkz, 16);
                                rl_xkz_add.setVisibility(View.GONE);
                                rl_iv_xkz.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_QTXGRZ:
                                qtxgrzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_other, 16);
                                rl_other_add.setVisibility(View.GONE);
                                rl_iv_other.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        // 开始上传照片
        upLoadTool.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
    }


    /**
     * 上传多张照片（法人身份证 / 店铺动态轮播图）
     */
    private void upLoadPic(final ArrayList result) {
        // Shows the loading dialog, which only the success callback closes.
        showDialog();
        final PhotoUploadUtils upLoadTool = new PhotoUploadUtils();
        upLoadTool.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList<String> pathList = new ArrayList<>();

                // The returned paths are copied into a local list before the work is posted to the
                // main thread.
                pathList.addAll(upLoadTool.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_FRSFZZFM:

                                // Each returned path becomes a bean with Constant.IMGURL in front,
                                // and the new count then drives visibility the same way as
                                // deletePic.
                                for (int i = 0; i < pathList.size(); i++) {
                                    PicturesInfoBean bean = new PicturesInfoBean();
                                    bean.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    frsfzList.add(bean);
                                }
                                mCurrentPic = frsfzList.size();
                                switch (frsfzList.size()) {
                                    case 0:
                                        frsfz_recycler.setVisibility(View.GONE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        frsfz_recycler.setVisibility(View.VISIBLE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        mAdapter.setData(frsfzList);    //  重新设置 图片集合
                                        break;
                                    case 2:
                                        frsfz_recycler.setVisibility(View.VISIBLE);
                                        rl_frsfz_add.setVisibility(View.GONE);
                                        mAdapter.setData(frsfzList);
                                        break;
                                }

                                break;
                            case REQUEST_DPDBLBT:
                                for (int i = 0; i < pathList.size(); i++) {
                                    PicturesInfoBean bean = new PicturesInfoBean();
                                    bean.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    dpdblbtList.add(bean);
                                }
                                mCurrentTopPic = dpdblbtList.size();
                                // The carousel adapter gets the whole list again after each batch.
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        // 开始上传照片
        upLoadTool.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), result);
    }

    /**
     * Opens the full-screen viewer with the URL list under "picUrl" and the starting index under
     * "position".
     */
    public void lookBigPic(ArrayList<String> pic, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", pic);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 跳转照片选择activity
     *
     * @param maxPic 最多张数
     */
    public void selectMorePic(int maxPic, int hasPic, int requestCode) {
        // Recorded before launch so the list upload callback sends the results to the ID list or
        // the carousel list.
        CURRENT_REQUEST_CODE = requestCode;
        initNavi();
        // count is the remaining room; for example, maxPic 2 with 1 already uploaded lets one more
        // be picked.
        MultiImageSelector.create(this)
                .showCamera(true) // 是否显示相机
                .count(maxPic - hasPic) // 最大选择图片数量
                .single() // 单选模式
                .multi()// 多选模式， 默认模式；
                .start(this, requestCode); // 请求码
    }

    /**
     * On API 23 and above, asks for camera and storage if either is missing. It does not wait for
     * the answer, and selectMorePic opens the selector right after in either case.
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // 申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * Returns false at the first of the two permissions that is not granted, and true only when
     * both are granted.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * videoId and videoTitle come from the credential response in loadData; commitData sends
     * videoId only after a successful upload.
     */
    String videoId;
    String videoTitle;


    /**
     * 阿里云开始上传视频
     */
    public void upLoadVideo() {
        // haveVideo is cleared so that a submit before this upload succeeds sends no videoId.
        // refreshingAuth is cleared so the credential answer starts a new upload instead of
        // resuming one.
        haveVideo = false;
        refreshingAuth = false;
        // The loading dialog stays up across the licence request and the upload. It is closed by
        // a failed licence request or by the upload success or failure callbacks.
        showDialog();
        getLincese();
    }

    /**
     * 设置阿里云点播上传对象
     *
     * @return vodInfo 上传对象
     */
    private VodInfo getVodInfo() {
        // Upload metadata: title from the credential response, processing on, category 1, priority
        // 7, and the picked file path as cover URL.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(dpdbspVideoPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     * One callback object serves every upload of uploader; success and failure both close the
     * loading dialog and post their view changes to the main thread.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // This is the only place haveVideo becomes true, which lets commitData send videoId.
            haveVideo = true;
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.holdonsucc));

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_dpdbsp_add.setVisibility(View.GONE);
                    rl_iv_dpdbsp.setVisibility(View.VISIBLE);
                    // The thumbnail is loaded from the local video file.
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), iv_dpdbsp, 16);
                }
            });

        }
        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // Failure brings back the add button and leaves haveVideo false.
            haveVideo = false;
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_dpdbsp_add.setVisibility(View.VISIBLE);
                    rl_iv_dpdbsp.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
        }

        @Override
        public void onUploadTokenExpired() {
            // The renewed credential is fetched asynchronously; loadData resumes the upload with it.
            refreshingAuth = true;
            getLincese();
        }

        @Override
        public void onUploadRetry(String code, String message) {
        }

        @Override
        public void onUploadRetryResume() {
        }

        @Override
        public void onUploadStarted(UploadFileInfo info) {
            // The file that just started gets the auth and address last stored by loadData.
            uploader.setUploadAuthAndAddress(info, uploadAuth,uploadAddress);
        }
    };

    String uploadAddress;
    String uploadAuth;
    /**
     * Read inside the main-thread runnable posted by loadData; volatile keeps a write made on
     * another thread visible there.
     */
    private volatile boolean refreshingAuth;//凭证刷新中

    /**
     * 请求上传凭证
     */
    private void getLincese() {
        // Each request builds a new presenter, whose answer comes back through onError or
        // loadData.
        Map<String, Object> requestData = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(requestData);
    }

    @Override
    public void onError(String msg) {
        // A failed credential request ends the attempt: the dialog closes, a failure toast shows,
        // and no upload starts.
        CloseDialog();
        ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
    }

    @Override
    public void loadData(AliLicence bean) {
        // Status "5003" closes the dialog and opens the login screen. "200" with an obj stores the
        // credentials and starts or resumes the upload. Anything else counts as a failure.
        switch (bean.getStatus()) {
            case "5003":
                CloseDialog();
                LoginUtils.showLogin(this);
                break;
            case "200":
                if (bean.getObj() != null) {
                    uploadAddress = bean.getObj().getUploadAddress();
                    uploadAuth = bean.getObj().getUploadAuth();
                    videoId = bean.getObj().getVideoId();
                    videoTitle = bean.getObj().getTitle();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null) {
                                // A refresh begun by onUploadTokenExpired resumes the running
                                // upload with the new auth instead of adding the file again.
                                if (refreshingAuth) {
                                    refreshingAuth = false;
                                    uploader.resumeWithAuth(uploadAuth);
                                    return;
                                }
                                // Parts of 1 * 1048576 bytes, that is 1 MiB, so a 10 MiB video is
                                // sent in 10 parts.
                                uploader.setPartSize(1 * 1048576L);
                                uploader.addFile(dpdbspVideoPath, getVodInfo());
                                uploader.start();
                            }
                        }
                    });
                } else {
                    CloseDialog();
                    ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
                }

                break;
            default:
                CloseDialog();
                ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
                break;
        }

    }

    /**
     * Shows the shared loading dialog only if it exists and is not already showing, so repeated
     * calls do not stack dialogs.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Dismisses only if showing, so the several callbacks that call it can do so in any order or
     * more than once.
     */
    public void CloseDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 提交核实资料
     */
    private void commitData() {
        // Builds one flat map from all four steps. Both lists of PicturesInfoBean go in as they
        // are and are serialised with the rest by FireGsonUtil.mapToJson.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("businessScope", ed_jyfw.getText().toString().trim());
        map.put("type", jyfwCode);
        map.put("detailedAddress", ed_dpdz.getText().toString().trim());
        map.put("addressNo", adCode);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // isOff is "1" when the commission checkbox is ticked and "0" otherwise.
        map.put("isOff",cb_zhichi.isChecked()?"1":"0");
        if (cb_zhichi.isChecked()) {
            // The percentage becomes a fraction: 25 gives 0.01 * 25, about 0.25, sent as its
            // string form.
            double integer =  0.01* Integer.valueOf(ed_yongjin.getText().toString().trim());
            map.put("offCut", "" + integer);
        } else {
            map.put("offCut", "0");
        }
        map.put("name", ed_lxr.getText().toString().trim());
        map.put("phone", ed_lxdh.getText().toString().trim());
        map.put("shopsName", ed_dpmc.getText().toString().trim());
        map.put("introduction", ed_dpjj.getText().toString().trim());
        map.put("cerImg", frsfzList);
        map.put("cerLicense", yyzzImaPath);
        map.put("licence", xkzImaPath);
        map.put("otherImg", qtxgrzImaPath);
        map.put("accountName", ed_zhm.getText().toString().trim());
        map.put("idCard", ed_sfzh.getText().toString().trim());
        map.put("bankNo", ed_yhkh.getText().toString().trim());
        map.put("bankName", ed_khh.getText().toString().trim());
        map.put("bankSubName", edZh.getText().toString().trim());
        map.put("bankAddressName", edZhszd.getText().toString().trim());
        // addressid is set only by the address dialog's confirm button.
        map.put("bankAddressCode", addressid);
        map.put("shopsLogo", dplogoImaPath);
        // The server gets videoId only after a successful upload, and an empty string otherwise.
        if (haveVideo) {
            map.put("videoId", videoId);
        } else {
            map.put("videoId", "");
        }
        map.put("videoImg", dpdblbtList);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<StoreAppliSuccessBean> source = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).createStoreShops(
                body);
        HttpManager.get().subscriber(source, new ProgressObserver<StoreAppliSuccessBean>(this) {
            @Override
            public void onSuccess(final StoreAppliSuccessBean bean) {
                try {
                    // Only status "200" leaves the form for the success screen. Any other status
                    // shows the server message and enables submit again.
                    if (bean.getStatus().equals("200")) {
                        startActivity(new Intent(mActivity, StoreAppliSuccessActivity.class));
                        finish();
                    } else {
                        ToastUtils.showErrorCode(bean.getMsg());
                        bt_next_four.setEnabled(true);
                    }
                } catch (Exception e) {
                    // An exception while reading the response, for example a null status, also
                    // enables submit again.
                    e.printStackTrace();
                    bt_next_four.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
                // A transport or server failure shows its message and enables submit again so the
                // user can retry.
                bt_next_four.setEnabled(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout resource whose views the @BindView fields and the @OnClick ids refer to.
        return R.layout.activity_store_applicaion;
    }
}
