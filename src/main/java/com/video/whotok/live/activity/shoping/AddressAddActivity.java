/*
 * Lets the user enter a delivery address and submit it to the server. initView reads an
 * address.json asset into a three-level list of regions, sub-regions and their entries, and wires
 * the buttons; initData may force the default flag on. The picker button opens
 * ChooseAddressActivity, whose result fills the region text field. The finish button validates the
 * form in inputaddress and posts it, closing the screen once the server answers with status 200.
 * The state field, "0" or "1", carries the default flag from the toggle into the request.
 */
package com.video.whotok.live.activity.shoping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.bean.LocationMessage;
import com.video.whotok.live.adapter.ChhiceAddressAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Addressjaon;
import com.video.whotok.live.mode.Post;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ChooseAddressActivity;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressAddActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.iv_ada_choose)
    ImageView ivAdaChoose;
    @BindView(R.id.alladdress)
    RelativeLayout alladdress;
    @BindView(R.id.adddetail)
    EditText adddetail;
    @BindView(R.id.youbian)
    EditText youbian;
    @BindView(R.id.xuan)
    TextView xuan;
    @BindView(R.id.ismoren)
    RelativeLayout ismoren;
    private Dialog dialog;
    /**
     * Asset name read by getJson; the file must hold a tbDistrictDict array whose entries each
     * have districtName, districtNumber and a nested city array, nested two levels deep.
     */
    private String fileName = "address.json";
    /**
     * Top level of the parsed region tree, filled once in initView; each entry owns its own
     * sub-region list.
     */
    private List<Addressjaon.TbDistrictDictBean> mlist = new ArrayList<>();
    private List<String> addlist1 = new ArrayList<>();
    private List<String> addlist2 = new ArrayList<>();
    private List<String> addlist3 = new ArrayList<>();
    /**
     * twolist and threelist are reassigned to a fresh list for every parent entry, so each bean
     * gets its own child list; reusing one list would make every entry share the same children.
     */
    private List<Addressjaon.TbDistrictDictBean.sendCity> twolist;
    private List<Addressjaon.TbDistrictDictBean.sendCity.CityBean> threelist;
    private ChhiceAddressAdapter adapter1;
    private ChhiceAddressAdapter adapter2;
    private ChhiceAddressAdapter adapter3;
    private int index1;
    private int index2;
    private int index3;
    /**
     * ismo and state move together, as set by the ismoren toggle: true pairs with "1" and false
     * with "0".
     */
    private boolean ismo = false;
    private String state = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Parsing walks three nested arrays. For example, a region with two sub-regions, the first
        // listing three entries, adds one bean to mlist; its city list has two sendCity beans, and
        // the first carries three CityBean items.
        String json = getJson(this, fileName);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray cproducts = jsonObject.getJSONArray("tbDistrictDict");
            for (int i = 0; i < cproducts.length(); i++) {
                Addressjaon.TbDistrictDictBean addressjaon = new Addressjaon.TbDistrictDictBean();
                JSONObject cproducts_json = cproducts.getJSONObject(i);
                JSONArray city;
                String districtName = cproducts_json.getString("districtName");
                addressjaon.setDistrictName(districtName);
                String districtNumber = cproducts_json.getString("districtNumber");
                addressjaon.setDistrictNumber(districtNumber);
                // getJSONArray and getString throw JSONException when a key is missing. The catch
                // below then stops parsing, leaving mlist with only the regions completed before
                // the failure.
                city = cproducts_json.getJSONArray("city");
                twolist = new ArrayList<>();
                for (int j = 0; j < city.length(); j++) {
                    JSONObject city_json = city.getJSONObject(j);
                    Addressjaon.TbDistrictDictBean.sendCity madressdatabean = new Addressjaon.TbDistrictDictBean.sendCity();
                    String smallcity = city_json.getString("districtName");
                    madressdatabean.setDistrictName(smallcity);
                    String smallcnumber = city_json.getString("districtNumber");
                    madressdatabean.setDistrictNumber(smallcnumber);
                    JSONArray city2;
                    city2 = city_json.getJSONArray("city");
                    threelist = new ArrayList<>();
                    for (int k = 0; k < city2.length(); k++) {
                        Addressjaon.TbDistrictDictBean.sendCity.CityBean csbean = new Addressjaon.TbDistrictDictBean.sendCity.CityBean();
                        JSONObject city2_json = city2.getJSONObject(k);
                        String csdis = city2_json.getString("districtName");
                        csbean.setDistrictName(csdis);
                        String csdisbnumber = city2_json.getString("districtNumber");
                        csbean.setDistrictNumber(csdisbnumber);
                        threelist.add(csbean);
                    }

                    madressdatabean.setCity(threelist);
                    twolist.add(madressdatabean);

                }
                addressjaon.setCity(twolist);

                mlist.add(addressjaon);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ivAdaChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AddressAddActivity.this, ChooseAddressActivity.class);
                // Request code 10 is matched in onActivityResult to read the chosen location.
                startActivityForResult(intent, 10);
            }
        });

        ismoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the default flag and its checkbox image; state is the form of the
                // flag that is sent to the server.
                if (!ismo) {
                    ismo = true;
                    xuan.setBackgroundResource(R.mipmap.shoping_mo_xuan);
                    state = "1";
                } else {
                    ismo = false;
                    xuan.setBackgroundResource(R.mipmap.shuping_mo_wei);
                    state = "0";
                }
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputaddress();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the region field unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // The try also catches a failure from a null data Intent or an extra that is
                    // not a LocationMessage, so a bad result only prints a stack trace.
                    try {
                        LocationMessage locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                        if (locationMessage != null) {
                            String add = locationMessage.getAddress();
                            address.setText(add);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        String mtype = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(mtype)) {
            // A type extra of "1" forces the default flag on and disables the toggle so the user
            // cannot clear it; any other value, or none, keeps the toggle's normal behavior.
            if (mtype.equals("1")) {
                ismoren.setEnabled(false);
                xuan.setBackgroundResource(R.mipmap.shoping_mo_xuan);
                state = "1";
            }
        }

    }

    /**
     * Reads an asset as UTF-8 text and joins the lines without their line breaks, which JSON
     * parsing does not need. On an IOException it returns whatever was read so far, possibly
     * nothing.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try {

            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Converts a JSON string into an instance of tClass using a new default Gson.
     */
    public static <T> T JsonToObject(String strJson, Class<T> tClass) {
        Gson gson = new Gson();
        return gson.fromJson(strJson, tClass);

    }



    /*输入地址*/
    public void inputaddress() {
        // Checks run in a fixed order and stop at the first failure with a toast: the name must be
        // non-empty, the phone must pass RegexUtils.isMobileExact, the region text must be
        // non-empty, and then the detail address must be non-empty.
        String phonenum = phone.getText().toString().trim();
        String namestr = name.getText().toString().trim();
        String addressstr = adddetail.getText().toString().trim();
        String sheng = address.getText().toString().trim();
        String youbianstr = youbian.getText().toString().trim();
        if (TextUtils.isEmpty(namestr)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_input_sh_name));
            return;
        }
        if (!RegexUtils.isMobileExact(phonenum)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
            return;
        }
        if (TextUtils.isEmpty(sheng)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_choose_sh_address));
            return;
        }
        if (TextUtils.isEmpty(addressstr)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_input_detail_address));
            return;
        }
        // The request sends the picked region text as town and the detail text as street, with the
        // country set to a fixed string resource and id, and with province, city and their ids
        // left empty.
        Map<String, Object> map = new HashMap<>();
        map.put("regUserId", AccountUtils.getUerId());
        map.put("country", APP.getContext().getString(R.string.str_aaa_china_str));//中国
        map.put("countryId", "00001");
        map.put("province", "");
        map.put("provinceId", "");
        map.put("city", "");
        map.put("cityId", "");
        map.put("townId", "");
        map.put("phone", phonenum);
        map.put("consignee", namestr);
        map.put("zipCode", "");
        map.put("town", sheng);
        map.put("street", addressstr);
        map.put("state", state);//0否1是 默认

        // The map is passed through RequestUtil.getRequestData and serialized to JSON, then posted
        // as the body of addAddress against Constant.baseUrlF.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class)
                .addAddress(requestBody);
        HttpManager.get().
                subscriber(observable, new ProgressObserver<Post>(this) {
                    @Override
                    public void onSuccess(Post postDetailBean) {
                        // Only status "200" shows the server message and closes the screen; any
                        // other status keeps the form open.
                        if (postDetailBean.getStatus().equals("200")) {
                            ToastUtils.showErrorCode(postDetailBean.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Transport or server errors show their message, and the form stays open
                        // for another try.
                        ToastUtils.showShort(msg);
                    }
                });

    }

}
