/*
 * Shows the user's identity verification status on two tabs, one for normal and one for
 * international verification. initView builds the tabs and their fragments, then starts a chain of
 * two requests. The user-info response sets personalState, and the verification-info request
 * always follows it. That second response stores personInfo and chooses either the normal or the
 * international panel renderer. personalState, update and personInfo are shared by the request
 * callbacks, the public update methods and the renderers. States "0" to "3" select the
 * not-verified, pending, passed and failed views.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.help.impl.ExaminePresentImpl;
import com.video.whotok.help.impl.UserInfoPresentImpl;
import com.video.whotok.help.present.ExamineInfoView;
import com.video.whotok.help.present.UserInfoView;
import com.video.whotok.mine.fragment.VerifiedInternationalFragment;
import com.video.whotok.mine.fragment.VerifiedNormalFragment;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerifiedInternationActivity extends BaseActivity implements ExamineInfoView, UserInfoView {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_wrz)
    RelativeLayout rlWrz;
    @BindView(R.id.rl_rzxx)
    RelativeLayout rlRzxx;
    @BindView(R.id.rl_en_rzxx)
    RelativeLayout rlEnRzxx;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_en_person_name)
    TextView tvEnPersonName;
    @BindView(R.id.tv_en_id_number)
    TextView tvEnIdNumber;
    @BindView(R.id.iv_zjpic_one)
    ImageView ivZjpicOne;
    @BindView(R.id.iv_zjpic_two)
    ImageView ivZjpicTwo;
    @BindView(R.id.tv_en_state)
    TextView tvEnState;
    /**
     * Held as Object, so getItem casts each entry back to Fragment; only Fragment instances may be
     * added.
     */
    private ArrayList<Object> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    private VerifiedNormalFragment normalFragment;//普通认证
    private VerifiedInternationalFragment internationalFragment;//国际认证
    /**
     * Stays "0" until a response or an update method changes it, so a failed first request leaves
     * the not-verified layout logic in effect.
     */
    private String personalState = "0";
    /**
     * Once true, later international verification responses no longer overwrite personalState, so
     * the locally set pending state wins.
     */
    private boolean update = false;//是否刚刚提交了资料,等待平台认证
    private UserAuthenticationInfo.ObjBean personInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified_internation;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {

        tabList.add(APP.getContext().getString(R.string.ayd_ptrz));
        tabList.add(APP.getContext().getString(R.string.ayd_gjrz));
        normalFragment = VerifiedNormalFragment.newInstance();
        internationalFragment = VerifiedInternationalFragment.newInstance();
        fragmentList.add(normalFragment);
        fragmentList.add(internationalFragment);
        // fragmentList and tabList are filled in the same order before the adapter is set, because
        // the adapter indexes both by the same position.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);

        // Only the user-info request starts here; its success callback triggers the
        // verification-info request.
        initUserInfoData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from tabList, so the two lists must stay the same length or
            // getItem goes out of range.
            return tabList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }

    //资料刚刚更新了
    public void updateDataNormal() {
        // Marks the data as just submitted, sets the passed state and refetches. A following
        // response with isEn "0" then renders through setUiState with state "2".
        update = true;
        personalState = "2";
        initExamineInfo();
    }

    public void updateDataEn(UserAuthenticationInfo.ObjBean obj) {
        // Renders the pending international panel immediately from the passed object, without
        // waiting for a request.
        update = true;
        personalState = "1";
        personInfo = obj;
        setEnUiState();
    }

    //获取用户资料
    private void initUserInfoData() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        UserInfoPresentImpl presentImpl = new UserInfoPresentImpl(this);
        Map<String, Object> data = RequestUtil.getRequestData(map, 1);
        // The response arrives in success(UserInfoResult), or in error on failure.
        presentImpl.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(data)));

    }

    //获取实名认证信息
    private void initExamineInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        ExaminePresentImpl presentImpl = new ExaminePresentImpl(this);

        Map<String, Object> data = RequestUtil.getRequestData(map, Constant.defPage);
        presentImpl.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(data)));
    }

    /**
     * A response whose name is empty leaves both personInfo and the screen unchanged.
     */
    @Override
    public void success(UserAuthenticationInfo userAuthenticationInfo) {

        if (!TextUtils.isEmpty(userAuthenticationInfo.getObj().getName())) {
            personInfo = userAuthenticationInfo.getObj();

            // isEn "0" renders the normal panel with the current personalState. isEn "1" takes the
            // state from getIsAuth unless update is set. Any other isEn value changes nothing
            // beyond personInfo.
            if (userAuthenticationInfo.getObj().getIsEn().equals("0")) {//普通认证
                setUiState();
            } else if (userAuthenticationInfo.getObj().getIsEn().equals("1")) {
                //用户刚刚更新资料,等待后台审核
                if (!update) {
                    personalState = userAuthenticationInfo.getObj().getIsAuth();
                    setEnUiState();
                }
            }
        }
    }

    @Override
    public void success(UserInfoResult model) {
        // personalState changes only when the model is non-null and its status is "200", but the
        // verification request is sent in every case.
        if (model != null)
            if (model.getStatus().equals("200"))
                personalState = model.getUser().getAuthenticateState();
        initExamineInfo();
    }

    @Override
    public void error(String info) {
        // Both requests share this callback, so any failure shows the same server-error toast and
        // stops the chain.
        MyToast.show(mActivity, APP.getContext().getString(R.string.server_error));
    }

    //切换认证状态
    private void setUiState() {
        // "0" shows only the not-verified panel. Every other value also fills the name and the
        // masked ID when personInfo is present. "3" changes no visibility or state text.
        if (personalState.equals("0")) {//未认证
            rlWrz.setVisibility(View.VISIBLE);
            rlRzxx.setVisibility(View.GONE);
            rlEnRzxx.setVisibility(View.GONE);
        } else {
            if (personalState.equals("1")) {//认证中
                rlWrz.setVisibility(View.GONE);
                rlRzxx.setVisibility(View.VISIBLE);
                rlEnRzxx.setVisibility(View.GONE);
                tvState.setText(APP.getContext().getString(R.string.str_adapter_auditing));
                tvState.setTextColor(APP.getContext().getResources().getColor(R.color.text_shz));
            } else if (personalState.equals("2")) {//认证完成
                rlWrz.setVisibility(View.GONE);
                rlRzxx.setVisibility(View.VISIBLE);
                rlEnRzxx.setVisibility(View.GONE);
                tvState.setText(APP.getContext().getString(R.string.str_ada_pass_audit));
                tvState.setTextColor(APP.getContext().getResources().getColor(R.color.text_shcg));
            } else if (personalState.equals("3")) {//审核失败

            }
            if (personInfo != null) {
                tvPersonName.setText(personInfo.getName());
                StringBuilder sb = new StringBuilder();
                String idnum = personInfo.getIdNumber();
                // Every character except the first and last becomes '*'. For example, "A1234567B"
                // (length 9) masks indices 1 to 7, giving "A*******B". Strings of length 1 or 2
                // are shown unchanged.
                if (!idnum.isEmpty()) {
                    for (int i = 0; i < idnum.length(); i++) {
                        char c = idnum.charAt(i);
                        if (i >= 1 && i <= idnum.length() - 2) {
                            sb.append('*');
                        } else {
                            sb.append(c);
                        }
                    }
                    tvIdNumber.setText(sb.toString());
                }
            }
        }
    }

    //切换认证状态
    private void setEnUiState() {
        // "1" and "2" show the international panel with its state text and details. "3" shows the
        // not-verified panel, moves the pager to the international tab and passes personInfo to
        // that fragment. Any other value leaves the views as they are.
        if (personalState.equals("0")) {//未认证
            rlWrz.setVisibility(View.VISIBLE);
            rlRzxx.setVisibility(View.GONE);
            rlEnRzxx.setVisibility(View.GONE);
        } else if (personalState.equals("1")) {//认证中
            rlWrz.setVisibility(View.GONE);
            rlRzxx.setVisibility(View.GONE);
            rlEnRzxx.setVisibility(View.VISIBLE);
            tvEnState.setText(APP.getContext().getString(R.string.str_adapter_auditing));
            tvEnState.setTextColor(APP.getContext().getResources().getColor(R.color.text_shz));
            setRzInfo();
        } else if (personalState.equals("2")) {//认证完成
            rlWrz.setVisibility(View.GONE);
            rlRzxx.setVisibility(View.GONE);
            rlEnRzxx.setVisibility(View.VISIBLE);
            tvEnState.setText(APP.getContext().getString(R.string.str_ada_pass_audit));
            tvEnState.setTextColor(APP.getContext().getResources().getColor(R.color.text_shcg));
            setRzInfo();
        } else if (personalState.equals("3")) {//审核失败
            rlWrz.setVisibility(View.VISIBLE);
            rlRzxx.setVisibility(View.GONE);
            rlEnRzxx.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
            if (internationalFragment != null)
                internationalFragment.setErrorInfo(personInfo);
        }
    }

    public void setRzInfo() {
        // Does nothing when personInfo is null. Otherwise it masks the ID as in setUiState and
        // loads the front and back ID photos, using R.mipmap.loading as the placeholder.
        if (personInfo != null) {
            tvEnPersonName.setText(personInfo.getName());
            StringBuilder sb = new StringBuilder();
            String idnum = personInfo.getIdNumber();
            if (!idnum.isEmpty()) {
                for (int i = 0; i < idnum.length(); i++) {
                    char c = idnum.charAt(i);
                    if (i >= 1 && i <= idnum.length() - 2) {
                        sb.append('*');
                    } else {
                        sb.append(c);
                    }
                }
                tvEnIdNumber.setText(sb.toString());
            }
            GlideUtil.setImgUrl(mActivity, personInfo.getIdNumberPhotoFaceUrl(), R.mipmap.loading, ivZjpicOne);
            GlideUtil.setImgUrl(mActivity, personInfo.getIdNumberPhotoBackUrl(), R.mipmap.loading, ivZjpicTwo);
        }
    }
}
