/*
 * Shows one noble tier: its icon, name, price and description, taken from the NobleList entry at
 * index mType, plus a 16-cell grid of privilege icons that shows more selected icons at higher
 * tiers. The buy button depends on the VIP flag and on how the user's stored tier compares with
 * this page's tier. Tapping it opens OpenVipActivity with the whole list and this page's tier. The
 * creator passes the list and tier to the two-argument constructor; with the no-argument
 * constructor mNoble stays null and setLive only sets up the button.
 */
package com.video.whotok.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.activity.OpenVipActivity;
import com.video.whotok.mine.adapter.NobleAdapter;
import com.video.whotok.mine.model.bean.respond.NobleList;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.MyToast;

@SuppressLint("ValidFragment")
public class NobleFragment extends BaseFragment {
    @BindView(R.id.noble_lv_iv)
    ImageView mLvIv;
    @BindView(R.id.noble_lv)
    TextView mLvTv;
    @BindView(R.id.noble_lv_money)
    TextView mLvMoneyTv;
    @BindView(R.id.noble_buy)
    TextView mBuyTv;
    @BindView(R.id.noble_lv_des)
    TextView mLvDesTv;
    @BindView(R.id.noble_gv)
    GridView mGv;
    private NobleList mNoble;
    private NobleAdapter mAdapter;
    /**
     * Icons for tier 0. Each of the five arrays holds 16 entries in the same order as names; a
     * higher tier swaps more entries for their _sel form, e.g. index 1 is plain for tiers 0 and 1
     * and selected from tier 2 on.
     */
    private int[] resIds0 = new int[]{R.mipmap.gz_shipin_sel, R.mipmap.gz_zuoqi, R.mipmap.gz_xunzhang, R.mipmap.gz_zhibo, R.mipmap.gz_daili, R.mipmap.gz_shouyi_sel,
            R.mipmap.gz_biankuang, R.mipmap.gz_zhandui, R.mipmap.gz_nicheng, R.mipmap.gz_liwu, R.mipmap.gz_huanying,
            R.mipmap.gz_zhiding, R.mipmap.gz_sixin, R.mipmap.gz_zitibianse, R.mipmap.gz_fang, R.mipmap.gz_guangbo};

    private int[] resIds = new int[]{R.mipmap.gz_shipin_sel, R.mipmap.gz_zuoqi, R.mipmap.gz_xunzhang_sel, R.mipmap.gz_zhibo_sel, R.mipmap.gz_daili_sel, R.mipmap.gz_shouyi_sel,
            R.mipmap.gz_biankuang_sel, R.mipmap.gz_zhandui, R.mipmap.gz_nicheng_sel, R.mipmap.gz_liwu_sel, R.mipmap.gz_huanying_sel,
            R.mipmap.gz_zhiding, R.mipmap.gz_sixin_sel, R.mipmap.gz_zitibianse, R.mipmap.gz_fang, R.mipmap.gz_guangbo};

    private int[] resIds1 = new int[]{R.mipmap.gz_shipin_sel, R.mipmap.gz_zuoqi_sel, R.mipmap.gz_xunzhang_sel, R.mipmap.gz_zhibo_sel, R.mipmap.gz_daili_sel, R.mipmap.gz_shouyi_sel,
            R.mipmap.gz_biankuang_sel, R.mipmap.gz_zhandui, R.mipmap.gz_nicheng_sel, R.mipmap.gz_liwu_sel, R.mipmap.gz_huanying_sel,
            R.mipmap.gz_zhiding_sel, R.mipmap.gz_sixin_sel, R.mipmap.gz_zitibianse_sel, R.mipmap.gz_fang, R.mipmap.gz_guangbo};

    private int[] resIds2 = new int[]{R.mipmap.gz_shipin_sel, R.mipmap.gz_zuoqi_sel, R.mipmap.gz_xunzhang_sel, R.mipmap.gz_zhibo_sel, R.mipmap.gz_daili_sel, R.mipmap.gz_shouyi_sel,
            R.mipmap.gz_biankuang_sel, R.mipmap.gz_zhandui_sel, R.mipmap.gz_nicheng_sel, R.mipmap.gz_liwu_sel, R.mipmap.gz_huanying_sel,
            R.mipmap.gz_zhiding_sel, R.mipmap.gz_sixin_sel, R.mipmap.gz_zitibianse_sel, R.mipmap.gz_fang, R.mipmap.gz_guangbo_sel};

