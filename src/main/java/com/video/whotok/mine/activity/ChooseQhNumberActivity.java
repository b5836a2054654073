/*
 * Lets the user pick a country calling code and hands it back to the calling screen. initView sets
 * up both lists and starts getCountryList, which fetches a country dictionary, removes duplicates,
 * sorts it by pinyin and fills a letter-indexed ListView. initListener's text watcher swaps that
 * list for a RecyclerView of name matches built by searchCountry, which does nothing until the
 * fetch has filled mCities. A tap in either list returns "+" plus the code with result code 123
 * and closes the screen.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.adapter.LoginCountryListAdapter;
import com.video.whotok.mine.adapter.LoginSearchCountryAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.QhCountry;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.shoping.CitySelect.util.PinyinUtils;
import com.video.whotok.shoping.CitySelect.widget.SideLetterBar;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseQhNumberActivity extends BaseActivity implements LoginCountryListAdapter.OnCityClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.search_content)
    EditText searchContent;

    @BindView(R.id.listview_all_city)
    ListView listviewAllCity;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.rel_allcity)
    RelativeLayout relAllcity;

    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    private LoginCountryListAdapter mCityAdapter;
    private LoginSearchCountryAdapter mAdapter;
    /**
     * Stays null until a "200" response arrives, and is replaced with a new list on each
     * successful fetch.
     */
    private ArrayList<QhCountry> mCities;
    /**
     * The search adapter shares this list, and searchCountry clears and refills it in place, so a
     * click position indexes the same entries the adapter shows.
     */
    private ArrayList<QhCountry> mSearchCities = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_qh_number;
    }

    @Override
    protected void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(manager);
        mAdapter = new LoginSearchCountryAdapter(this, mSearchCities);
        searchRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent();
                // For example, a value of "86" is returned as "+86".
                intent.putExtra("code", "+" + mSearchCities.get(pos).getValue());
                // This is the same result code that onCityClick uses, so the caller can treat a
                // pick from either list the same way.
                setResult(123, intent);
                finish();
            }
        });

        sideLetterBar.setOverlay(tvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // mCityAdapter is assigned further down in this method, but this listener only
                // fires on a later touch, after initView has finished.
                int letterPosition = mCityAdapter.getLetterPosition(letter);

                listviewAllCity.setSelection(letterPosition);
            }
        });

        mCityAdapter = new LoginCountryListAdapter(this);
        listviewAllCity.setAdapter(mCityAdapter);

        // Until the response fills the adapter, the list is empty and searches return early.
        getCountryList();
        mCityAdapter.setOnCityClickListener(this);
    }


    @Override
    protected void initListener() {
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the box brings back the full list. Any other text runs a new search
                // over the whole string each time.
                if (TextUtils.isEmpty(s.toString())) {
                    relAllcity.setVisibility(View.VISIBLE);
                    searchRecycler.setVisibility(View.GONE);
                } else {
                    relAllcity.setVisibility(View.GONE);
                    searchRecycler.setVisibility(View.VISIBLE);
                    searchCountry(s.toString());
                }
            }
        });
    }

    private void getCountryList() {
        Map<String, Object> map = new HashMap<>();
        // The dictionary type tells the server which dictionary to return.
        map.put("type", "app_country_code");
        // The map is passed through RequestUtil.getRequestData, and that result is sent as the
        // JSON body.
        Map<String, Object> map1 = RequestUtil.getRequestData(map);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(map1)
        );
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .queryDataDictionary(body1);
        HttpManager.get().subscriber(observable, new SimpleObserver<DataDictionaryResult>() {
            @Override
            public void onSuccess(DataDictionaryResult o) {
                try {
                    // Only state "200" updates the list. Any other state is ignored without
                    // telling the user, and a thrown exception is only printed.
                    switch (o.getState()) {
                        case "200":
                            // The set drops entries that QhCountry's equals and hashCode treat as
                            // equal. It also loses the server's order, which the sort below
                            // restores.
                            HashSet<QhCountry> citySet = new HashSet<>();
                            for (int i = 0; i < o.getSysDict().size(); i++) {
                                SysDictBean bean = o.getSysDict().get(i);
                                citySet.add(new QhCountry(bean.getId(), bean.getLabel(), PinyinUtils.getPinYin(bean.getLabel()), bean.getValue()));
                            }
                            mCities = new ArrayList<>();
                            mCities.addAll(citySet);
                            // String.compareTo is case-sensitive, so "B..." sorts before "a...".
                            // The letter bar jumps rely on this pinyin order.
                            Collections.sort(mCities, new Comparator<QhCountry>() {
                                @Override
                                public int compare(QhCountry lhs, QhCountry rhs) {
                                    return lhs.getPinyin().compareTo(rhs.getPinyin());
                                }
                            });
                            mCityAdapter.setData(mCities);

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int status, String msg) {
                // Server-reported failures show their message as a short toast.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);

            }
        });
    }


    public void searchCountry(String key) {
        // Before the list has loaded, mSearchCities is left as it was, so the recycler keeps its
        // previous contents.
        if (null == mCities || mCities.size() == 0) {
            return;
        }
        mSearchCities.clear();
        for (QhCountry city : mCities) {
            // This is a case-sensitive substring match on the display name only, not on the code
            // or the pinyin. For example, "an" does not match a name containing only "An".
            if (city.getName().contains(key)) {
                mSearchCities.add(city);
            }
        }
        mAdapter.setData(mSearchCities);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public void onCityClick(String name, String code) {
        Intent intent = new Intent();
        intent.putExtra("code", "+" + code);
        setResult(123, intent);
        finish();
    }
}
