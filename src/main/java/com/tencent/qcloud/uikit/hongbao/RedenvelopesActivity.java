/*
 * Lets the logged-in user send a red envelope of peas to a group: pick one of two types, enter an
 * amount and a count, see a running total, then submit. Two text watchers keep jine, shuliang and
 * the zongmoney label in step with redType. http() posts the request through sendGroupRed and
 * passes the returned red id to the static Fahongbao callback. onResume calls getdouzi(), so the
 * balance label and yue are refreshed each time the screen comes back, such as after the recharge
 * screen opened by buzu.
 */
package com.tencent.qcloud.uikit.hongbao;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.http.ApiService;
import com.tencent.qcloud.uikit.mode.Fbao;
import com.tencent.qcloud.uikit.util.Contants;
import com.video.whotok.util.GsonUtil;
import com.tencent.qcloud.uikit.util.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedenvelopesActivity extends Activity {

    private LinearLayout pinshouqi;
    private LinearLayout putong;
    private ImageView ivLeft;
    private TextView xianpin;
    private TextView xianpu;
    private TextView shuoming;
    private EditText money;
    private EditText number;
    private EditText bz;
    private TextView fasong;
    private TextView zongmoney;
    /**
     * "0" means the typed amount is the whole total; "1" means the total is count times amount.
     * The two type tabs set it, and it is sent as the redType field.
     */
    private String redType = "0";
    /**
     * Last parsed count and amount. Empty text leaves both unchanged, because the watchers return
     * before parsing.
     */
    private int shuliang = 0;
    private int jine = 0;
    private TextView shengyu;
    private TextView buzu;
    /**
     * Balance truncated to an int by getdouzi(); handed to the recharge screen as the "peas"
     * extra.
     */
    private int yue = 0;
    /**
     * http() calls this on a successful send, so it must be assigned by then. Being static, it is
     * shared by every instance of this activity.
     */
    public static Fahongbao fahongbao;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_redenvelopes);
        initview();
        initListener();

    }

    public void initview() {

        pinshouqi = (LinearLayout) findViewById(R.id.pinshouqi);
        putong = (LinearLayout) findViewById(R.id.putong);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        xianpin = (TextView) findViewById(R.id.xian_pin);
        xianpu = (TextView) findViewById(R.id.xian_pu);
        shuoming = (TextView) findViewById(R.id.shuoming);
        money = (EditText) findViewById(R.id.money);
        number = (EditText) findViewById(R.id.number);
        // TYPE_CLASS_NUMBER without sign or decimal flags asks for a digits-only keyboard, which
        // matches the Integer.parseInt calls in the watchers.
        if (money != null) {
            money.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (number != null) {
            number.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        bz = (EditText) findViewById(R.id.bz);
        fasong = (TextView) findViewById(R.id.fasong);
        zongmoney = (TextView) findViewById(R.id.zongmoney);
        shengyu = (TextView) findViewById(R.id.shengyu);
        buzu = (TextView) findViewById(R.id.buzu);
        // The balance label is shown from the start. Its text comes later from getdouzi().
        shengyu.setVisibility(View.VISIBLE);
        zongmoney.setText("0");
    }

    public void initListener() {
        pinshouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianpin.setVisibility(View.VISIBLE);
                xianpu.setVisibility(View.GONE);
                shuoming.setText(getResources().getString(R.string.tui_total));
                // Switching type clears both fields and resets the total. The watchers return on
                // empty text, so jine and shuliang keep their old numbers until new digits are
                // typed.
                redType = "0";
                money.setText("");
                number.setText("");
                zongmoney.setText("0");
            }
        });

        putong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianpu.setVisibility(View.VISIBLE);
                xianpin.setVisibility(View.GONE);
                shuoming.setText(getResources().getString(R.string.tui_single));
                redType = "1";
                money.setText("");
                number.setText("");
                zongmoney.setText("0");
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                http();
            }
        });
        buzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit component in another package. yue travels as a string, so a balance of
                // 12 is sent as "12".
                ComponentName cn = new ComponentName("com.video.whotok", "com.video.whotok.live.activity.AlieRechargeActivity");
                Intent i = new Intent();
                i.setComponent(cn);
                i.putExtra("peas", "" + yue);
                i.setAction(Intent.ACTION_VIEW);
                RedenvelopesActivity.this.startActivity(i);
            }
        });
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than five characters shows a toast and returns before parsing, so jine and
                // the total keep their previous values. Five digits (at most 99999) always fit an
                // int.
                if (s.toString().length() > 5) {
                    Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.tui_dou_num), Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    return;
                } else {
                    jine = Integer.parseInt(s.toString());
                    // Example: in type "0", typing 50 shows 50. In type "1" with shuliang 4,
                    // typing 50 shows 200.
                    if (redType.equals("0")) {
                        zongmoney.setText(s.toString());
                    } else {
                        zongmoney.setText("" + shuliang * jine);
                    }

                }
            }
        });

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is capped at three digits (999) the same way, with a toast and no
                // parse.
                if (s.toString().length() > 3) {
                    Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.tui_red_num), Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    return;
                } else {
                    shuliang = Integer.parseInt(s.toString());
                    // In type "0" the count does not change the total, because the amount already
                    // is the total.
                    if (redType.equals("1")) {
                        zongmoney.setText("" + shuliang * jine);
                    }

                }
            }
        });

    }

    /**
     * Callback that receives the red id the server returns after a successful send.
     */
    public interface Fahongbao{

        void fahongbao(String id);
    }
    public void http() {
        // Only emptiness is checked here. The request carries the raw field text, not the parsed
        // jine and shuliang.
        if (TextUtils.isEmpty(money.getText().toString())) {
            Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.tui_put_dou_num), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(number.getText().toString())) {
            Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.tui_put_red_num), Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, Object> obj = new HashMap<>();
        // groupId comes from the static Contants.id, and userId from the IM SDK's current login
        // user.
        obj.put("groupId", Contants.id);
        obj.put("redType", redType);
        obj.put("userId", TIMManager.getInstance().getLoginUser());
        obj.put("redPeas", money.getText().toString());
        obj.put("redNumber", number.getText().toString());
        obj.put("redContent", bz.getText().toString());
        // RequestUtil wraps obj with deviceId, token and paging fields before the map is
        // serialized to a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new RequestUtil(RedenvelopesActivity.this).getRequestData(obj)));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).sendGroupRed(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(RedenvelopesActivity.this) {
            @Override
            public void onSuccess(String s) {
                Fbao f = new Gson().fromJson(s, Fbao.class);
                // The callback runs before finish(), so the caller gets the red id while this
                // screen is still open.
                if (f.getStatus().equals("200")) {
                    fahongbao.fahongbao(f.getRedId());
                    Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.success_im), Toast.LENGTH_LONG).show();
                    finish();
                }else {
                    // On a non-200 status, msg holds a code. Four codes map to string resources;
                    // any other code shows nothing.
                    switch (f.getMsg()) {
                        case "4063":
                            Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.code_4063), Toast.LENGTH_LONG).show();
                            break;
                        case "9006":
                            Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.code_9006), Toast.LENGTH_LONG).show();
                            break;
                        case "10008":
                            Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.code_10008), Toast.LENGTH_LONG).show();
                            break;
                        case "8011":
                            Toast.makeText(RedenvelopesActivity.this, getResources().getString(R.string.code_8011), Toast.LENGTH_LONG).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network failures are only logged, and the user sees no message.
                Log.e("xx", msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a recharge made elsewhere shows up on return.
        getdouzi();
    }

    public void getdouzi() {
        Map<String, Object> obj = new HashMap<>();
        obj.put("userId", TIMManager.getInstance().getLoginUser());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(new RequestUtil(RedenvelopesActivity.this).getRequestData(obj)));
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).findUserPeas(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(RedenvelopesActivity.this) {
            @Override
            public void onSuccess(String s) {
                Fbao f = new Gson().fromJson(s, Fbao.class);
                if (f.getStatus().equals("200")) {
                    // The raw peas string is appended after the tui_dou text.
                    shengyu.setText(getResources().getString(R.string.tui_dou) + f.getPeas());
                    if (!TextUtils.isEmpty(f.getPeas())) {
                        // Parsed as a double and truncated, so "12.7" gives 12. An empty value
                        // leaves yue as it was.
                        yue = (int) Double.parseDouble(f.getPeas());
                    }

                } else {
                    // For a non-200 status, the server's msg text is shown as is.
                    Toast.makeText(RedenvelopesActivity.this, f.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("xx", msg);
            }
        });
    }
}
