/*
 * Shows the balance passed in by the caller, loads recharge tiers from the server into a
 * three-column grid, and lets the user pick one tier before starting payment. The grid click
 * listener writes the chosen tier into peasId, price and peasNum, and the recharge button reads
 * them to launch AlieRechargePayActivity. A second path asks for confirmation, then checks whether
 * a second password exists. It either sends the user to set one or opens an exchange dialog whose
 * result lowers the shown balance. Views are bound in onCreate, and the tier list is refetched on
 * every resume.
 */
package com.video.whotok.live.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.adapter.RechargeAdapter;
import com.video.whotok.live.dialog.HuoDouChangeDialog;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.AlieRechargeBean;
import com.video.whotok.mine.activity.HuodouDetailActivity;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.PwdDialog;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.newlive.weight.LiveLianMaiAffirmDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.SpacesItemDecoration;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 充值档位选择
 */
public class AlieRechargeActivity extends BaseActivity {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_remainder)
    TextView mTvRemainder;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_alie)
    TextView mTvAlie;
    @BindView(R.id.tv_maney)
    TextView mTvManey;
    @BindView(R.id.tv_number_money)
    TextView mTvNumberMoney;
    @BindView(R.id.tv_alie_money)
    TextView mTvAlieMoney;
    @BindView(R.id.ll_money)
    LinearLayout mLlMoney;
    @BindView(R.id.rv_aile)
    RecyclerView mRvAile;
    @BindView(R.id.btn_recharge)
    Button mBtnRecharge;
    /**
     * Last non-empty tier list received from the server; it is the list handed to the adapter.
     */
    private List<AlieRechargeBean.ListBean> mList;
    private RechargeAdapter mAdapter;
    private Dialog dialog;
    /**
     * Null means no tier is selected; it is set and cleared together with peasId, and the recharge
     * button requires both.
     */
    private Double price;
    /**
     * Unlike peasId and price, this keeps the last tapped tier's amount even after deselection.
     */
    private String peasNum;
    private String peasId;
    /**
     * Raw balance string from the launching intent; used for display, passed on to
     * HuodouDetailActivity, and used as the base for the post-exchange balance.
     */
    private String peas;
    /**
     * Stays null when the activity is started without extras, in which case the money label is
     * never set.
     */
    private Double restMoney;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_aile_recharge;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the labels are reset from the intent each time the user
        // returns, for example from SecondPasswordActivity.
        if (getIntent() != null && getIntent().getExtras() != null) {
            peas = getIntent().getStringExtra("peas");
            // Defaults to 0.00 when the extra is missing, so restMoney is non-null inside this
            // branch.
            restMoney = getIntent().getDoubleExtra("restmoney", 0.00);
            // Null or empty peas is shown as "0".
            if (TextUtils.isEmpty(peas)) {
                mTvNumber.setText("0");
            } else {
                mTvNumber.setText(peas);
            }
            // Always two decimals with at least one integer digit, e.g. 12.3 shows "12.30" and 0
            // shows "0.00".
            mTvNumberMoney.setText(""+new DecimalFormat("##0.00").format(new Double(restMoney)));
        }
        // Refetching replaces the adapter's data through setNewData, while peasId, price and
        // peasNum keep whatever values they held before.
        getGeneralTbPeasConfigList();
    }

    private void initAdapter() {
        // Starts empty; items arrive only through setNewData in getGeneralTbPeasConfigList.
        mAdapter = new RechargeAdapter(null);
        mRvAile.setLayoutManager(new GridLayoutManager(this, 3));
        // Adds a spacing of 30 drawn in white between grid cells.
        mRvAile.addItemDecoration(new SpacesItemDecoration(30, Color.parseColor("#FFFFFF")));
        mRvAile.setAdapter(mAdapter);
        // Single-choice toggle. With tiers A, B and C and A selected, tapping B clears every item,
        // selects B and copies B's id, cost and amount. Tapping B again deselects it and nulls
        // peasId and price.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AlieRechargeBean.ListBean> data = mAdapter.getData();
                if (!data.get(position).isSelected()) {
                    for (AlieRechargeBean.ListBean listBean : data) {
                        listBean.setSelected(false);
                    }
                    data.get(position).setSelected(true);
                    // Redraws the whole grid because up to two items changed their selected state.
                    mAdapter.notifyDataSetChanged();
                    peasId = data.get(position).getId();
                    price = data.get(position).getPrimeCost();
                    peasNum = data.get(position).getPeas();
                } else {
                    data.get(position).setSelected(false);
                    peasId = null;
                    price = null;
                    // peasNum is left holding B's amount, but the button ignores it because it
                    // checks only peasId and price.
                    peasNum = data.get(position).getPeas();
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 获取所有充值配置信息
     */
    private void getGeneralTbPeasConfigList() {
        // No parameters of its own; RequestUtil.getRequestData wraps the empty map into the
        // request envelope, which is sent as a JSON body.
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        // Uses Constant.baseUrl, whereas isCipher talks to Constant.baseUrlF.
        Observable<AlieRechargeBean> publicPayConfigList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).generalTbPeasConfigList(body);
        // ProgressObserver is tied to this activity, and results are delivered to onSuccess and
        // onFailure below.
        HttpManager.get().subscriber(publicPayConfigList, new ProgressObserver<AlieRechargeBean>(this) {
            @Override
            public void onSuccess(AlieRechargeBean codeJsonBean) {
                // Only status "200" updates the grid; any other status is silently ignored.
                if (codeJsonBean.getStatus().equals("200")) {
                    Log.d("status", codeJsonBean + "");
                        // A null or empty list returns early, leaving the grid showing the
                        // previous tiers.
                        if (codeJsonBean.getList() == null || codeJsonBean.getList().size() <= 0)
                            return;
                        mList = codeJsonBean.getList();
                        mAdapter.setNewData(mList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the server's failure message as a toast.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Single handler for the four views wired in the binding class, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_aar_changeHz, R.id.btn_recharge,R.id.tv_houdou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_recharge:
                // Blocks payment until a tier is selected; deselecting a tier also lands here.
                if (peasId == null || price == null) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_ara_choose_recharge_type));
                    return;
                }
                Intent intent = new Intent(AlieRechargeActivity.this, AlieRechargePayActivity.class);
                // The extras carry the selected tier's cost, id and amount to the payment screen.
                intent.putExtra("price", price);
                intent.putExtra("peasId", peasId);
                intent.putExtra("peasNum", peasNum);
                startActivity(intent);
                // Closes this screen so that pressing back from the payment screen does not return
                // to the tier picker.
                finish();
                break;
            case R.id.tv_aar_changeHz:
                LiveLianMaiAffirmDialog liveLianMaiAffirmDialog = new LiveLianMaiAffirmDialog(this, new LiveLianMaiAffirmDialog.ConfirmRequestInterface() {
                    @Override
                    public void confirmRequest(int type) {
                        // Only a type of 1 from the confirmation dialog continues to the password
                        // check; any other value does nothing.
                        if (type == 1) {
                            isCipher();
                        }
                    }
                });
                String str_sure_zc_hz = APP.getContext().getString(R.string.str_fire_zc_confirm);
                liveLianMaiAffirmDialog.showDialog(str_sure_zc_hz);
                break;
            case R.id.tv_houdou:
                // Forwards the raw balance string, which may be null.
                Intent intent2 = new Intent(AlieRechargeActivity.this, HuodouDetailActivity.class);
                intent2.putExtra("peas", peas);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 是否设置二级密码
     */
    private void isCipher() {
        Map<String, Object> map = new HashMap<>();
        // Identifies the current user for the second-password check.
        map.put("userId", AccountUtils.getUerId());
        // Uses the two-argument form of getRequestData with 1, unlike the tier request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<String> publicPayConfigList = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).isCipher(body);
        HttpManager.get().subscriber(publicPayConfigList, new ProgressObserver<String>(this) {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing or non-integer isCipher throws JSONException, which is only
                    // printed, so no dialog appears.
                    int isCipher = jsonObject.getInt("isCipher");// int	是否已设定了二级密码
                    // 0 means no second password is set, so the user is offered a shortcut to
                    // SecondPasswordActivity instead of the exchange.
                    if (isCipher == 0) {
                        final PwdDialog dialog = new PwdDialog(AlieRechargeActivity.this,
                                APP.getContext().getString(R.string.str_tf_not_set_ej_psd),APP.getContext().getString(R.string.str_tf_mine_set_ej_psd), APP.getContext().getString(R.string.str_tf_go_set));
                        dialog.setClickSureListener(new PwdDialog.onClickSureListener() {
                            @Override
                            public void clickSure() {
                                // Dismisses before navigating so the dialog is not left open
                                // behind the new screen.
                                dialog.dismiss();
                                Intent intent = new Intent(AlieRechargeActivity.this, SecondPasswordActivity.class);
                                intent.putExtra("from", "from");
                                startActivity(intent);

                            }
                        });
                        dialog.show();
                    } else {
                        //火豆兑换弹窗，兑换成功后更新余额显示
                        HuoDouChangeDialog huoDouChangeDialog = new HuoDouChangeDialog(AlieRechargeActivity.this, new HuoDouChangeDialog.ConfirmRequestInterface() {
                            @Override
                            public void outSuccess(final Double monty) {

                                getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Guards parseDouble; if peas is not numeric the label is
                                        // left unchanged.
                                        boolean numeric = LKAppUtil.getInstance().isNumeric(peas);
                                        if (numeric) {
                                            // The base is always the intent's peas value, since
                                            // the field itself is never reduced. For example, with
                                            // peas "100" and monty 30.5, the label shows "69.50".
                                            double v = Double.parseDouble(peas);
                                            mTvNumber.setText(""+new DecimalFormat("##0.00").format(new Double(v-monty)));

                                        }
                                    }
                                });
                            }
                        });
                        huoDouChangeDialog.showDialog();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
