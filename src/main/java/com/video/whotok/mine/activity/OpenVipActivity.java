package com.video.whotok.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.model.bean.respond.NobleList;
import com.video.whotok.util.ToastUtils;

/**
 * Buying a noble level: the five levels of the "NobleList" extra with their prices, the one of
 * "userLive" chosen first, a pay way and the agreement box. Payment is not available here.
 */
public class OpenVipActivity extends BaseActivity {
    View mViewGZ_1, mViewGZ_2, mViewGZ_3, mViewGZ_4, mViewGZ_5;
    TextView mTvGZ_1, mTvGZ_2, mTvGZ_3, mTvGZ_4, mTvGZ_5;
    TextView mTvGZ_P_1, mTvGZ_P_2, mTvGZ_P_3, mTvGZ_P_4, mTvGZ_P_5;
    TextView mTvOpenVipTip;
    View mViewCreatTeamLine;
    View mViewCreatTeam;
    TextView mTvAddressPrivence;
    TextView mTvAddressCity;
    TextView mTvAddressArea;
    RadioButton weChatPay;
    RadioButton aliPay;
    View mViewweChatPayLine;
    View mViewweChatPay;
    EditText editTeamName;
    CheckBox checkbox;
    Button mBtnPay;
    private View[] levels;
    private NobleList nobleList;
    private int chosen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initView() {
        levels = new View[]{mViewGZ_1, mViewGZ_2, mViewGZ_3, mViewGZ_4, mViewGZ_5};
        TextView[] names = {mTvGZ_1, mTvGZ_2, mTvGZ_3, mTvGZ_4, mTvGZ_5};
        TextView[] prices = {mTvGZ_P_1, mTvGZ_P_2, mTvGZ_P_3, mTvGZ_P_4, mTvGZ_P_5};
        nobleList = (NobleList) getIntent().getSerializableExtra("NobleList");
        for (int i = 0; nobleList != null && nobleList.getObj() != null && i < levels.length && i < nobleList.getObj().size(); i++) {
            names[i].setText(nobleList.getObj().get(i).getNobleName());
            prices[i].setText(nobleList.getObj().get(i).getPrice());
        }
        choose(getIntent().getIntExtra("userLive", 0));
        weChatPay.setChecked(true);
    }

    private void choose(int index) {
        chosen = Math.max(0, Math.min(index, levels.length - 1));
        for (int i = 0; i < levels.length; i++) levels[i].setSelected(i == chosen);
        if (nobleList != null && nobleList.getObj() != null && chosen < nobleList.getObj().size()) {
            mTvOpenVipTip.setText(nobleList.getObj().get(chosen).getRemarks());
        }
    }

    public void onViewClicked(View view) {
        for (int i = 0; i < levels.length; i++) {
            if (view == levels[i]) choose(i);
        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wechat_pay:
                aliPay.setChecked(false);
                break;
            case R.id.btn_zfb_pay:
                weChatPay.setChecked(false);
                break;
            case R.id.btn_pay:
                if (!checkbox.isChecked()) {
                    ToastUtils.showShort(getString(R.string.str_read_agreement));
                } else {
                    ToastUtils.showShort(getString(R.string.str_pay_not_available));
                }
                break;
            default:
                break;
        }
    }
}
