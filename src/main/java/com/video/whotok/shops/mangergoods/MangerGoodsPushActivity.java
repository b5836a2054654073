/*
 * Lets a seller fill in a new goods listing, upload its images and an optional video, and then
 * either publish it or save it as a draft. A picked photo goes through the gallery or camera, then
 * a crop step, then PhotoUploadUtils. The returned path, prefixed with Constant.IMGURL, lands in
 * the main-image field, the carousel list, the detail list or the open spec dialog. The video goes
 * through VODUploadClientImpl after an upload credential arrives via STSPresentImpl. Category and
 * spec-name menus are fetched from the server on first open and then reused. push validates the
 * form and calls saveGoodsInfo, while pushcaogao sends the same fields unchecked to
 * insertGoosInfo.
 */
package com.video.whotok.shops.mangergoods;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.mode.SysDict;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.live.util.NoscorListview;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.shoping.mode.Classify;
import com.video.whotok.shops.ChooseVideoActivity;
import com.video.whotok.shops.GuiGeJiaoActivity;
import com.video.whotok.shops.PlayVideoActivity;
import com.video.whotok.shops.adapter.GoodsApplicationDpdbAdapter;
import com.video.whotok.shops.adapter.GoodsDetailDpdbAdapter;
import com.video.whotok.shops.adapter.GuigeAdapter;
import com.video.whotok.shops.bean.GuiGeBean;
import com.video.whotok.shops.dialog.AddGuiGeDialog;
import com.video.whotok.shops.dialog.CaogaoDialog;
import com.video.whotok.shops.dialog.GoodsTypePopMenu;
import com.video.whotok.shops.dialog.GuigeOnePopMenu;
import com.video.whotok.shops.dialog.GuigeTwoPopMenu;
import com.video.whotok.shops.mode.Code;
import com.video.whotok.shops.mode.Guige;
import com.video.whotok.shops.mode.Img;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.impl.STSPresentImpl;
import com.video.whotok.video.present.STSView;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.CustomDatePicker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The implemented callbacks feed the screen's state. Guigeback's add, del and setimg come from
 * AddGuiGeDialog and edit glist. The two adapters' OnClickCallback methods add, delete and preview
 * carousel or detail images. STSView's loadData and onError receive the video upload credential.
 * Caogao's baocun and bubaocun answer the save-draft prompt.
 */
public class MangerGoodsPushActivity extends BaseActivity implements AddGuiGeDialog.Guigeback, GoodsApplicationDpdbAdapter.OnClickCallback, GoodsDetailDpdbAdapter.OnClickCallback, STSView, CaogaoDialog.Caogao {

    /**
     * These three codes form one chain: a gallery or camera result is sent on to cropping, and
     * only the crop result is uploaded. Which field the picture is for is kept apart, in
     * CURRENT_REQUEST_CODE.
     */
    public static final int PHOTO_REQUEST_CODE = 5001;// 本地相册
    public static final int CAMERA_REQUEST_CODE = 5000;// 拍照

