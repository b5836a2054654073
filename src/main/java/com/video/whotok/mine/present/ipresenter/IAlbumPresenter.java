/*
 * Album presenter contract: query a user's album, update it with a list of photo beans, or delete
 * one album by id.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.request.UpdateAlbumBean;
import java.util.List;

public interface IAlbumPresenter {

    public void queryAlbum(String userId);

    public void updateAlbum(String userId, List<UpdateAlbumBean.ObjBean.UserPhotoBean> photos);

    public void deleteAlbum(String albumId);
}
