/*
 * Robolectric tests that drive the mall, cart, order, payment, seller-centre and shop-application
 * screens, then read back what the server stored. In setUp each test gets its own goods, with a
 * unique name and spec created through saveGoodsInfo, plus tokens for the seller (user 1) and the
 * buyer (user 2); AccountUtils switches the app's signed-in account between them. Screens are
 * built with Robolectric.buildActivity from the Intent the previous screen started. Results from
 * picker screens are handed back with receiveResult, so each step of navigation is followed by
 * hand. Server state is seeded and checked through post and put, and helpers such as order, pay,
 * sellerCentre, editorOf and myOrders chain these steps for several tests.
 */
package com.video.whotok.shoping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.video.whotok.AppTestSupport;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.activity.AffirmOrderActivity;
import com.video.whotok.shoping.activity.PayResultActivity;
import com.video.whotok.shoping.activity.AffirmCartOrderActivity;
import com.video.whotok.shoping.activity.ShopCartTwoActivity;
import com.video.whotok.shoping.activity.CollectActivity;
import com.video.whotok.shoping.activity.SearchHistoryResultActivity;
import com.video.whotok.shoping.activity.ShopDetailActivity;
import com.video.whotok.shoping.activity.ShopPickActivity;
import com.video.whotok.shoping.activity.ShopMallActivity;
import com.video.whotok.shoping.fragment.ProductFragment;
import com.video.whotok.shoping.fragment.ShopingHomeFragment;
import com.video.whotok.shoping.activity.OptimizationProductActivity;
import com.video.whotok.shoping.activity.PanicBuyingActivity;
import com.video.whotok.shops.StoreAppliResultsActivity;
import com.video.whotok.shops.CargoBackActivity;
import com.video.whotok.shops.ExpressActivity;
import com.video.whotok.shops.ManagerOrderActivity;
import com.video.whotok.shops.ManagerOrderSearchActivity;
import com.video.whotok.shops.moudle.ExpressCompanyBean;
import com.video.whotok.shops.RecordActivity;
import com.video.whotok.shops.SettlementActivity;
import com.video.whotok.shops.ShopsMainActivity;
import com.video.whotok.shops.VerificationActivity;
import com.video.whotok.shops.mangergoods.MangerGoodsMainActivity;
import com.video.whotok.shops.mangergoods.MangerGoodsPushActivity;
import com.video.whotok.shops.mangergoods.PutawayGoodsDetailActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.bean.LocationMessage;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.shops.StoreApplicaionActivity;
import com.video.whotok.shops.StoreAppliSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall's jobs: browse the goods, open a product, add it to the cart, place an order. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends AppTestSupport {

    /**
     * The seller's (user 1) token, from signedIn, which also signs the app in as that user; seller
     * routes and the read-back helpers (orderRow, goods, settlement, balanceOf) use it, even when
     * the app acts as the buyer.
     */
    private String token;
    /** The buyer (seeded user 2, with money of its own) whose orders the seller's jobs handle; the seller is user 1. */
    private String buyerToken;
    /**
     * Id that the saveGoodsInfo reply gives the goods created in setUp; cartItem, goods() and the
     * cart and order posts match on it.
     */
    private String goodsId;
    /**
     * Unique per test instance through System.nanoTime, so rows left by earlier tests never match
     * the text searches; buyersOrderSearchListsOnlyTheMatchingOrders relies on the fixed prefix,
     * since name.substring(0, 7) of "Tea set 123" is "Tea set".
     */
    private final String name = "Tea set " + System.nanoTime();
    /**
     * The spec id the test itself sends inside saveGoodsInfo; orders, cart posts and the
     * order-list filter refer to the goods by this value as goodsSpeId.
     */
    private final String spec = "s" + System.nanoTime();

    /**
     * Runs before every test, so each test starts with a new goods whose stock is 9 and whose
     * single spec costs 30.
     */
    @Before
    public void setUp() throws Exception {
        // signedIn with no argument gives the seller's token and leaves the app signed in as user
        // 1 until asBuyer or AccountUtils changes that.
        token = signedIn();
        // Only the token is kept from the sign-in reply; asBuyer pairs it with user id "2" when
        // the app must act as the buyer.
        buyerToken = signIn("13800000002").get("token").getAsString();
        // A seller's product, put on sale through the seller's own route.
        goodsId = post("saveGoodsInfo", "{\"token\":\"" + token + "\",\"obj\":{\"deliveryWay\":\"1\",\"goodsName\":\"" + name + "\",\"priceBlock\":\"30\",\"goodsType\":\"1\",\"goodsStock\":\"9\",\"sellerId\":\"1\","
                + "\"goodsImg\":{\"imgUrl\":\"\"},\"storeGoodsSpecInfos\":[{\"goodsName\":\"white\",\"goodsList\":[{\"id\":\"" + spec + "\","
                + "\"goodsSpecName\":\"colour\",\"goodsSpecDesc\":\"L\",\"goodsSpecPrice\":\"30\",\"originalPrice\":\"40\","
                + "\"goodsSpecStock\":\"9\",\"contributionValue\":\"0\",\"sellerId\":\"1\",\"goodsSpecImage\":{\"imgUrl\":\"\"}}]}]}}")
                .getAsJsonObject("obj").get("id").getAsString();
    }

    /**
     * The mall tab of the main screen lists goods the server already holds: "T-shirt" belongs to
     * the seeded data, not to the goods setUp created.
     */
    @Test
    public void mallTabShowsTheServersGoods() {
        // setup() runs the activity through create, start and resume, so its first requests are
        // under way before the wait begins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is switched with qiehuan(1) before any wait; the goods text is searched in the
        // whole decor view because the tab's own view is not looked up here.
        main.qiehuan(1);
        AppTestSupport.idleUntil(() -> shows(main.getWindow().getDecorView(), "T-shirt"));
    }

    /** Me's mall entry: the tabs are the server's categories, each page its goods; the home lists the flash sale's pick and shows
     *  the server's icons (the flash sale's opens the flash sale) and banner (its collection lists its goods). */
    @Test
    public void meOpensTheMallHomeAndCategories() {
        // me returns the main screen showing Me for the nickname it is given; its rl_shoping entry
        // starts the mall, which the next line consumes.
        MainActivity main = me("demo");
        click(main.findViewById(R.id.rl_shoping));
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // built from it only once.
        FragmentActivity mall = Robolectric.buildActivity(ShopMallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The category tabs come from a server reply; "Food" appearing in the tab layout means
        // that reply has been applied.
        AppTestSupport.idleUntil(() -> shows(mall.findViewById(R.id.tabLayout), "Food"));
        // Picks the category page whose goodsClassify is "2", the one the assertions treat as
        // Food; findFirst().get() throws if no such page was added, which fails the test at once.
        View food = mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductFragment && "2".equals(((ProductFragment) f).goodsClassify)).findFirst().get().getView();
        // The home page is reached through the fragment class's static getInstance rather than the
        // fragment manager.
        View home = ShopingHomeFragment.getInstance().getView();
        View sale = home.findViewById(R.id.qianggou);
        GridView icons = home.findViewById(R.id.gv_fenlei);
        // The conditions come from separate replies, so they are waited on together;
        // sale.getHeight() > 0 holds only once the flash-sale block has been laid out with
        // content, and rel_fenlei must be visible for the icons to count.
        AppTestSupport.idleUntil(() -> shows(food, "Nut gift box") && shows(sale, "Nut gift box") && sale.getHeight() > 0
                && has(icons, "Flash sale") && home.findViewById(R.id.rel_fenlei).getVisibility() == View.VISIBLE);
        // The Food page lists only its own category: the seeded T-shirt, shown on the mall tab, is
        // absent here.
        assertTrue(!has(food, "T-shirt"));
        assertEquals(View.GONE, sale.findViewById(R.id.tv_shouqing).getVisibility());  // the running sale has stock: not sold out
        // performItemClick takes a null view and position 0, the first icon; the assertion expects
        // that icon to start PanicBuyingActivity.
        icons.performItemClick(null, 0, 0);
        assertEquals(PanicBuyingActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        // The banner view's first child is taken as the ViewPager that holds its pages; the cast
        // fails the test if the layout changes.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Two banner pages are expected once the adapter has been set.
        AppTestSupport.idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // A tap on the first page opens that banner's collection, read back from the mall's
        // started intents.
        click(banner.getChildAt(0));
        // The collection screen is built from the mall's intent, so it receives the banner's
        // extras exactly as the mall sent them.
        Activity collection = Robolectric.buildActivity(OptimizationProductActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        RecyclerView goods = collection.findViewById(R.id.recy_product);
        // The collection lists two goods; only the first row has to be on screen for shows to find
        // "T-shirt".
        AppTestSupport.idleUntil(() -> shows(goods, "T-shirt") && goods.getAdapter().getItemCount() == 2);
        // Scrolling to position 1 lets the RecyclerView lay out the second row before shows looks
        // for its text.
        goods.scrollToPosition(1);
        assertTrue(shows(goods, "Nut gift box"));
    }

    /** The home's icons show whether the server gives their names a colour, an empty one or one the app cannot read; a readable one colours the name. */
    @Test
    public void mallHomeShowsIconsWithoutAReadableColour() throws Exception {
        // renew is called on the home fragment's class before the icon list is replaced and the
        // mall opened.
        renew(ShopingHomeFragment.class);
        // Four icons cover the colour cases: no color key, an empty string, the word "grey", and
        // "#FF0000". Only the last is an #RRGGBB value; parsed with full alpha it equals Color.RED
        // (0xFFFF0000), which the last assertion expects.
        put("icon", "1", "list", Arrays.asList(map("iconCode", "huoquqianggou", "iconName", "Flash sale", "iconImg", ""),
                map("iconCode", "youxuanxinpin", "iconName", "New goods", "color", "", "iconImg", ""),
                map("iconCode", "remaijingpin", "iconName", "Best sellers", "color", "grey", "iconImg", ""),
                map("iconCode", "jingxuanhaodian", "iconName", "Good shops", "color", "#FF0000", "iconImg", "")));
        // The icons are read from a mall opened through Me, the same path as
        // meOpensTheMallHomeAndCategories.
        MainActivity main = me("demo");
        click(main.findViewById(R.id.rl_shoping));
        // Only setup() is needed here; the home fragment is reached through getInstance, not
        // through the activity.
        Robolectric.buildActivity(ShopMallActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The fragment's view exists only after it has been attached and created, so the wait
        // comes before findViewById.
        AppTestSupport.idleUntil(() -> ShopingHomeFragment.getInstance().getView() != null);
        GridView icons = ShopingHomeFragment.getInstance().getView().findViewById(R.id.gv_fenlei);
        // All four names must be shown, which shows that none of the colour values stopped an icon
        // from being listed.
        AppTestSupport.idleUntil(() -> has(icons, "Flash sale") && has(icons, "New goods") && has(icons, "Best sellers") && has(icons, "Good shops"));
        // find returns the view showing "Good shops", cast to TextView to read the colour the
        // "#FF0000" value set.
        assertEquals(Color.RED, ((TextView) find(icons, "Good shops")).getCurrentTextColor());
    }

    /** The product detail (its name, its seller's shop) adds the chosen spec to the buyer's cart. */
    @Test
    public void addToCartPutsTheChosenSpecInTheServersCart() throws Exception {
        // The cart is the buyer's, so the app is switched to user 2 before the detail screen reads
        // the account.
        asBuyer();
        Activity detail = openDetail();
        // The shop name comes from a reply separate from the goods', so it is waited on before the
        // spec sheet is used.
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.shop_name), "Demo shop"));
        // choose opens the sheet with tv_card, picks the first value of each of the two label rows
        // and presses cart.
        choose(detail, R.id.tv_card, R.id.cart);
        // tv_product_count reaching "1" means the add-to-cart reply has come back and the screen
        // has counted the item.
        AppTestSupport.idleUntil(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_product_count)).getText().toString()));
        // cartItem reads the buyer's cart from the server; it returns null if the goods is
        // missing, and the next line would then throw.
        JsonObject row = cartItem();
        assertEquals(name, row.get("goodsName").getAsString());
        // One unit of the spec was added, so the stored goodsSpeNum is "1".
        assertEquals("1", row.get("goodsSpeNum").getAsString());
    }

    /**
     * The app is still signed in as the seller (user 1), who buys the goods himself; the order is
     * made through the detail's buy button and the confirm screen, then checked on the server.
     */
    @Test
    public void placingAnOrderCreatesItOnTheServer() throws Exception {
        // The confirm-order screen needs an address: commitOrder waits for "S 1", the street sent
        // here; state 1 is the value the default-address test expects to be kept.
        post("addAddress", "{\"token\":\"" + token + "\",\"obj\":{\"regUserId\":\"1\",\"consignee\":\"Li\",\"phone\":\"13800000000\","
                + "\"province\":\"P\",\"city\":\"C\",\"town\":\"T\",\"street\":\"S 1\",\"state\":1}}");
        Activity detail = openDetail();
        // tv_buy opens the spec sheet, and its buy button starts AffirmOrderActivity, which
        // commitOrder builds.
        choose(detail, R.id.tv_buy, R.id.buy);
        // Committing creates the order and opens the pay dialog; the order is checked before
        // anything is paid.
        Activity affirm = commitOrder(detail);
        // The order list is filtered by this test's spec and buyer 1, so get(0) is the order just
        // made.
        JsonObject order = post("getBuyerOrderList", "{\"token\":\"" + token + "\",\"obj\":{\"goodsSpeId\":\"" + spec + "\",\"buyerId\":\"1\"}}")
                .getAsJsonArray("obj").get(0).getAsJsonObject();
        // One unit at the spec price 30 gives totalMoney 30, stored as a decimal and read back as
        // "30.0".
        assertEquals("30.0", order.get("totalMoney").getAsString());
        assertEquals("created", order.get("orderState").getAsString());
        // Alipay: the payment stand-in answers cancelled, the result screen says unpaid and the order stays unpaid.
        Dialog pay = ShadowDialog.getLatestDialog();
        // The rl_zfb_pay option is chosen before the pay tap, so the external payment path is
        // taken rather than the balance.
        click(pay.findViewById(R.id.rl_zfb_pay));
        click(pay.findViewById(R.id.btn_pay));
        // The result screen is started only after that path answers, so the wait uses peek, which
        // leaves the intent in place for the next line.
        AppTestSupport.idleUntil(() -> shadowOf(affirm).peekNextStartedActivity() != null);
        Intent result = shadowOf(affirm).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is missing, so -1 means the screen was
        // told explicitly that nothing was paid.
        assertEquals(-1, result.getIntExtra("payType", 0));
        // orderRow reads the order again after the attempt: its state is still "created".
        assertEquals("created", orderRow(order.get("orderNum").getAsString()).get("orderState").getAsString());
    }

    /** The flash sale's row (its price, its countdown to an end days away) opens its goods at that price, and the buyer pays that price. */
    /** The confirm-order screen the detail's buy opened, its address shown and its commit tapped: the pay dialog is up. */
    private Activity commitOrder(Activity detail) {
        // The confirm screen is built from the intent the detail started on buy; callers must have
        // pressed the sheet's buy button first, or getNextStartedActivity returns null.
        Activity affirm = Robolectric.buildActivity(AffirmOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The address comes from a server reply; "S 1" is the street every caller stored with
        // addAddress.
        AppTestSupport.idleUntil(() -> has(affirm.findViewById(R.id.tv_address), "S 1"));
        // tv_commit is tapped only once the address is in, since the order is sent with the
        // address shown.
        click(affirm.findViewById(R.id.tv_commit));
        // A dialog alone is not enough: the wait holds until the latest dialog is the pay dialog,
        // the one with btn_pay.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        return affirm;
    }

    /**
     * The flash sale has its own price, 79 for the seeded nut box; the buyer's balance drops by
     * exactly that price.
     */
    @Test
    public void flashSaleSellsAtItsPrice() throws Exception {
        // The buyer needs an address of its own (regUserId "2") for the confirm screen that
        // commitOrder waits on.
        post("addAddress", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"regUserId\":\"2\",\"consignee\":\"Li\",\"phone\":\"13800000000\","
                + "\"province\":\"P\",\"city\":\"C\",\"town\":\"T\",\"street\":\"S 1\",\"state\":1}}");
        asBuyer();
        Activity sale = Robolectric.buildActivity(PanicBuyingActivity.class).setup().get();
        // "¥79" anywhere in the list means the sale rows have arrived; the nut box row is then
        // looked up by name.
        AppTestSupport.idleUntil(() -> shows(sale.findViewById(R.id.rv_fom_recyclerView), "¥79"));
        View row = row(sale.findViewById(R.id.rv_fom_recyclerView), "Nut gift box");
        // The pattern accepts only 70 or 71 hours followed by two-digit minutes and seconds, so
        // the countdown must be just under three days.
        assertTrue(((TextView) row.findViewById(R.id.tv_spbI_time)).getText().toString().matches("Ends in 7[01]:\\d\\d:\\d\\d"));
        click(row.findViewById(R.id.rl_content));
        // The sale's row passes its own extras to ProductDetailTwoActivity, which shows the sale
        // price in qianggou_price.
        Activity detail = Robolectric.buildActivity(ProductDetailTwoActivity.class, shadowOf(sale).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.qianggou_price), "79"));
        // The sheet opened by tv_qinggou uses its qiang button to go on to the confirm screen.
        choose(detail, R.id.tv_qinggou, R.id.qiang);
        Activity affirm = commitOrder(detail);
        // The balance is read with the seller's token for user "2" just before paying, so the
        // check measures only this payment.
        double before = balanceOf(token, "2");
        // The stored second password is set to the same text typed into et_password below; a
        // mismatch would be refused, as buyerPaysAnUnpaidOrderFromTheList shows.
        put("user", "2", "cipher", "123456");
        Dialog pay = ShadowDialog.getLatestDialog();
        // rl_yue selects payment from the balance, which asks for the second password.
        click(pay.findViewById(R.id.rl_yue));
        ((TextView) pay.findViewById(R.id.et_password)).setText("123456");
        click(pay.findViewById(R.id.btn_pay));
        // The confirm screen finishing marks the end of a balance payment, as no result screen is
        // checked on this path.
        AppTestSupport.idleUntil(affirm::isFinishing);
        // The delta 0.001 allows for the balances being doubles; a balance of 500 must read 421
        // afterwards.
        assertEquals(before - 79, balanceOf(token, "2"), 0.001);
    }

    /** The buyer picks Alipay, then taps the balance's own radio button: Alipay is unchecked, and the pay tap pays by balance alone. */
    @Test
    public void balanceButtonReplacesAnEarlierChoiceOfAlipay() throws Exception {
        // Same setup as the flash sale: the buyer's address, then the goods bought at its spec
        // price of 30.
        post("addAddress", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"regUserId\":\"2\",\"consignee\":\"Li\",\"phone\":\"13800000000\","
                + "\"province\":\"P\",\"city\":\"C\",\"town\":\"T\",\"street\":\"S 1\",\"state\":1}}");
        asBuyer();
        Activity detail = openDetail();
        choose(detail, R.id.tv_buy, R.id.buy);
        Activity affirm = commitOrder(detail);
        // Balance before, read for user "2" after the order exists but before anything is paid.
        double before = balanceOf(token, "2");
        put("user", "2", "cipher", "123456");
        Dialog pay = ShadowDialog.getLatestDialog();
        // The rl_zfb_pay row is chosen first, and then the yue radio button itself, not the rl_yue
        // row used by other tests.
        click(pay.findViewById(R.id.rl_zfb_pay));
        click(pay.findViewById(R.id.yue));
        // Tapping the balance's radio clears btn_zfb_pay, so only one method stays checked.
        assertFalse(((RadioButton) pay.findViewById(R.id.btn_zfb_pay)).isChecked());
        ((TextView) pay.findViewById(R.id.et_password)).setText("123456");
        click(pay.findViewById(R.id.btn_pay));
        AppTestSupport.idleUntil(affirm::isFinishing);
        // Exactly 30 leaves the balance, so the earlier choice was dropped and the balance path
        // alone was taken.
        assertEquals(before - 30, balanceOf(token, "2"), 0.001);
        // No result screen is started, unlike the external path in
        // placingAnOrderCreatesItOnTheServer.
        assertEquals(null, shadowOf(affirm).peekNextStartedActivity());
    }

    /**
     * The count buttons update the server's cart, and the manager mode removes the goods from it.
     */
    @Test
    public void cartChangesTheCountAndRemovesGoods() throws Exception {
        asBuyer();
        // Leftovers from earlier tests are removed first, so the cart holds this goods alone when
        // the screen loads.
        emptyCart();
        // Two units are put into the cart through the server's route, not through the detail
        // screen.
        post("addShopcartProduct", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"goodsId\":\"" + goodsId + "\",\"goodsSpeId\":\"" + spec + "\",\"goodsNum\":2,\"buyerId\":\"2\"}}");
        Activity cart = Robolectric.buildActivity(ShopCartTwoActivity.class).setup().get();
        // The whole decor view is searched because rows belong to shop groups inside the list.
        AppTestSupport.idleUntil(() -> shows(cart.getWindow().getDecorView(), name));
        // The shop group's header shows the seller's shop name.
        assertTrue(has(cart.findViewById(R.id.recyclerView), "Demo shop"));
        // row returns the list child whose text includes the goods name; its increase and reduce
        // buttons are used next.
        View row = row(cart.findViewById(R.id.recyclerView), name);
        // A tap on increase raises the count from 2 to 3; the wait is on the row's goods_num text,
        // so the server's count is read after the screen changes.
        click(row.findViewById(R.id.increase));
        AppTestSupport.idleUntil(() -> has(row.findViewById(R.id.goods_num), "3"));
        assertEquals(3, cartItem().get("goodsSpeNum").getAsInt());
        // reduce brings it back from 3 to 2.
        click(row.findViewById(R.id.reduce));
        AppTestSupport.idleUntil(() -> has(row.findViewById(R.id.goods_num), "2"));
        assertEquals(2, cartItem().get("goodsSpeNum").getAsInt());

        // tv_manager switches the cart to manager mode: there tv_payment removes the checked goods
        // instead of starting checkout, as it does in cartChecksOutTheChosenGoods.
        click(cart.findViewById(R.id.tv_manager));
        // Only this goods is checked, so nothing else in the cart is removed.
        click(row.findViewById(R.id.checkBox));
        click(cart.findViewById(R.id.tv_payment));
        // The row leaving the list marks the end of removal; cartItem then finds nothing on the
        // server.
        AppTestSupport.idleUntil(() -> !shows(cart.findViewById(R.id.recyclerView), name));
        assertEquals(null, cartItem());
    }

    /**
     * Two units checked out from the cart: the order's total, stock and purchase count follow from
     * 2 × 30.
     */
    @Test
    public void cartChecksOutTheChosenGoods() throws Exception {
        post("addAddress", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"regUserId\":\"2\",\"consignee\":\"Li\",\"phone\":\"13800000000\","
                + "\"province\":\"P\",\"city\":\"C\",\"town\":\"T\",\"street\":\"S 1\",\"state\":1}}");
        asBuyer();
        // An empty cart means the only checked row is this goods, so the order holds it alone.
        emptyCart();
        post("addShopcartProduct", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"goodsId\":\"" + goodsId + "\",\"goodsSpeId\":\"" + spec + "\",\"goodsNum\":2,\"buyerId\":\"2\"}}");
        Activity cart = Robolectric.buildActivity(ShopCartTwoActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> shows(cart.getWindow().getDecorView(), name));
        // The checkbox sits in the goods row; only checked rows are taken to the confirm screen.
        click(row(cart.findViewById(R.id.recyclerView), name).findViewById(R.id.checkBox));
        click(cart.findViewById(R.id.tv_payment));
        // tv_payment outside manager mode starts AffirmCartOrderActivity.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(AffirmCartOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity affirm = Robolectric.buildActivity(AffirmCartOrderActivity.class, next).setup().get();
        // Both the address and the goods name must show before the delivery choice is made.
        AppTestSupport.idleUntil(() -> shows(affirm.findViewById(R.id.tv_address), "S 1") && has(affirm.getWindow().getDecorView(), name));
        // rel_peisong_mode opens an AlertDialog of delivery modes, and the first item is clicked
        // through its shadow.
        click(affirm.findViewById(R.id.rel_peisong_mode));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(affirm.findViewById(R.id.tv_commit));
        // Committing creates the order and opens the pay dialog, which is waited on before the
        // order is read.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        // pageSize 1000 brings back all of the buyer's orders, since earlier tests leave orders
        // behind; get(0) is taken as the newest.
        JsonArray orders = post("getBuyerOrderList", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"buyerId\":\"2\",\"pageSize\":1000}}").getAsJsonArray("obj");
        JsonObject order = orders.get(0).getAsJsonObject();  // the newest
        // Two units at 30 give 60, read back as "60.0".
        assertEquals("60.0", order.get("totalMoney").getAsString());
        // The spec id appears somewhere in the order's JSON; the exact field holding it is not
        // checked.
        assertTrue(order.toString().contains(spec));
        assertTrue(order.getAsJsonArray("goodsList").toString().contains(name));  // as Me's order list reads it
        // the order took its goods out of the cart and the spec's stock (9), and counts as bought
        assertEquals(null, cartItem());
        // selectGoodsInfoById reads the goods as stored after the order.
        JsonObject goods = post("selectGoodsInfoById", "{\"token\":\"" + token + "\",\"obj\":{\"id\":\"" + goodsId + "\"}}").getAsJsonObject("obj");
        // Stock falls from the 9 of setUp to 7, since 9 - 2 = 7.
        assertEquals("7", goods.get("goodsStock").getAsString());
        // purchaseNum counts units: the two bought here.
        assertEquals("2", goods.get("purchaseNum").getAsString());

        // the order's detail, opened as the buyer's order list opens it, shows the goods and count it was bought with
        Activity detail = Robolectric.buildActivity(com.video.whotok.mine.activity.OrderDetailActivity.class, new Intent().putExtra("totalOrderNum", order.get("totalOrderNum").getAsString())
                .putExtra("sellerOrderNum", order.get("sellerOrderNum").getAsString()).putExtra("orderStatus", order.get("orderStatus").getAsString())).setup().get();
        // The detail screen is built with the three extras the buyer's list passes, each taken
        // from the stored order.
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.order_product_recycler), name));
        // The row shows the count as "x2".
        assertTrue(has(row(detail.findViewById(R.id.order_product_recycler), name), "x2"));

        // Pay by balance: the dialog shows the server's options (USDT at the withdrawal's rate, 7) and asks the second password (set on its own screen).
        put("user", "2", "cipher", "123456");
        // The pay dialog opened by the commit is still the latest dialog, so the payment options
        // are read from it.
        Dialog pay = ShadowDialog.getLatestDialog();
        // Choosing rl_usdt shows the 60 total divided by 7: 60 / 7 = 8.571428571..., written to
        // eight decimals as 8.57142857.
        click(pay.findViewById(R.id.rl_usdt));
        assertEquals("8.57142857(USDT)", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // Switched back to the balance before the password is typed and paid.
        click(pay.findViewById(R.id.rl_yue));
        ((TextView) pay.findViewById(R.id.et_password)).setText("123456");
        click(pay.findViewById(R.id.btn_pay));
        // The confirm screen finishing ends the payment; the order's state is then "paid".
        AppTestSupport.idleUntil(affirm::isFinishing);
        assertEquals("paid", orderRow(order.get("orderNum").getAsString()).get("orderState").getAsString());
    }

    /** Me's shop entry opens the seller centre when queryStoreShops answers 200 (the user's shop is open); the centre opens the goods. */
    @Test
    public void meOpensTheSellerCentreOfTheUsersShop() {
        // isCharge "1" is stored for user 1 before Me is opened, as the trailing note explains.
        put("user", "1", "isCharge", "1");  // past the depending business's paid gate
        MainActivity main = me("demo");
        click(main.findViewById(R.id.tv_shangjia));
        // The shop entry asks the server first, so the next screen starts only after the reply;
        // peek waits without consuming it.
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        // A shop that is open leads to ShopsMainActivity rather than to the application form.
        assertEquals(ShopsMainActivity.class.getName(), next.getComponent().getClassName());
        Activity centre = Robolectric.buildActivity(ShopsMainActivity.class, next).setup().get();
        // tv_asm_name shows the shop's name once the centre's own request returns.
        AppTestSupport.idleUntil(() -> shows(centre.findViewById(R.id.tv_asm_name), "Demo shop"));
        click(centre.findViewById(R.id.ll_asm_goods));
        Intent goods = shadowOf(centre).getNextStartedActivity();
        // The goods entry starts MangerGoodsMainActivity with shopsId "1", the seller's shop.
        assertEquals(MangerGoodsMainActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("shopsId"));
    }

    /** The buyer, without a shop, goes from Me (202) through the four-step application with its pictures; the stored application answers 203. */
    @Test
    public void aNewUserAppliesForAShopInFourSteps() throws Exception {
        // Body for checkShops, read at the end to check the stored application for user 2.
        String mine = "{\"token\":\"" + buyerToken + "\",\"obj\":{\"userId\":\"2\"}}";
        // The application belongs to the buyer, who has no shop, so the shop entry opens the
        // application form.
        asBuyer();
        put("user", "2", "isCharge", "1");  // past the depending business's paid gate
        // putDisplayApplyStoreOnece(true) is set before Me is opened.
        AccountUtils.putDisplayApplyStoreOnece(true);
        MainActivity main = me("shopper");
        click(main.findViewById(R.id.tv_shangjia));
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The form is the screen Me's shop entry started for a user without a shop.
        Activity form = Robolectric.buildActivity(StoreApplicaionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Step one: the business scope from the server's list, the place from the map picker, the contact.
        click(form.findViewById(R.id.ll_jyfw));
        // The business scopes appear in a popup window owned by the application, read back through
        // its shadow.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView scopes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // performItemClick at position 1 chooses the second scope of the server's list.
        scopes.performItemClick(null, 1, 1);
        // location starts the map picker; its result is supplied by hand below.
        click(form.findViewById(R.id.location));
        LocationMessage place = new LocationMessage();
        place.setAddress("Road 1");
        place.setLatitude("30.1");
        place.setLongitude("120.1");
        place.setAdCode("330100");
        // The picked place returns under the key "LCOATION_MESSAGE", spelled exactly as written
        // here.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("LCOATION_MESSAGE", place));
        ((TextView) form.findViewById(R.id.ed_lxr)).setText("Li");
        ((TextView) form.findViewById(R.id.ed_lxdh)).setText("13800000009");
        ((TextView) form.findViewById(R.id.ed_dpmc)).setText("Corner");
        ((TextView) form.findViewById(R.id.ed_dpjj)).setText("Tea");
        // The contact fields are filled before bt_next_one moves on to step two.
        click(form.findViewById(R.id.bt_next_one));
        // Step two: both sides of the ID card and the business licence, uploaded.
        click(form.findViewById(R.id.rl_frsfz_add));
        // Both ID sides arrive in one result of the multi picker, as two paths under
        // "select_result".
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture("front").getPath(), picture("back").getPath()))));
        // rl_frsfz_add is hidden once both pictures are uploaded and shown, so the wait holds the
        // test until then.
        AppTestSupport.idleUntil(() -> form.findViewById(R.id.rl_frsfz_add).getVisibility() == View.GONE);
        // The licence picture goes through the choose dialog's file option rather than the multi
        // picker.
        pickPicture(form, R.id.rl_yyzz_add);
        click(form.findViewById(R.id.bt_next_two));
        // Step three: the account the money goes to.
        ((TextView) form.findViewById(R.id.ed_zhm)).setText("Li");
        ((TextView) form.findViewById(R.id.ed_sfzh)).setText("11010519491231002X");
        ((TextView) form.findViewById(R.id.ed_yhkh)).setText("6222020000000000");
        ((TextView) form.findViewById(R.id.ed_khh)).setText("Bank");
        ((TextView) form.findViewById(R.id.ed_zh)).setText("Branch");
        ((TextView) form.findViewById(R.id.ed_zhszd)).setText("City");
        // bt_next_three is tapped after all six account fields are filled.
        click(form.findViewById(R.id.bt_next_three));
        // Step four: the logo and a banner picture, the agreement, submit.
        pickPicture(form, R.id.rl_dplogo_add);
        // The banner list starts with an add cell as its first child.
        RecyclerView banners = form.findViewById(R.id.dpdblbt_recycler);
        // The wait lets the RecyclerView lay out that first child before it is tapped.
        AppTestSupport.idleUntil(() -> banners.getChildCount() > 0);
        // iv_icon on the add cell opens the multi picker, answered by hand below.
        click(banners.getChildAt(0).findViewById(R.id.iv_icon));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture("banner").getPath()))));
        // One picked banner takes the adapter's count from 1 to 2.
        AppTestSupport.idleUntil(() -> banners.getAdapter().getItemCount() == 2);
        // The agreement is ticked before submitting.
        click(form.findViewById(R.id.xy_click));
        click(form.findViewById(R.id.bt_next_four));
        // Submitting uploads and saves, so the success screen starts only after the replies; peek
        // leaves the intent for the next assertion.
        AppTestSupport.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(StoreAppliSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Me's shop entry, again, opens the application under review with the shop applied for
        click(main.findViewById(R.id.tv_shangjia));
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity result = Robolectric.buildActivity(StoreAppliResultsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // ed_dpmc shows the shop name typed in step one.
        assertEquals("Corner", ((TextView) result.findViewById(R.id.ed_dpmc)).getText().toString());
        // checkShops reads the stored application: type "2" and the two ID pictures uploaded in
        // step two.
        JsonObject applied = post("checkShops", mine).getAsJsonObject("obj");
        assertEquals("2", applied.get("type").getAsString());
        assertEquals(2, applied.getAsJsonArray("cerImgList").size());
        // The stored logo URL is fetched over HTTP; getResponseCode sends the request, and 200
        // shows the uploaded file is served.
        HttpURLConnection logo = (HttpURLConnection) new URL(applied.get("shopsLogo").getAsString()).openConnection();
        assertEquals(200, logo.getResponseCode());
    }

    /** An applicant under review opens Me's shop entry again: the status screen shows the stored application, its pictures too. */
    @Test
    public void anApplicantSeesTheApplicationOnTheStatusScreen() throws Exception {
        // A unique shop name, so the status screen's text cannot come from another test's
        // application.
        String shop = "Corner " + System.nanoTime();
        // applicant signs in a new user and stores their application through the server, without
        // the form.
        JsonObject login = applicant(shop);
        String id = login.getAsJsonObject("user").get("id").getAsString();
        // isCharge "1" for the new user, as the other shop-entry tests store it.
        put("user", id, "isCharge", "1");
        // The app takes the new user's id and token, so Me and its shop entry act as that user.
        AccountUtils.putUserId(id);
        AccountUtils.putToken(login.get("token").getAsString());
        // me gets the nickname from the sign-in reply.
        MainActivity main = me(login.getAsJsonObject("user").get("nickname").getAsString());
        click(main.findViewById(R.id.tv_shangjia));
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Built from the intent the shop entry started: the status screen for an application under
        // review.
        Activity status = Robolectric.buildActivity(StoreAppliResultsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(shop, ((TextView) status.findViewById(R.id.ed_dpmc)).getText().toString());
        // Two ID pictures, the front and back entries applicant stored as cerImg.
        assertEquals(2, ((RecyclerView) status.findViewById(R.id.frsfz_recycler)).getAdapter().getItemCount());
        // The bank number stored by applicant is shown as sent.
        assertEquals("6222020000000000", ((TextView) status.findViewById(R.id.ed_yhkh)).getText().toString());
        // The banner list counts 2 here.
        assertEquals(2, ((RecyclerView) status.findViewById(R.id.dpdblbt_recycler)).getAdapter().getItemCount());
    }

    /** A new user (its sign-in reply) whose shop application, as the four steps store it, waits for review. */
    private static JsonObject applicant(String shop) throws Exception {
        // The phone is "139" plus eight digits: nanoTime % 100000000 is zero-padded by %08d, so a
        // remainder of 42 gives "13900000042" and 67890123 gives "13967890123".
        JsonObject login = signIn(String.format("139%08d", System.nanoTime() % 100000000L));
        // The application is stored with the fields the status screen reads: shop name, account
        // name, type "2", bank number, two ID pictures and one banner.
        post("createStoreShops", "{\"token\":\"" + login.get("token").getAsString() + "\",\"obj\":{\"userId\":\"" + login.getAsJsonObject("user").get("id").getAsString()
                + "\",\"shopsName\":\"" + shop + "\",\"name\":\"Li\",\"type\":\"2\",\"bankNo\":\"6222020000000000\",\"isOff\":\"0\",\"videoId\":\"\","
                + "\"cerImg\":[{\"imgUrl\":\"front\"},{\"imgUrl\":\"back\"}],\"videoImg\":[{\"imgUrl\":\"banner\"}]}}");
        // The whole sign-in reply is returned, so callers can read both the token and the user's
        // id and nickname.
        return login;
    }

    /** A picture from the files through the screen's choose dialog, cropped (the crop screen writes where it is asked) and uploaded. */
    private static void cropped(Activity screen) throws Exception {
        // The choose dialog must already be showing; getFromFileView picks the file source, which
        // starts the file picker.
        click(((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView());
        // The file picker's answer is a file Uri of a test picture; the screen then starts the
        // crop screen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("goods"))));
        // The crop intent is consumed here so its EXTRA_OUTPUT Uri can be written before the crop
        // result arrives.
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // The output stream is opened through the screen's content resolver at the Uri the screen
        // asked the crop to write to; try-with-resources closes it, so the bytes are complete
        // before the result is sent.
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            java.nio.file.Files.copy(picture("crop").toPath(), out);
        }
        // Only after the cropped file exists is RESULT_OK delivered, which starts the upload.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The latest dialog at that moment is taken as the loading dialog; the wait ends when it
        // closes, that is once the upload has finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppTestSupport.idleUntil(() -> !loading.isShowing());
    }

    /** A picture through a picture list's add cell and the multi picker, uploaded and listed. */
    private static void picked(Activity screen, int list) throws Exception {
        // The list's first child is its add cell, tapped through iv_icon.
        RecyclerView pictures = screen.findViewById(list);
        click(pictures.getChildAt(0).findViewById(R.id.iv_icon));
        // The file name includes the list's id, so each list receives a different picture.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture("list" + list).getPath()))));
        // The count reaches 2: the one uploaded picture and the add cell.
        AppTestSupport.idleUntil(() -> pictures.getAdapter().getItemCount() == 2);
    }

    /** Picks a picture from the files through the screen's choose dialog; waits until it is uploaded and shown. */
    private static void pickPicture(Activity form, int add) throws Exception {
        // The add button opens the choose dialog, whose file option is clicked next.
        click(form.findViewById(add));
        click(((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView());
        // "p" plus the button's id names the file, so each button uploads a different picture.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("p" + add))));
        // The add button is hidden once its picture is uploaded and shown, which ends the wait.
        AppTestSupport.idleUntil(() -> form.findViewById(add).getVisibility() == View.GONE);
    }

    /** The seller centre's shop info page shows the shop as stored. */
    @Test
    public void sellerSeesTheShopsInfo() {
        // The centre opens under the app's current account, the seller's from setUp.
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_info));
        // The info screen is built from the centre's started intent.
        Activity info = Robolectric.buildActivity(com.video.whotok.shops.ShopInfoActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(info.findViewById(R.id.ed_dpmc), "Demo shop"));
        // The introduction and address are the seeded shop's, read from the screen's fields.
        assertEquals("Clothes and snacks", ((TextView) info.findViewById(R.id.ed_dpjj)).getText().toString());
        assertEquals("1 Market St", ((TextView) info.findViewById(R.id.ed_dpdz)).getText().toString());
    }

    /** The seller centre's receipts entry shows the shop's scan-pay QR code under its name. */
    @Test
    public void sellerShowsTheShopsReceiptCode() {
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_receipts));
        // The QR screen is built from the intent the receipts entry started.
        Activity code = Robolectric.buildActivity(com.video.whotok.shops.ShopsZxingInviteActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        android.widget.ImageView qr = code.findViewById(R.id.img_zxing_code);
        // The code is ready when the image view holds a bitmap 800 pixels wide; a placeholder
        // drawable would not pass the instanceof check.
        AppTestSupport.idleUntil(() -> qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() == 800);
        // The shop's name is shown with the code.
        assertEquals("Demo shop", ((TextView) code.findViewById(R.id.shopname)).getText().toString());
    }

    /**
     * The on-sale list's qvxiaozhiding button sets the goods' goodsLabel to "1", and xiajia takes
     * it off the list with goodsStatus "1".
     */
    @Test
    public void sellerPinsAndTakesGoodsOffSale() throws Exception {
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_goods));
        MangerGoodsMainActivity manage = Robolectric.buildActivity(MangerGoodsMainActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // Fragment 0 of the goods manager is taken as the on-sale list.
        View onSale = manage.getSupportFragmentManager().getFragments().get(0).getView();
        AppTestSupport.idleUntil(() -> shows(onSale, name));
        // The row is looked up again for each tap, since the list may rebuild its rows after the
        // first reply.
        click(row(onSale.findViewById(R.id.recyclerView), name).findViewById(R.id.qvxiaozhiding));
        // The wait reads the stored goods until goodsLabel becomes "1".
        AppTestSupport.idleUntil(() -> "1".equals(goods().get("goodsLabel").getAsString()));
        click(row(onSale.findViewById(R.id.recyclerView), name).findViewById(R.id.xiajia));
        // The goods leaving the on-sale list marks the end; its stored status is then "1".
        AppTestSupport.idleUntil(() -> !shows(onSale, name));
        assertEquals("1", goods().get("goodsStatus").getAsString());
    }

    /** From the seller centre's goods, a new goods with its category, spec and pictures is published: on sale in the seller's list and the mall. */
    @Test
    public void sellerPublishesANewGoods() throws Exception {
        // A unique name so the mall search and the lists find this goods alone.
        String pushed = "Oolong " + System.nanoTime();
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_goods));
        Activity manage = Robolectric.buildActivity(MangerGoodsMainActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // rel_jia starts the publish form.
        click(manage.findViewById(R.id.rel_jia));
        Activity push = Robolectric.buildActivity(MangerGoodsPushActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        // alltype opens the category popup; position 1 in its listView is chosen.
        click(push.findViewById(R.id.alltype));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        ((TextView) push.findViewById(R.id.xgoodsname)).setText(pushed);
        ((TextView) push.findViewById(R.id.ed_dpjj)).setText("Spring leaves");
        ((TextView) push.findViewById(R.id.bili)).setText("20");
        ((TextView) push.findViewById(R.id.color)).setText("Green");
        // Both di_pu and baoyou are ticked; the buyer's service dialog later shows free postage.
        click(push.findViewById(R.id.di_pu));
        click(push.findViewById(R.id.baoyou));
        // zhuimg opens the choose dialog for the main picture, answered by cropped.
        click(push.findViewById(R.id.zhuimg));
        cropped(push);
        // a spec: its values and its picture, saved once the picture is uploaded
        click(push.findViewById(R.id.addguige));
        // The spec dialog is the latest dialog after addguige is tapped.
        Dialog spec = ShadowDialog.getLatestDialog();
        // values and fields are matched by index: name "Tin", guige "250g", price "30", kucun "5",
        // yuanprice "40"; both arrays must keep the same length and order.
        String[] values = {"Tin", "250g", "30", "5", "40"};
        int[] fields = {R.id.name, R.id.guige, R.id.price, R.id.kucun, R.id.yuanprice};
        for (int i = 0; i < fields.length; i++) ((TextView) spec.findViewById(fields[i])).setText(values[i]);
        // The spec's own picture goes through the choose dialog and crop as well.
        click(spec.findViewById(R.id.img));
        cropped(push);
        // The save tap is repeated inside the wait until the dialog closes, since saving only
        // succeeds once the spec picture's upload is done.
        AppTestSupport.idleUntil(() -> { click(spec.findViewById(R.id.baocun)); return !spec.isShowing(); });
        // One picture each for the banner list and the detail-picture list, each through its add
        // cell.
        picked(push, R.id.dpdblbt_recycler);
        picked(push, R.id.goods_detail_img);
        // fabu publishes; the form finishing ends the step.
        click(push.findViewById(R.id.fabu));
        AppTestSupport.idleUntil(push::isFinishing);

        // The goods entry is tapped again for a fresh goods manager that loads the list after
        // publishing.
        click(centre.findViewById(R.id.ll_asm_goods));
        FragmentActivity again = Robolectric.buildActivity(MangerGoodsMainActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        View onSale = again.getSupportFragmentManager().getFragments().get(0).getView();
        AppTestSupport.idleUntil(() -> shows(onSale, pushed));
        // The row shows the spec's price of 30 as "¥30".
        assertTrue(has(row(onSale.findViewById(R.id.recyclerView), pushed), "¥30"));
        // the mall's search finds it (its results page is one shared fragment, which searchFindsTheGoodsAndShopsByKeyword opens)
        JsonObject found = post("qryStoreGoodsInfoByKeyword", "{\"obj\":{\"keyword\":\"" + pushed + "\"}}").getAsJsonArray("obj").get(0).getAsJsonObject();
        assertEquals(pushed, found.get("goodsName").getAsString());

        // the seller opens it again from the list: its pictures and spec; an edit is saved
        click(row(onSale.findViewById(R.id.recyclerView), pushed));
        // The editor opens from the row's started intent with the goods as stored.
        Activity editor = Robolectric.buildActivity(PutawayGoodsDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The spec row joins the name and guige values with two spaces, "Tin  250g".
        AppTestSupport.idleUntil(() -> shows(editor.findViewById(R.id.listview), "Tin  250g"));
        // One banner and one detail picture were published, so each list holds one item in the
        // editor.
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.dpdblbt_recycler)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.goods_detail_img)).getAdapter().getItemCount());
        assertEquals("Green", ((TextView) editor.findViewById(R.id.color)).getText().toString());
        ((TextView) editor.findViewById(R.id.xgoodsname)).setText(pushed + " tin");
        click(editor.findViewById(R.id.fabu));
        AppTestSupport.idleUntil(editor::isFinishing);

        // the buyer's product detail shows its pictures, price and spec, and adds it to the cart
        asBuyer();
        // type -1 is passed with the goods id, as openDetail passes it.
        Activity detail = Robolectric.buildActivity(ProductDetailTwoActivity.class, new Intent().putExtra("goodsId", found.get("id").getAsString()).putExtra("type", -1)).setup().get();
        ViewPager carousel = (ViewPager) ((ViewGroup) detail.findViewById(R.id.product_viewpager)).getChildAt(0);
        // The name shows once the detail reply lands; the carousel's and picture list's adapters
        // are set only after that, so all three are awaited.
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.content), pushed + " tin") && carousel.getAdapter() != null
                && ((RecyclerView) detail.findViewById(R.id.recy_img)).getAdapter() != null);
        assertEquals("¥30", ((TextView) detail.findViewById(R.id.now)).getText().toString());
        // The carousel holds the one banner picture that was published.
        assertEquals(1, carousel.getAdapter().getCount());
        // lin_service opens a dialog listing the goods' services.
        click(detail.findViewById(R.id.lin_service));  // its services: free postage, no fee
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.rel_baoyou).getVisibility());
        // With free postage ticked, the fee reads "(Postage 0)".
        assertEquals("(Postage 0)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_youfei)).getText().toString());
        // The buyer adds the spec to the cart; the count reaching "1" ends the test.
        choose(detail, R.id.tv_card, R.id.cart);
        AppTestSupport.idleUntil(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_product_count)).getText().toString()));
    }

    /** The seller's orders from the centre, once the to-ship tab shows the paid order. */
    private ManagerOrderActivity sellerOrders() {
        // The seller centre opens under the app's current account, so callers must not have
        // switched to the buyer before this.
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_order));
        // Fragment 1 of the order manager is the to-ship tab, where a paid order waits.
        ManagerOrderActivity orders = Robolectric.buildActivity(ManagerOrderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // Returns only once the to-ship tab shows this test's goods, so callers can look up its
        // row at once.
        AppTestSupport.idleUntil(() -> shows(orders.getSupportFragmentManager().getFragments().get(1).getView(), name));
        return orders;
    }

    /** A paid courier order (30 + postage 6) in the seller's to-ship list (with its total; not among the shipped) opens with its goods, total and postage; the buyer's detail names the postage too. */
    @Test
    public void sellerOpensAnOrdersDetail() throws Exception {
        // Postage 6 is stored on the goods before ordering, so the paid order totals 30 + 6 = 36.
        put("goods", goodsId, "goodsPostage", "6");
        pay(order("1"));
        ManagerOrderActivity orders = sellerOrders();
        View toShip = orders.getSupportFragmentManager().getFragments().get(1).getView();
        // The row shows the total 36 and the buyer's number, as the trailing note says.
        assertTrue(has(row(toShip.findViewById(R.id.recyclerView), name), "36") && has(row(toShip.findViewById(R.id.recyclerView), name), "10000002"));  // its total and its buyer's number
        // Fragment 2, the tab after to-ship, does not list the order.
        assertTrue(!has(orders.getSupportFragmentManager().getFragments().get(2).getView(), name));
        click(row(toShip.findViewById(R.id.recyclerView), name));
        Activity detail = Robolectric.buildActivity(com.video.whotok.shops.MangerDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.nlv_amd_listView), name));
        // The seller's detail writes the total with a space after the sign, "¥ 36".
        assertEquals("¥ 36", ((TextView) detail.findViewById(R.id.tv_amd_totalPrice)).getText().toString());
        // The seller's screen prints the postage as the double 6.0, while the buyer's below shows
        // it as 6.
        assertEquals("(incl. shipping 6.0)", ((TextView) detail.findViewById(R.id.tv_yf)).getText().toString());
        assertEquals("10000002", ((TextView) detail.findViewById(R.id.tv_amd_shopNum)).getText().toString());
        // The buyer's detail is checked after the seller's, since sellerOrders needs the seller's
        // account.
        asBuyer();
        // myOrders(2) opens Me's orders at tab 2, where the paid order waits, and orderDetail
        // opens its row.
        Activity mine = orderDetail(myOrders(2));
        assertTrue(shows(mine.findViewById(R.id.dd_pro_jg), "36") && shows(mine.findViewById(R.id.dd_pro_yf), "(incl. shipping 6)"));
    }

    /**
     * A return request (returnStatus "1") agreed to by the seller stores the address the seller
     * types, and the agree button disappears.
     */
    @Test
    public void sellerAgreesToTheBuyersReturnWithItsAddress() throws Exception {
        // pay returns the order number it was given, so the request below refers to this paid
        // order.
        String orderNum = pay(order("1"));
        post("applyAfterReturnGoods", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"buyerId\":\"2\",\"orderNum\":\"" + orderNum + "\",\"returnStatus\":\"1\","
                + "\"returnPrice\":\"30\",\"returnNum\":\"1\",\"returnMsg\":\"broken\"}}");
        // afterSaleRequest opens the request from the seller's after-sale tab, waiting until its
        // agree button shows.
        Activity request = afterSaleRequest();
        click(request.findViewById(R.id.tv_ascB_agree));
        // Agreeing to a return asks for the return address in a dialog.
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.et_demH_telPhone)).setText("13800000009");
        ((TextView) address.findViewById(R.id.et_demH_name)).setText("Li");
        ((TextView) address.findViewById(R.id.et_demH_address)).setText("Road 1");
        click(address.findViewById(R.id.tv_demH_ok));
        // The state text equals the str_cma_already_agree string once the seller's answer is
        // stored.
        AppTestSupport.idleUntil(() -> shows(request.findViewById(R.id.tv_ascB_state), request.getString(R.string.str_cma_already_agree)));
        assertEquals(View.GONE, request.findViewById(R.id.tv_ascB_agree).getVisibility());
        JsonObject stored = post("afterSalesOrderContentTwo", "{\"token\":\"" + token + "\",\"obj\":{\"orderNum\":\"" + orderNum + "\"}}").getAsJsonObject("obj");
        // The stored sellerMsg joins address, contact name and phone with "<->", in that order,
        // though the dialog's fields were filled phone first.
        assertEquals("Road 1<->Li<->13800000009", stored.get("sellerMsg").getAsString());
    }

    /** The seller agrees to a refund-only request: the buyer is credited what it asked for, at most what it paid, and the order leaves the seller's sums. */
    @Test
    public void sellerRefundsTheBuyer() throws Exception {
        // The refund-only request (returnStatus "3") asks for 300 on an order paid 30.
        String orderNum = pay(order("1"));
        post("applyAfterReturnPrice", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"buyerId\":\"2\",\"orderNum\":\"" + orderNum + "\",\"returnStatus\":\"3\","
                + "\"returnPrice\":\"300\",\"returnNum\":\"1\",\"returnMsg\":\"late\"}}");
        // The buyer's balance and the shop's waiting sum are read before agreeing, so the changes
        // below are measured from them.
        double balance = balanceOf(token, "2"), waiting = settlement("waitForSettlement");
        Activity request = afterSaleRequest();
        click(request.findViewById(R.id.tv_ascB_agree));
        // Refund-only needs no address: the agree tap is confirmed through tv_dsiM_ok.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dsiM_ok));
        AppTestSupport.idleUntil(() -> shows(request.findViewById(R.id.tv_ascB_state), request.getString(R.string.str_cma_already_agree)));
        // The buyer gets back 30, the amount paid, although 300 was asked: the credit is the
        // smaller of the two.
        assertEquals(balance + 30, balanceOf(token, "2"), 0);
        // the buyer's after-sale tab (the last of Me's orders) shows the refund as credited
        asBuyer();
        FragmentActivity orders = Robolectric.buildActivity(com.video.whotok.mine.activity.MyOrderActivity.class).setup().get();
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        // The after-sale fragment is looked up by class, not by index, among the manager's
        // fragments.
        View afterSale = orders.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.video.whotok.mine.fragment.BuyerAfterSaleFragment).findFirst().get().getView();
        AppTestSupport.idleUntil(() -> shows(afterSale, name));
        // tv_money shows the credited 30, not the 300 asked.
        assertEquals("30", ((TextView) row(afterSale.findViewById(R.id.recyclerView), name).findViewById(R.id.tv_money)).getText().toString());
        // The shop's sum waiting for settlement drops by the 30 refunded; 0.001 allows for
        // doubles.
        assertEquals(waiting - 30, settlement("waitForSettlement"), 0.001);
        // and its order's row (the to-ship tab) reads the after-sale as done
        assertTrue(shows(row(myOrders(2), name).findViewById(R.id.tv_shouhou), orders.getString(R.string.l_shouhoued)));
    }

    @Test
    public void sellerShipsThePaidOrderWithACourier() throws Exception {
        // Order for delivery (sendType "1"), paid from the balance, then shipped from the seller's
        // to-ship tab.
        String orderNum = pay(order("1"));
        ManagerOrderActivity orders = sellerOrders();
        // tv_pay in a to-ship row is the ship button; it is followed by a confirm dialog.
        click(row(orders.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView), name).findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok));
        // After the confirm, the latest dialog is the shipping form.
        Dialog ship = ShadowDialog.getLatestDialog();
        click(ship.findViewById(R.id.allkuaidi));
        // allkuaidi starts the courier list for a result.
        Intent pick = shadowOf(orders).getNextStartedActivity();
        Activity express = Robolectric.buildActivity(ExpressActivity.class, pick).setup().get();
        AppTestSupport.idleUntil(() -> shows(express.findViewById(R.id.recyclerView), "Swift Express"));
        click(row(express.findViewById(R.id.recyclerView), "Swift Express"));
        // The result intent the courier screen set is delivered to the order manager by hand, as
        // the activities are built apart.
        shadowOf(orders).receiveResult(pick, Activity.RESULT_OK, shadowOf(express).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) ship.findViewById(R.id.tv_dsaF_code)).setText("SW123");
        click(ship.findViewById(R.id.tv_dsaF_ok));
        // The order's state turns "shipped" with the typed number kept as logisticsNum.
        AppTestSupport.idleUntil(() -> "shipped".equals(orderRow(orderNum).get("orderState").getAsString()));
        assertEquals("SW123", orderRow(orderNum).get("logisticsNum").getAsString());
    }

    /** A courier picked from the ship's own list of couriers (the server's row, as the list hands it over) ships the order under its name and code: from the order search, the orders list and the order's detail. */
    @Test
    public void sellerShipsWithACourierPickedFromTheShipsOwnList() throws Exception {
        // The first order is shipped from the seller's order search; each path below ships a
        // separate paid order.
        String searched = pay(order("1"));
        ManagerOrderSearchActivity search = Robolectric.buildActivity(ManagerOrderSearchActivity.class, new Intent().putExtra("SHOP_ID", "1")).setup().get();
        ((TextView) search.findViewById(R.id.et_amO_search)).setText(name);
        // ENTER in the search field sends the search.
        search.findViewById(R.id.et_amO_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.idleUntil(() -> shows(search.findViewById(R.id.recyclerView), name));
        // The search screen's own handler receives the courier message.
        shipWithListedCourier(search.getHandler(), row(search.findViewById(R.id.recyclerView), name), searched);
        // A second paid order is shipped from the to-ship tab, whose fragment owns its handler.
        String listed = pay(order("1"));
        ManagerOrderActivity orders = sellerOrders();
        android.support.v4.app.Fragment toShip = orders.getSupportFragmentManager().getFragments().get(1);
        // The to-ship fragment is cast to BaseFragment to reach its handler.
        shipWithListedCourier(((com.video.whotok.base.BaseFragment) toShip).getHandler(), row(toShip.getView().findViewById(R.id.recyclerView), name), listed);
        // A third paid order is shipped from the order's detail screen.
        String detailed = pay(order("1"));
        ManagerOrderActivity again = sellerOrders();
        click(row(again.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView), name));
        com.video.whotok.shops.MangerDetailActivity detail = Robolectric.buildActivity(com.video.whotok.shops.MangerDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.nlv_amd_listView), name));
        // The courier is handed to the detail's handler before the code is typed and shipping is
        // confirmed.
        pickListedCourier(detail.getHandler());
        ((TextView) detail.findViewById(R.id.tv_amd_code)).setText("SW7");
        click(detail.findViewById(R.id.tv_amd_sendHuo));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok));
        shippedBySwift(detailed);
    }

    /**
     * Taps ship on the row, confirms, gives the courier through the handler, types code SW7 and
     * submits; the order must then be stored as shipped by the listed courier.
     */
    private void shipWithListedCourier(android.os.Handler handler, View row, String orderNum) {
        click(row.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok));
        Dialog ship = ShadowDialog.getLatestDialog();
        // The courier is sent to the handler while the shipping dialog is open, so the dialog
        // takes the company.
        pickListedCourier(handler);
        ((TextView) ship.findViewById(R.id.tv_dsaF_code)).setText("SW7");
        click(ship.findViewById(R.id.tv_dsaF_ok));
        shippedBySwift(orderNum);
    }

    /** What the list of couriers sends its screen on a tap: message 10 with the tapped company. */
    private void pickListedCourier(android.os.Handler handler) {
        // findAllLogistics filtered by "Swift" gives the server's own courier row; get(0) is the
        // first match.
        JsonObject swift = post("findAllLogistics", "{\"token\":\"" + token + "\",\"obj\":{\"logisticsname\":\"Swift\"}}").getAsJsonArray("obj").get(0).getAsJsonObject();
        // Message.obtain sets what to 10 and obj to the company parsed with Gson into
        // ExpressCompanyBean.CompanyObj; sendMessage queues it on the handler.
        handler.sendMessage(android.os.Message.obtain(handler, 10, new com.google.gson.Gson().fromJson(swift, ExpressCompanyBean.CompanyObj.class)));
        // Idling the main looper runs the queued message before the code is typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void shippedBySwift(String orderNum) {
        // Waits until the order is "shipped", then checks that both the courier's code and its
        // name were stored, taken from the listed row.
        AppTestSupport.idleUntil(() -> "shipped".equals(orderRow(orderNum).get("orderState").getAsString()));
        assertEquals("SWIFT", orderRow(orderNum).get("logisticsCode").getAsString());
        assertEquals("Swift Express", orderRow(orderNum).get("logisticsName").getAsString());
    }

    /** From the order's detail the seller taps ship, cancels, corrects the waybill and ships: the corrected number is stored. */
    @Test
    public void sellerShipsTheCorrectedWaybillFromTheOrdersDetail() throws Exception {
        // A paid delivery order opened from the to-ship tab's row in the seller's detail screen.
        String orderNum = pay(order("1"));
        ManagerOrderActivity orders = sellerOrders();
        click(row(orders.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView), name));
        Activity detail = Robolectric.buildActivity(com.video.whotok.shops.MangerDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.nlv_amd_listView), name));
        // allkuaidi on the detail screen starts the courier list, answered by hand as in the ship
        // dialog.
        click(detail.findViewById(R.id.allkuaidi));
        Intent pick = shadowOf(detail).getNextStartedActivity();
        Activity express = Robolectric.buildActivity(ExpressActivity.class, pick).setup().get();
        AppTestSupport.idleUntil(() -> shows(express.findViewById(R.id.recyclerView), "Swift Express"));
        click(row(express.findViewById(R.id.recyclerView), "Swift Express"));
        // The courier's result goes straight to the detail screen through receiveResult.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(express).getResultIntent());
        ((TextView) detail.findViewById(R.id.tv_amd_code)).setText("SW1");
        click(detail.findViewById(R.id.tv_amd_sendHuo));
        // The first ship tap is cancelled through tv_dllC_cancel, so "SW1" is never sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_cancel));
        ((TextView) detail.findViewById(R.id.tv_amd_code)).setText("SW2");
        // After the code is corrected to "SW2", the ship tap is confirmed.
        click(detail.findViewById(R.id.tv_amd_sendHuo));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok));
        AppTestSupport.idleUntil(() -> "shipped".equals(orderRow(orderNum).get("orderState").getAsString()));
        // The stored waybill is the corrected "SW2".
        assertEquals("SW2", orderRow(orderNum).get("logisticsNum").getAsString());
    }

    @Test
    public void sellerHandsOverAPickUpOrderOnItsCode() throws Exception {
        // A pick-up order (sendType "0"); its order number, returned by pay, is the code typed at
        // verification.
        String code = pay(order("0"));
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_verification));
        Activity verify = Robolectric.buildActivity(VerificationActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        ((TextView) verify.findViewById(R.id.yanzhengma)).setText(code);
        click(verify.findViewById(R.id.bt_ljkt));
        // Verification shows the order's goods in a dialog; its decor view holding the name ends
        // the wait.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name));
        // The dialog's own bt_ljkt leads to a confirm dialog, whose queren hands the goods over.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ljkt));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.queren));
        // The order becomes "received" once handed over.
        AppTestSupport.idleUntil(() -> "received".equals(orderRow(code).get("orderState").getAsString()));
    }

    /** The search: the shops tab finds two shops by part of their names; the goods tab the goods by its name, which no shop has. */
    @Test
    public void searchFindsTheGoodsAndShopsByKeyword() throws Exception {
        // A unique part shared by two shop names, so the shops tab finds exactly those two.
        String part = "Lane" + System.nanoTime();
        applicant("Tea " + part + " one");
        applicant("Book " + part + " two");
        // The keyword extra starts the search at once on both the goods and the shops fragments.
        FragmentActivity search = Robolectric.buildActivity(SearchHistoryResultActivity.class, new Intent().putExtra("keyword", part)).setup().get();
        // Fragment 0 holds the goods results and fragment 1 the shops results.
        View goods = search.getSupportFragmentManager().getFragments().get(0).getView();
        View shops = search.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView found = shops.findViewById(R.id.recyclerView);
        // Both shops are found: the adapter counts 2, with the first shown.
        AppTestSupport.idleUntil(() -> shows(shops, "Tea " + part + " one") && found.getAdapter().getItemCount() == 2);
        // Scrolling to position 1 lays out the second shop's row before shows looks for it.
        found.scrollToPosition(1);
        assertTrue(shows(shops, "Book " + part + " two"));
        // settle is called before the second search, as the trailing note says.
        settle();  // the first search's goods land before the second's
        TextView field = search.findViewById(R.id.et_search);
        field.setText(name);
        // onEditorAction with IME_ACTION_SEARCH sends the new keyword the way the keyboard's
        // search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The goods name matches no shop, so the shops list empties and its layout_empty view
        // shows.
        AppTestSupport.idleUntil(() -> shows(goods, name) && found.getAdapter().getItemCount() == 0 && shops.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        // The seeded T-shirt is not among the goods results.
        assertTrue(!has(goods, "T-shirt"));
    }

    @Test
    public void shopPageShowsTheShopAndItsGoods() {
        // The shop page for seller "1" shows the seeded shop and its goods.
        Activity page = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("sellerid", "1")).setup().get();
        AppTestSupport.idleUntil(() -> shows(page.findViewById(R.id.shop_name), "Demo shop") && has(page.getWindow().getDecorView(), "T-shirt"));
        // tv_detail holds the shop's introduction.
        assertTrue(has(page.findViewById(R.id.tv_detail), "Clothes and snacks"));
    }

    /** The shop page's address opens its map; with Baidu Map installed, navigating hands it the shop as the destination. */
    @Test
    public void shopsMapNavigatesToTheShopWithBaiduMap() {
        // A PackageInfo with the map app's package name is installed through the shadow package
        // manager, so the map screen finds it installed.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Activity page = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("sellerid", "1")).setup().get();
        AppTestSupport.idleUntil(() -> shows(page.findViewById(R.id.shop_name), "Demo shop"));
        // rel_address starts ShopPickActivity, built from that intent.
        click(page.findViewById(R.id.rel_address));
        Activity map = Robolectric.buildActivity(ShopPickActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // iv_daohang starts navigation in the installed map app.
        click(map.findViewById(R.id.iv_daohang));
        Intent navigation = shadowOf(map).getNextStartedActivity();
        // The intent is addressed to that package.
        assertEquals("com.baidu.BaiduMap", navigation.getPackage());
        // The data holds the shop's latitude 39.92 and longitude 116.41 and its address with
        // spaces encoded, "1 Market St" becoming "1%20Market%20St"; the data string is the failure
        // message.
        assertTrue(navigation.getDataString(), navigation.getDataString().contains("destination=latlng:39.92,116.41|name:1%20Market%20St"));
    }

    /** A goods no longer kept by the server opens its detail without pictures: no reply handler crashes (as the app would on a phone). */
    @Test
    public void aRemovedGoodsDetailOpensWithoutPictures() {
        // The id is made unique with nanoTime, so no goods on the server has it; crashOf returns
        // null when opening the detail raises no uncaught exception.
        assertEquals(null, crashOf(() -> Robolectric.buildActivity(ProductDetailTwoActivity.class, new Intent().putExtra("goodsId", "removed" + System.nanoTime()).putExtra("type", -1)).setup()));
    }

    /** What the main thread's uncaught-exception handler (the app's crash on a phone) gets while the steps run and their replies settle: null if nothing. */
    private static Throwable crashOf(Runnable steps) {
        // crashOf runs on the test's thread, whose uncaught-exception handler is borrowed.
        Thread main = Thread.currentThread();
        // The previous handler is kept to be put back in finally.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // A one-element array lets the lambda below store the exception, since a local captured by
        // a lambda must be effectively final.
        Throwable[] crash = {null};
        // The handler records the last uncaught exception instead of letting it end the thread.
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            steps.run();
            // settle and idling let the steps' replies arrive, so their handlers run while the
            // recording handler is in place.
            settle();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally, so an exception from the steps still leaves the thread with its
            // earlier handler.
            main.setUncaughtExceptionHandler(before);
        }
        return crash[0];
    }

    /** Three of a goods at 9.90: the confirm-order screen's total is 29.7, as the order sends it. */
    @Test
    public void threeAtAFractionalPriceTotalTheirExactSum() throws Exception {
        // The buyer's address for the confirm screen, which the total check waits on.
        post("addAddress", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"regUserId\":\"2\",\"consignee\":\"Li\",\"phone\":\"13800000000\","
                + "\"province\":\"P\",\"city\":\"C\",\"town\":\"T\",\"street\":\"S 1\",\"state\":1}}");
        // A second goods, with a unique name, priced at 9.9.
        String cup = "Cup " + System.nanoTime();
        // Its spec id gets a "c" prefix and nanoTime, so it cannot collide with the spec field.
        String id = post("saveGoodsInfo", "{\"token\":\"" + token + "\",\"obj\":{\"deliveryWay\":\"1\",\"goodsName\":\"" + cup + "\",\"priceBlock\":\"9.9\",\"goodsType\":\"1\",\"goodsStock\":\"9\",\"sellerId\":\"1\","
                + "\"goodsImg\":{\"imgUrl\":\"\"},\"storeGoodsSpecInfos\":[{\"goodsName\":\"white\",\"goodsList\":[{\"id\":\"c" + System.nanoTime() + "\","
                + "\"goodsSpecName\":\"colour\",\"goodsSpecDesc\":\"L\",\"goodsSpecPrice\":\"9.9\",\"originalPrice\":\"12\","
                + "\"goodsSpecStock\":\"9\",\"contributionValue\":\"0\",\"sellerId\":\"1\",\"goodsSpecImage\":{\"imgUrl\":\"\"}}]}]}}")
                .getAsJsonObject("obj").get("id").getAsString();
        asBuyer();
        Activity detail = Robolectric.buildActivity(ProductDetailTwoActivity.class, new Intent().putExtra("goodsId", id).putExtra("type", -1)).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.content), cup));
        // tv_buy opens the spec sheet; the spec is chosen here by hand, not with choose, so add
        // can be tapped in between.
        click(detail.findViewById(R.id.tv_buy));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(((ViewGroup) sheet.findViewById(R.id.labels)).getChildAt(0));
        click(((ViewGroup) sheet.findViewById(R.id.labels2)).getChildAt(0));
        // add is tapped twice after the spec is picked, for three units in all.
        click(sheet.findViewById(R.id.add));
        click(sheet.findViewById(R.id.add));
        // buy starts the confirm screen with the chosen count.
        click(sheet.findViewById(R.id.buy));
        Activity affirm = Robolectric.buildActivity(AffirmOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> has(affirm.findViewById(R.id.tv_address), "S 1"));
        // 3 × 9.9 is expected as "29.7" in tv_total.
        assertEquals("29.7", ((TextView) affirm.findViewById(R.id.tv_total)).getText().toString());
    }

    /** The stock of a goods on sale is changed from the seller's editor: its spec's stock in the store. */
    @Test
    public void sellerChangesTheStockOfGoodsOnSale() throws Exception {
        // editorOf opens this test's goods from the seller's on-sale list.
        Activity editor = editorOf(name);
        // The spec rows load with stock "9", which ends the wait.
        AppTestSupport.idleUntil(() -> shows(editor.findViewById(R.id.listview), "9"));
        // tv_igg_kucun on the first spec row opens the stock dialog.
        click(((ViewGroup) editor.findViewById(R.id.listview)).getChildAt(0).findViewById(R.id.tv_igg_kucun));
        Dialog stock = ShadowDialog.getLatestDialog();
        ((TextView) stock.findViewById(R.id.kucun)).setText("4");
        click(stock.findViewById(R.id.queren));
        // The stored JSON holds the spec's new stock "4"; the wait repeats goods() until it does.
        AppTestSupport.idleUntil(() -> goods().toString().contains("\"goodsSpecStock\":\"4\""));
        // With a single spec, the goods' total stock becomes that spec's 4.
        assertEquals("4", goods().get("goodsStock").getAsString());
    }

    /** A seeded goods (no pictures, explanation or specs of its own) opens in the seller's editor as its one spec. */
    @Test
    public void aSeededGoodsOpensInTheSellersEditor() {
        // The seeded nut box has no pictures, explanation or specs of its own, as the doc comment
        // says.
        Activity editor = editorOf("Nut gift box");
        AppTestSupport.idleUntil(() -> shows(editor.findViewById(R.id.listview), "1kg"));
        // Its one spec row shows the price 99.
        assertTrue(has(editor.findViewById(R.id.listview), "¥99"));
    }

    /** Goods kept without delivery ways or services open in the seller's editor with none of them ticked. */
    @Test
    public void goodsWithoutDeliveryWaysOpenInTheSellersEditor() {
        // deliveryWay is removed from the stored goods before the editor opens it.
        put("goods", goodsId, "deliveryWay", null);
        Activity editor = editorOf(name);
        AppTestSupport.idleUntil(() -> shows(editor.findViewById(R.id.listview), "9"));
        // Neither di_pu nor di_ti is checked.
        assertFalse(((CompoundButton) editor.findViewById(R.id.di_pu)).isChecked());
        assertFalse(((CompoundButton) editor.findViewById(R.id.di_ti)).isChecked());
    }

    /** A stored share ratio of 0.29 opens in the seller's editor as 29 percent. */
    @Test
    public void sellersEditorShowsTheStoredRatioAsItsPercent() {
        // The ratio stored as a fraction.
        put("goods", goodsId, "goodsIncome", "0.29");
        Activity editor = editorOf(name);
        AppTestSupport.idleUntil(() -> shows(editor.findViewById(R.id.listview), "9"));
        // 0.29 as a double times 100 gives 28.999999999999996, which cut to an int reads 28; the
        // screen must show 29.
        assertEquals("29", ((TextView) editor.findViewById(R.id.bili)).getText().toString());
    }

    /** The goods' attributes, kept and edited in the seller's editor, are saved with the goods. */
    @Test
    public void sellerSavesTheGoodsAttributesFromTheEditor() {
        // The stored goods is given a class, description, ratio, main picture, banner and detail
        // pictures and an explanation holding a colour, so the editor opens complete.
        put("goods", goodsId, "goodsClass", "1");
        put("goods", goodsId, "goodsDesc", "Fine tea");
        put("goods", goodsId, "goodsIncome", "0.2");
        put("goods", goodsId, "goodsImg", map("imgUrl", "a.png"));
        put("goods", goodsId, "goodsImgUrl", Arrays.asList(map("imgUrl", "b.png")));
        put("goods", goodsId, "goodsDescImgUrl", Arrays.asList(map("imgUrl", "c.png")));
        put("goods", goodsId, "goodsExplain", map("goodscolor", "Green"));
        Activity editor = editorOf(name);
        // The colour field showing "Green" means the editor has read goodsExplain.
        AppTestSupport.idleUntil(() -> shows(editor.findViewById(R.id.color), "Green"));
        ((TextView) editor.findViewById(R.id.kg)).setText("2");
        // Saving with fabu sends the edited goods; the editor finishing ends the step.
        click(editor.findViewById(R.id.fabu));
        AppTestSupport.idleUntil(editor::isFinishing);
        // The saved goodsExplain keeps the colour and adds goodskg "2" from the kg field.
        assertEquals("Green", goods().getAsJsonObject("goodsExplain").get("goodscolor").getAsString());
        assertEquals("2", goods().getAsJsonObject("goodsExplain").get("goodskg").getAsString());
    }

    /** The product detail shows the goods' price; a goods kept without services shows no service tag, and its reply handler does not crash (as the app would on a phone). */
    @Test
    public void productDetailShowsTheGoodsPrice() {
        // A one-element array holds the activity created inside crashOf's lambda, for the checks
        // after it.
        Activity[] detail = {null};
        assertEquals(null, crashOf(() -> {
            // ProductDetailActivity (not the Two screen) is opened with only the goods id.
            detail[0] = Robolectric.buildActivity(com.video.whotok.shoping.activity.ProductDetailActivity.class, new Intent().putExtra("goodsId", goodsId)).setup().get();
            AppTestSupport.idleUntil(() -> shows(detail[0].findViewById(R.id.content), name));
        }));
        assertEquals("¥30", ((TextView) detail[0].findViewById(R.id.now)).getText().toString());
        // tv_one, the service tag, is hidden for a goods kept without services.
        assertEquals(View.GONE, detail[0].findViewById(R.id.tv_one).getVisibility());
    }

    /** A featured shop kept without its position: a tap on its address opens no map (nor crashes the app). */
    @Test
    public void aFeaturedShopWithoutItsPositionOpensNoMap() {
        // The seeded shop's latitude is removed.
        put("shop", "1", "latitude", null);
        FragmentActivity featured = Robolectric.buildActivity(com.video.whotok.shoping.activity.ChoicenessShopActivity.class).setup().get();
        // The fragment list may still be empty when the wait starts, so isEmpty is checked before
        // get(0).
        AppTestSupport.idleUntil(() -> !featured.getSupportFragmentManager().getFragments().isEmpty()
                && shows(featured.getSupportFragmentManager().getFragments().get(0).getView(), "Demo shop"));
        // rl_address in the shop's row is tapped.
        click(row(featured.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_fsc_recyclerView), "Demo shop").findViewById(R.id.rl_address));
        // No activity is started.
        assertEquals(null, shadowOf(featured).getNextStartedActivity());
    }

    /** The seller centre's on-sale goods searched for the name; the goods opened in the editor. */
    private static Activity editorOf(String goodsName) {
        // Static, so it uses the app's current account; the goods must be on sale at user 1's
        // shop.
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_goods));
        FragmentActivity manage = Robolectric.buildActivity(MangerGoodsMainActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        TextView search = manage.findViewById(R.id.sousuo);
        // settle lets the list's first load land before the search, so the search's results are
        // the ones shown.
        settle();  // the list's first load lands before the search's
        search.setText(goodsName);
        // IME_ACTION_SEARCH sends the typed name as the search.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View onSale = manage.getSupportFragmentManager().getFragments().get(0).getView();
        AppTestSupport.idleUntil(() -> shows(onSale, goodsName));
        // The row's tap starts the editor, built from the goods manager's intent.
        click(row(onSale.findViewById(R.id.recyclerView), goodsName));
        return Robolectric.buildActivity(PutawayGoodsDetailActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
    }

    /** The buyer cancels an unpaid order from the unpaid tab of Me's orders. */
    @Test
    public void buyerCancelsAnUnpaidOrder() throws Exception {
        asBuyer();
        // An unpaid delivery order, never paid.
        String orderNum = order("1");
        // Tab 1 of Me's orders lists unpaid orders.
        View list = myOrders(1);
        click(row(list, name).findViewById(R.id.tv_cancel));
        // The stored state becomes "cancelled".
        AppTestSupport.idleUntil(() -> "cancelled".equals(orderRow(orderNum).get("orderState").getAsString()));
    }

    /** The buyer confirms the receipt of a shipped order from the to-receive tab; the order's detail shows the day it was shipped, then the day it was received. */
    @Test
    public void buyerConfirmsTheReceiptOfAShippedOrder() throws Exception {
        asBuyer();
        String orderNum = pay(order("1"));
        // updateSellerDeliver ships the order by its orderNum, without the seller's screens.
        post("updateSellerDeliver", "{\"token\":\"" + token + "\",\"obj\":{\"orderNum\":\"" + orderNum + "\",\"logisticsNum\":\"SW9\"}}");
        // Tab 3 lists orders waiting to be received.
        View list = myOrders(3);
        // The row offers tv_shouhuo and hides tv_pay.
        assertTrue(row(list, name).findViewById(R.id.tv_shouhuo).isShown() && !row(list, name).findViewById(R.id.tv_pay).isShown());
        // Today's date in the default time zone, in the same format the detail's times are matched
        // against.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The shipping time shows today's date.
        assertTrue(has(orderDetail(list).findViewById(R.id.tv_fahuotime), today));
        click(row(list, name).findViewById(R.id.tv_shouhuo));
        // The confirm dialog's tv_sure completes the receipt.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppTestSupport.idleUntil(() -> "received".equals(orderRow(orderNum).get("orderState").getAsString()));
        // Tab 4 lists received orders; their detail shows today's receipt date.
        assertTrue(has(orderDetail(myOrders(4)).findViewById(R.id.tv_shoutime), today));
    }

    /** The order detail that the test goods' row of the list opens, once it shows the goods. */
    private Activity orderDetail(View list) {
        click(row(list, name));
        // The intent is read from the application's shadow, not from one activity's, so it is
        // found whatever context started it.
        Activity detail = Robolectric.buildActivity(com.video.whotok.mine.activity.OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The whole decor view is searched for the goods name before the detail is returned.
        AppTestSupport.idleUntil(() -> shows(detail.getWindow().getDecorView(), name));
        return detail;
    }

    /** The buyer follows a shipped order's waybill from the to-receive tab: the courier and number the seller gave. */
    @Test
    public void buyerFollowsTheWaybillOfAShippedOrder() throws Exception {
        asBuyer();
        String orderNum = pay(order("1"));
        // This update carries totalOrderNum with the courier's name, code and number.
        post("updateSellerDeliver", "{\"token\":\"" + token + "\",\"obj\":{\"totalOrderNum\":\"" + orderNum + "\",\"logisticsName\":\"Swift Express\",\"logisticsCode\":\"SWIFT\",\"logisticsNum\":\"SW7\"}}");
        View list = myOrders(3);
        // tv_wuliu starts LogisticsActivity, whose intent is read from the application's shadow.
        click(row(list, name).findViewById(R.id.tv_wuliu));
        Activity waybill = Robolectric.buildActivity(com.video.whotok.live.activity.shoping.LogisticsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The courier's name shows once the waybill reply is in.
        AppTestSupport.idleUntil(() -> shows(waybill.findViewById(R.id.tv_alg_company), "Swift Express"));
        assertEquals("SW7", ((TextView) waybill.findViewById(R.id.tv_alg_number)).getText().toString());
    }

    /** The buyer pays an unpaid order from the unpaid tab, from the balance with the second password. */
    @Test
    public void buyerPaysAnUnpaidOrderFromTheList() throws Exception {
        asBuyer();
        String orderNum = order("1");
        // The stored second password that the correct try below types.
        put("user", "2", "cipher", "123456");
        View list = myOrders(1);
        // tv_pay in the unpaid row opens the pay dialog.
        click(row(list, name).findViewById(R.id.tv_pay));
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog's price shows the order's 30.
        assertTrue(has(pay.findViewById(R.id.tv_price), "30"));
        click(pay.findViewById(R.id.rl_yue));
        // The balance is read before the wrong try, so both checks compare with it.
        double balance = balanceOf(token, "2");
        // a wrong second password is refused: nothing paid
        ((TextView) pay.findViewById(R.id.et_password)).setText("654321");
        // The pay tap with a wrong password runs inside toasted.
        toasted(() -> click(pay.findViewById(R.id.btn_pay)));
        assertEquals("created", orderRow(orderNum).get("orderState").getAsString());
        // The delta 0 asks for the exact balance: nothing was taken.
        assertEquals(balance, balanceOf(token, "2"), 0);
        ((TextView) pay.findViewById(R.id.et_password)).setText("123456");
        click(pay.findViewById(R.id.btn_pay));
        // With the right password the state becomes "paid".
        AppTestSupport.idleUntil(() -> "paid".equals(orderRow(orderNum).get("orderState").getAsString()));
        assertEquals(balance - 30, balanceOf(token, "2"), 0);
        // payTime is stored as a number greater than zero once paid.
        assertTrue(orderRow(orderNum).get("payTime").getAsLong() > 0);
    }

    /** A new buyer's cancelled order is deleted from Me's orders. */
    @Test
    public void buyerDeletesACancelledOrder() throws Exception {
        // Each caller uses its own phone, so the new buyer's order list holds only this order.
        String buyer = cancelledOrderOfANewBuyer("13600000071");
        // Tab 0 shows all orders, cancelled ones included; tv_delete removes this one.
        click(row(myOrders(0), name).findViewById(R.id.tv_delete));
        // buyersOrders reads with the app's current token, which signedIn set to the new buyer.
        AppTestSupport.idleUntil(() -> buyersOrders(buyer).size() == 0);
    }

    /** A new buyer buys a cancelled order again: its goods go into the cart, which opens. */
    @Test
    public void buyerBuysACancelledOrderAgain() throws Exception {
        String buyer = cancelledOrderOfANewBuyer("13600000072");
        // MyOrderActivity opens without a position extra.
        Activity orders = Robolectric.buildActivity(com.video.whotok.mine.activity.MyOrderActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> shows(orders.findViewById(R.id.viewPager), name));
        // tv_mai_again on the cancelled order's row puts its goods in the cart and opens it.
        click(row(orders.findViewById(R.id.viewPager), name).findViewById(R.id.tv_mai_again));
        AppTestSupport.idleUntil(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(ShopCartTwoActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        // The cart read with the app's token holds the goods name.
        assertTrue(post("shopcartProduct", "{\"token\":\"" + AccountUtils.getToken() + "\",\"obj\":{\"buyerId\":\"" + buyer + "\"}}").toString().contains(name));
    }

    /** A new buyer has orders of the test's goods and of the seeded nut box; part of the goods' name typed in My orders' search box and the search icon tapped, only that goods' order is listed. */
    @Test
    public void buyersOrderSearchListsOnlyTheMatchingOrders() throws Exception {
        // A new buyer, signed in to the app too; AccountUtils.getUerId gives their id.
        String own = signedIn("13600000073"), id = AccountUtils.getUerId();
        // Two orders: this test's spec and "102", which the doc comment names as the seeded nut
        // box.
        for (String goods : new String[]{spec, "102"})
            post("singleProductOrder", "{\"token\":\"" + own + "\",\"obj\":{\"buyerId\":\"" + id + "\",\"totalMoney\":\"30\",\"sellerId\":\"1\","
                    + "\"sendType\":\"1\",\"goodsSpeId\":\"" + goods + "\",\"goodsSpeNum\":\"1\"}}");
        FragmentActivity orders = Robolectric.buildActivity(com.video.whotok.mine.activity.MyOrderActivity.class).setup().get();
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = all.findViewById(R.id.recyclerView);
        // Both orders are listed before searching.
        AppTestSupport.idleUntil(() -> shows(all, "Nut gift box") && rows.getAdapter().getItemCount() == 2);  // the newest first
        ((TextView) all.findViewById(R.id.ed_order_search)).setText(name.substring(0, 7));  // "Tea set"
        click(all.findViewById(R.id.iv_order_search));
        // The search leaves a single row.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        // Only the test goods' row stays; the nut box is gone.
        assertTrue(shows(all, name) && !shows(all, "Nut gift box"));
    }

    /** A new user signed in (the app too), with an order of the test's goods that they cancelled through the app's route. Their id. */
    private String cancelledOrderOfANewBuyer(String phone) throws Exception {
        // signedIn(phone) signs the new user in to the app as well, so AccountUtils.getUerId
        // returns their id.
        String own = signedIn(phone), id = AccountUtils.getUerId();
        String orderNum = post("singleProductOrder", "{\"token\":\"" + own + "\",\"obj\":{\"buyerId\":\"" + id + "\",\"totalMoney\":\"30\",\"sellerId\":\"1\","
                + "\"sendType\":\"1\",\"goodsSpeId\":\"" + spec + "\",\"goodsSpeNum\":\"1\"}}").getAsJsonObject("obj").get("orderNum").getAsString();
        // queRenOrder with orderStatus "1" is sent for the order's totalOrderNum; the doc comment
        // treats this as the cancel.
        post("queRenOrder", "{\"token\":\"" + own + "\",\"obj\":{\"orderStatus\":\"1\",\"buyerId\":\"" + id + "\",\"totalOrderNum\":\"" + orderNum + "\"}}");
        // The user id is returned; the app stays signed in as this user.
        return id;
    }

    private JsonArray buyersOrders(String buyer) {
        // Uses the app's current token, so it must be called while the app is signed in as that
        // buyer.
        return post("getBuyerOrderList", "{\"token\":\"" + AccountUtils.getToken() + "\",\"obj\":{\"buyerId\":\"" + buyer + "\"}}").getAsJsonArray("obj");
    }

    /** An address added through the address list's form (its region from the picker) is stored for the user. */
    @Test
    public void buyerAddsAnAddressFromTheList() throws Exception {
        // A unique street lets the check find this address among the user's stored ones.
        String street = "Lane " + System.nanoTime();
        Activity list = Robolectric.buildActivity(com.video.whotok.live.activity.shoping.AddressListActivity.class).setup().get();
        click(list.findViewById(R.id.add));
        Activity form = Robolectric.buildActivity(com.video.whotok.live.activity.shoping.AddressAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.name)).setText("Wu");
        ((TextView) form.findViewById(R.id.phone)).setText("13800000000");
        // iv_ada_choose starts the region picker, answered by hand with a place.
        click(form.findViewById(R.id.iv_ada_choose));
        LocationMessage place = new LocationMessage();
        place.setAddress("Road 2");
        // Only the address is set on the LocationMessage returned.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("LCOATION_MESSAGE", place));
        ((TextView) form.findViewById(R.id.adddetail)).setText(street);
        // finish saves, and the form closes after the reply.
        click(form.findViewById(R.id.finish));
        AppTestSupport.idleUntil(form::isFinishing);
        // pageSize 1000 returns all of user 1's addresses, so earlier tests' addresses do not push
        // this one out of the page.
        assertTrue(post("getAddress", "{\"token\":\"" + token + "\",\"obj\":{\"regUserId\":\"1\",\"pageSize\":1000}}").toString().contains("\"street\":\"" + street));
    }

    /** The default address, opened from the list and saved as it is, stays the default. */
    @Test
    public void buyerSavesTheDefaultAddressUntouchedAndItStaysTheDefault() throws Exception {
        // A new user with a unique street, signed in to the app.
        String street = "Lane " + System.nanoTime(), me = signedIn("13600000079"), user = AccountUtils.getUerId();
        // The address is stored as the default, state 1, and its id is kept.
        String id = post("addAddress", "{\"token\":\"" + me + "\",\"obj\":{\"regUserId\":\"" + user + "\",\"consignee\":\"Wu\",\"phone\":\"13800000000\","
                + "\"town\":\"Road 2\",\"street\":\"" + street + "\",\"state\":1}}").getAsJsonObject("obj").get("id").getAsString();
        Activity list = Robolectric.buildActivity(com.video.whotok.live.activity.shoping.AddressListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        // -1 until the loop finds the address's position in the adapter.
        int[] row = {-1};
        // The lambda searches the adapter's items on each pass until the id appears, as the list
        // loads asynchronously.
        AppTestSupport.idleUntil(() -> {
            for (int i = 0; i < rows.getAdapter().getCount(); i++)
                if (id.equals(((com.video.whotok.live.mode.Address.ObjBean) rows.getAdapter().getItem(i)).getId())) row[0] = i;
            return row[0] >= 0;
        });
        // getView builds the row at that position from the adapter itself, whether or not the
        // ListView has laid it out, and its edit button is clicked.
        click(rows.getAdapter().getView(row[0], null, rows).findViewById(R.id.edit));
        Activity form = Robolectric.buildActivity(com.video.whotok.live.activity.shoping.AddressEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // bacun saves the form unchanged.
        click(form.findViewById(R.id.bacun));
        AppTestSupport.idleUntil(form::isFinishing);
        // Stays null if the id is absent, and the next assertion would then throw.
        JsonObject saved = null;
        for (com.google.gson.JsonElement a : post("getAddress", "{\"token\":\"" + me + "\",\"obj\":{\"regUserId\":\"" + user + "\",\"pageSize\":1000}}").getAsJsonArray("obj"))
            if (id.equals(a.getAsJsonObject().get("id").getAsString())) saved = a.getAsJsonObject();
        // The street is unchanged.
        assertEquals(street, saved.get("street").getAsString());
        // state is still 1: saving untouched keeps the default.
        assertEquals(1, saved.get("state").getAsInt());
    }

    /** Me's orders opened at a tab; the tab's list once it shows the test's goods. */
    private View myOrders(int tab) {
        // The position extra selects the tab the activity opens at.
        Activity orders = Robolectric.buildActivity(com.video.whotok.mine.activity.MyOrderActivity.class, new Intent().putExtra("position", tab)).setup().get();
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // The pager's children are the tab pages; its text holding the goods name ends the wait.
        AppTestSupport.idleUntil(() -> pager.getChildCount() > 0 && shows(pager, name));
        // The pager is returned, and row searches inside it for the goods' row.
        return pager;
    }

    /**
     * A new shop is followed from its page and the test goods is followed through the server; both
     * appear in the collections, and both are taken off again.
     */
    @Test
    public void collectionsListTheFollowedShopAndGoods() throws Exception {
        String shopName = "Corner " + System.nanoTime();
        // newShop returns the id of a shop applied for by another new user.
        String seller = newShop(shopName);
        // The goods is followed for user 1 through followGoodsInfo.
        post("followGoodsInfo", "{\"token\":\"" + token + "\",\"obj\":{\"goodsId\":\"" + goodsId + "\",\"userId\":\"1\"}}");
        Activity page = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("sellerid", seller)).setup().get();
        AppTestSupport.idleUntil(() -> shows(page.findViewById(R.id.shop_name), shopName));
        click(page.findViewById(R.id.tv_shoucang));
        click(page.findViewById(R.id.tv_shoucang));
        // Three taps on tv_shoucang, an odd count, end with the shop followed, as the wait then
        // checks.
        click(page.findViewById(R.id.tv_shoucang));
        AppTestSupport.idleUntil(() -> followedShops().contains(shopName));
        Activity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // The collections screen lists the followed shop and the goods.
        AppTestSupport.idleUntil(() -> shows(collect.getWindow().getDecorView(), shopName) && has(collect.getWindow().getDecorView(), name));
        // The goods' price 30 shows in the list.
        assertTrue(has(collect.getWindow().getDecorView(), "30"));
        View goods = row(collect.getWindow().getDecorView(), name);  // the collected goods opens in its detail; Cancel takes it off the list
        // The adapter of the list holding the goods row, with its count taken before the cancel.
        RecyclerView.Adapter<?> collected = ((RecyclerView) goods.getParent()).getAdapter();
        int count = collected.getItemCount();
        // A tap on the goods row opens its detail.
        click(goods);
        Activity detail = Robolectric.buildActivity(ProductDetailTwoActivity.class, shadowOf(collect).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.content), name));
        // tv_cancel takes the goods off the list.
        click(goods.findViewById(R.id.tv_cancel));
        // The list's count falls by one.
        AppTestSupport.idleUntil(() -> collected.getItemCount() == count - 1);
        // A fourth tap on the still-open shop page unfollows the shop.
        click(page.findViewById(R.id.tv_shoucang));
        AppTestSupport.idleUntil(() -> !followedShops().contains(shopName));
    }

    private String followedShops() {
        // The whole reply as a string, so callers check only whether a shop name appears in it.
        return post("qryFollowShopsList", "{\"token\":\"" + token + "\",\"obj\":{\"userId\":\"1\",\"pageSize\":1000}}").toString();
    }

    /** Another user's shop, applied for through the app's route. Its id. */
    private String newShop(String shopName) throws Exception {
        // The phone is "1370000" plus a number from 10000 to 19999, always five digits.
        String other = signIn("1370000" + (System.nanoTime() % 10000 + 10000)).get("token").getAsString();
        // The application sends only a name and an introduction; its id is returned.
        return post("createStoreShops", "{\"token\":\"" + other + "\",\"obj\":{\"shopsName\":\"" + shopName + "\",\"introduction\":\"Tea\"}}").getAsJsonObject("obj").get("id").getAsString();
    }

    /** The money of handed-over orders is settleable; settling pays it out (refused beyond it) and RecordActivity lists the record. */
    @Test
    public void sellerSettlesTheMoneyOfHandedOverOrders() throws Exception {
        // A pick-up order, paid; its number doubles as the code the seller confirms.
        String code = pay(order("0"));
        // sellerConfirm marks the order handed over.
        post("sellerConfirm", "{\"token\":\"" + token + "\",\"obj\":{\"code\":\"" + code + "\",\"sellerId\":\"1\",\"sellerOrderNum\":\"" + code + "\"}}");
        // rightSettlement is the settleable sum, read as text.
        String right = post("myStoreSettlement", "{\"token\":\"" + token + "\",\"obj\":{\"sellerId\":\"1\"}}").getAsJsonObject("obj").get("rightSettlement").getAsString();
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_settlement));
        Intent settle = shadowOf(centre).getNextStartedActivity();
        Activity settlement = Robolectric.buildActivity(SettlementActivity.class, settle).setup().get();
        // The screen's kejiesuan shows that same text.
        AppTestSupport.idleUntil(() -> shows(settlement.findViewById(R.id.kejiesuan), right));
        // It includes this order's 30.
        assertTrue(Double.parseDouble(right) >= 30);
        // The seller's second password is set to "1".
        put("user", "1", "cipher", "1");

        // beyond the settleable sum the screen refuses; 30 is settled with the second password
        ((TextView) settlement.findViewById(R.id.jine)).setText(String.valueOf(Double.parseDouble(right) + 1));
        // The tap over the limit runs inside toasted.
        toasted(() -> click(settlement.findViewById(R.id.bt_ljkt)));
        ((TextView) settlement.findViewById(R.id.jine)).setText("30");
        click(settlement.findViewById(R.id.bt_ljkt));
        // With 30 the confirm dialog opens, the one holding queren.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.queren) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.et_phone)).setText("1");
        click(confirm.findViewById(R.id.queren));
        // The dialog closing ends the settlement.
        AppTestSupport.idleUntil(() -> !confirm.isShowing());
        Activity again = Robolectric.buildActivity(SettlementActivity.class, settle).setup().get();
        // The screen, opened again from the same intent, shows the settleable sum minus 30 to two
        // decimals: 75.5 settleable becomes "45.50".
        AppTestSupport.idleUntil(() -> shows(again.findViewById(R.id.kejiesuan), String.format("%.2f", Double.parseDouble(right) - 30)));
        click(again.findViewById(R.id.tv_income_details));
        // RecordActivity is built from the intent that tv_income_details started.
        Activity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The record shows the 30 settled.
        AppTestSupport.idleUntil(() -> shows(records.getWindow().getDecorView(), "30"));
    }

    /** An application kept without its ID card pictures: the status screen still fills in what follows them (the bank card, the banners). */
    @Test
    public void theStatusScreenFillsAnApplicationKeptWithoutItsIdPictures() throws Exception {
        JsonObject login = applicant("Corner " + System.nanoTime());
        String id = login.getAsJsonObject("user").get("id").getAsString();
        // The shop's id is read through checkShops and its cerImgList is removed.
        put("shop", post("checkShops", "{\"token\":\"" + login.get("token").getAsString() + "\",\"obj\":{\"userId\":\"" + id + "\"}}").getAsJsonObject("obj").get("id").getAsString(), "cerImgList", null);
        // The same account steps as anApplicantSeesTheApplicationOnTheStatusScreen.
        put("user", id, "isCharge", "1");
        AccountUtils.putUserId(id);
        AccountUtils.putToken(login.get("token").getAsString());
        MainActivity main = me(login.getAsJsonObject("user").get("nickname").getAsString());
        click(main.findViewById(R.id.tv_shangjia));
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity status = Robolectric.buildActivity(StoreAppliResultsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The bank number still shows.
        assertEquals("6222020000000000", ((TextView) status.findViewById(R.id.ed_yhkh)).getText().toString());
        // The banner list still counts 2.
        assertEquals(2, ((RecyclerView) status.findViewById(R.id.dpdblbt_recycler)).getAdapter().getItemCount());
    }

    /** A goods video chosen in the editor while the upload credentials can't be fetched: the loading dialog closes with a toast. */
    @Test
    public void aVideoWhoseUploadCredentialsFailClosesTheLoadingDialog() throws Exception {
        Activity editor = editorOf(name);
        AppTestSupport.idleUntil(() -> shows(editor.findViewById(R.id.xgoodsname), name));
        // The base URL is saved to be restored in finally.
        String server = com.video.whotok.Constant.baseUrl;
        int closed;
        // ServerSocket(0) binds a free port; once the try block closes it, nothing listens there.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Requests go to that port and are refused.
        com.video.whotok.Constant.baseUrl = "http://127.0.0.1:" + closed + "/";
        try {
            // vidoe starts the video picker, answered by hand below.
            click(editor.findViewById(R.id.vidoe));
            // The result carries the file path under "filepath" and runs inside toasted.
            toasted(() -> shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("filepath", picture("clip").getPath())));
        } finally {
            // Restored in finally, so later tests use the real server again.
            com.video.whotok.Constant.baseUrl = server;
        }
        // The loading dialog is closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An order of the test's goods through the app's own route; sendType 1 delivery, 0 pick-up. Its order number. */
    private String order(String sendType) throws Exception {
        // buyerAddressId "1" with totalMoney "30", one unit of this test's spec, sellerId "1".
        return post("singleProductOrder", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"buyerId\":\"2\",\"buyerAddressId\":\"1\",\"totalMoney\":\"30\",\"sellerId\":\"1\","
                + "\"sendType\":\"" + sendType + "\",\"goodsSpeId\":\"" + spec + "\",\"goodsSpeNum\":\"1\"}}").getAsJsonObject("obj").get("orderNum").getAsString();
    }

    private String pay(String orderNum) throws Exception {
        // The buyer's second password is set to "123456" before paying with it.
        put("user", "2", "cipher", "123456");
        // restMoneyPay pays the order from the balance; unitNo is the order number.
        post("restMoneyPay", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"unitNo\":\"" + orderNum + "\",\"cipher\":\"123456\"}}");
        // Returns the same number, so calls chain as pay(order(...)).
        return orderNum;
    }

    /** One of user 1's shop's settlement sums (myStoreSettlement). */
    private double settlement(String sum) throws Exception {
        // The named sum from myStoreSettlement, read as a double.
        return post("myStoreSettlement", "{\"token\":\"" + token + "\",\"obj\":{\"sellerId\":\"1\"}}").getAsJsonObject("obj").get(sum).getAsDouble();
    }

    /** The seller centre of user 1's shop, once it shows the shop's name. */
    /** The seller centre's after-sale tab opens the test goods' request, waiting for the seller's answer. */
    private Activity afterSaleRequest() {
        // The centre opens under the app's current account, which must be the seller's.
        Activity centre = sellerCentre();
        click(centre.findViewById(R.id.ll_asm_order));
        ManagerOrderActivity orders = Robolectric.buildActivity(ManagerOrderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // Fragment 5 of the order manager is the after-sale tab.
        View afterSale = orders.getSupportFragmentManager().getFragments().get(5).getView();
        AppTestSupport.idleUntil(() -> shows(afterSale, name));
        // tv_qxdd in the request's row opens CargoBackActivity.
        click(row(afterSale.findViewById(R.id.recyclerView), name).findViewById(R.id.tv_qxdd));
        Activity request = Robolectric.buildActivity(CargoBackActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The agree button shows once the request is loaded and waiting.
        AppTestSupport.idleUntil(() -> request.findViewById(R.id.tv_ascB_agree).getVisibility() == View.VISIBLE);
        return request;
    }

    /**
     * Static and without account steps, so it opens the centre of the app's current user.
     */
    private static Activity sellerCentre() {
        Activity centre = Robolectric.buildActivity(ShopsMainActivity.class).setup().get();
        // Returns once the shop name "Demo shop" shows.
        AppTestSupport.idleUntil(() -> shows(centre.findViewById(R.id.tv_asm_name), "Demo shop"));
        return centre;
    }

    private JsonObject orderRow(String orderNum) {
        // getOrderPayStatus reads the order's state with the seller's token.
        return post("getOrderPayStatus", "{\"token\":\"" + token + "\",\"obj\":{\"orderNum\":\"" + orderNum + "\"}}").getAsJsonObject("obj");
    }

    /** The test's goods as the server keeps it. */
    private JsonObject goods() {
        // qryGoodsInfoById reads the stored goods with the seller's token.
        return post("qryGoodsInfoById", "{\"token\":\"" + token + "\",\"obj\":{\"id\":\"" + goodsId + "\"}}").getAsJsonObject("obj");
    }

    /** The app signed in as the buyer. */
    private void asBuyer() {
        // Only the app's stored account changes; the tests' tokens stay as they are.
        AccountUtils.putUserId("2");
        AccountUtils.putToken(buyerToken);
    }

    /** Removes what earlier tests left in the buyer's cart, so the cart screen shows this test's goods first. */
    private void emptyCart() throws Exception {
        // The spec ids are joined with a trailing comma, e.g. "a,b,".
        StringBuilder specs = new StringBuilder();
        for (JsonElement group : post("shopcartProduct", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"buyerId\":\"2\"}}").getAsJsonObject("obj").getAsJsonArray("list"))
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("goodsCardListVOList"))
                specs.append(item.getAsJsonObject().get("goodsSpeId").getAsString()).append(',');
        // Posted only when something was found, so an empty cart sends nothing.
        if (specs.length() > 0) post("deleteGoodsCard", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"buyerId\":\"2\",\"goodsSpeIdList\":\"" + specs + "\"}}");
    }

    /** The test's goods in the buyer's cart as the cart screen reads it, or null. */
    private JsonObject cartItem() throws Exception {
        // The cart is grouped; goodsCardListVOList in each group holds the items.
        for (JsonElement group : post("shopcartProduct", "{\"token\":\"" + buyerToken + "\",\"obj\":{\"buyerId\":\"2\"}}").getAsJsonObject("obj").getAsJsonArray("list"))
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("goodsCardListVOList"))
                if (goodsId.equals(item.getAsJsonObject().get("goodsId").getAsString())) return item.getAsJsonObject();
        // null when the cart no longer holds the goods.
        return null;
    }

    /** The list row (the child of a RecyclerView) that shows the text. */
    private static View row(View list, String text) {
        // A view whose parent is a RecyclerView and which holds the text is the row itself.
        if (list.getParent() instanceof RecyclerView && has(list, text)) return list;
        // Otherwise the children are searched depth first, in order.
        if (list instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = row(((ViewGroup) list).getChildAt(i), text);
            // A match that is itself a RecyclerView is passed over, so the first ordinary row
            // found is returned.
            if (row != null && !(row instanceof RecyclerView)) return row;
        }
        // null when no row holds the text.
        return null;
    }

    /** Opens the spec sheet with the detail screen's button, picks the first spec and presses the sheet's button. */
    private static void choose(Activity detail, int button, int sheetButton) {
        // The sheet is the latest dialog after the detail's button.
        click(detail.findViewById(button));
        Dialog spec = ShadowDialog.getLatestDialog();
        // The first value of each label row, labels and labels2, is picked.
        click(((ViewGroup) spec.findViewById(R.id.labels)).getChildAt(0));
        click(((ViewGroup) spec.findViewById(R.id.labels2)).getChildAt(0));
        // The sheet's button sends the choice: cart, buy or qiang.
        click(spec.findViewById(sheetButton));
    }

    private Activity openDetail() throws Exception {
        // type -1 with the goods id.
        Intent intent = new Intent().putExtra("goodsId", goodsId).putExtra("type", -1);
        Activity detail = Robolectric.buildActivity(ProductDetailTwoActivity.class, intent).setup().get();
        // The detail's content showing the name ends the wait.
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.content), name));
        return detail;
    }

}
