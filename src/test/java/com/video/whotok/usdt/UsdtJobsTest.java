/*
 * Drives the USDT fiat-trading screens under Robolectric against a live backend: dealers put up
 * sell or buy offers, users buy or sell through the fiat deals list, and orders are paid,
 * cancelled, reported, released and listed. Each test seeds what it can directly with post() calls
 * made with the signed-in account's token, then drives the real screens by building each activity
 * from the intent the previous one started. signedIn() switches the account that AccountUtils
 * answers for, so every post() and screen after it acts as that user, and values such as a
 * dealer's number must be read before the switch. fragment() and next() find nested fragments and
 * the activity just started, and orderOnNewOffer(), order(), openOrder(), dealersInTrade() and
 * saveAccounts() are the shared steps the tests build on.
 */
package com.video.whotok.usdt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.AppTestSupport;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.usdt.activity.BsTransactionReleaseActivity;
import com.video.whotok.usdt.activity.CommentUserInfoActivity;
import com.video.whotok.usdt.activity.CollectionRecordActivity;
import com.video.whotok.usdt.activity.CurrencyDealerMainActivity;
import com.video.whotok.usdt.activity.FiatSettingActivity;
import com.video.whotok.usdt.fragment.CollectionRecordWxFragment;
import com.video.whotok.usdt.fragment.CollectionRecordYhkFragment;
import com.video.whotok.usdt.activity.FiatConfirmOrderActivity;
import com.video.whotok.usdt.activity.FiatDealActivity;
import com.video.whotok.usdt.activity.FiatShopInfoBuyActivity;
import com.video.whotok.usdt.activity.FiatShopInfoSellActivity;
import com.video.whotok.usdt.activity.OrdinaryOrderActivity;
import com.video.whotok.usdt.activity.UsdtOrderDetailActivity;
import com.video.whotok.usdt.activity.UsdtOrderFeedbackActivity;
import com.video.whotok.usdt.fragment.BsInTransactionFragment;
import com.video.whotok.usdt.fragment.FiatDealMaiChuFragment;
import com.video.whotok.usdt.fragment.FiatDealMaiRuFragment;
import com.video.whotok.usdt.fragment.PurchaseOrderInnerFragment;
import com.video.whotok.util.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test on Robolectric's Android runtime. Each test signs in with phone numbers no other
 * test here uses, so the offers and orders it searches for are only its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UsdtJobsTest extends AppTestSupport {

    /**
     * The cast is backed by the isInstance check just before it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so a second call yields
     * the activity started after it. If nothing was started, the getComponent call throws
     * NullPointerException, and a wrong class fails the assertion.
     */
    private static Intent next(FragmentActivity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * A dealer puts up a sell offer; a user finds it under Me → fiat deals, buys 10 of it, and the order opens
     * and shows in the user's purchase orders.
     */
    @Test
    public void offerBoughtAndOrderListed() throws Exception {
        // The dealer's number is kept here because once the buyer signs in, AccountUtils answers
        // for the buyer.
        signedIn("13800000021");
        String dealerNo = AccountUtils.getUserNo();
        // the dealer's receipt accounts, which Me asks for before the dealer's screens (isHasHarvestMoneyInfo): the buyer's bank-card order shows them
        post("insertShop", AccountUtils.getToken(), map("ownerOfAccount", "Zhao Liu", "bankName", "ICBC", "bankCode", "6222020000000021"));
        // messType "0" makes a sell offer, the kind listed on the buy tab.
        // userSellsToBuyOfferAfterSettingReceiptAccounts posts messType "1" for a buy offer.
        BsTransactionReleaseActivity release = Robolectric.buildActivity(BsTransactionReleaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BsTransactionReleaseActivity.class)
                        .putExtra("title", "sell").putExtra("messType", "0").putExtra("xiugai", "0")).setup().get();
        ((TextView) release.findViewById(R.id.et_price)).setText("7");
        ((TextView) release.findViewById(R.id.et_num)).setText("100");
        ((TextView) release.findViewById(R.id.et_min_money)).setText("700");
        ((TextView) release.findViewById(R.id.et_max_money)).setText("70");
        ((TextView) release.findViewById(R.id.et_explain)).setText("bank transfer");
        // the lower limit above the upper one is refused before any request
        click(release.findViewById(R.id.tv_release));
        // The limits 700 and 70 are swapped on purpose, so the screen shows its limit-error toast
        // and stays open.
        assertEquals(release.getString(R.string.str_bs_release_limit_error), ShadowToast.getTextOfLatestToast());
        ((TextView) release.findViewById(R.id.et_min_money)).setText("70");
        ((TextView) release.findViewById(R.id.et_max_money)).setText("700");
        // With the limits 70 to 700, the upper one equals the price 7 times the stock 100.
        click(release.findViewById(R.id.tv_release));
        // The publish is answered later, so the test waits until the screen finishes rather than
        // checking at once.
        idleUntil(release::isFinishing);
        assertEquals(111, shadowOf(release).getResultCode());

        // From here on, every token and screen belongs to the buyer.
        signedIn("13800000022");
        // the buyer's second password and real name (their own screens, under Me)
        post("insertCipher", AccountUtils.getToken(), map("userId", AccountUtils.getUerId(), "cipher", "1357"));
        post("examine", AccountUtils.getToken(), map("name", "Li Si", "idNumber", "11010519491231002X"));
        FiatDealActivity deals = Robolectric.buildActivity(FiatDealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FiatDealActivity.class)).setup().get();
        // The buy tab sits in the screen's pager, so it is found by type anywhere in the fragment
        // tree.
        FiatDealMaiRuFragment buyTab = fragment(deals.getSupportFragmentManager(), FiatDealMaiRuFragment.class);
        RecyclerView offers = buyTab.getView().findViewById(R.id.rv_ffd_recyclerView);
        // The unfiltered list must have loaded before the search is run.
        idleUntil(() -> offers.getChildCount() > 0);
        // the search finds the dealer's offers by the dealer's number
        ((TextView) deals.findViewById(R.id.et_search)).setText(dealerNo);
        click(deals.findViewById(R.id.tv_search));
        // A count of one alone is not enough, so the row must also carry the dealer's number,
        // which proves the search's reply has landed.
        idleUntil(() -> offers.getChildCount() == 1
                && dealerNo.equals(((TextView) offers.getChildAt(0).findViewById(R.id.tv_ifd_numID)).getText().toString()));

        // a tap asks isCipher whether the trade password and real name are set; with both the buy screen opens
        click(offers.getChildAt(0).findViewById(R.id.tv_ifd_goBuy));
        // peek leaves the intent in place, so next() below still takes it and checks its class.
        idleUntil(() -> shadowOf(deals).peekNextStartedActivity() != null);
        FiatShopInfoBuyActivity buy = Robolectric.buildActivity(FiatShopInfoBuyActivity.class,
                next(deals, FiatShopInfoBuyActivity.class)).setup().get();
        ((TextView) buy.findViewById(R.id.et_aubI_inputNum)).setText("10");
        // 10 coins at the price of 7 give the asserted 70.00.
        assertEquals("70.00", ((TextView) buy.findViewById(R.id.et_aubI_totalMoney)).getText().toString());
        click(buy.findViewById(R.id.tv_aubI_nowBuy));

        FiatConfirmOrderActivity confirm = Robolectric.buildActivity(FiatConfirmOrderActivity.class,
                next(buy, FiatConfirmOrderActivity.class)).setup().get();
        // Submitting the order finishes the confirm screen and starts the orders screen, which
        // next() takes below.
        click(confirm.findViewById(R.id.tv_aucO_tjOrder));
        idleUntil(confirm::isFinishing);

        OrdinaryOrderActivity orders = Robolectric.buildActivity(OrdinaryOrderActivity.class,
                next(confirm, OrdinaryOrderActivity.class)).setup().get();
        // The orders screen opens the new order's detail by itself, so that started intent is
        // taken from it.
        UsdtOrderDetailActivity detail = Robolectric.buildActivity(UsdtOrderDetailActivity.class,
                next(orders, UsdtOrderDetailActivity.class)).setup().get();
        TextView orderNum = detail.findViewById(R.id.tv_order_id);
        // The order number fills in only when the detail request is answered, so the count is read
        // after that.
        idleUntil(() -> orderNum.getText().toString().startsWith("U"));
        assertEquals("10", ((TextView) detail.findViewById(R.id.tv_purchase_count)).getText().toString());

        PurchaseOrderInnerFragment pending = fragment(orders.getSupportFragmentManager(), PurchaseOrderInnerFragment.class);
        RecyclerView list = pending.getView().findViewById(R.id.recyclerView);
        // One pending order shows: the one just placed.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // the offer's stock went down by what was bought
        Map<String, Object> left = post("orderList", null, map("type", "0", "sellerNo", dealerNo));
        assertTrue(String.valueOf(left.get("obj")).contains("shopStock=90"));
    }

    /** Places an order of 10 on a fresh sell offer (as the screens above do) for a new buyer; answers its id. */
    @SuppressWarnings("unchecked")
    private String orderOnNewOffer(String dealerPhone, String buyerPhone) throws Exception {
        // This bank card is the one buyerMarksOrderPaid expects on the order page, where the buyer
        // pays.
        signedIn(dealerPhone);
        post("insertShop", AccountUtils.getToken(), map("ownerOfAccount", "Zhao Liu", "bankName", "ICBC", "bankCode", "6222020000000023"));
        // The offer is created directly with the same figures the release screen used: price 7,
        // stock 100 and limits 70 to 700. The new offer's id is read from the reply's "obj" map.
        String offerId = (String) ((Map<String, Object>) post("insertShopGood", AccountUtils.getToken(), map("messType", "0",
                "price", "7", "shopStock", "100", "minMoney", "70", "maxMoney", "700")).get("obj")).get("id");
        // The method returns with the buyer signed in, so callers act as the buyer.
        signedIn(buyerPhone);
        // Ten coins are ordered on the offer, so the order's amount falls inside the offer's
        // limits (7 × 10 = 70).
        return (String) ((Map<String, Object>) post("sumbitOrder", AccountUtils.getToken(), map("goodsId", offerId,
                "type", "0", "sellerNum", "10", "payMode", "3")).get("obj")).get("orderId");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> order(String orderId) {
        // Reads the order with the signed-in account's token and returns the reply's "obj" map,
        // from which callers take fields such as orderStatus.
        return (Map<String, Object>) post("getOrderDetail", AccountUtils.getToken(), map("orderId", orderId)).get("obj");
    }

    /** The order's detail, as the orders screen that a confirmed order opens (naming the order) opens it. */
    private UsdtOrderDetailActivity openOrder(String orderId) {
        // The orders screen gets the order id as an extra and starts the detail screen for it,
        // which next() takes.
        OrdinaryOrderActivity orders = Robolectric.buildActivity(OrdinaryOrderActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        UsdtOrderDetailActivity detail = Robolectric.buildActivity(UsdtOrderDetailActivity.class, next(orders, UsdtOrderDetailActivity.class)).setup().get();
        TextView orderNum = detail.findViewById(R.id.tv_order_id);
        // The page is returned only after its order number has loaded, so callers can read its
        // fields.
        idleUntil(() -> orderNum.getText().toString().startsWith("U"));
        return detail;
    }

    /** The buyer, having transferred the money, marks the order paid; it then waits for the dealer to release. */
    @Test
    public void buyerMarksOrderPaid() throws Exception {
        String orderId = orderOnNewOffer("13800000023", "13800000024");
        // openOrder() runs with the buyer still signed in, as orderOnNewOffer() leaves it.
        UsdtOrderDetailActivity detail = openOrder(orderId);
        // the seller's phone and the bank card the seller saved, where the buyer pays
        assertEquals("13800000023", ((TextView) detail.findViewById(R.id.tv_who_phone)).getText().toString());
        // This is the card number orderOnNewOffer() saved for the dealer.
        assertEquals("6222020000000023", ((TextView) detail.findViewById(R.id.tv_bank_card)).getText().toString());
        click(detail.findViewById(R.id.tv_payed));
        // The server's own state is polled until the order shows status 1, the paid state.
        idleUntil(() -> ((Number) order(orderId).get("orderStatus")).intValue() == 1);
        // a paid order can no longer be called off
        toasted(() -> click(detail.findViewById(R.id.tv_no_pay)));
        // After the refused tap the order still has status 1.
        assertEquals(1, ((Number) order(orderId).get("orderStatus")).intValue());

        // a paid order waiting for its coins can be reported, with a picture, from its page
        UsdtOrderDetailActivity paid = openOrder(orderId);
        // The page is opened again, and the report entry shows on it once the paid order has
        // loaded.
        idleUntil(() -> paid.findViewById(R.id.ll_feedback).getVisibility() == View.VISIBLE);
        click(paid.findViewById(R.id.ll_feedback));
        UsdtOrderFeedbackActivity report = Robolectric.buildActivity(UsdtOrderFeedbackActivity.class,
                next(paid, UsdtOrderFeedbackActivity.class)).setup().get();
        RecyclerView pictures = report.findViewById(R.id.recyclerView);
        // The picture grid starts with one slot, the one that adds a picture.
        idleUntil(() -> pictures.getChildCount() == 1);
        ((TextView) report.findViewById(R.id.edit_feedback)).setText("coins not released");
        settle();  // the screen's own requests land first (an order with no report yet is answered with a toast), so the later toasts and the upload's loading dialog are the latest
        shadowOf(Looper.getMainLooper()).idle();
        click(report.findViewById(R.id.tv_submit));
        // Submitting before any picture is attached is refused with the tips2 toast.
        assertEquals(report.getString(R.string.usdt_order_feedback_tips2), ShadowToast.getTextOfLatestToast());
        // Tapping the slot starts a picker for a result. The result is answered below with a
        // temporary three-byte file, passed in the select_result list.
        click(pictures.getChildAt(0).findViewById(R.id.iv_upload_pic));
        File shot = File.createTempFile("transfer", ".jpg");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(shot.getPath()))));
        // the picture uploads while the loading dialog shows
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With the upload finished, the submit goes through and the screen finishes.
        click(report.findViewById(R.id.tv_submit));
        idleUntil(report::isFinishing);
        // feekbackStatus turns to 1 once the report is filed.
        assertEquals(1, ((Number) order(orderId).get("feekbackStatus")).intValue());
        // The report is looked up by the order number, which is taken from the order, and its
        // fields come back under "data", not "obj".
        @SuppressWarnings("unchecked")
        Map<String, Object> filed = (Map<String, Object>) post("getFeedbackInfo", AccountUtils.getToken(),
                map("orderNum", order(orderId).get("orderNum"))).get("data");
        assertEquals("coins not released", filed.get("content"));
        // auditStatus comes back as the string "1", while the order's statuses are numbers.
        assertEquals("1", filed.get("auditStatus"));
        // The stored picture address starts with the image host and the feedback folder.
        assertTrue(String.valueOf(filed.get("pic")).startsWith(Constant.IMGURL + "feedback/"));
    }

    /** The buyer calls off an unpaid order: it shows as cancelled and the offer gets its amount back. */
    @Test
    public void buyerCancelsUnpaidOrder() throws Exception {
        String orderId = orderOnNewOffer("13800000025", "13800000026");
        UsdtOrderDetailActivity detail = openOrder(orderId);
        // No payment has been marked, so the cancel is accepted and the page finishes.
        click(detail.findViewById(R.id.tv_no_pay));
        idleUntil(detail::isFinishing);
        Map<String, Object> cancelled = order(orderId);
        // Status 3 is the cancelled state.
        assertEquals(3, ((Number) cancelled.get("orderStatus")).intValue());
        // The offer is found through the seller number stored on the order. Its stock is back to
        // the full 100.
        Map<String, Object> offers = post("orderList", null, map("type", "0", "sellerNo", String.valueOf(cancelled.get("sellerNo"))));
        assertTrue(String.valueOf(offers.get("obj")).contains("shopStock=100"));
    }

    /**
     * The dealer's "in trade" tab lists a paid order taken on the dealer's offer; releasing its coins asks the
     * dealer's second password (a wrong one releases nothing) and ends the order.
     */
    @Test
    public void dealerReleasesPaidOrder() throws Exception {
        String orderId = orderOnNewOffer("13800000027", "13800000028");
        // The buyer is still signed in here, so this call marks the order paid without going
        // through the screens.
        post("confirmPayment", AccountUtils.getToken(), map("transactionId", orderId));
        // The dealer signs back in and sets the trade password the dialog will ask for.
        signedIn("13800000027");
        post("insertCipher", AccountUtils.getToken(), map("userId", AccountUtils.getUerId(), "cipher", "2468"));
        // Tab 0 of the "in trade" tab is the sell side, where the dealer's sell offer's order is
        // listed.
        RecyclerView list = dealersInTrade(0);

        click(list.getChildAt(0).findViewById(R.id.tv_xg_icon));
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.ed_ejmm)).setText("1111");
        // The wrong password only brings a toast, and the order stays at status 1.
        toasted(password.findViewById(R.id.tv_sure)::performClick);
        assertEquals(1, ((Number) order(orderId).get("orderStatus")).intValue());

        // The dialog is opened again because the first one was answered.
        click(list.getChildAt(0).findViewById(R.id.tv_xg_icon));
        password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.ed_ejmm)).setText("2468");
        click(password.findViewById(R.id.tv_sure));
        // The released order leaves the list, and the server then reports status 2.
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(2, ((Number) order(orderId).get("orderStatus")).intValue());
    }

    /** The signed-in dealer's screen on its "in trade" tab and that tab's sell (0) or buy (1) tab; its list, once it shows its one order. */
    private static RecyclerView dealersInTrade(int tab) {
        // Page 1 of the dealer screen's outer pager is the "in trade" tab. The looper is idled
        // after each page change so the pager creates that page's fragments.
        CurrencyDealerMainActivity dealer = Robolectric.buildActivity(CurrencyDealerMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurrencyDealerMainActivity.class)).setup().get();
        ((ViewPager) dealer.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The in-trade fragment's parent holds the inner sell/buy pager, so that pager is reached
        // through the parent's view.
        ViewPager tabs = fragment(dealer.getSupportFragmentManager(), BsInTransactionFragment.class).getParentFragment().getView().findViewById(R.id.viewPager);
        tabs.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter is asked for the fragment at the tab's position to reach its list, and
        // callers get the list only once it shows exactly one row.
        RecyclerView list = ((Fragment) tabs.getAdapter().instantiateItem(tabs, tab)).getView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() == 1);
        return list;
    }

    /** The picture a user picks for a receipt code on the receipt-info form (from the album), uploaded before saving. */
    private static void pickCode(Activity form, int slot) {
        // The slot opens a ChooseImageDialog, whose from-file choice starts a picker. The result
        // is answered with the URI of a picture named after the slot's resource id.
        click(form.findViewById(slot));
        click(((com.video.whotok.mine.view.dialog.ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture("code" + slot))));
        // The upload shows a loading dialog, and the method returns once it has closed.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Fills the receipt-info form (both codes picked, the bank card given) and saves it. */
    private static void saveAccounts(Activity accounts, String card) {
        // Both receipt codes are uploaded before the text fields are filled.
        pickCode(accounts, R.id.iv_ausK_wxImg);
        pickCode(accounts, R.id.iv_ausK_zfbImg);
        ((TextView) accounts.findViewById(R.id.et_ausK_name)).setText("Wang Wu");
        ((TextView) accounts.findViewById(R.id.et_ausK_khh)).setText("ICBC");
        ((TextView) accounts.findViewById(R.id.et_ausK_khZh)).setText("Haidian");
        ((TextView) accounts.findViewById(R.id.et_ausK_yhCardNo)).setText(card);
        ((TextView) accounts.findViewById(R.id.et_ausK_phone)).setText("13800000032");
        // The form finishes only once the save is answered.
        click(accounts.findViewById(R.id.tv_ausK_nowSell));
        idleUntil(accounts::isFinishing);
    }

    /**
     * A user sells 10 to a dealer's buy offer from the fiat deals' sell tab: the first sale asks for the user's
     * receipt accounts (both codes uploaded), then the sale is confirmed with the second password and listed.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void userSellsToBuyOfferAfterSettingReceiptAccounts() throws Exception {
        signedIn("13800000031");
        String dealerNo = AccountUtils.getUserNo();
        // messType "1" puts up a buy offer, the kind the user can sell to from the sell tab.
        post("insertShopGood", AccountUtils.getToken(), map("messType", "1", "price", "7", "shopStock", "100", "minMoney", "70", "maxMoney", "700"));
        signedIn("13800000032");
        // The same trade password is set here and typed into the sell screen below.
        post("insertCipher", AccountUtils.getToken(), map("userId", AccountUtils.getUerId(), "cipher", "13572468"));
        post("examine", AccountUtils.getToken(), map("name", "Wang Wu", "idNumber", "11010519491231002X"));
        FiatDealActivity deals = Robolectric.buildActivity(FiatDealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FiatDealActivity.class)).setup().get();
        ((ViewPager) deals.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) deals.findViewById(R.id.et_search)).setText(dealerNo);
        click(deals.findViewById(R.id.tv_search));
        RecyclerView offers = fragment(deals.getSupportFragmentManager(), FiatDealMaiChuFragment.class).getView().findViewById(R.id.rv_ffd_recyclerView);
        idleUntil(() -> offers.getChildCount() == 1);
        // The row's action button has the same id on both tabs, and here it opens the sell screen.
        click(offers.getChildAt(0).findViewById(R.id.tv_ifd_goBuy));
        idleUntil(() -> shadowOf(deals).peekNextStartedActivity() != null);
        FiatShopInfoSellActivity sell = Robolectric.buildActivity(FiatShopInfoSellActivity.class,
                next(deals, FiatShopInfoSellActivity.class)).setup().get();
        ((TextView) sell.findViewById(R.id.et_ausI_inputNum)).setText("10");
        ((TextView) sell.findViewById(R.id.et_ausI_psd)).setText("13572468");

        // no receipt accounts yet: their form opens; saved, the sale goes on
        click(sell.findViewById(R.id.tv_ausI_nowSell));
        idleUntil(() -> shadowOf(sell).peekNextStartedActivity() != null);
        CommentUserInfoActivity accounts = Robolectric.buildActivity(CommentUserInfoActivity.class,
                next(sell, CommentUserInfoActivity.class)).setup().get();
        saveAccounts(accounts, "6222020000000000");

        // With the accounts saved, the same tap now goes on to confirming the sale.
        click(sell.findViewById(R.id.tv_ausI_nowSell));
        idleUntil(() -> shadowOf(sell).peekNextStartedActivity() != null);
        FiatConfirmOrderActivity confirm = Robolectric.buildActivity(FiatConfirmOrderActivity.class,
                next(sell, FiatConfirmOrderActivity.class)).setup().get();
        click(confirm.findViewById(R.id.tv_aucO_tjOrder));
        idleUntil(confirm::isFinishing);
        // The orders screen is started with the order id as an extra, the same extra openOrder()
        // passes.
        String orderId = next(confirm, OrdinaryOrderActivity.class).getStringExtra("orderId");
        Map<String, Object> order = order(orderId);
        // A sale to a buy offer is stored as type 1, and number comes back as a string.
        assertEquals(1, ((Number) order.get("type")).intValue());
        assertEquals("10", order.get("number"));
        // the order's page names the user its seller (the user's own number), the dealer its buyer
        assertEquals(AccountUtils.getUserNo(), ((TextView) openOrder(orderId).findViewById(R.id.tv_mine_id)).getText().toString());
        // The user's saved accounts come back with the card from the form, and with a relative
        // picture address, unlike the feedback picture's full one.
        Map<String, Object> mine = (Map<String, Object>) post("getShopInfo", AccountUtils.getToken(), map("userId", AccountUtils.getUerId())).get("obj");
        assertEquals("6222020000000000", mine.get("bankCode"));
        assertTrue(String.valueOf(mine.get("wechatImg")).startsWith("UserPhoto/"));
        // the dealer's "in trade" tab names the user the order's seller, by the user's number
        String userNo = AccountUtils.getUserNo();
        signedIn("13800000031");
        // Tab 1 of the "in trade" tab is the buy side, where the dealer's buy offer's order is
        // listed.
        View row = dealersInTrade(1).getChildAt(0);
        // The label and the number are separate views, so their texts are joined before being
        // compared.
        assertEquals("Seller ID: " + userNo, ((TextView) row.findViewById(R.id.tv_yhid)).getText() + "" + ((TextView) row.findViewById(R.id.tv_yhid_num)).getText());
    }

    /** On a device whose locale writes a decimal comma, the fiat deals' list shows an offer's stock. */
    @Test
    public void dealsListShowsTheStockInACommaLocale() throws Exception {
        signedIn("13800000037");
        String dealerNo = AccountUtils.getUserNo();
        post("insertShopGood", AccountUtils.getToken(), map("messType", "0", "price", "7", "shopStock", "100", "minMoney", "70", "maxMoney", "700"));
        signedIn("13800000038");
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma. The screen is built while that locale is
        // the default.
        Locale.setDefault(Locale.GERMANY);
        try {
            FiatDealActivity deals = Robolectric.buildActivity(FiatDealActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FiatDealActivity.class)).setup().get();
            ((TextView) deals.findViewById(R.id.et_search)).setText(dealerNo);
            click(deals.findViewById(R.id.tv_search));
            RecyclerView offers = fragment(deals.getSupportFragmentManager(), FiatDealMaiRuFragment.class).getView().findViewById(R.id.rv_ffd_recyclerView);
            idleUntil(() -> offers.getChildCount() == 1
                    && dealerNo.equals(((TextView) offers.getChildAt(0).findViewById(R.id.tv_ifd_numID)).getText().toString()));
            // The stock must read as the plain figure 100.
            assertEquals("100", ((TextView) offers.getChildAt(0).findViewById(R.id.tv_ifd_num)).getText().toString());
        } finally {
            // The locale is restored even if an assertion fails, so later tests run under the
            // previous default.
            Locale.setDefault(before);
        }
    }

    /** An unpaid order counts down the 15 minutes it waits for payment. */
    @Test
    public void unpaidOrderCountsDownItsPaymentTime() throws Exception {
        UsdtOrderDetailActivity detail = openOrder(orderOnNewOffer("13800000033", "13800000034"));
        TextView left = detail.findViewById(R.id.tv_count_down);
        // The order has just been placed, so the time left reads 00:15:00 or 00:14:xx, which is
        // what the pattern allows.
        idleUntil(() -> left.getText().toString().matches(".* 00:1[45]:\\d\\d"));
    }

    /** An ordinary user's trade settings: the receipt form shows the saved accounts; the history lists each account saved. */
    @Test
    public void savedReceiptAccountsShowInTheFormAndTheHistory() throws Exception {
        signedIn("13800000035");
        FiatSettingActivity settings = Robolectric.buildActivity(FiatSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FiatSettingActivity.class).putExtra("userRole", true)).setup().get();
        click(settings.findViewById(R.id.ll_aus_skInfo));
        // The first save uploads both code pictures and a card.
        saveAccounts(Robolectric.buildActivity(CommentUserInfoActivity.class, next(settings, CommentUserInfoActivity.class)).setup().get(), "6222020000000035");
        click(settings.findViewById(R.id.ll_aus_skInfo));
        CommentUserInfoActivity again = Robolectric.buildActivity(CommentUserInfoActivity.class, next(settings, CommentUserInfoActivity.class)).setup().get();
        TextView card = again.findViewById(R.id.et_ausK_yhCardNo);
        // The reopened form must first load the saved card before it is changed and saved again,
        // without new pictures.
        idleUntil(() -> "6222020000000035".equals(card.getText().toString()));
        card.setText("6222020000000036");
        click(again.findViewById(R.id.tv_ausK_nowSell));
        idleUntil(again::isFinishing);

        click(settings.findViewById(R.id.ll_aus_history));
        CollectionRecordActivity history = Robolectric.buildActivity(CollectionRecordActivity.class, next(settings, CollectionRecordActivity.class)).setup().get();
        RecyclerView codes = fragment(history.getSupportFragmentManager(), CollectionRecordWxFragment.class).getView().findViewById(R.id.rv_ffnS_recyclerView);
        RecyclerView cards = fragment(history.getSupportFragmentManager(), CollectionRecordYhkFragment.class).getView().findViewById(R.id.rv_ffnS_recyclerView);
        // The codes history holds one entry, because the pictures were saved once. The cards
        // history holds two, the card from each save.
        idleUntil(() -> codes.getAdapter().getItemCount() == 1 && cards.getAdapter().getItemCount() == 2);
    }
}
