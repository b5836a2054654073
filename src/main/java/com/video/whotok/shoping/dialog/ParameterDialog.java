/*
 * Shows a bottom sheet listing one product's parameters from a GoodsExplainBean, one row per
 * attribute. Each showDialog call inflates a fresh layout and binds its views into the annotated
 * fields through ButterKnife. It then hides every row whose value is empty, fills the text of the
 * others, and sizes, positions and shows the dialog. The finish label dismisses it, and a touch
 * outside also cancels it.
 */
package com.video.whotok.shoping.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.live.mode.InputGoods;
import com.video.whotok.shoping.mode.ProductDetailGoodsInfo;

public class ParameterDialog {
    private Activity activity;
    private Dialog dialog;
    private Callback callback;
    /**
     * Must be non-null by the time showDialog runs, since every getter is called on it. Its string
     * fields decide both whether each row is visible and what text it shows.
     */
    private ProductDetailGoodsInfo.ObjBean.GoodsExplainBean bean;

    public ParameterDialog(Activity activity, ProductDetailGoodsInfo.ObjBean.GoodsExplainBean bean) {
        this.activity = activity;
        this.bean = bean;
        // Only the Dialog is created here. The views and their bindings come later, in showDialog.
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    /**
     * These fields stay null until ButterKnife.bind runs in showDialog, so nothing may read them
     * before the first show.
     */
    @BindView(R.id.tv_canshu)
    TextView mTvCanshu;
    @BindView(R.id.tv_finsh)
    TextView mTvFinsh;
    @BindView(R.id.tv_color)
    TextView mTvColor;
    @BindView(R.id.rel_color)
    RelativeLayout mRelColor;
    @BindView(R.id.tv_size)
    TextView mTvSize;
    @BindView(R.id.rel_chima)
    RelativeLayout mRelChima;
    @BindView(R.id.tv_chengfen)
    TextView mTvChengfen;
    @BindView(R.id.rel_chengfen)
    RelativeLayout mRelChengfen;
    @BindView(R.id.tv_kuanxing)
    TextView mTvKuanxing;
    @BindView(R.id.rel_kuanxing)
    RelativeLayout mRelKuanxing;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rel_time)
    RelativeLayout mRelTime;
    @BindView(R.id.tv_jijie)
    TextView mTvJijie;
    @BindView(R.id.rel_jijie)
    RelativeLayout mRelJijie;
    @BindView(R.id.tv_peizhi)
    TextView mTvPeizhi;
    @BindView(R.id.rel_peizhi)
    RelativeLayout mRelPeizhi;
    @BindView(R.id.tv_zhongliang)
    TextView mTvZhongliang;
    @BindView(R.id.rel_zhongliang)
    RelativeLayout mRelZhongliang;
    @BindView(R.id.tv_chicun)
    TextView mTvChicun;
    @BindView(R.id.rel_chicun)
    RelativeLayout mRelChicun;
    @BindView(R.id.tv_dongli)
    TextView mTvDongli;
    @BindView(R.id.rel_dongli)
    RelativeLayout mRelDongli;
    @BindView(R.id.tv_gongneng)
    TextView mTvGongneng;
    @BindView(R.id.rel_teshu)
    RelativeLayout mRelTeshu;

    public void showDialog() {
        // A new view tree is inflated on every call. A second showDialog therefore rebinds all
        // fields to the new views and replaces the dialog's content.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_product_parameter, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        // TextUtils.isEmpty treats null and a zero-length string alike, so a missing attribute
        // hides its whole row. For example, a null goodscolor sets mRelColor to GONE, while "red"
        // shows the row and writes "red" into mTvColor. The same pattern repeats for each
        // attribute below.
        mRelColor.setVisibility(TextUtils.isEmpty(bean.getGoodscolor())?View.GONE:View.VISIBLE);
        mTvColor.setText(bean.getGoodscolor());

        mRelChima.setVisibility(TextUtils.isEmpty(bean.getGoodssizema())?View.GONE:View.VISIBLE);
        mTvSize.setText(bean.getGoodssizema());

        mRelChengfen.setVisibility(TextUtils.isEmpty(bean.getGoodscomponent())?View.GONE:View.VISIBLE);
        mTvChengfen.setText(bean.getGoodscomponent());

        mRelKuanxing.setVisibility(TextUtils.isEmpty(bean.getGoodstypeofmoney())?View.GONE:View.VISIBLE);
        mTvKuanxing.setText(bean.getGoodstypeofmoney());

        mRelTime.setVisibility(TextUtils.isEmpty(bean.getGoodstime())?View.GONE:View.VISIBLE);
        mTvTime.setText(bean.getGoodstime());

        mRelJijie.setVisibility(TextUtils.isEmpty(bean.getGoodsseason())?View.GONE:View.VISIBLE);
        mTvJijie.setText(bean.getGoodsseason());

        mRelPeizhi.setVisibility(TextUtils.isEmpty(bean.getGoodsconfigure())?View.GONE:View.VISIBLE);
        mTvPeizhi.setText(bean.getGoodsconfigure());

        mRelZhongliang.setVisibility(TextUtils.isEmpty(bean.getGoodskg())?View.GONE:View.VISIBLE);
        mTvZhongliang.setText(bean.getGoodskg());

        mRelChicun.setVisibility(TextUtils.isEmpty(bean.getGoodssize())?View.GONE:View.VISIBLE);
        mTvChicun.setText(bean.getGoodssize());

        mRelDongli.setVisibility(TextUtils.isEmpty(bean.getGoodspower())?View.GONE:View.VISIBLE);
        mTvDongli.setText(bean.getGoodspower());

        // This row pairs the container mRelTeshu with the text view mTvGongneng, unlike the other
        // rows, whose container and text names match.
        mRelTeshu.setVisibility(TextUtils.isEmpty(bean.getGoodsspecial())?View.GONE:View.VISIBLE);
        mTvGongneng.setText(bean.getGoodsspecial());
        // Read after setContentView, because the inflated view has no layout params until it is
        // attached. The sheet spans the full screen width and 80% of its height, e.g. 2340 px tall
        // gives 1872.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        view.setLayoutParams(params);

        // Bottom gravity plus the slide animation style make the dialog rise from the screen's
        // lower edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        mTvFinsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void setcallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void back(InputGoods MyInputGoods);
    }
}
