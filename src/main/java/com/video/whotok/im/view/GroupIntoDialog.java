/*
 * Fetches from the server the groups the current user can join, shows them in a three-column grid,
 * and joins the chosen one when the submit view is tapped. The constructor runs initView, which
 * starts the list request at once. The dialog shows itself only if that request returns more than
 * one group, so callers construct it rather than call show. The shared list backs the adapter.
 * groupId holds the current choice: the first entry after loading, replaced by each grid tap, and
 * read by joinGroup.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.im.adapter.GroupIntoAdapter;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.im.mode.GroupInto;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.MyGridLayoutManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择要加入的群弹窗
 */
public class GroupIntoDialog extends CustomDialog implements View.OnClickListener{

    private RecyclerView recyclerView;
    private TextView tvSure;

    private GroupIntoAdapter adapter;
    /**
     * Backs the adapter by reference, so loaded rows are added to this same list and the adapter
     * is notified rather than replaced.
     */
    private List<GroupInto.ListBean> list = new ArrayList<>();
    /**
     * Stays null until the list loads with at least one entry or a row is tapped; joinGroup sends
     * whatever value it holds.
     */
    private String  groupId;
    public interface OnClickListener {
        void onClick(int type);
    }

    public OnClickListener mListener;

    public GroupIntoDialog(Context context, float ratio, int style) {
        super(context, ratio, style);
        initView();
    }

    public GroupIntoDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_into, null);
        tvSure = view.findViewById(R.id.tv_submit);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Lays the groups out three per row.
        MyGridLayoutManager layoutManager=new MyGridLayoutManager(getContext(),3);
        adapter = new GroupIntoAdapter(getContext(),list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The request is asynchronous, so its callback runs after setContentView and setListener
        // below have finished.
        getListData();
        setContentView(view);
        ViewGroup.LayoutParams dialogParams = view.getLayoutParams();
        // Width is the screen width minus 100 pixels, e.g. 1080 becomes 980 px; it uses the layout
        // params that setContentView gives the view, so it must come after that call.
        dialogParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(dialogParams);

        setListener();
    }


    /**
     * 获取可加入的群列表，多于一个时显示弹窗
     *
     */
    private void getListData() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userId", AccountUtils.getUerId());

        // The map holding only userId is wrapped by RequestUtil.getRequestData and serialised to
        // JSON. It is then posted as the findIsClanGRoup body on Constant.baseUrlF.
        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(dataMap, 1));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<GroupInto> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .findIsClanGRoup(body);

        HttpManager.get()
                .subscriber(observable, new SimpleObserver<GroupInto>() {

                    @Override
                    public void onSuccess(GroupInto data) {
                        // Only status "200" changes the list; any other status leaves it empty and
                        // the dialog hidden.
                        switch (data.getStatus()) {
                            case "200":
                               List<GroupInto.ListBean> mList =data.getList();
                               list.addAll(mList);
                               adapter.notifyDataSetChanged();
                                // Pre-selects the first group so that submitting without tapping a
                                // row still sends a group id.
                                if(list.size()>0){
                                    adapter.setSelection(0);
                                    groupId = list.get(0).getGroupId();
                                }
                               // With exactly one group the dialog stays hidden; e.g. 1 result is
                               // preselected but never shown, while 3 results are shown with the
                               // first highlighted.
                               if(list.size()>1){
                                   show();
                               }
                            default:

                                break;
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {

                    }
                });

    }


    /**
     * 加入所选的群
     *
     */
    private void joinGroup() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userId", AccountUtils.getUerId());
        // Holds the preselected group or the last grid tap.
        dataMap.put("groupId", groupId);

        String json = FireGsonUtil.mapToJson(RequestUtil.getRequestData(dataMap, 1));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(ImServiceApi.class)
                .checkOnlyIsClanGroup(body);

        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        try {
                            // The reply is parsed as raw JSON. A missing status or msg key throws
                            // JSONException, which is only printed, so no toast appears and the
                            // dialog stays open.
                            JSONObject object = new JSONObject(data);
                            String status = object.getString("status");
                            String msg = object.getString("msg");
                            switch (status) {
                                // On "200" the server msg is toasted and the dialog closes; any
                                // other status toasts msg and leaves it open for another try.
                                case "200":
                                    ToastUtils.showErrorCode( msg);
                                    dismiss();
                                    break;
                                default:
                                    ToastUtils.showErrorCode( msg);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {

                    }
                });

    }


    private void setListener() {
        tvSure.setOnClickListener(this);
        adapter.setOnItemClickListener(new GroupIntoAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list the adapter shows, so the tapped row's group
                // becomes the one submitted.
                groupId= list.get(position).getGroupId();
            }

        });
    }


    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Only the submit view is registered with this listener.
        if (vId ==R.id.tv_submit) {
            joinGroup();
        }

    }

}
