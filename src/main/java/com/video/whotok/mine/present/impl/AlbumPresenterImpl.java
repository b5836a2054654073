/*
 * Presenter for a user's photo album. It asks IAlbumModel for query, update and delete Observables
 * and forwards each decoded response to the matching IAlbumView method. The model is created in
 * initData, which the constructor calls after storing the view, so all three operations work right
 * after construction. Results reach the view only through onNext of a NetCheckerObserver, with one
 * view callback per operation.
 */
package com.video.whotok.mine.present.impl;

import com.video.whotok.base.BasePresenter;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.request.UpdateAlbumBean;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.IAlbumModel;
import com.video.whotok.mine.model.impl.AlbumModelImpl;
import com.video.whotok.mine.present.ipresenter.IAlbumPresenter;
import com.video.whotok.mine.view.iview.IAlbumView;
import com.video.whotok.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AlbumPresenterImpl extends BasePresenter implements IAlbumPresenter{

    private IAlbumModel mIAlbumModel;
    private IAlbumView mAlbumView;

    public AlbumPresenterImpl(IAlbumView albumView) {
        mAlbumView = albumView;
        initData();
    }

    @Override
    public void queryAlbum(String userId) {
        // The query runs on the IO scheduler and onNext runs on the main thread, so queryAlbum on
        // the view can update the UI directly.
        Observable<QueryAlbumResult> queryObservable = mIAlbumModel.queryAlbum(userId);
        queryObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<QueryAlbumResult>() {
                    @Override
                    public void onNext(QueryAlbumResult queryAlbumResult) {
                        mAlbumView.queryAlbum(queryAlbumResult);
                    }
                });
    }

    @Override
    public void updateAlbum(String userId, List<UpdateAlbumBean.ObjBean.UserPhotoBean> photos) {
        // The photo list is passed to the model as given.
        Observable<StatusBean> statusBeanObservable = mIAlbumModel.updateAlbum(userId, photos);
        statusBeanObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        // The status string is logged before the StatusBean is handed to the view.
                        LogUtils.dTag("AlbumPresenterImpl", statusBean.getStatus());
                        mAlbumView.updateAlbum(statusBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void deleteAlbum(String albumId) {
        // Deletion is by album id alone, and the resulting StatusBean is passed to deleteAlbum on
        // the view.
        Observable<StatusBean> statusBeanObservable = mIAlbumModel.deleteAlbum(albumId);
        statusBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<StatusBean>() {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        mAlbumView.deleteAlbum(statusBean);
                    }
                });
    }

    /**
     * mIAlbumModel is assigned only here, so any operation called before initData has run would
     * find it null.
     */
    @Override
    protected void initData() {
        super.initData();
        mIAlbumModel = new AlbumModelImpl();
    }
}
