package com.video.whotok.shoping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.video.whotok.AppTestSupport;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.shoping.activity.ProductDetailTwoActivity;
import com.video.whotok.shoping.activity.AffirmOrderActivity;
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mall's jobs: browse the goods, open a product, add it to the cart, place an order. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private String token;
    private String goodsId;
    private final String name = "Tea set " + System.nanoTime();

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.grantPermissions();
        String phone = "13800000000";
        post("getPhoneCode", "{\"obj\":{\"phone\":\"" + phone + "\"}}");
        JsonObject login = post("codeLogin", "{\"obj\":{\"phone\":\"" + phone + "\",\"code\":\""
                + AppTestSupport.server().issuedCode(phone) + "\"}}");
        AccountUtils.putUserId("1");
        token = login.get("token").getAsString();
        AccountUtils.putToken(token);
        // A seller's product, put on sale through the seller's own route.
        goodsId = post("saveGoodsInfo", "{\"token\":\"" + token + "\",\"obj\":{\"deliveryWay\":\"1\",\"goodsName\":\"" + name + "\",\"priceBlock\":\"30\",\"goodsType\":\"1\",\"goodsStock\":\"9\",\"sellerId\":\"1\","
                + "\"goodsImg\":{\"imgUrl\":\"\"},\"storeGoodsSpecInfos\":[{\"goodsName\":\"white\",\"goodsList\":[{\"id\":\"s1\","
                + "\"goodsSpecName\":\"colour\",\"goodsSpecDesc\":\"L\",\"goodsSpecPrice\":\"30\",\"originalPrice\":\"40\","
                + "\"goodsSpecStock\":\"9\",\"contributionValue\":\"0\",\"sellerId\":\"1\",\"goodsSpecImage\":{\"imgUrl\":\"\"}}]}]}}")
                .getAsJsonObject("obj").get("id").getAsString();
    }

    @Test
    public void mallTabShowsTheServersGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.qiehuan(1);
        AppTestSupport.idleUntil(() -> shows(main.getWindow().getDecorView(), "T恤"));
    }

    @Test
    public void productDetailShowsTheProduct() throws Exception {
        Activity detail = openDetail();
        assertEquals(name, ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void addToCartPutsTheChosenSpecInTheServersCart() throws Exception {
        Activity detail = openDetail();
        choose(detail, R.id.tv_card, R.id.cart);
        AppTestSupport.idleUntil(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_product_count)).getText().toString()));
        JsonObject row = post("shopcartProduct", "{\"token\":\"" + token + "\",\"obj\":{\"goodsId\":\"" + goodsId + "\"}}")
                .getAsJsonObject("obj").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("s1", row.get("goodsSpeId").getAsString());
        assertEquals("1", row.get("goodsNum").getAsString());
    }

    @Test
    public void placingAnOrderCreatesItOnTheServer() throws Exception {
        post("addAddress", "{\"token\":\"" + token + "\",\"obj\":{\"regUserId\":\"1\",\"consignee\":\"Li\",\"phone\":\"13800000000\","
                + "\"province\":\"P\",\"city\":\"C\",\"town\":\"T\",\"street\":\"S 1\",\"state\":1}}");
        Activity detail = openDetail();
        choose(detail, R.id.tv_buy, R.id.buy);
        Intent next = shadowOf(detail).getNextStartedActivity();
        Activity affirm = Robolectric.buildActivity(AffirmOrderActivity.class, next).setup().get();
        AppTestSupport.idleUntil(() -> has(affirm.findViewById(R.id.tv_address), "S 1"));
        click(affirm.findViewById(R.id.tv_commit));
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        JsonObject order = post("getBuyerOrderList", "{\"token\":\"" + token + "\",\"obj\":{\"goodsSpeId\":\"s1\",\"buyerId\":\"1\"}}")
                .getAsJsonArray("obj").get(0).getAsJsonObject();
        assertEquals("30.0", order.get("totalMoney").getAsString());
        assertEquals("created", order.get("orderState").getAsString());
    }

    /** Opens the spec sheet with the detail screen's button, picks the first spec and presses the sheet's button. */
    private static void choose(Activity detail, int button, int sheetButton) {
        click(detail.findViewById(button));
        Dialog spec = ShadowDialog.getLatestDialog();
        click(((ViewGroup) spec.findViewById(R.id.labels)).getChildAt(0));
        click(((ViewGroup) spec.findViewById(R.id.labels2)).getChildAt(0));
        click(spec.findViewById(sheetButton));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity openDetail() throws Exception {
        Intent intent = new Intent().putExtra("goodsId", goodsId).putExtra("type", -1);
        Activity detail = Robolectric.buildActivity(ProductDetailTwoActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.findViewById(R.id.content), name));
        return detail;
    }

    /** Whether the view shows the text once the screen has drawn its next frames. */
    private static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return has(view, text);
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static JsonObject post(String route, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestSupport.server().getUrl() + route).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(in.useDelimiter("\\A").next(), JsonObject.class);
        }
    }
}
