/*
 * Shows a contact-support screen. On start it fetches phone, WeChat, email, QQ and public-account
 * values from the server and writes them into text views. Click handlers then dial, copy or open
 * other screens. The copy and dial actions read whatever text the views hold at click time, so
 * before the reply arrives, or if it fails, they act on the layout's own text. initView binds the
 * views with ButterKnife, and that must happen before any bound field is touched.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CustomServiceActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_qq_1)
    TextView tv_qq_1;
    @BindView(R.id.gongzhonghao)
    TextView gongzhonghao;
    @BindView(R.id.fuzhigongzhonghao)
    TextView fuzhigongzhonghao;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_service;
    }

    @Override
    protected void initView() {
        // Binding must come first, because the lines below and the callback in getCustomInfo all
        // use the bound fields.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);

        tv_center.setText(APP.getContext().getString(R.string.str_csa_contact_service));

        // Sends the request asynchronously; the text views are only filled later, inside the
        // success callback.
        getCustomInfo();
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.iv_left, R.id.online_worker, //在线咨询
            R.id.tv_dail,
            R.id.tv_copy, R.id.tv_copy2, R.id.tv_copy3,
            R.id.fuzhigongzhonghao,
            R.id.allfuwu
    })
    public void onViewClicked(View view) {
        // A single handler serves every id listed in @OnClick, and the switch picks the action
        // from the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.online_worker:
                // Opens TosigninActivity with "from" set to "online" and a fixed chat address in
                // the "url" extra.
                Intent intent = new Intent(CustomServiceActivity.this, TosigninActivity.class);
                intent.putExtra("from", "online");
                intent.putExtra("url", "https://support.example/kchat/100000");
                startActivity(intent);
                break;
            case R.id.tv_dail:
                // Dials the number currently displayed, which after a successful load is the
                // server's landline value.
                Utils.Dial(CustomServiceActivity.this, tv_telephone.getText().toString());
                break;

            case R.id.tv_copy:
                Utils.copyText(this, tv_wechat.getText().toString());
                break;

            case R.id.tv_copy2:
                Utils.copyText(this, tv_email.getText().toString());
                break;

            case R.id.tv_copy3:
                Utils.copyText(this, tv_qq_1.getText().toString());
                break;
            case R.id.fuzhigongzhonghao:
                Utils.copyText(this, gongzhonghao.getText().toString());
                break;  
            case R.id.allfuwu:
                //全部工单
                startActivity(new Intent(CustomServiceActivity.this, WorkorderActivity.class));
                break;
        }
    }

    private void getCustomInfo(){
        // Sends an empty parameter map, wrapped by RequestUtil.getRequestData and serialized to
        // JSON, to getCustomInfo on Constant.baseUrl.
        Map<String, Object> mapData = new HashMap<>();
        Map<String, Object> map = RequestUtil.getRequestData(mapData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable deviceCount = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getCustomInfo(body);
        HttpManager.get().subscriber(deviceCount, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString turns a numeric status into text as well, so both 200 and "200"
                    // reach the "200" case; a missing status throws and lands in the catch.
                    String status = jsonObject.getString("status");
                    switch (status) {
                        case "200":
                            //成功
                            JSONObject temp = jsonObject.getJSONObject("obj");
                            // getString throws when a key is absent, so views set before the
                            // missing key keep their new text and the rest keep their old text.
                            tv_telephone.setText(temp.getString("landline"));
                            tv_wechat.setText(temp.getString("wechat"));
                            tv_email.setText(temp.getString("email"));
                            tv_qq_1.setText(temp.getString("qq"));
                            gongzhonghao.setText(temp.getString("publicNumber"));
                            break;
                        // This status and any status not listed leave every view unchanged.
                        case "500":
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
        
    }

}
