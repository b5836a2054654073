/*
 * Shows one user's profile and lets the viewer review that user's enrolment record, follow or
 * unfollow them, or open a private message. initView reads the ids from the launching Intent and
 * sends two requests: the profile through the personal-info presenter and the follow state through
 * the follow presenter. The replies come back through the view callbacks: getPersonalInfo fills
 * the header and stores userBean, and isFocus stores isAttention. fan needs both: it requires
 * userBean to be loaded and uses isAttention to choose between follow and cancel. Each successful
 * change updates the fan count locally and then asks for the follow state again. Pass or no-pass
 * sends enrollStatus "2" or "3"; on status "200" the activity returns RESULT_OK with its list
 * position and finishes.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.mine.present.impl.PersonalInfoPresenterImpl;
import com.video.whotok.mine.present.impl.VerifyPersonImpl;
import com.video.whotok.mine.present.ipresenter.IPersonalIfoPresenter;
import com.video.whotok.mine.present.ipresenter.VerifyPersonView;
import com.video.whotok.mine.view.iview.IGetPersonalIfoVIew;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.JumpUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TabLayoutUtil;
import com.video.whotok.view.SlidingTabLayout;
import com.video.whotok.widget.NewViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VerifyPersonInfoActivity extends BaseActivity implements IGetPersonalIfoVIew, FollowView, VerifyPersonView {
    /**
     * Log tag used only when logging the raw isFocus response.
     */
    String TAG = "PersonalHomePage";
    /**
     * Intent extra key for the review state; only the value "1" shows the bottom bar with the
     * review buttons.
     */
    public static String STATUS = "status";
    /**
     * Sent as enrollStatus when the pass button is clicked.
     */
    public static final String PASS = "2";
    /**
     * The most recently chosen review value, PASS or NO_PASS, set just before verify is called.
     */
    String type;
    /**
     * Sent as enrollStatus when the no-pass button is clicked.
     */
    public static final String NO_PASS = "3";
    @BindView(R.id.tab_layout_personal)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NewViewPager viewPager;
    @BindView(R.id.tv_name)
    TextView tvName;  //用户名
    @BindView(R.id.tv_id)
    TextView tvId;  //ID
    @BindView(R.id.tv_fans)
    TextView tvFans; //粉丝
    @BindView(R.id.tv_follow)
    TextView tvFollow;  //关注
    @BindView(R.id.tv_thumb)
    TextView tvThumb;   //点赞
    @BindView(R.id.iv_head_icon)
    CircleImageView ivHeadIcon; //头像
    @BindView(R.id.img_guanzhu)
    ImageView imgGuanZhu;
    @BindView(R.id.invite_my_active)
    TextView inviteMyActive;
    /**
     * Stays null until getPersonalInfo receives a status other than "204"; fan and both follow
     * callbacks read and update it.
     */
    UserInfo userBean;  //用户信息
    IPersonalIfoPresenter mIfoPresenter;
    FollowPresentImpl followPresent;  //关注的P层
    String userId;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    private String activityPersonnelId;
    String activityId;
    String status;

    private String[] tabs;
    private List<Fragment> fragments;
    /**
     * Both maps are created once and reused, so each call overwrites the same keys rather than
     * building a new request.
     */
    Map<String, Object> map, verifyMap;
    /**
     * Starts at 0 and is replaced whenever isFocus parses a reply; fan treats 0 as not followed
     * and any other value as followed.
     */
    int isAttention;
    Intent intent;
    VerifyPersonImpl verifyPerson;
    /**
     * Taken from the "position" extra (default 0) and returned unchanged in the result Intent
     * after a successful review.
     */
    int position;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_person_info;
    }

    @Override
    protected void initView() {
        tabs = APP.getContext().getResources().getStringArray(R.array.str_spa_array_gr);
        verifyPerson = new VerifyPersonImpl(this);
        mIfoPresenter = new PersonalInfoPresenterImpl(this);
        followPresent = new FollowPresentImpl(this);
        map = new HashMap<>();
        verifyMap = new HashMap<>();
        // The remaining ids come from Intent extras; only position has a default value.
        userId = getIntent().getStringExtra("user_id");
        activityPersonnelId = getIntent().getStringExtra("activityPersonnelId");
        status = getIntent().getStringExtra(STATUS);
        activityId = getIntent().getStringExtra("mActivityId");
        position = getIntent().getIntExtra("position", 0);
        // The two requests are sent one after the other, and their results arrive separately in
        // getPersonalInfo and isFocus.
        mIfoPresenter.getPersonalInfo(AccountUtils.getToken(), userId);//获取用户信息p层
        getFollowState(); //关注的状态
        inviteMyActive.setVisibility(View.GONE); //邀请我参加
        // status must be non-null here because equals is called on it; any value other than "1"
        // hides the review bar.
        if (!status.equals("1")) {
            bottom.setVisibility(View.GONE);
        } else {
            bottom.setVisibility(View.VISIBLE);
        }
        if (userId != null) {
            Log.i("userId", userId);
        }
        // Passes the tab titles, userId, the pager, the fragment manager and the value 20 to
        // TabLayoutUtil; the created object is not kept.
        new TabLayoutUtil(this, userId, fragments, 20, tabLayout, viewPager, tabs, getSupportFragmentManager());

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks whether the signed-in user (myUserId) follows userId, reusing the shared map; runs at
     * start-up and after each successful follow or unfollow.
     */
    private void getFollowState() {
        map.put("myUserId", AccountUtils.getUerId());
        map.put("attentionerId", userId);
        followPresent.isFocus(RequestUtil.getRequestData(map));
    }


    @OnClick({R.id.iv_back, R.id.img_guanzhu, R.id.ll_private_active, R.id.btn_pass, R.id.btn_no_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_private_active:
                intent = new Intent(this, SendMsgActivity.class);
                intent.putExtra("user_id", userId);
                JumpUtil.startAcy(this, intent);
                break;
            case R.id.img_guanzhu:
                // When AccountUtils.getUerId() returns an empty string, the login prompt is shown
                // instead of a follow request.
                if (!AccountUtils.getUerId().equals("")) {
                    fan();
                } else {
                    LoginUtils.showLogin(this);
                }
                break;
            case R.id.btn_pass:
                type = PASS;
                verify(type);
                break;
            case R.id.btn_no_pass:
                type = NO_PASS;
                verify(type);
                break;
        }
    }

    /**
     * Builds the review request from the Intent ids and the chosen status, always with an empty
     * enrollNoContent; the reply arrives in verifyPerson.
     */
    private void verify(String type) {
        verifyMap.put("activityId", activityId);
        verifyMap.put("userId", userId);
        verifyMap.put("enrollStatus", type);
        verifyMap.put("enrollNoContent", "");
        verifyMap.put("activityPersonnelId", activityPersonnelId);
        verifyPerson.verifyPerson(RequestUtil.getRequestData(verifyMap));
    }

    /**
     * Works only after the profile has loaded with an id; otherwise a toast is shown and no
     * request is sent.
     */
    private void fan() {
        if (userBean != null && userBean.getId() != null) {
            if (isAttention == 0) { //就是没关注，点击一下就是关注
                follow();
            } else {
                cancel();
            }
        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_vpa_no_info_not_gz));
        }
    }

    /**
     * Uses a fresh local map, not the shared field, with the signed-in user as firstRelatePerson
     * and the viewed user as relatedPerson, plus Constant.default_page.
     */
    private void cancel() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));


    }

    /**
     * Builds the same request as cancel, but sends it to insertFollow.
     */
    private void follow() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", userId);
        followPresent.insertFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }


    @Override
    public void getPersonalInfo(UserInfoResult result) {
        Log.i("userInfo", result.toString());
        try {
            if (result.getStatus().equals("204")) {
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_vpa_not_my_info));

            } else {
                userBean = result.getUser();
                if (!(userBean.getPhoto() == null)) {
                    GlideUtil.setUserImgUrl(this, userBean.getPhoto(), ivHeadIcon);
                }
                tvFans.setText(String.valueOf(userBean.getNumberFans()));
                tvFollow.setText(String.valueOf(userBean.getAttention()));
                tvThumb.setText(String.valueOf(userBean.getLikeNum()));
                tvName.setText(userBean.getNickname());
                tvId.setText(userBean.getUserNo());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String s) {
        MyToast.show(getApplicationContext(), s);
    }

    @Override
    public void queryActorTypes(DataDictionaryResult bean) {

    }

    /**
     * Reads the int isAttention from the JSON text. Only 1 switches the icon to the followed
     * image; the unfollowed image is set back by cancelFollow. A parse failure keeps the previous
     * isAttention.
     */
    @Override
    public void isFocus(String bean) {
        Log.i(TAG, bean);
        try {
            JSONObject object = new JSONObject(bean);
            isAttention = object.getInt("isAttention");
            if (isAttention == 1) {
                imgGuanZhu.setImageResource(R.mipmap.yiguanzhu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On "200" the fan count is decremented locally, for example 10 becomes 9, and the icon is
     * reset. The follow state is then fetched again so that isAttention follows the server. Any
     * other status only shows a failure toast.
     */
    @Override
    public void cancelFollow(StatusBean bean) {
        if (bean.getStatus().equals("200")) {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_cancel));
            userBean.setNumberFans(userBean.getNumberFans() - 1);
            tvFans.setText(String.valueOf(userBean.getNumberFans()));
            imgGuanZhu.setImageResource(R.mipmap.guanzhu);
            getFollowState();
        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_cancel_fail));
        }
    }

    /**
     * Mirrors cancelFollow: on "200" the count goes up by one, for example 9 becomes 10, and the
     * follow state is fetched again.
     */
    @Override
    public void insertFollow(StatusBean bean) {
        if (bean.getStatus().equals("200")) {//关注成功
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_gma_already_gz));
            imgGuanZhu.setImageResource(R.mipmap.yiguanzhu);
            userBean.setNumberFans(userBean.getNumberFans() + 1);
            tvFans.setText(String.valueOf(userBean.getNumberFans()));
            getFollowState();
        } else {
            MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_fay_gz_fail));
        }
    }

    /**
     * Only "200" closes the screen with RESULT_OK and the position extra; any other status shows
     * the server's message and the screen stays open for another try.
     */
    @Override
    public void verifyPerson(StatusBean bean) {
        try {
            switch (bean.getStatus()) {
                case "200":
                    intent = new Intent();
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                default:
                    MyToast.show(getApplicationContext(), bean.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
