/*
 * Shows a streamer's contribution ranking: the first three entries fill a fixed podium of views,
 * and the rest go to a list shown through BangDangZBJZListAdapter. The fragment arguments supply
 * the streamer id, ranking type, room id and live record id. queryLiveInvestList reloads the whole
 * ranking when the fragment becomes visible, on resume and on pull-to-refresh. Follow and unfollow
 * taps come from the adapter rows or the podium buttons. Each tap records its target in mposition
 * and userId and goes through FollowPresentImpl. Its FollowView callbacks then update the matching
 * slot and report the change to a second concern endpoint for the room. mToplist and mlist are
 * shared between the load and those callbacks.
 */
package com.video.whotok.live.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.live.adapter.BangDangZBJZListAdapter;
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

//主播贡献榜单列表
public class ItemZBJZBangFragment extends BaseFragment implements OnRefreshListener , FollowView {

    /**
     * Only pull-down refresh is used: initListener turns load-more off, and every load, whether it
     * succeeds or fails, ends the refresh animation.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;      //下拉刷新
    @BindView(R.id.rv_live_bang)
    RecyclerView recyclerView;             //列表
    private LinearLayoutManager layoutManager;

    /**
     * Podium slot 2 views (head image, noble badge, nickname, total line, follow button). They
     * show the second ranking entry when there are at least two entries; otherwise they show the
     * vacant placeholder.
     */
    @BindView(R.id.head_icon2)
    ImageView imgHeadIcon2;
    @BindView(R.id.tv_gui_2)
    TextView tvGuiZu2;
    @BindView(R.id.tv_nickname2)
    TextView tvNickName2;
    @BindView(R.id.tv_aisdou2)
    TextView tvAiSDou2;
    @BindView(R.id.tv_dab2)
    TextView tvDaBang2;

    /**
     * Podium slot 1 views. They show the first ranking entry whenever the ranking is not empty.
     */
    @BindView(R.id.head_icon1)
    ImageView imgHeadIcon1;
    @BindView(R.id.tv_gui_1)
    TextView tvGuiZu1;
    @BindView(R.id.tv_nickname1)
    TextView tvNickName1;
    @BindView(R.id.tv_aisdou1)
    TextView tvAiSDou1;
    @BindView(R.id.tv_dab1)
    TextView tvDaBang1;

    /**
     * Podium slot 3 views. They are filled only when the ranking has three or more entries.
     */
    @BindView(R.id.head_icon3)
    ImageView imgHeadIcon3;
    @BindView(R.id.tv_gui_3)
    TextView tvGuiZu3;
    @BindView(R.id.tv_nickname3)
    TextView tvNickName3;
    @BindView(R.id.tv_aisdou3)
    TextView tvAiSDou3;
    @BindView(R.id.tv_dab3)
    TextView tvDaBang3;

    /**
     * Both values come from the fragment arguments and are sent unchanged as type and userId in
     * every ranking request.
     */
    private String type = "";
    private String zbId="";//主播ID

