/*
 * Shows the signed-in user's shop application as a read-only page. initView creates two image-list
 * adapters and then calls queryStore, which posts the user id as JSON. On success it keeps the
 * returned record in voBean, sets the audit-status banner, and calls setViewData to fill text
 * fields, image thumbnails and the video preview. The adapters must exist before the response
 * arrives, because setViewData pushes the lists into them. Clicks open a full-size image viewer, a
 * video player, or the edit screen, which receives the whole voBean record; adapter callbacks
 * change only the in-memory image lists.
 */
package com.video.whotok.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.shops.adapter.StoreApplicationAdapter;
import com.video.whotok.shops.adapter.StoreApplicationDpdbAdapter;
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.shops.bean.ShopBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.PreviewActivity;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.present.STSView;
import com.video.whotok.video.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The class acts as its own adapter callback for both image lists and as an STSView, whose two
 * methods do nothing here.
 */
public class ShopInfoActivity extends BaseActivity implements StoreApplicationAdapter.Callback, StoreApplicationDpdbAdapter.OnClickCallback, STSView {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ed_zh)
    TextView mEdZh;
    @BindView(R.id.ed_zhszd)
    TextView mEdZhszd;

    @BindView(R.id.view_zhichi)
    View view_zhichi;
    @BindView(R.id.cb_zhichi)
    CheckBox cb_zhichi;
    @BindView(R.id.rel_yongjin)
    RelativeLayout rel_yongjin;
    @BindView(R.id.ed_yongjin)
    TextView ed_yongjin;
    @BindView(R.id.tv_yongjin)
    TextView tv_yongjin;
    @BindView(R.id.tv_zhichi)
    TextView tv_zhichi;

    @BindView(R.id.title_ll)
    LinearLayout title_ll;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.ed_jyfw)
    TextView ed_jyfw;
    @BindView(R.id.tv_jyfw)
    TextView tv_jyfw;
    @BindView(R.id.ed_dpdz)
    TextView ed_dpdz;
    @BindView(R.id.tv_dpdz)
    TextView tv_dpdz;
    @BindView(R.id.ed_lxr)
    TextView ed_lxr;
    @BindView(R.id.tv_lxr)
    TextView tv_lxr;
    @BindView(R.id.ed_lxdh)
    TextView ed_lxdh;
    @BindView(R.id.tv_lxdh)
    TextView tv_lxdh;
    @BindView(R.id.ed_dpmc)
    TextView ed_dpmc;
    @BindView(R.id.tv_dpmc)
    TextView tv_dpmc;
    @BindView(R.id.ed_dpjj)
    TextView ed_dpjj;
    @BindView(R.id.tv_dpjj)
    TextView tv_dpjj;
    @BindView(R.id.tv_textnum)
    TextView tv_textnum;
    @BindView(R.id.ed_zhm)
    TextView ed_zhm;
    @BindView(R.id.tv_zhm)
    TextView tv_zhm;
    @BindView(R.id.ed_sfzh)
    TextView ed_sfzh;
    @BindView(R.id.tv_sfzh)
    TextView tv_sfzh;
    @BindView(R.id.ed_yhkh)
    TextView ed_yhkh;
    @BindView(R.id.tv_yhkh)
    TextView tv_yhkh;
    @BindView(R.id.ed_khh)
    TextView ed_khh;
    @BindView(R.id.tv_khh)
    TextView tv_khh;

    @BindView(R.id.frsfz_recycler)
    RecyclerView frsfz_recycler;
    @BindView(R.id.iv_frsfz_add)
    ImageView iv_frsfz_add;
    @BindView(R.id.rl_frsfz_add)
    RelativeLayout rl_frsfz_add;
    @BindView(R.id.tv_frsfz)
    TextView tv_frsfz;

    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BindView(R.id.rl_iv_yyzz)
    RelativeLayout rl_iv_yyzz;
    @BindView(R.id.iv_yyzz_add)
    ImageView iv_yyzz_add;
    @BindView(R.id.rl_yyzz_add)
    RelativeLayout rl_yyzz_add;
    @BindView(R.id.tv_yyzz)
    TextView tv_yyzz;

    @BindView(R.id.iv_dpdbsp)
    ImageView iv_dpdbsp;
    @BindView(R.id.rl_iv_dpdbsp)
    RelativeLayout rl_iv_dpdbsp;
    @BindView(R.id.iv_dpdbsp_add)
    ImageView iv_dpdbsp_add;
    @BindView(R.id.rl_dpdbsp_add)
    RelativeLayout rl_dpdbsp_add;
    @BindView(R.id.tv_dpdbsp)
    TextView tv_dpdbsp;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;

    @BindView(R.id.dpdblbt_recycler)
    RecyclerView dpdblbt_recycler;
    @BindView(R.id.tv_dbdblbt)
    TextView tv_dbdblbt;

    private RxPermissions mPermissions;
    private LoadingDialog loadingDialog;
    private StoreApplicationAdapter mAdapter;//法人身份证
    private StoreApplicationDpdbAdapter mDpdbAdapter;//店铺动态

    /**
     * frsfzList is the same list object handed to mAdapter, so adding or removing entries here
     * changes what the adapter shows once it is notified.
     */
    private ArrayList<PicturesInfoBean> frsfzList = new ArrayList<>();
    /**
     * dpdblbtList is shared with mDpdbAdapter the same way frsfzList is shared with mAdapter.
     */
    private ArrayList<PicturesInfoBean> dpdblbtList = new ArrayList<>();
    /**
     * biPicList is a scratch list reused by the single-image click cases; each case clears it
     * before adding its one URL.
     */
    private ArrayList<String> biPicList = new ArrayList<>();

    /**
     * These fields are copied from voBean in setViewData, and the image and video paths are read
     * later by onViewClicked.
     */
    private String jyfwCode;
    private String adCode;
    private String longitude;
    private String latitude;
    private String yyzzImaPath;
    private String xkzImaPath;
    private String qtxgrzImaPath;
    private String dplogoImaPath;
    private String dpdbspVideoPath;

    /**
     * videoId is set only when the record has a non-empty video id.
     */
    String videoId;
    private String sellerid;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initView() {
        // sellerid is not used by the query; it is forwarded to the edit screen when the update
        // button is tapped.
        sellerid = getIntent().getStringExtra("sellerid");

        // The adapters must exist before queryStore runs, because its success callback ends in
        // setViewData, which calls setData on both adapters.
        initRecyclerview();
        queryStore();
    }
    @BindView(R.id.rel_shenpi)
    RelativeLayout rel_shenpi;
    @BindView(R.id.iv_mes)
    TextView iv_mes;
    @BindView(R.id.tv_updata)
    TextView tv_updata;
    @BindView(R.id.iv_jinggao)
    ImageView iv_jinggao;
    //获取数据完毕 给相应控件赋值
    private void setViewData() {
        // One try block covers all the filling, so the first exception (for example an unparsable
        // offCut) stops the remaining views from being set, while views already set keep their
        // values.
        try {
            ed_jyfw.setText(voBean.getBusinessScope());
            // Appending "" turns the type value into the string form kept in jyfwCode.
            jyfwCode = voBean.getType()+"";//经营范围code
            ed_dpdz.setText(voBean.getDetailedAddress());
            adCode = voBean.getAddressNo();

            mEdZh.setText(voBean.getBankSubName());
            mEdZhszd.setText(voBean.getBankAddressName());

            longitude = voBean.getLongitude();
            latitude = voBean.getLatitude();

            ed_lxr.setText(voBean.getName());
            ed_lxdh.setText(voBean.getPhone());

            ed_dpmc.setText(voBean.getShopsName());
            // An empty isOff or "0" hides the commission row; any other value ticks the box and
            // shows offCut as a whole percentage.
            if (!TextUtils.isEmpty(voBean.getIsOff()) && !"0".equals(voBean.getIsOff())) {
                cb_zhichi.setChecked(true);
                rel_yongjin.setVisibility(View.VISIBLE);
                // Example: offCut "0.125" gives 12.5, which ROUND_HALF_UP makes 13, shown as "13
                // %".
                double re = Double.parseDouble(voBean.getOffCut());
                // new BigDecimal(double) takes the exact binary value of re * 100, so rounding
                // follows the double's value rather than the decimal text that was sent.
                double percent = new BigDecimal(re * 100).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                ed_yongjin.setText((int) (percent) + " %");
            } else {
                cb_zhichi.setChecked(false);
                rel_yongjin.setVisibility(View.GONE);
            }
            ed_dpjj.setText(voBean.getIntroduction());


            // Each certificate image URL is wrapped in a PicturesInfoBean and appended to
            // frsfzList, so the adapter shows them in server order.
            for (ShopBean.ObjBean.CerImgListBean iamgeb : voBean.getCerImgList()) {
                PicturesInfoBean bean = new PicturesInfoBean();
                bean.setImgUrl(iamgeb.getImgUrl());
                frsfzList.add(bean);
            }
            mAdapter.setData(frsfzList);
            //营业执照
            yyzzImaPath= voBean.getCerLicense();
            // The licence image is loaded without an emptiness check, unlike the permit and other
            // images below.
            GlideUtil.loadRoundImage(mActivity, voBean.getCerLicense(), iv_yyzz, 16);
            //许可证
            if (!TextUtils.isEmpty(voBean.getLicence())) {
                // A non-empty permit URL shows the image and hides the add placeholder; an empty
                // one does the reverse.
                xkzImaPath = voBean.getLicence();
                rl_iv_xkz.setVisibility(View.VISIBLE);
                rl_xkz_add.setVisibility(View.GONE);
                GlideUtil.loadRoundImage(mActivity, voBean.getLicence(), iv_xkz, 16);
            } else {
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
            }

            // The other-image block uses the same show-or-placeholder rule as the permit.
            if (!TextUtils.isEmpty(voBean.getOtherImg())) {
                qtxgrzImaPath= voBean.getOtherImg();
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

            dplogoImaPath= voBean.getShopsLogo();
            // The logo URL is kept in dplogoImaPath so the logo click can open it full size.
            GlideUtil.loadRoundImage(mActivity, voBean.getShopsLogo(), iv_dplogo, 16);

            // A non-empty video id is what turns on the video preview; the video address itself is
            // not checked here.
            if(!TextUtils.isEmpty(voBean.getVideoId())){
                videoId = voBean.getVideoId();
                dpdbspVideoPath = voBean.getVideoAddress();
                // The first frame is pulled from the video address off the main thread; the
                // thumbnail is shown on the main thread once it is read.
                String videoAddress = voBean.getVideoAddress();
                Schedulers.io().scheduleDirect(() -> {
                    try {
                        Bitmap bitmap = getVideoThumb(videoAddress);
                        // The isDestroyed check skips the image load when the activity has
                        // finished before the frame was read.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> { if (!isDestroyed()) GlideUtil.loadRoundImage(mActivity, bitmap, iv_dpdbsp, 16); });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Visibility changes right away, so the preview area shows before the thumbnail
                // arrives.
                rl_iv_dpdbsp.setVisibility(View.VISIBLE);
                rl_dpdbsp_add.setVisibility(View.GONE);
            }else {
                rl_iv_dpdbsp.setVisibility(View.GONE);
                rl_dpdbsp_add.setVisibility(View.VISIBLE);
            }


            // Showcase image URLs are appended to dpdblbtList in the same way as the certificate
            // images.
            for (ShopBean.ObjBean.VideoImgListBean iamgeb : voBean.getVideoImgList()) {
                PicturesInfoBean bean = new PicturesInfoBean();
                bean.setImgUrl(iamgeb.getImgUrl());
                dpdblbtList.add(bean);
            }
            mDpdbAdapter.setData(dpdblbtList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取视频第一帧
     */
    public static Bitmap getVideoThumb(String path) throws IOException {
        // setDataSource with a header map treats path as a URL; the retriever is released in
        // finally, so it is freed whether reading succeeds or throws.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path, new HashMap());
            // The no-argument getFrameAtTime picks the frame itself; the result may be null, which
            // is then passed to the image loader.
            return media.getFrameAtTime();
        } finally {
            media.release();
        }
    }

    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.rl_iv_other)
    RelativeLayout rl_iv_other;
    @BindView(R.id.iv_other_close)
    ImageView iv_other_close;
    @BindView(R.id.iv_other_add)
    ImageView iv_other_add;
    @BindView(R.id.rl_other_add)
    RelativeLayout rl_other_add;
    @BindView(R.id.tv_other)
    TextView tv_other;

    @BindView(R.id.iv_dplogo)
    ImageView iv_dplogo;
    @BindView(R.id.iv_tv_dplogo_add)
    ImageView iv_tv_dplogo_add;
    @BindView(R.id.rl_iv_dplogo)
    RelativeLayout rl_iv_dplogo;
    @BindView(R.id.rl_dplogo_add)
    RelativeLayout rl_dplogo_add;
    @BindView(R.id.tv_dplogo)
    TextView tv_dplogo;

    @BindView(R.id.location)
    ImageView location;

    /**
     * Sets up the certificate list as one horizontal row and the showcase list as a three-column
     * vertical grid.
     */
    private void initRecyclerview() {
        //法人身份证
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        frsfz_recycler.setLayoutManager(layoutManager);
        // The adapter gets frsfzList and this activity as its callback, so deletePic and lookPic
        // below are called from its item views.
        mAdapter = new StoreApplicationAdapter(mActivity, frsfzList, this, 1);
        frsfz_recycler.setAdapter(mAdapter);
        // Nested scrolling is turned off so the surrounding scroll container, not the list,
        // handles scrolling.
        frsfz_recycler.setNestedScrollingEnabled(false);
        //店铺动态
        layoutManager = new GridLayoutManager(this, 3);
        ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        //设置布局管理器
        dpdblbt_recycler.setLayoutManager(layoutManager);
        mDpdbAdapter = new StoreApplicationDpdbAdapter(mActivity, dpdblbtList, this, 1);
        dpdblbt_recycler.setAdapter(mDpdbAdapter);
        dpdblbt_recycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        // The permission helper and loading dialog are created here; showDialog and CloseDialog do
        // nothing until loadingDialog exists.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initListener() {
        //店铺简介字数统计
        ed_dpjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the intro length out of 30; nothing here blocks longer text.
                int num = editable.length();
                tv_textnum.setText(num + "/30");

            }
        });
    }

    @BindView(R.id.iv_xkz)
    ImageView iv_xkz;
    @BindView(R.id.rl_iv_xkz)
    RelativeLayout rl_iv_xkz;
    @BindView(R.id.iv_xkz_close)
    ImageView iv_xkz_close;
    @BindView(R.id.iv_xkz_add)
    ImageView iv_xkz_add;
    @BindView(R.id.rl_xkz_add)
    RelativeLayout rl_xkz_add;
    @BindView(R.id.tv_xkz)
    TextView tv_xkz;

    /**
     * Each image click shows one stored URL full size; rl_play and tv_updata open other screens.
     */
    @OnClick({R.id.iv_back, R.id.iv_other, R.id.iv_dplogo,R.id.iv_xkz, R.id.iv_yyzz,   R.id.rl_play, R.id.tv_updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_updata:
                // voBean is null until queryStore succeeds, so a tap before then does nothing;
                // putting the bean in the intent needs ObjBean to be serializable or parcelable.
                if(voBean != null){
                    Intent intent = new Intent(this, UpdataShopInfoActivity.class);
                    intent.putExtra("sellerid", sellerid);
                    intent.putExtra("bean",voBean);
                    startActivity(intent);
                }
                break;
            case R.id.iv_yyzz:
                // Each single-image case opens the viewer on a one-item list at index 0.
                biPicList.clear();
                biPicList.add(yyzzImaPath);
                lookBigPic(biPicList,0);//展示大图
                break;
            case R.id.iv_other:
                biPicList.clear();
                biPicList.add(qtxgrzImaPath);
                lookBigPic(biPicList,0);//展示大图
                break;

            case R.id.iv_dplogo:
                biPicList.clear();
                biPicList.add(dplogoImaPath);
                lookBigPic(biPicList,0);//展示大图
                break;
            case R.id.iv_xkz:
                biPicList.clear();
                biPicList.add(xkzImaPath);
                lookBigPic(biPicList,0);//展示大图
                break;
            case R.id.rl_play://播放视频
                // A path containing the fixed host prefix opens PreviewActivity with from set to
                // "shop"; any other path opens PlayVideoActivity with just the URL.
                if(dpdbspVideoPath.contains("http://video.media-host.example")){
                    Intent intent = new Intent(this, PreviewActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    intent.putExtra("from", "shop");
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", dpdbspVideoPath);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        // Results are only passed to the base class; this screen handles none itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static final int CAMERA_REQUEST_CODE = 5000;//相机的请求码
    public static final int PHOTO_REQUEST_CODE = 5001;//相册的请求码
    /**
     * hasBasePhoneAuth checks these two permissions.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Removes the item, then sets visibility by how many remain: with 0 the list hides and the add
     * tile shows, with 1 both show, and with 2 the add tile hides; larger counts leave visibility
     * as it was.
     */
    @Override
    public void deletePic(int position) {//删除法人身份证
        frsfzList.remove(position);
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
        ArrayList<String> imgList = new ArrayList<String>();
        for(PicturesInfoBean bean: frsfzList){
            imgList.add(bean.getImgUrl());
        }
        lookBigPic(imgList, position);//展示大图
    }

    @Override
    public void dpdblbtAddPic() {

    }

    /**
     * Showcase deletion only removes and refreshes; unlike deletePic, visibility is not changed.
     */
    @Override
    public void dpdblbtDeletePic(int position) {//删除店铺动态
        dpdblbtList.remove(position);
        mDpdbAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the showcase URL list in order so position matches the tapped item.
     */
    @Override
    public void dpdblbtLookPic(int position) {
        ArrayList<String> imgList = new ArrayList<String>();
        for (PicturesInfoBean bean : dpdblbtList) {
            imgList.add(bean.getImgUrl());
        }
        lookBigPic(imgList,position);
    }

    /**
     * The viewer receives the whole URL list as "picUrl" and the start index as "position".
     */
    public void lookBigPic(ArrayList<String>  list,int position){
        Intent in = new Intent(this, LookPicActivity2.class);
        in.putExtra("picUrl", list);
        in.putExtra("position", position);
        startActivity(in);
    }

    /**
     * Returns false at the first permission not granted, and true only when both are granted.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the dialog only if it exists and is not already showing, so repeated calls are
     * harmless.
     */
    public void showDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so calling it when nothing is shown does nothing.
     */
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * voBean holds the last successful query result; setViewData and the edit click read it.
     */
    private ShopBean.ObjBean voBean;

    /**
     * 查询店铺，填充页面
     */
    public void queryStore() {
        // Only the user id is sent; RequestUtil wraps the map before it is turned into the JSON
        // body.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // The request goes to the base URL in Constant.baseUrlF, not the HTTP manager's default
        // one.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).queryStore(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<ShopBean>(this) {
            @Override
            public void onSuccess(ShopBean bean) {
                if (bean != null) {
                    if(bean.getObj() != null){
                        voBean = bean.getObj();
                        // Audit status 0 shows the pending banner with no edit button, 1 shows the
                        // edit button with no banner, and 2 shows the warning icon, the rejection
                        // reason and the edit button; other values leave these views as they are.
                        if (voBean.getAuditStatus() == 0) {

                            rel_shenpi.setVisibility(View.VISIBLE);
                            iv_jinggao.setVisibility(View.GONE);
                            tv_updata.setVisibility(View.GONE);
                            iv_mes.setText(APP.getContext().getString(R.string.l_nojiesuan));
                        } else if (voBean.getAuditStatus() == 1) {
                            tv_updata.setVisibility(View.VISIBLE);
                            rel_shenpi.setVisibility(View.GONE);
                        } else if (voBean.getAuditStatus() == 2) {
                            rel_shenpi.setVisibility(View.VISIBLE);
                            iv_jinggao.setVisibility(View.VISIBLE);
                            iv_mes.setText(APP.getContext().getString(R.string.l_nottongguo) + voBean.getReason());
                            tv_updata.setVisibility(View.VISIBLE);
                        }
                        // The fields are filled for every audit status once a record is present.
                        setViewData();
                    }

                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // A failed query only shows the message; voBean stays as it was, so the edit
                // button still does nothing if no query has succeeded.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the views bound by annotations are null until this
        // line has run.
        ButterKnife.bind(this);
    }

    /**
     * Both STSView callbacks are empty; this screen uploads nothing.
     */
    @Override
    public void loadData(AliLicence aliLicence) {

    }

    @Override
    public void onError(String msg) {

    }
}
