package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IAlbumView {

    void queryAlbum(QueryAlbumResult arg0);

    void updateAlbum(StatusBean arg0);

    void deleteAlbum(StatusBean arg0);
}
