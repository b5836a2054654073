/*
 * Lazy-loaded page listing financial records for one goods state. getInstance stores that state in
 * pos, and onCreateView inflates and binds the layout only once but wires a fresh adapter and
 * listeners on every call. The record list starts empty and is handed to the adapter. Page resets
 * to 1 whenever the fragment becomes visible, and tapping a record opens a dialog.
 */
package com.video.whotok.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.video.whotok.R;

import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.mine.adapter.FinanciaRecordsAdapter;
import com.video.whotok.mine.dialog.AskMipEwmOutDialog;
import com.video.whotok.mine.model.bean.OrderBean;
import com.video.whotok.mine.model.bean.OrderWhereBean;

import java.util.ArrayList;
import java.util.List;

public class FinanciaRecordsFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Goods state taken from the OrderWhereBean, set directly by getInstance rather than through
     * arguments.
     */
    public String pos = "";
    private FinanciaRecordsAdapter adapter;
    /**
     * Starts empty and is given to the adapter in initView.
     */
    private List<OrderBean.ObjBean> orderList = new ArrayList<>();
    private int page;

    public static FinanciaRecordsFragment getInstance(OrderWhereBean title) {
        FinanciaRecordsFragment sf = new FinanciaRecordsFragment();
        sf.pos = title.getGoodsState();
        return sf;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives view recreation, so inflating and binding happen once, while initView
        // and initListener run on every call and build a new adapter each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_financia_record, container, false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        initListener();
        return rootView;
    }

    protected void initView() {
        adapter = new FinanciaRecordsAdapter(getActivity(), orderList);
        LinearLayoutManager linearLayoutManager_hua = new LinearLayoutManager(getActivity());
        linearLayoutManager_hua.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager_hua);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Only becoming visible resets the page; being hidden leaves it unchanged.
        if (isVisible) {
            page = 1;
        }
    }

    protected void initListener() {
        adapter.setOnItemClickListener(new FinanciaRecordsAdapter.onClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Every record opens the same centred dialog, whatever its position, and a touch
                // outside the dialog does not cancel it.
                AskMipEwmOutDialog dialog1 = new AskMipEwmOutDialog(mContext, 1.0F, Gravity.CENTER, "222fdffdfd2");
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setFullScreenWidth();
                dialog1.show();
            }
        });
        // initListener has to run after initView, since it attaches to the adapter created there.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
