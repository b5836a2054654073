/*
 * Loads an existing shop product from the server and lets the seller edit and resubmit it: name,
 * description, category, main, carousel and detail images, an optional short video, delivery and
 * service options, commission ratio, attribute fields and a list of spec rows. initView builds the
 * adapters and pop menus, then getGoodsDetail fills the form. The qryType extra decides how much
 * can be changed, and "0" and "2" hide the add and delete controls. Images pass through a pick,
 * crop and upload chain in onActivityResult, with the target held in the static
 * CURRENT_REQUEST_CODE. A video is uploaded by the VOD client only after loadData receives STS
 * credentials, and push validates the form, serialises the lists to JSON strings and posts them.
 */
package com.video.whotok.shops.mangergoods;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.video.whotok.shops.bean.GoodsDetailBean;
import com.video.whotok.shops.bean.GuiGeBean;
import com.video.whotok.shops.dialog.AddGuiGeDialog;
import com.video.whotok.shops.dialog.GoodsTypePopMenu;
import com.video.whotok.shops.dialog.GuigeOnePopMenu;
import com.video.whotok.shops.dialog.GuigeTwoPopMenu;
import com.video.whotok.shops.dialog.SettlementKuCunDialog;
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
import com.video.whotok.video.activity.PreviewActivity;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.impl.STSPresentImpl;
import com.video.whotok.video.present.STSView;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.CustomDatePicker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the callback target for the spec dialog, both image grid adapters, the STS credential
 * presenter, the spec list adapter and the stock dialog. Most user actions from those components
 * therefore land in the overriding methods below. Those methods change the shared lists glist,
 * dpdblbtList, goodsList and detailList, which the adapters display and push serialises.
 */
public class PutawayGoodsDetailActivity extends BaseActivity implements AddGuiGeDialog.Guigeback, GoodsApplicationDpdbAdapter.OnClickCallback, GoodsDetailDpdbAdapter.OnClickCallback, STSView, GuigeAdapter.GuiGe, SettlementKuCunDialog.SetKUcun {
    /**
     * Request code for ChooseVideoActivity. Its result carries the picked file path under
     * "filepath", and onActivityResult starts the video upload with it.
     */
    private static final int REQUEST_DPDBSP = 108;

    /**
     * Gallery and camera results are both sent on to the crop screen. Only the crop result,
     * CROP_PIC_REQUEST_CODE, triggers an upload, and that upload is then routed by
     * CURRENT_REQUEST_CODE.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CROP_PIC_REQUEST_CODE = 5003;

    /**
     * Static, so it keeps its value between the permission callback that sets it and the upload
     * callback that reads it. It tells upLoadPic(String) whether a cropped image is the main image
     * or a spec image, and only GOODS_ZHUIMG and GOODS_GUIGE are acted on there.
     */
    private static int CURRENT_REQUEST_CODE;
    /**
     * GOODSLUNBOTU and GOODSDETAIL are passed straight to the multi-image selector as request
     * codes. They come back to onActivityResult without cropping and go directly to the list
     * upload.
     */
    private static final int GOODSLUNBOTU = 1001;    //轮播图
    private static final int GOODSDETAIL = 1002;     //详情
    private static final int GOODS_ZHUIMG = 1003;   //主图
    private static final int GOODS_GUIGE = 1004;    //规格图

