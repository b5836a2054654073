/*
 * Album operations: query a user's photos, replace them with a given list, and delete one picture
 * by its id. Each returns an Observable that the caller subscribes to.
 */
package com.video.whotok.mine.model.imodel;

import com.video.whotok.mine.model.bean.request.UpdateAlbumBean;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;

import io.reactivex.Observable;

import java.util.List;

public interface IAlbumModel {

    Observable<QueryAlbumResult> queryAlbum(String userId);

    /**
     * 更新我的相册
     */
    Observable<StatusBean> updateAlbum(String userId, List<UpdateAlbumBean.ObjBean.UserPhotoBean> photos);

    Observable<StatusBean> deleteAlbum(String picId);
}
