/*
 * Presenter for inviting actors. It sends JSON requests through the MineServiceApi and hands the
 * parsed results to one of two views. queryActiveList fetches the user's published activities and
 * keeps only those with activity status "1" before the actor view sees them.
 * queryArtistRecommendList first loads the actor-type data dictionary and gives it to the
 * recommend view, and only then requests the recommended artists. Both chains do their network
 * work on the io scheduler and call the views on the Android main thread.
 */
package com.video.whotok.mine.present.impl;

import com.video.whotok.Constant;
import com.video.whotok.base.BasePresenter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.http.NetCheckerObserver;
import com.video.whotok.mine.model.bean.BaseRequestBean;
import com.video.whotok.mine.model.bean.request.ArtistRecommendRequest;
import com.video.whotok.mine.model.bean.request.DataDictionaryRequest;
import com.video.whotok.mine.model.bean.request.MyPublishActiveRequest;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.present.ipresenter.IInviteActorPresenter;
import com.video.whotok.mine.view.iview.IArtistRecommendView;
import com.video.whotok.mine.view.iview.IInviteActorView;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

import okhttp3.RequestBody;

public class InviteActorPresenterImpl extends BasePresenter implements IInviteActorPresenter {
    private IArtistRecommendView mRecommendView;
    private IInviteActorView mActorView;
    private MineServiceApi mApiService;

    /**
     * Each constructor sets only one view field and leaves the other null. An instance built for
     * the recommend view should only call queryArtistRecommendList, and one built for the actor
     * view only queryActiveList.
     */
    public InviteActorPresenterImpl(IArtistRecommendView recommendView) {
        mRecommendView = recommendView;
        initData();
    }

    public InviteActorPresenterImpl(IInviteActorView actorView) {
        mActorView = actorView;
        initData();
    }

    /**
     * Runs the superclass setup before reading the inherited mRequest, then caches the
     * MineServiceApi that every query here uses. Both constructors call it right after storing
     * their view.
     */
    @Override
    protected void initData() {
        super.initData();
        mApiService = mRequest.getApiService(MineServiceApi.class);
    }

    @Override
    public void queryActiveList(String userId) {
        MyPublishActiveRequest bean = new MyPublishActiveRequest(userId);
        BaseRequestBean baseRequestBean = new BaseRequestBean(bean);
        String json = GsonUtil.toJson(baseRequestBean);
        mApiService.getMyPublishActive(RequestBody.create(mJsonType, json))
                .map(new Function<MyPublishActiveResultBean, MyPublishActiveResultBean>() {
                    @Override
                    public MyPublishActiveResultBean apply(MyPublishActiveResultBean myPublishActiveResultBean) throws Exception {
                        // Filtering happens only when the status is "200". Any other status passes
                        // the bean through unchanged, and the view still receives it.
                        if (StringUtils.equals(myPublishActiveResultBean.getStatus(), "200")) {
                            Iterator<MyPublishActiveResultBean.ActivityStatusVoListBean> iterator =
                                    myPublishActiveResultBean.getActivityStatusVoList().iterator();
                            // Removal goes through the iterator so the list can shrink while it is
                            // walked. For activity statuses "1", "2", "1" the view receives the
                            // two "1" entries.
                            while (iterator.hasNext()) {
                                MyPublishActiveResultBean.ActivityStatusVoListBean next = iterator.next();
                                if (!StringUtils.equals(next.getActivityStatus(), "1")) {
                                    iterator.remove();
                                }
                            }
                        }
                        return myPublishActiveResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<MyPublishActiveResultBean>() {
                    @Override
                    public void onNext(MyPublishActiveResultBean myPublishActiveResultBean) {
                        mActorView.queryActiveList(myPublishActiveResultBean);
                    }
                });
    }

    @Override
    public void queryArtistRecommendList(String activeId) {
        String json = GsonUtil.toJson(new BaseRequestBean(new DataDictionaryRequest(Constant.ActorType)));
        Observable<DataDictionaryResult> dataDictionary = mApiService.queryDataDictionary(RequestBody.create(mJsonType, json));
        // The recommend request is chained inside flatMap, so it is sent only after the dictionary
        // answer arrives.
        dataDictionary.flatMap(new Function<DataDictionaryResult, ObservableSource<ArtistRecommendResult>>() {
            @Override
            public ObservableSource<ArtistRecommendResult> apply(DataDictionaryResult dataDictionaryResult) throws Exception {
                if (StringUtils.equals(dataDictionaryResult.getState(), "200")) {
                    // flatMap runs on the io scheduler, so the dictionary is handed to the view on
                    // the main thread, ahead of the recommend list.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> mRecommendView.queryDataDictionary(dataDictionaryResult));
                    String str = GsonUtil.toJson(new BaseRequestBean(new ArtistRecommendRequest(activeId)));
                    return mApiService.queryArtistRecommendList(RequestBody.create(mJsonType, str));
                }
                // A dictionary state other than "200" completes the chain with no item. Neither
                // view callback runs and no recommend request goes out.
                return Observable.empty();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetCheckerObserver<ArtistRecommendResult>() {
                    @Override
                    public void onNext(ArtistRecommendResult artistRecommendResult) {
                        mRecommendView.queryArtistRecommendList(artistRecommendResult);
                    }
                });
    }
}
