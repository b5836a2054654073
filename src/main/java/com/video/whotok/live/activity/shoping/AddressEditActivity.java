/*
 * Edits one saved shipping address that arrives in the intent, and sends either an update or a
 * delete for it to the server. initView fills the form from the address and parses a bundled
 * region asset into a three-level list. It then wires the buttons: the location icon opens a
 * picker whose result lands in onActivityResult, the default row flips ismo and state, the save
 * button runs inputaddress and the finish button runs DelAddress. Both requests carry the address
 * id taken in initView, and both close the screen only when the reply status is "200".
 */
package com.video.whotok.live.activity.shoping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.video.whotok.live.mode.Address;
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

public class AddressEditActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.tv_quyu)
    TextView tvQuyu;
    @BindView(R.id.address)
    EditText etAddress;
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
    @BindView(R.id.bacun)
    TextView bacun;

    @BindView(R.id.iv_ade_location)
    ImageView ivAdeLocation;
    /**
     * Asset that getJson reads in initView to build the region tree.
     */
    private String fileName = "address.json";
    /**
     * One bean for each entry of the asset's "tbDistrictDict" array; each bean holds its own
     * second-level list, and each second-level item holds its own third-level list.
     */
    private List<Addressjaon.TbDistrictDictBean> mlist=new ArrayList<>();
    /**
     * twolist and threelist are replaced with new lists for each parent entry, so after parsing
     * they refer to the lists built for the last entry.
     */
    private List<Addressjaon.TbDistrictDictBean.sendCity> twolist;
    private List<Addressjaon.TbDistrictDictBean.sendCity.CityBean> threelist;
    private List<String> addlist1 = new ArrayList<>();
    private List<String> addlist2 = new ArrayList<>();
    private List<String> addlist3 = new ArrayList<>();

    private ChhiceAddressAdapter adapter1, adapter2, adapter3;
    private Dialog dialog;

    private int index1, index2, index3;
    /**
     * The address being edited; its id, copied into the id field, is the key that both the update
     * and the delete send.
     */
    private Address.ObjBean addressbean;
    private String id;
    /**
     * ismo and state change together: ismo true goes with state "1", false with "0". initView
     * starts them at what the saved address held.
     */
    private boolean ismo=false;
    private String state="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initView() {
        // The intent must carry a Serializable Address.ObjBean under "list", as
        // AddressListActivity puts it; without it addressbean is null and the next line throws
        // NullPointerException.
        addressbean = (Address.ObjBean) getIntent().getSerializableExtra("list");
        id = addressbean.getId();
        name.setText(addressbean.getConsignee());
        phone.setText(addressbean.getPhone());
        // A null or empty town is shown as empty text.
        etAddress.setText(TextUtils.isEmpty(addressbean.getTown())?"":addressbean.getTown());
        adddetail.setText(addressbean.getStreet());
        youbian.setText(addressbean.getZipCode());
        // Only a stored state of 1 starts the default mark selected; any other value starts it
        // unselected with state "0".
        ismo = addressbean.getState() == 1;
        state = ismo ? "1" : "0";
        xuan.setBackgroundResource(ismo ? R.mipmap.shoping_mo_xuan : R.mipmap.shuping_mo_wei);
        // getJson returns an empty string if the asset cannot be read; new JSONObject("") then
        // throws JSONException, which is caught below and leaves mlist empty.
        String s = getJson(this, fileName);
        try {
            JSONObject jsonObject1 = new JSONObject(s);
            JSONArray array2 = jsonObject1.getJSONArray("tbDistrictDict");
            // Each level reads "districtName" and "districtNumber", and each of the two upper
            // levels reads a nested "city" array. For example, an entry with 2 cities of 3
            // districts each becomes a bean holding 2 second-level items, each with 3 third-level
            // items.
            for (int i = 0; i < array2.length(); i++) {
                Addressjaon.TbDistrictDictBean bean = new Addressjaon.TbDistrictDictBean();
                JSONObject object2 = array2.getJSONObject(i);
                bean.setDistrictName(object2.getString("districtName"));
                bean.setDistrictNumber(object2.getString("districtNumber"));
                JSONArray array3 = object2.getJSONArray("city");
                twolist = new ArrayList<>();
                for (int k = 0; k < array3.length(); k++) {
                    JSONObject object3 = array3.getJSONObject(k);
                    Addressjaon.TbDistrictDictBean.sendCity twobean = new Addressjaon.TbDistrictDictBean.sendCity();
                    twobean.setDistrictName(object3.getString("districtName"));
                    twobean.setDistrictNumber(object2.getString("districtNumber"));
                    JSONArray array4 = object3.getJSONArray("city");
                    threelist = new ArrayList<>();
                    for (int n = 0; n < array4.length(); n++) {
                        Addressjaon.TbDistrictDictBean.sendCity.CityBean threebean = new Addressjaon.TbDistrictDictBean.sendCity.CityBean();
                        JSONObject object4 = array4.getJSONObject(n);
                        threebean.setDistrictName(object4.getString("districtName"));
                        threebean.setDistrictNumber(object4.getString("districtNumber"));
                        threelist.add(threebean);
                    }
                    twobean.setCity(threelist);
                    twolist.add(twobean);
                }
                bean.setCity(twolist);
                // An entry is added only after all its children are parsed, so a JSONException
                // midway keeps every earlier entry and drops the failing one and any after it.
                mlist.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ivAdeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AddressEditActivity.this, ChooseAddressActivity.class);
                // Request code 10 is the one onActivityResult checks for.
                startActivityForResult(intent, 10);
            }
        });
        ismoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mark, keeping ismo and state in step; the new state is sent
                // only when the address is saved.
                if(!ismo){
                    ismo=true;
                    xuan.setBackgroundResource(R.mipmap.shoping_mo_xuan);
                    state="1";
                }else{
                    ismo=false;
                    xuan.setBackgroundResource(R.mipmap.shuping_mo_wei);
                    state="0";
                }
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view named finish deletes the address; it does not save it.
                DelAddress();
            }
        });
        bacun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputaddress();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the location picker is handled; any other request code or
        // a cancel leaves the address field as it was.
        if (resultCode == RESULT_OK && requestCode == 10) {
            try {
                // The catch below covers a null data intent and an extra of another type; in both
                // cases the field keeps its text.
                LocationMessage locationMessage = (LocationMessage) data.getSerializableExtra("LCOATION_MESSAGE");
                if (null != locationMessage) {
                    String address = locationMessage.getAddress();
                    etAddress.setText(address);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads an asset as UTF-8 line by line and joins the lines without separators. On IOException
     * it returns whatever was read so far, which may be an empty string.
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
     * Parses JSON into an instance of the given class with a new Gson.
     */
    public static <T> T JsonToObject(String jsonString, Class<T> clazz) {
        return new Gson().fromJson(jsonString, clazz);
    }

    /**
     * Checks the name, then the phone, then the area, then the street. The first failing check
     * shows a toast and returns, so no request is sent.
     */
    public void inputaddress() {
        String lxfs = phone.getText().toString().trim();
        String shoper = name.getText().toString().trim();
        String area = etAddress.getText().toString().trim();
        String street = adddetail.getText().toString().trim();
        youbian.getText().toString().trim();
        if (TextUtils.isEmpty(shoper)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_input_sh_name));
            return;
        }
        // The phone must pass RegexUtils.isMobileExact, not merely be non-empty.
        if (!RegexUtils.isMobileExact(lxfs)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
            return;
        }
        if (TextUtils.isEmpty(area)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_choose_sh_address));
            return;
        }
        if (TextUtils.isEmpty(street)) {
            MyToast.show(this, APP.getContext().getString(R.string.str_aaa_input_detail_address));
            return;
        }

        // Only town carries the area text; province, city, their IDs, townId and zipCode are
        // always sent as empty strings, and the country is the localized string with ID "00001".
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("regUserId", AccountUtils.getUerId());
        map.put("country", APP.getContext().getString(R.string.str_aaa_china_str));
        map.put("countryId", "00001");
        map.put("province", "");
        map.put("provinceId", "");
        map.put("city", "");
        map.put("cityId", "");
        map.put("town", area);
        map.put("townId", "");
        map.put("phone", lxfs);
        map.put("consignee", shoper);
        map.put("zipCode", "");
        map.put("street", street);
        // state is "1" or "0", following the default toggle.
        map.put("state",state);
        // The map is wrapped by RequestUtil.getRequestData and serialized to JSON for the update
        // call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).update(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<Post>(this) {
            @Override
            public void onSuccess(Post mPost) {
                // Only status "200" shows the server message and closes the screen; any other
                // status leaves the screen open with no message.
                if(mPost.getStatus().equals("200")){
                    ToastUtils.showErrorCode(mPost.getMsg());
                    AddressEditActivity.this.finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport or server failures only show the message and keep the form so the user
                // can retry.
                ToastUtils.showShort(msg);
            }
        });
    }
    /**
     * Sends the address id as "addressId" right away, with no confirmation step. On status "200"
     * it shows the message and closes the screen, as an update does.
     */
    public void DelAddress(){
        Map<String, Object> map = new HashMap<>();
        map.put("addressId",id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).delete(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<Post>(this) {
            @Override
            public void onSuccess(Post mPost) {
                if(mPost.getStatus().equals("200")){
                    ToastUtils.showErrorCode(mPost.getMsg());
                    AddressEditActivity.this.finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
