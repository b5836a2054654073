/*
 * Shows the user's bank cards and lets one be picked as the default. onResume reloads the list on
 * every visit, which includes coming back from AddBankCardActivity. The reload clears the shared
 * mlist and refills it in place, then notifies the adapter. Tapping a card sends setDefault,
 * highlights that row and stores the card as the activity result (code 100, extra "bank"). The
 * screen closes only when setDefault answers with status "200", and the caller then receives that
 * stored result.
 */
package com.video.whotok.Cashwithdrawal;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Cashwithdrawal.adapter.BankCardListAdapter;
import com.video.whotok.Cashwithdrawal.bean.BankCard;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BankCardListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_card)
    TextView add_card;
    @BindView(R.id.nodata)
    LinearLayout nodata;


    private BankCardListAdapter adapter;
    /**
     * The adapter is built over this same list object. getBankList therefore clears and refills it
     * instead of assigning a new list.
     */
    private List<BankCard.ListBean> mlist = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initView() {
        // This binds the annotated views explicitly before they are used on the following lines.
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_select_bank_card));
        adapter = new BankCardListAdapter(this, mlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Row 0 is selected before any data arrives, so the first card loaded appears selected by
        // default.
        adapter.setSelection(0);
        // The result is set right away, but the activity finishes only in setDefault's success
        // branch. A failed request leaves the screen open with the row still highlighted.
        adapter.setOnItemClickListener((view, position) ->
        {
            setDefault(mlist.get(position).getCardNo());
            adapter.setSelection(position);
            Intent intent = new Intent();
            intent.putExtra("bank", mlist.get(position));
            setResult(100, intent);


        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in initView means a card added on AddBankCardActivity shows up
        // when the user returns.
        getBankList();

    }

    @OnClick({R.id.iv_left, R.id.add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.add_card:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
        }
    }

    public void getBankList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());

        // Unlike AddBankCardActivity, this uses Constant.baseUrlF, FireGsonUtil and the
        // one-argument getRequestData.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable Observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .getBankList(body);

        // The body arrives as a raw string and is parsed into BankCard by hand. ProgressObserver
        // is given this activity as its context.
        HttpManager.get().subscriber(Observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String name) {
                //解析数据
                Gson gson = new Gson();
                BankCard bankCard = gson.fromJson(name, BankCard.class);
                String status = bankCard.getStatus();
                // Only "200" changes anything. For any other status the list already shown stays
                // as it is. Clearing before addAll keeps repeated onResume calls from stacking
                // duplicate rows.
                switch (status) {
                    case "200":
                        //刷新数据

                        mlist.clear();
                        List<BankCard.ListBean> list = bankCard.getList();
                        mlist.addAll(list);
                        adapter.notifyDataSetChanged();
                        break;
                }


            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

    /**
     * Marks cardNo as the user's default card. This request decides whether the screen closes.
     */
    public void setDefault(String cardNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("cardNo", cardNo);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable Observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .setDefault(body);

        HttpManager.get().subscriber(Observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String name) {
                //解析数据
                Gson gson = new Gson();
                BankCard bankCard = gson.fromJson(name, BankCard.class);
                String status = bankCard.getStatus();
                switch (status) {
                    case "200":
                        // Closing here delivers the result set in the item click handler to
                        // whoever started this activity.
                        finish();
                        break;

                    default:
                        ToastUtils.showErrorCode(bankCard.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }
}
