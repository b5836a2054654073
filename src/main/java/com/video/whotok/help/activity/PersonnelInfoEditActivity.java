/*
 * Collects one or more personnel requirement rows (artist category, pricing mode, price, working
 * hours, headcount) for an activity being published, then hands them to the release screen. On
 * start it shows the activity summary saved in SharedPreferences and asks two presenters for the
 * artist categories and the top-placement options, which fill the dropdown data when their success
 * callbacks arrive. The add button checks the form, appends it as a bean to the list behind the
 * RecyclerView and clears the form. The next button checks again, may turn a filled form into one
 * extra bean, writes deadline and top-placement values to SharedPreferences and starts the release
 * screen with the rows and category data. Both checks work on the text snapshot that initBaseData
 * copies into fields.
 */
package com.video.whotok.help.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.adapter.ActiveItemAdapter;
import com.video.whotok.help.adapter.SetTopAdapter;
import com.video.whotok.help.bean.ActiveBean;
import com.video.whotok.help.bean.CategoryBean;
import com.video.whotok.help.impl.CategoryPresentImpl;
import com.video.whotok.help.impl.LayTopPresentImpl;
import com.video.whotok.help.present.CategoryView;
import com.video.whotok.help.present.LayTopView;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.mine.model.bean.SysDictBean;
import com.video.whotok.util.CashierInputFilter;
import com.video.whotok.util.DateUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.bean.Classify;
import com.video.whotok.view.SpinerPopListener;
import com.video.whotok.view.SpinerPopWindow;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 人员信息编辑页面
 */
public class PersonnelInfoEditActivity extends BaseActivity implements CategoryView, LayTopView {

    @BindView(R.id.tv_title_name)
    TextView titleName; //标题
    @BindView(R.id.iv_add_picture)
    ImageView addImg; //添加
    @BindView(R.id.active_name)
    TextView activeName; //活动标题
    @BindView(R.id.iv_active_icon)
    ImageView activeIcon; //活动 图片
    @BindView(R.id.active_time)
    TextView activeStartTime; //活动时间
    @BindView(R.id.active_des)
    TextView activeDes; //活动描述
    @BindView(R.id.active_state)
    TextView activeState; //活动是否结束
    @BindView(R.id.rl_category_artist)
    RelativeLayout artistCategory; //艺人分类
    @BindView(R.id.tv_artist_category)
    EditText artistCategoryTv; //艺人分类value
    @BindView(R.id.rl_category_mode)
    RelativeLayout valuationCategory; //计价方式分类
    @BindView(R.id.tv_price_mode)
    EditText priceModeTv; //计价方式value
    @BindView(R.id.tv_money)
    EditText money; //金额
    @BindView(R.id.tv_working_time)
    EditText workingTime; //工作时长
    @BindView(R.id.tv_people_count)
    EditText peopleCount; //需要人数
    @BindView(R.id.rl_set_top)
    RelativeLayout setTopRl; //置顶类型
    @BindView(R.id.tv_set_top_hint)
    TextView setTop; //置顶类型
    @BindView(R.id.tv_register_hint)
    EditText registerTime; //报名截止时间
    @BindView(R.id.ll_add_layout)
    RecyclerView ll_add_layout; //已添加条目的 RecyclerView
    @BindView(R.id.fire_gray_view_line)
    View viewGray; //添加上来的View的分割线

    /**
     * Preferences file named by Constant.ACTIVE_DATA, opened in initView; the activity summary is
     * read from it and checkData writes the deadline and top-placement keys back.
     */
    private SharedPreferences sp;
    /**
     * Obtained once in initView; the puts in checkData only reach the file when commit runs at the
     * end of that method.
     */
    private SharedPreferences.Editor editor;

    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Rebuilt on every ACTION_DOWN on a dropdown row, from that row, its target text field and the
     * current option list.
     */
    private SpinerPopListener spinerPopListener;
    private List<String> artistList; //艺人分类数据
    private List<String> priceList; //计价方式数据

    /**
     * These snapshot strings are only current right after initBaseData has run; every check and
     * setDataToModel reads them rather than the views.
     */
    private String artistCategoryText;
    private String priceModeText;
    private String moneyText;
    private String workingTimeText;
    private String peopleCountText;
    private String setTopText;
    private String registerTimeText;

