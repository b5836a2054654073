/*
 * Shows a store application that was sent back after review, prefilled from the
 * CheckShopsStatusBean passed as "objdata", and resubmits the edited form through
 * createStoreShops. Single images go through a photo dialog and PhotoUploadUtils, and the static
 * CURRENT_REQUEST_CODE picks the slot that an uploaded URL fills; two image lists hold up to 2 and
 * 5 entries. A video upload first fetches a credential through STSPresentImpl, and its answer in
 * loadData starts or resumes the VOD uploader, whose callbacks set haveVideo. Submission runs
 * ordered checks, disables the button and calls commitData, which re-enables the button on
 * rejection or failure.
 */
package com.video.whotok.shops;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.Nullable;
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
import com.video.whotok.shops.bean.CheckShopsStatusBean;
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
import com.video.whotok.video.activity.PreviewActivity;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.impl.STSPresentImpl;
import com.video.whotok.video.present.STSView;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.JyfwPopMenu;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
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
 * Serves as the callback for both image adapters (deletePic and lookPic for the two-picture row,
 * the dpdblbt methods for the grid) and as the STSView that receives upload credentials in
 * loadData or failures in onError.
 */
public class StoreAppliResultsActivity extends BaseActivity implements StoreApplicationAdapter.Callback, StoreApplicationDpdbAdapter.OnClickCallback, STSView {
    /**
     * The four step containers are all made visible in setViewData, so the whole form shows at
     * once while the application is being corrected.
     */
    @BindView(R.id.rl_step_onelayout)
    RelativeLayout rl_step_onelayout;
    @BindView(R.id.rl_step_twolayout)
    RelativeLayout rl_step_twolayout;
    @BindView(R.id.rl_step_threelayout)
    RelativeLayout rl_step_threelayout;
    @BindView(R.id.rl_step_fourlayout)
    RelativeLayout rl_step_fourlayout;
    /**
     * Filled from the three-level address dialog or from a LOCATION_CHOOSE result; only the dialog
     * also updates addressid, which commitData sends as bankAddressCode.
     */
    @BindView(R.id.ed_zhszd)
    EditText edZhszd;
    @BindView(R.id.tv_subscri)
    TextView tv_subscri;
    @BindView(R.id.ed_jyfw)
    TextView ed_jyfw;
    @BindView(R.id.ll_jyfw)
    LinearLayout ll_jyfw;
    @BindView(R.id.ed_dpdz)
    EditText ed_dpdz;
    @BindView(R.id.ed_lxr)
    EditText ed_lxr;
    @BindView(R.id.ed_lxdh)
    EditText ed_lxdh;
    @BindView(R.id.ed_dpmc)
    EditText ed_dpmc;
    @BindView(R.id.ed_dpjj)
    EditText ed_dpjj;
    @BindView(R.id.tv_textnum)
    TextView tv_textnum;
    @BindView(R.id.frsfz_recycler)
    RecyclerView frsfz_recycler;
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbt_recycler;
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BindView(R.id.iv_xkz)
    ImageView iv_xkz;
    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.ed_zhm)
    EditText ed_zhm;
    @BindView(R.id.ed_sfzh)
    EditText ed_sfzh;
    @BindView(R.id.ed_yhkh)
    EditText ed_yhkh;
    @BindView(R.id.ed_khh)
    EditText ed_khh;
    @BindView(R.id.ed_zh)
    EditText edZh;
    @BindView(R.id.iv_dplogo)
    ImageView iv_dplogo;
    @BindView(R.id.iv_dpdbsp)
    ImageView iv_dpdbsp;

    @BindView(R.id.rl_yyzz_add)
    RelativeLayout rl_yyzz_add;
    @BindView(R.id.rl_iv_yyzz)
    RelativeLayout rl_iv_yyzz;
    @BindView(R.id.iv_yyzz_close)
    ImageView iv_yyzz_close;//营业执照关闭按钮

    @BindView(R.id.rl_xkz_add)
    RelativeLayout rl_xkz_add;
    @BindView(R.id.rl_iv_xkz)
    RelativeLayout rl_iv_xkz;
    @BindView(R.id.iv_xkz_close)
    ImageView iv_xkz_close;//许可证关闭按钮

    @BindView(R.id.rl_other_add)
    RelativeLayout rl_other_add;
    @BindView(R.id.rl_iv_other)
    RelativeLayout rl_iv_other;
    @BindView(R.id.iv_other_close)
    ImageView iv_other_close;//其他证照按钮

    @BindView(R.id.rl_dplogo_add)
    RelativeLayout rl_dplogo_add;
    @BindView(R.id.rl_iv_dplogo)
    RelativeLayout rl_iv_dplogo;
    @BindView(R.id.iv_dplogo_close)
    ImageView iv_dplogo_close;//LOGO关闭按钮

    @BindView(R.id.rl_frsfz_add)
    RelativeLayout rl_frsfz_add;
    @BindView(R.id.rl_dpdbsp_add)
    RelativeLayout rl_dpdbsp_add;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rl_iv_dpdbsp;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView iv_dpdbsp_close;//店铺短视频关闭按钮

    @BindView(R.id.bt_next_four)
    TextView bt_next_four;

    /**
     * When checked, ed_yongjin must hold a whole number from 10 to 90, and commitData sends isOff
     * "1" with offCut set to that number times 0.01; when unchecked, isOff "0" and offCut "0" are
     * sent.
     */
    @BindView(R.id.cb_zhichi)
    CheckBox cb_zhichi;
    @BindView(R.id.view_zhichi)
    View view_zhichi;
    @BindView(R.id.rel_yongjin)
    RelativeLayout rel_yongjin;
    @BindView(R.id.ed_yongjin)
    EditText ed_yongjin;//佣金比例
    private JyfwPopMenu popMenu;//业务范围

    private String addressid;//开户行所在地编号
    private StoreApplicationAdapter mAdapter;
    private StoreApplicationDpdbAdapter mDpdbAdapter;
    /**
     * list holds the labels shown in popMenu and mlist holds the matching dictionary entries in
     * the same order, so a click at position i can read mlist.get(i) for the value.
     */
    private ArrayList<String> list = new ArrayList<>();//业务范围
    private List<SysDictBean> mlist = new ArrayList<>();//业务范围

    private RxPermissions mPermissions;
    /**
     * Replaced by each REQUEST_LOCATION result; its coordinates and adCode feed the fields that
     * the submit checks require.
     */
    LocationMessage locationMessage = new LocationMessage();

    /**
     * Each entry holds a full image URL, either taken from the rejected application or built as
     * Constant.IMGURL plus the uploaded path; the list object itself is sent as cerImg, and
     * dpdblbtList is sent as videoImg.
     */
    private ArrayList<PicturesInfoBean> frsfzList = new ArrayList<>();//法人身份证正反
    private ArrayList<PicturesInfoBean> dpdblbtList = new ArrayList<>();//店铺多视图照片

    private String dpdbspVideoPath;//短视频路径
    private String yyzzImaPath;//营业执照图片
    private String xkzImaPath;//许可证图片
    private String qtxgrzImaPath;//其他相关认证图片
    private String dplogoImaPath;//店铺LOGO图片

    /**
     * Request codes for startActivityForResult or for CURRENT_REQUEST_CODE; onActivityResult and
     * the upload callbacks switch on them, so each must stay distinct from the others, from
     * LOCATION_CHOOSE and from CAMERA_REQUEST_CODE and PHOTO_REQUEST_CODE.
     */
    private static final int REQUEST_LOCATION = 0x65;
    private static final int REQUEST_YYZZ = 0x66;
    private static final int REQUEST_XKZ = 0x67;
    private static final int REQUEST_QTXGRZ = 0x68;
    private static final int REQUEST_FRSFZZFM = 0x69;
    private static final int REQUEST_DPLOGO = 0x6a;
    private static final int REQUEST_DPDBLBT = 0x6b;
    private static final int REQUEST_DPDBSP = 0x6c;

    /**
     * Camera and storage permissions that initNavi requests on API 23 and above when
     * hasBasePhoneAuth finds any of them not granted.
     */
    private static final int authBaseRequestCode = 1;
    private static final String[] authBaseArr = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ArrayList<String> biPicList = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares it. It is set just before a picker opens
     * and read in the upload success callback to route the URL, so the value in place when that
     * callback runs decides the target slot.
     */
    private static int CURRENT_REQUEST_CODE;
    public static final int CAMERA_REQUEST_CODE = 5000;//照相
    public static final int PHOTO_REQUEST_CODE = 5001;//本地

    /**
     * The counts are set to the list sizes after every add and delete, and selectMorePic asks the
     * selector for the difference from the maximum; for example, 1 ID picture leaves 2 - 1 = 1 to
     * pick.
     */
    private int mCurrentPic = 0;//当前身份证照片数量
    private static final int mMaxPic = 2;
    private int mCurrentTopPic = 0;//当前轮播图数量
    private static final int mMaxTopPic = 5;

    /**
     * True only while a video counts as uploaded. A prefilled videoId or onUploadSucceed sets it;
     * the close button, the start of a new upload or an upload failure clears it. commitData sends
     * videoId only while it is true.
     */
    private boolean haveVideo = false;
    /**
     * Asset that initJsonAddress parses into the province, city and district tree used by the
     * address dialog.
     */
    private String fileName = "address.json";
    private ChhiceAddressAdapter adapter1;
    private ChhiceAddressAdapter adapter2;
    private ChhiceAddressAdapter adapter3;
    private List<String> addlist1 = new ArrayList<>();
    private List<String> addlist2 = new ArrayList<>();
    private List<String> addlist3 = new ArrayList<>();
    /**
     * Tree built once in initJsonAddress; the address dialog reads names and numbers from it
     * through index1, index2 and index3.
     */
    private List<Addressjaon.TbDistrictDictBean> onelist = new ArrayList<>();
    private List<Addressjaon.TbDistrictDictBean.sendCity> twolist;
    private List<Addressjaon.TbDistrictDictBean.sendCity.CityBean> threelist;
    /**
     * Positions last tapped in each dialog column; the OK handler rebuilds the address text and
     * addressid from them, so they must point into the lists that were shown.
     */
    private int index1;
    private int index2;
    private int index3;

    /**
     * Written by the dialog's first two columns; the OK button checks only selectAddName, which
     * comes from the third column.
     */
    private String provinceId;
    private String provincename;
    private String cityid;
    private String cityname;
    private String selectAddName;
    private Dialog dialog;

    /**
     * Its result only sets edZhszd to the picked address text, while REQUEST_LOCATION sets the
     * shop address and its coordinates.
     */
    private static final int LOCATION_CHOOSE = 10;

    //审核不通过的店铺得值
    private CheckShopsStatusBean.ObjBean voBean;
    /**
     * adCode, longitude and latitude come from the rejected application or the location picker;
     * submission stops with a prompt while any of them is empty.
     */
    private String adCode;
    /**
     * Sent as type; it comes from the prefilled getType() or from the dictionary value of the
     * scope entry picked in popMenu.
     */
    private String jyfwCode;
    private String longitude;
    private String latitude;

    private LoadingDialog loadingDialog;

    /**
     * Created and bound to callback in initData; one instance serves every video attempt and is
     * resumed with a fresh credential when its token expires.
     */
    private VODUploadClientImpl uploader;
    /**
     * uploadAuth, uploadAddress, videoId and videoTitle are refilled from the latest credential in
     * loadData; onUploadStarted hands the first two to the uploader.
     */
    String uploadAuth;
    private volatile boolean refreshingAuth;//凭证刷新中
    String uploadAddress;
    String videoId;
    String videoTitle;
    STSPresentImpl stsPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_appli_results;
    }

    /**
     * Order matters: the recycler adapters must exist before setViewData calls setData on them,
     * and the address tree is parsed before any dialog can read it. The menu width is copied from
     * ll_jyfw's layout params so the dropdown matches that row.
     */
    @Override
    protected void initView() {
        popMenu = new JyfwPopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window alpha to fully opaque whenever the scope menu is dismissed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        popMenu.setPopWidth(ll_jyfw.getLayoutParams().width);
        initRecyclerview();
        initJsonAddress();
        // The key "objdata" must match the extra that the starting screen puts into the intent.
        voBean = (CheckShopsStatusBean.ObjBean) getIntent().getSerializableExtra("objdata");
        setViewData();
    }

    @SuppressLint("SetTextI18n")
    private void setViewData() {
        // All prefill from the rejected application sits in one try block. An exception, such as
        // voBean being null, stops the remaining fields from being filled; a missing image list
        // only leaves its pictures empty.
        try {
            addressid = voBean.getBankAddressCode();
            edZh.setText(voBean.getBankSubName());
            edZhszd.setText(voBean.getBankAddressName());
            // The review reason replaces tv_subscri's text only when one was returned, so an empty
            // reason keeps the text from the layout.
            if (!TextUtils.isEmpty(voBean.getReason())) { tv_subscri.setText(voBean.getReason()); }
            ed_jyfw.setText(voBean.getBusinessScope());
            // Concatenating with an empty string turns whatever getType() returns into its string
            // form for jyfwCode.
            jyfwCode = voBean.getType() + "";
            ed_dpdz.setText(voBean.getDetailedAddress());
            adCode = voBean.getAddressNo();
            longitude = voBean.getLongitude();
            latitude = voBean.getLatitude();
            ed_lxr.setText(voBean.getName());
            ed_lxdh.setText(voBean.getPhone());
            ed_dpmc.setText(voBean.getShopsName());
            if (voBean.getIntroduction() != null) {
                ed_dpjj.setText(voBean.getIntroduction());
                // Puts the cursor after the prefilled text and shows its length against 30; for
                // example, 12 characters gives "12/30".
                ed_dpjj.setSelection(voBean.getIntroduction().length());
                tv_textnum.setText(voBean.getIntroduction().length() + "/30");
            }
            if (voBean.getCerImgList() != null) {
                for (CheckShopsStatusBean.ObjBean.CerImgListBean cerimglist : voBean.getCerImgList()) {
                    PicturesInfoBean imgbean = new PicturesInfoBean();
                    imgbean.setImgUrl(cerimglist.getImgUrl());
                    frsfzList.add(imgbean);
                }
            }
            // mCurrentPic follows the prefilled count, so the selector can only add pictures up to
            // the limit of 2.
            mCurrentPic = frsfzList.size();
            mAdapter.setData(frsfzList);
            // The licence image is taken without an emptiness check, while the xkz and other slots
            // below switch between showing the image and showing the add button depending on
            // whether a URL came back.
            yyzzImaPath = voBean.getCerLicense();
            GlideUtil.loadRoundImage(mActivity, voBean.getCerLicense(), iv_yyzz, 16);
            if (!TextUtils.isEmpty(voBean.getLicence())) {
                xkzImaPath = voBean.getLicence();
                rl_iv_xkz.setVisibility(View.VISIBLE);
                rl_xkz_add.setVisibility(View.GONE);
                GlideUtil.loadRoundImage(mActivity, voBean.getLicence(), iv_xkz, 16);
            } else {
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(voBean.getOtherImg())) {
                qtxgrzImaPath = voBean.getOtherImg();
                rl_iv_other.setVisibility(View.VISIBLE);
                rl_other_add.setVisibility(View.GONE);
                GlideUtil.loadRoundImage(mActivity, voBean.getOtherImg(), iv_other, 16);
            } else {
                rl_iv_other.setVisibility(View.GONE);
                rl_other_add.setVisibility(View.VISIBLE);
            }
            ed_zhm.setText(voBean.getAccountName());
            ed_sfzh.setText(voBean.getIdCard());
            ed_yhkh.setText(voBean.getBankNo());
            ed_khh.setText(voBean.getBankName());
            dplogoImaPath = voBean.getShopsLogo();
            GlideUtil.loadRoundImage(mActivity, voBean.getShopsLogo(), iv_dplogo, 16);
            // A non-empty videoId counts as an already uploaded video, so commitData sends it
            // again unless the user removes or replaces it.
            if (!TextUtils.isEmpty(voBean.getVideoId())) {
                haveVideo = true;
                videoId = voBean.getVideoId();
                dpdbspVideoPath = voBean.getVideoAddress();
                // Thumbnail extraction reads the remote video off the main thread; the thumbnail is
                // shown on the main thread once it is read.
                String videoAddress = voBean.getVideoAddress();
                Schedulers.io().scheduleDirect(() -> {
                    try {
                        Bitmap videoThumb = getVideoThumb(videoAddress);
                        AndroidSchedulers.mainThread().scheduleDirect(() -> { if (!isDestroyed()) GlideUtil.loadRoundImage(mActivity, videoThumb, iv_dpdbsp, 16); });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                rl_iv_dpdbsp.setVisibility(View.VISIBLE);
                rl_dpdbsp_add.setVisibility(View.GONE);
            } else {
                haveVideo = false;
                rl_iv_dpdbsp.setVisibility(View.GONE);
                rl_dpdbsp_add.setVisibility(View.VISIBLE);
            }
            // Grid pictures from the rejected application are appended to dpdblbtList, and
            // mCurrentTopPic follows, so the remaining room for the selector is 5 minus this
            // count.
            if (voBean.getVideoImgList() != null) {
                for (CheckShopsStatusBean.ObjBean.VideoImgListBean videoimglist : voBean.getVideoImgList()) {
                    PicturesInfoBean imgbean = new PicturesInfoBean();
                    imgbean.setImgUrl(videoimglist.getImgUrl());
                    dpdblbtList.add(imgbean);
                }
            }
            mCurrentTopPic = dpdblbtList.size();
            mDpdbAdapter.setData(dpdblbtList);
            rl_step_onelayout.setVisibility(View.VISIBLE);
            rl_step_twolayout.setVisibility(View.VISIBLE);
            rl_step_threelayout.setVisibility(View.VISIBLE);
            rl_step_fourlayout.setVisibility(View.VISIBLE);
            // An empty isOff or "0" means the commission option is off. Any other value turns it
            // on, shows the row and converts offCut from a fraction to a whole number.
            if (TextUtils.isEmpty(voBean.getIsOff()) || "0".equals(voBean.getIsOff())) {
                cb_zhichi.setChecked(false);
                rel_yongjin.setVisibility(View.GONE);
                view_zhichi.setVisibility(View.GONE);
            } else {
                cb_zhichi.setChecked(true);
                rel_yongjin.setVisibility(View.VISIBLE);
                view_zhichi.setVisibility(View.VISIBLE);
                // The fraction is scaled by 100 and rounded half up before the int cast; for
                // example, "0.29" gives 28.999999999999996, which rounds to 29, whereas a plain
                // cast would give 28.
                double v = new BigDecimal(Double.parseDouble(voBean.getOffCut()) * 100).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                ed_yongjin.setText((int) v + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the default frame of a local path or a remote URL through the setDataSource overload
     * that takes headers, here an empty map. The retriever is released in finally, also when
     * reading throws. The call blocks while it reads, which is why setViewData runs it on the io
     * scheduler; the frame may be null.
     */
    public static Bitmap getVideoThumb(String path) throws IOException {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path, new HashMap<String, String>());
            return media.getFrameAtTime();
        } finally {
            media.release();
        }
    }

    /**
     * Two picture lists: a horizontal row for the two-picture list and a 3-column grid for the
     * up-to-five list. Both adapters get this activity as their callback and share the list
     * objects with it, and nested scrolling is off so the lists move with the page.
     */
    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frsfz_recycler.setLayoutManager(manager);
        mAdapter = new StoreApplicationAdapter(mActivity, frsfzList, this, 0);
        frsfz_recycler.setAdapter(mAdapter);
        frsfz_recycler.setNestedScrollingEnabled(false);

        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        dpdblbt_recycler.setLayoutManager(manager2);
        mDpdbAdapter = new StoreApplicationDpdbAdapter(mActivity, dpdblbtList, this, 0);
        dpdblbt_recycler.setAdapter(mDpdbAdapter);
        dpdblbt_recycler.setNestedScrollingEnabled(false);
    }

    /**
     * Builds onelist from the asset in three nested passes over arrays named "city". twolist and
     * threelist are reassigned on every iteration, so each province and city keeps its own list. A
     * JSONException stops parsing and keeps the provinces already added.
     */
    private void initJsonAddress() {
        String json = getJson(mActivity, fileName);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray array = jsonObject.getJSONArray("tbDistrictDict");
            for (int i = 0; i < array.length(); i++) {
                Addressjaon.TbDistrictDictBean beanone = new Addressjaon.TbDistrictDictBean();
                JSONObject object = array.getJSONObject(i);
                beanone.setDistrictName(object.getString("districtName"));
                beanone.setDistrictNumber(object.getString("districtNumber"));
                JSONArray citry = object.getJSONArray("city");
                twolist = new ArrayList<>();

                for (int j = 0; j < citry.length(); j++) {
                    JSONObject objecttwo = citry.getJSONObject(j);
                    Addressjaon.TbDistrictDictBean.sendCity beantwo = new Addressjaon.TbDistrictDictBean.sendCity();
                    beantwo.setDistrictName(objecttwo.getString("districtName"));
                    beantwo.setDistrictNumber(object.getString("districtNumber"));
                    JSONArray citrythree = objecttwo.getJSONArray("city");
                    threelist = new ArrayList<>();

                    for (int k = 0; k < citrythree.length(); k++) {
                        Addressjaon.TbDistrictDictBean.sendCity.CityBean beanthree = new Addressjaon.TbDistrictDictBean.sendCity.CityBean();
                        JSONObject objectthree = citrythree.getJSONObject(k);
                        beanthree.setDistrictName(objectthree.getString("districtName"));
                        beanthree.setDistrictNumber(objectthree.getString("districtNumber"));
                        threelist.add(beanthree);
                    }

                    beantwo.setCity(threelist);
                    twolist.add(beantwo);
                }
                beanone.setCity(twolist);

                onelist.add(beanone);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the asset's lines, read as UTF-8, without line breaks, which JSON parsing tolerates.
     * On an IOException the text read so far is returned.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * callback is a field initializer, so it already exists when init(callback) runs here; the
     * loading dialog is created before any upload can call showDialog.
     */
    @Override
    protected void initData() {
        mPermissions = new RxPermissions(this);
        // 获取VODUploadClientImpl实例
        loadingDialog = new LoadingDialog(this);
        uploader = new VODUploadClientImpl(getApplicationContext());
        // 初始化
        uploader.init(callback);
    }

    /**
     * The scope menu click copies both the label and the dictionary value by the same index, and
     * the intro watcher refreshes the counter after every change.
     */
    @Override
    protected void initListener() {
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ed_jyfw.setText(mlist.get(i).getLabel());
                jyfwCode = mlist.get(i).getValue();
                popMenu.dismiss();
            }
        });
        ed_dpjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = editable.length();
                // Only displays the count against 30; for example, 7 characters gives "7/30".
                tv_textnum.setText(num + "/30");

            }
        });
    }

    /**
     * Failure path of STSView: it closes the loading dialog and shows the failure toast, so a
     * failed credential request ends the video attempt without starting the uploader.
     */
    @Override
    public void onError(String msg) {
        CloseDialog();
        ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
    }

    /**
     * One handler for every bound button. Close buttons empty their path and swap back to the add
     * view, image taps open the viewer with that single path, and add buttons open a picker whose
     * result comes back through onActivityResult.
     */
    @OnClick({R.id.iv_back, R.id.ll_jyfw, R.id.iv_dpdbsp_close, R.id.location, R.id.iv_yyzz_close, R.id.iv_yyzz, R.id.rl_xkz_add,
            R.id.rl_yyzz_add, R.id.iv_xkz, R.id.iv_xkz_close, R.id.rl_other_add, R.id.iv_other, R.id.iv_other_close,
            R.id.rl_dplogo_add, R.id.iv_dplogo, R.id.iv_dplogo_close, R.id.rl_frsfz_add, R.id.rl_dpdbsp_add, R.id.iv_sasR_choose,
            R.id.rl_play, R.id.bt_next_four, R.id.cb_zhichi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_jyfw:
                // Dictionary entries are fetched on the first open only; once list holds labels,
                // the menu opens from memory.
                if (list.size() > 0){
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                } else {
                    gettype();
                }
                break;
            case R.id.iv_dpdbsp_close:
                // videoId is cleared along with haveVideo, so a removed video is sent as an empty
                // videoId.
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rl_iv_dpdbsp.setVisibility(View.GONE);
                rl_dpdbsp_add.setVisibility(View.VISIBLE);
                break;
            // Both buttons open ChooseAddressActivity, but the different request codes decide
            // which field the result fills.
            case R.id.iv_sasR_choose:
                Intent intent = new Intent();
                intent.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(intent, LOCATION_CHOOSE);
                break;
            case R.id.location:
                Intent intent1 = new Intent();
                intent1.setClass(this, ChooseAddressActivity.class);
                startActivityForResult(intent1, REQUEST_LOCATION);
                break;
            case R.id.iv_yyzz_close:
                yyzzImaPath = "";
                rl_iv_yyzz.setVisibility(View.GONE);
                rl_yyzz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_yyzz:
                // biPicList is reused for every single-image tap and is cleared first, so it
                // always holds exactly the one tapped URL.
                biPicList.clear();
                biPicList.add(yyzzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_xkz_close:
                xkzImaPath = "";
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_xkz:
                biPicList.clear();
                biPicList.add(xkzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_other_close:
                qtxgrzImaPath = "";
                rl_iv_other.setVisibility(View.GONE);
                rl_other_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_other:
                biPicList.clear();
                biPicList.add(qtxgrzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_dplogo_close:
                dplogoImaPath = "";
                rl_iv_dplogo.setVisibility(View.GONE);
                rl_dplogo_add.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_dplogo:
                biPicList.clear();
                biPicList.add(dplogoImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.rl_dplogo_add:
                initChoosePhotoDialogView(REQUEST_DPLOGO);
                break;
            case R.id.rl_frsfz_add:
                selectMorePic(mMaxPic, mCurrentPic, REQUEST_FRSFZZFM);
                break;
            case R.id.rl_dpdbsp_add:
                // ChooseVideoActivity returns the file under "filepath", which onActivityResult
                // handles as REQUEST_DPDBSP.
                startActivityForResult(new Intent(mActivity, ChooseVideoActivity.class), REQUEST_DPDBSP);
                break;
            case R.id.rl_play: {
                // Paths starting with a fixed remote host prefix go to PreviewActivity, marked as
                // coming from the shop; any other path, such as a freshly chosen local file, goes
                // to PlayVideoActivity.
                if (dpdbspVideoPath.contains("http://video.example")) {
                    Intent intent2 = new Intent(this, PreviewActivity.class);
                    intent2.putExtra("url",dpdbspVideoPath);
                    intent2.putExtra("from","shop");
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(this, PlayVideoActivity.class);
                    intent2.putExtra("url", dpdbspVideoPath);
                    startActivity(intent2);
                }
                break;
            }
            case R.id.rl_yyzz_add:
                initChoosePhotoDialogView(REQUEST_YYZZ);
                break;
            case R.id.rl_xkz_add:
                initChoosePhotoDialogView(REQUEST_XKZ);
                break;
            case R.id.rl_other_add:
                initChoosePhotoDialogView(REQUEST_QTXGRZ);
                break;
            case R.id.cb_zhichi:
                // Only the commission row is toggled here; setViewData alone shows or hides
                // view_zhichi.
                rel_yongjin.setVisibility(cb_zhichi.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.bt_next_four:
                // The checks run in order and stop at the first failure with its own toast:
                // required text fields, commission range, location data, phone format, two ID
                // pictures, licence image, isIDCard18, logo, and at least one grid picture.
                if (
                        (TextUtils.isEmpty(ed_jyfw.getText().toString().trim())) || (TextUtils.isEmpty(ed_dpdz.getText().toString().trim())) || (TextUtils.isEmpty(ed_lxr.getText().toString().trim())) ||
                                (TextUtils.isEmpty(ed_lxdh.getText().toString().trim())) || (TextUtils.isEmpty(ed_dpmc.getText().toString().trim())) ||
                                (TextUtils.isEmpty(ed_zhm.getText().toString().trim())) || (TextUtils.isEmpty(ed_sfzh.getText().toString().trim())) || (TextUtils.isEmpty(ed_khh.getText().toString().trim())) ||
                                (TextUtils.isEmpty(ed_yhkh.getText().toString().trim())) || (TextUtils.isEmpty(edZh.getText().toString().trim())) || (TextUtils.isEmpty(edZhszd.getText().toString().trim()))
                ) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_wanzhengxinxi));
                    return;
                }
                if (cb_zhichi.isChecked()) {
                    if (TextUtils.isEmpty(ed_yongjin.getText().toString().trim())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_yongjin));
                        return;
                    }
                    String yongjinstr = ed_yongjin.getText().toString().trim();
                    // The bounds are inclusive: 10 and 90 pass, while 9 and 91 are rejected.
                    if (Integer.valueOf(yongjinstr) < 10) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_xiaoyu10));
                        return;
                    }
                    if (Integer.valueOf(yongjinstr) > 90) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_dayu90));
                        return;
                    }
                }
                // Coordinates and area code come only from the rejected application or a
                // REQUEST_LOCATION result; typing an address does not supply them.
                if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(adCode)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_dakaidingwei));
                    return;
                }
                // The phone passes if either the simple mobile pattern or the landline pattern
                // matches.
                if ((!RegexUtils.isMobileSimple(ed_lxdh.getText().toString().trim())) && (!RegexUtils.isZuoJi(ed_lxdh.getText().toString().trim()))) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_zhengquedianhua));
                    return;
                }
                // Both ID pictures are required; the selector count keeps the list from growing
                // beyond 2.
                if (frsfzList.size() < 2) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shenfenzheng));
                    return;
                }
                if (TextUtils.isEmpty(yyzzImaPath)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.yingyezhizhao));
                    return;
                }
                if (!RegexUtils.isIDCard18(ed_sfzh.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_eea_input_right_person_code));
                    return;
                }
                if (TextUtils.isEmpty(dplogoImaPath)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shoplogo));
                    return;
                }
                if (dpdblbtList.size() < 1) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_shoplunbo));
                    return;
                }
                // Disabled before the request so repeated taps send a single application;
                // commitData re-enables it on every path except success, where the activity
                // finishes.
                bt_next_four.setEnabled(false);
                commitData();
                break;
        }
    }

    /**
     * Bottom sheet with three cascading lists, sized to the full screen width and 70% of its
     * height; for example, a height of 1920 px gives 1344 px. Tapping a row fills the next column
     * and hides the current one, and the header rows reopen earlier columns.
     */
    private void showAddressDialog(){
        // addlist1 is rebuilt each time the dialog opens, while addlist2 and addlist3 keep the
        // last choice until a row is tapped.
        addlist1.clear();

        dialog = new Dialog(mActivity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_address, null);
        dialog.setContentView(contentView);

        ListView listview1 = contentView.findViewById(R.id.listview1);
        ListView listview2 = contentView.findViewById(R.id.listview2);
        ListView listview3 = contentView.findViewById(R.id.listview3);
        LinearLayout allone = contentView.findViewById(R.id.allone);
        LinearLayout alltwo = contentView.findViewById(R.id.alltwo);
        LinearLayout allthree = contentView.findViewById(R.id.allthree);
        TextView onetext = contentView.findViewById(R.id.onetext);
        TextView twotext = contentView.findViewById(R.id.twotext);
        TextView threetext = contentView.findViewById(R.id.threetext);
        TextView oneline = contentView.findViewById(R.id.oneline);
        TextView twoline = contentView.findViewById(R.id.twoline);
        TextView threeline = contentView.findViewById(R.id.threeline);
        TextView okview = contentView.findViewById(R.id.ok);

        for (int i = 0; i < onelist.size(); i++) {
            addlist1.add(onelist.get(i).getDistrictName());
        }
        adapter1 = new ChhiceAddressAdapter(addlist1, mActivity);
        listview1.setAdapter(adapter1);
        adapter2 = new ChhiceAddressAdapter(addlist2, mActivity);
        listview2.setAdapter(adapter2);
        adapter3 = new ChhiceAddressAdapter(addlist3, mActivity);
        listview3.setAdapter(adapter3);

        // setContentView has added the view to the dialog, which gives it layout params that can
        // be resized here.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.7);
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);//可以修改dialog的位置
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        dialog.show();


        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a province clears both lower columns, so no city or district list from
                // another province stays beneath the new one.
                index1 = position;
                addlist2.clear();
                addlist3.clear();
                for (int i = 0; i < onelist.get(position).getCity().size(); i++) {
                    addlist2.add(onelist.get(position).getCity().get(i).getDistrictName());
                }
                adapter2.notifyDataSetChanged();
                listview1.setVisibility(View.GONE);

                // A province with no cities hides the second column and its header entirely.
                if (addlist2.size() > 0) {
                    listview2.setVisibility(View.VISIBLE);
                    alltwo.setVisibility(View.VISIBLE);
                    twoline.setVisibility(View.VISIBLE);
                } else {
                    listview2.setVisibility(View.GONE);
                    alltwo.setVisibility(View.GONE);
                    twoline.setVisibility(View.GONE);
                }
                listview3.setVisibility(View.GONE);
                oneline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                onetext.setText(addlist1.get(position));
                provinceId = onelist.get(index1).getDistrictNumber();
                provincename = onelist.get(index1).getDistrictName();
            }
        });
        listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index2 = position;
                addlist3.clear();
                // Reads the cities of the province stored in index1 by the first column, so the
                // first column must have been tapped before this one.
                for (int i = 0; i < onelist.get(index1).getCity().get(position).getCity().size(); i++) {
                    addlist3.add(onelist.get(index1).getCity().get(position).getCity().get(i).getDistrictName());
                }
                adapter3.notifyDataSetChanged();
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.GONE);
                if (addlist3.size() > 0) {
                    listview3.setVisibility(View.VISIBLE);
                    allthree.setVisibility(View.VISIBLE);
                    threeline.setVisibility(View.VISIBLE);
                } else {
                    listview3.setVisibility(View.GONE);
                    allthree.setVisibility(View.GONE);
                    threeline.setVisibility(View.GONE);
                }
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);
                twotext.setText(addlist2.get(position));
                cityid = onelist.get(index1).getCity().get(index2).getDistrictNumber();
                cityname = onelist.get(index1).getCity().get(index2).getDistrictName();
            }
        });
        listview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index3 = position;
                threetext.setText(addlist3.get(position));
                // selectAddName is set only here, so OK stays blocked until a district has been
                // tapped at least once.
                selectAddName = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName();
            }
        });
        allone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twotext.setText(APP.getContext().getString(R.string.str_aaa_please_choose));
                threetext.setText(APP.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.VISIBLE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.GONE);
                listview1.setVisibility(View.VISIBLE);
                listview2.setVisibility(View.GONE);
                listview3.setVisibility(View.GONE);
            }
        });
        alltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                threetext.setText(APP.getContext().getString(R.string.str_aaa_please_choose));
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.VISIBLE);
                threeline.setVisibility(View.GONE);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.VISIBLE);
                listview3.setVisibility(View.GONE);
            }
        });
        allthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneline.setVisibility(View.GONE);
                twoline.setVisibility(View.GONE);
                threeline.setVisibility(View.VISIBLE);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.GONE);
                listview3.setVisibility(View.VISIBLE);
            }
        });
        okview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectAddName)){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_aaa_choose_all_address));
                    return;
                }
                // Each part is used only when its column had entries; for example, a province with
                // no cities yields just the province name. addressid changes only when a district
                // list existed.
                String provinceName = addlist1.size() > 0 ? onelist.get(index1).getDistrictName() : "";
                String cityName = addlist2.size() > 0 ? onelist.get(index1).getCity().get(index2).getDistrictName() : "";
                String districtName = addlist3.size() > 0 ? onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictName() : "";
                if (addlist3.size() > 0) {
                    addressid = onelist.get(index1).getCity().get(index2).getCity().get(index3).getDistrictNumber();
                }
                edZhszd.setText(provinceName + cityName + districtName);
                dialog.dismiss();
            }
        });
    }
    /**
     * Requests the "app_shops_type" dictionary. On state "200" it appends all entries to mlist and
     * their labels to list, then opens the menu. Other states show nothing and leave list empty,
     * so the next tap asks again; failures show the message as a toast.
     */
    private void gettype() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "app_shops_type");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<DataDictionaryResult> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryDataDictionary(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<DataDictionaryResult>(this) {
            @Override
            public void onSuccess(DataDictionaryResult dictionaryResult) {

                if (TextUtils.equals("200", dictionaryResult.getState())) {
                    mlist.addAll(dictionaryResult.getSysDict());
                    for (SysDictBean sysDictBean : mlist) {
                        list.add(sysDictBean.getLabel());
                    }
                    popMenu.setItems(list);
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(ll_jyfw);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }

        });
    }
    /**
     * Results other than RESULT_OK are ignored, so cancelled pickers change nothing; for OK
     * results, data is read without a null check. Camera and gallery results are routed by
     * CURRENT_REQUEST_CODE rather than by their own code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_LOCATION:
                // The key "LCOATION_MESSAGE" must match the extra that the address picker sets;
                // LOCATION_CHOOSE reads the same key.
                locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                longitude = locationMessage.getLongitude();
                latitude = locationMessage.getLatitude();
                ed_dpdz.setText(locationMessage.getAddress());
                // Makes the shop address editable and focused so the user can refine the picked
                // text.
                ed_dpdz.setFocusable(true);
                ed_dpdz.setFocusableInTouchMode(true);
                ed_dpdz.requestFocus();
                adCode = locationMessage.getAdCode();
                break;
            case REQUEST_FRSFZZFM:
                ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                upLoadPic(strings);
                break;
            case CAMERA_REQUEST_CODE:
                // The camera writes to PhotoUtils.mCurrentPhotoPath, so that path is uploaded and
                // nothing is read from data.
                upLoadPic(PhotoUtils.mCurrentPhotoPath);
                break;
            case PHOTO_REQUEST_CODE:
                Uri uri = data.getData();
                // The gallery Uri is turned into a file path; an empty result makes upLoadPic
                // return before it shows the dialog.
                String realPath = PhotoUtils.getImageAbsolutePath(this, uri);
                upLoadPic(realPath);
                break;
            case REQUEST_DPDBLBT:
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                upLoadPic(stringArrayListExtra);
                break;
            case REQUEST_DPDBSP:
                // The chosen file path is kept for the uploader, for the play button and for the
                // thumbnail shown after a successful upload.
                dpdbspVideoPath = data.getStringExtra("filepath");
                upLoadVideo();
                break;
            case LOCATION_CHOOSE:
                try {
                    LocationMessage lm = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                    if (lm != null) {
                        String str = lm.getAddress();
                        edZhszd.setText(str);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }

    /**
     * 法人身份证图片相关
     */

    @Override
    public void deletePic(int position) {
        // Removes the picture and updates the count, then shows the add button whenever fewer than
        // two remain: 0 hides the list, 1 shows both, and 2 hides the add button.
        frsfzList.remove(position);
        mCurrentPic = frsfzList.size();
        mAdapter.notifyDataSetChanged();
        switch (frsfzList.size()) {
            case 0:
                frsfz_recycler.setVisibility(View.GONE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                break;
            case 1:
                frsfz_recycler.setVisibility(View.VISIBLE);
                rl_frsfz_add.setVisibility(View.VISIBLE);
                mAdapter.setData(frsfzList);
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
        ArrayList<String> bigPicList = new ArrayList<>();
        for (PicturesInfoBean picture : frsfzList) {
            bigPicList.add(picture.getImgUrl());
        }
        lookBigPic(bigPicList, position);
    }

    /**
     * 店铺多视图图片相关
     */
    @Override
    public void dpdblbtAddPic() {
        // The grid asks for up to 5 minus what it already holds; for example, 3 pictures leave
        // room for 2.
        selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Only the grid data is refreshed here; no visibility changes.
        dpdblbtList.remove(position);
        mCurrentTopPic = dpdblbtList.size();
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        ArrayList<String> bigPicList = new ArrayList<>();
        for (PicturesInfoBean picture : dpdblbtList) {
            bigPicList.add(picture.getImgUrl());
        }
        lookBigPic(bigPicList, position);
    }

    /**
     * The gallery needs storage permission, and the camera needs storage and camera combined. Each
     * grant stores requestcode in CURRENT_REQUEST_CODE before launching, and the results return as
     * PHOTO_REQUEST_CODE or CAMERA_REQUEST_CODE. A denial that allows a rationale shows a toast, a
     * permanent denial shows a dialog pointing to settings, and subscriptions are added to
     * mCompositeDisposable.
     */
    private void initChoosePhotoDialogView(int requestcode) {
        ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable subscribe = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestcode;
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity).
                                            setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();
                                }
                            }
                        });
                mCompositeDisposable.add(subscribe);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable subscribe = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestcode;
                                    PhotoUtils.camera2(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog.Builder(mActivity).
                                            setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();
                                }
                            }
                        });
                mCompositeDisposable.add(subscribe);
            }
        });
        chooseImage.show();
    }

    /**
     * Uploads one picture under "UserPhoto/" plus the user id. On success, Constant.IMGURL is
     * prefixed to the first returned path and the view work is posted to the main thread.
     * CURRENT_REQUEST_CODE chooses the slot; codes other than the four single-image ones leave
     * every slot unchanged.
     */
    private void upLoadPic(String picPath) {
        if (TextUtils.isEmpty(picPath)) { return; }
        showDialog();
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(picPath);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                // For example, a returned path "a.jpg" becomes Constant.IMGURL followed by
                // "a.jpg", which is stored and loaded into the chosen slot.
                final String strPath = Constant.IMGURL + utils.getSuccessPath().get(0);
                runOnUiThread(new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_YYZZ:
                                yyzzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_yyzz, 16);
                                rl_yyzz_add.setVisibility(View.GONE);
                                rl_iv_yyzz.setVisibility(View.VISIBLE);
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
                            case REQUEST_DPLOGO:
                                dplogoImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, iv_dplogo, 16);
                                rl_dplogo_add.setVisibility(View.GONE);
                                rl_iv_dplogo.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), pathList);
    }

    /**
     * Uploads several pictures in one call and appends one bean per returned path to the list
     * chosen by CURRENT_REQUEST_CODE, which selectMorePic set. The two-picture list also toggles
     * its add button the same way deletePic does, while the grid only gets new data.
     */
    private void upLoadPic(ArrayList path) {
        showDialog();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final ArrayList pathList = new ArrayList();
                pathList.addAll(utils.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_FRSFZZFM:
                                for (int i = 0; i < pathList.size(); i++) {
                                    PicturesInfoBean bean = new PicturesInfoBean();
                                    bean.setImgUrl(Constant.IMGURL + (String) pathList.get(i));
                                    frsfzList.add(bean);
                                }
                                mCurrentPic = frsfzList.size();
                                // Sizes above 2 match no case; the selector's count limit keeps
                                // the total at 2 or fewer.
                                switch (frsfzList.size()) {
                                    case 0:
                                        frsfz_recycler.setVisibility(View.GONE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        frsfz_recycler.setVisibility(View.VISIBLE);
                                        rl_frsfz_add.setVisibility(View.VISIBLE);
                                        mAdapter.setData(frsfzList);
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
                                    bean.setImgUrl(Constant.IMGURL + (String) pathList.get(i));
                                    dpdblbtList.add(bean);
                                }
                                mCurrentTopPic = dpdblbtList.size();
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                        }
                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), path);
    }

    /**
     * Opens the viewer with the URL list and the starting index; single images pass a one-element
     * list with index 0.
     */
    public void lookBigPic(ArrayList<String> picUrls, int index) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", picUrls);
        intent.putExtra("position", index);
        startActivity(intent);
    }

    /**
     * 选择多张照片相关
     */
    public void selectMorePic(int maxPic, int currentPic, int requestcode) {
        // The request code is stored first because the upload callback reads it later. The count
        // is the remaining room; for example, a maximum of 2 with 0 held asks for 2.
        CURRENT_REQUEST_CODE = requestcode;
        initNavi();
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(maxPic - currentPic)
                .single()
                .multi()
                .start(this, requestcode);
    }

    /**
     * Installs a fresh VM policy, then on API 23 and above asks for the base permissions if any is
     * missing. The early return only leaves initNavi; selectMorePic opens the selector either way,
     * before the user answers.
     */
    private void initNavi() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * Returns true only when every entry of authBaseArr is granted to this package, checked
     * through PackageManager.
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
     * 短视频上传相关
     */
    public void upLoadVideo() {
        // Resets both flags for a new attempt, shows the loading dialog and asks for a credential;
        // the upload itself begins in loadData once the credential arrives.
        haveVideo = false;
        refreshingAuth = false;
        showDialog();
        getLincese();
    }

    /**
     * 由阿里云回调的回调接口
     */
    VODUploadCallback callback = new VODUploadCallback() {
        // View changes are posted with runOnUiThread, so this callback can run off the main
        // thread. The thumbnail comes from the local dpdbspVideoPath set when the video was
        // chosen.
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            haveVideo = true;
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.holdonsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_dpdbsp_add.setVisibility(View.GONE);
                    rl_iv_dpdbsp.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), iv_dpdbsp, 16);
                }
            });
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // A failed upload clears haveVideo and brings back the add button, so commitData then
            // sends an empty videoId.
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

        //上传凭证过期，需要获取新的上传凭证调用uploader.resumeWithAuth(uploadauth）进行刷新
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
            // The uploader receives the auth and address from the latest loadData here, at the
            // start of each file.
            uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        }
    };

    /**
     * 设置视频属性
     */
    private VodInfo getVodInfo() {
        // Describes the video for the upload: the title from the credential, the local path as
        // cover URL, processing turned on, and fixed category and priority values.
        String FileName = dpdbspVideoPath;
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(FileName);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     * A new STSPresentImpl is made for each request; its answer comes back to this activity
     * through loadData or onError.
     */
    private void getLincese() {
        Map<String, Object> map = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(map);
    }

    /**
     * Status "200" with an object stores the credential; then, on the main thread, it either
     * resumes an upload whose token expired or adds the file in parts of 1048576 bytes (1024 ×
     * 1024) and starts. Status "5003" closes the dialog and shows login, and any other status or a
     * missing object closes it with a failure toast.
     */
    @Override
    public void loadData(AliLicence aliLicence) {
        switch (aliLicence.getStatus()) {
            case "200":
                //从服务器获取上传凭证，通过凭证获取上传地址
                if (aliLicence.getObj() != null) {
                    uploadAddress = aliLicence.getObj().getUploadAddress();
                    uploadAuth = aliLicence.getObj().getUploadAuth();
                    videoId = aliLicence.getObj().getVideoId();
                    videoTitle = aliLicence.getObj().getTitle();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null) {
                                // refreshingAuth, set by onUploadTokenExpired, is cleared here, so
                                // the next credential starts a new upload instead of another
                                // resume.
                                if (refreshingAuth) {
                                    refreshingAuth = false;
                                    uploader.resumeWithAuth(uploadAuth);
                                    return;
                                }
                                uploader.setPartSize(1048576);
                                uploader.addFile(dpdbspVideoPath, getVodInfo());
                                // 开始上传
                                uploader.start();
                            }
                        }
                    });
                } else {
                    CloseDialog();
                    ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
                }
                break;
            case "5003":
                CloseDialog();
                LoginUtils.showLogin(this);
                break;
            default:
                CloseDialog();
                ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
                break;
        }
    }

    /**
     * Both dialog helpers check the showing state first, so repeated calls from several uploads do
     * nothing extra.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) { loadingDialog.show(); }
        }
    }

    public void CloseDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) { loadingDialog.dismiss(); }
        }
    }


    /**
     * Sends every field in one JSON body built by RequestUtil and FireGsonUtil. The two picture
     * lists go in as PicturesInfoBean lists, and the optional images go as their paths, which are
     * empty after removal. Status "200" opens the success screen and finishes; any other status,
     * an exception while reading it, or a network failure shows the message and re-enables the
     * button.
     */
    private void commitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("businessScope", ed_jyfw.getText().toString().trim());
        map.put("type", jyfwCode);
        map.put("detailedAddress", ed_dpdz.getText().toString().trim());
        map.put("addressNo", adCode);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("isOff", cb_zhichi.isChecked() ? "1" : "0");
        if (cb_zhichi.isChecked()) {
            // The entered number is multiplied by 0.01, reversing the ×100 in setViewData; for
            // example, 35 becomes roughly 0.35 and is sent as the string form of that double.
            map.put("offCut", (Integer.valueOf(ed_yongjin.getText().toString().trim()) * (0.01)) + "");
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
        map.put("bankAddressCode", addressid);
        map.put("shopsLogo", dplogoImaPath);

        // videoId is sent only for a video that counts as uploaded; otherwise the empty string is
        // sent.
        if (haveVideo) {
            map.put("videoId", videoId);
        } else {
            map.put("videoId", "");
        }
        map.put("videoImg", dpdblbtList);

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<StoreAppliSuccessBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).createStoreShops(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<StoreAppliSuccessBean>(this) {
            @Override
            public void onSuccess(StoreAppliSuccessBean storeBean) {
                try {
                    // A null status throws inside the try, and the catch below re-enables the
                    // button.
                    if (storeBean.getStatus().equals("200")) {
                        startActivity(new Intent(mActivity, StoreAppliSuccessActivity.class));
                        finish();
                    } else {
                        ToastUtils.showErrorCode(storeBean.getMsg());
                        bt_next_four.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bt_next_four.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                bt_next_four.setEnabled(true);
            }

        });
    }
}
