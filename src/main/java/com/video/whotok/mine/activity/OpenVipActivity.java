/*
 * Lets the user pick one of five noble levels, an address and a pay way, then buys the level in
 * two requests. initView fills up to five name and price rows from the "NobleList" extra and
 * preselects the "userLive" index; choose() keeps exactly one row selected and shows its remarks.
 * The address row loads the area tree and walks a province, city and area picker inside one
 * dialog. Once the agreement box is ticked, the pay button sends buyNoble with the chosen level
 * and the address, and pay() then fetches a WeChat or Alipay pay request for the returned order.
 */
package com.video.whotok.mine.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.AliPayYinBean;
import com.video.whotok.help.bean.AreaBean;
import com.video.whotok.live.adapter.ChhiceAddressAdapter;
import com.video.whotok.help.bean.WxPaybean;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.BuyFireVipBean;
import com.video.whotok.mine.model.bean.respond.NobleList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.PayUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Buying a noble level: the five levels of the "NobleList" extra with their prices, the one of
 * "userLive" chosen first, the address (the area picker), a pay way and the agreement box. Paying creates the level's order (buyNoble) and hands
 * its pay request to WeChat or Alipay.
 */
public class OpenVipActivity extends BaseActivity {
    /**
     * The five level rows in order; row i stands for entry i of the server list.
     */
    View mViewGZ_1, mViewGZ_2, mViewGZ_3, mViewGZ_4, mViewGZ_5;
    TextView mTvGZ_1, mTvGZ_2, mTvGZ_3, mTvGZ_4, mTvGZ_5;
    /**
     * Price labels, each showing its level's getPrice() text as it arrives.
     */
    TextView mTvGZ_P_1, mTvGZ_P_2, mTvGZ_P_3, mTvGZ_P_4, mTvGZ_P_5;
    /**
     * Shows the remarks of the currently chosen level.
     */
    TextView mTvOpenVipTip;
    View mViewCreatTeamLine;
    View mViewCreatTeam;
    /**
     * These three labels are both the picker's output and the address that buyNoble sends; their
     * current text goes out, whatever it is.
     */
    TextView mTvAddressPrivence;
    TextView mTvAddressCity;
    TextView mTvAddressArea;
    /**
     * The two pay buttons are kept exclusive by onClicked, which unchecks the other; pay() reads
     * weChatPay alone to choose the channel.
     */
    RadioButton weChatPay;
    RadioButton aliPay;
    View mViewweChatPayLine;
    View mViewweChatPay;
    EditText editTeamName;
    CheckBox checkbox;
    Button mBtnPay;
    /**
     * The same views as the mViewGZ fields, put in an array so choose() and onViewClicked can loop
     * over them.
     */
    private View[] levels;
    private NobleList nobleList;
    /**
     * Index of the selected level, kept within 0..4 by choose().
     */
    private int chosen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initView() {
        levels = new View[]{mViewGZ_1, mViewGZ_2, mViewGZ_3, mViewGZ_4, mViewGZ_5};
        TextView[] names = {mTvGZ_1, mTvGZ_2, mTvGZ_3, mTvGZ_4, mTvGZ_5};
        TextView[] prices = {mTvGZ_P_1, mTvGZ_P_2, mTvGZ_P_3, mTvGZ_P_4, mTvGZ_P_5};
        nobleList = (NobleList) getIntent().getSerializableExtra("NobleList");
        // Stops at the shorter of the five rows and the server list, so extra levels are ignored
        // and rows without a level keep their layout text; a null extra or null list fills
        // nothing.
        for (int i = 0; nobleList != null && nobleList.getObj() != null && i < levels.length && i < nobleList.getObj().size(); i++) {
            names[i].setText(nobleList.getObj().get(i).getNobleName());
            prices[i].setText(nobleList.getObj().get(i).getPrice());
        }
        // Without a "userLive" extra the first level is chosen.
        choose(getIntent().getIntExtra("userLive", 0));
        // WeChat is the default pay way.
        weChatPay.setChecked(true);
    }

    private void choose(int index) {
        // Clamps to a valid row: 7 gives min(7, 4) = 4, the fifth row, and -1 gives max(0, -1) =
        // 0, the first.
        chosen = Math.max(0, Math.min(index, levels.length - 1));
        for (int i = 0; i < levels.length; i++) levels[i].setSelected(i == chosen);
        // Remarks change only when the server list has an entry at this index; otherwise the
        // previous tip stays.
        if (nobleList != null && nobleList.getObj() != null && chosen < nobleList.getObj().size()) {
            mTvOpenVipTip.setText(nobleList.getObj().get(chosen).getRemarks());
        }
    }

    /**
     * Tap handler for the level rows, matched by view identity; a view that is not one of them
     * changes nothing.
     */
    public void onViewClicked(View view) {
        for (int i = 0; i < levels.length; i++) {
            if (view == levels[i]) choose(i);
        }
    }