    private List<Classify.SysDictBean> layTopList; //置顶数据
    private HashMap<String, String> setTopMap;
    /**
     * Holds the same text as setTopText, the label picked in the top-placement dialog; checkData
     * parses it by position.
     */
    private String topPrice;
    private List<ActiveBean.ObjBean.ActivityPersonnelBean> activeItemList; //添加的Item集合
    private ActiveItemAdapter adapter; //添加后的adapter
    private boolean isFirstEdit = true; //是否是第一次进入
    private boolean isHaveData = false;

    private List<SysDictBean> category; //分类数据
    /**
     * Bean built from a filled form when next is pressed; reset to null at the start of each
     * checkData so a bean from an earlier attempt is not sent again.
     */
    private ActiveBean.ObjBean.ActivityPersonnelBean notItembean;

    /**
     * Static reference to the latest instance, reassigned every time initView runs, including
     * through onNewIntent.
     */
    public static Activity activity;

    @Override
    protected void initData() {
        super.initData();
        // The lists must exist before the requests below start, because the presenter callbacks
        // add straight into layTopList and category.
        layTopList = new ArrayList<>();
        activeItemList = new ArrayList<>();
        category = new ArrayList<>();

        initPriceData();
        initCategoryData();

        // The adapter is given activeItemList itself, so addItem only has to add to that list and
        // call notifyDataSetChanged for a new row to appear.
        adapter = new ActiveItemAdapter(this, activeItemList, viewGray);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ll_add_layout.setLayoutManager(layoutManager);
        ll_add_layout.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        activity = this;
        sp = getSharedPreferences(Constant.ACTIVE_DATA, Context.MODE_PRIVATE);
        editor = sp.edit();
        //填充基础布置信息
        setActiveInfo();

        titleName.setText(R.string.edit_personnel_info);
        activeState.setVisibility(View.GONE);

        // The money field gets a CashierInputFilter as its only input filter.
        InputFilter[] filters = {new CashierInputFilter()};
        money.setFilters(filters);

        // When the price field loses focus, its text is rewritten with two decimals, for example
        // "12.5" becomes "12.50" and "7" becomes "7.00"; the zero checks compare against "0.00"
        // because of this format.
        money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String priceStr = money.getText().toString();
                if (!hasFocus && !TextUtils.isEmpty(priceStr)) {
                    double price = Double.parseDouble(priceStr);
                    String newPriceStr = new DecimalFormat("0.00").format(price);
                    // Text is only set when it differs, so a value already like "3.00" is left
                    // untouched.
                    if (!priceStr.equals(newPriceStr)) {
                        money.setText(newPriceStr);
                    }
                }
            }
        });


        // The divider under the rows is hidden while no row has been added; addItem turns it on.
        if (activeItemList.size() == 0) {
            viewGray.setVisibility(View.GONE);
        } else {
            viewGray.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Running initView again reloads the title and the activity summary from preferences when
        // this instance receives a new intent.
        this.initView();
    }

    //初始化获取分类数据
    private void initCategoryData() {
        // Two independent requests are sent; each answer arrives through the success overload for
        // its bean type, in no fixed order.
        Map<String, Object> map = new HashMap<>();
        map.put("type", Constant.ARTIST_CATEGORY); //艺人分类
        CategoryPresentImpl categoryPresent = new CategoryPresentImpl(this);
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        // The request map is wrapped by RequestUtil with Constant.defPage and sent as a JSON body.
        categoryPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData)));

        Map<String, Object> setTopMap = new HashMap<>();
        setTopMap.put("type", Constant.LAY_TOP); //置顶类型
        LayTopPresentImpl layTopPresent = new LayTopPresentImpl(this);
        Map<String, Object> layTopData = RequestUtil.getRequestData(setTopMap, Constant.defPage);
        layTopPresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(layTopData)));
    }

    //获取控件信息
    private void initBaseData() {
        // Every form field is read in one pass so the later checks all see the same moment of
        // input.
        artistCategoryText = artistCategoryTv.getText().toString();
        priceModeText = priceModeTv.getText().toString();
        moneyText = money.getText().toString();
        workingTimeText = workingTime.getText().toString();
        peopleCountText = peopleCount.getText().toString();
        setTopText = setTop.getText().toString();
        registerTimeText = registerTime.getText().toString();
        topPrice = setTop.getText().toString();
    }


    /**
     * 填充基础布置信息
     */
    private void setActiveInfo() {
        // A stored set has no fixed order, so after copying it into a list, which path comes first
        // and gets shown depends on the set returned.
        Set<String> picPath = sp.getStringSet("picPath", null);
        if (picPath != null) {
            List<String> stringList = new ArrayList<>(picPath);
            GlideUtil.setRoundImg(this, stringList.get(0), R.mipmap.default_bg, activeIcon);
        }
        activeName.setText(sp.getString("activeTitle", ""));
        activeDes.setText(sp.getString("activeIntroduce", ""));
        // Only the first ten characters of the stored start time are shown; an empty value shows
        // as empty.
        activeStartTime.setText(sp.getString("startTime", "").length() > 0 ?
                sp.getString("startTime", "").substring(0, 10) : "");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        // Both touch listeners return false so the touch still goes on to the normal handling of
        // the row.
        artistCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The artist dropdown is only rebuilt once the category callback has filled
                    // artistList; before that a touch does nothing here.
                    if (artistList != null && artistList.size() > 0) {
                        spinerPopListener = new SpinerPopListener(PersonnelInfoEditActivity.this,
                                artistCategory, artistCategoryTv, artistList);
                    }
                }
                return false;
            }
        });

        valuationCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The pricing list needs no check because initPriceData fills it synchronously
                    // in initData.
                    spinerPopListener = new SpinerPopListener(PersonnelInfoEditActivity.this,
                            valuationCategory, priceModeTv, priceList);
                }
                return false;
            }
        });
    }

    /**
     * 点击事件  添加 下一步
     */
    @OnClick({R.id.iv_back, R.id.iv_add_picture, R.id.iv_next, R.id.tv_register_hint, R.id.rl_set_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Each check stops at the first failing field with a toast, testing emptiness before
            // zero values; for example, with category and mode chosen but no price, only the price
            // hint is shown.
            case R.id.iv_add_picture:
                this.initBaseData();
                if (artistCategoryText.isEmpty()) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_pea_choose_yr_lb));
                    return;
                }
                if (priceModeText.isEmpty()) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_pea_choose_jj_fs));
                    return;
                }

                if (moneyText.isEmpty()) {
                    MyToast.show(this, APP.getContext().getString(R.string.price_hint));
                    return;
                }

                if (workingTimeText.isEmpty()) {
                    MyToast.show(this, APP.getContext().getString(R.string.working_time_hint));
                    return;
                }

                if (peopleCountText.isEmpty()) {
                    MyToast.show(this, APP.getContext().getString(R.string.people_count_hint));
                    return;
                }

                // The price test matches the two-decimal text made by the focus listener; for
                // hours and headcount only the exact text "0" is rejected here.
                if (moneyText.equals("0.00")) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_pea_price_no_zero));
                    return;
                }

                if (workingTimeText.equals("0")) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_pea_work_time_no_zero));
                    return;
                }

                if (peopleCountText.equals("0")) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_pea_per_num_no_zero));
                    return;
                }

                // At most eight rows can be added; with eight rows present the ninth add is
                // refused.
                if (activeItemList.size() >= 8) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_pea_add_max_lb));
                    return;
                }
                this.addItem();
                break;
            case R.id.tv_register_hint:
                Date date = new Date();
                date.setHours(date.getHours());
                DateUtil.getNowDate(date);
                sp.getString("startTime", "");
                break;
            case R.id.rl_set_top:

                showDialog();
                break;
            case R.id.iv_next:
                this.checkData();

                break;
        }
    }

    /**
     * 自定义dialog
     */
    private void showDialog() {
        // A new SetTopAdapter over layTopList is built on every opening; if the options have not
        // loaded yet the list is empty.
        View dialogView = android.view.View.inflate(this, R.layout.set_top_dialog, null);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final SetTopAdapter adapter = new SetTopAdapter(this, layTopList);
        recyclerView.setAdapter(adapter);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        // The dialog spans the full width with its content height and sits at the bottom of the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setSelectPosition(position);
                // The chosen label goes into setTop, which is the text checkData later reads as
                // topPrice.
                setTop.setText(layTopList.get(position).getLabel());
                dialog.dismiss();
            }
        });
    }

    //校验数据
    private void checkData() {
        this.initBaseData();
        notItembean = null;
        // With rows already added, the form may be left fully empty or be fully filled; the
        // condition below rejects a partly filled form, for example one where only the price was
        // typed.
        if (activeItemList.size() > 0) {
            if ((artistCategoryText.isEmpty() || priceModeText.isEmpty() || moneyText.isEmpty() ||
                    workingTimeText.isEmpty() || peopleCountText.isEmpty()) &&
                    (!artistCategoryText.isEmpty() || !priceModeText.isEmpty() || !moneyText.isEmpty() ||
                            !workingTimeText.isEmpty() || !peopleCountText.isEmpty())) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_ws_activity_info));
                return;
            }

            if (moneyText.equals("0.00")) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_price_no_zero));
                return;
            }

            // Here startsWith rejects both "0" and values like "05".
            if (workingTimeText.startsWith("0")) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_work_time_no_zero));
                return;
            }

            if (peopleCountText.startsWith("0")) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_per_num_no_zero));
                return;
            }

            // A registration deadline is required whether or not rows exist.
            if (registerTimeText.isEmpty()) {
                MyToast.show(this, APP.getContext().getString(R.string.registration_deadline_hint));
                return;
            }

            // Given the partial-fill check above, reaching this with any field set means all five
            // are filled, so the form becomes one more row.
            if (!artistCategoryText.isEmpty() || !priceModeText.isEmpty() || !moneyText.isEmpty() ||
                    !workingTimeText.isEmpty() || !peopleCountText.isEmpty()) {
                this.setDataToModel();
            }
        } else {
            // With no rows added, the form itself must be complete, since it becomes the only row.
            if (artistCategoryText.isEmpty()) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_choose_yr_lb));
                return;
            }
            if (priceModeText.isEmpty()) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_choose_jj_fs));
                return;
            }
            if (moneyText.isEmpty()) {
                MyToast.show(this, APP.getContext().getString(R.string.price_hint));
                return;
            }

            if (moneyText.equals("0.00")) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_price_no_zero));
                return;
            }

            if (workingTimeText.isEmpty()) {
                MyToast.show(this, APP.getContext().getString(R.string.working_time_hint));
                return;
            }

            if (workingTimeText.equals("0")) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_work_time_no_zero));
                return;
            }

            if (peopleCountText.isEmpty()) {
                MyToast.show(this, APP.getContext().getString(R.string.people_count_hint));
                return;
            }

            if (peopleCountText.startsWith("0")) {
                MyToast.show(this, APP.getContext().getString(R.string.str_pea_per_num_no_zero));
                return;
            }

            if (registerTimeText.isEmpty()) {
                MyToast.show(this, APP.getContext().getString(R.string.registration_deadline_hint));
                return;
            }

            this.setDataToModel();
        }
        // The deadline is stored with ":00" appended, giving a value that ends in minutes a
        // seconds part.
        editor.putString("registerTime", registerTimeText + ":00");
        // Any of four cases clears the three top keys: the label is the not-top text, it lacks the
        // currency unit, it lacks "/", or "/" is its last character so no unit character follows.
        if (topPrice.equals(APP.getContext().getString(R.string.str_pea_not_top))
                || topPrice.indexOf(APP.getContext().getString(R.string.str_pea_money_dw)) < 0
                || topPrice.indexOf("/") < 0 || topPrice.indexOf("/") + 2 > topPrice.length()) {
            editor.putString("topPrice", "");
            editor.putString("individual", "");
            editor.putString("topToDateStr", "");
        } else {
            // The stored end value comes from DateUtil.getOldDate with 1 and the current time.
            String topToDateStr = DateUtil.getOldDate(1, new Date());
            // The top-price label is split by position: the text before the currency-unit string
            // becomes topPrice; a label lacking that unit is handled as not on top above.
            int moneySymbol = topPrice.indexOf(APP.getContext().getString(R.string.str_pea_money_dw));
            int slashIndex = topPrice.indexOf("/");
            // Takes the single character right after the first "/" in the label as the unit.
            String unit = topPrice.substring(slashIndex + 1, slashIndex + 2);
            // For a label shaped like "10" + unit text + "/h", individual gets "h" and topPrice
            // below gets "10".
            editor.putString("individual", unit);
            editor.putString("topPrice", topPrice.substring(0, moneySymbol));
            editor.putString("topToDateStr", topToDateStr);
        }

        // commit writes synchronously, so all keys are saved before the next screen is started.
        editor.commit();

        // A copy is sent so the extra form bean never enters activeItemList; pressing next again
        // does not duplicate rows on this screen.
        final List<ActiveBean.ObjBean.ActivityPersonnelBean> list = new ArrayList<>();
        list.addAll(activeItemList);
        if (notItembean != null) {
            list.add(notItembean);
        }

        Intent intent = new Intent(this, ReleaseActiveActivity.class);
        // Both extras are ArrayLists cast to Serializable; their element beans must also be
        // Serializable for the intent to carry them.
        intent.putExtra("activeList", (Serializable) list);
        intent.putExtra("category", (Serializable) category);
        // Request code 1 is the one onActivityResult reacts to.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1 is handled; the form is re-read to record whether any
        // field still holds text.
        if (requestCode == 1 && resultCode == 1) {
            isFirstEdit = false;
            this.initBaseData();
            if (!artistCategoryText.isEmpty() || !priceModeText.isEmpty()
                    || !moneyText.isEmpty() || !workingTimeText.isEmpty() ||
                    !peopleCountText.isEmpty()) {
                isHaveData = true;
            }
        }
    }

    /**
     * Builds the bean from the snapshot fields, not the views, so it must follow an initBaseData
     * call.
     */
    private void setDataToModel() {
        notItembean = new ActiveBean.ObjBean.ActivityPersonnelBean();
        notItembean.setArtistType(artistCategoryText);
        notItembean.setValuationType(priceModeText);
        notItembean.setPrice(moneyText);
        notItembean.setTimelong(workingTimeText);
        notItembean.setPeopleNumber(peopleCountText);
    }

    /**
     * 添加 计价方式 硬编码
     */
    private void initPriceData() {
        // The pricing modes are two fixed options taken from string resources.
        priceList = new ArrayList<>();
        priceList.add(APP.getContext().getString(R.string.str_pea_per_day));
        priceList.add(APP.getContext().getString(R.string.str_pea_per_time));
    }


    //添加一个item
    private void addItem() {
        // Reads the views directly; the values match the snapshot because onViewClicked ran
        // initBaseData just before.
        final String artistCategory = artistCategoryTv.getText().toString();
        final String valuationCategory = priceModeTv.getText().toString();
        final String price = money.getText().toString();
        final String timeLong = workingTime.getText().toString();
        final String peopleNumber = peopleCount.getText().toString();
        ActiveBean.ObjBean.ActivityPersonnelBean bean = new ActiveBean.ObjBean.ActivityPersonnelBean();
        bean.setArtistType(artistCategory);
        bean.setValuationType(valuationCategory);
        bean.setPrice(price);
        bean.setTimelong(timeLong);
        bean.setPeopleNumber(peopleNumber);
        activeItemList.add(bean);
        adapter.notifyDataSetChanged();
        // Only the five row fields are cleared; the top-placement and deadline fields are kept
        // because they apply to the whole activity.
        artistCategoryTv.setText("");
        priceModeTv.setText("");
        money.setText("");
        workingTime.setText("");
        peopleCount.setText("");

        //显示分割线
        viewGray.setVisibility(View.VISIBLE);
    }

    /**
     * 网络请求返回 艺人分类数据
     *
     * @param categoryBean
     */
    @Override
    public void success(CategoryBean categoryBean) {
        // artistList is replaced and category cleared before refilling, so a repeated response
        // does not duplicate options; category is also passed to the release screen.
        artistList = new ArrayList<>();
        if (category != null) {
            category.clear();
        }
        if (categoryBean.getSysDict() != null) {
            category.addAll(categoryBean.getSysDict());
            if (category != null) {
                for (int i = 0; i < category.size(); i++) {
                    artistList.add(category.get(i).getLabel());
                }
            }
        }
    }

    /**
     * 网络请求返回 置顶分类
     *
     * @param classifyBean
     */
    @Override
    public void success(Classify classifyBean) {
        // The not-top option is inserted at index 0 so it is always listed first; if sysDict is
        // null the list stays empty.
        if (classifyBean.getSysDict() != null) {
            layTopList.addAll(classifyBean.getSysDict());
            Classify.SysDictBean bean = new Classify.SysDictBean();
            bean.setLabel(APP.getContext().getString(R.string.str_pea_not_top));
            layTopList.add(0, bean);
        }
    }

    /**
     * Failures are ignored; the matching option list stays as it was.
     */
    @Override
    public void error(String msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personnel_info_activity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On every press anywhere, the keyboard of the focused view is hidden before the event is
        // dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            /**隐藏软键盘**/
            View view = getCurrentFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The system back key and the back icon both close this screen.
     */
    @Override
    public void onBackPressed() {
        // Finishes without asking; added rows and form text are lost, while preferences already
        // committed by checkData stay stored.
        finish();
    }
}
