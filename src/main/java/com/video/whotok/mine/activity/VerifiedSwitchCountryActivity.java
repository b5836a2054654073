/*
 * Lets the user pick a country and hands the choice back to the caller. On start it shows the
 * device locale's country and fetches the full country list from the server. Each entry gets the
 * pinyin of its Chinese name and the list is sorted by that pinyin, so a side letter bar can jump
 * through it. Typing in the search box swaps the full list for a results list, filled from a
 * server search on each text change. Tapping an entry in either list sets result code 100 with
 * "name" and "code" extras and finishes the activity.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.SearchCountryAdapter;
import com.video.whotok.mine.adapter.VerifiedCountryListAdapter;
import com.video.whotok.mine.model.AllCountryBean;
import com.video.whotok.mine.model.Country;
import com.video.whotok.mine.model.SearchCountryBean;
import com.video.whotok.shoping.CitySelect.util.PinyinUtils;
import com.video.whotok.shoping.CitySelect.widget.SideLetterBar;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 切换国家
 */
public class VerifiedSwitchCountryActivity extends BaseActivity implements VerifiedCountryListAdapter.OnCityClickListener {

  @BindView(R.id.search_content)
  EditText searchContent;
  @BindView(R.id.current_country)
  TextView currentCountry;
  @BindView(R.id.listview_all_city)
  ListView listviewAllCity;

