/*
 * Loads four filter lists (districts, artist categories, price ranges and distance ranges) and
 * opens a filter dialog for each when its row in a bound layout is tapped. The private constructor
 * starts all four requests, so they run only when newInstance first creates the single shared
 * instance. Districts and artist categories arrive through the AreaView and CategoryView callbacks
 * of their presenters, while price and distance ranges are fetched directly through HttpManager.
 * setData then binds an Activity and root view and wires the four row listeners, each passing the
 * same four list objects to a new CategoryDialog.
 */
package com.video.whotok.help;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.help.bean.ActiveInfoRequestBean;
import com.video.whotok.help.bean.AreaBean;
import com.video.whotok.help.bean.CategoryBean;
import com.video.whotok.help.impl.ActiveAreaPresentImpl;
import com.video.whotok.help.impl.CategoryPresentImpl;
import com.video.whotok.help.present.AreaView;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.CategoryDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both presenter callback interfaces; the second is written fully qualified because its
 * simple name matches this class.
 */
public class CategoryView implements AreaView, com.video.whotok.help.present.CategoryView {

    /**
     * Set by setData and used to build dialogs and show error toasts; it stays null until setData
     * runs.
     */
    private Activity mContext;
    private View mView;
    /**
     * Filled only in success(AreaBean), so it starts empty and grows when the response arrives,
     * after the constructor has returned.
     */
    private List<AreaBean.TbDistrictDictBean> areaData = new ArrayList<>();
    private List<SysDictBean> category = new ArrayList<>();
    private List<SysDictBean> priceCategory = new ArrayList<>();
    private List<SysDictBean> distanceCategory = new ArrayList<>();
    /**
     * Single shared instance; creating it triggers the four requests, so later newInstance calls
     * do not repeat them.
     */
    private static CategoryView instance;

    public static synchronized CategoryView newInstance() {
        if (instance == null) {
            instance = new CategoryView();
        }
        return instance;
    }

    /**
     * Starts four independent requests without waiting for any of them, so the lists may still be
     * empty when the constructor returns and when setData is first called.
     */
    private CategoryView() {
        initData();
        initArtistData();
        getPriceCategory();
        getDistanceCategory();
    }

    /**
     * Can be called again to rebind the singleton to a new Activity and view; listeners are set on
     * the new view and its area label shows Constant.cityName.
     */
    public void setData(Activity context, View view) {
        mView = view;
        mContext = context;
        TextView tv_area = view.findViewById(R.id.tv_area);
        tv_area.setText(Constant.cityName);
        setListener();
    }

