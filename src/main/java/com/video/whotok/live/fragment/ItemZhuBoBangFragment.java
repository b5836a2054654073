/*
 * Fetches a ranking from the server for the current user and the "type" argument, then splits it:
 * the first three entries fill three fixed slots of views at the top, and the rest fill a
 * RecyclerView through BangDangZBListAdapter. Every refresh path (the page becoming visible,
 * pull-to-refresh, refreshList) runs queryAnchorListAndInvestList, which also hands the response
 * object to the registered ItemZhuBoBangInfo listener. Follow and unfollow go through
 * FollowPresentImpl, whose results arrive in insertFollow and cancelFollow without a position.
 * Before each request the fragment therefore stores the target in mposition: adapter indices for
 * list rows, or -1, -2, -3 for the top slots. Entering a live room from a list row starts the room
 * screen directly, while the top slots first ask the server through http_pd.
 */
package com.video.whotok.live.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.live.adapter.BangDangZBListAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.BangDanZBList;
import com.video.whotok.live.mode.JudgeBlocked;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as its own pull-to-refresh listener and as the FollowView that FollowPresentImpl reports
 * to. All follow results therefore come back to this one object, whichever slot or row started the
 * request.
 */
public class ItemZhuBoBangFragment extends BaseFragment implements OnRefreshListener, FollowView {

    /**
     * The views are grouped by the suffixes 1, 2 and 3. Each suffix belongs to one top slot and
     * lines up with mToplist index 0, 1 and 2 and with the mposition markers -1, -2 and -3 used by
     * insertFollow and cancelFollow.
     */
    @BindView(R.id.head_icon1)
    ImageView imgHeadIcon1;
    @BindView(R.id.head_icon2)
    ImageView imgHeadIcon2;
    @BindView(R.id.head_icon3)
    ImageView imgHeadIcon3;
    @BindView(R.id.tv_nickname1)
    TextView tvNickName1;
    @BindView(R.id.tv_nickname2)
    TextView tvNickName2;
    @BindView(R.id.tv_nickname3)
    TextView tvNickName3;
    @BindView(R.id.tv_gui_1)
    TextView tvGuiZu1;
    @BindView(R.id.tv_gui_2)
    TextView tvGuiZu2;
    @BindView(R.id.tv_gui_3)
    TextView tvGuiZu3;
    @BindView(R.id.tv_aisdou1)
    TextView tvAiSDou1;
    @BindView(R.id.tv_aisdou2)
    TextView tvAiSDou2;
    @BindView(R.id.tv_aisdou3)
    TextView tvAiSDou3;
    @BindView(R.id.tv_dab1)
    TextView tvDaBang1;
    @BindView(R.id.tv_dab2)
    TextView tvDaBang2;
    @BindView(R.id.tv_dab3)
    TextView tvDaBang3;

    /**
     * Shows mlist, which holds only the ranking entries after the first three, so adapter position
     * 0 is ranking index 3.
     */
    @BindView(R.id.rv_live_bang)
    RecyclerView recyclerView;
    /**
     * Only pull-to-refresh is used; initListener turns load-more off. The response callbacks check
     * it for null because a request can finish while no view is bound.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BangDangZBListAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Receives the response object and the current type after every response, successful status or
     * not. It is called with no null check, so a listener must be set before the first query can
     * finish.
     */
    private ItemZhuBoBangInfo itemZhuBoBangInfo;

    /**
     * Holds the body of the last response whose status was "200". It stays null until then and
     * keeps its old value when a later response has another status.
     */
    private BangDanZBList.ObjBean objBean;

    /**
     * Must be called before the page first becomes visible or is refreshed, because each response
     * calls the listener unconditionally.
     */
    public void setItemZhuBoBangInfo(ItemZhuBoBangInfo itemZhuBoBangInfo) {
        this.itemZhuBoBangInfo = itemZhuBoBangInfo;
    }

    /**
     * Implemented by the owner of this fragment to receive each ranking result along with the type
     * string it was requested for.
     */
    public interface ItemZhuBoBangInfo {
        void setItemZhuBoBangInfo(BangDanZBList.ObjBean content, String type);
    }

