/*
 * Shows a shop's refund and return orders as a paged, pull-to-refresh list, filtered by free
 * search text and by an audit status picked from a drop-down menu. Every reload path goes through
 * getSellerAftermarketList: the first load in initView, refresh, load-more, updateData, a menu
 * pick and a 101 activity result. That method sends shopId, searchStr, searchValue and the page
 * number, then fills mList in place for the adapter. shouHouPage, searchStr and searchValue are
 * the shared query state, and shopId is read on every request, so setShopId has to run before
 * initView issues the first one. The status options are fetched only on the first tap of alltype,
 * then cached for later taps.
 */
package com.video.whotok.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.shops.adapter.ManagerRefundOrderAdapter;
import com.video.whotok.shops.http.SellerServiceApi;
import com.video.whotok.shops.moudle.RefundNewOrderBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.OrderSearchPopMenu;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The SmartRefreshLayout gestures land in onRefresh and onLoadMore because initListener registers
 * this fragment as both listeners.
 */
public class ManagerRefundOrderFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list instance, so responses clear and append to it in place
     * rather than replacing the reference.
     */
    private List<RefundNewOrderBean.ObjBean> mList = new ArrayList<>();
    private ManagerRefundOrderAdapter adapter;
    /**
     * The page is counted from 1. Every new query resets it to 1, onLoadMore raises it before
     * requesting, and a failed load-more lowers it back.
     */
    private int shouHouPage = 1;
    private String searchStr = "";
    private Handler handler;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.alltype)
    LinearLayout alltype;
    @BindView(R.id.type)
    TextView type;
    /**
     * mTypelist and list are filled in the same order, with an "all" entry first, so a popup
     * position indexes both lists alike.
     */
    private ArrayList<SysDictBean> mTypelist = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<String>();
    Unbinder unbinder;
    private String shopId;
    private OrderSearchPopMenu popMenu;
    /**
     * This value is sent as auditStatus. It stays empty, meaning no status filter, until a menu
     * entry is picked.
     */
    private String searchValue = "";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_refund_orderlist;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected void initView() {
        adapter = new ManagerRefundOrderAdapter(getActivity(), mList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
        initPopMenu();
        // The first load uses page 1 and whatever text setSearchStr stored before the view was
        // built.
        getSellerAftermarketList(shouHouPage, searchStr);
    }

    private void initPopMenu() {
        // On dismiss, the window alpha goes back to 1, undoing the 0.5 dimming applied each time
        // the menu is shown.
        popMenu = new OrderSearchPopMenu(mActivity, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
        popMenu.setPopWidth(alltype.getLayoutParams().width);
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used directly as an index into mTypelist, which only
                // works because gettype built the label list from mTypelist in the same order.
                type.setText(mTypelist.get(position).getLabel());
                searchValue = mTypelist.get(position).getValue();
                popMenu.dismiss();
                // Going back to page 1 makes the filtered result replace the list instead of being
                // appended to it.
                shouHouPage = 1;
                getSellerAftermarketList(shouHouPage, searchStr);
            }
        });
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new ManagerRefundOrderAdapter.onClickListener() {
            @Override
            public void onItemClick(View view, int posion) {
                // Both the item click and the after-sales click open CargoBackActivity with
                // request code 100, so its result comes back through onActivityResult. Only the
                // after-sales path also passes the buyer id.
                RefundNewOrderBean.ObjBean item = mList.get(posion);
                Intent intent = new Intent();
                intent.setClass(getActivity(), CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", item.getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", item.getLogisticsNum());
                startActivityForResult(intent, 100);
            }

            @Override
            public void onShouHouClick(View view, int posion) {
                RefundNewOrderBean.ObjBean item = mList.get(posion);
                Intent intent = new Intent();
                intent.setClass(getActivity(), CargoBackActivity.class);
                intent.putExtra("ORDER_NUM", item.getSellerOrderNum());
                intent.putExtra("SHOP_ID", shopId);
                intent.putExtra("list_logisticsNum", item.getLogisticsNum());
                intent.putExtra("BUYER_ID", item.getBuyerId());
                startActivityForResult(intent, 100);
            }

            @Override
            public void personHomeClick(View view, int position) {
                RefundNewOrderBean.ObjBean objBean = mList.get(position);
                // If the buyer is the logged-in account, this opens the user's own info page. Any
                // other buyer id opens that user's public home page.
                if (TextUtils.equals(AccountUtils.getUerId(), objBean.getBuyerId())) {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PersonalHomePageActivity.class);
                    intent.putExtra("user_id", objBean.getBuyerId());
                    startActivity(intent);
                }
            }

            @Override
            public void lxmjClick(View view, int position) {
                // The chat opens only when all four permissions are already granted. Otherwise the
                // permissions are requested, and the user has to tap again once they are granted.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    SpUtils.put(mContext, "isGroup", "mark", 1);
                    ChatActivity.startC2CChat(mContext, mList.get(position).getBuyerId(), mList.get(position).getBuyerName());
                } else {
                    // The request goes through the host activity, so the permission result reaches
                    // that activity and not this fragment. mContext must be a ManagerOrderActivity
                    // or the cast throws ClassCastException.
                    ActivityCompat.requestPermissions((ManagerOrderActivity) mContext, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO}, 0x007b);

                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list from page 1 so the result replaces the existing items.
        if (resultCode == 101) {
            shouHouPage = 1;
            getSellerAftermarketList(shouHouPage, searchStr);
        }
    }

    /**
     * This only stores the text, and the next request picks it up. updateData stores the text and
     * reloads at once.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setActivityHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Resets to page 1 so the results for the new text replace the current list.
     */
    public void updateData(String s) {
        this.searchStr = s;
        shouHouPage = 1;
        getSellerAftermarketList(shouHouPage, s);
    }

    /**
     * Fetches the return_order_audit_status dictionary and puts an "all" entry with an empty value
     * in front of it. It then fills the menu and shows it right away. It is called only while list
     * is empty, so the options are built once.
     */
    private void gettype() {
        Map<String, Object> verifyParam = new HashMap<>();
        verifyParam.put("type", "return_order_audit_status");
        Map<String, Object> requestData = RequestUtil.getRequestData(verifyParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<DataDictionaryResult> sendCash = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).queryDataDictionary(requestBody);
        HttpManager.get().subscriber(sendCash, new ProgressObserver<DataDictionaryResult>(mActivity) {
            @Override
            public void onSuccess(DataDictionaryResult result) {
                // With any state other than "200", nothing is added and no menu is shown, so list
                // stays empty and the next tap fetches again.
                if (TextUtils.equals("200", result.getState())) {
                    SysDictBean sysDictBean = new SysDictBean();
                    sysDictBean.setLabel(APP.getContext().getString(R.string.str_cat_view));


                    // The empty value makes the "all" entry clear the filter: picking it sends an
                    // empty auditStatus.
                    sysDictBean.setValue("");
                    mTypelist.add(sysDictBean);
                    mTypelist.addAll(result.getSysDict());
                    for (SysDictBean item : mTypelist) {
                        list.add(item.getLabel());
                    }

                    popMenu.setItems(list);
                    //设置显示高度
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(alltype);
                    // The window is dimmed to 0.5 while the menu is open, and the dismiss listener
                    // set in initPopMenu restores it.
                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    mActivity.getWindow().setAttributes(lp);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 卖家订单退款/退货列表
     */
    private void getSellerAftermarketList(int page, String str) {
        // Storing the text here means refresh and load-more repeat the text of the latest request.
        searchStr = str;
        Map<String, Object> verifyParam = new HashMap<>();
        verifyParam.put("search", str);
        verifyParam.put("sellerId", shopId);
        verifyParam.put("buyerId", "");
        verifyParam.put("auditStatus", searchValue);
        // RequestUtil adds the page number to the parameters, and the whole map is posted as a
        // JSON body.
        Map<String, Object> requestData = RequestUtil.getRequestData(verifyParam, page);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<RefundNewOrderBean> sendCash = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(SellerServiceApi.class).afterSalesOrderList(requestBody);
        HttpManager.get().subscriber(sendCash, new SimpleObserver<RefundNewOrderBean>() {
            @Override
            public void onSuccess(RefundNewOrderBean result) {
                stopRefresh();
                // This test reads the shouHouPage field and not the page argument. On a refresh
                // both are 1, so the list is cleared here and again in the branch below before the
                // new items are added.
                if (shouHouPage == 1) {
                    mList.clear();
                }
                // A non-200 or null result on page 1 leaves the list empty, which shows the empty
                // view. On later pages the list is left unchanged. An empty load-more page does
                // not step shouHouPage back; a failed one is stepped back in onFailure.
                if (result != null && "200".equals(result.getStatus())) {
                    List<RefundNewOrderBean.ObjBean> obj = result.getObj();
                    if (page == 1) {
                        mList.clear();
                        if (obj != null && obj.size() > 0) {
                            mList.addAll(obj);
                        }
                    } else {
                        if (obj != null && obj.size() > 0) {
                            mList.addAll(obj);
                        }
                    }
                }
                // The whole list is redrawn after every successful response, whether it added
                // items, cleared the list, or left it unchanged.
                adapter.notifyDataSetChanged();
                // layoutEmpty is null once onDestroyView has unbound the views.
                if (layoutEmpty == null) {
                    return;
                }
                if (mList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                stopRefresh();
                // For example, if load-more asked for page 3 and failed, the field goes back to 2,
                // so the next load-more asks for page 3 again. A failed page 1 leaves the list as
                // it was.
                if (page > 1) {
                    shouHouPage = page - 1;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stopping here as well ends the refresh indicators once the stream completes.
                stopRefresh();
            }
        });
    }

    /**
     * Both indicators are finished because the response does not tell whether a refresh or a
     * load-more started it. The null check covers calls made after unbind.
     */
    private void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request goes out, and onFailure undoes the step if the
        // request fails.
        shouHouPage++;
        getSellerAftermarketList(shouHouPage, searchStr);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads page 1, keeping the current text and status filter.
        shouHouPage = 1;
        getSellerAftermarketList(shouHouPage, searchStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view inflated by the base class. The Unbinder is kept so
        // onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null. A response arriving later reaches
        // adapter.notifyDataSetChanged and then skips layoutEmpty, which is null.
        unbinder.unbind();
    }

    @OnClick(R.id.alltype)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alltype:
                // Later taps reuse the cached labels. The first tap calls gettype instead, which
                // shows the menu in its own success callback.
                if (list.size() > 0) {
                    popMenu.setItems(list);
                    //设置显示高度
                    popMenu.setPopHeight();
                    popMenu.showAsDropDown(alltype);
                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    mActivity.getWindow().setAttributes(lp);
                } else {
                    gettype();
                }

                break;
        }
    }
}