    /**
     * Handles the two pay buttons, the address row and the pay button by view id.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wechat_pay:
                // Unchecks the other option so that only one pay way stays checked.
                aliPay.setChecked(false);
                break;
            case R.id.btn_zfb_pay:
                weChatPay.setChecked(false);
                break;
            case R.id.view_address:
                // Requests the whole area tree, sending only the common request data.
                HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getArea(body(new HashMap<>())),
                        new ProgressObserver<AreaBean>(this) {
                            @Override
                            public void onSuccess(AreaBean bean) {
                                // A null province list opens no picker.
                                if (bean.getTbDistrictDict() != null) pickArea(bean.getTbDistrictDict());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
                break;
            case R.id.btn_pay:
                // The agreement box must be ticked before any order is created.
                if (!checkbox.isChecked()) {
                    ToastUtils.showShort(getString(R.string.str_read_agreement));
                } else {
                    buyNoble();
                }
                break;
            default:
                break;
        }
    }

    /** The app's area picker (dialog_address, as the shop application's form shows it): a province, then its city and area fill the address row. */
    private void pickArea(List<AreaBean.TbDistrictDictBean> provinces) {
        // One bottom dialog hosts all three list levels; pickCity swaps which of them is visible.
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_address, null);
        dialog.setContentView(view);
        ListView listView1 = (ListView) view.findViewById(R.id.listview1);
        List<String> names = new ArrayList<>();
        for (AreaBean.TbDistrictDictBean province : provinces) names.add(province.getDistrictName());
        listView1.setAdapter(new ChhiceAddressAdapter(names, this));
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                // Picking a province clears city and area, so a city left from an earlier pick is
                // never sent with a new province.
                mTvAddressPrivence.setText(names.get(i));
                mTvAddressCity.setText("");
                mTvAddressArea.setText("");
                pickCity(dialog, view, 1, provinces.get(i).getCity());
            }
        });
        dialog.show();
    }

    /** Level 1 lists a province's cities (listview2), level 2 a city's areas (listview3); the last pick closes the picker. */
    private void pickCity(Dialog dialog, View view, int level, List<AreaBean.TbDistrictDictBean.CityBean> rows) {
        // A province with no cities, or a city with no areas, closes the picker at that step; the
        // parts not picked stay empty from the clearing done when the province was picked.
        if (rows == null || rows.isEmpty()) {
            dialog.dismiss();
            return;
        }
        List<String> names = new ArrayList<>();
        for (AreaBean.TbDistrictDictBean.CityBean row : rows) names.add(row.getDistrictName());
        // Level 1 shows listview2 in place of listview1, and level 2 shows listview3 in place of
        // listview2.
        ListView listView = (ListView) view.findViewById(level == 1 ? R.id.listview2 : R.id.listview3);
        view.findViewById(level == 1 ? R.id.listview1 : R.id.listview2).setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        listView.setAdapter(new ChhiceAddressAdapter(names, this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                (level == 1 ? mTvAddressCity : mTvAddressArea).setText(names.get(i));
                // Going from city to area re-enters this method with level 2 and the city's own
                // getCity() list, one level down.
                if (level == 1) pickCity(dialog, view, 2, rows.get(i).getCity());
                else dialog.dismiss();
            }
        });
    }

    /** Creates the order of the chosen level with the address and team name given, then pays it. */
    private void buyNoble() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // Orders the level at index chosen of the server list.
        map.put("nobleId", nobleList.getObj().get(chosen).getId());
        map.put("province", mTvAddressPrivence.getText().toString());
        map.put("city", mTvAddressCity.getText().toString());
        map.put("area", mTvAddressArea.getText().toString());
        // The team name is trimmed; the address parts are sent as displayed.
        map.put("teamName", editTeamName.getText().toString().trim());
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).buyNoble(body(map)),
                new ProgressObserver<BuyFireVipBean>(this) {
                    @Override
                    public void onSuccess(BuyFireVipBean bean) {
                        // Only a "200" answer carries an order to pay; any other status shows the
                        // server message through showErrorCode.
                        if ("200".equals(bean.getStatus())) pay(bean.getObj());
                        else ToastUtils.showErrorCode(bean.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /** Asks the order's pay request of the chosen way and hands it to WeChat ("01") or Alipay ("02"). */
    private void pay(BuyFireVipBean.ObjBean order) {
        Map<String, Object> map = new HashMap<>();
        map.put("unitNo", order.getUnitNo());
        map.put("body", order.getBody());
        map.put("subject", order.getSubject());
        // The two channels take the amount under different keys: "price" for WeChat and
        // "totalAmount" for Alipay.
        map.put(weChatPay.isChecked() ? "price" : "totalAmount", order.getTotalAmount());
        // Pay requests go to the baseUrlP host, while the order itself went to baseUrl.
        ApiService api = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class);
        if (weChatPay.isChecked()) {
            HttpManager.get().subscriber(api.getWxPayInfo(body(map)), new SimpleObserver<WxPaybean>() {
                @Override
                public void onSuccess(WxPaybean bean) {
                    // The channel's app pay request is serialized back to JSON and handed to
                    // PayUtils with "01" for WeChat.
                    if ("200".equals(bean.getStatus())) PayUtils.payUtil(OpenVipActivity.this, new Gson().toJson(bean.getData().getAppPayRequest()), "01");
                    else ToastUtils.showShort(getString(R.string.str_pay_fail));
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.showShort(getString(R.string.str_pay_order_fail));
                }
            });
        } else {
            HttpManager.get().subscriber(api.getAliPayYin(body(map)), new SimpleObserver<AliPayYinBean>() {
                @Override
                public void onSuccess(AliPayYinBean bean) {
                    // The same hand-off as for WeChat, with "02" marking Alipay.
                    if ("200".equals(bean.getStatus())) PayUtils.payUtil(OpenVipActivity.this, new Gson().toJson(bean.getData().getAppPayRequest()), "02");
                    else ToastUtils.showShort(getString(R.string.str_pay_fail));
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.showShort(getString(R.string.str_pay_order_fail));
                }
            });
        }
    }

    /**
     * Merges the field map into the common request data through RequestUtil and wraps the result
     * as a UTF-8 JSON body; all three requests here use it.
     */
    private static RequestBody body(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
    }
}
