/*
 * Shows the details of one activity published by the current user, chosen by the "active_id"
 * extra, and shapes the screen by the "active_status" extra. initData stores the id, creates the
 * presenter, asks it for the details when an id is present and builds the image adapter. initView
 * picks the title from the status and attaches that adapter to a three-column grid. The presenter
 * replies through queryPublishDetails, which shows the panel for the status and fills the common
 * fields. It also replies through cancelActive after the cancel button asks it to cancel the
 * activity.
 */
package com.video.whotok.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.activity.PaymentActivity;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveDetailsResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.MyPublishActiveImpl;
import com.video.whotok.mine.present.ipresenter.IMyPublishActivePresenter;
import com.video.whotok.mine.view.iview.IMyPublishActiveDetailsView;
import com.video.whotok.util.DensityUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.GridDividerItemDecoration;

import java.math.BigDecimal;
import java.util.List;

/**
 * ClassName: MyPublishActiveDetailsActivity
 * <p>
 * Description: 我发布的活动的具体信息
 */

public class MyPublishActiveDetailsActivity extends BaseActivity implements IMyPublishActiveDetailsView {


    /**
     * Injected by the generated binding class, which also sends this view's clicks, and the cancel
     * button's, to onViewClicked.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_active_name)
    TextView mTvActiveName;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_active_img)
    RecyclerView mImageRecyclerView;
    @BindView(R.id.tv_active_des)
    TextView mTvActiveDes;
    @BindView(R.id.tv_sign_up_count)
    TextView mTvSignUpCount;
    @BindView(R.id.tv_sign_in_price)
    TextView mTvSignInPrice;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_active_end_times)
    TextView mTvActiveEndTimes;
    @BindView(R.id.fl_explore)
    FrameLayout mFlExplore;
    @BindView(R.id.il_unpaid)
    LinearLayout mIlUnpaid;
    @BindView(R.id.btn_cancel_active)
    Button mBtnCancelActive;
    @BindView(R.id.ll_cancel_active)
    LinearLayout mLlCancelActive;
    @BindView(R.id.rl_refund_progress)
    RelativeLayout mRlRefundProgress;
    @BindView(R.id.ll_already_start)
    LinearLayout mLlAlreadyStart;
    @BindView(R.id.ll_already_finish)
    LinearLayout mLlAlreadyFinish;
    @BindView(R.id.tv_refunds_time)
    TextView mTvRefundsTime;
    @BindView(R.id.ordermunber)
    TextView ordermunber;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.ll_sign_up_finish)
    LinearLayout mLlSignUpFinish;
    @BindView(R.id.tv_deduct)
    TextView mTvDeduct;

    /**
     * Title text chosen in initView; it starts empty so it is not null before then.
     */
    String title = "";

    /**
     * presenter
     */
    private IMyPublishActivePresenter mPresenter;

    //活动id
    private String mActiveId;

