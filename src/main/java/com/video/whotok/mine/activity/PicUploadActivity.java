/*
 * Shows the current user's album as a three-column grid and lets them add, delete and view photos.
 * The presenter's queryAlbum result fills imgs and mCurrentPic. addPic opens a multi-image picker
 * capped at the free slots, and onActivityResult passes the chosen paths to upload. The upload's
 * success callback sends the stored paths through the presenter's updateAlbum, and both the
 * updateAlbum and deleteAlbum callbacks re-query the album on status 200 so the grid and count
 * stay current. initView relies on the presenter and adapter created in initData.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.video.whotok.APP;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.PermissionsActivity;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.adapter.PicUploadAdapter;
import com.video.whotok.mine.model.bean.request.UpdateAlbumBean;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.AlbumPresenterImpl;
import com.video.whotok.mine.view.iview.IAlbumView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.FileUtils;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.GridDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PicUploadActivity extends PermissionsActivity implements IAlbumView, PicUploadAdapter.Callback {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Album entries backing the grid; the adapter is built with this same list, and queryAlbum
     * refills it in place.
     */
    private List<QueryAlbumResult.ListBean> imgs;
    private PicUploadAdapter adapter;
    private static final int mMaxPic = 9; // 最大图片个数
    /**
     * Set only by queryAlbum: the list size on status 200, 0 on 204; other statuses leave it as it
     * was.
     */
    private int mCurrentPic = 0; // 当前图片个数
    @BindView(R.id.tv_income_details)
    TextView rightTv;
    @BindView(R.id.ll_no_pic)
    LinearLayout noPictureTip;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    // 图片相关
    private static final int authBaseRequestCode = 1;
    /**
     * Ties the picker started in addPic to the result handled in onActivityResult.
     */
    private static final int REQUEST_IMAGE3 = 5;
    /**
     * Permissions that initNavi checks and requests before the picker opens.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Paths last returned by the picker, offered back to it as the preselection until a stored
     * upload resets this to null.
     */
    private ArrayList<String> strings;
    public static final int CAMERA_REQUEST_CODE = 5000; //拍照请求码
    public static final int PHOTO_REQUEST_CODE = 5001;  //选择图片请求码
    private AlbumPresenterImpl mAlbumPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_upload_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        mPermissions = new RxPermissions(mActivity);
        imgs = new ArrayList<>();
        // The adapter is given this activity, which implements PicUploadAdapter.Callback for the
        // add, delete and view actions.
        adapter = new PicUploadAdapter(this, imgs, this);
        mAlbumPresenter = new AlbumPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mTvTitleName.setText(R.string.my_album);
        // Starts the first album load; the reply arrives later in queryAlbum.
        mAlbumPresenter.queryAlbum(AccountUtils.getUerId());
        rightTv.setTextColor(getResources().getColor(R.color.light_black));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        // Leaves 10dp white gaps between the grid cells.
        recyclerView.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(this, 10.0f), getResources().getColor(R.color.white)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_income_details})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Sets the whole window's alpha, where 1.0 is fully opaque and smaller values make it more
     * see-through.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the picker started with REQUEST_IMAGE3; its
        // select_result extra holds the chosen file paths, and an empty selection uploads nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE3) {
            if (requestCode == REQUEST_IMAGE3) {
                if (resultCode == RESULT_OK) {
                    strings = data.getStringArrayListExtra("select_result");
                    if (strings.size() > 0) {
                        upload(strings);
                    }
                }
            }
            return;
        }
    }

    /**
     * Resolves each content Uri to a file path with PhotoUtils, then uploads and records the files
     * the same way upload does; an empty list returns at once.
     */
    private void updateToAli(List<Uri> data) {
        if (data.size() <= 0) {
            return;
        }
        // Filled inside the success callback, so it holds only the paths the uploader reports as
        // stored.
        List<UpdateAlbumBean.ObjBean.UserPhotoBean> userList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        if (data.size() > 0) {
            for (Uri uri : data) {
                list.add(PhotoUtils.getImageAbsolutePath(mContext, uri));
            }
            PhotoUploadUtils utils = new PhotoUploadUtils();
            utils.uploadFiles("Album/", list);
            utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
                @Override
                public void onSuccessCallBack() {
                    List<String> strings = new ArrayList<>();
                    strings.addAll(utils.getSuccessPath());
                    for (int i = 0; i < strings.size(); i++) {
                        String filename = FileUtils.getFileName(strings.get(i));
                        UpdateAlbumBean.ObjBean.UserPhotoBean userPhotoBean = new UpdateAlbumBean.ObjBean.UserPhotoBean(filename, strings.get(i));
                        userList.add(userPhotoBean);
                    }
                    mAlbumPresenter.updateAlbum(AccountUtils.getUerId(), userList);
                }
            });
        }
    }

    /**
     * Uploads the paths under the Album/ prefix. On success, each stored path becomes a
     * UserPhotoBean named by its file name, and the whole list goes to updateAlbum for the current
     * user.
     */
    private void upload(List<String> data) {
        List<UpdateAlbumBean.ObjBean.UserPhotoBean> userList = new ArrayList<>();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.uploadFiles("Album/", data);
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                List<String> strings = new ArrayList<>();
                strings.addAll(utils.getSuccessPath());
                for (int i = 0; i < strings.size(); i++) {
                    String filename = FileUtils.getFileName(strings.get(i));
                    UpdateAlbumBean.ObjBean.UserPhotoBean userPhotoBean = new UpdateAlbumBean.ObjBean.UserPhotoBean(filename, strings.get(i));
                    userList.add(userPhotoBean);
                }
                mAlbumPresenter.updateAlbum(AccountUtils.getUerId(), userList);
            }
        });
    }

    /**
     * imgs is cleared for every status, but only 200 and 204 call setData and update mCurrentPic;
     * 200 loads the server's entries and 204 leaves the list empty.
     */
    @Override
    public void queryAlbum(QueryAlbumResult result) {
        imgs.clear();
        switch (result.getStatus()) {
            case "200": {
                imgs.addAll(result.getList());
                adapter.setData(imgs);
                mCurrentPic = result.getList().size();
                break;
            }
            case "204": {
                imgs.clear();
                adapter.setData(imgs);
                mCurrentPic = 0;
                break;
            }
        }
    }

    /**
     * On status 200 this shows a toast and drops the remembered selection so the next picker opens
     * with nothing preselected. It then reloads the album so mCurrentPic counts the new photos.
     */
    @Override
    public void updateAlbum(StatusBean bean) {
        if (StringUtils.equals(bean.getStatus(), "200")) {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_pic_upload_success));
            strings = null;
            mAlbumPresenter.queryAlbum(AccountUtils.getUerId());
        }
    }

    /**
     * A 200 reply is only logged before the reload; the removed entry leaves the grid when
     * queryAlbum refills it.
     */
    @Override
    public void deleteAlbum(StatusBean bean) {
        if (StringUtils.equals(bean.getStatus(), "200")) {
            LogUtils.dTag(TAG, APP.getContext().getString(R.string.str_pda_pic_del_success));
            mAlbumPresenter.queryAlbum(AccountUtils.getUerId());
        }
    }

    /**
     * Returns false at the first permission in authBaseArr that this package lacks, and true only
     * when all are granted.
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
     * On API 23 and above, asks for camera and storage access if any is missing. The request is
     * asynchronous, and addPic goes on to the picker as soon as this returns.
     */
    private void initNavi() {
        // 清空 VmPolicy，避免拍照时使用文件 Uri 报错
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
    }

    /**
     * Limits the selection to the free slots, e.g. 6 stored photos allow 3 more. The previous
     * selection in strings, cleared once its upload is stored, is passed in as pre-selected.
     */
    @Override
    public void addPic() {
        initNavi();
        MultiImageSelector.create(this)
                .showCamera(true) // 是否显示相机
                .count(mMaxPic - mCurrentPic) // 最大选择图片数量
                .single() // 单选模式
                .multi() // 多选模式
                .origin(strings) // 默认已选择图片
                .start(this, REQUEST_IMAGE3);
    }

    /**
     * Deletes by the server id of the entry at this position in imgs; the grid changes only after
     * deleteAlbum triggers the reload.
     */
    @Override
    public void deletePic(int position) {
        mAlbumPresenter.deleteAlbum(imgs.get(position).getId());
    }

    /**
     * Entries with an empty photo URL are left out of a copy of imgs before the viewer opens, and
     * position is shifted to match the copy.
     */
    @Override
    public void lookPic(int position) {
        List<QueryAlbumResult.ListBean> pics = new ArrayList<>(imgs);
        int index = position;
        int i = 0;
        Iterator<QueryAlbumResult.ListBean> iterator = pics.iterator();
        while (iterator.hasNext()) {
            QueryAlbumResult.ListBean listBean = iterator.next();
            if (listBean.getPhotoUrl().isEmpty()) {
                iterator.remove();
                // Only removals before the tapped item shift the index. With empty URLs at 0 and 4
                // and position 2, index ends at 1.
                if (i < position) {
                    index--;
                }
            }
            i++;
        }
        Intent intent = new Intent(this, LookPicActivity.class);
        // The filtered list is cast to Serializable and sent under picUrl, with the adjusted index
        // under position.
        intent.putExtra("picUrl", (Serializable) pics);
        intent.putExtra("position", index);
        startActivity(intent);
    }
}