    private int[] resIds3 = new int[]{R.mipmap.gz_shipin_sel, R.mipmap.gz_zuoqi_sel, R.mipmap.gz_xunzhang_sel, R.mipmap.gz_zhibo_sel, R.mipmap.gz_daili_sel, R.mipmap.gz_shouyi_sel,
            R.mipmap.gz_biankuang_sel, R.mipmap.gz_zhandui_sel, R.mipmap.gz_nicheng_sel, R.mipmap.gz_liwu_sel, R.mipmap.gz_huanying_sel,
            R.mipmap.gz_zhiding_sel, R.mipmap.gz_sixin_sel, R.mipmap.gz_zitibianse_sel, R.mipmap.gz_fang_sel, R.mipmap.gz_guangbo_sel};

    /**
     * Grid labels, one per icon index, passed to NobleAdapter together with the icon array.
     */
    private String[] names = new String[]{"\u957f\u89c6\u9891", "\u4e13\u5c5e\u5750\u9a91", "\u8d35\u65cf\u52cb\u7ae0",
            "\u5f00\u901a\u76f4\u64ad", "\u5546\u54c1\u4ee3\u7406", "\u706b\u8da3\u503c\u6536\u76ca",
            "\u4e13\u5c5e\u5934\u50cf\u8fb9\u6846", "\u521b\u5efa\u6218\u961f", "\u9ad8\u4eae\u6635\u79f0",
            "\u4e13\u5c5e\u6253\u8d4f\u793c\u7269", "\u8fdb\u573a\u6b22\u8fce", "\u89c2\u4f17\u4f4d\u7f6e\u9876",
            "\u79c1\u4fe1\u964c\u751f\u4eba", "\u5b57\u4f53\u53d8\u8272", "\u9632\u8e22\u9632\u7981\u8a00",
            "\u9001\u793c\u5e7f\u64ad"};
    /**
     * mLive is the tier this page shows (copied from mType), and userLive is the user's own tier
     * read from AccountUtils in initView.
     */
    private int mLive = 0, userLive = 0;
    private String mNobleStr = "";
    private boolean canBuy = true;
    /**
     * Tier index of this page: 0–4 have their own display, and any other value is drawn as tier 0.
     */
    private int mType;

    public NobleFragment() {
    }

    @SuppressLint("ValidFragment")
    public NobleFragment(NobleList mNoble, int mType) {
        this.mNoble = mNoble;
        this.mType = mType;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_noble;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The grid starts with the tier-0 icons, and setLive swaps in the array for this page's
        // tier.
        mAdapter = new NobleAdapter(getActivity(), resIds0, names);
        mGv.setAdapter(mAdapter);
        // The grid is display only; it has no click handling.
        mGv.setClickable(false);
        mGv.setPressed(false);
        userLive = AccountUtils.getNobleLive();
        mLive = mType;
        setLive(userLive, mLive);
    }

