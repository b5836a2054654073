/*
 * Inflates activity_updata_shop_info and declares fields for its views; the only behaviour here is
 * onViewClicked closing the screen.
 */
package com.video.whotok.shops;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/** Edits the shop's information. */
public class UpdataShopInfoActivity extends BaseActivity {
    RelativeLayout rl_step_onelayout;
    RelativeLayout rl_step_twolayout;
    RelativeLayout rl_step_threelayout;
    RelativeLayout rl_step_fourlayout;
    EditText ed_lxr;
    EditText ed_lxdh;
    EditText ed_dpmc;
    EditText ed_dpjj;
    TextView tv_textnum;
    TextView ed_jyfw;
    LinearLayout ll_jyfw;
    EditText ed_dpdz;
    RecyclerView frsfz_recycler;
    RelativeLayout rl_frsfz_add;
    ImageView iv_yyzz;
    RelativeLayout rl_yyzz_add;
    ImageView iv_xkz;
    RelativeLayout rl_xkz_add;
    ImageView iv_other;
    RelativeLayout rl_other_add;
    RelativeLayout rl_iv_yyzz;
    ImageView iv_yyzz_close;
    RelativeLayout rl_iv_xkz;
    ImageView iv_xkz_close;
    RelativeLayout rl_iv_other;
    ImageView iv_other_close;
    EditText ed_zhm;
    EditText ed_sfzh;
    EditText ed_yhkh;
    EditText ed_khh;
    RelativeLayout rl_iv_dplogo;
    ImageView iv_dplogo;
    ImageView iv_dplogo_close;
    RelativeLayout rl_dplogo_add;
    RecyclerView dpdblbt_recycler;
    RelativeLayout rl_dpdbsp_add;
    ImageView iv_dpdbsp;
    RelativeLayout rl_iv_dpdbsp;
    RelativeLayout rl_play;
    ImageView iv_dpdbsp_close;
    TextView bt_next_four;
    CheckBox cb_zhichi;
    RelativeLayout rel_yongjin;
    EditText ed_yongjin;
    EditText edZh;
    EditText edZhszd;
    View view_zhichi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_shop_info;
    }

    /**
     * Only iv_back has an effect. Any other view passed in falls through and nothing happens.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }
}