    /**
     * Checked by hasBasePhoneAuth and requested in initNavi before the multi-image selector opens.
     */
    private static final String[] authBaseArr = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.vidoe)
    ImageView vidoe;//商品短视频
    @BindView(R.id.time)
    EditText time1;
    @BindView(R.id.special)
    EditText special;
    @BindView(R.id.sizema)
    EditText sizema;
    @BindView(R.id.size)
    EditText size;
    @BindView(R.id.season)
    EditText season;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.component)
    EditText component;
    @BindView(R.id.configure)
    EditText configure;
    @BindView(R.id.color)
    EditText color;
    @BindView(R.id.typeofmoney)
    EditText typeofmoney;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.goodsnamelen)
    TextView goodsnamelen;
    @BindView(R.id.xgoodsname)
    TextView xgoodsname;//商品名称
    @BindView(R.id.ed_dpjj)
    TextView edDpjj;//商品简介
    @BindView(R.id.type)
    TextView type;//商品类别
    @BindView(R.id.iv_jinggao)
    ImageView ivJinggao;//经营资质 警告
    @BindView(R.id.zhuimg)
    ImageView zhuimg;//商品主图
    /**
     * Cleared whenever a delivery rule unticks courier. push reads its text as goodsPostage only
     * while kuaidi is ticked, and then requires it to be non-empty.
     */
    @BindView(R.id.youfei)
    TextView youfei;//邮费金额   选择了快递是必填
    /**
     * Holds a whole percent. push accepts only 10 to 90 and sends it divided by 100, while
     * getGoodsDetail converts the server's fraction back to a percent.
     */
    @BindView(R.id.bili)
    TextView bili;//分享佣金比例
    @BindView(R.id.qvxiao)
    TextView qvxiao;
    @BindView(R.id.fabu)
    TextView fabu;
    /**
     * Mirrors diTi after each diTi click. Its own click is forced back to checked while diTi is
     * checked.
     */
    @BindView(R.id.zhichiziti)
    CheckBox zhichiziti;//是否支持自提：
    @BindView(R.id.addguige)
    LinearLayout addguige;//添加规格
    @BindView(R.id.allbotm)
    LinearLayout allbotm;
    @BindView(R.id.listview)
    NoscorListview listview;//规格列表
    @BindView(R.id.kongbai)
    TextView kongbai;//控制下面的边框
    @BindView(R.id.qitian)
    CheckBox qitian;//7天无理由
    @BindView(R.id.baoyou)
    CheckBox baoyou;//是否包邮
    @BindView(R.id.kuaidi)
    CheckBox kuaidi;//快递
    @BindView(R.id.wenhao)
    TextView wenhao;//理由？
    @BindView(R.id.guigename)
    TextView guigename;//第一个规格名称
    @BindView(R.id.guigetwo)
    TextView guigetwo;//第二个规格名称
    @BindView(R.id.one)
    TextView one;//第一个规格选项
    @BindView(R.id.two)
    TextView two;//第二个规格选项
    @BindView(R.id.shanchu)
    TextView shanchu;//删除
    @BindView(R.id.allguige)
    LinearLayout allguige;//规格布局
    @BindView(R.id.allone)
    LinearLayout allone;//第一个规格布局
    @BindView(R.id.shuoming)
    TextView shuoming;//下拉框里的说明
    @BindView(R.id.alltwo)
    LinearLayout alltwo;//第二个规格布局
    /**
     * diTi maps to code "0" and diPu to code "1" in the deliveryWay string, both when loading in
     * getGoodsDetail and when building it in push.
     */
    @BindView(R.id.di_ti)
    CheckBox diTi;//到取
    @BindView(R.id.di_pu)
    CheckBox diPu;//到铺
    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbtRecycler;//店铺轮播图片
    @BindView(R.id.goods_detail_img)
    RecyclerView goodsDetailImg;//商品详情图片
    @BindView(R.id.top)
    RelativeLayout top;


    @BindView(R.id.tv_textnum)
    TextView tvTextnum;//字数控制
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;//设置顶部名称
    @BindView(R.id.rel_shenpi) //判断是否审批
            RelativeLayout relShenpi;
    @BindView(R.id.tv_mes)
    TextView tvMes;//审批显示
    //标题栏
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.alltype)
    LinearLayout alltype;//商品类型
    private GoodsApplicationDpdbAdapter mDpdbAdapter;
    private GoodsDetailDpdbAdapter goodsadapter;
    private GuigeAdapter adapter;
    /**
     * Spec rows shown by GuigeAdapter. Rows loaded from the server keep their id, which xiugaiku
     * sends when stock changes. The whole list is serialised as goodsSpecInfo, and at least one
     * row is required to publish.
     */
    private List<Guige> glist = new ArrayList<>();//规格数据
    /**
     * Carousel images shown by mDpdbAdapter. At most 5 can be picked, counting those already
     * present. The list is sent as JSON under goodsImgUrl and must not be empty.
     */
    private ArrayList<Img> dpdblbtList = new ArrayList<>();//店铺图片
    /**
     * Holds only the URLs for the detail grid. detailList holds the same images with width and
     * height, and add, delete and upload code keep the two lists index-aligned.
     */
    private ArrayList<String> goodsList = new ArrayList<>();//商品详情图片

    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.iv_dpdbsp) //店铺短视频
            ImageView ivDpdbsp;

    @BindView(R.id.tv_dbdblbt)
    TextView tvDbdblbt;//商品轮播图
    @BindView(R.id.tv_detail_img)
    TextView tvDetailImg;//商品详情图片

    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rlIvDpdbsp;
    @BindView(R.id.iv_dpdbsp_close) //删除短视频
            ImageView ivDpdbspClose;
    /**
     * True when the loaded product has a video or when an upload has succeeded. Removing the video
     * or a failed upload sets it false, and push sends videoId only while it is true.
     */
    private boolean haveVideo = false;
    private AddGuiGeDialog guigedialog;
    /**
     * Entries are appended with their sizes before the upload finishes. The upload callback then
     * fills in each URL at the matching index.
     */
    private List<Img> detailList = new ArrayList<>();//详情图片
    private CustomDatePicker customDatePicker;

    private LoadingDialog loadingDialog;
    private RxPermissions mPermissions;
    private String goodsId;   //商品id
    /**
     * Compared with "0" to "3" in several places, and guige() calls equals on it, so the intent
     * must supply it.
     */
    private String qryType;   //判断0上架，1下架，2待审批，3未通过审批
    private String shopsId;   //店铺id
    private GoodsTypePopMenu popMenu;
    private ArrayList<Classify.ObjBean> goodstypelist = new ArrayList<>();
    /**
     * Category id. An empty value blocks push. It is filled from the server response or from the
     * category menu.
     */
    private String goodstypeid = "";
    private GuigeTwoPopMenu guigeTwoPopMenu;
    private GuigeOnePopMenu guigeOnePopMenu;
    /**
     * Names of the two spec dimensions. Both must be non-empty before a menu pick reveals the spec
     * area. Both are passed into AddGuiGeDialog and sent as goodsSpecOne and goodsSpecTwo.
     */
    private String onestr = "";
    private String twostr = "";
    STSPresentImpl stsPresent;
    private String uploadAddress;
    private String uploadAuth;
    /**
     * Set when the uploader reports an expired token, so the next loadData resumes the running
     * upload instead of adding the file again. It is volatile because upload callbacks write it
     * and a main-thread runnable reads and clears it.
     */
    private volatile boolean refreshingAuth;//凭证刷新中
    /**
     * After loading it holds the server's video URL, and after a credential request it holds the
     * video id from that credential. push sends it as goodsVideoUrl.
     */
    private String videoId;
    private String videoTitle;
    private VODUploadClientImpl uploader;

    /**
     * Spec name options fetched by getGuigelist and shared by both spec menus. Each fetch appends
     * to this list rather than replacing it.
     */
    private ArrayList<GuiGeBean.ObjBean> onelist = new ArrayList<>();
    private String yyzzImaPath;
    /**
     * Holds either the remote video URL from the server or a local file path picked by the user.
     * The rl_play click chooses a player according to which of these it is.
     */
    private String dpdbspVideoPath;//短视频
    /**
     * View changes in these callbacks are posted with runOnUiThread, so they run on the main
     * thread whichever thread calls back. Progress and retry events are ignored.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // Success marks the product as having a video, so push sends the id from the last
            // credential. The preview thumbnail is drawn from the local file path.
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

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // Failure resets haveVideo, so push sends an empty video field. It also brings back
            // the pick-video placeholder.
            haveVideo = false;
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vidoe.setVisibility(View.VISIBLE);
                    rlIvDpdbsp.setVisibility(View.GONE);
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
            // Attaches the address and auth stored by loadData to each file as it starts
            // uploading.
            uploader.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_putaway_goods_push;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // shopsId is later sent as sellerId by push.
        shopsId = getIntent().getStringExtra("shopsId");
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        // The order matters. setguige and banrimg create the adapters, and banrimg also reads
        // goodsid and qryType, all before getGoodsDetail sends the id. Its response later calls
        // setdel and notifyDataSetChanged on those adapters.
        setguige();
        banrimg();
        data();
        la();
        Guige();
        getGoodsDetail();//商品详情接口
    }

    /**
     * Builds the two spec-name drop-downs. Each one restores full window alpha when dismissed. A
     * pick writes the name to both the selector and the header label, and the spec area is
     * revealed only once both names are set.
     */
    public void Guige() {
        guigeOnePopMenu = new GuigeOnePopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        guigeOnePopMenu.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Both menus read from onelist, so position indexes that shared list.
                one.setText(onelist.get(position).getSpecName());
                onestr = onelist.get(position).getSpecName();
                guigename.setText(onestr);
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
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        guigeTwoPopMenu.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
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

    /**
     * Fetches spec names with an empty request body. The results are shown under the first
     * selector when level is 1, and under the second for any other level. Each call appends to
     * onelist, and failures or non-200 statuses change nothing.
     */
    private void getGuigelist(final int level) {
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil
                        .mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class)
                .qryGoodsInfoSpecName(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                GuiGeBean bean = new Gson().fromJson(s, GuiGeBean.class);
                if (bean.getStatus().equals("200")) {
                    onelist.addAll(bean.getObj());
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
            public void onFailure(int errcode, String msg) {

            }
        });
    }

    /**
     * Builds the category pop menu. Picking an item shows its name and stores its id in
     * goodstypeid, and id "1" also shows a toast before the menu closes.
     */
    public void la() {
        SysDict.SysDictBean bean = new SysDict.SysDictBean();
        bean.setLabel(APP.getContext().getString(R.string.l_shouji));
        popMenu = new GoodsTypePopMenu(this, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popMenu.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                type.setText(goodstypelist.get(position).getName());
                goodstypeid = goodstypelist.get(position).getId();
                if (goodstypeid.equals("1")) {
                    Toast.makeText(PutawayGoodsDetailActivity.this, APP.getContext().getString(R.string.l_canzi), Toast.LENGTH_SHORT).show();
                }
                popMenu.dismiss();
            }
        });
    }

    /**
     * Loads categories into goodstypelist and opens the menu under alltype when the status is
     * "200". Other statuses and failures leave the menu closed. Each call appends to the list.
     */
    private void getListData() {
        HashMap<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil
                        .mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class)
                .getGoodsClassify1(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify classify) {
                switch (classify.getStatus()) {
                    case "200":
                        goodstypelist.addAll(classify.getObj());
                        popMenu.setItems(goodstypelist);
                        popMenu.showAsDropDown(alltype);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
            }
        });
    }

    /**
     * Reads a representative frame from a local path or a URL. The header map selects the
     * setDataSource overload that accepts network addresses. release runs in finally, so the
     * retriever is freed even when reading throws, and the result can be null when no frame is
     * found.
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
     * Loads the product by goodsId through a progress observer. When the status is "200" it fills
     * every field, list and option from the response. Failures leave the form as initialised.
     */
    private void getGoodsDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil
                        .mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ShopServiceApi.class)
                .qryGoodsInfoById(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String response) {
                GoodsDetailBean bean = new Gson().fromJson(response, GoodsDetailBean.class);
                if (bean.getStatus().equals("200")) {
                    goodstypeid = bean.getObj().getGoodsClass();//类型id
                    videoId = bean.getObj().getGoodsVideoUrl();//视频id
                    // haveVideo starts true for a product that already has a video, so push
                    // resends an unchanged video.
                    haveVideo = !TextUtils.isEmpty(videoId);
                    yyzzImaPath = bean.getObj().getGoodsImg().getImgUrl();  //主图
                    dpdbspVideoPath = bean.getObj().getGoodsVideoUrl();
                    // The spec area is shown whether or not spec names came back.
                    allguige.setVisibility(View.VISIBLE);
                    onestr = bean.getObj().getGoodsSpecOne();//规格一名称
                    twostr = bean.getObj().getGoodsSpecTwo();//规格二名称
                    one.setText(onestr);
                    two.setText(twostr);
                    guigename.setText(bean.getObj().getGoodsSpecOne());
                    guigetwo.setText(bean.getObj().getGoodsSpecTwo());
                    if (!TextUtils.isEmpty(videoId)) {
                        // Only videos whose address contains this host get a frame thumbnail read
                        // from the URL, off the main thread; it is shown on the main thread. Other
                        // values leave the video placeholder visible.
                        if (videoId.contains("http://video.example")) {
                            // Copied into a local, so the background task uses this value even if
                            // videoId changes before it runs.
                            String videoAddress = videoId;
                            Schedulers.io().scheduleDirect(() -> {
                                try {
                                    Bitmap videoThumb = getVideoThumb(videoAddress);
                                    // Skips drawing if the activity has been destroyed by the time
                                    // the frame is ready.
                                    AndroidSchedulers.mainThread().scheduleDirect(() -> { if (!isDestroyed()) GlideUtil.loadRoundImage(mActivity, videoThumb, ivDpdbsp, 16); });//封面
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            // The visibility switch happens at once, before the thumbnail arrives.
                            rlIvDpdbsp.setVisibility(View.VISIBLE);
                            vidoe.setVisibility(View.GONE);
                        }
                    }
                    GlideUtil.setImgUrl(PutawayGoodsDetailActivity.this, yyzzImaPath, zhuimg);
                    //添加按钮隐藏
                    switch (qryType) {
                        // Listed ("0") and under-review ("2") products become read-only: no adding
                        // specs, no deleting the video, no bottom buttons. setdel(1) goes to both
                        // image adapters. The switch needs qryType to be non-null, since switching
                        // on a null String throws.
                        case "0"://上架
                        case "2":
                            addguige.setVisibility(View.GONE);
                            ivDpdbspClose.setVisibility(View.GONE);
                            goodsadapter.setdel(1);
                            mDpdbAdapter.setdel(1);
                            allbotm.setVisibility(View.GONE);
                            shuoming.setVisibility(View.GONE);
                            break;
                    }
                    // Rejected products show the banner, with the audit reason appended when the
                    // server gave one.
                    if ("3".equals(qryType)) {
                        relShenpi.setVisibility(View.VISIBLE);
                        tvMes.setText(TextUtils.isEmpty(bean.getObj().getGoodsAuditReasons()) ? APP.getContext().getString(R.string.str_ada_not_pass_audit) : APP.getContext().getString(R.string.str_ada_not_pass_audit) + bean.getObj().getGoodsAuditReasons());
                        tvTitleName.setText(APP.getContext().getString(R.string.l_shenshibai));
                    }
                    if ("2".equals(qryType)) {
                        relShenpi.setVisibility(View.VISIBLE);
                        tvMes.setText(APP.getContext().getString(R.string.str_adapter_auditing));
                        tvTitleName.setText(APP.getContext().getString(R.string.l_shengoods));
                    }
                    if ("1".equals(qryType)) {
                        tvTitleName.setText(APP.getContext().getString(R.string.l_xiagoods));
                    }
                    if ("0".equals(qryType)) {
                        tvTitleName.setText(APP.getContext().getString(R.string.l_shanggoods));
                    }

                    // Server images are appended to the lists rather than replacing them, so this
                    // fill is expected to run once per screen.
                    for (int i = 0; i < bean.getObj().getGoodsImgUrl().size(); i++) {
                        Img img = new Img();
                        img.setImgUrl(bean.getObj().getGoodsImgUrl().get(i).getImgUrl());
                        dpdblbtList.add(img);
                    }
                    mDpdbAdapter.notifyDataSetChanged();
                    // Each detail image goes into both lists at the same index. That keeps the
                    // paired removal in goodsDeletePic aligned.
                    for (int i = 0; i < bean.getObj().getGoodsDescImgUrl().size(); i++) {
                        Img img = new Img();
                        img.setImgUrl(bean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                        img.setWidth(bean.getObj().getGoodsDescImgUrl().get(i).getWidth());
                        img.setHeight(bean.getObj().getGoodsDescImgUrl().get(i).getHeight());
                        detailList.add(img);
                        goodsList.add(bean.getObj().getGoodsDescImgUrl().get(i).getImgUrl());
                    }
                    goodsadapter.notifyDataSetChanged();
                    // Copies each server spec into a Guige, keeping its id for stock updates and
                    // its image URL for the row.
                    for (int i = 0; i < bean.getObj().getStoreGoodsSpecInfos().size(); i++) {
                        Guige guige = new Guige();
                        guige.setGoodsIncome(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsIncome());
                        guige.setGoodsSpecStock(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecStock());
                        guige.setGoodsSpecPrice(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecPrice());
                        guige.setGoodsSpecDesc(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecDesc());
                        guige.setGoodsSpecName(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecName());
                        guige.setId(bean.getObj().getStoreGoodsSpecInfos().get(i).getId());
                        guige.setOriginalPrice(bean.getObj().getStoreGoodsSpecInfos().get(i).getOriginalPrice());
                        Guige.GoodsSpecImageBean goodsSpecImageBean = new Guige.GoodsSpecImageBean();
                        goodsSpecImageBean.setImgUrl(bean.getObj().getStoreGoodsSpecInfos().get(i).getGoodsSpecImage().getImgUrl());
                        guige.setGoodsSpecImage(goodsSpecImageBean);
                        glist.add(guige);
                    }
                    adapter.settype(1);
                    adapter.notifyDataSetChanged();
                    xgoodsname.setText(bean.getObj().getGoodsName());
                    edDpjj.setText(bean.getObj().getGoodsDesc());
                    type.setText(bean.getObj().getGoodsClassName());
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsIncome())) {
                        // The server stores the ratio as a fraction. It is shown as a whole
                        // percent, truncated after an exact decimal shift. Example: "0.29" → 29.
                        bili.setText(new BigDecimal(bean.getObj().getGoodsIncome()).movePointRight(2).intValue() + "");
                    }
                    // deliveryWay is a comma-joined code string. Substring tests read "0" as
                    // pick-up (diTi) and "1" as delivery (diPu), matching what push writes. For
                    // example, "1,0" ticks both boxes and "1" ticks only diPu.
                    if (TextUtils.isEmpty(bean.getObj().getDeliveryWay())) {
                        diTi.setChecked(false);
                        diPu.setChecked(false);
                    } else {
                        if (bean.getObj().getDeliveryWay().contains("0")) {
                            diTi.setChecked(true);
                        } else {
                            diTi.setChecked(false);
                        }
                        if (bean.getObj().getDeliveryWay().contains("1")) {
                            diPu.setChecked(true);
                        } else {
                            diPu.setChecked(false);
                        }
                    }
                    // Service codes are 0 for seven-day return, 1 for free shipping, 2 for courier
                    // and 3 for pick-up support. For example, "0,2," ticks qitian and kuaidi only.
                    // An empty value clears three boxes but leaves zhichiziti unchanged.
                    if (TextUtils.isEmpty(bean.getObj().getGoodsServiceStatus())) {
                        qitian.setChecked(false);
                        baoyou.setChecked(false);
                        kuaidi.setChecked(false);
                    } else {
                        if (bean.getObj().getGoodsServiceStatus().contains("0")) {
                            qitian.setChecked(true);
                        } else {
                            qitian.setChecked(false);
                        }
                        if (bean.getObj().getGoodsServiceStatus().contains("1")) {
                            baoyou.setChecked(true);
                        } else {
                            baoyou.setChecked(false);
                        }
                        if (bean.getObj().getGoodsServiceStatus().contains("2")) {
                            kuaidi.setChecked(true);
                        } else {
                            kuaidi.setChecked(false);
                        }
                        if (bean.getObj().getGoodsServiceStatus().contains("3")) {
                            zhichiziti.setChecked(true);
                        } else {
                            zhichiziti.setChecked(false);
                        }
                    }
                    // Postage is written only when present. Otherwise the field keeps its previous
                    // text.
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsPostage())) {
                        youfei.setText(bean.getObj().getGoodsPostage());
                    }

                    // Each attribute fills its field only when non-empty. These are the same keys
                    // that getcanshu writes back.
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodscolor())) {
                        color.setText(bean.getObj().getGoodsExplain().getGoodscolor());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodscomponent())) {
                        component.setText(bean.getObj().getGoodsExplain().getGoodscomponent());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodsconfigure())) {
                        configure.setText(bean.getObj().getGoodsExplain().getGoodsconfigure());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodskg())) {
                        kg.setText(bean.getObj().getGoodsExplain().getGoodskg());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodspower())) {
                        power.setText(bean.getObj().getGoodsExplain().getGoodspower());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodsseason())) {
                        season.setText(bean.getObj().getGoodsExplain().getGoodsseason());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodssize())) {
                        size.setText(bean.getObj().getGoodsExplain().getGoodssize());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodssizema())) {
                        sizema.setText(bean.getObj().getGoodsExplain().getGoodssizema());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodsspecial())) {
                        special.setText(bean.getObj().getGoodsExplain().getGoodsspecial());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodstime())) {
                        time1.setText(bean.getObj().getGoodsExplain().getGoodstime());
                    }
                    if (!TextUtils.isEmpty(bean.getObj().getGoodsExplain().getGoodstypeofmoney())) {
                        typeofmoney.setText(bean.getObj().getGoodsExplain().getGoodstypeofmoney());
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Creates a date picker ranging from a fixed early date to the current time, with time-of-day
     * hidden and looping scroll. Only the date, the part before the first space, is written into
     * the field.
     */
    private void initTimeSelector() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                time1.setText(time.split(" ")[0]);
            }
        }, "1960-01-01 00:00", TimeUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(true);
    }

    /**
     * Creates the permission helper, the shared loading dialog and the VOD client, and registers
     * callback. The uploader must exist before upLoadVideo or loadData use it.
     */
    public void data() {
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
    }

    /**
     * Wires the spec list to glist, and registers this activity for the adapter's per-row guige()
     * callback.
     */
    public void setguige() {
        adapter = new GuigeAdapter(glist, this);
        adapter.setonguige(this);
        listview.setAdapter(adapter);
    }

    /**
     * Reads goodsid and qryType from the intent, which getGoodsDetail and the read-only switch
     * depend on. Then it sets up both three-column image grids, with nested scrolling off so they
     * move with the page.
     */
    public void banrimg() {
        goodsId = getIntent().getStringExtra("goodsid");
        qryType = getIntent().getStringExtra("qryType");
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        dpdblbtRecycler.setLayoutManager(mGridLayoutManager);
        mDpdbAdapter = new GoodsApplicationDpdbAdapter(mActivity, dpdblbtList, this);
        dpdblbtRecycler.setAdapter(mDpdbAdapter);
        dpdblbtRecycler.setNestedScrollingEnabled(false);

        GridLayoutManager goodslayoutmanage = new GridLayoutManager(this, 3);
        goodslayoutmanage.setOrientation(GridLayoutManager.VERTICAL);
        goodsDetailImg.setLayoutManager(goodslayoutmanage);//详情list
        goodsadapter = new GoodsDetailDpdbAdapter(mActivity, goodsList, this);
        goodsDetailImg.setAdapter(goodsadapter);
        goodsDetailImg.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        listview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                //上架和审批中的商品不能修改规格
                if (!"0".equals(qryType) && !"2".equals(qryType)) {
                    // Mode 1 with the row position makes the dialog edit that row. It calls add()
                    // back with mode 1, so the row is replaced in place.
                    guigedialog = new AddGuiGeDialog(PutawayGoodsDetailActivity.this, 1, position, glist.get(position), onestr, twostr);
                    guigedialog.setonguige(PutawayGoodsDetailActivity.this);
                    guigedialog.show();
                }
            }
        });
        xgoodsname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 20. This is a display only.
                goodsnamelen.setText(s.toString().length() + "/20");
            }
        });
        edDpjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTextnum.setText(s.toString().length() + "/200");
            }
        });
        // Must run before a tap on the time field, which calls show on the picker.
        initTimeSelector();
    }

    /**
     * One handler for all bound clicks. The delivery boxes share a rule: when pick-up (diTi) is
     * ticked and store delivery (diPu) is not, courier and free shipping are unticked and postage
     * is cleared. For example, with diTi on and diPu off, tapping kuaidi unticks it again and
     * shows a toast.
     */
    @OnClick({R.id.addguige, R.id.zhuimg, R.id.vidoe, R.id.iv_dpdbsp_close, R.id.rl_play, R.id.alltype, R.id.fabu, R.id.time,
            R.id.qvxiao, R.id.iv_back, R.id.di_ti, R.id.kuaidi, R.id.di_pu, R.id.baoyou, R.id.one, R.id.two, R.id.wenhao,
            R.id.zhichiziti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vidoe:
                Intent intent = new Intent(mActivity, ChooseVideoActivity.class);
                startActivityForResult(intent, REQUEST_DPDBSP);
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.time://选择时间
                // Opens the picker preset to a fixed start time.
                customDatePicker.show("2015-01-01 00:00:00");
                break;
            case R.id.wenhao://理由
                startActivity(new Intent(this, GuiGeJiaoActivity.class));
                break;
            case R.id.addguige://添加规格
                // Mode 0 asks the dialog for a new row. The row comes back through add() and is
                // appended.
                guigedialog = new AddGuiGeDialog(PutawayGoodsDetailActivity.this, 0, onestr, twostr);
                guigedialog.setonguige(PutawayGoodsDetailActivity.this);
                guigedialog.show();
                break;
            case R.id.kuaidi://快递
                // A CheckBox has already toggled when its click listener runs, so these checks see
                // the new state.
                if (diPu.isChecked() || !diTi.isChecked()) {
                } else {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_jinzhichi));
                    youfei.setText("");
                }
                break;
            case R.id.baoyou://包邮
                if (diPu.isChecked() || !diTi.isChecked()) {

                } else {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_wubaoyou));
                    youfei.setText("");
                }
                break;
            case R.id.qvxiao://取消
                finish();
                break;
            case R.id.zhuimg://主图
                initChoosePhotoDialogView(GOODS_ZHUIMG);
                break;
            case R.id.di_ti://到取
                if (diPu.isChecked() || !diTi.isChecked()) {

                } else {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }
                // Pick-up support follows the pick-up box after every diTi click.
                zhichiziti.setChecked(diTi.isChecked());
                break;
            case R.id.di_pu://到铺
                if (diPu.isChecked() || !diTi.isChecked()) {

                } else {
                    kuaidi.setChecked(false);
                    baoyou.setChecked(false);
                    youfei.setText("");
                }
                break;
            case R.id.fabu://发布
                push();
                break;
            case R.id.iv_dpdbsp_close: //删除短视频
                // Clears all video state, so push sends an empty goodsVideoUrl and the pick
                // placeholder returns.
                haveVideo = false;
                dpdbspVideoPath = "";
                videoId = "";
                rlIvDpdbsp.setVisibility(View.GONE);
                vidoe.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_play: //播放短视频  dpdbspVideoPath
                // Remote videos on that host open in PreviewActivity. Anything else, such as a
                // local path, opens in PlayVideoActivity.
                if (dpdbspVideoPath.contains("http://video.example")) {
                    Intent intent2 = new Intent(this, PreviewActivity.class);
                    intent2.putExtra("url", dpdbspVideoPath);
                    intent2.putExtra("from", "shop");
                    startActivity(intent2);
                } else {
                    Intent intent3 = new Intent(this, PlayVideoActivity.class);
                    intent3.putExtra("url", dpdbspVideoPath);
                    startActivity(intent3);
                }
                break;
            case R.id.zhichiziti://是否支持自提，图标
                // While pick-up is on, this box is forced back to checked after each click, with a
                // toast if the click had unticked it. While pick-up is off, the click is left as
                // toggled.
                if (diTi.isChecked()) {

                } else {
                    return;
                }
                if (!zhichiziti.isChecked()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_bigou));
                }
                zhichiziti.setChecked(true);
                break;
        }
    }


    /**
     * Offers a choice of gallery or camera. Each option asks for permissions first, and only after
     * a grant stores requestCode in CURRENT_REQUEST_CODE and starts the picker, so the later crop
     * upload knows where the image goes. On denial it shows a toast, or the app settings dialog
     * when the user chose not to be asked again. Subscriptions go into mCompositeDisposable.
     */
    private void initChoosePhotoDialogView(final int requestCode) {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            CURRENT_REQUEST_CODE = requestCode;
                            PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                            } else {
                                new AppSettingsDialog.Builder(mActivity)
                                        .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                        .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                        .build()
                                        .show();
                            }
                        }
                    }
                });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined emits one combined result, which is granted only when
                // storage and camera are both granted.
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            CURRENT_REQUEST_CODE = requestCode;
                            PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                            } else {
                                new AppSettingsDialog.Builder(mActivity)
                                        .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                        .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                        .build()
                                        .show();
                            }
                        }
                    }
                });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    @Override
    public void add(Guige guige, int mode, int position) {
        if (mode == 1) {//修改
            glist.set(position, guige);
            adapter.notifyDataSetChanged();
        } else {
            glist.add(guige);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void del(int position) {
        // Removes the spec row at position and refreshes the list.
        glist.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setimg() {
        initChoosePhotoDialogView(GOODS_GUIGE);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CODE://相册
                    PhotoUtils.cropImage(this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
                case CAMERA_REQUEST_CODE://相机
                    // The camera has written to the URI that PhotoUtils stored when it opened the
                    // camera.
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri));
                    break;
                case GOODSLUNBOTU://轮播图
                    // select_result holds local paths. Type 1 makes the upload append them to the
                    // carousel.
                    ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                    upLoadPic(strings, 1);
                    break;
                case GOODSDETAIL://详情
                    ArrayList<String> strings1 = data.getStringArrayListExtra("select_result");
                    // Sized placeholders are added to detailList now. The upload callback later
                    // sets their URLs at indexes starting from goodsList's current size. For
                    // example, with 3 images shown and 2 picked, it fills entries 3 and 4.
                    for (String path : strings1) {
                        Img img = new Img();
                        int[] siz = getImageWidthHeight(path);
                        if (siz.length == 2) {
                            img.setHeight(siz[1] + "");
                            img.setWidth(siz[0] + "");
                        }
                        detailList.add(img);
                    }
                    upLoadPic(strings1, 2);
                    break;
                case REQUEST_DPDBSP://店铺短视频
                    // The local path is kept for the thumbnail, playback and the VodInfo cover.
                    dpdbspVideoPath = data.getStringExtra("filepath");
                    upLoadVideo();
                    break;
            }
        }
    }

    //获取宽高
    public static int[] getImageWidthHeight(String path) {
        // Decodes only the header, so no pixel memory is allocated. It returns {width, height},
        // and both are -1 when the file cannot be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();

        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空，但此时调用options.outHeight时，已经包含了图片的高了
         */
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        /**
         *options.outHeight为原始图片的高
         */
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Starts a fresh upload. It clears haveVideo, and clears refreshingAuth so loadData adds the
     * file rather than resuming. Then it shows the dialog and requests credentials.
     */
    public void upLoadVideo() {
        haveVideo = false;
        refreshingAuth = false;
        showDialog();
        getLincese();
    }

    /**
     * Creates a new presenter for each request. Its result arrives in loadData or onError.
     */
    private void getLincese() {
        Map<String, Object> map = RequestUtil.getRequestData();
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(map);
    }

    /**
     * Uploads one cropped image under the user's folder. On success the first returned relative
     * path is prefixed with Constant.IMGURL and routed by CURRENT_REQUEST_CODE, either to the spec
     * dialog or to the main image.
     */
    private void upLoadPic(String path) {
        showDialog();
        final ArrayList<String> list = new ArrayList<>();
        list.add(path);
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                final String strPath = Constant.IMGURL + utils.getSuccessPath().get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
    }

    @Override
    public void dpdblbtAddPic() {
        // The carousel allows 5 images, and the selector is asked only for the remainder. For
        // example, 2 already present allows 3 more.
        selectMorePic(5, dpdblbtList.size(), GOODSLUNBOTU);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Removing the entry here also removes it from the JSON push sends.
        dpdblbtList.remove(position);
        mDpdbAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        ArrayList<String> list = new ArrayList<>();
        // Gathers the carousel URLs so the viewer opens at the tapped index.
        for (int i = 0; i < dpdblbtList.size(); i++) {
            list.add(dpdblbtList.get(i).getImgUrl());
        }
        lookBigPic(list, position);
    }

    @Override
    public void goodsAddPic() {
        // Detail images allow up to 9, counted from goodsList, which matches detailList once
        // uploads finish.
        selectMorePic(9, goodsList.size(), GOODSDETAIL);
    }

    @Override
    public void goodsDeletePic(int position) {
        // Both lists are cut at the same index to stay aligned.
        goodsList.remove(position);
        detailList.remove(position);
        goodsadapter.notifyDataSetChanged();
    }

    @Override
    public void goodsLookPic(int position) {
        lookBigPic(goodsList, position);
    }

    //查看图片
    public void lookBigPic(ArrayList<String> list, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    //多图片选择器
    public void selectMorePic(int count, int dqnumber, int requestcode) {
        // Runs the permission check first, but the selector starts in either case. count minus
        // dqnumber is the room left.
        initNavi();
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(count - dqnumber)
                .single()
                .multi()
                .start(this, requestcode);
    }

    private void initNavi() {
        // Installs a VM policy built from a fresh builder, so file URIs can be passed to other
        // apps without the exposure check firing. On API 23 and above it requests camera and
        // storage when either is missing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasBasePhoneAuth()) {
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    private static final int authBaseRequestCode = 1;

    /**
     * Returns true only if every permission in authBaseArr is granted.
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

    //上传图片
    private void upLoadPic(final ArrayList list, final int type) {
        // Type 1 appends carousel images and type 2 fills detail images. Returned paths are
        // matched by index to the placeholders added in onActivityResult, and each is prefixed
        // with Constant.IMGURL.
        showDialog();
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                // Copied before posting, so the runnable works on its own list.
                final ArrayList<String> pathList = new ArrayList<>();
                pathList.addAll(utils.getSuccessPath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case 1:
                                for (int i = 0; i < pathList.size(); i++) {
                                    Img img = new Img();
                                    img.setImgUrl(Constant.IMGURL + pathList.get(i));
                                    dpdblbtList.add(img);
                                }
                                mDpdbAdapter.setData(dpdblbtList);
                                break;
                            case 2:
                                // the new detail entries follow the ones already shown in goodsList
                                int start = goodsList.size();
                                for (int i = 0; i < pathList.size(); i++) {
                                    goodsList.add(Constant.IMGURL + pathList.get(i));
                                    detailList.get(start + i).setImgUrl(Constant.IMGURL + pathList.get(i));
                                }
                                goodsadapter.setData(goodsList);
                                break;
                        }

                    }
                });
            }
        });
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
    }


    /**
     * The show and dismiss guards make repeated calls harmless. Upload and credential paths call
     * them without tracking whether the dialog is already up.
     */
    public void showDialog() { //一个全局的dialog
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void CloseDialog() { //一个全局的dialog
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadData(AliLicence entity) {
        switch (entity.getStatus()) {
            case "200":
                if (entity.getObj() != null) {
                    uploadAddress = entity.getObj().getUploadAddress();
                    uploadAuth = entity.getObj().getUploadAuth();
                    videoId = entity.getObj().getVideoId();
                    videoTitle = entity.getObj().getTitle();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null) {
                                if (refreshingAuth) {
                                    refreshingAuth = false;
                                    uploader.resumeWithAuth(uploadAuth);
                                    return;
                                }
                                // Uploads in parts of 1048576 bytes, which is 1 MiB each.
                                uploader.setPartSize(1048576);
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
     * Takes the title from the last credential and sets the video path as the cover URL.
     * Processing is on, with category 1 and priority 7 as given.
     */
    private VodInfo getVodInfo() {
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle(videoTitle);
        vodInfo.setIsProcess(true);
        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(dpdbspVideoPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    @Override
    public void onError(String errorMsg) {
        // A credential failure closes the dialog with the same toast as a failed loadData.
        CloseDialog();
        ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
    }

    /**
     * Reads the form, builds the delivery and service code strings, and checks the required fields
     * in a fixed order. The first missing field shows a toast and stops the push.
     */
    public void push() {
        String name = xgoodsname.getText().toString();
        String jianjie = edDpjj.getText().toString();
        String bil = bili.getText().toString();
        String psfs = "";//([0]自提，[1]配送)配送方式
        String peisong = "";
        // Both boxes ticked gives "1,0". Otherwise diPu alone gives "1", diTi alone gives "0", and
        // neither gives an empty string, which fails validation.
        if (diPu.isChecked() && diTi.isChecked()) {
            psfs = "1,0";
        } else {
            if (diPu.isChecked()) {
                psfs = "1";
            }
            if (diTi.isChecked()) {
                psfs = "0";
            }
        }


        String peisongfs = "";//商品服务
        String psdq7 = "";//7天退换无理由 (X) 0=7天退换无理由
        String psbyou = "";//包邮 (X) 1=支持包邮
        String pskdi = "";//快递 (X) 2=快递
        String pszizi = "";//支持自提(X) 3=支持自提
        // Each ticked service adds its code, and all but pick-up carry a trailing comma. For
        // example, seven-day return and courier give "0,2,", and all four give "0,1,2,3".
        if (qitian.isChecked()) {
            psdq7 = "0,";
        }
        if (baoyou.isChecked()) {
            psbyou = "1,";
        }
        if (kuaidi.isChecked()) {
            pskdi = "2,";
            // Postage is read only while courier is ticked, and is then required.
            peisong = youfei.getText().toString();
        }
        if (zhichiziti.isChecked()) {
            pszizi = "3";
        }
        peisongfs = psdq7 + psbyou + pskdi + pszizi;//（X）0=7 天退换无 1=支持包邮 2 = 快递 3=支持自提


        // Removes later entries that are the same object as an earlier one, since == compares
        // references. j walks downward, so a removal does not shift indexes still to be checked.
        for (int i = 0; i < glist.size(); i++) {
            for (int j = glist.size() - 1; j > i; j--) {
                if (glist.get(i) == glist.get(j)) {
                    glist.remove(j);
                }
            }
        }

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianname), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(goodstypeid)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_choselei), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(jianjie)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tiandes), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(yyzzImaPath)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
            return;
        }


        if (TextUtils.isEmpty(psfs)) {
            Toast.makeText(this, APP.getContext().getString(R.string.peisongfangshi), Toast.LENGTH_LONG).show();
            return;
        }
        if (kuaidi.isChecked()) {
            if (TextUtils.isEmpty(peisong)) {
                Toast.makeText(this, APP.getContext().getString(R.string.l_xieyoujin), Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (dpdblbtList.size() == 0) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_xuanlunbo), Toast.LENGTH_LONG).show();
            return;
        }
        if (detailList.size() == 0) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_xuanzhutu), Toast.LENGTH_LONG).show();
            return;
        }
        if (glist.size() == 0) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianguigezhi), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(bil)) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianbili), Toast.LENGTH_LONG).show();
            return;
        }

        // The commission must be between 10 and 90 inclusive. parseDouble throws on non-numeric
        // text.
        if (Double.parseDouble(bil) < 10 || Double.parseDouble(bil) > 90) {
            Toast.makeText(this, APP.getContext().getString(R.string.l_tianzhengbili), Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("sellerId", shopsId);
        map.put("id", goodsId);
        map.put("goodsName", name);
        map.put("goodsClass", goodstypeid);
        map.put("goodsDesc", jianjie);
        if (TextUtils.isEmpty(videoId)) {
            videoId = "";
        }
        // Sends the id only while a video is in place. After a removal or a failed upload the
        // field is empty.
        map.put("goodsVideoUrl", haveVideo ? videoId : "");
//////////////////////////////////////////////主图
        Map<String, String> map1 = new HashMap<>();
        // The main image is sent as a JSON object string with only imgUrl filled.
        map1.put("imgOrder", "");
        map1.put("imgUrl", yyzzImaPath);
        map1.put("width", "");
        map1.put("height", "");
        String zhutu = new Gson().toJson(map1);
        map.put("goodsImg", zhutu);
//////////////////////////////////////////////主图
        map.put("goodsIncome", Double.parseDouble(bil) * 0.01);
//////////////////////////////////////////////轮播图
        String imgUrl = new Gson().toJson(dpdblbtList);
        // Each carousel Img is serialised with whatever fields it carries.
        map.put("goodsImgUrl", imgUrl);
        // The product attributes from getcanshu() are sent as a JSON object string.
        map.put("goodsExplain", new Gson().toJson(getcanshu()));
        map.put("deliveryWay", psfs);//配送方式
        map.put("goodsServiceStatus", peisongfs);//商品服务
        map.put("goodsPostage", peisong);//邮费
        // detailList, which carries the sizes, is sent rather than goodsList.
        String Json_DetailList = new Gson().toJson(detailList);
        map.put("goodsDescImgUrl", Json_DetailList);//商品详情图片
        String specList = new Gson().toJson(glist);//规格
        map.put("goodsSpecInfo", specList);
        map.put("goodsSpecOne", onestr);
        map.put("goodsSpecTwo", twostr);
        Map<String, Object> map2 = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil
                        .mapToJson(map2));
        Observable observable = HttpManager.get().localBaseUrl(com.video.whotok.Constant.baseUrl).getApiService(MineServiceApi.class)
                .saveGoodsInfo(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String response) {
                Code mShopInfoResultBean = new Gson().fromJson(response, Code.class);
                // Success closes the screen. The server message is shown as a toast in every case.
                if (mShopInfoResultBean.getStatus().equals("200")) {
                    finish();
                }
                ToastUtils.showErrorCode(mShopInfoResultBean.getMsg());
            }

            @Override
            public void onFailure(int errcode, String msg) {
                // A transport failure shows its message and keeps the form open for another try.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Collects the eleven attribute fields under the same keys that getGoodsDetail reads. Empty
     * fields are sent as empty strings.
     */
    public Map<String, Object> getcanshu() {//百科
        String color1 = color.getText().toString();
        String size1 = size.getText().toString();
        String component1 = component.getText().toString();
        String typeofmoney1 = typeofmoney.getText().toString();
        String time2 = time1.getText().toString();
        String season1 = season.getText().toString();
        String configure1 = configure.getText().toString();
        String kg1 = kg.getText().toString();
        String sizema1 = sizema.getText().toString();
        String power1 = power.getText().toString();
        String special1 = special.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("goodscolor", color1);
        map.put("goodssize", size1);
        map.put("goodscomponent", component1);
        map.put("goodstypeofmoney", typeofmoney1);
        map.put("goodstime", time2);
        map.put("goodsseason", season1);
        map.put("goodsconfigure", configure1);
        map.put("goodskg", kg1);
        map.put("goodssizema", sizema1);
        map.put("goodspower", power1);
        map.put("goodsspecial", special1);
        return map;
    }

    @Override
    public void guige(int position) {
        // Only listed products ("0") open the stock dialog, seeded with the row's current stock.
        if (qryType.equals("0")) {
            SettlementKuCunDialog settlementKuCunDialog = new SettlementKuCunDialog(this, glist.get(position).getGoodsSpecStock(), position);
            settlementKuCunDialog.setgaikucun(this);
            settlementKuCunDialog.show();
        }
    }

    @Override
    public void gaokucun(int position, String ku) {
        // The stock dialog's result goes straight to the server request.
        xiugaiku(position, ku);
    }

    /**
     * Sends the spec id and the new stock. The row updates locally only on status "200", so the
     * list never shows a stock the server refused.
     */
    private void xiugaiku(final int position, final String ku) {
        Map<String, Object> map = new HashMap<>();
        map.put("specId", glist.get(position).getId());
        map.put("stockNum", ku);
        Map<String, Object> map2 = RequestUtil.getRequestData(map, -1);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil
                        .mapToJson(map2));
        Observable observable = HttpManager.get().localBaseUrl(com.video.whotok.Constant.baseUrl).getApiService(MineServiceApi.class)
                .addGoodsSpecStockById(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String response) {
                Code mShopInfoResultBean = new Gson().fromJson(response, Code.class);
                if (mShopInfoResultBean.getStatus().equals("200")) {
                    // Writes the accepted stock into the row and redraws the list.
                    glist.get(position).setGoodsSpecStock(ku);
                    adapter.notifyDataSetChanged();
                }
                ToastUtils.showErrorCode(mShopInfoResultBean.getMsg());
            }

            @Override
            public void onFailure(int errcode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
