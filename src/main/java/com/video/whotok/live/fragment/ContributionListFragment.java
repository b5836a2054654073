/*
 * Shows a live-room contribution ranking: the first three entries of the server list go into three
 * fixed podium slots and the rest go into a RecyclerView. queryLiveInvestList fetches the list
 * whenever the fragment resumes, becomes visible or is pulled to refresh, and rebuilds both parts
 * on a "200" status. Follow and unfollow taps, from the podium buttons or the adapter rows, store
 * the tapped target in mposition and userId and then call the follow presenter. The insertFollow
 * and cancelFollow callbacks read those two fields to update the right row or slot, then post an
 * add or remove concern request for the room.
 */
package com.video.whotok.live.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.adapter.ContributionListFragmentAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.BangDanZBJZList;
import com.video.whotok.live.util.BangDanViewUtil;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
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
 * Serves as both the pull-to-refresh listener and the FollowView handed to its own
 * FollowPresentImpl, so the refresh gesture and the follow results both come back into this
 * fragment.
 */
public class ContributionListFragment extends Fragment implements OnRefreshListener, FollowView {


    private View view;
    private ContributionListFragmentAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_live_bang)
    RecyclerView recyclerView;

    @BindView(R.id.head_icon1)
    ImageView imgHeadIcon1;
    @BindView(R.id.tv_nickname1)
    TextView tvNickName1;
    @BindView(R.id.tv_aisdou1)
    TextView tvAiSDou1;
    @BindView(R.id.tv_dab1)
    TextView tvDaBang1;
    @BindView(R.id.tv_gui_1)
    TextView tvGuiZu1;

    @BindView(R.id.head_icon2)
    ImageView imgHeadIcon2;
    @BindView(R.id.tv_nickname2)
    TextView tvNickName2;
    @BindView(R.id.tv_aisdou2)
    TextView tvAiSDou2;
    @BindView(R.id.tv_dab2)
    TextView tvDaBang2;
    @BindView(R.id.tv_gui_2)
    TextView tvGuiZu2;

    @BindView(R.id.head_icon3)
    ImageView imgHeadIcon3;
    @BindView(R.id.tv_nickname3)
    TextView tvNickName3;
    @BindView(R.id.tv_aisdou3)
    TextView tvAiSDou3;
    @BindView(R.id.tv_dab3)
    TextView tvDaBang3;
    @BindView(R.id.tv_gui_3)
    TextView tvGuiZu3;
    /**
     * type, zbId, roomId and liveRecId come from the fragment arguments; without arguments type
     * and zbId stay empty strings while roomId and liveRecId stay null and are sent that way.
     */
    private String type = "";
    private String zbId = "";
    /**
     * Backing list shared with the adapter: ranking entries from index 3 onward, so adapter
     * position 0 is the fourth-ranked entry. It is cleared and refilled in place rather than
     * replaced, because the adapter holds this same instance.
     */
    private List<BangDanZBJZList.ListBean> mlist = new ArrayList<>();
    /**
     * At most three podium entries, in server order; the follow callbacks check its size before
     * indexing a slot.
     */
    private List<BangDanZBJZList.ListBean> mToplist = new ArrayList<>();
    private String roomId;
    private String liveRecId;
    /**
     * Id of the user most recently tapped for follow or unfollow; getAddConcern and
     * getRemoveConcern send it as viewerId after the follow result arrives.
     */
    private String userId;
    /**
     * Which target the pending follow request is for: -1, -2 and -3 mean podium slots 1 to 3, and
     * 0 or more is an index into mlist. It is written before each request and read when the result
     * comes back, so a second tap before the reply retargets the first reply.
     */
    private int mposition = -1;
    private FollowPresentImpl followPresent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout parameters are not applied from
        // a container.
        view = inflater.inflate(R.layout.fragment_contribution_list, null);
        // Binding has to happen before initView and initListener, since both use the bound
        // refreshLayout and recyclerView.
        ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    /**
     * Reads the arguments, creates the follow presenter with this fragment as its view, and wires
     * the adapter's row callbacks to follow, unfollow or open a profile for the matching mlist
     * entry.
     */
    protected void initView() {
        followPresent = new FollowPresentImpl(this);
        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getString("type");
            zbId = bundle.getString("zbId");
            roomId = bundle.getString("roomId");
            liveRecId = bundle.getString("liveRecId");
        }
        adapter = new ContributionListFragmentAdapter(getActivity(), mlist);
        adapter.setZBJZClick(new ContributionListFragmentAdapter.ZBJZClick() {
            @Override
            public void Follow(int position) {
                // Adapter positions index mlist directly, so a non-negative mposition later
                // selects the branch that calls notifyItemChanged on that row.
                mposition = position;
                userId = mlist.get(position).getUserId();
                // Following oneself is refused with a toast and no request is sent; the Cancel
                // callback below has no such check.
                if (AccountUtils.getUerId().equals(mlist.get(position).getUserId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else {
                    Map<String, Object> postMap = new HashMap<String, Object>();
                    postMap.put("firstRelatePerson", AccountUtils.getUerId());
                    postMap.put("relatedPerson", mlist.get(position).getUserId());
                    // Sends the current user as the follower and the row's user as the one
                    // followed; the outcome is handled in insertFollow.
                    followPresent.insertFollow(RequestUtil.getRequestData(postMap, Constant.default_page));
                }
            }

            @Override
            public void Cancel(int position) {
                mposition = position;
                userId = mlist.get(position).getUserId();
                Map<String, Object> postMap = new HashMap<String, Object>();
                postMap.put("firstRelatePerson", AccountUtils.getUerId());
                postMap.put("relatedPerson", mlist.get(position).getUserId());
                // The outcome of this request is handled in cancelFollow.
                followPresent.cancelFollow(RequestUtil.getRequestData(postMap, Constant.default_page));

            }

            @Override
            public void OnItemClick(int position) {
                // Opens the tapped user's personal home page, passing their id as "user_id".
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
     * Triggers a fetch each time the fragment is shown, for example when selected in a pager;
     * onResume fetches too, so both can fire for one display.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            queryLiveInvestList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so the ranking and follow states are current after returning
        // from a profile page.
        queryLiveInvestList();
    }

    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // The ranking is loaded in one request, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);//禁止加载更多
    }

    /**
     * Posts zbId as "userId", liveRecId as "viewId" and type as JSON to queryLiveInvestList, then
     * on success splits the result between the podium and the list and chooses one of four podium
     * layouts by result size: 0, 1, 2, or 3 and more.
     */
    public void queryLiveInvestList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", zbId);
        map.put("viewId", liveRecId);
        map.put("type", type);

        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<BangDanZBJZList> observable = HttpManager.get().getApiService(LiveApiService.class).queryLiveInvestList(requestBody);
        // ProgressObserver is built with the activity, and the call has request logging turned on.
        HttpManager.get().enableLog(true).subscriber(observable, new ProgressObserver<BangDanZBJZList>(getActivity()) {

            @Override
            public void onSuccess(BangDanZBJZList bangDanZBJZList) {
                // The refresh spinner is stopped on success and on failure alike; the null check
                // covers a response that arrives when no view is bound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // On any status other than "200" both lists and the podium keep their previous
                // contents; only the spinner is stopped.
                if (TextUtils.equals("200", bangDanZBJZList.getStatus())) {
                    int size = bangDanZBJZList.getList().size();
                    mlist.clear();
                    mToplist.clear();
                    List<BangDanZBJZList.ListBean> noTop = new ArrayList<>();
                    // Entries 0 to 2 go to the podium and the rest to the list; with 5 results,
                    // indices 0,1,2 fill mToplist and indices 3,4 become mlist positions 0 and 1.
                    for (int i = 0; i < size; i++) {
                        if (i < 3) {
                            mToplist.add(bangDanZBJZList.getList().get(i));
                        } else {
                            noTop.add(bangDanZBJZList.getList().get(i));
                        }
                    }
                    mlist.addAll(noTop);
                    // Empty result: all three slots show the placeholder image, the
                    // vacant-position text and a score of zero, and their follow buttons are
                    // hidden.
                    if (size == 0) {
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
                    } else if (size == 1) {
                        imgHeadIcon2.setImageResource(R.mipmap.live_img);
                        tvNickName2.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou2.setText(" 0");
                        tvDaBang2.setVisibility(View.GONE);

                        final BangDanZBJZList.ListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        // The noble badge is shown only when isVip is "1" and the noble level is
                        // above 0; BangDanViewUtil then styles the badge and the avatar for that
                        // level.
                        if (listBean1.getIsVip().equals("1") && listBean1.getNobleLevel() > 0) {
                            tvGuiZu1.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(), listBean1.getNobleLevel(), tvGuiZu1, imgHeadIcon1);
                        } else {
                            tvGuiZu1.setVisibility(View.GONE);
                        }
                        // The click handlers capture this listBean, so each refresh replaces them
                        // and a tap always opens the entry shown at that moment.
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        // Shown with two decimal places and at least one integer digit, so 12.5
                        // becomes "12.50" and 0.3 becomes "0.30".
                        String points1 = new DecimalFormat("#0.00").format(new Double(listBean1.getTotalMoney()));
                        tvAiSDou1.setText("" + points1);
                        // The follow button stays hidden, but its label, background and click
                        // handler are still set to match isAttention, so both are consistent if it
                        // is shown.
                        tvDaBang1.setVisibility(View.GONE);

                        if (listBean1.getIsAttention() == 0) {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // -1 identifies podium slot 1 to the follow callbacks.
                                FollowOrCancel(listBean1, -1);
                            }
                        });
                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText("0");
                        tvDaBang3.setVisibility(View.GONE);

                    } else if (size == 2) {


                        final BangDanZBJZList.ListBean listBean2 = mToplist.get(1);
                        setImageUrl(listBean2.getPhoto(), imgHeadIcon2);
                        if (listBean2.getIsVip().equals("1") && listBean2.getNobleLevel() > 0) {
                            tvGuiZu2.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(), listBean2.getNobleLevel(), tvGuiZu2, imgHeadIcon2);
                        } else {
                            tvGuiZu2.setVisibility(View.GONE);
                        }
                        imgHeadIcon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean2.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName2.setText(listBean2.getNickname());
                        String points2 = new DecimalFormat("#0.00").format(new Double(listBean2.getTotalMoney()));
                        tvAiSDou2.setText("" + points2);
                        tvDaBang2.setVisibility(View.GONE);
                        if (listBean2.getIsAttention() == 0) {
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // -2 identifies podium slot 2 to the follow callbacks.
                                FollowOrCancel(listBean2, -2);
                            }
                        });

                        final BangDanZBJZList.ListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        if (listBean1.getIsVip().equals("1") && listBean1.getNobleLevel() > 0) {
                            tvGuiZu1.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(), listBean1.getNobleLevel(), tvGuiZu1, imgHeadIcon1);
                        } else {
                            tvGuiZu1.setVisibility(View.GONE);
                        }
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        String points1 = new DecimalFormat("#0.00").format(new Double(listBean1.getTotalMoney()));
                        tvAiSDou1.setText("" + points1);
                        tvDaBang1.setVisibility(View.GONE);
                        tvDaBang1.setVisibility(View.GONE);
                        if (listBean1.getIsAttention() == 0) {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FollowOrCancel(listBean1, -1);
                            }
                        });
                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText("0");
                        tvDaBang3.setVisibility(View.GONE);
                    } else {


                        final BangDanZBJZList.ListBean listBean2 = mToplist.get(1);
                        setImageUrl(listBean2.getPhoto(), imgHeadIcon2);
                        if (listBean2.getIsVip().equals("1") && listBean2.getNobleLevel() > 0) {
                            tvGuiZu2.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(), listBean2.getNobleLevel(), tvGuiZu2, imgHeadIcon2);
                        } else {
                            tvGuiZu2.setVisibility(View.GONE);
                        }
                        imgHeadIcon2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean2.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName2.setText(listBean2.getNickname());
                        String points2 = new DecimalFormat("#0.00").format(new Double(listBean2.getTotalMoney()));
                        tvAiSDou2.setText("" + points2);


                        tvDaBang2.setVisibility(View.GONE);
                        if (listBean2.getIsAttention() == 0) {
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FollowOrCancel(listBean2, -2);
                            }
                        });

                        final BangDanZBJZList.ListBean listBean1 = mToplist.get(0);
                        setImageUrl(listBean1.getPhoto(), imgHeadIcon1);
                        if (listBean1.getIsVip().equals("1") && listBean1.getNobleLevel() > 0) {
                            tvGuiZu1.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(), listBean1.getNobleLevel(), tvGuiZu1, imgHeadIcon1);
                        } else {
                            tvGuiZu1.setVisibility(View.GONE);
                        }
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean1.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean1.getNickname());
                        String points1 = new DecimalFormat("#0.00").format(new Double(listBean1.getTotalMoney()));
                        tvAiSDou1.setText("" + points1);
                        tvDaBang1.setVisibility(View.GONE);
                        if (listBean1.getIsAttention() == 0) {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FollowOrCancel(listBean1, -1);
                            }
                        });

                        final BangDanZBJZList.ListBean listBean3 = mToplist.get(2);
                        setImageUrl(listBean3.getPhoto(), imgHeadIcon3);
                        if (listBean3.getIsVip().equals("1") && listBean3.getNobleLevel() > 0) {
                            tvGuiZu3.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(), listBean3.getNobleLevel(), tvGuiZu3, imgHeadIcon3);
                        } else {
                            tvGuiZu3.setVisibility(View.GONE);
                        }
                        imgHeadIcon3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean3.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName3.setText(listBean3.getNickname());
                        String points3 = new DecimalFormat("#0.00").format(new Double(listBean3.getTotalMoney()));
                        tvAiSDou3.setText("" + points3);
                        tvDaBang3.setVisibility(View.GONE);
                        if (listBean3.getIsAttention() == 0) {
                            tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        } else {
                            tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // -3 identifies podium slot 3 to the follow callbacks.
                                FollowOrCancel(listBean3, -3);
                            }
                        });

                    }
                    // The full list is redrawn because mlist was cleared and refilled in place.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // Failures only stop the spinner and toast the message; the previous ranking stays
                // on screen.
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh gesture just reruns the same query; the spinner is stopped in that query's
        // callbacks.
        queryLiveInvestList();
    }

    @Override
    public void insertFollow(StatusBean model) {
        if (model.getStatus().equals("200")) {
            if (mposition == -2) {
                // Slot 2 exists only when the podium holds two or three entries, so a size of 1
                // skips the update instead of reading index 1.
                if (mToplist.size() == 3 || mToplist.size() == 2) {
                    mToplist.get(1).setIsAttention(1);
                    tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                    tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                }
            } else if (mposition == -1) {
                // Slot 1 is filled for any podium of size 1 to 3; the check keeps index 0 from
                // being read on an empty podium.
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
                // A non-negative mposition is a row index: the entry is updated in mlist and only
                // that row is rebound.
                mlist.get(mposition).setIsAttention(1);
                adapter.notifyItemChanged(mposition);
            }
            ToastUtils.showShort(APP.getContext().getString(R.string.str_clf_gz_success));
            // Runs after the local state is updated and uses userId, which was set when the follow
            // was tapped.
            getAddConcern();
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    @Override
    public void cancelFollow(StatusBean model) {
        if (model.getStatus().equals("200")) {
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

                mlist.get(mposition).setIsAttention(0);
                adapter.notifyItemChanged(mposition);
            }
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_cancel));
            // Reports the unfollow for this room using the userId stored at tap time.
            getRemoveConcern();
        } else {
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Shared by the three podium buttons. It records the slot code in mposition, then does nothing
     * when the current user id is empty or listBean is null, refuses self-follow with a toast, and
     * otherwise follows or unfollows depending on the entry's current isAttention.
     */
    private void FollowOrCancel(final BangDanZBJZList.ListBean listBean, final int position) {
        // mposition is set even when the checks below stop the request, so it always names the
        // last podium slot tapped.
        mposition = position;
        if (!AccountUtils.getUerId().equals("")) {
            if (listBean != null) {
                if (AccountUtils.getUerId().equals(listBean.getUserId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else {
                    userId = listBean.getUserId();
                    // isAttention 0 means not yet followed, so a tap follows; any other value
                    // unfollows.
                    if (listBean.getIsAttention() == 0) {
                        Map<String, Object> postMap = new HashMap<String, Object>();
                        postMap.put("firstRelatePerson", AccountUtils.getUerId());
                        postMap.put("relatedPerson", listBean.getUserId());
                        followPresent.insertFollow(RequestUtil.getRequestData(postMap, Constant.default_page));
                    } else {
                        Map<String, Object> postMap = new HashMap<String, Object>();
                        postMap.put("firstRelatePerson", AccountUtils.getUerId());
                        postMap.put("relatedPerson", listBean.getUserId());
                        followPresent.cancelFollow(RequestUtil.getRequestData(postMap, Constant.default_page));
                    }
                }
            }
        }


    }

    @Override
    public void isFocus(String focus) {

    }

    /**
     * Posts roomId, liveRecId, the followed user's id as viewerId and type "add" to addConcern,
     * against Constant.baseUrl; the success reply is ignored and a failure is only toasted.
     */
    private void getAddConcern() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("liveRecId", liveRecId);
        map.put("viewerId", userId);
        map.put("type", "add");

        // Built without a page argument, unlike the ranking query, which passes Constant.defPage.
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).addConcern(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {

            @Override
            public void onSuccess(StatusBean videoTapeEntity) {
            }

            @Override
            public void onFailure(int code, String msg) {
                error(msg);
            }
        });
    }

    /**
     * Same request as getAddConcern, also sent to the addConcern endpoint, but with type "remove".
     */
    private void getRemoveConcern() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("liveRecId", liveRecId);
        map.put("viewerId", userId);
        map.put("type", "remove");

        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).addConcern(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {

            @Override
            public void onSuccess(StatusBean videoTapeEntity) {
            }

            @Override
            public void onFailure(int code, String msg) {
                error(msg);
            }
        });
    }

    /**
     * Loads the image URL with Glide only while the fragment is attached to an activity; when
     * detached, the avatar is left unchanged.
     */
    private void setImageUrl(String photo, ImageView imageView) {
        if (getActivity() != null) {
            Glide.with(getActivity()).load(photo).into(imageView);
        }
    }

}
