/*
 * Shows one ranking board as a pull-to-refresh screen: the first three entries of the server's
 * rank list fill three fixed podium slots, and every later entry goes into a RecyclerView list.
 * queryAnchorListAndInvestList posts the current user id and the board type, splits the returned
 * list, and hands the response object to the host through ItemJinZhuBangInfo. Follow and unfollow
 * taps, from the podium or from the list, go through FollowPresentImpl, and the result comes back
 * in insertFollow or cancelFollow. mposition is the state shared between the tap and the result: a
 * non-negative value is a list index, and -1, -2 or -3 names podium slot one, two or three. The
 * host must call setItemJinZhuBangInfo before any response arrives, and the arguments must carry
 * "type" before initView runs.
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
import com.video.whotok.live.adapter.BangDangJZListAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.BangDanJZList;
import com.video.whotok.live.mode.BangDanJZList.ObjBean;
import com.video.whotok.live.mode.BangDanJZList.ObjBean.RankListBean;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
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
 * 金柱榜单(主播榜单，投资榜单)
 */
public class ItemJinZhuBangFragment extends BaseFragment implements OnRefreshListener, FollowView {
    /**
     * Pull-to-refresh container. Its refresh callback is this fragment, wired in initListener.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_live_bang)
    RecyclerView recyclerView;
    @BindView(R.id.tv_gui_1)
    TextView tvGuiZu1;
    /**
     * Podium slot one (nickname, total, avatar and follow button) always shows mToplist index 0,
     * the first entry of the server's rank list.
     */
    @BindView(R.id.tv_nickname1)
    TextView tvNickName1;
    @BindView(R.id.tv_aisdou1)
    TextView tvAiSDou1;
    @BindView(R.id.head_icon1)
    ImageView imgHeadIcon1;
    @BindView(R.id.tv_dab1)
    TextView tvDaBang1;
    @BindView(R.id.tv_gui_2)
    TextView tvGuiZu2;
    /**
     * Podium slot two shows mToplist index 1 when the list has at least two entries; otherwise it
     * shows the vacant placeholder.
     */
    @BindView(R.id.tv_nickname2)
    TextView tvNickName2;
    @BindView(R.id.tv_aisdou2)
    TextView tvAiSDou2;
    @BindView(R.id.head_icon2)
    ImageView imgHeadIcon2;
    @BindView(R.id.tv_dab2)
    TextView tvDaBang2;
    @BindView(R.id.tv_gui_3)
    TextView tvGuiZu3;
    /**
     * Podium slot three shows mToplist index 2 only when the list has three or more entries.
     */
    @BindView(R.id.tv_nickname3)
    TextView tvNickName3;
    @BindView(R.id.tv_aisdou3)
    TextView tvAiSDou3;
    @BindView(R.id.head_icon3)
    ImageView imgHeadIcon3;
    @BindView(R.id.tv_dab3)
    TextView tvDaBang3;
    /**
     * Adapter for the entries ranked fourth and below. It is built over mlist, so the success
     * handler refills mlist in place and then notifies it.
     */
    private BangDangJZListAdapter adapter;
    private FollowPresentImpl followPresent;
    private LinearLayoutManager layoutManager;
    /**
     * Host callback. onSuccess calls it without a null check, so it must be set before the first
     * response arrives.
     */
    private ItemJinZhuBangInfo jinZhuBangInfo;
    /**
     * Board type sent to the server. The default "1" is replaced in initView by the "type"
     * argument.
     */
    private String type = "1";
    /**
     * Last successful response body. It stays null until a status "200" arrives.
     */
    private ObjBean objBean;
    /**
     * Entries from index 3 onward of the server list. Adapter click positions index into this
     * list, not into the full ranking.
     */
    private List<RankListBean> mlist = new ArrayList<>();
    /**
     * Holds at most the first three entries of the server list. Its size tells the follow handlers
     * which podium slots are filled.
     */
    private List<RankListBean> mToplist = new ArrayList<>();
    /**
     * Target of the pending follow request: a list index, or -1/-2/-3 for a podium slot. Every
     * follow path writes it before the request is sent.
     */
    private int mposition = -1;

