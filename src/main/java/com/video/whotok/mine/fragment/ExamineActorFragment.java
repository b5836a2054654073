/*
 * Shows one release item inside a review screen's pager. initView reads the item, the activity id
 * and the page position from the arguments. It writes a summary of needed people, passed people
 * and price into tv_describe, then lists the item's actors through ExamineActorAdapter.
 */
package com.video.whotok.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.adapter.ExamineActorAdapter;
import com.video.whotok.mine.model.bean.ExamineActorBean;

/**
 * 类描述：审片子界面(审片Activity的ViewPoager的Fragment)
 */
public class ExamineActorFragment extends BaseFragment {

    /**
     * Argument keys the hosting screen must use when it fills this fragment's bundle.
     */
    public final static String ExamineActorList = "ExamineActorList";
    public final static String ExamineActiveID = "ExamineActiveID";
    public final static String FragmentPosition = "FragmentPosition";
    private ExamineActorBean.activityReleaseVoList activityReleaseVoList;
    private String activityID;
    private int fragmentPosition;


    @BindView(R.id.tv_describe)
    TextView tv_describe;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private ExamineActorAdapter adapter;

    @Override
    protected void initView() {

        Bundle arguments = getArguments();
        activityReleaseVoList = (ExamineActorBean.activityReleaseVoList) arguments.getSerializable(ExamineActorList);
        activityID = arguments.getString(ExamineActiveID);
        // A missing position defaults to 0.
        fragmentPosition = arguments.getInt(FragmentPosition, 0);
        // The summary is built in one expression, so any failure in it, such as a null bean, is
        // caught and only logged, leaving tv_describe as laid out.
        try {
            tv_describe.setText(APP.getContext().getString(com.video.whotok.R.string.str_adapter_need) + activityReleaseVoList.getNeedPeopleNum() + APP.getContext().getString(com.video.whotok.R.string.str_gda_person)+"，"+APP.getContext().getString(com.video.whotok.R.string.str_adapter_already_pass) + activityReleaseVoList.getAdoptPeopleNum() + APP.getContext().getString(com.video.whotok.R.string.str_gda_person) + "  "+APP.getContext().getString(com.video.whotok.R.string.price)+"(" + activityReleaseVoList.getPriceStr() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter takes the hosting Activity as context, so the list is set up only while one
        // is attached; the activity id and position go to the adapter as well.
        if (getActivity() != null) {
            adapter = new ExamineActorAdapter(getActivity(), activityReleaseVoList.getActorDisplayVos(), activityID, fragmentPosition);
            LinearLayoutManager linearLayoutManager_hua = new LinearLayoutManager(getActivity());
            linearLayoutManager_hua.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager_hua);
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_examineactor;
    }

    @Override
    protected void initListener() {

    }

}