    /**
     * The adapter is built on the mlist object itself, so mlist must always be changed in place
     * and never reassigned.
     */
    private BangDangZBJZListAdapter adapter;
    //mToplist 存前三名，mlist 存其余
    private List<BangDanZBJZList.ListBean> mlist = new ArrayList<>();
    /**
     * Holds at most the first three ranking entries; index 0 belongs to slot 1. The follow
     * callbacks read its size to tell which podium slots are filled.
     */
    private List<BangDanZBJZList.ListBean> mToplist = new ArrayList<>();
    private FollowPresentImpl followPresent;
    /**
     * roomId and liveRecId come from the arguments and are sent only with the concern reports.
     * userId is the account targeted by the latest follow or unfollow request, and it becomes
     * viewerId in those reports.
     */
    private String roomId,liveRecId,userId;
    /**
     * Target of the latest follow request: -1, -2 and -3 mean podium slots 1, 2 and 3, and zero or
     * more is an index into mlist. It is set before the request and read when the FollowView
     * callback arrives, so a second tap before the reply replaces it.
     */
    private int mposition=-1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_item_live_bang;
    }
    @Override
    protected void initView() {
        // The presenter reports back through this fragment's insertFollow, cancelFollow and error
        // methods.
        followPresent = new FollowPresentImpl(this);
        Bundle bundle = getArguments();
        // Arguments are read only when a bundle exists; without one, type and zbId stay empty
        // strings and the other ids stay null.
        if (bundle != null) {
            type = bundle.getString("type");
            zbId = bundle.getString("zbId");
            roomId = bundle.getString("roomId");
            liveRecId = bundle.getString("liveRecId");
        }
        adapter = new BangDangZBJZListAdapter(getActivity(), mlist);
        adapter.setZBJZClick(new BangDangZBJZListAdapter.ZBJZClick() {
            // position is used as an index into mlist, which excludes the top three, so position 0
            // is the fourth-ranked entry. A tap on one's own entry only shows a toast and sends no
            // request.
            @Override
            public void Follow(int position) {
                mposition = position;
                userId = mlist.get(position).getUserId();
                if (AccountUtils.getUerId().equals(mlist.get(position).getUserId())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("firstRelatePerson", AccountUtils.getUerId());
                    map.put("relatedPerson", mlist.get(position).getUserId());
                    followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
                }
            }
            // Unlike Follow, this path has no self check and always sends the cancel request for
            // the tapped entry.
            @Override
            public void Cancel(int position) {
                mposition = position;
                userId = mlist.get(position).getUserId();
                Map<String,Object> map = new HashMap<>();
                map.put("firstRelatePerson", AccountUtils.getUerId());
                map.put("relatedPerson",mlist.get(position).getUserId());
                followPresent.cancelFollow(RequestUtil.getRequestData(map,Constant.default_page));
            }
            @Override
            public void OnItemClick(int position) {
                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent.putExtra("user_id", mlist.get(position).getUserId());
                startActivity(intent);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);//线性布局
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads the ranking each time the fragment is shown to the user, for example when a
        // pager switches to it; onResume reloads it as well.
        super.setUserVisibleHint(isVisibleToUser);
        //判断Fragment是否可见 可做懒加载操作
        if(isVisibleToUser){
            queryLiveInvestList();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        queryLiveInvestList();
    }

    @Override
    protected void initListener() {
        // Load-more is disabled because the ranking request always asks for one fixed page,
        // Constant.defPage.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    //贡献榜单列表
    public void queryLiveInvestList(){
        // The request sends the streamer id as userId, the current account as viewId and the
        // ranking type. The map is wrapped by RequestUtil.getRequestData and posted as a UTF-8
        // JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("userId",zbId);
        map.put("viewId", AccountUtils.getUerId());
        map.put("type",type);
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable<BangDanZBJZList> queryLiveInvestList = HttpManager.get().getApiService(LiveApiService.class).queryLiveInvestList(requestBody);
        HttpManager.get().enableLog(true).subscriber(queryLiveInvestList, new ProgressObserver<BangDanZBJZList>(getActivity()) {
            @Override
            public void onSuccess(BangDanZBJZList bang) {
                // The refresh view is checked for null before its animation is ended, since the
                // reply arrives asynchronously.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
                // Any status other than "200" leaves both lists and all views as they were.
                if (TextUtils.equals("200",bang.getStatus())){
                    int size = bang.getList().size();
                    // Both lists are cleared and refilled in place rather than replaced, because
                    // the adapter keeps a reference to this same mlist.
                    mlist.clear();
                    mToplist.clear();
                    List<BangDanZBJZList.ListBean> mlist_ = new ArrayList<>();
                    // Splits by rank. With 5 entries, indices 0 to 2 go to mToplist, and 3 to 4
                    // become mlist positions 0 and 1.
                    for (int i=0;i<size;i++){
                        if (i<3){
                            mToplist.add(bang.getList().get(i));
                        }else{
                            mlist_.add(bang.getList().get(i));
                        }
                    }
                    mlist.addAll(mlist_);
                    // Each size case fills the podium slots it has entries for. It resets the
                    // others to the placeholder image, the vacant text, a zero total and a hidden
                    // follow button. Size 0 resets all three slots.
                    if (size==0){
                        imgHeadIcon2.setImageResource(R.mipmap.live_img);
                        tvNickName2.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou2.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+"0");
                        tvDaBang2.setVisibility(View.GONE);

                        imgHeadIcon1.setImageResource(R.mipmap.live_img);
                        tvNickName1.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou1.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+"0");
                        tvDaBang1.setVisibility(View.GONE);

                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+"0");
                        tvDaBang3.setVisibility(View.GONE);
                    }else if (size==1){
                        imgHeadIcon2.setImageResource(R.mipmap.live_img);
                        tvNickName2.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou2.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+"0");
                        tvDaBang2.setVisibility(View.GONE);

                        final BangDanZBJZList.ListBean listBean = mToplist.get(0);
                        setImageUrl(listBean.getPhoto(),imgHeadIcon1);
                        // The noble badge is shown only when isVip is "1" and the noble level is
                        // above zero. In that case the level, badge and head image are passed to
                        // BangDanViewUtil.setNobleLevel.
                        if (listBean.getIsVip().equals("1")&&listBean.getNobleLevel()>0){
                            tvGuiZu1.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(),listBean.getNobleLevel(),tvGuiZu1,imgHeadIcon1);
                        }else{
                            tvGuiZu1.setVisibility(View.GONE);
                        }

                        // The listener captures this entry, so it keeps opening this profile until
                        // a later load sets a new listener.
                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean.getUserId());
                                startActivity(intent);
                            }
                        });

                        tvNickName1.setText(listBean.getNickname());
                        // The total is formatted with the pattern #0.00, which always gives two
                        // decimals and at least one integer digit: 1234.5 becomes 1234.50 and 0.5
                        // becomes 0.50.
                        String total1 = new DecimalFormat("#0.00").format(new Double(listBean.getTotalMoney()));
                        tvAiSDou1.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+total1);
                        tvDaBang1.setVisibility(View.VISIBLE);
                        // An isAttention of 0 shows the follow label on the not-followed
                        // background; any other value shows the already-followed label.
                        if (listBean.getIsAttention()==0){
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        }else{
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {   //关注
                            @Override
                            public void onClick(View v) {
                                // -1 tells the follow callbacks to update slot 1 and mToplist
                                // index 0.
                                FollowOrCancel(listBean,-1);
                            }
                        });
                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+"0");
                        tvDaBang3.setVisibility(View.GONE);

                    }else if (size==2){
                        // With two entries, slot 2 is filled from index 1, slot 1 from index 0,
                        // and slot 3 shows the vacant placeholder.
                        final BangDanZBJZList.ListBean listBean2 = mToplist.get(1);
                        setImageUrl(listBean2.getPhoto(),imgHeadIcon2);
                        if (listBean2.getIsVip().equals("1")&&listBean2.getNobleLevel()>0){
                            tvGuiZu2.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(),listBean2.getNobleLevel(),tvGuiZu2,imgHeadIcon2);
                        }else{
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
                        String total2 = new DecimalFormat("#0.00").format(new Double(listBean2.getTotalMoney()));
                        tvAiSDou2.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+total2);
                        tvDaBang2.setVisibility(View.VISIBLE);
                        if (listBean2.getIsAttention()==0){
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        }else{
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang2.setOnClickListener(new View.OnClickListener() {   //关注
                            @Override
                            public void onClick(View v) {
                                // -2 points the follow callbacks at slot 2 and mToplist index 1.
                                FollowOrCancel(listBean2,-2);
                            }
                        });
                        final BangDanZBJZList.ListBean listBean = mToplist.get(0);
                        setImageUrl(listBean.getPhoto(),imgHeadIcon1);
                        if (listBean.getIsVip().equals("1")&&listBean.getNobleLevel()>0){
                            tvGuiZu1.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(),listBean.getNobleLevel(),tvGuiZu1,imgHeadIcon1);
                        }else{
                            tvGuiZu1.setVisibility(View.GONE);
                        }

                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean.getUserId());
                                startActivity(intent);
                            }
                        });
                        tvNickName1.setText(listBean.getNickname());
                        String total1 = new DecimalFormat("#0.00").format(new Double(listBean.getTotalMoney()));
                        tvAiSDou1.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+total1);
                        tvDaBang1.setVisibility(View.VISIBLE);
                        tvDaBang1.setVisibility(View.VISIBLE);
                        if (listBean.getIsAttention()==0){
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        }else{
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {   //关注
                            @Override
                            public void onClick(View v) {
                                FollowOrCancel(listBean,-1);
                            }
                        });
                        imgHeadIcon3.setImageResource(R.mipmap.live_img);
                        tvNickName3.setText(APP.getContext().getString(R.string.str_cbf_vacant_position));
                        tvAiSDou3.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+"0");
                        tvDaBang3.setVisibility(View.GONE);

                    }else{
                        // Three or more entries: all podium slots are filled, and any further
                        // entries are already in mlist.
                        final BangDanZBJZList.ListBean listBean2 = mToplist.get(1);
                        setImageUrl(listBean2.getPhoto(),imgHeadIcon2);
                        if (listBean2.getIsVip().equals("1")&&listBean2.getNobleLevel()>0){
                            tvGuiZu2.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(),listBean2.getNobleLevel(),tvGuiZu2,imgHeadIcon2);
                        }else{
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
                        String total2 = new DecimalFormat("#0.00").format(new Double(listBean2.getTotalMoney()));
                        tvAiSDou2.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+total2);
                        tvDaBang2.setVisibility(View.VISIBLE);
                        if (listBean2.getIsAttention()==0){
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        }else{
                            tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang2.setOnClickListener(new View.OnClickListener() {   //关注
                            @Override
                            public void onClick(View v) {
                                FollowOrCancel(listBean2,-2);
                            }
                        });

                        final BangDanZBJZList.ListBean listBean = mToplist.get(0);
                        setImageUrl(listBean.getPhoto(),imgHeadIcon1);
                        if (listBean.getIsVip().equals("1")&&listBean.getNobleLevel()>0){
                            tvGuiZu1.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(),listBean.getNobleLevel(),tvGuiZu1,imgHeadIcon1);
                        }else{
                            tvGuiZu1.setVisibility(View.GONE);
                        }

                        imgHeadIcon1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                                intent.putExtra("user_id", listBean.getUserId());
                                startActivity(intent);
                            }
                        });

                        tvNickName1.setText(listBean.getNickname());
                        String total1 = new DecimalFormat("#0.00").format(new Double(listBean.getTotalMoney()));
                        tvAiSDou1.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+total1);
                        tvDaBang1.setVisibility(View.VISIBLE);
                        if (listBean.getIsAttention()==0){
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        }else{
                            tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang1.setOnClickListener(new View.OnClickListener() {   //关注
                            @Override
                            public void onClick(View v) {
                                FollowOrCancel(listBean,-1);
                            }
                        });


                        // The third entry exists only in this branch, so slot 3 is bound here
                        // alone.
                        final BangDanZBJZList.ListBean listBean3 = mToplist.get(2);

                        setImageUrl(listBean3.getPhoto(),imgHeadIcon3);
                        if (listBean3.getIsVip().equals("1")&&listBean3.getNobleLevel()>0){
                            tvGuiZu3.setVisibility(View.VISIBLE);
                            BangDanViewUtil.setNobleLevel(getActivity(),listBean3.getNobleLevel(),tvGuiZu3,imgHeadIcon3);
                        }else{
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
                        String total3 = new DecimalFormat("#0.00").format(new Double(listBean3.getTotalMoney()));
                        tvAiSDou3.setText(APP.getContext().getString(R.string.str_adapter_fire_qu_dou)+total3);
                        tvDaBang3.setVisibility(View.VISIBLE);
                        if (listBean3.getIsAttention()==0){
                            tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_gz));
                            tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                        }else{
                            tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                            tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                        }
                        tvDaBang3.setOnClickListener(new View.OnClickListener() {   //关注
                            @Override
                            public void onClick(View v) {
                                // -3 points the follow callbacks at slot 3 and mToplist index 2.
                                FollowOrCancel(listBean3,-3);
                            }
                        });

                    }

                    // Redraws the lower list after mlist was refilled; the podium views were set
                    // directly above.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the refresh ends and the server message is shown, while both lists
                // keep their previous contents.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the same full reload as becoming visible.
        queryLiveInvestList();
    }

    //加关注
    @Override
    public void insertFollow(StatusBean statusBean) {
        // On a "200" status, the entry named by mposition is marked as followed. A podium slot is
        // updated only if mToplist is long enough to hold it, so -3 needs three entries. Then the
        // follow is reported to the room through getAddConcern. Any other status only shows the
        // failure toast.
        if (statusBean.getStatus().equals("200")){
            if (mposition==-2){
                if (mToplist.size()==3||mToplist.size()==2){
                    mToplist.get(1).setIsAttention(1);
                    tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                    tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                }
            }else if (mposition==-1){
                // Every non-empty top list has slot 1, so sizes 1 to 3 all qualify here.
                if (mToplist.size()==3||mToplist.size()==2||mToplist.size()==1){
                    mToplist.get(0).setIsAttention(1);
                    tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                    tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                }
            }else if (mposition==-3){
                if (mToplist.size()==3){
                    mToplist.get(2).setIsAttention(1);
                    tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_already_gz));
                    tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_gz);
                }
            }else{
                // A non-negative mposition indexes both mlist and the adapter rows, so only that
                // row is redrawn.
                mlist.get(mposition).setIsAttention(1);
                adapter.notifyItemChanged(mposition);
            }
            ToastUtils.showShort(APP.getContext().getString(R.string.str_clf_gz_success));

            // The report runs only after a confirmed follow, and it uses the userId saved when the
            // request was sent.
            getAddConcern();
        }else{
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    //取消关注
    @Override
    public void cancelFollow(StatusBean statusBean) {

        // Mirrors insertFollow: on a "200" status the entry named by mposition is marked not
        // followed and its button goes back to the follow label. Then getRemoveConcern reports the
        // change; any other status only shows the cancel failure toast.
        if (statusBean.getStatus().equals("200")){
            if (mposition==-2){
                if (mToplist.size()==3||mToplist.size()==2){
                    mToplist.get(1).setIsAttention(0);
                    tvDaBang2.setText(APP.getContext().getString(R.string.str_gma_gz));
                    tvDaBang2.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                }
            }else if (mposition==-1){
                // Every non-empty top list has slot 1, so sizes 1 to 3 all qualify here.
                if (mToplist.size()==3||mToplist.size()==2||mToplist.size()==1){
                    mToplist.get(0).setIsAttention(0);
                    tvDaBang1.setText(APP.getContext().getString(R.string.str_gma_gz));
                    tvDaBang1.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                }
            }else if (mposition==-3){
                if (mToplist.size()==3){
                    mToplist.get(2).setIsAttention(0);
                    tvDaBang3.setText(APP.getContext().getString(R.string.str_gma_gz));
                    tvDaBang3.setBackgroundResource(R.drawable.bg_live_bang_btn_ngz);
                }
            }else{
                // A non-negative mposition indexes both mlist and the adapter rows, so only that
                // row is redrawn.
                mlist.get(mposition).setIsAttention(0);
                adapter.notifyItemChanged(mposition);
            }
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_gz_cancel));
            getRemoveConcern();
        }else{
            ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    @Override
    public void isFocus(String exist) {

    }

    /**
     * Shows presenter errors, and also failures of the concern reports, as a short toast.
     */
    @Override
    public void error(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Handler for the three podium follow buttons, with position set to -1, -2 or -3. mposition is
     * set before the checks, so it changes even when the method returns without sending a request.
     */
    private void FollowOrCancel(BangDanZBJZList.ListBean listBean,int position){
        mposition = position;
        // Nothing is sent when the current account id is empty or when no entry is given.
        if (AccountUtils.getUerId().equals("")){
            return;
        }
        if (listBean==null){
            return;
        }
        if (AccountUtils.getUerId().equals(listBean.getUserId())){
            ToastUtils.showShort(APP.getContext().getString(R.string.str_cbf_not_gz_myself));
        }else{
            userId = listBean.getUserId();
            // The choice follows the entry's current isAttention, which the callbacks update on
            // success, so the button toggles. A tap at 0 sends a follow; after a "200" reply the
            // entry holds 1, and the next tap sends a cancel.
            if (listBean.getIsAttention()==0){   //关注
                Map<String, Object> map = new HashMap<>();
                map.put("firstRelatePerson", AccountUtils.getUerId());
                map.put("relatedPerson", listBean.getUserId());
                followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
            }else{                               //取消关注
                Map<String,Object> map = new HashMap<>();
                map.put("firstRelatePerson", AccountUtils.getUerId());
                map.put("relatedPerson",listBean.getUserId());
                followPresent.cancelFollow(RequestUtil.getRequestData(map,Constant.default_page));
            }
        }
    }

    //添加和取消关注
    private void getAddConcern(){
        // Reports a confirmed follow to the concern endpoint at Constant.baseUrl with type "add",
        // along with the room, live record and target account. A successful reply is ignored, and
        // a failure is shown through error.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("liveRecId",liveRecId);
        map.put("viewerId",userId);
        map.put("type","add");
        // This body is built by getRequestData without a page argument and serialised with
        // GsonUtil, unlike the ranking request.
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable<StatusBean> addConcern = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class).addConcern(requestBody);
        HttpManager.get().subscriber(addConcern, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean t) {
            }
            @Override
            public void onFailure(int code, String msg) {
                error(msg);
            }
        });
    }
    private void getRemoveConcern(){
        // Reports a confirmed unfollow through the same addConcern endpoint, with type "remove"
        // instead of "add". A failure is shown through error.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("liveRecId",liveRecId);
        map.put("viewerId",userId);
        map.put("type","remove");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable<StatusBean> addConcern = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class).addConcern(requestBody);
        HttpManager.get().subscriber(addConcern, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean t) {
            }
            @Override
            public void onFailure(int code, String msg) {
                error(msg);
            }
        });
    }

    private void setImageUrl(String pathUrl,ImageView imageView){
        // Glide.with needs an attached activity, so the load is skipped when getActivity returns
        // null, and the image view keeps whatever it showed before.
        if (getActivity()==null){
            return;
        }
        Glide.with(getActivity()).load(pathUrl).into(imageView);
    }
}