    /**
     * Registers the receiver of each response's ObjBean and board type. Call it before the
     * fragment can become visible.
     */
    public void setItemJinZhuBangInfo(ItemJinZhuBangInfo jinZhuBangInfo) {
        this.jinZhuBangInfo = jinZhuBangInfo;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_item_live_bang;
    }

    /**
     * Reads the board type, then builds the adapter and wires its callbacks. getArguments() must
     * be non-null here.
     */
    @Override
    protected void initView() {
        followPresent = new FollowPresentImpl(this);
        type = getArguments().getString("type");
        adapter = new BangDangJZListAdapter(getActivity(), mlist);
        // Adapter positions index mlist. For a 5-entry ranking, position 0 here is the server's
        // fourth entry.
        adapter.setJZClick(new BangDangJZListAdapter.JZClick() {
            @Override
            public void Follow(int position) {
                // Stored before the request so insertFollow can find the row to update when the
                // result arrives.
                mposition = position;
                // Blocks following yourself. Unlike FollowOrCancel, this path does not check for
                // an empty user id and does not open the login screen.
                if (AccountUtils.getUerId().equals(mlist.get(position).getUserId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("firstRelatePerson", AccountUtils.getUerId());
                    map.put("relatedPerson", mlist.get(position).getUserId());
                    followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
                }
            }

            // Sends an unfollow for the list row. No self-check is needed, because a user cannot
            // have followed themselves through this screen's follow paths.
            @Override
            public void Cancel(int position) {
                mposition = position;
                Map<String, Object> map = new HashMap<>();
                map.put("firstRelatePerson", AccountUtils.getUerId());
                map.put("relatedPerson", mlist.get(position).getUserId());
                followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
            }

            // Opens the tapped user's home page, passing their id as "user_id".
            @Override
            public void OnItemClick(int position) {
                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent.putExtra("user_id", mlist.get(position).getUserId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Reloads the board every time the page becomes visible to the user, for example when a pager
     * swipes to it. This can happen before the views are bound, which is why onSuccess checks
     * refreshLayout for null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            queryAnchorListAndInvestList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Load-more is off because one response carries the whole ranking, with no paging.
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Returns the last successful response body, or null before one has arrived.
     */
    public ObjBean getobjBean() {
        return objBean;
    }

    /**
     * Public entry for the host to force a reload of this board.
     */
    public void refreshList() {
        queryAnchorListAndInvestList();
    }

    /**
     * 主播榜单(投资榜单)
     */
    public void queryAnchorListAndInvestList() {
        // The body holds userId and type, wrapped by RequestUtil.getRequestData, serialized to
        // JSON and posted as UTF-8 JSON.
        Map<String, Object> m = new HashMap<>();
        m.put("userId", AccountUtils.getUerId());
        m.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(m)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).getLivePayUserRank(body);
        // ProgressObserver is built with the activity; its callbacks below drive all UI updates
        // for this request.
        ProgressObserver<BangDanJZList> subscriber = new ProgressObserver<BangDanJZList>(getActivity()) {
            @Override
            public void onSuccess(BangDanJZList bangDanJZList) {
                // The refresh spinner is stopped before the status check, so it also stops when
                // the server reports a non-200 status.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (TextUtils.equals("200", bangDanJZList.getStatus())) {
                    objBean = bangDanJZList.getObj();
                    // The host is notified before the view check, so it still receives the data
                    // when this page's views are not yet bound.
                    jinZhuBangInfo.setItemJinZhuBangInfo(objBean, type);
                    if (refreshLayout == null) {
                        return;
                    }
                    // Assumes the response object and its rank list are non-null when the status
                    // is "200".
                    int rankListsize = bangDanJZList.getObj().getRankList().size();
                    refreshLayout.setNoMoreData(false);
                    // Both lists are cleared before refilling, so repeated refreshes do not
                    // duplicate entries.
                    mlist.clear();
                    mToplist.clear();
                    List<RankListBean> mNotTolist = new ArrayList<>();
                    // Splits by index. For 5 entries, indices 0 to 2 go to mToplist and indices 3
                    // and 4 go to the adapter list. For 2 entries, both go to the podium and the
                    // list stays empty.
                    for (int i = 0; i < rankListsize; i++) {
                        if (i < 3) {
                            mToplist.add(bangDanJZList.getObj().getRankList().get(i));
                        } else {
                            mNotTolist.add(bangDanJZList.getObj().getRankList().get(i));
                        }
                    }
                    mlist.addAll(mNotTolist);
                    // The branches below fill the podium by list size. A slot without an entry
                    // gets the placeholder avatar, the vacant-position text, a total of "0" and a
                    // hidden button.
                    if (rankListsize == 0) {//什么都没有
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
                    } else if (rankListsize == 1) {   //只有冠军奖励
                        imgHeadIcon2.setImageResource(R.mipmap.live_img);
                        tvNickName2.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou2.setText("0");
                        tvDaBang2.setVisibility(View.GONE);


                        // Declared final so the anonymous click listeners can capture it; each
                        // listener keeps the entry current at bind time.
                        final RankListBean listBean = mToplist.get(0);
                        setImageUrl(listBean.getPhoto(), imgHeadIcon1);
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean.getNickname());
                        // Totals are shown with exactly two decimals: 1234.5 becomes "1234.50" and
                        // 0 becomes "0.00".
                        DecimalFormat df = new DecimalFormat("#0.00");
                        Double dou1 = new Double(listBean.getTotalPeas());
                        String format = df.format(dou1);
                        tvAiSDou1.setText(format);
                        // The follow button is hidden here, yet its label, background and click
                        // handler are still set from isAttention just below.
                        tvDaBang1.setVisibility(View.GONE);
                        // An isAttention of 0 means not followed; any other value is treated as
                        // already followed.
                        if (listBean.getIsAttention() == 0) {   //未关注
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {    //已关注
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        // Code -1 tells FollowOrCancel, and later the follow result handlers, that
                        // slot one was tapped.
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FollowOrCancel(listBean, -1);
                            }
                        });

                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText("0");
                        tvDaBang3.setVisibility(View.GONE);
                    } else if (rankListsize == 2) { //有冠军奖励和亚军奖励

                        final RankListBean listBean = mToplist.get(1);
                        setImageUrl(listBean.getPhoto(), imgHeadIcon2);
                        imgHeadIcon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName2.setText(listBean.getNickname());
                        DecimalFormat df = new DecimalFormat("#0.00");
                        Double dou1 = new Double(listBean.getTotalPeas());
                        String format = df.format(dou1);
                        tvAiSDou2.setText(format);
                        tvDaBang2.setVisibility(View.GONE);
                        if (listBean.getIsAttention() == 0) {   //未关注
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {    //已关注
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Code -2 marks slot two, so the result handler updates mToplist
                                // index 1 and the slot-two button.
                                FollowOrCancel(listBean, -2);
                            }
                        });

                        final RankListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        DecimalFormat df1 = new DecimalFormat("#0.00");
                        Double dou2 = new Double(listBean1.getTotalPeas());
                        String format1 = df1.format(dou2);
                        tvAiSDou1.setText(format1);
                        tvDaBang1.setVisibility(View.GONE);
                        tvDaBang1.setVisibility(View.GONE);
                        if (listBean1.getIsAttention() == 0) {   //未关注
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {    //已关注
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FollowOrCancel(listBean1, -1);
                            }
                        });

                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText("0");
                        tvDaBang3.setVisibility(View.GONE);
                    } else {  //(有冠军奖励,亚军奖励,季军奖励)
                        final RankListBean listBean2 = mToplist.get(1);
                        setImageUrl(listBean2.getPhoto(), imgHeadIcon2);
                        imgHeadIcon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean2.getUserId());
                                startActivity(intent);

                            }
                        });
                        tvNickName2.setText(listBean2.getNickname());
                        DecimalFormat df = new DecimalFormat("#0.00");
                        Double dou1 = new Double(listBean2.getTotalPeas());
                        String format = df.format(dou1);
                        tvAiSDou2.setText("" + format);
                        tvDaBang2.setVisibility(View.GONE);
                        if (listBean2.getIsAttention() == 0) {   //未关注
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {    //已关注
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FollowOrCancel(listBean2, -2);
                            }
                        });