    @OnClick(R.id.noble_buy)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.noble_buy) {
            if (!canBuy) {
                // The message names the user's current tier, looked up in the list by userLive.
                MyToast.show(getActivity(), APP.getContext().getString(R.string.str_mof_you_kt) + mNoble.getObj().get(userLive).getNobleName() + APP.getContext().getString(R.string.str_nff_gqq_not_change));
                return;
            }
            if (canBuy) {
                Intent intent = new Intent();
                intent.putExtra("NobleList", mNoble);
                // The "userLive" extra carries this page's tier (mLive), not the user's stored
                // tier.
                intent.putExtra("userLive", mLive);
                intent.setClass(getActivity(), OpenVipActivity.class);
                startActivity(intent);
            }
        }
    }

    private void setLive(int live, int type) {
        // For VIPs the button depends on the two tiers: the same tier shows the owned text and is
        // not clickable, a higher page tier offers the purchase, and a lower one hides the button.
        // For example, a tier-2 user sees the buy button on tier 3 and no button on tier 1.
        // Non-VIPs always get the buy button.
        if (AccountUtils.getIsVip()) {
            if (live == type) {
                mBuyTv.setText(APP.getContext().getString(R.string.str_nff_ykt));
                // Clickable is set to false after ButterKnife has attached the click handler, so
                // taps on the user's own tier do nothing.
                mBuyTv.setClickable(false);
                mBuyTv.setVisibility(View.VISIBLE);
            } else if (live < type) {
                mBuyTv.setClickable(true);
                mBuyTv.setText(APP.getContext().getString(R.string.str_nff_now_kt));
                mBuyTv.setVisibility(View.VISIBLE);
            } else {
                mBuyTv.setVisibility(View.GONE);
            }
        } else {
            mBuyTv.setClickable(true);
            mBuyTv.setText(APP.getContext().getString(R.string.str_nff_now_kt));
            mBuyTv.setVisibility(View.VISIBLE);
        }
        // The button is set up before this check, so it works even when no list was passed; only
        // the tier details need the list.
        if (mNoble == null)
            return;
        // Each case reads getObj() at the tier index, so tier 4 needs a list of at least five
        // entries.
        switch (type) {
            case 0:
                mLvIv.setBackgroundResource(R.mipmap.gz_huiyuan);
                mAdapter.setData(resIds0);
                mLvTv.setText(mNoble.getObj().get(0).getNobleName());
                mLvMoneyTv.setText(mNoble.getObj().get(0).getPrice() + APP.getContext().getString(R.string.str_pea_money_dw));
                mLvDesTv.setText(mNoble.getObj().get(0).getRemarks());
                break;
            case 1:
                mLvIv.setBackgroundResource(R.mipmap.gz_qingtong);
                mAdapter.setData(resIds);
                mLvTv.setText(mNoble.getObj().get(1).getNobleName());
                mLvMoneyTv.setText(mNoble.getObj().get(1).getPrice() + APP.getContext().getString(R.string.str_pea_money_dw));
                mLvDesTv.setText(mNoble.getObj().get(1).getRemarks());
                break;
            case 2:
                mLvIv.setBackgroundResource(R.mipmap.gz_baiyin);
                mAdapter.setData(resIds1);
                mLvTv.setText(mNoble.getObj().get(2).getNobleName());
                mLvMoneyTv.setText(mNoble.getObj().get(2).getPrice() + APP.getContext().getString(R.string.str_pea_money_dw));
                mLvDesTv.setText(mNoble.getObj().get(2).getRemarks());
                break;
            case 3:
                mLvIv.setBackgroundResource(R.mipmap.gz_huangjin);
                mAdapter.setData(resIds2);
                mLvTv.setText(mNoble.getObj().get(3).getNobleName());
                mLvMoneyTv.setText(mNoble.getObj().get(3).getPrice() + APP.getContext().getString(R.string.str_pea_money_dw));
                mLvDesTv.setText(mNoble.getObj().get(3).getRemarks());
                break;
            case 4:
                mLvIv.setBackgroundResource(R.mipmap.gz_zhixun);
                mAdapter.setData(resIds3);
                mLvTv.setText(mNoble.getObj().get(4).getNobleName());
                mLvMoneyTv.setText(mNoble.getObj().get(4).getPrice() + APP.getContext().getString(R.string.str_pea_money_dw));
                mLvDesTv.setText(mNoble.getObj().get(4).getRemarks());
                break;
            // Unknown tiers fall back to the tier-0 icon, icon set and list entry.
            default:
                mLvIv.setBackgroundResource(R.mipmap.gz_huiyuan);
                mAdapter.setData(resIds0);
                mLvTv.setText(mNoble.getObj().get(0).getNobleName());
                mLvMoneyTv.setText(mNoble.getObj().get(0).getPrice() + APP.getContext().getString(R.string.str_pea_money_dw));
                mLvDesTv.setText(mNoble.getObj().get(0).getRemarks());
                break;
        }
    }
}