  /**
   * 侧边栏布局文本
   */
  @BindView(R.id.tv_letter_overlay)
  TextView tvLetterOverlay;
  /**
   * 侧边栏
   */
  @BindView(R.id.side_letter_bar)
  SideLetterBar sideLetterBar;
  @BindView(R.id.rel_allcity)
  RelativeLayout relAllcity;
  @BindView(R.id.search_recycler)
  RecyclerView searchRecycler;
  /**
   * 国家数据
   */
  private ArrayList<Country> mCities;
  /**
   * 全部国家的adapter
   */
  private VerifiedCountryListAdapter mCityAdapter;
  /**
   * 搜索的adapter
   */
  private SearchCountryAdapter mAdapter;
  /**
   * 系统语言
   */
  private Locale locale;
  /**
   * 国家编码
   */
  private String enCode;
  /**
   * Search results. This same list instance is shared with mAdapter and indexed by the item click
   * listener, so it is refilled in place and never replaced.
   */
  private ArrayList<SearchCountryBean.ObjBean> mSearchCities = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_verified_switch_country;
  }

  @Override
  protected void initView() {

    //获取系统默认国家
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // From API 24 the configuration holds a locale list; entry 0 is the user's first preference.
      locale = getResources().getConfiguration().getLocales().get(0);
    } else {
      // Before API 24 only this single locale field exists.
      locale = getResources().getConfiguration().locale;
    }
    //设置国家
    currentCountry.setText(locale.getDisplayCountry());
    //获取国家编码
    enCode = locale.getCountry();
    // For the search results list, item clicks return the tapped entry exactly as onCityClick
    // does, with result code 100 and the same extras. The caller therefore need not know which
    // list was used.
    LinearLayoutManager manager = new LinearLayoutManager(this);
    searchRecycler.setLayoutManager(manager);
    mAdapter = new SearchCountryAdapter(this, mSearchCities);
    searchRecycler.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // position indexes mSearchCities, which notifySearchData keeps as the adapter's data.
        intent.putExtra("name", mSearchCities.get(position).getNameZh());
        intent.putExtra("code", mSearchCities.get(position).getNameInternationalAbbr());
        setResult(100, intent);
        finish();
      }
    });
    //设置文本提示框
    sideLetterBar.setOverlay(tvLetterOverlay);
    sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
      @Override
      public void onLetterChanged(String letter) {
        // mCityAdapter is assigned only further down, but this callback fires only on a later
        // touch, after initView has finished.
        int position = mCityAdapter.getLetterPosition(letter);
        listviewAllCity.setSelection(position);
      }
    });

    //新建adapter
    mCityAdapter = new VerifiedCountryListAdapter(this);
    listviewAllCity.setAdapter(mCityAdapter);

    // The request is asynchronous, so the click listener set after this call is in place before
    // any data can arrive.
    getCountryList();
    //给Adapter添加点击事件
    mCityAdapter.setOnCityClickListener(this);
  }

  /**
   * Posts the common request data as JSON to findAllCountry. On status "200" it builds Country
   * entries carrying id, Chinese name, its pinyin and the international abbreviation, sorts them
   * and gives them to mCityAdapter. Any other status shows the server message.
   */
  private void getCountryList() {
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FireGsonUtil.mapToJson(RequestUtil.getRequestData()));
    Observable<AllCountryBean> allCountry = HttpManager.get()
        .localBaseUrl(Constant.baseUrlF)
        .getApiService(ApiService.class)
        .findAllCountry(body);
    HttpManager.get().subscriber(allCountry, new SimpleObserver<AllCountryBean>() {
      @Override
      public void onSuccess(AllCountryBean mBeans) {

        // A null status makes the string switch throw NullPointerException. That exception, or any
        // other thrown while building the list, is caught and only printed, and the adapter keeps
        // its earlier data.
        try {

          String code = mBeans.getStatus();
          switch (code) {
            case "200":
              // Collecting through a HashSet loses the server's order, so the sort below alone
              // decides the order shown.
              Set<Country> mCountrysSet = new HashSet<Country>();
              for (AllCountryBean.ObjBean mBean : mBeans.getObj()) {
                mCountrysSet.add(new Country(mBean.getId(), mBean.getNameZh(), PinyinUtils.getPinYin(mBean.getNameZh()), mBean.getNameInternationalAbbr()));
              }
              mCities = new ArrayList<>();
              mCities.addAll(mCountrysSet);
              // String.compareTo compares char by char and is case-sensitive. For example, with
              // pinyin "aodaliya" and "baxi", compare returns a negative value and the first sorts
              // ahead.
              Collections.sort(mCities, new Comparator<Country>() {
                @Override
                public int compare(Country lhs, Country rhs) {
                  return lhs.getPinyin().compareTo(rhs.getPinyin());
                }
              });
              mCityAdapter.setData(mCities);
              break;
            default:
              ToastUtils.showErrorCode(mBeans.getMsg());
              break;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onFailure(int failCode, String failMsg) {
        MyToast.show(mActivity, failMsg);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  @Override
  protected void initListener() {
    // Only afterTextChanged acts. Empty text shows the full list and hides the results. Any other
    // text hides the full list and searches for the whole current text, so each edit sends one
    // request.
    searchContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
          relAllcity.setVisibility(View.VISIBLE);
          searchRecycler.setVisibility(View.GONE);

        } else {
          relAllcity.setVisibility(View.GONE);
          searchRecycler.setVisibility(View.VISIBLE);
          searchCountry(editable.toString());
        }
      }
    });
  }

  /**
   * Puts the text under the key "param" in the common request data and posts it to findByParam.
   * Status "200" refreshes the results; any other status shows the server message.
   */
  public void searchCountry(String italic) {
    HashMap<String, Object> param = new HashMap<>();
    param.put("param", italic);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        FireGsonUtil.mapToJson(RequestUtil.getRequestData(param)));
    Observable<SearchCountryBean> allCountry = HttpManager.get()
        .localBaseUrl(Constant.baseUrlF)
        .getApiService(ApiService.class)
        .findByParam(body);
    HttpManager.get().subscriber(allCountry, new SimpleObserver<SearchCountryBean>() {
      @Override
      public void onSuccess(SearchCountryBean mBeans) {
        // As in getCountryList, a null status ends in a caught exception that is only printed.
        try {
          String code = mBeans.getStatus();
          switch (code) {
            case "200":
              notifySearchData(mBeans);
              break;
            default:
              ToastUtils.showErrorCode(mBeans.getMsg());
              break;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(int failCode, String failMsg) {
        MyToast.show(mActivity, failMsg);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  /**
   * Refills the shared list in place rather than assigning a new one, because the adapter and the
   * item click listener both hold this instance.
   */
  public void notifySearchData(SearchCountryBean list) {
    mSearchCities.clear();
    mSearchCities.addAll(list.getObj());
    mAdapter.setData(mSearchCities);
  }

  /**
   * Bound to iv_back. The binder calls this no-argument form.
   */
  @OnClick({R.id.iv_back})
  public void onViewClicked() {
    finish();
  }

  /**
   * Called by the full-list adapter with the tapped country's name and code. Result code 100 and
   * the "name" and "code" keys must match what the caller reads.
   */
  @Override
  public void onCityClick(String name, String code) {
    Intent intent = new Intent();
    intent.putExtra("name", name);
    intent.putExtra("code", code);
    setResult(100, intent);
    finish();
  }

}
