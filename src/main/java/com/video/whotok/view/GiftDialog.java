/*
 * A bottom-sheet gift picker: construction requests the gift list through GiftPresentImpl, whose
 * result comes back through giftList. showDialog inflates the layout, binds the shared list to a
 * two-row sideways grid with a page indicator, and fetches the user's coin balance over HTTP.
 * Tapping a grid item updates currentGift, num and price, and the send button passes them to
 * SendCallBack. giftList may arrive before or after showDialog, which is why it null-checks the
 * views. setSendCallBack must be called before the send button is pressed, because the click
 * handler calls the callback directly.
 */
package com.video.whotok.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eralp.circleprogressview.CircleProgressView;
import com.eralp.circleprogressview.ProgressAnimationListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.listener.OnItemClickListener;
import com.video.whotok.live.activity.AlieRechargeActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.GiftAdapter;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.impl.GiftPresentImpl;
import com.video.whotok.video.present.GiftView;
import com.video.whotok.widget.BannerIndicator;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GiftDialog implements GiftView, View.OnClickListener, OnItemClickListener {

    /**
     * Host activity, used to inflate views, build the adapter and start the recharge and sign-in
     * screens.
     */
    private Activity activity;

    /**
     * Created in each constructor with the BottomDialog style, but its content view is only set in
     * showDialog.
     */
    private Dialog dialog;

    private RecyclerView recyclerView;

    /**
     * Kept as a field so the scroll listener can read the first visible position.
     */
    private GridLayoutManager layoutManager;

    /**
     * Holds the same list instance as this class, so changing list and calling
     * notifyDataSetChanged is how the grid refreshes.
     */
    private GiftAdapter adapter;

    private TextView tvRecharge;
    private TextView tvNormal;
    private TextView tvNoble;
    private TextView tvOpen;
    private ImageView douIv;
    private TextView tvBalance;
    private TextView btnSend;
    /**
     * Overlay shown while the send cooldown ring runs after a send with type not 1, and hidden
     * when the animation ends.
     */
    private TextView meng;
    private ImageView touxiang;
    private CircleProgressView circleProgressView;

    /**
     * Real gifts first (banner "0"), then blank placeholders (banner "1") that pad the last page
     * to a multiple of pageSize.
     */
    private List<Gift.ListBean> list;

    private GiftPresentImpl giftPresent;

    /**
     * onliwu shows a single gift's image, name and price, and allliwu is the full grid; giftList
     * shows one or the other based on sizeli.
     */
    private LinearLayout onliwu;
    private LinearLayout allliwu;
    /**
     * Description panel filled by setGiftContent.
     */
    private RelativeLayout relativeLayout;

    private LinearLayout layout;

    private TextView mingcheng;
    private TextView jiage;
    /**
     * Balance string from the last successful user-info call, passed to the recharge screen.
     */
    private String peas;

    private int num = 1;//送出礼物数量

    /**
     * num times the current gift's basic price. It is left unchanged when that price is null.
     */
    private double price;//礼物总价

    /**
     * Number of real gifts before blank padding. A value of 1 switches to the single-gift layout.
     */
    private int sizeli;
    private SendCallBack sendCallBack;

    private TextView tvGiftTitle;

    private TextView tvGiftContent;

    private int pageSize = 8;//一页几个礼物

    private int pageCount;//礼物总页数

    private BannerIndicator bannerIndicator;

    private int curIndex = 0;//当前banner位置

    private int type = 1;//礼物类型，为1时发送后关闭弹窗

    private String receiverUserid;//接收礼物人ID

    private Gift.ListBean currentGift;//当前要发送的礼物

    private int index = 0;

    private int buyType;

    /**
     * Buy type of currentGift, set when the list loads.
     */
    private int giftType;//当前礼物的购买类型

    private String viptype;

    /**
     * Remaining money from user info, forwarded to the recharge screen.
     */
    private double restmoney;//剩余金额

    /**
     * Send gate for type not 1: false from a send until the ring animation ends, so taps in
     * between are ignored.
     */
    private boolean isquan = true;

    /**
     * Sent with the gift-list request only when non-empty.
     */
    private String taskCode = "";//任务代码

    /**
     * 创建礼物弹窗
     *
     * @param activity 宿主
     */
    public GiftDialog(Activity activity) {
        // type stays at its default of 1, so sends from this dialog close it, and the adapter's
        // vip flag is never set.
        this.activity = activity;

        list = new ArrayList<>();

        adapter = new GiftAdapter(activity, list);
        adapter.settype("0");

        dialog = new Dialog(activity, R.style.BottomDialog);

        giftPresent = new GiftPresentImpl(this);
        // The request starts at once, and the result is delivered to giftList, possibly before
        // showDialog has bound any views.
        giftPresent.getGiftList(RequestUtil.getRequestData(), activity);
    }

    public GiftDialog(Activity activity, String viptype, int type, String receiverUserid, String taskCode) {
        this.taskCode = taskCode;
        this.activity = activity;
        this.viptype = viptype;
        this.type = type;
        this.receiverUserid = receiverUserid;
        list = new ArrayList<>();

        adapter = new GiftAdapter(activity, list);
        adapter.settype("0");

        // The adapter gets "1" for VIP accounts and an empty string otherwise.
        if(AccountUtils.getIsVip()){
            adapter.setvip("1");
        }else{
            adapter.setvip("");
        }

        dialog = new Dialog(activity, R.style.BottomDialog);

        giftPresent = new GiftPresentImpl(this);
        // Request fields: buyType is fixed at 1, type is the dialog type, and sender is the
        // current user.
        Map<String, Object> map = new HashMap<>();
        map.put("buyType", 1);
        map.put("type", type);
        map.put("sender", AccountUtils.getUerId());
        map.put("receiverUserid", this.receiverUserid);
        // taskCode is added only when non-empty, so empty and null both omit the key.
        if(!TextUtils.isEmpty(taskCode)){
            map.put("taskCode", this.taskCode);
        }
        giftPresent.getGiftList(RequestUtil.getRequestData(map), activity);
    }

    /**
     * Same as the taskCode constructor, except the request never carries a taskCode.
     */
    public GiftDialog(Activity activity,String viptype, int type, String receiverUserid) {
        this.activity = activity;
        this.viptype = viptype;
        this.type = type;
        this.receiverUserid = receiverUserid;
        list = new ArrayList<>();

        adapter = new GiftAdapter(activity, list);
        adapter.settype("0");

        if(AccountUtils.getIsVip()){
            adapter.setvip("1");
        }else{
            adapter.setvip("");
        }

        dialog = new Dialog(activity, R.style.BottomDialog);

        giftPresent = new GiftPresentImpl(this);

        Map<String, Object> map = new HashMap<>();
        map.put("buyType", 1);
        map.put("type", type);
        map.put("sender", AccountUtils.getUerId());
        map.put("receiverUserid", this.receiverUserid);

        giftPresent.getGiftList(RequestUtil.getRequestData(map), activity);
    }

    /**
     * 设置发送回调
     *
     * @param sendCallBack 回调
     */
    public void setSendCallBack(SendCallBack sendCallBack) {
        this.sendCallBack = sendCallBack;
    }

    /**
     * 显示礼物栏
     */
    public void showDialog() {

        // Every call inflates a fresh layout and rebinds all view fields, so each show gets new
        // views over the same list and adapter.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gift, null);
        dialog.setContentView(view);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvRecharge = view.findViewById(R.id.tv_recharge);
        tvNormal = view.findViewById(R.id.gift_normal);
        tvNoble = view.findViewById(R.id.gift_noble);
        tvOpen = view.findViewById(R.id.tv_open);
        douIv = view.findViewById(R.id.gift_dou_iv);
        tvBalance = view.findViewById(R.id.tv_balance);
        btnSend = view.findViewById(R.id.btn_send);
        onliwu = view.findViewById(R.id.onliwu);
        allliwu = view.findViewById(R.id.allliwu);
        meng = view.findViewById(R.id.meng);

        layout = view.findViewById(R.id.layout);

        touxiang = view.findViewById(R.id.img);
        mingcheng = view.findViewById(R.id.tv_name);
        jiage = view.findViewById(R.id.tv_price);

        circleProgressView = view.findViewById(R.id.circle_progress_view);

        tvGiftTitle = view.findViewById(R.id.tv_gift_title);
        tvGiftContent = view.findViewById(R.id.tv_gift_content);

        relativeLayout = view.findViewById(R.id.rl_gift_description);
        bannerIndicator = view.findViewById(R.id.bannerIndicator);

        // Two rows that scroll sideways, filled column by column, so eight items make one page of
        // four columns.
        layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(3, activity.getResources().getColor(R.color.black)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        tvRecharge.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        tvNormal.setOnClickListener(this);
        tvNoble.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        layout.setOnClickListener(this);

        tvOpen.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvOpen.getPaint().setAntiAlias(true);

        // Starts the balance request, which fills tvBalance when it succeeds.
        getUserInfo();
        // setContentView above gives the view match-parent params, so this is non-null; the width
        // is then forced to the screen width in pixels.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Once scrolling settles, curPage is the first visible position plus 1. Position 0 gives
        // curPage 1, and 1 - 1 % 8 = 0, so the indicator shows 0. Position 8 gives curPage 9,
        // which is above 4, so it shows 1. Any curPage from 1 to 4 gives 0, so the indicator only
        // ever shows 0 or 1.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int curPage = layoutManager.findFirstVisibleItemPosition() + 1;
                    if (curPage > pageSize / 2) {
                        bannerIndicator.setPosition(1);
                    } else {
                        bannerIndicator.setPosition(curPage - curPage % pageSize);
                    }
                }
            }
        });
    }

    /**
     * Public way to refresh the balance, such as after returning from recharge.
     */
    public void shuxin(){
        getUserInfo();
    }

    /**
     * 获取个人信息
     * 主要是金币数量
     */
    private void getUserInfo() {
        // The body is the user id wrapped by RequestUtil and serialized to JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("id", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<UserInfoResult> personalInfo = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).getPersonalInfo(requestBody);

        HttpManager.get().subscriber(personalInfo, new SimpleObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult userInfoResult) {
                try {
                    // Statuses 5002 to 5005 are ignored silently, 200 updates the balance, and any
                    // other status shows its message as an error.
                    if (StringUtils.equals(userInfoResult.getStatus(), "5002") || StringUtils.equals(userInfoResult.getStatus(), "5003") ||
                            StringUtils.equals(userInfoResult.getStatus(), "5004") || StringUtils.equals(userInfoResult.getStatus(), "5005")) {
                    } else if (StringUtils.equals(userInfoResult.getStatus(), "200")) {

                        // The balance is stored both in AccountUtils and locally for the recharge
                        // intent.
                        AccountUtils.setPeas(userInfoResult.getUser().getPeas());
                        tvBalance.setText(NumberFormatUtil.getFormatStrTwo(userInfoResult.getUser().getPeas()));
                        peas = userInfoResult.getUser().getPeas();
                        restmoney = userInfoResult.getUser().getRestMoney();

                    } else ToastUtils.showErrorCode(userInfoResult.getMsg());
                } catch (Exception e) {
                    // Any exception, such as a missing user object, is only printed, and the
                    // balance keeps its old text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取礼物列表回调
     *
     * @param gift Bean
     */
    @Override
    public void giftList(Gift gift) {
        // "200" rebuilds the list, "204" keeps the current list, and any other status shows a
        // failure toast and closes the dialog.
        switch (gift.getStatus()) {
            case "200":
                // The same list object is cleared and refilled because the adapter holds a
                // reference to it.
                list.clear();
                list.addAll(gift.getList());
                int size = list.size();
                sizeli = list.size();
                // Every real gift is marked as non-blank, and only the first is checked.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setBanner("0");
                    if (i == 0) {
                        list.get(i).setChecked(true);
                    } else {
                        list.get(i).setChecked(false);
                    }
                }
                // 用空白占位补满最后一页
                int blankCount = pageSize - size % pageSize;
                // Worked cases: 10 gifts give 8 - 2 = 6 blanks and 16 items (two pages); 16 gifts
                // give 8, and 8 % 8 is 0, so nothing is added; 0 gifts give 8 blanks, so
                // list.get(0) below still exists.
                if (blankCount % pageSize != 0 || size == 0) {
                    for (int i = 0; i < blankCount; i++) {
                        Gift.ListBean listBean = new Gift.ListBean();
                        listBean.setBanner("1");
                        listBean.setBuyType(1);
                        listBean.setChecked(false);
                        list.add(listBean);
                    }
                }
                // bannerIndicator is null until showDialog runs. After padding, list.size() is an
                // exact multiple of 8, so the division gives the page count.
                if (bannerIndicator != null) {
                    bannerIndicator.setNumber(list.size() / pageSize);
                    bannerIndicator.setPosition(0);
                }
                // The first entry becomes the selection, and it is a blank placeholder when the
                // server sent no gifts.
                currentGift = list.get(0);
                giftType = currentGift.getBuyType();
                adapter.notifyDataSetChanged();
                totalPrice(num);
                // onliwu is also null before showDialog, so the layout choice only happens once
                // views exist.
                if(sizeli==1 && onliwu != null){
                    onliwu.setVisibility(View.VISIBLE);
                    allliwu.setVisibility(View.GONE);
                    mingcheng.setText(currentGift.getName());
                    jiage.setText(currentGift.getBasicPrice());
                    GlideUtil.setImgUrl(activity, currentGift.getIconUrl(), touxiang);
                }else if(onliwu != null){
                    onliwu.setVisibility(View.GONE);
                    allliwu.setVisibility(View.VISIBLE);
                }
                break;
            case "204":
                break;
            default:
                // Failure: toast and close.
                MyToast.show(activity, APP.getContext().getString(R.string.str_view_lb_fail));
                dialog.dismiss();
                break;
        }
    }

    /**
     * 错误回调
     *
     * @param msg 错误
     */
    @Override
    public void error(String msg) {
    }

    /**
     * The recharge and noble buttons close the dialog and start their activity, and tapping the
     * outer layout just closes it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge://跳转充值
                dialog.dismiss();
                Intent rechargeIntent = new Intent(activity, AlieRechargeActivity.class);
                // Concatenation turns peas into a string, so a balance that has not loaded yet
                // arrives as "null".
                rechargeIntent.putExtra("peas", "" + peas);
                rechargeIntent.putExtra("restmoney", restmoney);
                activity.startActivity(rechargeIntent);
                break;
            case R.id.tv_open://跳转开通尊贵
                Intent intent = new Intent();
                intent.putExtra("from", "noble");
                intent.setClass(activity, TosigninActivity.class);
                activity.startActivity(intent);
                dialog.dismiss();
                break;
            case R.id.btn_send://发送礼物
                // Blank placeholders have no name, so pressing send with one selected does
                // nothing.
                if (currentGift == null || TextUtils.isEmpty(currentGift.getName())) {
                    return;
                }
                // Type 1 reports the gift and closes the dialog. Other types stay open and rely on
                // the isquan gate to block repeat sends.
                if (type == 1){
                    sendCallBack.sendGift(currentGift, num, price);
                    dialog.dismiss();
                }else{
                    if(isquan){
                        isquan = false;
                        meng.setVisibility(View.VISIBLE);
                        zhaozi();
                        sendCallBack.sendGift(currentGift, num, price);
                    }
                }
                break;
            case R.id.layout:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Shows a ring that fills from 0 to 100 over 2000 ms, starting at 275 degrees. When it ends,
     * it hides the ring and overlay and reopens the send gate.
     */
    public void zhaozi(){
        circleProgressView.setProgress(0);
        circleProgressView.setVisibility(View.VISIBLE);
        circleProgressView.setTextEnabled(false); // to disable text
        circleProgressView.setInterpolator(new AccelerateDecelerateInterpolator()); // setting a custom interpolator (which is already available in Android)
        circleProgressView.setStartAngle(275);
        circleProgressView.setProgressWithAnimation(100, 2000);
        circleProgressView.addAnimationListener(new ProgressAnimationListener() {
            @Override
            public void onValueChanged(float value) {

            }

            @Override
            public void onAnimationEnd() {
                circleProgressView.setVisibility(View.GONE);
                meng.setVisibility(View.GONE);
                isquan = true;
            }
        });
    }

    /**
     * 计算总价
     *
     * @param num 数量
     */
    @SuppressLint("DefaultLocale")
    private void totalPrice(int num) {
        // Example: basic price "9.9" with num 1 gives 9.9. A non-numeric price string makes
        // parseDouble throw NumberFormatException.
        if (currentGift.getBasicPrice() != null) {
            price =num * Double.parseDouble(currentGift.getBasicPrice());
        }
    }

    /**
     * 礼物列表点击事件
     *
     * @param view     被点击的View
     * @param position 位置
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onItemClick(View view, int position) {
        // Selecting any item resets the count to 1. num is never set to anything else, so sends
        // always report 1.
        num = 1;
        currentGift = list.get(position);

        String s = list.get(position).getContent();
        // Gifts without content leave the description panel as it was.
        if (s != null) {
            setGiftContent(s, list, position);
        }

        // Blank placeholders always hide the description panel.
        if (list.get(position).getBanner().equals("1")) {
            relativeLayout.setVisibility(View.GONE);
        }

        // Exactly one entry stays checked, and the grid is fully redrawn to show it.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setChecked(true);
            } else {
                list.get(i).setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();

        totalPrice(num);
    }

    /**
     * 设置礼物内容
     */
    private void setGiftContent(String s, List<Gift.ListBean> list, int position) {
        // Buy type 1 shows the panel only for the gift whose name equals the literal below. Buy
        // type 2 shows it only when the dialog type is 2. Other buy types leave the panel
        // unchanged. The content is rendered as HTML.
        switch (list.get(position).getBuyType()) {
            case 1:
                relativeLayout.setVisibility(View.GONE);
                if (list.get(position).getName() != null) {
                    if (list.get(position).getName().equals("火趣女神")) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        tvGiftTitle.setText(list.get(position).getName());
                        tvGiftContent.setText(Html.fromHtml(s));
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                relativeLayout.setVisibility(View.GONE);
                if (type == 1){
                    relativeLayout.setVisibility(View.GONE);
                }
                if (type == 2){
                    // With type 2 the panel is shown even when the name is null, but the title and
                    // content are filled only when the name is present.
                    relativeLayout.setVisibility(View.VISIBLE);
                    if (list.get(position).getName() != null) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        tvGiftTitle.setText(list.get(position).getName());
                        tvGiftContent.setText(Html.fromHtml(s));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送回调
     */
    public interface SendCallBack {
        /**
         * Receives the selected gift, the count, and the total from totalPrice.
         */
        void sendGift(Gift.ListBean listBean, int num, double price);
    }
}