    /**
     * The request code and permission pair are used by initNavi and hasBasePhoneAuth before the
     * multi-image selector opens.
     */
    private static final int authBaseRequestCode = 1;//权限
    private static final String[] authBaseArr = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    public static final int CROP_PIC_REQUEST_CODE = 5003;

    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.xgoodsname)
    EditText xgoodsname;
    @BindView(R.id.goodsnamelen)
    TextView goodsnamelen;
    @BindView(R.id.ed_dpjj)
    EditText edDpjj;
    @BindView(R.id.tv_textnum)
    TextView tvTextnum;
    @BindView(R.id.iv_dpdbsp)
    ImageView ivDpdbsp;
    @BindView(R.id.iv_dpdbsp_close)
    ImageView ivDpdbspClose;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rlIvDpdbsp;
    @BindView(R.id.vidoe)
    ImageView vidoe;
    @BindView(R.id.listview)
    NoscorListview listview;
    @BindView(R.id.tv_dbdblbt)
    TextView tvDbdblbt;
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbtRecycler;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.tv_detail_img)
    TextView tvDetailImg;
    @BindView(R.id.goods_detail_img)
    RecyclerView goodsDetailImg;
    @BindView(R.id.addguige)
    LinearLayout addguige;
    @BindView(R.id.allbotm)
    LinearLayout allbotm;
    @BindView(R.id.kongbai)
    TextView kongbai;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.guigename)
    TextView guigename;
    @BindView(R.id.guigetwo)
    TextView guigetwo;
    @BindView(R.id.allone)
    LinearLayout allone;
    @BindView(R.id.alltwo)
    LinearLayout alltwo;
    @BindView(R.id.allguige)
    LinearLayout allguige;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.bili)
    EditText bili;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.wenhao)
    TextView wenhao;
    @BindView(R.id.zhuimg)
    ImageView zhuimg;

    @BindView(R.id.qvxiao)
    TextView qvxiao;
    @BindView(R.id.color)
    EditText color;
    @BindView(R.id.size)
    EditText size;
    @BindView(R.id.component)
    EditText component;
    @BindView(R.id.typeofmoney)
    EditText typeofmoney;
    @BindView(R.id.time)
    EditText time1;
    @BindView(R.id.season)
    EditText season;
    @BindView(R.id.configure)
    EditText configure;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.sizema)
    EditText sizema;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.special)
    EditText special;

    /**
     * The same list instance is handed to GuigeAdapter, so add and del change it in place and then
     * call notifyDataSetChanged to refresh the list view.
     */
    private List<Guige> glist = new ArrayList<>();
    private GuigeAdapter adapter;
    private GuigeOnePopMenu guigeOnePopMenu;
    private GuigeTwoPopMenu guigeTwoPopMenu;


    //底部店铺轮播图
    private ArrayList<Img> dpdblbtList = new ArrayList<>();
    /**
     * Built in banrimg over dpdblbtList; upLoadPic type 1 appends to that list and passes it back
     * through setData.
     */
    private GoodsApplicationDpdbAdapter mDpdbAdapter;
    private RxPermissions mPermissions;
    private LoadingDialog loadingDialog;
    /**
     * Request code for ChooseVideoActivity; its result's "filepath" extra starts the video upload.
     */
    private static final int REQUEST_DPDBSP = 108;

    // 轮播图
    private static final int GOODSLUNBOTU = 1001;
    // 商品详情图片
    private static final int GOODSDETAIL = 1002;
    //主图
    private static final int GOODS_ZHUIMG = 1003;
    //规格
    private static final int GOODS_GUIGE = 1004;

    /**
     * Static, so every instance of this activity in the process shares it. It is written only
     * after the storage or camera permission is granted, just before the gallery or camera opens.
     * upLoadPic(String) reads it when the cropped image has uploaded, to choose the main image or
     * the spec dialog.
     */
    private static int CURRENT_REQUEST_CODE;

    /**
     * Detail image URLs shown by goodsadapter. They match detailList entry for entry, and
     * detailList also carries each image's width and height.
     */
    private ArrayList<String> goodsList = new ArrayList<>();
    /**
     * Set true only in onUploadSucceed. push and pushcaogao send videoId only while it is true, so
     * a started but unfinished upload is sent as "".
     */
    private boolean haveVideo = false;
    private String dpdbspVideoPath;

    private String shopsId;
    private CustomDatePicker customDatePicker;

    @BindView(R.id.zhichiziti)
    CheckBox zhichiziti;
    @BindView(R.id.qitian)
    CheckBox qitian;
    @BindView(R.id.baoyou)
    CheckBox baoyou;
    @BindView(R.id.kuaidi)
    CheckBox kuaidi;
    @BindView(R.id.di_pu)
    CheckBox dipu;
    @BindView(R.id.di_ti)
    CheckBox diti;
    @BindView(R.id.youfei)
    EditText youfei;
    private List<Img> detailList = new ArrayList<>();
    private GoodsDetailDpdbAdapter goodsadapter;

    @Override
    protected void initView() {
        // Used as sellerId in both save requests; if the launching intent has no such extra it
        // stays null.
        shopsId = getIntent().getStringExtra("shopsId");
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        // Sets up adapters, then the shared upload objects, then the popup menus. The click
        // handlers depend on every one of them.
        setguige();
        banrimg();
        data();
        la();
        guige();

    }

    @Override
    public void onError(String message) {
        // STSView failure path for the credential request: the loading dialog from upLoadVideo is
        // closed so the screen does not stay blocked.
        CloseDialog();
        ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
    }

    public void guige() {
        // Each popup's dismiss listener puts the window alpha back to 1.0, so the page returns to
        // full opacity however the menu closes.
        guigeOnePopMenu = new GuigeOnePopMenu(this, new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        guigeOnePopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both spec menus read positions from onelist, so a position picked in either menu
                // maps into the same list.
                one.setText(onelist.get(position).getSpecName());
                onestr = onelist.get(position).getSpecName();

                guigename.setText(onestr);
                // The spec section is shown only once both spec names are chosen. Nothing here
                // hides it again.
                if (!TextUtils.isEmpty(onestr) && !TextUtils.isEmpty(twostr)) {
                    allguige.setVisibility(View.VISIBLE);
                }
                guigeOnePopMenu.dismiss();
            }
        });

        guigeTwoPopMenu = new GuigeTwoPopMenu(this, new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        guigeTwoPopMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                two.setText(onelist.get(position).getSpecName());
                twostr = onelist.get(position).getSpecName();
                guigetwo.setText(twostr);

                if (!TextUtils.isEmpty(onestr) && !TextUtils.isEmpty(twostr)) {
                    allguige.setVisibility(View.VISIBLE);
                }
                guigeTwoPopMenu.dismiss();
            }
        });
    }

    private GoodsTypePopMenu popMenu;

    public void la() {
        SysDict.SysDictBean phone = new SysDict.SysDictBean();
        phone.setLabel(APP.getContext().getString(R.string.l_shouji));
        popMenu = new GoodsTypePopMenu(MangerGoodsPushActivity.this, new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The category id is kept for the goodsClass field. goodstypeid stays "" until an
                // item is picked, which push rejects.
                type.setText(goodstypelist.get(position).getName());
                goodstypeid = goodstypelist.get(position).getId();
                // Category id "1" gets an extra toast, but the choice is still kept.
                if (goodstypeid.equals("1")) {
                    Toast.makeText(MangerGoodsPushActivity.this, APP.getContext().getString(R.string.l_canzi), Toast.LENGTH_SHORT).show();
                }
                popMenu.dismiss();

            }
        });

    }


    /**
     * Filled by one successful getGuigelist call and then reused by both menus. While it is empty,
     * each tap on either spec button fetches again.
     */
    private ArrayList<GuiGeBean.ObjBean> onelist = new ArrayList<>();
    private String goodstypeid="";

    /**
     * Names of the first and second spec dimensions. They are passed to AddGuiGeDialog and sent as
     * goodsSpecOne and goodsSpecTwo.
     */
    private String onestr = "";
    private String twostr = "";

    /**
     * Both spec menus share onelist. level picks which one opens: 1 opens the first menu, anything
     * else opens the second.
     */
    private void getGuigelist(final int level) {
        Map<String, Object> map = new HashMap<>();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> one = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class).qryGoodsInfoSpecName(body);
        HttpManager.get().subscriber(one, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                // Only status "200" appends the server's spec names and opens the menu that asked.
                // Any other status, or onFailure, does nothing, so the list stays empty and the
                // next tap retries.
                GuiGeBean guiGeBean = new Gson().fromJson(bean, GuiGeBean.class);
                if (guiGeBean.getStatus().equals("200")) {
                    onelist.addAll(guiGeBean.getObj());
                    if (level == 1) {
                        guigeOnePopMenu.setItems(onelist);
                        guigeOnePopMenu.showAsDropDown(allone);
                    } else {
                        guigeTwoPopMenu.setItems(onelist);
                        guigeTwoPopMenu.showAsDropDown(alltwo);
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Category list cache. It stays empty until the first successful getListData, and the alltype
     * click reuses it after that.
     */
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();

    private void getListData() {
        Map<String, Object> map = new HashMap<>();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<Classify> goodsClassify = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class).getGoodsClassify1(body);
        HttpManager.get().subscriber(goodsClassify, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify bean) {
                // Only "200" fills the cache and opens the menu; other statuses are ignored and
                // the next tap fetches again.
                switch (bean.getStatus()) {
                    case "200":
                        goodstypelist.addAll(bean.getObj());

                        popMenu.setItems(goodstypelist);
                        popMenu.showAsDropDown(alltype);
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });

    }

    private void initTimeSelector() {
        // The picker allows dates from a fixed start through the current moment. The handler keeps
        // only the text before the first space, so only the date part goes into the field.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                time1.setText(time.split(" ")[0]);
            }
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")); // 日期格式：yyyy-MM-dd HH:mm
        // showSpecificTime(false) hides hours and minutes, so only a date is picked.
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动


        // 包邮与快递只能选其一
        baoyou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked(false) on the other box fires that box's listener too, but with
                // isChecked false, so the two listeners never trigger each other in a loop.
                if (isChecked) {
                    kuaidi.setChecked(false);
                }
            }
        });
        kuaidi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    baoyou.setChecked(false);
                }
            }
        });
    }


    public void data() {
        // The VOD uploader is created once per activity. The callback field is set when the object
        // is constructed, so it is already non-null when init receives it.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
    }


    public void setguige() {
        adapter = new GuigeAdapter(glist, this);
        listview.setAdapter(adapter);
    }

    public void banrimg() {
        // 店铺轮播图
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dpdblbtRecycler.setLayoutManager(gridLayoutManager);
        mDpdbAdapter = new GoodsApplicationDpdbAdapter(mActivity, dpdblbtList, this);
        dpdblbtRecycler.setAdapter(mDpdbAdapter);
        dpdblbtRecycler.setNestedScrollingEnabled(false);
        // 商品详情图片
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        goodsDetailImg.setLayoutManager(gridLayoutManager1);
        goodsadapter = new GoodsDetailDpdbAdapter(mActivity, goodsList, this);
        goodsDetailImg.setAdapter(goodsadapter);
        goodsDetailImg.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. A gallery or camera result is not uploaded
        // directly but goes on to cropping; the crop result is read from PhotoUtils.cropImageUri
        // and uploaded as one image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CODE:// 本地相册
                    PhotoUtils.cropImage(MangerGoodsPushActivity.this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
                case CAMERA_REQUEST_CODE:// 拍照
                    PhotoUtils.cropImage(MangerGoodsPushActivity.this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    String path1 = PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri);
                    upLoadPic(path1);
                    break;
                case REQUEST_DPDBSP:
                    // The chosen file path is kept both for the upload and for the later preview
                    // and playback.
                    dpdbspVideoPath = data.getStringExtra("filepath");
                    upLoadVideo();
                    break;
                case GOODSLUNBOTU:
                    // Multi-select results use the "select_result" extra. The carousel images are
                    // uploaded as a batch with type 1.
                    ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                    upLoadPic(strings, 1);
                    break;
                case GOODSDETAIL:
                    ArrayList<String> strings1 = data.getStringArrayListExtra("select_result");
                    // One Img per picked path is added to detailList before uploading, with its
                    // measured size. upLoadPic type 2 later fills in each URL, so detailList is
                    // already longer than goodsList while the upload runs.
                    for (String path : strings1) {
                        Img img = new Img();
                        int[] imageWidthHeight = getImageWidthHeight(path);
                        if (imageWidthHeight.length == 2) {
                            img.setHeight(imageWidthHeight[1] + "");
                            img.setWidth(imageWidthHeight[0] + "");
                        }
                        detailList.add(img);
                    }
                    upLoadPic(strings1, 2);
                    break;
                default:
                    break;
            }
        }
    }

    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the image header into outWidth and
        // outHeight and allocates no bitmap. The result is always a two-element array of width
        // then height.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_goods_push;
    }


    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Mode 1 with a position opens the dialog on an existing spec row. Its add
                // callback then replaces that row instead of appending.
                guigedialog = new AddGuiGeDialog(MangerGoodsPushActivity.this, 1, position, glist.get(position), onestr, twostr);
                guigedialog.setonguige(MangerGoodsPushActivity.this);
                guigedialog.show();
            }
        });
        xgoodsname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                int tempint = temp.length();
                // Shows the current length against 40 for the goods name. The counter only
                // displays; nothing here stops longer input.
                goodsnamelen.setText(tempint + "/40");

            }
        });

        edDpjj.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                int tempint = temp.length();
                // Same counter for the description, against 200.
                tvTextnum.setText(tempint + "/200");
            }
        });

        // Sets up the date picker and the paired baoyou/kuaidi listeners. customDatePicker must
        // exist before the time field can be clicked.
        initTimeSelector();

    }


    /**
     * For the CheckBox ids, CompoundButton has already toggled the box when onClick runs, so
     * isChecked() here gives the state after the tap.
     */
    @OnClick({R.id.fabu, R.id.iv_back, R.id.qvxiao, R.id.iv_dpdbsp_close, R.id.vidoe,
            R.id.alltype, R.id.addguige, R.id.one, R.id.zhuimg,
            R.id.two, R.id.wenhao, R.id.time, R.id.rl_play,
            R.id.zhichiziti, R.id.baoyou, R.id.kuaidi, R.id.di_pu, R.id.di_ti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time:
                customDatePicker.show("2015-01-01 00:00:00");
                break;

            case R.id.alltype:

                // The first tap fetches categories and the response opens the menu. Later taps
                // reuse the cached list.
                if (goodstypelist.size() == 0) {
                    getListData();
                } else {
                    popMenu.setItems(goodstypelist);
                    popMenu.showAsDropDown(alltype);
                }

                break;

            case R.id.addguige:
                // Mode 0 opens an empty spec dialog. Its add callback then appends a new row to
                // glist.
                guigedialog = new AddGuiGeDialog(MangerGoodsPushActivity.this, 0, onestr, twostr);
                guigedialog.setonguige(this);
                guigedialog.show();
                break;
            case R.id.one:
                // Both spec buttons share onelist. The first tap on either one fetches it, and the
                // level tells the response which menu to open.
                if (onelist.size() == 0) {
                    getGuigelist(1);
                } else {
                    guigeOnePopMenu.setItems(onelist);
                    guigeOnePopMenu.showAsDropDown(allone);
                }
                break;
            case R.id.two:
                if (onelist.size() == 0) {
                    getGuigelist(2);
                } else {
                    guigeTwoPopMenu.setItems(onelist);
                    guigeTwoPopMenu.showAsDropDown(alltwo);
                }
                break;
            case R.id.vidoe:
                startActivityForResult(new Intent(mActivity, ChooseVideoActivity.class), REQUEST_DPDBSP);
                break;
            case R.id.fabu:
                push();
                break;
            case R.id.wenhao:

                startActivity(new Intent(MangerGoodsPushActivity.this, GuiGeJiaoActivity.class));
                break;
            case R.id.iv_back:
                // A non-empty goods name triggers the save-draft prompt. The cancel button and
                // onBackPressed follow the same rule.
                if (!TextUtils.isEmpty(xgoodsname.getText().toString())) {
                    CaogaoDialog caogaoDialog = new CaogaoDialog(MangerGoodsPushActivity.this);
                    caogaoDialog.setonCaogao(MangerGoodsPushActivity.this);
                    caogaoDialog.showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.qvxiao:
                if (!TextUtils.isEmpty(xgoodsname.getText().toString())) {
                    CaogaoDialog caogaoDialog = new CaogaoDialog(MangerGoodsPushActivity.this);
                    caogaoDialog.setonCaogao(MangerGoodsPushActivity.this);
                    caogaoDialog.showDialog();
                } else {
                    finish();
                }
                break;

            case R.id.iv_dpdbsp_close:
                // Clearing the video resets haveVideo and videoId together, so both save requests
                // send an empty goodsVideoUrl afterwards.
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rlIvDpdbsp.setVisibility(View.GONE);
                vidoe.setVisibility(View.VISIBLE);
                break;

            case R.id.rl_play:
                Intent intent = new Intent(this, PlayVideoActivity.class);
                intent.putExtra("url", dpdbspVideoPath);
                startActivity(intent);
                break;
            case R.id.di_ti:
                // When dipu is off and diti is on, the express options and postage are cleared.
                // Either way, zhichiziti is made to match diti.
                if (dipu.isChecked()) {

                } else {
                    if (diti.isChecked()) {
                        kuaidi.setChecked(false);
                        baoyou.setChecked(false);
                        youfei.setText("");
                    }

                }
                zhichiziti.setChecked(diti.isChecked());
                break;
            case R.id.di_pu:
                // Unchecking dipu clears baoyou, kuaidi and the postage field, because those
                // options are allowed only while dipu is checked.
                if (dipu.isChecked()) {
                } else {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }


                break;
            case R.id.kuaidi:
                // If dipu is unchecked, kuaidi always ends up unchecked with a toast. If dipu is
                // checked, the tap stands, and checking kuaidi unchecks baoyou through its change
                // listener.
                if (dipu.isChecked()) {
                } else {
                    if (diti.isChecked()) {
                        kuaidi.setChecked(false);
                        baoyou.setChecked(false);
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_jinzhichi));
                        youfei.setText("");
                    }
                }
                if (!dipu.isChecked()) {
                    kuaidi.setChecked(false);
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_qgpkd));
                }
                break;
            case R.id.baoyou:
                // Mirrors the kuaidi case: baoyou stays checked only while dipu is checked.
                if (dipu.isChecked()) {


                } else {
                    if (diti.isChecked()) {
                        kuaidi.setChecked(false);
                        baoyou.setChecked(false);
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_wubaoyou));
                        youfei.setText("");
                    }
                }

                if (!dipu.isChecked()) {
                    baoyou.setChecked(false);
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_qgpkd));
                }
                break;
            case R.id.zhichiziti:

                // zhichiziti cannot be on without diti. While diti is on it is forced back on,
                // with a toast if the tap tried to turn it off.
                if (!diti.isChecked()) {
                    zhichiziti.setChecked(false);
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_qgpsfs));
                } else {
                    if (!zhichiziti.isChecked()) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.l_bigou));
                    }
                    zhichiziti.setChecked(true);
                }
                break;

            case R.id.zhuimg:
                // 主图
                initChoosePhotoDialogView(GOODS_ZHUIMG);
                break;
        }
    }

    private AddGuiGeDialog guigedialog;

    @Override
    public void add(Guige guige, int mode, int position) {

        // Mode 1 comes from editing a row opened with a position; any other mode appends.
        if (mode == 1) {
            glist.set(position, guige);
            adapter.notifyDataSetChanged();
        } else {
            glist.add(guige);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void del(int position) {
        // The position comes from the dialog opened on that row, so it refers to the current glist
        // index.
        glist.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setimg() {
        // The spec dialog asks for a picture. GOODS_GUIGE makes the uploaded crop go back to
        // guigedialog.setimg.
        initChoosePhotoDialogView(GOODS_GUIGE);
    }


    private void initChoosePhotoDialogView(final int requestCode) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);

        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                chooseImage.cancel();

                // The gallery needs only storage permission. CURRENT_REQUEST_CODE is set only on
                // grant, right before the picker opens, so a denial leaves the previous target in
                // place.
                Disposable subscribe = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    CURRENT_REQUEST_CODE = requestCode;
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了改权限
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    // 拒绝权限且当被拒绝时告知"不再询问".
                                    // 此时你需要去设置页面询问权限.
                                    AppSettingsDialog build = new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(
                                                    APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build();
                                    build.show();
                                }
                            }
                        });
                // The subscription is kept in the composite disposable so it can be cleared along
                // with the activity's others.
                mCompositeDisposable.add(subscribe);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                chooseImage.cancel();

                // requestEachCombined emits one Permission for storage and camera together;
                // granted is true only if both are granted.
                Disposable subscribe = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            CURRENT_REQUEST_CODE = requestCode;
                            PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了改权限
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                        } else {
                            // 拒绝权限且当被拒绝时告知"不再询问".
                            // 此时你需要去设置页面询问权限.
                            AppSettingsDialog build = new AppSettingsDialog.Builder(mActivity)
                                    .setRationale(
                                            APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                    .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                    .build();
                            build.show();
                        }
                    }
                });
                mCompositeDisposable.add(subscribe);
            }
        });
        chooseImage.show();
    }

    /*************************************获取视频上传凭证*******************************************************/
    /*************************************阿里云视频*******************************************************/

    STSPresentImpl stsPresent;
    private VODUploadClientImpl uploader;
    private String uploadAuth;//上传凭证
    private String uploadAddress;//上传地址
    private String videoId;//视频id
    private String videoTitle;//视频标题
    /**
     * Set on the upload callback's thread in onUploadTokenExpired and read in the UI-thread
     * runnable in loadData; volatile makes the write visible across threads.
     */
    private volatile boolean refreshingAuth;//凭证刷新中

    public void upLoadVideo() {
        // Resets the state before a new upload, so a refresh flag or success flag left from an
        // earlier video cannot affect this one.
        haveVideo = false;
        refreshingAuth = false;
        showDialog();
        getLincese();
    }

    private void getLincese() {
        Map<String, Object> requestData = RequestUtil.getRequestData();

        // A new presenter is made on each call, including the token-refresh call. Its answer comes
        // back through loadData or onError.
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(requestData);
    }

    @Override
    public void loadData(AliLicence aliLicence) {
        switch (aliLicence.getStatus()) {
            // Status 5003 sends the user to log in. The loading dialog shown by upLoadVideo is
            // closed on this path and on the failure paths.
            case "5003":
                CloseDialog();
                LoginUtils.showLogin(this);
                break;
            case "200":
                // A "200" without obj is treated as a failure: the dialog is closed and a toast is
                // shown.
                if (aliLicence.getObj() != null) {
                    uploadAddress = aliLicence.getObj().getUploadAddress();
                    uploadAuth = aliLicence.getObj().getUploadAuth();
                    videoId = aliLicence.getObj().getVideoId();
                    videoTitle = aliLicence.getObj().getTitle();
                    // The credential fields are stored first, so the runnable and onUploadStarted
                    // both read the new values.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null) {
                                // On a token refresh the paused upload is resumed with the new
                                // credential instead of adding the file again.
                                if (refreshingAuth) {
                                    refreshingAuth = false;
                                    uploader.resumeWithAuth(uploadAuth);
                                    return;
                                }
                                // 1048576 is 1024 × 1024, so the file is sent in 1 MiB parts.
                                uploader.setPartSize(1048576);
                                uploader.addFile(dpdbspVideoPath, getVodInfo());//第二参数为VodInfo
                                uploader.start();//开始上传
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


    VODUploadCallback callback = new VODUploadCallback() {
        //上传成功
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // The only place haveVideo becomes true. The preview is loaded from the local file
            // path, not from the uploaded copy.
            haveVideo = true;
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vidoe.setVisibility(View.GONE);
                    rlIvDpdbsp.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundImage(mActivity, Uri.fromFile(new File(dpdbspVideoPath)), ivDpdbsp, 16);
                }
            });
        }

        //上传失败
        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // On failure the add-video button comes back and the preview is hidden, so the screen
            // shows no video.
            haveVideo = false;
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vidoe.setVisibility(View.VISIBLE);
                    rlIvDpdbsp.setVisibility(View.GONE);
                }
            });
        }

        //上传进度
        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
        }

        //上传凭证过期
        @Override
        public void onUploadTokenExpired() {
            //重新获取上传凭证后恢复上传
            refreshingAuth = true;
            getLincese();
            // The renewed credential is fetched asynchronously, so loadData resumes the upload
            // with it once it arrives.
        }

        //重试
        @Override
        public void onUploadRetry(String code, String message) {
        }

        //重试恢复
        @Override
        public void onUploadRetryResume() {
        }

        //开始上传
        @Override
        public void onUploadStarted(UploadFileInfo info) {
            // Hands the stored credential and address to the uploader for each file as it starts,
            // which the upload needs before any data is sent.
            uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        }

    };

    /*************************************阿里云视频*******************************************************/


    //设置视频其他信息
    private VodInfo getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        // The title comes from the credential response stored in loadData, and the cover URL is
        // the same local path that was uploaded.
        vodInfo.setTitle(videoTitle);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(dpdbspVideoPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    private void upLoadPic(final String bitmapString) {
        // Single-image upload used for crop results. It shows the loading dialog and closes it in
        // the success callback.
        showDialog();
        ArrayList<String> list = new ArrayList<>();
        list.add(bitmapString);
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                // Only the first success path is used, prefixed with Constant.IMGURL to make the
                // full image URL.
                final String strPath = Constant.IMGURL + utils.getSuccessPath().get(0);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the static target saved when the picker opened. Any code other than
                        // these two is ignored.
                        switch (CURRENT_REQUEST_CODE) {

                            case GOODS_GUIGE:
                                if (guigedialog != null) {
                                    guigedialog.setimg(strPath);
                                }


                                break;
                            case GOODS_ZHUIMG:
                                yyzzImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, strPath, zhuimg, 16);
                                break;


                        }

                    }
                });
            }
        });
        // Files are uploaded under a folder named after the current user's id.
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
    }

    /**
     * Full URL of the main image. It is null until the first GOODS_ZHUIMG upload, and push refuses
     * to send without it.
     */
    private String yyzzImaPath;


    @Override
    public void dpdblbtAddPic() {
        // The carousel holds at most 5 images, so the selector is limited to the remaining room:
        // with 3 already present it allows 2 more.
        selectMorePic(5, dpdblbtList.size(), GOODSLUNBOTU);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Removes from the list the adapter shows, then refreshes the grid.
        dpdblbtList.remove(position);
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        ArrayList<String> lookbigpiclist = new ArrayList<>();
        // The preview gets the URL strings, taken in carousel order, so the position stays the
        // same.
        for (int i = 0; i < dpdblbtList.size(); i++) {
            lookbigpiclist.add(dpdblbtList.get(i).getImgUrl());
        }
        lookBigPic(lookbigpiclist, position);
    }

    @Override
    public void goodsAddPic() {
        // The detail images are capped at 9 in the same way as the carousel.
        selectMorePic(9, goodsList.size(), GOODSDETAIL);
    }

    @Override
    public void goodsDeletePic(int position) {
        // Removes the same index from both lists so goodsList and detailList stay matched entry
        // for entry.
        goodsList.remove(position);
        detailList.remove(position);
        goodsadapter.notifyDataSetChanged();
    }

    @Override
    public void goodsLookPic(int position) {
        // goodsList already holds URL strings, so it is passed straight through.
        lookBigPic(goodsList, position);
    }


    public void lookBigPic(ArrayList<String> picList, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        // LookPicActivity2 receives the URL list and the start index as "picUrl" and "position".
        intent.putExtra("picUrl", picList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public void selectMorePic(int maxNum, int currentNum, int REQUEST_CODE) {
        // initNavi runs first. The selector is still started even when it has just requested
        // permissions.
        initNavi();
        MultiImageSelector.create(this)
                .showCamera(true) // show camera
                .count(maxNum - currentNum) // max select image size
                .single() // single mode
                .multi() // multi mode
                .start(this, REQUEST_CODE);
    }

    private void initNavi() {
        // Installs a VM policy built from a new, empty builder, replacing the process's current VM
        // policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        if (Build.VERSION.SDK_INT >= 23) {
            boolean auth = false;
            // Runtime permission checks apply only from API 23. If camera or storage is missing,
            // both are requested together.
            if ((auth = hasBasePhoneAuth()) == false) {
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }


    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        // Returns false at the first permission in authBaseArr that is not granted.
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private void upLoadPic(final ArrayList<String> bitmapString, final int type) {
        showDialog();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();

                // Copies the uploaded paths out of the utility before the UI-thread runnable reads
                // them.
                final ArrayList<String> pathList = new ArrayList<>();
                pathList.addAll(utils.getSuccessPath());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case 1:
                                // Type 1 appends one Img per uploaded path to the carousel, each
                                // with its full URL.
                                for (int i = 0; i < pathList.size(); i++) {
                                    Img img = new Img();
                                    img.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    dpdblbtList.add(img);
                                }
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                            case 2:
                                // Example: with 2 detail images and 3 new ones picked, detailList
                                // already has 5 entries. The adds grow goodsList to 3, 4 and 5, so
                                // the URLs land at indexes 2, 3 and 4. This works only while the
                                // paths come back one per picked file, in picking order.
                                for (int i = 0; i < pathList.size(); i++) {
                                    goodsList.add(Constant.IMGURL + pathList.get(i));
                                    // detailList 与 goodsList 下标一一对应
                                    detailList.get(goodsList.size() - 1).setImgUrl(Constant.IMGURL + pathList.get(i));
                                }
                                goodsadapter.setData(goodsList);
                                break;
                        }
                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), bitmapString);
    }

    public void showDialog() {
        // Both guards make showing and closing safe to call more than once: a dialog already open
        // is not shown twice, and one already closed is not dismissed again.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Same draft rule as the back and cancel buttons: a non-empty name triggers the prompt.
        if (!TextUtils.isEmpty(xgoodsname.getText().toString())) {
            CaogaoDialog caogaoDialog = new CaogaoDialog(MangerGoodsPushActivity.this);
            caogaoDialog.setonCaogao(MangerGoodsPushActivity.this);
            caogaoDialog.showDialog();
        } else {
            finish();
        }
    }


    @Override
    public void baocun() {
        // The prompt's save choice sends the form as a draft without validation.
        pushcaogao();
    }

    @Override
    public void bubaocun() {
        // The prompt's don't-save choice leaves without sending anything.
        finish();
    }


    public void push() {
        String goodsName = xgoodsname.getText().toString();
        String goodsDesc = edDpjj.getText().toString();
        String goodsImg = yyzzImaPath;
        // The attribute fields are collected into a map and sent as a JSON string.
        String goodsExplain = new Gson().toJson(getcanshu());
        String deliveryWay = "";


        String goodsIncome = bili.getText().toString();

        // Delivery codes: dipu alone gives "1", diti alone gives "0", both give "1,0", and neither
        // leaves "", which push rejects.
        if (dipu.isChecked() && diti.isChecked()) {
            deliveryWay = "1,0";
        } else if (dipu.isChecked()) {
            deliveryWay = "1";
        } else if (diti.isChecked()) {
            deliveryWay = "0";
        }


        String goodsServiceStatus = "";
        String postage = "";

        String seven = "";
        String free = "";
        String postage1 = "";
        String serven = "";
        // Service codes are joined in a fixed order. qitian, kuaidi and zhichiziti give "0,2,3",
        // while qitian alone gives "0," with the trailing comma kept.
        if (qitian.isChecked()) {
            seven = "0,";
        }

        if (baoyou.isChecked()) {
            free = "1,";
        }

        if (kuaidi.isChecked()) {
            postage1 = "2,";
            // Postage is read only when kuaidi is checked, so with baoyou it is sent as "".
            postage = youfei.getText().toString();
        }
        if (zhichiziti.isChecked()) {
            serven = "3";
        }

        goodsServiceStatus = seven + free + postage1 + serven;

        // Removes later entries that are the same object (compared with ==) as an earlier one. j
        // counts down so a removal does not shift indexes still to be checked. This runs before
        // validation, so glist is changed even when a check below fails.
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }

        // Checks run in a fixed order. The first one that fails shows its toast and returns
        // without sending anything.
        if (TextUtils.isEmpty(goodstypeid)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_choselei), Toast.LENGTH_LONG).show();
            return;
        }


        if (TextUtils.isEmpty(goodsName)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianname), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(goodsIncome)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianbili), Toast.LENGTH_LONG).show();
            return;
        }
        // parseDouble throws on text that is not a number. The allowed range is 10 to 90
        // inclusive, so 9.5 is rejected and 10 is accepted.
        if (Double.parseDouble(goodsIncome) < 10 || Double.parseDouble(goodsIncome) > 90) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianzhengbili), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(goodsDesc)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tiandes), Toast.LENGTH_LONG).show();
            return;
        }

        if (glist.size() == 0) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianguigezhi), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(deliveryWay)) {
            Toast.makeText(this, APP.getContext().getString(R.string.peisongfangshi), Toast.LENGTH_LONG).show();
            return;
        }
        // When dipu is checked, either baoyou or kuaidi must be checked too.
        if (dipu.isChecked()) {
            if (!baoyou.isChecked() && !kuaidi.isChecked()) {
                ToastUtils.showShort(APP.getContext().getString(R.string.l_xuankuailei));
                return;
            }
        }

        if (TextUtils.isEmpty(goodsServiceStatus)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_xuanfuwu), Toast.LENGTH_LONG).show();
            return;
        }
        if (kuaidi.isChecked()) {
            // The postage amount is required only with kuaidi; a non-empty value is not checked
            // further.
            if (TextUtils.isEmpty(postage)) {
                Toast.makeText(this, APP.getContext().getString(R.string.l_xieyoujin), Toast.LENGTH_LONG).show();
                return;
            }
        }

        if (TextUtils.isEmpty(goodsImg)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
            return;
        }
        if (dpdblbtList.size() == 0) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_xuanlunbo), Toast.LENGTH_LONG).show();
            return;
        }
        // The detail images are counted through detailList, which gains entries as soon as images
        // are picked, even before their URLs arrive.
        if (detailList.size() == 0) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
            return;
        }


        Map<String, Object> map = new HashMap<String, Object>();

        map.put("sellerId", shopsId);//商家id
        map.put("goodsName", goodsName);//商品名称
        // An empty id is sent with every new listing.
        map.put("id", "");
        map.put("goodsClass", goodstypeid);
        map.put("goodsDesc", goodsDesc);
        // A cleared, unfinished or never-uploaded video is sent as "" rather than null.
        if (TextUtils.isEmpty(videoId)) {
            videoId = "";
        }
        map.put("goodsVideoUrl", haveVideo ? videoId : "");

        // The main image is sent as a JSON object string in which only imgUrl is filled; order,
        // width and height are empty.
        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("imgOrder", "");
        stringStringHashMap.put("imgUrl", yyzzImaPath);
        stringStringHashMap.put("width", "");
        stringStringHashMap.put("height", "");
        String goodsImg1 = new Gson().toJson(stringStringHashMap);

        map.put("goodsImg", goodsImg1);
        // The ratio is sent as a fraction, so 25 becomes 0.25. Decimals such as 12.5 are parsed
        // as a double, as in the range check above.
        map.put("goodsIncome", Double.parseDouble(goodsIncome) * 0.01);
        // Carousel and detail lists are sent as JSON array strings of Img objects. Detail entries
        // carry the width and height measured when the images were picked.
        map.put("goodsImgUrl", new Gson().toJson(dpdblbtList));
        map.put("goodsExplain", goodsExplain);
        map.put("deliveryWay", deliveryWay);
        map.put("goodsServiceStatus", goodsServiceStatus);
        map.put("goodsPostage", postage);
        map.put("goodsDescImgUrl", new Gson().toJson(detailList));
        map.put("goodsSpecInfo", new Gson().toJson(glist));
        map.put("goodsSpecOne", onestr);
        map.put("goodsSpecTwo", twostr);


        // 客户总请求参数
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> saveGoodsInfo = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).saveGoodsInfo(body);
        HttpManager.get().subscriber(saveGoodsInfo, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String bean) {
                Code code = new Gson().fromJson(bean, Code.class);
                // Status "200" sets RESULT_OK for the caller and closes the screen. The server
                // message is shown whatever the status.
                if (code.getStatus().equals("200")) {
                    setResult(RESULT_OK);
                    finish();
                }
                ToastUtils.showErrorCode(code.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    public void pushcaogao() {
        // Builds the same fields as push but runs none of its checks, so empty, null or partial
        // values are sent as they are.
        String goodsName = xgoodsname.getText().toString();
        String goodsDesc = edDpjj.getText().toString();
        String goodsExplain = new Gson().toJson(getcanshu());
        String deliveryWay = "";


        String goodsIncome = bili.getText().toString();

        // Same delivery and service encoding as in push.
        if (dipu.isChecked() && diti.isChecked()) {
            deliveryWay = "1,0";
        } else if (dipu.isChecked()) {
            deliveryWay = "1";
        } else if (diti.isChecked()) {
            deliveryWay = "0";
        }


        String goodsServiceStatus = "";
        String postage = "";

        String seven = "";
        String free = "";
        String postage1 = "";
        String serven = "";
        if (qitian.isChecked()) {
            seven = "0,";
        }

        if (baoyou.isChecked()) {
            free = "1,";
        }

        if (kuaidi.isChecked()) {
            postage1 = "2,";
            postage = youfei.getText().toString();
        }
        if (zhichiziti.isChecked()) {
            serven = "3";
        }

        goodsServiceStatus = seven + free + postage1 + serven;

        // Same removal of repeated spec objects as in push. It runs before the request is built.
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }


        Map<String, Object> map = new HashMap<String, Object>();

        map.put("sellerId", shopsId);//商家id
        map.put("goodsName", goodsName);//商品名称
        map.put("id", "");
        map.put("goodsClass", goodstypeid);
        map.put("goodsDesc", goodsDesc);
        // The same video rule as push: an empty or cleared videoId becomes "", and the id is sent
        // only after a finished upload.
        if (TextUtils.isEmpty(videoId)) {
            videoId = "";
        }
        map.put("goodsVideoUrl", haveVideo ? videoId : "");

        Map<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("imgOrder", "");
        // yyzzImaPath is still null here if no main image was uploaded.
        stringStringHashMap.put("imgUrl", yyzzImaPath);
        stringStringHashMap.put("width", "");
        stringStringHashMap.put("height", "");
        String goodsImg1 = new Gson().toJson(stringStringHashMap);

        map.put("goodsImg", goodsImg1);
        // An empty ratio becomes 0 so that a draft can be saved without it. Text that is not a
        // number still throws.
        map.put("goodsIncome", Double.parseDouble(TextUtils.isEmpty(goodsIncome) ? "0" : goodsIncome) * 0.01);
        map.put("goodsImgUrl", new Gson().toJson(dpdblbtList));
        map.put("goodsExplain", goodsExplain);
        map.put("deliveryWay", deliveryWay);
        map.put("goodsServiceStatus", goodsServiceStatus);
        map.put("goodsPostage", postage);
        map.put("goodsDescImgUrl", new Gson().toJson(detailList));
        map.put("goodsSpecInfo", new Gson().toJson(glist));
        map.put("goodsSpecOne", onestr);
        map.put("goodsSpecTwo", twostr);


        // 客户总请求参数
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        // Drafts go to insertGoosInfo instead of saveGoodsInfo, and success closes the screen
        // without setting a result.
        Observable<String> saveGoodsInfo = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).insertGoosInfo(body);
        HttpManager.get().subscriber(saveGoodsInfo, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String bean) {
                Code code = new Gson().fromJson(bean, Code.class);
                if (code.getStatus().equals("200")) {
                    finish();
                }
                ToastUtils.showErrorCode(code.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Collects the attribute fields into a map. push() and pushcaogao() send it as goodsExplain.
     */
    public Map<String, Object> getcanshu() {
        // Each field is read as typed, so an empty field is sent as "".
        String color11 = color.getText().toString();
        String size11 = size.getText().toString();
        String component11 = component.getText().toString();
        String typeofmoney11 = typeofmoney.getText().toString();
        String time = time1.getText().toString();
        String season11 = season.getText().toString();
        String configure11 = configure.getText().toString();
        String kg11 = kg.getText().toString();
        String sizema11 = sizema.getText().toString();
        String power11 = power.getText().toString();
        String special11 = special.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("goodscolor", color11);
        map.put("goodssize", size11);
        map.put("goodscomponent", component11);
        map.put("goodstypeofmoney", typeofmoney11);
        // The date field holds only the date part kept by the picker's handler.
        map.put("goodstime", time);

        map.put("goodsseason", season11);
        map.put("goodsconfigure", configure11);
        map.put("goodskg", kg11);
        map.put("goodssizema", sizema11);
        map.put("goodspower", power11);

        map.put("goodsspecial", special11);

        return map;
    }

}
