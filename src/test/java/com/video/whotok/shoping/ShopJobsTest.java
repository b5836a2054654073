package com.video.whotok.shoping;

import android.app.Activity;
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
import com.video.whotok.util.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mall's jobs: browse goods, open a product, add it to the cart, order and pay. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private String goodsId;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.grantPermissions();
        String phone = "13800000000";
        post("getPhoneCode", "{\"obj\":{\"phone\":\"" + phone + "\"}}");
        JsonObject login = post("codeLogin", "{\"obj\":{\"phone\":\"" + phone + "\",\"code\":\""
                + AppTestSupport.server().issuedCode(phone) + "\"}}");
        AccountUtils.putUserId("1");
        AccountUtils.putToken(login.get("token").getAsString());
        // A seller's product, put on sale through the seller's own route.
        goodsId = post("saveGoodsInfo", "{\"token\":\"" + login.get("token").getAsString() + "\",\"obj\":{\"goodsName\":\"Tea set "
                + System.nanoTime() + "\",\"goodsPrice\":\"30\",\"priceBlock\":\"30\",\"goodsType\":\"1\",\"goodsStock\":\"9\","
                + "\"storeGoodsSpecInfos\":[{\"id\":\"s1\",\"goodsSpecName\":\"white\",\"goodsPrice\":\"30\",\"goodsStock\":\"9\"}]}}")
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
        assertEquals(name(), ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }

    private Activity openDetail() throws Exception {
        Intent intent = new Intent().putExtra("goodsId", goodsId).putExtra("type", -1);
        Activity detail = Robolectric.buildActivity(ProductDetailTwoActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> ((TextView) detail.findViewById(R.id.content)).getText().length() > 0);
        return detail;
    }

    private String name() throws Exception {
        return post("selectGoodsInfoById", "{\"obj\":{\"id\":\"" + goodsId + "\"}}").getAsJsonObject("obj").get("goodsName").getAsString();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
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
