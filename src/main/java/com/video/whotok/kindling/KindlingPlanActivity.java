/*
 * Shows a screen with three tabbed task lists in a ViewPager inside a pull-down refresh layout,
 * above summary figures fetched from two server endpoints. initView reads "titleName" and
 * "curType" from the launching Intent and builds the three fragments with them. It then wires the
 * pager and fires both requests, which run again on every pull-down refresh. Swiping reaches
 * onPageSelected and tapping a header reaches onClick, and both apply the same
 * highlight-and-underline pattern to the headers. The field current tells onRefresh which fragment
 * to reload, and mFragmentList is shared with the adapter, which swaps in the instances it
 * actually attaches.
 */
package com.video.whotok.kindling;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.kindling.bean.QuaryLindlingInfo;
import com.video.whotok.kindling.fragment.TaskFinshFragment;
import com.video.whotok.kindling.fragment.TaskFragment;
import com.video.whotok.kindling.fragment.TaskingFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.LcKcDtShowBean;
import com.video.whotok.shoping.http.ShopServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Handles back, help and tab-header clicks through onClick, and pull-down gestures through
 * onRefresh.
 */
public class KindlingPlanActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_shifang)
    TextView mTvShifang;
    @BindView(R.id.tv_dongjie)
    TextView mTvDongjie;
    @BindView(R.id.tv_task)
    TextView mTvTask;
    @BindView(R.id.view_task)
    View mViewTask;
    @BindView(R.id.tv_ing)
    TextView mTvIng;
    @BindView(R.id.view_ing)
    View mViewIng;
    @BindView(R.id.tv_finsh)
    TextView mTvFinsh;
    @BindView(R.id.view_finsh)
    View mViewFinsh;
    @BindView(R.id.lin_tab)
    LinearLayout mLinTab;
    @BindView(R.id.news_main_pager)
    ViewPager mNewsMainPager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Index of the selected page, 0 to 2, starting at 0 to match setCurrentItem(0); it is written
     * only in onPageSelected.
     */
    private int current;

    /**
     * Holds TaskFragment, TaskingFragment and TaskFinshFragment at indexes 0, 1 and 2; onRefresh
     * casts by index, so this order must match those casts. It is typed as Object, so getItem
     * casts entries back to Fragment.
     */
    public ArrayList<Object> mFragmentList;
    @BindView(R.id.higer_kc)
    TextView higer_kc;
    @BindView(R.id.tv_bynum)
    TextView tv_bynum;
    @BindView(R.id.tv_hjnum)
    TextView tv_hjnum;
    @BindView(R.id.tv_zsnum)
    TextView tv_zsnum;
    @BindView(R.id.tv_dtsy)
    TextView tv_dtsy;
    @BindView(R.id.tv_ing_count)
    TextView mTvIngCount;
    /**
     * Both come from Intent extras and are null if absent; a null titleName is concatenated as the
     * text "null" in the title.
     */
    private String titleName;
    /**
     * Passed to every fragment and sent as "currencyId" by showSumFire.
     */
    private String curType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kindling_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must run before any bound field below is touched, or those fields are still
        // null.
        ButterKnife.bind(this);
        titleName = getIntent().getStringExtra("titleName");
        curType = getIntent().getStringExtra("curType");
        tv_title.setText(titleName + APP.getContext().getString(R.string.ayd_mip_lc));
        // Only pull-down is enabled; this activity implements no load-more handling.
        mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefreshLayout.setOnRefreshListener(this);
        // The insertion order fixes each fragment's page index and the header it belongs to.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(TaskFragment.getInstance(titleName, curType));
        mFragmentList.add(TaskingFragment.getInstance(titleName, curType));
        mFragmentList.add(TaskFinshFragment.getInstance(titleName, curType));
        mNewsMainPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mNewsMainPager.setCurrentItem(0);
        // With three pages, a limit of 5 keeps every page alive next to the current one, so
        // switching tabs never rebuilds a fragment.
        mNewsMainPager.setOffscreenPageLimit(5);
        mNewsMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so onRefresh knows which fragment is visible.
                current = position;
                // The selected header gets login_text_background with its underline visible; the
                // other two get text_dark_gray with underlines gone.
                switch (position) {
                    case 0:
                        mTvTask.setTextColor(getResources().getColor(R.color.login_text_background));
                        mTvFinsh.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mTvIng.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mViewTask.setVisibility(View.VISIBLE);
                        mViewIng.setVisibility(View.GONE);
                        mViewFinsh.setVisibility(View.GONE);

                        break;
                    case 1:
                        mTvIng.setTextColor(getResources().getColor(R.color.login_text_background));
                        mTvFinsh.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mTvTask.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mViewTask.setVisibility(View.GONE);
                        mViewIng.setVisibility(View.VISIBLE);
                        mViewFinsh.setVisibility(View.GONE);
                        break;
                    case 2:
                        mTvFinsh.setTextColor(getResources().getColor(R.color.login_text_background));
                        mTvTask.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mTvIng.setTextColor(getResources().getColor(R.color.text_dark_gray));
                        mViewTask.setVisibility(View.GONE);
                        mViewIng.setVisibility(View.GONE);
                        mViewFinsh.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both summary requests run once at startup and are repeated by onRefresh.
        showSumFire();
        queryUserChange();
    }

    @Override
    protected void initListener() {

    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_mingxi, R.id.rel_task, R.id.rel_ing, R.id.rel_finsh, R.id.iv_kcdtsysm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_kcdtsysm:
                Intent intent = new Intent(this, WebAcitivity.class);
                // The page URL is the base constant plus a language query parameter taken from
                // AccountUtils.getLanguage().
                intent.putExtra("INTENT_KEY_URL", Constant.DYNAMIC_ASSET_DESCRIPTION
                        + "?language=" + AccountUtils.getLanguage());
                startActivity(intent);
                break;
            case R.id.rel_task:
                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // updates current; the styling here reapplies the same pattern.
                mNewsMainPager.setCurrentItem(0);
                mTvTask.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvFinsh.setTextColor(getResources().getColor(R.color.text_dark_gray));
                mTvIng.setTextColor(getResources().getColor(R.color.text_dark_gray));
                mViewTask.setVisibility(View.VISIBLE);
                mViewIng.setVisibility(View.GONE);
                mViewFinsh.setVisibility(View.GONE);
                break;
            case R.id.rel_ing:
                mNewsMainPager.setCurrentItem(1);
                mTvIng.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvFinsh.setTextColor(getResources().getColor(R.color.text_dark_gray));
                mTvTask.setTextColor(getResources().getColor(R.color.text_dark_gray));
                mViewTask.setVisibility(View.GONE);
                mViewIng.setVisibility(View.VISIBLE);
                mViewFinsh.setVisibility(View.GONE);
                break;
            case R.id.rel_finsh:
                mNewsMainPager.setCurrentItem(2);
                mTvFinsh.setTextColor(getResources().getColor(R.color.login_text_background));
                mTvTask.setTextColor(getResources().getColor(R.color.text_dark_gray));
                mTvIng.setTextColor(getResources().getColor(R.color.text_dark_gray));
                mViewTask.setVisibility(View.GONE);
                mViewIng.setVisibility(View.GONE);
                mViewFinsh.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh indicator at once instead of waiting for the requests, which finish
        // later on their own.
        mRefreshLayout.finishRefresh();
        showSumFire();
        queryUserChange();
            // Only the visible fragment reloads; each cast relies on the fragment order set in
            // initView.
            if (mFragmentList != null) {
                if (current == 0) {
                    ((TaskFragment) mFragmentList.get(current)).refreshData();
                }
                if (current == 1) {
                    ((TaskingFragment) mFragmentList.get(current)).refreshData();
                }
                if (current == 2) {
                    ((TaskFinshFragment) mFragmentList.get(current)).refreshData();
                }
            }

    }

    /**
     * Serves pages from mFragmentList and keeps every created page alive.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter calls this only when it holds no fragment for the position, so this is
            // the first-time source of each page.
            return (Fragment) mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


        /**
         * super can return a fragment restored from saved state instead of the one from getItem.
         * Writing it back into mFragmentList keeps onRefresh calling refreshData on the attached
         * instance. If super throws, the stack trace is printed and null is returned.
         */
        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = null;
            try {
                fragment = (Fragment) super.instantiateItem(container, position);
                mFragmentList.set(position, fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        /**
         * Together with the offscreen limit, this keeps all three fragments attached for the
         * activity's lifetime.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不调用 super，页面不销毁
        }
    }

    /**
     * 显示释放、冻结及传送中数量
     */
    private void showSumFire() {
        // Sends userId and curType as currencyId, wrapped by RequestUtil.getRequestData and
        // serialized to a JSON body for ShopServiceApi.showSumFire at Constant.baseUrlF.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("currencyId", curType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrlF).
                getApiService(ShopServiceApi.class).
                showSumFire(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<QuaryLindlingInfo>(this) {
            @Override
            public void onSuccess(QuaryLindlingInfo quaryLindlingInfo) {
                // A null response is ignored, a status of exactly "200" fills the views, and any
                // other status shows its msg.
                if (quaryLindlingInfo != null) {
                    if ("200".equals(quaryLindlingInfo.getStatus())) {
                        // Appending "" turns each value into a String before it is passed to
                        // setText.
                        mTvShifang.setText(quaryLindlingInfo.getObj().getActiveFire() + "");//释放
                        mTvDongjie.setText(quaryLindlingInfo.getObj().getFrozenFire() + "");//冻结
                        // A count of 0 hides the badge; otherwise it shows the number, so 3
                        // displays "3".
                        if (quaryLindlingInfo.getObj().getConductScroll() == 0) {
                            mTvIngCount.setVisibility(View.GONE);//传送中
                        } else {
                            mTvIngCount.setVisibility(View.VISIBLE);//传送中
                            mTvIngCount.setText(quaryLindlingInfo.getObj().getConductScroll() + "");//传送中
                        }

                    } else {
                        ToastUtils.showErrorCode(quaryLindlingInfo.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or parse failures show the message passed in by the observer.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 查询用户最高可支持矿场等级和动态收益
     */
    private void queryUserChange() {
        // Sends only userId, with the same wrapping and JSON body as showSumFire, to
        // MineServiceApi.queryUserChange.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(params)));
        Observable observable = HttpManager.get().
                localBaseUrl(Constant.baseUrlF).
                getApiService(MineServiceApi.class).
                queryUserChange(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<LcKcDtShowBean>(this) {
            @Override
            public void onSuccess(LcKcDtShowBean lcKcDtShowBean) {
                if (lcKcDtShowBean != null) {
                    if ("200".equals(lcKcDtShowBean.getStatus())) {
                        // Level 1 appends ayd_bykc, 2 appends ayd_hjkc and 3 appends ayd_zskc.
                        // Level 0 and any other value, such as 5 or -1, append ayd_no.
                        if (lcKcDtShowBean.getObj().getScrollHighLevel() == 0) {
                            higer_kc.setText(APP.getContext().getString(R.string.ayd_dh_higher_kc) + APP.getContext().getString(R.string.ayd_no));
                        } else if (lcKcDtShowBean.getObj().getScrollHighLevel() == 1) {
                            higer_kc.setText(APP.getContext().getString(R.string.ayd_dh_higher_kc) +
                                    APP.getContext().getString(R.string.ayd_bykc));
                        } else if (lcKcDtShowBean.getObj().getScrollHighLevel() == 2) {
                            higer_kc.setText(APP.getContext().getString(R.string.ayd_dh_higher_kc) +
                                    APP.getContext().getString(R.string.ayd_hjkc));
                        } else if (lcKcDtShowBean.getObj().getScrollHighLevel() == 3) {
                            higer_kc.setText(APP.getContext().getString(R.string.ayd_dh_higher_kc) +
                                    APP.getContext().getString(R.string.ayd_zskc));
                        } else {
                            higer_kc.setText(APP.getContext().getString(R.string.ayd_dh_higher_kc) + APP.getContext().getString(R.string.ayd_no));
                        }
                        // The three counts are shown as plain numbers regardless of the level
                        // chosen above.
                        tv_bynum.setText(lcKcDtShowBean.getObj().getSilverNum() + "");
                        tv_hjnum.setText(lcKcDtShowBean.getObj().getGoldNum() + "");
                        tv_zsnum.setText(lcKcDtShowBean.getObj().getDrillNum() + "");
                        // The profit value is appended directly after the ayd_sndtsy label text.
                        tv_dtsy.setText(APP.getContext().getString(R.string.ayd_sndtsy) + lcKcDtShowBean.getObj().getChangeProfit());
                    } else {
                        ToastUtils.showErrorCode(lcKcDtShowBean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
