/*
 * Shows a list of inviters fetched from the server for the "type" argument. onCreateView builds
 * the layout and sets up a vertical RecyclerView with a divider. Each time the fragment becomes
 * visible, getInviterList posts the type as a JSON body. On a "200" status it refills mList and
 * either creates the adapter or refreshes it.
 */
package com.video.whotok.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.mine.adapter.InviterListAdapter;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.InviterListBean;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.DividerDecoration;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviterListFragment extends BaseLazyFragment {

    @BindView(R.id.inviter_recycler)
    RecyclerView recyclerView;

    private InviterListAdapter tAdapter;
    private String type;
    private List<InviterListBean.ObjBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When rootView is already set, inflating and binding are skipped, but type is read again
        // and initView runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_inviter_list, container, false);
            ButterKnife.bind(this, rootView);
        }
        type = getArguments().getString("type");
        initView();
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // A fetch runs on every change to visible, so returning to this page reloads the list, and
        // no request is sent while it is hidden.
        if (isVisible) {
            getInviterList();
        }
    }

    protected void initView() {
        initRecycler();
    }

    private void getInviterList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // RequestUtil wraps the map before it becomes JSON, and the body is sent with a UTF-8 JSON
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).getTbRecomTop30(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<InviterListBean>(mActivity) {
            @Override
            public void onSuccess(InviterListBean bean) {
                // Any status other than "200" leaves the current rows as they are and shows the
                // server message as an error-code toast.
                if (bean.getStatus().equals("200")) {
                    // mList keeps the same list object, so the adapter built on the first
                    // response sees the new rows when notifyDataSetChanged runs on later responses.
                    mList.clear();
                    // A null obj leaves the list empty after the clear, so the screen shows no
                    // rows instead of the previous ones.
                    if (bean.getObj() != null) {
                        mList.addAll(bean.getObj());
                    }
                    // The adapter is created on the first successful response, so until then the
                    // RecyclerView has a layout manager but no adapter.
                    if (tAdapter == null) {
                        tAdapter = new InviterListAdapter(mContext, mList);
                        recyclerView.setAdapter(tAdapter);
                    } else {
                        tAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showErrorCode(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // On a network or parse failure only the error text is shown, and mList and the
                // adapter keep what they had.
                ToastUtils.showShort(error);
            }
        });
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The divider uses the mine_content_line colour and a size of 2, passed to
        // DividerDecoration as is.
        recyclerView.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.mine_content_line), 2));
    }
}