                        final RankListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        DecimalFormat df1 = new DecimalFormat("#0.00");
                        Double dou2 = new Double(listBean1.getTotalPeas());
                        String format1 = df1.format(dou2);
                        tvAiSDou1.setText(format1);
                        tvDaBang1.setVisibility(View.GONE);
                        if (listBean1.getIsAttention() == 0) {   //未关注
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {    //已关注
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FollowOrCancel(listBean1, -1);
                            }
                        });

                        // Slot three is filled only in this branch, so code -3 can only come from
                        // a list of at least three entries.
                        final RankListBean listBean3 = mToplist.get(2);
                        setImageUrl(listBean3.getPhoto(), imgHeadIcon3);
                        imgHeadIcon3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean3.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName3.setText(listBean3.getNickname());
                        DecimalFormat df3 = new DecimalFormat("#0.00");
                        Double dou3 = new Double(listBean3.getTotalPeas());
                        String format3 = df3.format(dou3);
                        tvAiSDou3.setText(format3);
                        tvDaBang3.setVisibility(View.GONE);
                        if (listBean3.getIsAttention() == 0) {   //未关注
                            tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {    //已关注
                            tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Code -3 marks slot three, so the result handler updates mToplist
                                // index 2.
                                FollowOrCancel(listBean3, -3);
                            }
                        });
                    }
                    // Redraws the list only after mlist is fully rebuilt, for every list size
                    // including zero.
                    adapter.notifyDataSetChanged();
                } else {
                    // On a non-200 status, the host receives the previous objBean, which is null
                    // before any success. The podium and list keep their old contents.
                    jinZhuBangInfo.setItemJinZhuBangInfo(objBean, type);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showShort(msg);
            }
        };
        // Starts the request with HTTP logging enabled; results arrive in the observer above.
        HttpManager.get().enableLog(true).subscriber(observable, subscriber);
    }

    /**
     * Pull-to-refresh reloads the whole board the same way a visibility change does.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        queryAnchorListAndInvestList();
    }

    @Override
    public void isFocus(String data) {

    }

    /**
     * On status "200", mposition picks the entry whose flag flips to followed. The size checks
     * stop stale podium codes from indexing past mToplist after a refresh shrank it: code -2 needs
     * at least two entries, and -3 needs three.
     */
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
                // Slot one exists whenever mToplist has 1 to 3 entries, which is every size this
                // list can hold except zero.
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
                // A non-negative mposition is a list index. Only the local flag and that row are
                // updated, with no reload from the server.
                mlist.get(mposition).setIsAttention(1);
                adapter.notifyItemChanged(mposition);
            }
            ToastUtils.showShort(APP.getContext().getString(R.string.str_clf_gz_success));
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    /**
     * Mirrors insertFollow: on status "200" it sets the chosen entry's flag to 0 and restores the
     * not-followed label and background.
     */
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
                // Same list-row path as in insertFollow. The row redraws from its updated
                // isAttention value.
                mlist.get(mposition).setIsAttention(0);
                adapter.notifyItemChanged(mposition);
            }
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_cancel));
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    /**
     * Request errors from the follow presenter are shown as a toast.
     */
    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Podium follow toggle. It stores the slot code first, opens login when no user id exists,
     * ignores a null entry, blocks following yourself, and then follows or unfollows based on the
     * entry's current isAttention.
     */
    private void FollowOrCancel(RankListBean listBean, int position) {
        mposition = position;
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            if (listBean != null) {
                if (AccountUtils.getUerId().equals(listBean.getUserId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else if (listBean.getIsAttention() == 0) {// 未关注则关注
                    Map<String, Object> map = new HashMap<>();
                    map.put("firstRelatePerson", AccountUtils.getUerId());
                    map.put("relatedPerson", listBean.getUserId());
                    followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
                } else {    //取消关注
                    Map<String, Object> map = new HashMap<>();
                    map.put("firstRelatePerson", AccountUtils.getUerId());
                    map.put("relatedPerson", listBean.getUserId());
                    followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
                }
            }
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }


    /**
     * Host hook, called after every successful response with that response's body, and after a
     * non-200 status with the previous body, together with this page's board type.
     */
    public interface ItemJinZhuBangInfo {
        void setItemJinZhuBangInfo(ObjBean bean, String type);
    }

    /**
     * @param url  图片连接
     * @param view 加载图片的控件
     */
    private void setImageUrl(String url, ImageView view) {
        // Glide loading is skipped when the fragment has no activity, so a response arriving after
        // detach does not load images.
        if (getActivity() != null)
            Glide.with(getActivity()).load(url).into(view);
    }
}
