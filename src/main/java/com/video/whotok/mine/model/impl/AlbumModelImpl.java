/*
 * Sends the album query, update and delete requests. Each method wraps its payload with the stored
 * token, device id and the default page and message constants, serializes it to JSON and returns
 * the service's Observable without subscribing. The service field is created in initData, which
 * the constructor calls, so it is set before any request method can run.
 */
package com.video.whotok.mine.model.impl;

import com.video.whotok.Constant;
import com.video.whotok.base.BaseModel;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.request.DeleteAlbumBean;
import com.video.whotok.mine.model.bean.request.QueryAlbumRequest;
import com.video.whotok.mine.model.bean.request.UpdateAlbumBean;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.IAlbumModel;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AlbumModelImpl extends BaseModel implements IAlbumModel {
    /**
     * Set only in initData; every request method dereferences it.
     */
    private MineServiceApi mApiService;


    public AlbumModelImpl() {
        // Must run before any request, because the three methods all call through mApiService.
        initData();
    }

    @Override
    public Observable<QueryAlbumResult> queryAlbum(String userId) {
        // The queried user id is the only payload field.
        QueryAlbumRequest.ObjBean objBean = new QueryAlbumRequest.ObjBean(userId);
        QueryAlbumRequest queryAlbumRequest = new QueryAlbumRequest(AccountUtils.getToken(), DeviceUtils.getDeviceId(),
                objBean,Constant.defPage,Constant.defMsg);
        return mApiService.queryMyAlbum(RequestBody.create(mJsonType,GsonUtil.toJson(queryAlbumRequest)));
    }

    @Override
    public Observable<StatusBean> updateAlbum(String userId, List<UpdateAlbumBean.ObjBean.UserPhotoBean> photos) {
        UpdateAlbumBean.ObjBean objBean = new UpdateAlbumBean.ObjBean(AccountUtils.getUerId(), photos);
        UpdateAlbumBean updateAlbumBean = new UpdateAlbumBean(AccountUtils.getToken(),DeviceUtils.getDeviceId(),
                objBean,Constant.defPage,Constant.defMsg);
        return mApiService.updateAlbum(RequestBody.create(mJsonType,GsonUtil.toJson(updateAlbumBean)));
    }

    @Override
    public Observable<StatusBean> deleteAlbum(String picId) {
        // Only the picture id goes in the payload; no user id is added alongside it.
        DeleteAlbumBean.ObjBean objBean = new DeleteAlbumBean.ObjBean(picId);
        DeleteAlbumBean deleteAlbumBean = new DeleteAlbumBean(AccountUtils.getToken(),DeviceUtils.getDeviceId(),
                objBean,Constant.defPage,Constant.defMsg);
        return mApiService.deleteAlbum(RequestBody.create(mJsonType,GsonUtil.toJson(deleteAlbumBean)));
    }

    @Override
    protected void initData() {
        // Base setup comes first because mRequest, read on the next line, belongs to BaseModel.
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }
}
