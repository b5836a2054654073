/*
 * Shows a paged, pull-to-refresh list of fiat deal orders requested with type "0", and on a tap
 * checks two account flags before opening the buy detail screen. initView creates the adapter over
 * mList and loads the first page. Refresh, load-more and both searchData overloads then call
 * getListData, which shares the page and searchStr fields with them. A page-1 response replaces
 * mList and later pages append. A tap runs onClickItem and then isCipher, whose reply either
 * starts FiatShopInfoBuyActivity or shows a dialog leading to the password or verification screen.
 */
package com.video.whotok.usdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.PwdAndRenzhengDialog;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.usdt.activity.FiatShopInfoBuyActivity;
import com.video.whotok.usdt.adapter.FiatDealAdapter;
import com.video.whotok.usdt.bean.FiatDealBean;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FiatDealMaiRuFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, FiatDealAdapter.ButtonClick {
    private FiatDealAdapter adapter;
    /**
     * Created once in initView and given to the adapter. It is cleared and appended in place and
     * never reassigned, with notifyDataSetChanged after each change.
     */
    private List<FiatDealBean.ObjBean> mList;
    /**
     * Page number sent with each list request, starting at 1. It is reset by refresh and search,
     * raised by load-more and lowered again by a failed request.
     */
    private int page = 1;
    /**
     * Filter text that getListData sends as "sellerNo"; it is empty until setData or
     * searchData(String) sets it.
     */
    private String searchStr = "";

    /**
     * These fields are not private so that FiatDealMaiRuFragment_ViewBinding can assign them;
     * unbind sets them back to null.
     */
    @BindView(R.id.rv_ffd_recyclerView)
    RecyclerView rvFfdRecyclerView;
    @BindView(R.id.srl_ffd_refreshLayout)
    SmartRefreshLayout srlFfdRefreshLayout;
    @BindView(R.id.ll_ffd_layoutEmpty)
    LinearLayout llFfdLayoutEmpty;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_fiat_deal;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        srlFfdRefreshLayout.setOnRefreshListener(this);
        srlFfdRefreshLayout.setOnLoadMoreListener(this);
        // Mode 0 is passed here, while the sell-side fragment passes 1; taps come back through
        // onClickItem.
        adapter = new FiatDealAdapter(getActivity(), mList, 0, i -> onClickItem(i));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvFfdRecyclerView.setLayoutManager(manager);
        rvFfdRecyclerView.setAdapter(adapter);

        // The first request uses searchStr as it stands, including a value stored beforehand by
        // setData.
        getListData(searchStr);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null. Late list callbacks rely on the null checks in
        // stopRefreshOrMore and before the empty view is used.
        unbinder.unbind();
    }

    /**
     * Stores the filter without requesting; it is sent with the next refresh, load-more or
     * searchData().
     */
    public void setData(String search) {
        this.searchStr = search;
    }

    /**
     * Empties the visible list and shows the loading view before asking for page 1 with the new
     * filter.
     */
    public void searchData(String search) {
        page = 1;
        mList.clear();
        adapter.notifyDataSetChanged();
        getLoading().showLoading();
        this.searchStr = search;
        getListData(searchStr);
    }

    /**
     * Asks for page 1 again with the current filter. The rows shown are replaced only when the
     * response arrives.
     */
    public void searchData() {
        page = 1;
        getListData(searchStr);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; onFailure lowers it again if this page fails to load.
        page++;
        getListData(searchStr);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Old rows stay on screen until the page-1 response clears them in onSuccess.
        page = 1;
        getListData(searchStr);
    }

    /**
     * Sends the user id, the filter as sellerNo, type "0" and the current page, with RequestUtil
     * adding the paging data, as a JSON body to UsdtServiceApi.orderList.
     */
    private void getListData(String sellerNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sellerNo", sellerNo);
        map.put("type", "0");
        Map<String, Object> mapObj = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(mapObj));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).orderList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<FiatDealBean>() {
            @Override
            public void onSuccess(FiatDealBean bean) {
                // Indicators are stopped before the status check, so they end on every reply.
                stopRefreshOrMore();
                if (bean != null && "200".equals(bean.getStatus())) {
                    if (bean.getObj() != null) {
                        // Page 1 replaces the rows and later pages append: 15 rows followed by 15
                        // more on page 2 show 30. A null obj changes nothing, not even on page 1.
                        if (page == 1) mList.clear();
                        mList.addAll(bean.getObj());
                    }
                    adapter.notifyDataSetChanged();

                    // An unbound view ends the handler here. Otherwise the empty layout shows only
                    // when the merged list has no rows.
                    if (llFfdLayoutEmpty == null) {
                        return;
                    } else if (mList.size() == 0) {
                        llFfdLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llFfdLayoutEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // For a non-"200" status the list is left as it was and the server message
                    // appears as a toast.
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after onSuccess too, so the indicators end on each completed request.
                stopRefreshOrMore();
            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefreshOrMore();
                // A failed page-4 load sets page back to 3, so the next load-more retries page 4.
                // Unlike the sell-side fragment, no message is shown.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and keeps the Unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void stopRefreshOrMore() {
        // Ends both refresh and load-more, since which one started the request is not recorded.
        getLoading().closeLoading();
        if (srlFfdRefreshLayout != null) {
            srlFfdRefreshLayout.finishRefresh();
            srlFfdRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClickItem(int i) {
        // A stale index past the end of the list, such as 4 with 2 rows, is ignored.
        if (i >= mList.size()) {
            return;
        }

        isCipher(mList.get(i));
    }

    /**
     * 是否设置交易密码
     */
    private void isCipher(FiatDealBean.ObjBean objBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        // This request goes to Constant.baseUrlF, with page 1 fixed in its request data.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing or non-numeric key throws JSONException, which the catch handles,
                    // so no screen or dialog opens.
                    int isCipher = jsonObject.getInt("isCipher");
                    int isUserAuth = jsonObject.getInt("isuserAuth");

                    //isCipher=1,isuserAuth=1 直接走
                    //isCipher=0,isuserAuth=0 都弹起选择弹层
                    //isCipher=0 弹起提示条
                    //isuserAuth=0 弹起提示条
                    if (isCipher == 1 && isUserAuth == 1) {
                        //点击购买确定跳转页面
                        Intent intent = new Intent();
                        // Both flags equal 1, so the tapped row goes to the buy detail screen as
                        // the extra "dealData".
                        intent.putExtra("dealData", objBean);
                        intent.setClass(mContext, FiatShopInfoBuyActivity.class);
                        startActivity(intent);

                    } else if (isCipher == 0 && isUserAuth == 0) {
                        // Both flags are 0. The callback's value of 0 leads to
                        // SecondPasswordActivity and any other value to verification.
                        PwdAndRenzhengDialog dialog = new PwdAndRenzhengDialog(getActivity());
                        dialog.setClickSureListener(new PwdAndRenzhengDialog.onClickSureListener() {
                            @Override
                            public void clickSure(int from) {
                                //from=0 二级密码，其他 实名认证
                                if (from == 0) {
                                    Intent intent = new Intent(getActivity(), SecondPasswordActivity.class);
                                    intent.putExtra("from", "from");
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(getActivity(), VerifiedNormalInternationActivity.class));
                                }
                            }
                        });
                        dialog.show();

                    } else if (isCipher == 0) {
                        // Only isCipher is 0; this dialog leads to SecondPasswordActivity.
                        PwdDialog dialog = new PwdDialog(getActivity(), APP.getContext().getString(R.string.str_tf_not_set_ej_psd), APP.getContext().getString(R.string.str_tf_mine_set_ej_psd), APP.getContext().getString(R.string.str_tf_go_set));
                        dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                //二级密码
                                Intent intent = new Intent(getActivity(), SecondPasswordActivity.class);
                                intent.putExtra("from", "from");
                                startActivity(intent);
                            }
                        });
                        dialog.show();

                    } else if (isUserAuth == 0) {
                        // Only isUserAuth is 0. A combination matching no branch, such as
                        // isUserAuth equal to 3 with isCipher 1, shows nothing.
                        PwdDialog dialog = new PwdDialog(getActivity(), APP.getContext().getString(R.string.str_mpa_not_real_name_auth), APP.getContext().getString(R.string.str_mpa_mine_real_auth), APP.getContext().getString(R.string.str_mpa_go_real_auth));
                        dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                //实名认证
                                startActivity(new Intent(getActivity(), VerifiedNormalInternationActivity.class));
                            }
                        });
                        dialog.show();
                    }

                } catch (JSONException e) {
                    // A parse error is only printed, and the tap has no visible result.
                    e.printStackTrace();
                }
            }

            // A failure is ignored, so the tap opens nothing.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
