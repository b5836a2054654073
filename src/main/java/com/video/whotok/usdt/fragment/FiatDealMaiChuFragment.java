/*
 * Shows a paged, pull-to-refresh list of fiat deal orders requested with type "1", and on a tap
 * checks two account flags before opening the sell detail screen. initView creates the adapter
 * over mList and loads the first page. Refresh, load-more and both searchData overloads then call
 * getListData, sharing the page and searchStr fields with it. A page-1 response replaces mList and
 * later pages append to it, and the success, complete and failure callbacks all end the loading
 * and refresh indicators. A tap runs onClickItem and then isCipher, whose reply either starts
 * FiatShopInfoSellActivity or shows a dialog leading to the password or verification screen.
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
import com.video.whotok.usdt.activity.FiatShopInfoSellActivity;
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

public class FiatDealMaiChuFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, FiatDealAdapter.ButtonClick {
    private FiatDealAdapter adapter;
    /**
     * Created once in initView and handed to the adapter. It is only cleared and appended in
     * place, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<FiatDealBean.ObjBean> mList;
    /**
     * Page number sent with each list request, starting at 1. Refresh and search reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Filter text that getListData sends as "sellerNo"; it stays empty until setData or
     * searchData(String) changes it.
     */
    private String searchStr = "";

    /**
     * These view fields are not private because FiatDealMaiChuFragment_ViewBinding assigns them
     * directly; unbind sets them back to null.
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
        // The adapter is given mode 1 here, while the buy-side fragment passes 0, and it reports
        // taps back through onClickItem.
        adapter = new FiatDealAdapter(getActivity(), mList, 1, i -> onClickItem(i));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvFfdRecyclerView.setLayoutManager(manager);
        rvFfdRecyclerView.setAdapter(adapter);

        // The first load sends whatever searchStr already holds, so a value stored earlier through
        // setData takes effect here.
        getListData(searchStr);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only stores the filter and makes no request; the next refresh, load-more or searchData()
     * sends it.
     */
    public void setData(String search) {
        this.searchStr = search;
    }

    /**
     * Empties the list on screen at once and shows the loading view, then requests page 1 with the
     * new filter.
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
     * Re-queries page 1 with the current filter without clearing first; old rows stay until the
     * page-1 response replaces them.
     */
    public void searchData() {
        page = 1;
        getListData(searchStr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null, so a list response that arrives after this point
        // meets null views; stopRefreshOrMore and the empty-view code check for that.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is raised before the request and rolled back in onFailure if the load-more fails.
        page++;
        getListData(searchStr);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the page is reset; the clear happens in onSuccess once page 1 arrives.
        page = 1;
        getListData(searchStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding fills the @BindView fields from the inflated view and keeps the Unbinder
        // that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Builds the order-list request from the user id, the filter passed as sellerNo, type "1" and
     * the current page, with RequestUtil adding the paging data. It posts the result as JSON to
     * UsdtServiceApi.orderList.
     */
    private void getListData(String sellerNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("sellerNo", sellerNo);
        map.put("type", "1");
        Map<String, Object> mapObj = RequestUtil.getRequestData(map, page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(mapObj));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(UsdtServiceApi.class).orderList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<FiatDealBean>() {
            @Override
            public void onSuccess(FiatDealBean bean) {
                // Indicators are stopped first, so they end even when the status is not "200".
                stopRefreshOrMore();
                if (bean != null && "200".equals(bean.getStatus())) {
                    if (bean.getObj() != null) {
                        // Page 1 replaces the rows and later pages append: 10 rows on page 1 and
                        // 10 on page 2 give 20. A null obj skips both the clear and the append,
                        // leaving the list as it was.
                        if (page == 1) mList.clear();
                        mList.addAll(bean.getObj());
                    }
                    adapter.notifyDataSetChanged();

                    // The empty layout is shown only when no rows remain after the merge, and
                    // hidden otherwise.
                    if (llFfdLayoutEmpty != null && mList.size() == 0) {
                        llFfdLayoutEmpty.setVisibility(View.VISIBLE);
                    } else if (llFfdLayoutEmpty != null) {
                        llFfdLayoutEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // For a non-"200" status the server message is shown as a toast and the list
                    // is left unchanged.
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after onSuccess as well, so the indicators are ended on each path that
                // completes.
                stopRefreshOrMore();
            }

            @Override
            public void onFailure(int code, String msg) {
                stopRefreshOrMore();
                // Undoes onLoadMore's increment. If the request for page 3 fails, page goes back
                // to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
                if (page > 1) page--;
                ToastUtils.showErrorCode(msg);
            }
        });
    }

    private void stopRefreshOrMore() {
        // Both finish calls are made because nothing records whether a refresh or a load-more
        // started the request.
        getLoading().closeLoading();
        if (srlFfdRefreshLayout != null) {
            srlFfdRefreshLayout.finishRefresh();
            srlFfdRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClickItem(int i) {
        // Ignores an index beyond the current rows; for example, index 5 with 3 rows does nothing.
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
        // The flag request is sent to Constant.baseUrlF rather than the list's base URL, and page
        // 1 is fixed in its request data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getInt throws JSONException when a key is missing or not numeric; the catch
                    // below handles it, and no screen or dialog appears.
                    int isCipher = jsonObject.getInt("isCipher");
                    int isUserAuth = jsonObject.getInt("isuserAuth");

                    //isCipher=1,isuserAuth=1 直接走
                    //isCipher=0,isuserAuth=0 都弹起选择弹层
                    //isCipher=0 弹起提示条
                    //isuserAuth=0 弹起提示条
                    if (isCipher == 1 && isUserAuth == 1) {
                        //点击购买确定跳转页面
                        Intent intent = new Intent();
                        // Both flags equal 1, so the tapped row is passed to the sell detail
                        // screen under the extra "dealData".
                        intent.putExtra("dealData", objBean);
                        intent.setClass(mContext, FiatShopInfoSellActivity.class);
                        startActivity(intent);

                    } else if (isCipher == 0 && isUserAuth == 0) {
                        // Both flags are 0. The dialog's callback value picks the screen: 0 opens
                        // SecondPasswordActivity and any other value opens verification.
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
                        // Only isUserAuth is 0. Any other combination, such as isCipher equal to
                        // 2, matches no branch and shows nothing.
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
                    // A parse error is only printed, and the tap has no visible effect.
                    e.printStackTrace();
                }
            }

            // A failed flag request is ignored here, so the tap opens nothing.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