    /**
     * Builds a request with device id, token and default page, serialises it to JSON and hands it
     * to ActiveAreaPresentImpl, which reports back through success(AreaBean) or error.
     */
    private void initData() {
        ActiveInfoRequestBean bean = new ActiveInfoRequestBean();
        bean.setDeviceId(DeviceUtils.getDeviceId());
        bean.setMsg("");
        ActiveInfoRequestBean.ObjBean objBean = new ActiveInfoRequestBean.ObjBean();
        bean.setObj(objBean);
        bean.setPage(Constant.defPage);
        bean.setToken(AccountUtils.getToken());
        ActiveAreaPresentImpl presentArea = new ActiveAreaPresentImpl(this);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.objectToJson(bean));
        presentArea.loadData(body);
    }

    private void initArtistData() {
        //获取艺人分类
        Map<String, Object> artistMap = new HashMap<>();
        artistMap.put("type", Constant.ARTIST_CATEGORY);
        CategoryPresentImpl presentCategory = new CategoryPresentImpl(this);
        // RequestUtil.getRequestData combines the type filter with the default page into the map
        // that becomes the JSON body.
        Map<String, Object> map = RequestUtil.getRequestData(artistMap, Constant.defPage);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.mapToJson(map));
        presentCategory.loadData(body);
    }

    private void getPriceCategory() {
        //获取价格区间
        Map<String, Object> artistMap = new HashMap<>();
        artistMap.put("type", Constant.PRICE_CATEGORY);
        Map<String, Object> map = RequestUtil.getRequestData(artistMap, Constant.defPage);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(map));
        // Price ranges go to the API directly rather than through a presenter, and the observer
        // below is the only consumer of the response.
        Observable<CategoryBean> observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .getCategory(body);
        HttpManager
                .get()
                .subscriber(observable, new SimpleObserver<CategoryBean>() {
                    @Override
                    public void onSuccess(CategoryBean bean) {
                        // Example: a response with three entries leaves priceCategory with four,
                        // first an entry labelled from str_cat_view with an empty value, then the
                        // three server entries in order. A null list adds nothing, not even the
                        // leading entry.
                        if (bean.getSysDict() != null) {
                            SysDictBean dictBean = new SysDictBean();
                            dictBean.setLabel(APP.getContext().getString(R.string.str_cat_view));
                            dictBean.setValue("");
                            priceCategory.add(dictBean);
                            priceCategory.addAll(bean.getSysDict());
                        }
                    }

                    // On failure priceCategory is left unchanged, so the price dialog receives it
                    // as it stands.
                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * Same flow as getPriceCategory, but it requests Constant.DISTANCE_RANGE and fills
     * distanceCategory.
     */
    private void getDistanceCategory() {
        //获取距离范围
        Map<String, Object> artistMap = new HashMap<>();
        artistMap.put("type", Constant.DISTANCE_RANGE);
        Map<String, Object> map = RequestUtil.getRequestData(artistMap, Constant.defPage);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, FireGsonUtil.mapToJson(map));
        Observable<CategoryBean> observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .getCategory(body);
        HttpManager
                .get()
                .subscriber(observable, new SimpleObserver<CategoryBean>() {
                    @Override
                    public void onSuccess(CategoryBean bean) {
                        if (bean.getSysDict() != null) {
                            SysDictBean dictBean = new SysDictBean();
                            dictBean.setLabel(APP.getContext().getString(R.string.str_cat_view));
                            dictBean.setValue("");
                            distanceCategory.add(dictBean);
                            distanceCategory.addAll(bean.getSysDict());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    private void setListener() {
        View rl_area = mView.findViewById(R.id.rl_area);
        // The four listeners differ only in the mode constant. Each tap builds a new
        // CategoryDialog from the same list objects, so entries that arrived after setData are
        // still passed.
        rl_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CategoryDialog(mContext, mView,Constant.AREA, areaData, category, priceCategory, distanceCategory);
            }
        });
        View rl_category = mView.findViewById(R.id.rl_category);
        rl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CategoryDialog(mContext, mView,Constant.CATEGORY, areaData, category, priceCategory, distanceCategory);
            }
        });
        View rl_price = mView.findViewById(R.id.rl_price);
        rl_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CategoryDialog(mContext, mView,Constant.PRICE, areaData, category, priceCategory, distanceCategory);
            }
        });
        View rl_distance = mView.findViewById(R.id.rl_distance);
        rl_distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CategoryDialog(mContext, mView,Constant.DISTANCE, areaData, category, priceCategory, distanceCategory);
            }
        });

    }

    /**
     * Callback from ActiveAreaPresentImpl; unlike the other three lists, areaData gets no leading
     * empty-value entry.
     */
    @Override
    public void success(AreaBean bean) {
        if (bean.getTbDistrictDict() != null) {
            areaData.addAll(bean.getTbDistrictDict());
        }
    }

    /**
     * Callback from CategoryPresentImpl for the artist categories; it fills category the same way
     * as the price list, with the empty-value entry first.
     */
    @Override
    public void success(CategoryBean bean) {
        if (bean.getSysDict() != null) {
            SysDictBean dictBean = new SysDictBean();
            dictBean.setLabel(APP.getContext().getString(R.string.str_cat_view));
            dictBean.setValue("");
            category.add(dictBean);
            category.addAll(bean.getSysDict());
        }
    }

    /**
     * Shared by both presenters; the toast uses whichever Activity setData stored last.
     */
    @Override
    public void error(String errMsg) {
        MyToast.show(mContext, errMsg);
    }
}
