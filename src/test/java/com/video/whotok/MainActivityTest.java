/*
 * Robolectric tests of MainActivity. In the first test, a guest start lands on the video tab, and
 * tapping Me sends the guest to the sign-in screen without changing the tab. In the second, a
 * denied location request still leaves the video tab shown. Each test waits with idleUntil for a
 * visible VideoFragment, because the tab can appear only after the looper has run.
 */
package com.video.whotok;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.video.whotok.mine.activity.LoginMineAccountActivity;
import com.video.whotok.video.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the start and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startShowsTheVideoTabAndAGuestTappingMeIsAskedToSignIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits, for up to 20 s, until a VideoFragment is attached and visible.
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoFragment && f.isVisible()));
        assertTrue(activity.btnVideo.isChecked());
        // Does the same as click(), so the started activity is recorded before it is read.
        activity.btnMe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity gives null if nothing was started, which would fail here with a
        // NullPointerException on getComponent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginMineAccountActivity.class.getName(), next.getComponent().getClassName());
        // Checked again, because tapping Me must not take the tab away for a guest.
        assertTrue(activity.btnVideo.isChecked());
    }

    /** Location denied when the first start asks for it: the main screen still shows its video tab. */
    @Test
    public void deniedLocationStillShowsTheVideoTab() {
        // Denied on the shadow application before the activity starts, which overrides the grants
        // made in newApp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's own request is answered by hand, with every permission denied, as if the
        // user had refused them all.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoFragment && f.isVisible()));
        assertTrue(activity.btnVideo.isChecked());
    }
}