    /**
     * Sent as the "type" field of the ranking request. initView overwrites this default with the
     * "type" argument, so the arguments bundle must be present by then.
     */
    private String type = "1";

    /**
     * The same list object is handed to the adapter in initView. Refreshes clear and refill it in
     * place rather than replacing it, so the adapter keeps seeing current data.
     */
    private List<BangDanZBList.ObjBean.RankListBean> mlist = new ArrayList<>();
    /**
     * Holds at most three entries. Its size tells insertFollow and cancelFollow which top slots
     * are really filled.
     */
    private List<BangDanZBList.ObjBean.RankListBean> mToplist = new ArrayList<>();
    /**
     * Created in initView with this fragment as its view, so its results come back through
     * insertFollow, cancelFollow and error.
     */
    private FollowPresentImpl followPresent;
    // list position of the clicked item; -1, -2, -3 mark the top three slots
    private int mposition = -1;

    /**
     * Runs once views are bound. It creates the presenter, reads the type, and attaches the
     * adapter. The adapter callbacks below receive adapter positions, which index mlist directly.
     */
    @Override
    protected void initView() {
        followPresent = new FollowPresentImpl(this);

        // Throws if the fragment was created without arguments. A missing "type" key leaves type
        // null, and null is then sent in the request.
        type = getArguments().getString("type");
        adapter = new BangDangZBListAdapter(getActivity(), mlist);
        adapter.setZBClick(new BangDangZBListAdapter.ZBClick() {
            @Override
            public void Follow(int position) {
                // Stored so that insertFollow can mark this row as followed and redraw it when the
                // presenter answers.
                mposition = position;
                // Compares the current user id with the room owner's id. Following yourself is
                // stopped here with a toast, and no request is sent.
                if (AccountUtils.getUerId().equals(mlist.get(position).getRoomPojo().getUserId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("firstRelatePerson", AccountUtils.getUerId());
                    map.put("relatedPerson", mlist.get(position).getRoomPojo().getUserId());
                    // Both follow and cancel send the same two ids. The only difference is which
                    // presenter method is called.
                    followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
                }
            }

            @Override
            public void Cancel(int position) {
                // The position is recorded before the request so that cancelFollow can reset this
                // row's flag and redraw it.
                mposition = position;
                Map<String, Object> map = new HashMap<>();
                map.put("firstRelatePerson", AccountUtils.getUerId());
                map.put("relatedPerson", mlist.get(position).getRoomPojo().getUserId());
                followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
            }

            @Override
            public void GoToLive(int position) {
                // Unlike the top slots, a list row opens the room right away. It skips the http_pd
                // check and passes only the "infor" extra.
                mposition = position;
                Intent intent = new Intent();
                intent.setClass(getActivity(), ScrollLiveActivity.class);
                // Copies the room fields from the entry into a LiveRoom.ObjBean, which is the
                // extra ScrollLiveActivity reads as "infor".
                LiveRoom.ObjBean infor = new LiveRoom.ObjBean();
                infor.setId(mlist.get(mposition).getRoomPojo().getId());
                infor.setLiveId(mlist.get(mposition).getRoomPojo().getLiveId());
                infor.setPhoto(mlist.get(mposition).getRoomPojo().getPhoto());
                infor.setNickName(mlist.get(mposition).getRoomPojo().getNickName());
                infor.setRoomNo(mlist.get(mposition).getRoomPojo().getRoomNo());
                infor.setRoomName(mlist.get(mposition).getRoomPojo().getRoomName());
                infor.setUserId(mlist.get(mposition).getRoomPojo().getUserId());
                infor.setRoomDescribe(mlist.get(mposition).getRoomPojo().getRoomDescribe());
                infor.setRoomPicUrl(mlist.get(mposition).getRoomPojo().getRoomPicUrl());
                infor.setPlayNum(mlist.get(mposition).getRoomPojo().getPlayNum());
                infor.setRoomType(mlist.get(mposition).getRoomPojo().getRoomType());
                infor.setAuditStatus(mlist.get(mposition).getRoomPojo().getAuditStatus());
                infor.setDelFlag(mlist.get(mposition).getRoomPojo().getDelFlag());
                infor.setM3u8(mlist.get(mposition).getRoomPojo().getM3u8());
                infor.setMaxpv(mlist.get(mposition).getRoomPojo().getMaxpv());
                infor.setRtmp(mlist.get(mposition).getRoomPojo().getRtmp());
                infor.setCreateDate(mlist.get(mposition).getRoomPojo().getCreateDate());
                infor.setFlv(mlist.get(mposition).getRoomPojo().getFlv());
                infor.setRoomTypeName(mlist.get(mposition).getRoomPojo().getRoomTypeName());
                infor.setUpdateUser(mlist.get(mposition).getRoomPojo().getUpdateUser());
                infor.setUpdateDate(mlist.get(mposition).getRoomPojo().getUpdateDate());
                infor.setFlv(mlist.get(mposition).getRoomPojo().getFlv());
                intent.putExtra("infor", infor);
                startActivity(intent);
            }

            @Override
            public void OnItemClick(int position) {
                // Tapping a row opens the owner's profile, keyed by the room's user id.
                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent.putExtra("user_id", mlist.get(position).getRoomPojo().getUserId());
                startActivity(intent);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches again each time the page becomes visible. This can happen before initView has run,
     * which is why the response handler checks imgHeadIcon1 and the adapter for null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            queryAnchorListAndInvestList();
        }
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_item_live_bang;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pull-to-refresh reloads the whole ranking. Load-more is switched off and marked as having no
     * more data, since one request returns the full list.
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Returns null until a response with status "200" has arrived.
     */
    public BangDanZBList.ObjBean getobjBean() {
        return objBean;
    }

    /**
     * Lets the owner force a reload. It takes the same path as a visibility change or
     * pull-to-refresh.
     */
    public void refreshList() {
        queryAnchorListAndInvestList();
    }

    /**
     * Posts userId and type as JSON to getLiverRank at Constant.baseUrl. On status "200" it
     * rebuilds mToplist and mlist, fills the three top slots, and notifies the adapter. On any
     * other status it only re-sends the previous objBean to the listener.
     */
    public void queryAnchorListAndInvestList() {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("type", type);
        // RequestUtil wraps the field map into the request envelope, which is then serialised to
        // the JSON text of the body.
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BangDanZBList> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class).getLiverRank(requestBody);

        // The ProgressObserver is built with the current activity, and both outcomes below run in
        // it.
        HttpManager.get().enableLog(true).subscriber(observable, new ProgressObserver<BangDanZBList>(getActivity()) {
            @Override
            public void onSuccess(BangDanZBList bangDanZBLists) {
                // Refresh is finished before the status check, so the spinner stops even when the
                // status is not "200".
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                if (TextUtils.equals("200", bangDanZBLists.getStatus())) {
                    objBean = bangDanZBLists.getObj();
                    // The listener is told before the lists are rebuilt, so it sees the new object
                    // while the views still show the old data.
                    itemZhuBoBangInfo.setItemZhuBoBangInfo(objBean, type);
                    int mszie = bangDanZBLists.getObj().getRankList().size();

                    // Both lists are emptied first so that a shorter new ranking leaves no stale
                    // entries behind.
                    mlist.clear();
                    mToplist.clear();
                    // the first three go to the podium views, the rest to the list
                    List<BangDanZBList.ObjBean.RankListBean> mbeans = new ArrayList<>();
                    // Splits the list by index. Five entries, for example, put indices 0 to 2 into
                    // mToplist and indices 3 and 4 into mlist, so adapter positions are 0 and 1.
                    for (int index = 0; index < mszie; index++) {
                        if (index < 3) {
                            mToplist.add(bangDanZBLists.getObj().getRankList().get(index));
                        } else {
                            mbeans.add(bangDanZBLists.getObj().getRankList().get(index));
                        }
                    }


                    mlist.addAll(mbeans);


                    if (imgHeadIcon1 == null) {
                        // The view is gone or not built yet, so only the lists are kept up to
                        // date.
                    } else if (mszie == 0) {
                        // No entries at all: each of the three slots gets the placeholder image,
                        // the vacant-position text and a count of "0", and its button is hidden.
                        imgHeadIcon2.setImageResource(R.mipmap.live_img);
                        tvNickName2.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou2.setText("0");
                        tvDaBang2.setVisibility(View.GONE);

                        imgHeadIcon1.setImageResource(R.mipmap.live_img);
                        tvNickName1.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou1.setText("0");
                        tvDaBang1.setVisibility(View.GONE);

                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText("0");
                        tvDaBang3.setVisibility(View.GONE);

                    } else if (mszie == 1) {
                        // One entry: slots 2 and 3 get the vacant placeholders, and slot 1 shows
                        // mToplist index 0.
                        imgHeadIcon2.setImageResource(R.mipmap.live_img);
                        tvNickName2.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou2.setText("0");
                        tvDaBang2.setVisibility(View.GONE);

                        // Each click listener captures this entry, so a tap still refers to the
                        // ranking that was drawn, even after a later refresh.
                        final BangDanZBList.ObjBean.RankListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getRoomPojo().getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        // The value is formatted with two decimals. For example, 7 becomes "7.00"
                        // and 1234.5 becomes "1234.50".
                        double mdouble1 = new Double(listBean1.getTotalPeas());
                        String result1 = new DecimalFormat("#0.00").format(mdouble1);
                        tvAiSDou1.setText(result1);
                        // The button is hidden. Its label and background are still chosen: isLive
                        // 1 gives the live label; otherwise isAttention 0 gives the follow label
                        // and any other value gives the followed label.
                        tvDaBang1.setVisibility(View.GONE);
                        if (listBean1.getIsLive() == 1) {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_adapter_go_dl));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn);
                        } else {
                            if (listBean1.getIsAttention() == 0) {
                                tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                                tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                            } else {
                                tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                                tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                            }
                        }
                        // A live entry goes through the login check and http_pd. Any other entry
                        // toggles follow, with -1 marking slot 1 for the result handlers.
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listBean1.getIsLive() == 1) {
                                    GoToLiveOrNot(listBean1);
                                } else {
                                    FollowOrCancel(listBean1, -1);
                                }
                            }
                        });

                        // Slot 3 is reset to the vacant placeholder. Without this it would keep
                        // showing the entry from an earlier, longer ranking.
                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText("0");
                        tvDaBang3.setVisibility(View.GONE);

                    } else if (mszie == 2) {
                        // Two entries: slot 2 shows mToplist index 1, slot 1 shows index 0, and
                        // slot 3 is vacant.
                        final BangDanZBList.ObjBean.RankListBean listBean2 = mToplist.get(1);
                        setImageUrl(listBean2.getPhoto(), imgHeadIcon2);
                        imgHeadIcon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean2.getRoomPojo().getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName2.setText(listBean2.getNickname());
                        double mdouble2 = new Double(listBean2.getTotalPeas());
                        String result2 = new DecimalFormat("#0.00").format(mdouble2);
                        tvAiSDou2.setText(result2);
                        tvDaBang2.setVisibility(View.GONE);
                        if (listBean2.getIsLive() == 1) {
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_adapter_go_dl));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn);
                        } else {
                            if (listBean2.getIsAttention() == 0) {
                                tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                                tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                            } else {
                                tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                                tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                            }
                        }


                        tvDaBang2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listBean2.getIsLive() == 1) {
                                    GoToLiveOrNot(listBean2);
                                } else {
                                    // -2 tells insertFollow and cancelFollow to update mToplist
                                    // index 1 and the slot 2 button.
                                    FollowOrCancel(listBean2, -2);
                                }
                            }
                        });


                        // Slot 1 is filled the same way as in the one-entry case.
                        final BangDanZBList.ObjBean.RankListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getRoomPojo().getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        double mdouble1 = new Double(listBean1.getTotalPeas());
                        String result1 = new DecimalFormat("#0.00").format(mdouble1);
                        tvAiSDou1.setText(result1);
                        tvDaBang1.setVisibility(View.GONE);
                        if (listBean1.getIsLive() == 1) {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_adapter_go_dl));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn);
                        } else {
                            if (listBean1.getIsAttention() == 0) {
                                tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                                tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                            } else {
                                tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                                tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                            }
                        }

                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listBean1.getIsLive() == 1) {
                                    GoToLiveOrNot(listBean1);
                                } else {
                                    FollowOrCancel(listBean1, -1);
                                }
                            }
                        });


                        // Slot 3 is cleared because a two-entry ranking has no third place.
                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText("0");
                        tvDaBang3.setVisibility(View.GONE);


                    } else {
                        // Three or more entries: all three slots are filled from mToplist indices
                        // 1, 0 and 2, and the rest of the ranking is already in mlist.
                        final BangDanZBList.ObjBean.RankListBean listBean2 = mToplist.get(1);
                        setImageUrl(listBean2.getPhoto(), imgHeadIcon2);
                        imgHeadIcon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean2.getRoomPojo().getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName2.setText(listBean2.getNickname());
                        double mdouble2 = new Double(listBean2.getTotalPeas());
                        String result2 = new DecimalFormat("#0.00").format(mdouble2);
                        tvAiSDou2.setText(result2);
                        tvDaBang2.setVisibility(View.GONE);
                        if (listBean2.getIsLive() == 1) {
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_adapter_go_dl));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn);
                        } else {
                            if (listBean2.getIsAttention() == 0) {
                                tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                                tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                            } else {
                                tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                                tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                            }
                        }


                        tvDaBang2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listBean2.getIsLive() == 1) {
                                    GoToLiveOrNot(listBean2);
                                } else {
                                    FollowOrCancel(listBean2, -2);
                                }
                            }
                        });


                        final BangDanZBList.ObjBean.RankListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getRoomPojo().getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        double mdouble1 = new Double(listBean1.getTotalPeas());
                        String result1 = new DecimalFormat("#0.00").format(mdouble1);
                        tvAiSDou1.setText(result1);
                        tvDaBang1.setVisibility(View.GONE);
                        if (listBean1.getIsLive() == 1) {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_adapter_go_dl));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn);
                        } else {
                            if (listBean1.getIsAttention() == 0) {
                                tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                                tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                            } else {
                                tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                                tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                            }
                        }


                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listBean1.getIsLive() == 1) {
                                    GoToLiveOrNot(listBean1);
                                } else {
                                    FollowOrCancel(listBean1, -1);

                                }
                            }
                        });


                        // Slot 3 uses the -3 marker. The result handlers act on it only when
                        // mToplist holds three entries.
                        final BangDanZBList.ObjBean.RankListBean listBean3 = mToplist.get(2);
                        setImageUrl(listBean3.getPhoto(), imgHeadIcon3);
                        imgHeadIcon3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean3.getRoomPojo().getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName3.setText(listBean3.getNickname());
                        double mdouble3 = new Double(listBean3.getTotalPeas());
                        String result3 = new DecimalFormat("#0.00").format(mdouble3);
                        tvAiSDou3.setText(result3);
                        tvDaBang3.setVisibility(View.GONE);
                        if (listBean3.getIsLive() == 1) {
                            tvDaBang3.setText(APP.getContext().getString(R.string.str_adapter_go_dl));
                            tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn);
                        } else {
                            if (listBean3.getIsAttention() == 0) {
                                tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_gz));
                                tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                            } else {
                                tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                                tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                            }
                        }


                        tvDaBang3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listBean3.getIsLive() == 1) {
                                    GoToLiveOrNot(listBean3);
                                } else {
                                    FollowOrCancel(listBean3, -3);

                                }


                            }
                        });


                    }


                    // Redraws the list part only; the podium views were set directly above. Before
                    // the view is first built there is no adapter yet.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }


                } else {
                    // Status is not "200": lists and views stay unchanged, and the listener
                    // receives the previous objBean, or null if no fetch has succeeded yet.
                    itemZhuBoBangInfo.setItemZhuBoBangInfo(objBean, type);
                }
            }

            @Override
            public void onFailure(int e, String message) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showErrorCode(message);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryAnchorListAndInvestList();
    }


    /**
     * Sends the viewer id, the room number as roomId and the live id as liveRecId, then waits for
     * the server. On "200" it opens ScrollLiveActivity with the room data plus the fields of the
     * response object. Otherwise it shows the server's message.
     */
    public void http_pd(final BangDanZBList.ObjBean.RankListBean zbinfor) {
        Map<String, Object> map = new HashMap<>();
        map.put("viewerId", AccountUtils.getUerId());
        map.put("roomId", zbinfor.getRoomPojo().getRoomNo());
        map.put("liveRecId", zbinfor.getRoomPojo().getLiveId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<JudgeBlocked> observable = HttpManager.get().getApiService(LiveApiService.class).findJudgeBlocked(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<JudgeBlocked>(getActivity()) {
            @Override
            public void onSuccess(JudgeBlocked judgeBlocked) {
                if (judgeBlocked.getStatus().equals("200")) {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ScrollLiveActivity.class);
                    // The same field-by-field copy as the list-row path builds the "infor" extra.
                    LiveRoom.ObjBean infor = new LiveRoom.ObjBean();
                    infor.setId(zbinfor.getRoomPojo().getId());
                    infor.setLiveId(zbinfor.getRoomPojo().getLiveId());
                    infor.setPhoto(zbinfor.getRoomPojo().getPhoto());
                    infor.setNickName(zbinfor.getRoomPojo().getNickName());
                    infor.setRoomNo(zbinfor.getRoomPojo().getRoomNo());
                    infor.setRoomName(zbinfor.getRoomPojo().getRoomName());
                    infor.setUserId(zbinfor.getRoomPojo().getUserId());
                    infor.setRoomDescribe(zbinfor.getRoomPojo().getRoomDescribe());
                    infor.setRoomPicUrl(zbinfor.getRoomPojo().getRoomPicUrl());
                    infor.setPlayNum(zbinfor.getRoomPojo().getPlayNum());
                    infor.setRoomType(zbinfor.getRoomPojo().getRoomType());
                    infor.setAuditStatus(zbinfor.getRoomPojo().getAuditStatus());
                    infor.setDelFlag(zbinfor.getRoomPojo().getDelFlag());
                    infor.setM3u8(zbinfor.getRoomPojo().getM3u8());
                    infor.setMaxpv(zbinfor.getRoomPojo().getMaxpv());
                    infor.setRtmp(zbinfor.getRoomPojo().getRtmp());
                    infor.setCreateDate(zbinfor.getRoomPojo().getCreateDate());
                    infor.setFlv(zbinfor.getRoomPojo().getFlv());
                    infor.setRoomTypeName(zbinfor.getRoomPojo().getRoomTypeName());
                    infor.setUpdateUser(zbinfor.getRoomPojo().getUpdateUser());
                    infor.setUpdateDate(zbinfor.getRoomPojo().getUpdateDate());
                    infor.setFlv(zbinfor.getRoomPojo().getFlv());
                    intent.putExtra("infor", infor);
                    // These extras come from the response object and sit next to "infor". The
                    // list-row path does not send them.
                    intent.putExtra("date", judgeBlocked.getObj().getDate());
                    intent.putExtra("userNo", judgeBlocked.getObj().getUserNo());
                    intent.putExtra("userSig", judgeBlocked.getObj().getUserSig());
                    intent.putExtra("likenum", judgeBlocked.getObj().getLikeNum());
                    intent.putExtra("isSpeak", judgeBlocked.getObj().getIsSpeak());
                    intent.putExtra("giftnum", judgeBlocked.getObj().getGiftNum());
                    intent.putExtra("content", judgeBlocked.getObj().getContent());
                    intent.putExtra("upgradeLevel", judgeBlocked.getObj().getUpgradeLevel());
                    // Concatenating with "" turns surplus into a String extra. For example, 5
                    // becomes "5".
                    intent.putExtra("surplus", "" + judgeBlocked.getObj().getSurplus());
                    startActivity(intent);


                } else {
                    ToastUtils.showShort(judgeBlocked.getMsg());
                }

            }

            @Override
            public void onFailure(int e, String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void insertFollow(StatusBean bean) {
        if (bean.getStatus().equals("200")) {
            if (mposition == -2) {
                if (mToplist.size() == 3 || mToplist.size() == 2) {
                    mToplist.get(1).setIsAttention(1);
                    tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                    tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                }
            } else if (mposition == -1) {
                if (mToplist.size() == 3 || mToplist.size() == 2 || mToplist.size() == 1) {
                    mToplist.get(0).setIsAttention(1);
                    tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                    tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                }
            } else if (mposition == -3) {
                if (mToplist.size() == 3) {
                    mToplist.get(2).setIsAttention(1);
                    tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                    tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                }
            } else {
                // The flag is set on the mlist entry, and only that row is rebound. mposition is
                // the index the adapter reported.
                mlist.get(mposition).setIsAttention(1);
                adapter.notifyItemChanged(mposition);
            }
            // The success toast is shown for every branch, including a marker whose slot check
            // failed.
            ToastUtils.showShort(APP.getContext().getString(R.string.str_clf_gz_success));
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void cancelFollow(StatusBean bean) {
        if (bean.getStatus().equals("200")) {
            if (mposition == -2) {
                if (mToplist.size() == 3 || mToplist.size() == 2) {
                    mToplist.get(1).setIsAttention(0);
                    tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                    tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                }
            } else if (mposition == -1) {
                if (mToplist.size() == 3 || mToplist.size() == 2 || mToplist.size() == 1) {
                    mToplist.get(0).setIsAttention(0);
                    tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                    tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                }
            } else if (mposition == -3) {
                if (mToplist.size() == 3) {
                    mToplist.get(2).setIsAttention(0);

                    tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_gz));
                    tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                }
            } else {
                // The row's flag is reset and only that adapter position is redrawn.
                mlist.get(mposition).setIsAttention(0);
                adapter.notifyItemChanged(mposition);
            }
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_cancel));
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    public void isFocus(String content) {

    }

    @Override
    public void error(String info) {
        ToastUtils.showShort(info);
    }

    /**
     * An empty user id brings up the login screen instead of the room check.
     */
    private void GoToLiveOrNot(BangDanZBList.ObjBean.RankListBean rankListBean) {
        if (!AccountUtils.getUerId().equals("")) {
            http_pd(rankListBean);
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    /**
     * The slot marker is stored before any check, even when the request is later skipped. If no
     * one is logged in, the login screen appears. Following yourself is stopped with a toast.
     * Otherwise isAttention 0 sends a follow request and any other value sends a cancel.
     */
    private void FollowOrCancel(BangDanZBList.ObjBean.RankListBean rankListBean, int position) {
        mposition = position;
        if (!AccountUtils.getUerId().equals("")) {
            if (rankListBean != null) {
                if (AccountUtils.getUerId().equals(rankListBean.getRoomPojo().getUserId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else {
                    if (rankListBean.getIsAttention() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("firstRelatePerson", AccountUtils.getUerId());
                        map.put("relatedPerson", rankListBean.getRoomPojo().getUserId());
                        followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("firstRelatePerson", AccountUtils.getUerId());
                        map.put("relatedPerson", rankListBean.getRoomPojo().getUserId());
                        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
                    }
                }
            }
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    /**
     * Loads the photo with Glide only while attached to an activity. When detached, the image view
     * is left unchanged.
     */
    private void setImageUrl(String photo, ImageView imageView) {
        if (getActivity() != null) {
            Glide.with(getActivity()).load(photo).into(imageView);
        }
    }
}
