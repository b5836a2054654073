/*
 * Lists the current user's saved addresses and reloads them from the server on every resume, so
 * changes made on other screens show on return. When opened without a "from" extra, it works as a
 * picker: tapping a row returns that address with result code 100. The add button opens the add
 * screen, and an edit event carrying a row index opens AddressEditActivity for the address at that
 * index.
 */
package com.video.whotok.live.activity.shoping;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.live.Content;
import com.video.whotok.live.adapter.AddressAdapter;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.Address;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    private AddressAdapter adapter;
    /**
     * Backs the adapter; GetAddress clears it and refills it from each reply.
     */
    private List<Address.ObjBean> mlist=new ArrayList<>();
    /**
     * Empty means picker mode; any non-empty "from" value turns row taps into no-ops.
     */
    private String from="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
        }
        adapter =new AddressAdapter(mlist,this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside picker mode, tapping a row does nothing; editing goes through the event
                // below.
                if (TextUtils.isEmpty(from)) {
                    Intent intent = new Intent();
                    intent.putExtra("address", (Serializable) mlist.get(position));
                    // The result code is 100 rather than RESULT_OK, so the caller must check for
                    // 100.
                    setResult(100,intent);
                    finish();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AddressListActivity.this,AddressAddActivity.class);
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The event index is used directly on mlist, so it must fall within the rows loaded now;
        // while a reload has the list cleared, any index throws IndexOutOfBoundsException.
        if(event.getType()==Content.BIANJIADDRESS){
            int i=event.getIndex();
            Intent intent=new Intent(AddressListActivity.this,AddressEditActivity.class);
            intent.putExtra("list",mlist.get(i));
            startActivity(intent);
        }
    }
    /**
     * The reload here is what shows addresses added, edited or deleted on the screens this one
     * opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetAddress();
    }
    public void GetAddress(){
        // The list is cleared and the adapter notified before the request, so on failure or a
        // non-200 status the adapter shows no rows rather than stale ones.
        mlist.clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("regUserId", AccountUtils.getUerId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlF)
                .getApiService(LiveApiService.class).getAddress(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<Address>(this) {
            @Override
            public void onSuccess(Address address) {
                // A non-200 status leaves the list empty and the visibility of the list and the
                // empty views unchanged.
                if(address.getStatus().equals("200")){
                    // With no addresses, the list is hidden and the empty text and image are
                    // shown; otherwise they swap and the rows are added.
                    if(address.getObj().size()== 0){
                        listview.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                        iv_empty.setVisibility(View.VISIBLE);
                    }else {
                        listview.setVisibility(View.VISIBLE);
                        tv_empty.setVisibility(View.GONE);
                        iv_empty.setVisibility(View.GONE);
                        mlist.addAll(address.getObj());
                        adapter.notifyDataSetChanged();
                    }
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