    /**
     * Holds one image URL per grid cell; created in initData and given data only when a details
     * result carries a photo list.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    /**
     * Read from the "active_status" extra in initView; the title and the panel shown in
     * queryPublishDetails both follow this value, not any status inside the result.
     */
    private  String mActiveStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_publish_active_details;
    }

    /**
     * Left empty because clicks are wired by the binding class and by the listeners set in
     * queryPublishDetails.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Stores this instance in the static field at the bottom of the class before the rest of
        // setup runs.
        activity=this;

        super.initData();
        mActiveId = getIntent().getStringExtra("active_id");
        mPresenter = new MyPublishActiveImpl(this);
        // Without this extra no details request is sent, so the screen keeps its layout defaults.
        if (mActiveId != null) {
            mPresenter.queryMyPublishActiveDetails(mActiveId, this);
        }
        // Each cell loads its URL with rounded corners through GlideUtil, with the default_bg
        // mipmap as fallback; initView attaches this same adapter to the grid.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_adapter_active_layout) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                ImageView ivPic = holder.getView(R.id.iv_active_details);
                GlideUtil.setRoundImg(mContext, item, R.mipmap.default_bg, ivPic);
            }
        };

    }

    @Override
    protected void initView() {

        mActiveStatus = getIntent().getStringExtra("active_status");
        // Only "5" gets the refund title; every other code, including unknown ones, falls to the
        // active schedule title.
        switch (mActiveStatus){
            case "5":
                title = APP.getContext().getString(R.string.refund_schedule);

                break;

                default:
                    title = APP.getContext().getString(R.string.active_schedule);
                    break;

        }

        mTvTitleName.setText(title);

        //设置recyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        // Three images per row; the decoration below adds a 10 dp white gap, converted to pixels
        // for this screen's density.
        mImageRecyclerView.setLayoutManager(gridLayoutManager);
        //设置间隔
        mImageRecyclerView.addItemDecoration(
                new GridDividerItemDecoration(DensityUtils.dp2px(this, 10),getResources().getColor(R.color.white)));
        mImageRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Back closes the screen; cancel only sends the request with the stored id, and the screen
     * stays open until cancelActive handles the reply.
     */
    @OnClick({R.id.iv_back, R.id.btn_cancel_active})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancel_active:  //取消活动
                mPresenter.cancelMyPublishActive(mActiveId);
                break;
        }
    }

    @Override
    public void queryPublishDetails(MyPublishActiveDetailsResult result) {
        MyPublishActiveDetailsResult.HelpActivityMineVoBean infoBean = result.getHelpActivityMineVo();
        // Only a "200" result changes the screen; any other status leaves every panel as laid out.
        switch (result.getStatus()) {
            case "200":
                LogUtils.json(GsonUtil.toJson(infoBean));
                // At most one status panel is made visible, chosen by the intent's status; codes
                // outside "0" to "6" show none, but the common fields after the switch are still
                // filled.
                switch (mActiveStatus) {
                    case "0":  //未付款

                        mIlUnpaid.setVisibility(View.VISIBLE);
                        // The listener reads infoBean only when tapped, so it uses this result's
                        // order number and price.
                        mBtnPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, PaymentActivity.class);
                                intent.putExtra("id", mActiveId);
                                // Static Constant fields are set alongside the extras before the
                                // payment screen starts, with PAY_WHERE set to 1 for this flow.
                                Constant.ACTIVITY_ID = mActiveId;
                                // When the order number is null, PaymentActivity gets no "number"
                                // extra at all.
                                if(infoBean.getOrderNum() != null){
                                    intent.putExtra("number",infoBean.getOrderNum());
                                }
                                Constant.PAY_WHERE = 1;
                                intent.putExtra("body","help-activity");
                                intent.putExtra("subject", APP.getContext().getString(R.string.str_raa_help_activity_fb));
                                intent.putExtra("money", infoBean.getOrderPrice());

                                startActivity(intent);
                            }
                        });
                        break;
                    // Statuses "1" and "2" both reveal the cancel panel.
                    case "1":
                        mLlCancelActive.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        mLlCancelActive.setVisibility(View.VISIBLE);
                        break;
                    case "3":  //已开始
                        mLlAlreadyStart.setVisibility(View.VISIBLE);
                        break;
                    case "4":  //完成
                        mLlAlreadyFinish.setVisibility(View.VISIBLE);
                        break;
                    case "5":  //退款中
                        //转   java.math.BigDecimal
                        BigDecimal orderPrice = new BigDecimal(infoBean.getOrderPrice());
                        BigDecimal orderDeductPrice = new BigDecimal(infoBean.getOrderDeductPrice());
                        LogUtils.d(orderPrice,orderDeductPrice);
                        BigDecimal refundPrice = orderPrice.subtract(orderDeductPrice);

                        mRlRefundProgress.setVisibility(View.VISIBLE);
                        mTvRefundsTime.setText(infoBean.getActivityCenDateStr());
                        // The deduction line shows the raw deduct string, not the parsed value,
                        // between the label and the unit.
                        mTvDeduct.setText(APP.getContext().getString(R.string.str_pad_pt_kk) + infoBean.getOrderDeductPrice() +APP.getContext().getString(R.string.str_pea_money_dw));
                        mTvRefundAmount.setText(refundPrice +APP.getContext().getString(R.string.str_pea_money_dw));

                        break;
                    // Repeats the "5" refund calculation and display, then also replaces the
                    // confirm text.
                    case "6":  //已退款, 与5相同, 另显示退款成功
                        //转   java.math.BigDecimal
                        BigDecimal orderPrice1 = new BigDecimal(infoBean.getOrderPrice());
                        BigDecimal orderDeductPrice1 = new BigDecimal(infoBean.getOrderDeductPrice());
                        LogUtils.d(orderPrice1,orderDeductPrice1);
                        BigDecimal refundPrice1 = orderPrice1.subtract(orderDeductPrice1);

                        mRlRefundProgress.setVisibility(View.VISIBLE);
                        mTvRefundsTime.setText(infoBean.getActivityCenDateStr());
                        mTvDeduct.setText(APP.getContext().getString(R.string.str_pad_pt_kk) + infoBean.getOrderDeductPrice() +APP.getContext().getString(R.string.str_pea_money_dw));
                        mTvRefundAmount.setText(refundPrice1 +APP.getContext().getString(R.string.str_pea_money_dw));
                        mTvConfirm.setText(APP.getContext().getString(R.string.str_adapter_return_money_success));//退款成功
                        break;
                }
                // The order number and the fields below are filled for every status, after the
                // status switch.
                ordermunber.setText(APP.getContext().getString(R.string.str_pay_order_code_num) + infoBean.getOrderNum());
                mTvActiveName.setText(infoBean.getActivityTitle());
                mTvTime.setText(infoBean.getSingupEndTime());
                mTvActiveDes.setText(infoBean.getActivityDesc());
                // The count is shown as the number followed by the applicants label.
                String  number= infoBean.getSingUpCount()+ APP.getContext().getString(R.string.number_of_applicants);
                mTvSignUpCount.setText(number);
                mTvAddress.setText(infoBean.getActivityAddess());
                mTvActiveEndTimes.setText(infoBean.getStateEndTime());
                // Kept final so the click listener can index it; a null list leaves the grid empty
                // and without click handling.
                final List<String> activityPhotoUrl = infoBean.getActivityPhotoUrl();
                if (activityPhotoUrl != null) {
                    mAdapter.setNewData(activityPhotoUrl);
                    LogUtils.d(activityPhotoUrl.size());
                    // The clicked position indexes the list just given to the adapter, and
                    // LookPicActivity opens with that single URL.
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(mContext,LookPicActivity.class);
                            intent.putExtra("picUrl",activityPhotoUrl.get(position));
                            startActivity(intent);
                        }
                    });
                }
                // Distance is always hidden here, whatever the result holds.
                mTvDistance.setVisibility(View.GONE);// 隐藏距离
                mTvSignInPrice.setText(APP.getContext().getString(R.string.str_all_money)   + infoBean.getPriceSection());  //总收益
                break;
        }
    }

    /**
     * 取消活动状态处理
     *
     * @param bean
     */
    @Override
    public void cancelActive(StatusBean bean) {
        // Only "200" closes the screen after its toast; "204", "300" and "500" show a message and
        // keep the screen open, and any other code does nothing.
        switch (bean.getStatus()) {
            case "200":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pad_ac_already_cancel));

                finish();
                break;
            case "204":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_data_empty));
                break;
            case "300":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_fay_cancel_fail));
                break;
            case "500":
                ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                break;
        }
    }

    /**
     * Set to the current instance in initData; this class never clears it.
     */
    public static Activity activity;
}
