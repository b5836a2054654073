/*
 * Covers two jobs that rest on the server's account data. The first opens the Me tab as a
 * signed-in user, compares the balance shown with the server's own getPersonalInfo reply and
 * expects withdrawing to bring up the password-and-verification dialog. The second replaces the
 * avatar: the test itself answers the picker's and the cropper's started intents with
 * receiveResult and writes the cropped file where the crop intent asked. It then polls the server
 * until the user's photo key changes and fetches that key from the image host.
 */
package com.video.whotok.server;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.video.whotok.AppTestSupport;
import com.video.whotok.Constant;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.mine.fragment.MineFragment;
import com.video.whotok.mine.view.dialog.PwdAndRenzhengDialog;
import com.video.whotok.util.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What every area rests on: the "me" reply, uploads. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest extends AppTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void signedInUserOpensMe() throws Exception {
        signedIn();
        MainActivity activity = me("demo");
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        // The shown balance must be the server's number at two decimals, for example a balance of
        // 12.5 shows as "12.50"; the Locale-default String.format is used on both sides.
        Map<String, Object> me = (Map<String, Object>) post("getPersonalInfo", AccountUtils.getToken(), map("id", "1")).get("user");
        assertEquals(String.format("%.2f", ((Number) me.get("balance")).doubleValue()),
                ((TextView) activity.findViewById(R.id.tv_total_revenue)).getText().toString());
        // withdrawing asks the user's own flags first: no second password and no verification yet
        activity.findViewById(R.id.tv_withdraw).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PwdAndRenzhengDialog);
    }

    /** A new avatar picked and cropped on the profile screen is uploaded, stored as the user's photo and served back. */
    @Test
    @SuppressWarnings("unchecked")
    public void aNewAvatarIsUploadedAndServedBack() throws Exception {
        // signedIn returns the server-issued token, which the direct getPersonalInfo calls below
        // reuse.
        String token = signedIn();
        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class)).setup().get();
        info.findViewById(R.id.profile_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The from-file choice starts a picker; its intent is kept so the picked file can be sent
        // back as that intent's result.
        Intent pick = shadowOf(info).getNextStartedActivity();
        File photo = picture("photo");
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // the cropper writes the cropped picture where the app asked
        Intent crop = shadowOf(info).getNextStartedActivity();
        // EXTRA_OUTPUT holds the Uri the app handed to the cropper; copying the photo there gives
        // the app a real file to upload once the crop reports RESULT_OK.
        try (java.io.OutputStream out = info.getContentResolver().openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(photo.toPath(), out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AtomicReference<String> key = new AtomicReference<>();
        // The upload runs asynchronously, so the profile is polled. The key lives in an
        // AtomicReference because the lambda cannot assign a local variable. It must start with
        // "UserPhoto/1", so an older photo value does not end the wait.
        AppTestSupport.idleUntil(() -> {
            key.set((String) ((Map<String, Object>) post("getPersonalInfo", token, map("id", "1")).get("user")).get("photo"));
            return key.get() != null && key.get().startsWith("UserPhoto/1");
        });
        // Constant.IMGURL plus the stored key is the address the picture is fetched from; a 200
        // with a non-empty body shows the file was really stored.
        HttpURLConnection served = (HttpURLConnection) new URL(Constant.IMGURL + key.get()).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentLength() > 0);
        // The phone is read back to show that storing the photo left the user's other profile
        // fields unchanged.
        assertEquals("13800000000", ((Map<String, Object>) post("getPersonalInfo", token, map("id", "1")).get("user")).get("phone"));
    }

}
