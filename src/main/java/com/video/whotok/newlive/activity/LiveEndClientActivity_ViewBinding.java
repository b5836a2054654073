/*
 * Connects LiveEndClientActivity's annotated fields and click method to the views in its layout.
 * The constructor looks up each view by id, which fails if a view is missing or has the wrong
 * type, and stores it on the activity. For the four clickable views it attaches a
 * DebouncingOnClickListener that forwards to viewOnClick and keeps the view so that unbind can
 * detach it later. unbind clears every field and listener and throws if it is called a second
 * time.
 */
package com.video.whotok.newlive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class LiveEndClientActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private LiveEndClientActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners. In field order they are
     * the close icon, the attention button, the profile button and the back button.
     */
    private View view2131297600;
    private View view2131296583;
    private View view2131296585;
    private View view2131296584;

    /**
     * Binds against the activity window's decor view, so the layout must already be set on the
     * activity.
     */
    @UiThread
    public LiveEndClientActivity_ViewBinding(LiveEndClientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The attention button is both a field and a click source, so it is looked up once with
     * findRequiredView and then cast. The other three clickable views are looked up without being
     * stored on the activity.
     */
    @UiThread
    public LiveEndClientActivity_ViewBinding(final LiveEndClientActivity target, View source) {
        this.target = target;

        View view;
        target.tvAlecNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_nick_name, "field 'tvAlecNickName'", TextView.class);
        target.tvAlecId = Utils.findRequiredViewAsType(source, R.id.tv_alec_id, "field 'tvAlecId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_alec_attention, "field 'btnAlecAttention' and method 'viewOnClick'");
        target.btnAlecAttention = Utils.castView(view, R.id.btn_alec_attention, "field 'btnAlecAttention'", Button.class);
        view2131296583 = view;
        // Filters rapid repeat taps and passes the view to viewOnClick, which dispatches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
        target.ivAlecLevelOne = Utils.findRequiredViewAsType(source, R.id.iv_alec_level_one, "field 'ivAlecLevelOne'", CircleImageView.class);
        target.tvAlecFirstNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_first_nick_name, "field 'tvAlecFirstNickName'", TextView.class);
        target.tvAlecFirstHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_alec_first_hot_money, "field 'tvAlecFirstHotMoney'", TextView.class);
        target.llAlecFirstHot = Utils.findRequiredViewAsType(source, R.id.ll_alec_first_hot, "field 'llAlecFirstHot'", LinearLayout.class);
        target.ivAlecLevelTwo = Utils.findRequiredViewAsType(source, R.id.iv_alec_level_two, "field 'ivAlecLevelTwo'", CircleImageView.class);
        target.tvAlecSecondNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_second_nick_name, "field 'tvAlecSecondNickName'", TextView.class);
        target.tvAlecSecondHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_alec_second_hot_money, "field 'tvAlecSecondHotMoney'", TextView.class);
        target.ivAlecLevelThree = Utils.findRequiredViewAsType(source, R.id.iv_alec_level_three, "field 'ivAlecLevelThree'", CircleImageView.class);
        target.tvAlecThirdNickName = Utils.findRequiredViewAsType(source, R.id.tv_alec_third_nick_name, "field 'tvAlecThirdNickName'", TextView.class);
        target.tvAlecThirdHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_alec_third_hot_money, "field 'tvAlecThirdHotMoney'", TextView.class);
        target.rlAlecClientPic = Utils.findRequiredViewAsType(source, R.id.rl_alec_client_pic, "field 'rlAlecClientPic'", RelativeLayout.class);
        target.ivAlecHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_alec_head_pic, "field 'ivAlecHeadPic'", GifImageView.class);
        target.rlTopOne = Utils.findRequiredViewAsType(source, R.id.top_one, "field 'rlTopOne'", RelativeLayout.class);
        target.rlTopTwo = Utils.findRequiredViewAsType(source, R.id.top_two, "field 'rlTopTwo'", RelativeLayout.class);
        target.rlTopThree = Utils.findRequiredViewAsType(source, R.id.top_three, "field 'rlTopThree'", RelativeLayout.class);
        // The close, profile and back views are bound for clicks only; the activity holds no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_alec_close, "method 'viewOnClick'");
        view2131297600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_alec_view, "method 'viewOnClick'");
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_alec_back, "method 'viewOnClick'");
        view2131296584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
    }

    /**
     * Nulls every view field on the activity so it no longer holds the views, then removes each
     * stored listener and drops the stored view.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveEndClientActivity target = this.target;
        // target doubles as the bound flag: a null value here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAlecNickName = null;
        target.tvAlecId = null;
        target.btnAlecAttention = null;
        target.ivAlecLevelOne = null;
        target.tvAlecFirstNickName = null;
        target.tvAlecFirstHotMoney = null;
        target.llAlecFirstHot = null;
        target.ivAlecLevelTwo = null;
        target.tvAlecSecondNickName = null;
        target.tvAlecSecondHotMoney = null;
        target.ivAlecLevelThree = null;
        target.tvAlecThirdNickName = null;
        target.tvAlecThirdHotMoney = null;
        target.rlAlecClientPic = null;
        target.ivAlecHeadPic = null;
        target.rlTopOne = null;
        target.rlTopTwo = null;
        target.rlTopThree = null;

        // Removing the listeners matters because each anonymous listener captures the activity,
        // which would otherwise stay reachable through the views.
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131297600.setOnClickListener(null);
        view2131297600 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
    }
}
