/*
 * Album view callbacks: a query delivers a QueryAlbumResult, while update and delete each deliver
 * a StatusBean.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IAlbumView {

    void queryAlbum(QueryAlbumResult result);

    void updateAlbum(StatusBean bean);

    void deleteAlbum(StatusBean bean);
}
