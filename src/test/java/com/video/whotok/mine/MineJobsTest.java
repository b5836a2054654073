/*
 * Robolectric tests that drive the app's Me-section screens as a user would, then check both what
 * the screens show and what the test server stored. A test usually signs a user in, seeds server
 * rows with post and put, and builds each next screen from the Intent the previous screen started.
 * It then types into views, clicks, and waits with idleUntil until the asynchronous replies have
 * landed on the main looper. The stored session in AccountUtils is shared state: a later signedIn
 * call replaces the earlier one, so tests that act for several accounts sign in last the account
 * whose screens they open, and signedIn() with no phone is followed by requests made for user 1.
 * Private helpers wrap the navigation and server reads that several tests repeat, such as opening
 * a sign-in tab, reading the order handed to the payment app, or reaching an order's after-sale
 * screen.
 */
package com.video.whotok.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.mine.activity.LoginMineAccountActivity;
import com.video.whotok.Cashwithdrawal.AddBankCardActivity;
import com.video.whotok.Cashwithdrawal.BankCardListActivity;
import com.video.whotok.Cashwithdrawal.IdentifyPhoneActivity;
import com.video.whotok.mine.activity.AuthorizeManagerActivity;
import com.video.whotok.mine.activity.ApplyForAfterSaleStatusActivity;
import com.video.whotok.mine.activity.WXSQActivity;
import com.video.whotok.mine.activity.ApplyForAfterSaleActivity;
import com.video.whotok.shops.ExpressActivity;
import com.video.whotok.mine.activity.CommitApplyForAfterSaleActivity;
import com.video.whotok.mine.activity.MineWithdrawalActivity;
import com.video.whotok.mine.activity.TxjlActivity;
import com.video.whotok.mine.activity.OrderDetailActivity;
import com.video.whotok.mine.activity.PrenticeActivity;
import com.video.whotok.mine.activity.GiftActivity;
import com.video.whotok.mine.activity.NobleActivity;
import com.video.whotok.mine.activity.OpenVipActivity;
import com.video.whotok.mine.activity.SnatchActivity;
import com.video.whotok.mine.activity.SnatchPayActivity;
import com.video.whotok.mine.activity.DependingBusinessActivity;
import com.video.whotok.MainActivity;
import com.video.whotok.mine.fragment.NobleFragment;
import com.video.whotok.mine.activity.SecondPasswordActivity;
import com.video.whotok.mine.activity.MyZxingInviteActivity;
import com.video.whotok.mine.activity.MyWalletActivity;
import com.video.whotok.mine.activity.FireCollectionCardActivity;
import com.video.whotok.mine.activity.MyMsgActivity;
import com.video.whotok.mine.fragment.SystemMsgFragment;
import com.video.whotok.mine.fragment.WorkMsgFragment;
import com.video.whotok.mine.activity.ModifySignatureActivity;
import com.video.whotok.mine.activity.SearchResultActivity;
import com.video.whotok.mine.activity.TaskActivity;
import com.video.whotok.mine.activity.MyOrderActivity;
import com.video.whotok.mine.activity.WorkorderActivity;
import com.video.whotok.mine.activity.WorkorderAddActivity;
import com.video.whotok.mine.activity.WorkorderDetailActivity;
import com.video.whotok.mine.activity.MyTeamActivity;
import com.video.whotok.mine.activity.VerifiedInternationActivity;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.mine.activity.MinerRecordsActivity;
import com.video.whotok.mine.activity.MyAddGoodsActivity;
import com.video.whotok.mine.activity.MyGoodsActivity;
import com.video.whotok.mine.activity.SendMsgActivity;
import com.video.whotok.mine.activity.NewInformationActivity;
import com.video.whotok.mine.activity.InformationActivity;
import com.video.whotok.mine.activity.SettingActivity;
import com.video.whotok.mine.activity.SwitchLanguageActivity;
import android.widget.ImageView;
import com.video.whotok.mine.activity.ChatMsgActivity;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.activity.MyInviteActivity;
import com.video.whotok.mine.activity.PicUploadActivity;
import com.video.whotok.mine.activity.VerifyPersonInfoActivity;
import com.video.whotok.mine.activity.LookPicActivity;
import com.video.whotok.mine.fragment.AlbumFragment;
import com.video.whotok.mine.model.bean.respond.QueryAlbumResult;
import com.video.whotok.mine.activity.ArtistRecommendationActivity;
import com.video.whotok.mine.activity.HelpArtistactivity;
import com.video.whotok.mine.activity.PersonalHomePageActivity;
import com.video.whotok.mine.fragment.MyGoodsFragment;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.Constant;
import android.net.Uri;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import com.video.whotok.mine.fragment.VerifiedNormalFragment;
import com.video.whotok.mine.activity.MyCollectionActivity;
import com.video.whotok.mine.activity.MyFollowFriendsActivity;
import com.video.whotok.mine.activity.MyFansActivity;
import com.video.whotok.mine.activity.PersonalInfoActivity;
import com.video.whotok.mine.activity.StorePersonalInfoActivity;
import com.video.whotok.mine.activity.InviteActiveActivity;
import com.video.whotok.mine.activity.RegistrationVerificationActivity;
import com.video.whotok.mine.activity.MyProfitActivity;
import com.video.whotok.mine.activity.DetailedActivity;
import com.video.whotok.mine.activity.IntegralActivity;
import com.video.whotok.mine.fragment.LoginFragment;
import com.video.whotok.mine.fragment.RegistActivity;
import com.video.whotok.mine.fragment.VerificationCodeFragment;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import com.video.whotok.mine.activity.BusinessSchoolActivity;
import com.video.whotok.mine.activity.BussinessSearchActivity;
import com.video.whotok.mine.activity.FireActivity;
import com.video.whotok.mine.activity.FireRankingActivity;
import com.video.whotok.mine.activity.InviterListActivity;
import com.video.whotok.mine.activity.MyPublishActiveActivity;
import com.video.whotok.mine.activity.TaskTodayActivity;
import com.video.whotok.mine.fragment.CheckInAndSettlementManagementFragment;
import com.video.whotok.mine.activity.VerifiedSwitchCountryActivity;
import com.video.whotok.mine.view.dialog.FireOutDialog;
import com.video.whotok.mine.view.dialog.TaskDialog;
import com.video.whotok.mine.activity.TaskTodoActivity;
import com.video.whotok.help.activity.ActiveDetailActivity;
import com.video.whotok.mine.activity.SystemInfoActivity;
import com.video.whotok.mine.adapter.SystemMsgAdapter;
import com.video.whotok.mine.adapter.WorkMsgAdapter;
import com.video.whotok.mine.fragment.VerifiedInternationalFragment;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.DataDictionaryResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.present.impl.InviteActorPresenterImpl;
import com.video.whotok.mine.present.impl.MyPublishActiveImpl;
import com.video.whotok.mine.view.dialog.SetPasswordDialog;
import com.video.whotok.mine.view.iview.IArtistRecommendView;
import com.video.whotok.mine.view.iview.IMyPublishActiveView;
import android.view.Gravity;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The class inherits server, the request helpers (post, put, map, code, signedIn, signIn) and the
 * UI helpers (click, shows, has, toasted, idleUntil) from AppTestSupport. Robolectric runs each
 * test against its own application and a paused main looper, which is why the tests idle that
 * looper themselves before reading views that depend on posted work.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppTestSupport {
    /**
     * The phone the code-login test signs in with. The test's assertions expect it to resolve to
     * user id 1, whose user number 10000001 other tests reuse as a referrer code.
     */
    private static final String PHONE = "13800000000";

    /** Opens the sign-in screen as the app does, switches to the code tab and returns that tab's view. */
    private static View codeTab() {
        // showLogin is given the application rather than an activity, so the Intent it starts is
        // recorded on the application's shadow, and the next line reads it from there.
        LoginUtils.showLogin(RuntimeEnvironment.getApplication());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building the login screen from the recorded Intent, not a new one, hands the screen
        // whatever extras showLogin put in it, as a real start would.
        FragmentActivity login = Robolectric.buildActivity(LoginMineAccountActivity.class, next).setup().get();
        ((ViewPager) login.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 is the code tab. Idling lets the ViewPager attach that page's fragment before the
        // fragment list is searched; without it the code fragment may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the view of the first VerificationCodeFragment the fragment manager holds. Its
        // views are what the test types into.
        for (Fragment f : login.getSupportFragmentManager().getFragments())
            if (f instanceof VerificationCodeFragment) return f.getView();
        // Fails with a clear message when the tab cannot be found, instead of a
        // NullPointerException at the first findViewById of the caller.
        throw new AssertionError("no code tab");
    }

    /**
     * Full code sign-in: request a code, have a wrong code refused, then sign in with the right
     * one and see the stored account and the invite screen that depends on it.
     */
    @Test
    public void signInByPhoneCode() {
        View tab = codeTab();
        // Any code already issued to this phone is kept, so the wait below ends only when a new
        // code has been issued by the click, not on a leftover from an earlier sign-in.
        String before = server.issuedCode(PHONE);
        ((TextView) tab.findViewById(R.id.et_phone)).setText(PHONE);
        click(tab.findViewById(R.id.btn_code));
        // The code request goes out asynchronously. The wait ends once the server holds a code for
        // the phone that differs from the one recorded before the click.
        AppTestSupport.idleUntil(() -> server.issuedCode(PHONE) != null && !server.issuedCode(PHONE).equals(before));
        String code = server.issuedCode(PHONE);
        // a wrong code is refused: nobody is signed in
        ((TextView) tab.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The click is wrapped in toasted because the refusal is expected to appear as a toast;
        // the assertion after it checks that no session was stored either.
        toasted(() -> click(tab.findViewById(R.id.btn_login)));
        assertFalse(LoginUtils.isLogin());
        ((TextView) tab.findViewById(R.id.et_code)).setText(code);
        click(tab.findViewById(R.id.btn_login));
        // Sign-in completes on a later reply, so the test waits on LoginUtils.isLogin instead of
        // asserting right after the click.
        AppTestSupport.idleUntil(LoginUtils::isLogin);
        // The server answers this phone as user 1 with a non-empty token; both are read back from
        // what AccountUtils kept at sign-in.
        assertEquals("1", AccountUtils.getUerId());
        assertFalse(AccountUtils.getToken().isEmpty());
        // the user's number, kept at sign-in, is the invite code the invite screen shows with its QR
        Activity invite = open(MyZxingInviteActivity.class);
        // 10000001 is user 1's user number, shown as the invite code without any request, since it
        // was stored at sign-in.
        assertEquals("10000001", ((TextView) invite.findViewById(R.id.tv_invite_code)).getText().toString());
        // The QR image is drawn after the screen starts, so the test waits for the ImageView to
        // get a drawable rather than checking it at once.
        AppTestSupport.idleUntil(() -> ((android.widget.ImageView) invite.findViewById(R.id.img_zxing_code)).getDrawable() != null);
    }

    /** The sign-in screen's password tab, opened as the app does. */
    private static LoginFragment passwordTab() {
        // The same start as codeTab, without a page switch or an idle: the LoginFragment is
        // expected among the fragments right after setup.
        LoginUtils.showLogin(RuntimeEnvironment.getApplication());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity login = Robolectric.buildActivity(LoginMineAccountActivity.class, next).setup().get();
        for (Fragment f : login.getSupportFragmentManager().getFragments())
            if (f instanceof LoginFragment) return (LoginFragment) f;
        // Fails by name when the screen holds no LoginFragment, instead of failing later on a
        // null.
        throw new AssertionError("no password tab");
    }

    /**
     * Registration through the register screen reached from the password tab, followed by a
     * password sign-in with the new account.
     */
    @Test
    public void registerThenSignInWithPassword() throws Exception {
        // A phone no other test in this class uses, so the register request creates a new account
        // rather than meeting an existing one.
        String phone = "13900000077";
        // The register link on the password tab starts RegistActivity; the Intent is read from the
        // application's shadow on the next line.
        click(passwordTab().getView().findViewById(R.id.tv_register));
        Activity reg = Robolectric.buildActivity(RegistActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((TextView) reg.findViewById(R.id.et_phone)).setText(phone);
        click(reg.findViewById(R.id.tv_get_code));
        // The code is issued asynchronously, so the test waits until the server holds one for this
        // phone and then types that code.
        AppTestSupport.idleUntil(() -> server.issuedCode(phone) != null);
        ((TextView) reg.findViewById(R.id.et_code)).setText(server.issuedCode(phone));
        ((TextView) reg.findViewById(R.id.et_pwd)).setText("pass1234");
        // Submitting sends the phone, code and password. The screen finishing itself is the sign
        // that registration was accepted.
        click(reg.findViewById(R.id.btn_commit));
        AppTestSupport.idleUntil(reg::isFinishing);
        // the password tab's sign-in button: a wrong password is refused (a toast, nobody signed in), the right one signs in
        View tab = passwordTab().getView();
        ((TextView) tab.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) tab.findViewById(R.id.et_pwd)).setText("wrong999");
        // A wrong password gives a toast and stores no session, which the assertion on the next
        // line checks.
        toasted(() -> click(tab.findViewById(R.id.btn_login)));
        assertFalse(LoginUtils.isLogin());
        ((TextView) tab.findViewById(R.id.et_pwd)).setText("pass1234");
        click(tab.findViewById(R.id.btn_login));
        // With the right password the session is stored asynchronously; the test waits on isLogin
        // before reading the stored phone.
        AppTestSupport.idleUntil(LoginUtils::isLogin);
        // The phone kept at sign-in must be the one registered, showing the account just created
        // is the one signed in.
        assertEquals(phone, AccountUtils.getPhone());
    }

    /**
     * Builds the screen with an explicit Intent to itself and runs it through setup, returning the
     * activity. The Intent carries no extras, so screens that need extras are built directly in
     * the tests instead.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Signs a second user in at the server (by code), answers its id. */
    private static String otherUser(String phone) {
        // signIn answers the reply as a Gson JsonObject; the user's id is read from its user
        // member. Tests call this before signedIn so that the app's stored session ends up with
        // the later sign-in.
        return signIn(phone).getAsJsonObject("user").get("id").getAsString();
    }

    /**
     * A followed user shows on the follows screen, and a collected video, activity and news item
     * each show under their own tab of the collection screen.
     */
    @Test
    public void followedUsersAndCollectedVideos() throws Exception {
        String other = otherUser("13900000088");
        // The activity is released by a different account, so it is not one of user 1's own; its
        // id comes straight from the reply's activityId.
        String active = (String) post("releaseActive", signedIn("13500000032"), map("title", "Harbour gala", "illustrate", "Boats", "startTimeStr", "2027-04-01")).get("activityId");
        // User 1 signs in last, after the other accounts, so the screens opened below are user
        // 1's.
        String token = signedIn();
        // firstRelatePerson is the follower and relatedPerson the one followed, here user 1
        // following the other account.
        post("insertFollow", token, map("firstRelatePerson", "1", "relatedPerson", other));
        Activity follows = open(MyFollowFriendsActivity.class);
        // The tests expect a new account to be named user followed by the last four digits of its
        // phone, so 13900000088 shows as user0088.
        AppTestSupport.idleUntil(() -> shows(follows.getWindow().getDecorView(), "user0088"));
        // a video collected from the share panel shows under the collection's video tab
        @SuppressWarnings("unchecked")
        String video = (String) ((Map<String, Object>) post("uploadVideo", token, map("videoUrl", "http://example.com/sunset.mp4", "videoDescribe", "sunset", "likeNum", "0", "commentNum", "0", "toNum", "0")).get("obj")).get("id");
        // resType is sent as the number 1 here and as the string 1 for the news item below; the
        // server takes both forms.
        post("insertCollect", token, map("userId", "1", "resId", video, "resType", 1));
        // an activity collected on its page, a news item from its share panel: each under its own tab
        post("collectActive", token, map("activityId", active, "userId", "1"));
        // Collects the news item with id 201, a row the server already holds, which the news tab
        // lists under the title checked at the end.
        post("insertCollect", token, map("userId", "1", "resId", "201", "resType", "1"));
        Activity collection = open(MyCollectionActivity.class);
        ViewPager pages = collection.findViewById(R.id.viewPager);
        // findViewById returns the first match inside the pager, which is the video tab's list,
        // the tab shown when the screen opens.
        RecyclerView grid = pages.findViewById(R.id.recyclerView);
        // The video tab must hold exactly the one collected video, and the pager must show the
        // collected activity's title on its own tab.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1 && shows(pages, "Harbour gala"));
        // Page index 2 is the news tab, where the item collected above is expected under its
        // title.
        pages.setCurrentItem(2);
        AppTestSupport.idleUntil(() -> shows(pages, "On-chain trading weekly"));
    }

    /**
     * A bank card added through the two-step form: card number first, then a code sent to a phone,
     * with a wrong code refused.
     */
    @Test
    public void addBankCardWithPhoneCode() throws Exception {
        String token = signedIn("13500000096");
        // examine stores the user's name and ID number, which the add-card form shows as the card
        // holder's name.
        post("examine", token, map("name", "Zhang San", "idNumber", "11010519491231002X"));
        // The list screen's add button starts AddBankCardActivity, read from the list's shadow
        // below.
        Activity list = open(BankCardListActivity.class);
        click(list.findViewById(R.id.add_card));
        Activity add = Robolectric.buildActivity(AddBankCardActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The holder's name is filled in by a reply after the screen starts, so the test waits for
        // the verified name before going on.
        AppTestSupport.idleUntil(() -> "Zhang San".equals(((TextView) add.findViewById(R.id.tv_name)).getText().toString()));
        ((TextView) add.findViewById(R.id.edit_card)).setText("6222020200112233445");
        // The next button starts IdentifyPhoneActivity with the card details, built from the
        // Intent recorded on the add screen's shadow.
        click(add.findViewById(R.id.tv_next));
        Activity code = Robolectric.buildActivity(IdentifyPhoneActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        ((TextView) code.findViewById(R.id.edit_phone)).setText("13700000001");
        // The code goes to whatever phone is typed, here a phone other than the signed-in one.
        click(code.findViewById(R.id.btn_code));
        AppTestSupport.idleUntil(() -> server.issuedCode("13700000001") != null);
        // a wrong code adds no card
        ((TextView) code.findViewById(R.id.edit_code)).setText(server.issuedCode("13700000001").equals("000000") ? "111111" : "000000");
        // A wrong code gives a toast and adds no card; the reopened list at the end would show any
        // card that was added.
        toasted(() -> click(code.findViewById(R.id.tv_next)));
        ((TextView) code.findViewById(R.id.edit_code)).setText(server.issuedCode("13700000001"));
        click(code.findViewById(R.id.tv_next));
        // The phone screen finishes once the card is stored.
        AppTestSupport.idleUntil(code::isFinishing);
        Activity again = open(BankCardListActivity.class);
        // The reopened list shows the card by its last four digits: 6222020200112233445 ends in
        // 3445, followed by the card type text.
        AppTestSupport.idleUntil(() -> shows(again.getWindow().getDecorView(), "3445)  Debit card"));
    }

    /**
     * Verification by name and ID number: a malformed ID number is stopped in the app, a valid one
     * is stored and switches the screen to the verified panel.
     */
    @Test
    public void verifyByNameAndIdNumber() throws Exception {
        signedIn("13500000005");
        // Cast to FragmentActivity because the form lives in a fragment and the fragment manager
        // is needed to find it.
        FragmentActivity screen = (FragmentActivity) open(VerifiedInternationActivity.class);
        // Stays null when no VerifiedNormalFragment is present, and the first findViewById below
        // then throws.
        View form = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof VerifiedNormalFragment) form = f.getView();
        ((TextView) form.findViewById(R.id.et_name)).setText("Li Si");
        // an ID number that fails the check is refused before any request
        ((TextView) form.findViewById(R.id.et_card_number)).setText("123");
        // The ID number 123 fails the form's own check, so the commit sends nothing.
        click(form.findViewById(R.id.tv_commit));
        // getExamineInfo is asked without a token; an empty obj map means no verification row
        // exists for the user, showing the check ran before any request.
        assertTrue(((Map<?, ?>) post("getExamineInfo", null, map("userId", AccountUtils.getUerId())).get("obj")).isEmpty());  // nothing kept
        ((TextView) form.findViewById(R.id.et_card_number)).setText("11010519491231002X");
        click(form.findViewById(R.id.tv_commit));
        // On success the screen swaps panels: rl_rzxx shows the stored details and rl_wrz, the
        // unverified panel, is hidden.
        AppTestSupport.idleUntil(() -> screen.findViewById(R.id.rl_rzxx).isShown() && !screen.findViewById(R.id.rl_wrz).isShown());
        // opened again, the screen shows the stored verification
        Activity again = open(VerifiedInternationActivity.class);
        TextView name = again.findViewById(R.id.tv_person_name);
        // A newly opened screen loads the stored verification from the server and shows the typed
        // name once that reply lands.
        AppTestSupport.idleUntil(() -> name.isShown() && "Li Si".equals(name.getText().toString()));
    }

    /**
     * Verification with three photos: each slot is filled through the image chooser and the
     * picker's answer, then the hand-held photo is fetched from the image host.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void verifyWithThreePhotos() throws Exception {
        String token = signedIn("13500000015");
        Activity screen = open(VerifiedNormalInternationActivity.class);
        ((TextView) screen.findViewById(R.id.et_name)).setText("Wang Wu");
        ((TextView) screen.findViewById(R.id.et_card_number)).setText("E1234567");
        // without the photos: refused before any request
        click(screen.findViewById(R.id.tv_commit));
        // With name and number typed but no photos, the commit is refused in the app and no
        // verification row is stored.
        assertTrue(((Map<?, ?>) post("getExamineInfo", null, map("userId", AccountUtils.getUerId())).get("obj")).isEmpty());  // nothing kept
        // picture creates an image file named card; the same file is handed to all three slots.
        File photo = picture("card");
        // Each pair holds the view tapped to choose a photo and the view that becomes visible once
        // that slot has one, in slot order one, two, three.
        int[][] slots = {{R.id.ll_iv_one, R.id.rl_zp_sc_one}, {R.id.ll_iv_two, R.id.rl_zp_sc_two}, {R.id.ll_iv_three, R.id.rl_zp_sc_three}};
        for (int[] slot : slots) {
            click(screen.findViewById(slot[0]));
            // The tap shows a ChooseImageDialog; its from-file view starts the gallery picker
            // whose Intent is read on the next line.
            click(((ChooseImageDialog) ShadowDialog.getLatestDialog()).getFromFileView());
            Intent pick = shadowOf(screen).getNextStartedActivity();
            // The test answers the picker's request as the gallery would, with RESULT_OK and the
            // file's Uri as data.
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // The slot's preview view shows only after the chosen photo is processed, so the loop
            // waits before filling the next slot.
            AppTestSupport.idleUntil(() -> screen.findViewById(slot[1]).isShown());
        }
        click(screen.findViewById(R.id.tv_commit));
        // After the commit with all photos the screen switches to the verified panel, as in the
        // name-and-number test.
        AppTestSupport.idleUntil(() -> screen.findViewById(R.id.rl_rzxx).isShown() && !screen.findViewById(R.id.rl_wrz).isShown());
        Map<String, Object> row = (Map<String, Object>) post("getExamineInfo", null, map("userId", AccountUtils.getUerId())).get("obj");
        String hand = (String) row.get("idNumberPhotoHandUrl");
        // The hand-held photo is stored under a path that starts with UserPhoto/ and the user's
        // id.
        assertTrue(hand.startsWith("UserPhoto/" + AccountUtils.getUerId()));
        // Fetching the stored path from the image host answers HTTP 200, showing the file was
        // uploaded and not only named.
        assertEquals(200, ((HttpURLConnection) new URL(Constant.IMGURL + hand).openConnection()).getResponseCode());
    }

    /**
     * A two-level team: user 1 refers one user, who refers another, and the team screen counts
     * both while listing only the direct one.
     */
    @Test
    public void teamOfInvitedUsers() throws Exception {
        signedIn();
        // a new user registers with user 1's number as referrer, and invites one more
        post("register", null, map("phone", "13600000001", "password", "pass1", "userPassword", code("13600000001"), "identifyingCode", "10000001"));
        // The new user's own user number, used as the referrer code of the second registration.
        String invited = signIn("13600000001").getAsJsonObject("user").get("userNo").getAsString();
        post("register", null, map("phone", "13600000002", "password", "pass2", "userPassword", code("13600000002"), "identifyingCode", invited));
        Activity team = open(MyTeamActivity.class);
        TextView total = team.findViewById(R.id.tv_team);
        // The team total ends with 2 because both the direct member and that member's own referral
        // are counted.
        AppTestSupport.idleUntil(() -> total.getText().toString().endsWith("2"));
        // one member invited directly, with the one they invited in their own team
        RecyclerView members = team.findViewById(R.id.recyclerView);
        // The list holds one row, the directly invited user, even though the total above counts
        // two.
        AppTestSupport.idleUntil(() -> members.getAdapter().getItemCount() == 1);
        assertFalse(shows(team.getWindow().getDecorView(), "No members yet"));
    }

    /**
     * An order placed through the server shows on the buyer's order list and, tapped, opens its
     * detail with goods, amount and consignee.
     */
    @Test
    public void buyersOrdersShowTheirGoods() throws Exception {
        String token = signedIn("13500000007");
        // The address reply's obj carries the new address id, which the order below refers to as
        // buyerAddressId.
        Object address = ((Map<?, ?>) post("addAddress", token, map("regUserId", AccountUtils.getUerId(), "consignee", "Li Lei", "phone", "13800000000", "province", "P", "city", "C", "town", "T", "street", "S 1", "state", 1)).get("obj")).get("id");
        // Orders one unit of goods spec 102 from seller 1 for 79; the list and detail are expected
        // to show that goods' name and the amount.
        post("singleProductOrder", token, map("buyerId", AccountUtils.getUerId(), "buyerAddressId", address, "sellerId", "1", "totalMoney", "79", "goodsSpeId", "102", "goodsSpeNum", "1", "sendType", "1"));
        FragmentActivity orders = (FragmentActivity) open(MyOrderActivity.class);
        // The order list shows both the goods' name and the seller's shop name once its reply has
        // landed.
        AppTestSupport.idleUntil(() -> shows(orders.findViewById(R.id.viewPager), "Nut gift box") && shows(orders.findViewById(R.id.viewPager), "Demo shop"));
        // the order's detail: its goods line and the seller's count and total
        RecyclerView rows = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getUserVisibleHint()) rows = f.getView().findViewById(R.id.recyclerView);
        // Tapping the first row starts OrderDetailActivity, built from the Intent on the order
        // screen's shadow.
        click(rows.getChildAt(0));
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(detail.getWindow().getDecorView(), "Nut gift box") && shows(detail.getWindow().getDecorView(), "79"));
        // A creation time formatted from a zero or missing timestamp would read 1970, the epoch
        // year, so its absence shows a real time was shown.
        assertTrue(shows(detail.findViewById(R.id.tv_wfk_sjrname), "Li Lei") && !has(detail.findViewById(R.id.tv_cjsj), "1970"));
    }

    /**
     * A work order with a chosen type is submitted from the add screen and then appears on the
     * list screen, which stays open throughout.
     */
    @Test
    public void workOrderSubmittedAndListed() throws Exception {
        signedIn();
        Activity list = open(WorkorderActivity.class);
        // tv_right on the list screen starts WorkorderAddActivity.
        click(list.findViewById(R.id.tv_right));
        Activity add = Robolectric.buildActivity(WorkorderAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // no type chosen: refused before any request
        ((TextView) add.findViewById(R.id.edit_feedback)).setText("cannot pay");
        // No type is chosen yet, so the submit is refused in the app and the screen stays open, as
        // the next line checks.
        click(add.findViewById(R.id.submit));
        assertFalse(add.isFinishing());
        // typeList is a private field read by reflection. Waiting for it to fill means the types
        // reply has landed; before that the type popup would be empty.
        AppTestSupport.idleUntil(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(add, "typeList")).isEmpty());
        click(add.findViewById(R.id.ll_type));
        // The type list shows in a popup window, reached through the application shadow's latest
        // popup.
        android.widget.ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        assertEquals(3, types.getAdapter().getCount());
        // Picks the second of the three types; position and id are both 1.
        types.performItemClick(types.getChildAt(1), 1, 1);
        click(add.findViewById(R.id.submit));
        AppTestSupport.idleUntil(add::isFinishing);
        // The list screen opened first shows the new order without being rebuilt, once the add
        // screen has finished.
        AppTestSupport.idleUntil(() -> shows(list.findViewById(R.id.recyclerView), "cannot pay"));
    }

    /**
     * The daily sign-in on the task screen raises the sign-in days once per day; a second tap the
     * same day changes nothing.
     */
    @Test
    public void dailySignInOnTheTaskScreen() throws Exception {
        String token = signedIn();
        // Me's task button opens the task screen for a user whose depending business is open (userWorld's isCharge)
        put("user", "1", "isCharge", "1");
        // me opens the main screen on Me for the signed-in user and is given the nickname expected
        // there, demo for user 1.
        MainActivity main = me("demo");
        // ll_task starts TaskActivity only because isCharge was set to 1 just above.
        click(main.findViewById(R.id.ll_task));
        Activity tasks = Robolectric.buildActivity(TaskActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView level = tasks.findViewById(R.id.firduan);
        AppTestSupport.idleUntil(() -> "KOL 1 lv".equals(level.getText().toString()));
        assertFalse(shows(tasks.getWindow().getDecorView(), "Claim gift"));  // no result box before a result
        // The task list holds three rows.
        assertEquals(3, ((android.widget.ListView) tasks.findViewById(R.id.listview)).getAdapter().getCount());
        // The sign-in button answers with a toast; the day count read from the server afterwards
        // is 1.
        toasted(() -> click(tasks.findViewById(R.id.button)));
        assertEquals(1, signDays(token));
        // Me's contribution records list it beside the earlier ones
        Activity records = open(MinerRecordsActivity.class);
        // The contribution records list three rows: the new sign-in beside the two already there.
        AppTestSupport.idleUntil(() -> ((RecyclerView) records.findViewById(R.id.rv_tudi)).getAdapter().getItemCount() == 3);
        // once a day only
        toasted(() -> click(tasks.findViewById(R.id.button)));
        assertEquals(1, signDays(token));
    }

    private static int signDays(String token) {
        // Reads signDays from user 1's personal info, so it only makes sense with user 1's token.
        // JSON numbers arrive as Number, and intValue drops any fraction.
        return ((Number) ((Map<?, ?>) post("getPersonalInfo", token, map("userId", "1")).get("user")).get("signDays")).intValue();
    }

    /**
     * Search finds videos by their description and users by their nickname, and shows an
     * empty-state text when nothing matches.
     */
    @Test
    public void searchFindsVideosAndUsers() throws Exception {
        String token = signedIn();
        // Two videos are uploaded, only one of whose descriptions contains harbour, so a result
        // count of exactly 1 shows the search filters.
        post("uploadVideo", token, map("videoUrl", "http://example.com/harbour.mp4", "videoDescribe", "harbour at dusk", "likeNum", "0", "commentNum", "0", "toNum", "0"));
        post("uploadVideo", token, map("videoUrl", "http://example.com/mountain.mp4", "videoDescribe", "mountain", "likeNum", "0", "commentNum", "0", "toNum", "0"));
        // The content extra is the query the result screen searches for as it opens.
        FragmentActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", "harbour")).setup().get();
        // The first RecyclerView inside the pager is the video tab's list; its adapter is set once
        // the reply lands, hence the null check in the wait.
        RecyclerView videos = result.findViewById(R.id.viewpager).findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 1);
        ((ViewPager) result.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling after the page switch lets the user tab build its views before its list is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView users = result.findViewById(R.id.rv_earch_user);
        ((TextView) result.findViewById(R.id.search_content)).setText("dem");
        ((TextView) result.findViewById(R.id.search_content)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // dem matches the nickname demo, giving exactly one user row.
        AppTestSupport.idleUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1);
        // The row's fan count must not read null, as it would if a missing count were printed as
        // text.
        assertFalse(has(users, "null"));  // the row's fans
        ((TextView) result.findViewById(R.id.search_content)).setText("nobody");
        ((TextView) result.findViewById(R.id.search_content)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // For nobody the screen shows its empty text and hides the user list.
        AppTestSupport.idleUntil(() -> shows(result.getWindow().getDecorView(), "No users found") && !users.isShown());
    }

    /**
     * A signature typed on the signature screen, reached from the profile, is saved and shown on a
     * newly opened profile.
     */
    @Test
    public void signatureSavedFromTheProfile() throws Exception {
        signedIn("13500000031");
        Activity info = open(PersonalInfoActivity.class);
        // The wait for the nickname makes sure the profile's reply has landed before the signature
        // row is tapped.
        AppTestSupport.idleUntil(() -> shows(info.getWindow().getDecorView(), "user0031"));
        // gxqm is the profile's signature row; it starts ModifySignatureActivity with the Intent
        // read on the next line.
        click(info.findViewById(R.id.gxqm));
        Activity sign = Robolectric.buildActivity(ModifySignatureActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // an empty signature is not sent
        click(sign.findViewById(R.id.bt_save));
        assertFalse(sign.isFinishing());
        ((TextView) sign.findViewById(R.id.ed_sign)).setText("hello there");
        click(sign.findViewById(R.id.bt_save));
        // With text typed the screen finishes once the save is accepted.
        AppTestSupport.idleUntil(sign::isFinishing);
        Activity again = open(PersonalInfoActivity.class);
        AppTestSupport.idleUntil(() -> shows(again.getWindow().getDecorView(), "hello there"));
    }

    /** The user's own video, deleted from its menu on their page, is gone from the page, the server and the feed. */
    @Test
    public void ownPostDeletedFromTheProfile() throws Exception {
        String token = signedIn("13500000083");
        // Only a URL and a description are sent; the video then shows both on the profile and in
        // the hot feed.
        post("uploadVideo", token, map("videoUrl", "http://example.com/old.mp4", "videoDescribe", "old news"));
        Activity info = open(PersonalInfoActivity.class);
        RecyclerView posts = info.findViewById(R.id.works_recyclerView);
        AppTestSupport.idleUntil(() -> shows(posts, "old news"));
        // The video is in the hot feed before deletion, so its later absence there shows the
        // deletion reached the feed.
        assertTrue(String.valueOf(post("hotVideo", token, map())).contains("old news"));
        // findViewById on the list returns the first row's menu button, the one row the user has.
        click(posts.findViewById(R.id.ll_hai_more));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete));
        // The delete confirmation is carried out by the dialog's negative button.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        // The row leaves the profile list once the delete reply has landed.
        AppTestSupport.idleUntil(() -> !shows(posts, "old news"));
        assertFalse(String.valueOf(post("fetchFriendCircleUpdates", token, map("userId", AccountUtils.getUerId()))).contains("old news"));
        // The hot feed is polled with idleUntil rather than asserted once, waiting until the
        // deleted video no longer appears in it.
        AppTestSupport.idleUntil(() -> !String.valueOf(post("hotVideo", token, map())).contains("old news"));
    }

    /**
     * The personal info form, reached from the profile, saves nickname, sex, birthday and actor
     * types, and a newly opened profile shows them.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void personalInfoCompletedFromTheProfile() throws Exception {
        String token = signedIn("13500000043");
        Activity info = open(PersonalInfoActivity.class);
        // tv_income_details on the profile starts StorePersonalInfoActivity, the form filled
        // below.
        click(info.findViewById(R.id.tv_income_details));
        Activity form = Robolectric.buildActivity(StorePersonalInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        TextView nickname = form.findViewById(R.id.et_nickname);
        // The nickname field is prefilled from the server with the account's default name, so the
        // wait makes sure the load does not overwrite the typed text.
        AppTestSupport.idleUntil(() -> "user0043".equals(nickname.getText().toString()));
        nickname.setText("Mira");
        // The male radio button; the server then stores sex as 1, as checked at the end.
        click(form.findViewById(R.id.rb_male));
        ((TextView) form.findViewById(R.id.et_birthday)).setText("2000-05-06");
        ((TextView) form.findViewById(R.id.et_actor_types)).setText("singer,dancer");
        // The form finishes itself once the save is accepted.
        click(form.findViewById(R.id.bt_save));
        AppTestSupport.idleUntil(form::isFinishing);
        Activity again = open(PersonalInfoActivity.class);
        AppTestSupport.idleUntil(() -> shows(again.getWindow().getDecorView(), "Mira") && shows(again.getWindow().getDecorView(), "2000-05-06"));
        // getPersonalInfo without a userId answers the token's own user.
        Map<String, Object> user = (Map<String, Object>) post("getPersonalInfo", token, map()).get("user");
        assertEquals("1", user.get("sex"));
        // The actor types are stored exactly as typed, comma included.
        assertEquals("singer,dancer", user.get("actorType"));
    }

    /** The work tab shows the work messages, the system tab the system ones; a long-press on one, cancelled, then on another and OK delete that other. */
    @Test
    public void messagesListedByType() throws Exception {
        // The work tab lists the work messages and the system tab the system ones; a long-press is
        // cancelled on one row and confirmed on another.
        String token = signedIn();
        post("InviteActor", token, map("activityIds", "a2", "userId", "1", "activityUserId", "2"));  // "shopper" invites the user: a second work message
        FragmentActivity msgs = (FragmentActivity) open(MyMsgActivity.class);
        RecyclerView work = null, system = null;
        for (Fragment f : msgs.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkMsgFragment) work = f.getView().findViewById(R.id.recyclerView);
            if (f instanceof SystemMsgFragment) system = f.getView().findViewById(R.id.recyclerView);
        }
        // The loop above reassigns work and system, so lambdas cannot capture them; these copies
        // are effectively final and can be.
        RecyclerView workRows = work, systemRows = system;
        // laidOut must answer non-null, then the work list needs two laid-out rows and the system
        // list two items in its adapter.
        AppTestSupport.idleUntil(() -> laidOut(msgs) != null && workRows.getChildCount() == 2 && systemRows.getAdapter().getItemCount() == 2);
        // The first text's row is long-pressed and its dialog cancelled; the second's row is
        // long-pressed and its dialog confirmed.
        for (String text : new String[]{"Your work order was accepted", "shopper"}) {
            // Long-presses every row whose text contains the searched text; with these two texts
            // one row matches each.
            for (int i = 0; i < workRows.getChildCount(); i++) if (has(workRows.getChildAt(i), text)) workRows.getChildAt(i).performLongClick();
            // OK is chosen only for the shopper row, so only that message may be deleted.
            click(ShadowDialog.getLatestDialog().findViewById(text.equals("shopper") ? R.id.tv_delMsg_ok : R.id.tv_delMsg_cancel));
        }
        // The shopper row disappears once the delete reply lands, while the cancelled row is still
        // listed.
        AppTestSupport.idleUntil(() -> !shows(workRows, "shopper"));
        assertTrue(shows(workRows, "Your work order was accepted"));
    }

    /** Opened on the system tab (as a system push opens it), "delete all" confirmed leaves the work messages. */
    @Test
    public void deleteAllOnTheSystemTabKeepsTheWorkMessages() throws Exception {
        // Delete-all on the system tab leaves the work tab's messages in place.
        String token = signedIn("13511141001");
        post("InviteActor", token, map("activityIds", "a2", "userId", AccountUtils.getUerId(), "activityUserId", "2"));
        // The position extra 1 opens the screen on its system tab, as a system push opens it.
        FragmentActivity msgs = Robolectric.buildActivity(MyMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMsgActivity.class).putExtra("position", 1)).setup().get();
        RecyclerView work = null;
        for (Fragment f : msgs.getSupportFragmentManager().getFragments())
            if (f instanceof WorkMsgFragment) work = f.getView().findViewById(R.id.recyclerView);
        RecyclerView workRows = work;
        // The one work message is the invitation posted above.
        AppTestSupport.idleUntil(() -> workRows.getAdapter().getItemCount() == 1);
        // tv_base_right is the title bar's delete-all action; it shows a confirmation dialog.
        click(msgs.findViewById(R.id.tv_base_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delMsg_ok));
        settle();
        // settle and then an idle let every pending reply land, so the plain assertion below sees
        // the final state; a wait cannot show that nothing changes.
        shadowOf(Looper.getMainLooper()).idle();
        // The work list still holds its one message after the system tab's delete-all.
        assertEquals(1, workRows.getAdapter().getItemCount());
    }

    /**
     * The second password is set with the phone code: a digits-only password is refused in the
     * app, a mixed one is stored.
     */
    @Test
    public void secondPasswordSetWithPhoneCode() throws Exception {
        String token = signedIn("13500000006");
        // The from extra mine selects how the screen is opened; the test uses the value the Me
        // screen passes.
        Activity pwd = Robolectric.buildActivity(SecondPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondPasswordActivity.class).putExtra("from", "mine")).setup().get();
        click(pwd.findViewById(R.id.btn_code));
        // The code goes to the signed-in user's phone, so the wait is on that phone's issued code.
        AppTestSupport.idleUntil(() -> server.issuedCode("13500000006") != null);
        ((TextView) pwd.findViewById(R.id.et_code)).setText(server.issuedCode("13500000006"));
        // eight characters with letters and digits: a digits-only one is refused before any request
        ((TextView) pwd.findViewById(R.id.et_password2)).setText("12345678");
        ((TextView) pwd.findViewById(R.id.et_password3)).setText("12345678");
        // Both password fields hold 12345678, digits only, so the commit is refused before any
        // request.
        click(pwd.findViewById(R.id.btn_commit));
        // String.valueOf turns a missing toast into the text null, so the comparison fails plainly
        // instead of throwing.
        assertEquals(pwd.getString(R.string.str_spa_input_eight_psd), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((TextView) pwd.findViewById(R.id.et_password2)).setText("abc12345");
        ((TextView) pwd.findViewById(R.id.et_password3)).setText("abc12345");
        Thread.sleep(1100);  // the screen drops a second tap within a second
        click(pwd.findViewById(R.id.btn_commit));
        // The screen finishes once the second password is stored.
        AppTestSupport.idleUntil(pwd::isFinishing);
        // isCipher reads 1 once a second password exists for the user.
        assertEquals(1, ((Number) post("isCipher", token, map("userId", AccountUtils.getUerId())).get("isCipher")).intValue());
    }

    /** A level's order is created and its Alipay pay request handed to Alipay (not here); the order stays unpaid. */
    @Test
    public void nobleLevelOrderedAndHandedToPayment() throws Exception {
        // A noble level is bought through OpenVipActivity with team name, area and agreement, and
        // the order is handed to the payment app.
        String token = signedIn();
        FragmentActivity noble = (FragmentActivity) open(NobleActivity.class);
        android.support.design.widget.TabLayout tabs = noble.findViewById(R.id.noble_tabLayout);
        // The tabs fill from a reply; five tabs means every level's page has been created.
        AppTestSupport.idleUntil(() -> tabs.getTabCount() == 5);
        View page = null;
        for (Fragment f : noble.getSupportFragmentManager().getFragments())
            if (f instanceof NobleFragment && f.getView() != null && page == null) page = f.getView();
        assertEquals("Knight", ((TextView) page.findViewById(R.id.noble_lv)).getText().toString());
        // The buy button on the first level's page starts OpenVipActivity, built from the noble
        // screen's shadow.
        click(page.findViewById(R.id.noble_buy));
        Activity buy = Robolectric.buildActivity(OpenVipActivity.class, shadowOf(noble).getNextStartedActivity()).setup().get();
        assertTrue(shows(buy.getWindow().getDecorView(), "King"));
        // Selects Alipay as the pay method before the form is filled.
        click(buy.findViewById(R.id.btn_zfb_pay));
        ((TextView) buy.findViewById(R.id.edit_team_name)).setText("Lions");
        // the address row opens the area picker: the last province, its last city, then its last area
        click(buy.findViewById(R.id.view_address));
        // The area picker dialog is shown only after its data arrives, so the test waits until the
        // latest dialog holds listview1.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listview1) != null);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.listview1, R.id.listview2, R.id.listview3}) {
            android.widget.ListView list = picker.findViewById(id);
            // Each list is clicked at its last position; the idle then fills the next list from
            // the choice made.
            list.performItemClick(null, list.getCount() - 1, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the third choice the picker closes itself.
        assertFalse(picker.isShowing());
        ((android.widget.CheckBox) buy.findViewById(R.id.checkbox)).setChecked(true);
        // The pay button is pressed with the agreement checkbox ticked.
        click(buy.findViewById(R.id.btn_pay));
        Map<String, Object> order = paidAt(buy, token);
        assertEquals("created", order.get("orderState"));
        // The order's total is 68 for this level, and the state stays created because the payment
        // app never answers here.
        assertEquals("68", order.get("totalAmount"));
        assertEquals("Lions", order.get("teamName"));
        // Province, city and area are the last entries of the three picker lists, joined with
        // spaces for the comparison.
        assertEquals("Guangdong Shenzhen Nanshan", order.get("province") + " " + order.get("city") + " " + order.get("area"));
    }

    /** The order the screen handed to Alipay (the alipays: address it opened), as the server keeps it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> paidAt(Activity screen, String token) throws Exception {
        // The pay request comes back asynchronously, so the test waits until the screen has
        // started an activity.
        AppTestSupport.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Uri alipay = shadowOf(screen).getNextStartedActivity().getData();
        // The started Intent's data must use the alipays scheme, the address the payment app is
        // opened with.
        assertEquals("alipays", alipay.getScheme());
        // The qrcode query parameter starts with out_trade_no=. The regular expression keeps the
        // text up to the first ampersand, so out_trade_no=N123&x=1 gives N123. Text without that
        // prefix would come back unchanged.
        String unitNo = alipay.getQueryParameter("qrcode").replaceAll("^out_trade_no=([^&]*).*", "$1");
        // The order is read back from the server by that number.
        return (Map<String, Object>) post("getOrderPayStatus", token, map("orderNo", unitNo)).get("obj");
    }

    /** Days of VIP bought from the wallet's card: the order is created and handed to Alipay; it stays unpaid. */
    @Test
    public void vipDaysOrderedFromTheWallet() throws Exception {
        // VIP days are bought from the wallet's card screen, paid through the payment app, and the
        // created order is read back.
        String token = signedIn();
        Activity wallet = open(MyWalletActivity.class);
        // fire_to_buycard starts FireCollectionCardActivity, read from the wallet's shadow.
        click(wallet.findViewById(R.id.fire_to_buycard));
        Activity card = Robolectric.buildActivity(FireCollectionCardActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        // the pay ways the dialog offers arrive first
        AppTestSupport.idleUntil(() -> org.robolectric.util.ReflectionHelpers.getField(card, "payObj") != null);
        // add is tapped once before opening the dialog; with it the order's total comes to 2.
        click(card.findViewById(R.id.add));
        // bt_ljkt shows the pay dialog, which the next line waits for.
        click(card.findViewById(R.id.bt_ljkt));
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        // The Alipay row must be visible, offered by the pay ways loaded above.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_zfb_pay_yl).getVisibility());
        click(pay.findViewById(R.id.rl_zfb_pay_yl));
        // Selects that row and pays; paidAt then reads the order handed to the payment app.
        click(pay.findViewById(R.id.btn_pay));
        Map<String, Object> order = paidAt(card, token);
        assertEquals("created", order.get("orderState"));
        assertEquals("2", order.get("totalAmount"));
    }

    /** The current phase's snatch shows its figures; the button opens the pay screen with them, whose order gets WeChat's pay request (not installed here). */
    @Test
    public void snatchOrdersPeasOfThePhase() throws Exception {
        // The current phase's snatch shows its price and count, and the pay screen computes the
        // amount from the typed count.
        signedIn();
        Activity snatch = open(SnatchActivity.class);
        // The price arrives in a reply, so the test waits for 2.5 before reading the other
        // figures.
        AppTestSupport.idleUntil(() -> "2.5".equals(((TextView) snatch.findViewById(R.id.tv_price)).getText().toString()));
        assertEquals("0", ((TextView) snatch.findViewById(R.id.tv_snatch_count)).getText().toString());
        click(snatch.findViewById(R.id.btn_snatch));
        Intent next = shadowOf(snatch).getNextStartedActivity();
        // The number extra passed to the pay screen is 20.
        assertEquals(20, next.getIntExtra("number", 0));
        Activity pay = Robolectric.buildActivity(SnatchPayActivity.class, next).setup().get();
        ((TextView) pay.findViewById(R.id.et_snatch_count)).setText("3");
        // 3 at 2.5 each gives 7.5, shown with two decimals as 7.50.
        assertEquals("7.50", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        click(pay.findViewById(R.id.btn_pay));
        // The pay path ends in a fixed toast, which the test waits for as the sign that the order
        // reached that point.
        AppTestSupport.idleUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A pay tap with no count is refused; once the count is typed, the next tap orders. */
    @Test
    public void snatchPayTappedAgainOnceTheCountIsTyped() throws Exception {
        // The refused first tap must not leave the pay button unable to take a second tap.
        signedIn();
        Activity snatch = open(SnatchActivity.class);
        AppTestSupport.idleUntil(() -> "2.5".equals(((TextView) snatch.findViewById(R.id.tv_price)).getText().toString()));
        click(snatch.findViewById(R.id.btn_snatch));
        Activity pay = Robolectric.buildActivity(SnatchPayActivity.class, shadowOf(snatch).getNextStartedActivity()).setup().get();
        // tap sends real touch events, so if the button stopped being clickable after the refusal
        // the second tap would be ignored.
        tap(pay.findViewById(R.id.btn_pay));
        // With no count typed the pay tap is refused with the empty-count string.
        assertEquals(pay.getString(R.string.str_spa_buy_num_no_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) pay.findViewById(R.id.et_snatch_count)).setText("3");
        tap(pay.findViewById(R.id.btn_pay));
        AppTestSupport.idleUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A finger's tap (down and up), which a view that is not clickable ignores. */
    private static void tap(View view) {
        // Both events use the same down time, as one gesture does.
        long now = android.os.SystemClock.uptimeMillis();
        // Touch down at point 1,1 of the view, with no meta state.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The up comes 50 ms after the down, well under the long-press delay, so it counts as a
        // tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // The view posts its click on the main looper when the touch ends; idling runs that click
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user who has not opened the depending business opens it from Me: introduction and fee; paying needs the agreement, then gets WeChat's pay request. */
    @Test
    public void dependingBusinessPaidFromMe() throws Exception {
        // A user who has not opened the depending business sees its fee, is refused without the
        // agreement ticked, and pays once it is ticked.
        signedIn("13500000082");
        MainActivity main = me("user0082");
        // ll_fm_shiShang on Me starts DependingBusinessActivity, read from the main screen's
        // shadow.
        click(main.findViewById(R.id.ll_fm_shiShang));
        Activity business = Robolectric.buildActivity(DependingBusinessActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The fee arrives in a reply; 99 is the expected opening fee.
        AppTestSupport.idleUntil(() -> "99".equals(((TextView) business.findViewById(R.id.tv_adb_kaiTongMoeny)).getText().toString()));
        click(business.findViewById(R.id.tv_adb_nowPay));
        // Paying without the agreement ticked toasts str_read_agreement and sends nothing.
        assertEquals(business.getString(R.string.str_read_agreement), ShadowToast.getTextOfLatestToast());
        // iv_adb_chooseImg ticks the agreement, after which the pay tap goes through.
        click(business.findViewById(R.id.iv_adb_chooseImg));
        click(business.findViewById(R.id.tv_adb_nowPay));
        AppTestSupport.idleUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void workOrderThreadAnsweredThenResolved() throws Exception {
        // A work order thread: the user adds a message while unsolved, then marks it solved, which
        // closes the order.
        String token = signedIn("13500000008");
        // workId is empty and type 2; the reply's obj carries the new order's id, used for the
        // thread query below.
        String id = (String) ((Map<String, Object>) post("submitWorkOrder", token, map("userId", AccountUtils.getUerId(), "workId", "",
                "type", "2", "explainCon", "card declined", "phoneType", "x")).get("obj")).get("id");
        Activity list = open(WorkorderActivity.class);  // the detail as the user's list opens it, with the order's state
        // The user's list shows the one order just submitted.
        AppTestSupport.idleUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() == 1);
        click(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0));
        // The Intent is kept because the detail is opened a second time from it, with the same
        // extras, after the first visit finishes.
        Intent open = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(WorkorderDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // Type 2 shows as the title Payment once the detail's reply lands.
        AppTestSupport.idleUntil(() -> "Payment".equals(title.getText().toString()));
        // not solved yet: the user adds a message to the thread
        click(detail.findViewById(R.id.radio02));
        ((TextView) detail.findViewById(R.id.edit_remark)).setText("still declined");
        // radio02 marks the order as not yet solved, so the submit adds the typed remark to the
        // thread.
        click(detail.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(detail::isFinishing);
        // The thread now holds two entries: the original explanation and the added remark.
        assertEquals(2, ((java.util.List<?>) post("workOrderDetail", token, map("id", id)).get("list")).size());
        // solved: the order is closed
        Activity again = Robolectric.buildActivity(WorkorderDetailActivity.class, open).setup().get();
        // radio01 marks it solved; submitting closes the order instead of adding a message.
        click(again.findViewById(R.id.radio01));
        click(again.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(again::isFinishing);
        Map<String, Object> order = (Map<String, Object>) ((java.util.List<?>) post("queryMyWork", token, map("userId", AccountUtils.getUerId())).get("list")).get(0);
        // The user's first order in queryMyWork reads isOk 1 once closed.
        assertEquals("1", order.get("isOk"));
    }

    /** An order of goods 102 that the buyer (given money and a second password by the test) has paid; its number. */
    @SuppressWarnings("unchecked")
    private static String paidOrder(String token, String buyer, String total, String count) {
        // Orders count units of goods spec 102 from seller 1 with no address; the reply's obj
        // carries the order number.
        String num = (String) ((Map<String, Object>) post("singleProductOrder", token, map("buyerId", buyer, "sellerId", "1",
                "totalMoney", total, "goodsSpeId", "102", "goodsSpeNum", count, "sendType", "1")).get("obj")).get("orderNum");
        // The second password and balance are written straight into the user row before paying,
        // since restMoneyPay checks both; 1000 covers the totals used here.
        put("user", buyer, "cipher", "1");
        put("user", buyer, "balance", 1000);
        // Pays the order from the balance with second password 1; the reply is not read, so
        // callers check the order's state themselves.
        post("restMoneyPay", token, map("unitNo", num, "cipher", "1"));
        return num;
    }

    /** The after-sale button of the user's one order on Me's order list; the screen it opens (the form, or the request's state). */
    private static <T extends Activity> T afterSale(Class<T> screen) {
        // The order list is reopened on each call, so the row reflects the order's current state.
        FragmentActivity orders = (FragmentActivity) open(MyOrderActivity.class);
        AppTestSupport.idleUntil(() -> shows(orders.findViewById(R.id.viewPager), "Nut gift box"));
        View row = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getUserVisibleHint()) row = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getChildAt(0);
        // Which after-sale button a row shows depends on the order's state; each of the three that
        // is shown gets clicked.
        for (int id : new int[]{R.id.tv_shouhou, R.id.tv_ds_shouhou, R.id.tv_fin_shouhou}) if (row.findViewById(id).isShown()) click(row.findViewById(id));
        // The caller names the screen the state should open, either the after-sale form or the
        // request's status screen.
        return Robolectric.buildActivity(screen, shadowOf(orders).getNextStartedActivity()).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterSaleRequestShownThenWithdrawn() throws Exception {
        String token = signedIn("13500000009");
        String buyer = AccountUtils.getUerId();
        // A paid order of one unit for 79, so the refund request below can ask for the whole
        // amount.
        String num = paidOrder(token, buyer, "79", "1");
        // the request as the after-sale form sends it
        post("applyAfterReturnPrice", token, map("buyerId", buyer, "orderNum", num, "returnStatus", "1", "returnPrice", "79",
                "returnNum", "1", "returnMsg", "broken lid", "returnDes", "", "returnImg", ""));
        // The buyer's first order; returnAudit 1 marks an after-sale request waiting for the
        // seller.
        Map<String, Object> order = (Map<String, Object>) ((java.util.List<?>) post("getBuyerOrderList", token, map("buyerId", buyer)).get("obj")).get(0);
        assertEquals(1, ((Number) order.get("returnAudit")).intValue());
        // With a request open, the order's after-sale button leads to the status screen rather
        // than the form.
        Activity screen = afterSale(ApplyForAfterSaleStatusActivity.class);
        AppTestSupport.idleUntil(() -> "broken lid".equals(((TextView) screen.findViewById(R.id.tv_ascB_refundReason)).getText().toString()));
        // The status screen lists one row for the one ordered goods.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // withdrawn: the order has no after-sale request any more
        click(screen.findViewById(R.id.tv_cxsq));
        // tv_ok confirms the withdrawal in the dialog that tv_cxsq shows; the screen then
        // finishes.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        AppTestSupport.idleUntil(screen::isFinishing);
        order = (Map<String, Object>) ((java.util.List<?>) post("getBuyerOrderList", token, map("buyerId", buyer)).get("obj")).get(0);
        // returnAudit goes back to 0, so the order no longer has an after-sale request.
        assertEquals(0, ((Number) order.get("returnAudit")).intValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterSaleRequestMadeFromTheForm() throws Exception {
        String token = signedIn("13500000019");
        String buyer = AccountUtils.getUerId();
        // Two units for 158, twice the 79 unit price, so the refund amount of 150 below stays
        // under the total.
        paidOrder(token, buyer, "158", "2");
        Activity apply = afterSale(ApplyForAfterSaleActivity.class);
        AppTestSupport.idleUntil(() -> shows(apply.getWindow().getDecorView(), "Nut gift box"));
        // tv_afs_onlyRefund picks a refund without return, which the server stores as returnStatus
        // 3.
        click(apply.findViewById(R.id.tv_afs_onlyRefund));
        Activity form = Robolectric.buildActivity(CommitApplyForAfterSaleActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.ed_ascB_refundAmount)).setText("150");
        // ll_jyfw shows the refund reasons in a popup; the first reason is chosen.
        click(form.findViewById(R.id.ll_jyfw));
        android.widget.ListView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        // without a picture: refused
        click(form.findViewById(R.id.bt_apply_commit));
        // Without a picture the commit is refused in the app; returnAudit is still missing from
        // the order.
        assertEquals(null, ((Map<String, Object>) ((java.util.List<?>) post("getBuyerOrderList", token, map("buyerId", buyer)).get("obj")).get(0)).get("returnAudit"));
        File photo = picture("lid");
        RecyclerView pics = form.findViewById(R.id.pic_recycler);
        // The first cell of the picture grid is the add cell; its icon starts the picker.
        click(pics.getChildAt(0).findViewById(R.id.iv_icon));
        Intent pick = shadowOf(form).getNextStartedActivity();
        // putStringArrayListExtra needs an ArrayList, so the single path is copied into one.
        java.util.ArrayList<String> chosen = new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()));
        // Answers the picker with the key select_result holding the chosen paths.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // The grid grows from one cell to two once the picture is added.
        AppTestSupport.idleUntil(() -> pics.getAdapter().getItemCount() == 2);
        click(form.findViewById(R.id.bt_apply_commit));
        AppTestSupport.idleUntil(form::isFinishing);
        Map<String, Object> order = (Map<String, Object>) ((java.util.List<?>) post("getBuyerOrderList", token, map("buyerId", buyer)).get("obj")).get(0);
        // With a picture the request is stored: returnAudit 1, and returnStatus read through
        // String.valueOf so a number or a string both compare as 3.
        assertEquals(1, ((Number) order.get("returnAudit")).intValue());
        assertEquals("3", String.valueOf(order.get("returnStatus")));
    }

    /** Three of the 20.9 goods: the refund form offers at most 62.7 and takes that full refund. */
    @Test
    @SuppressWarnings("unchecked")
    public void afterSaleFormTakesTheFullRefundOfThreeItems() throws Exception {
        String token = signedIn("13511141002");
        String buyer = AccountUtils.getUerId();
        // Three units of goods spec 103, priced 20.9 each, make the 62.7 total; paidOrder is not
        // used because it always orders goods 102.
        String num = (String) ((Map<String, Object>) post("singleProductOrder", token, map("buyerId", buyer, "sellerId", "1",
                "totalMoney", "62.7", "goodsSpeId", "103", "goodsSpeNum", "3", "sendType", "1")).get("obj")).get("orderNum");
        // The same set-up as paidOrder: second password and balance written into the user row,
        // then the order paid from the balance.
        put("user", buyer, "cipher", "1");
        put("user", buyer, "balance", 1000);
        post("restMoneyPay", token, map("unitNo", num, "cipher", "1"));
        FragmentActivity orders = (FragmentActivity) open(MyOrderActivity.class);
        // The order list shows the goods name before its row is read.
        AppTestSupport.idleUntil(() -> shows(orders.findViewById(R.id.viewPager), "mark goods"));
        View row = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getUserVisibleHint()) row = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getChildAt(0);
        // The paid order's row shows tv_shouhou, which opens the after-sale form for this state.
        click(row.findViewById(R.id.tv_shouhou));
        Activity apply = Robolectric.buildActivity(ApplyForAfterSaleActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(apply.getWindow().getDecorView(), "mark goods"));
        click(apply.findViewById(R.id.tv_afs_onlyRefund));
        Activity form = Robolectric.buildActivity(CommitApplyForAfterSaleActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        TextView amount = form.findViewById(R.id.ed_ascB_refundAmount);
        // The hint states the refund range, from 1 up to the order total of 62.7.
        assertEquals("At least 1, at most 62.7 yuan", amount.getHint().toString());
        amount.setText("62.7");
        // Typing the full 62.7 is kept unchanged, with no input filter cutting or rounding it.
        assertEquals("62.7", amount.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterSaleReturnSentBackThenSolved() throws Exception {
        String token = signedIn("13500000047");
        String buyer = AccountUtils.getUerId();
        String num = paidOrder(token, buyer, "79", "1");
        // A return-goods request for the whole order.
        post("applyAfterReturnGoods", token, map("buyerId", buyer, "orderNum", num, "returnStatus", "1", "returnPrice", "79", "returnNum", "1", "returnMsg", "torn"));
        // the seller agrees with the address to send the goods back to
        post("afterSalesAudit", token, map("orderNum", num, "auditStatus", 2, "sellerMsg", "Road 1<->Li<->13800000009"));
        Activity screen = afterSale(ApplyForAfterSaleStatusActivity.class);
        AppTestSupport.idleUntil(() -> shows(screen.findViewById(R.id.tv_acd_userAddress), "Road 1"));
        // the parcel back: its courier, its tracking number, confirmed
        click(screen.findViewById(R.id.allkuaidi));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        Activity express = Robolectric.buildActivity(ExpressActivity.class, pick).setup().get();
        RecyclerView couriers = express.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> shows(couriers, "Swift Express"));
        // Clicks the row that shows Swift Express, which sets ExpressActivity's result.
        for (int i = 0; i < couriers.getChildCount(); i++) if (shows(couriers.getChildAt(i), "Swift Express")) click(couriers.getChildAt(i));
        // Hands ExpressActivity's result back to the status screen as if that activity had
        // finished.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(express).getResultIntent());
        ((TextView) screen.findViewById(R.id.tv_amd_code)).setText("SW9");
        // tv_amd_sendHuo sends the courier and the tracking number after the confirmation on the
        // next line.
        click(screen.findViewById(R.id.tv_amd_sendHuo));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_dllC_ok));
        // The screen shows the courier name and tracking number joined by a full-width colon once
        // the reply lands.
        AppTestSupport.idleUntil(() -> shows(screen.findViewById(R.id.tv_ascB_kuaiDiInfo), "Swift Express：SW9"));
        // the seller refunds: the buyer confirms the money came and the order's after-sale is over
        post("afterSalesAudit", token, map("orderNum", num, "auditStatus", 2, "returnPrice", "79"));
        Activity again = afterSale(ApplyForAfterSaleStatusActivity.class);
        // The reopened status screen shows the refund text, then tv_qrsk lets the buyer confirm
        // the money arrived.
        AppTestSupport.idleUntil(() -> shows(again.findViewById(R.id.tv_ascB_desc_shops), again.getString(R.string.str_afs_return_money_look)));
        click(again.findViewById(R.id.tv_qrsk));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The confirm button is hidden once the confirmation is stored.
        AppTestSupport.idleUntil(() -> !again.findViewById(R.id.tv_qrsk).isShown());
        Map<String, Object> order = (Map<String, Object>) ((java.util.List<?>) post("getBuyerOrderList", token, map("buyerId", buyer)).get("obj")).get(0);
        // returnAudit 2 marks the after-sale as finished.
        assertEquals(2, ((Number) order.get("returnAudit")).intValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withdrawal() throws Exception {
        String token = signedIn("13500000051");
        String me = AccountUtils.getUerId();
        // set-up no job of the app makes: a verified user past the depending business's gate, with money and a second password
        for (Object[] kv : new Object[][]{{"isCharge", "1"}, {"authenticateState", "2"}, {"cipher", "123456"}, {"balance", 1000}}) put("user", me, (String) kv[0], kv[1]);
        MainActivity main = me("user0051");
        click(main.findViewById(R.id.tv_withdraw));
        // The withdrawal screen is started after a check reply, so the test waits until an Intent
        // has been recorded.
        AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        MineWithdrawalActivity withdrawal = Robolectric.buildActivity(MineWithdrawalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView shown = withdrawal.findViewById(R.id.tv_ye);
        // The shown balance must be 1000 before amounts are typed.
        AppTestSupport.idleUntil(() -> "1000".equals(shown.getText().toString()));
        ((TextView) withdrawal.findViewById(R.id.ed_password)).setText("123456");
        // beyond the balance: refused before any request
        ((TextView) withdrawal.findViewById(R.id.ed_num)).setText("5000");
        // 5000 is above the balance of 1000, so the withdrawal is refused with error3053 and
        // nothing is sent.
        click(withdrawal.findViewById(R.id.tv_tx));
        assertEquals(withdrawal.getString(R.string.error3053), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // the fee (5%) and what reaches the user in USDT (1 USDT = 7)
        ((TextView) withdrawal.findViewById(R.id.ed_num)).setText("200");
        // The fee is 5% of 200, that is 10, shown as 10.0 after the yuan sign.
        assertEquals("¥10.0", ((TextView) withdrawal.findViewById(R.id.tv_sxf)).getText().toString());
        // What reaches the user is the amount less the fee, converted at 7: 190 / 7 =
        // 27.142857..., shown to eight decimals with two spaces before USDT.
        assertEquals("27.14285714  USDT", ((TextView) withdrawal.findViewById(R.id.tv_sjdz)).getText().toString());
        click(withdrawal.findViewById(R.id.tv_tx));
        // The balance drops by the full 200, fee included: 1000 - 200 = 800.
        AppTestSupport.idleUntil(() -> "800".equals(shown.getText().toString()));
        // The server's balance agrees with the screen; Number covers an integer or a decimal
        // reply.
        assertEquals(800, ((Number) ((Map<String, Object>) post("getPersonalInfo", token, map("userId", me)).get("user")).get("balance")).doubleValue(), 0);
        // the withdrawal records list it
        click(withdrawal.findViewById(R.id.tv_txjl));
        // tv_txjl starts TxjlActivity, whose list shows one record for the withdrawal just made.
        Activity records = Robolectric.buildActivity(TxjlActivity.class, shadowOf(withdrawal).getNextStartedActivity()).setup().get();
        RecyclerView rows = records.findViewById(R.id.detail_recycler);
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    /** The mineral exchange asks the second password: a wrong one is refused, the right one moves fire seeds into the currency at its ratio. */
    @Test
    @SuppressWarnings("unchecked")
    public void mineralExchangedWithTheSecondPassword() throws Exception {
        // Fire seeds are exchanged into a currency only with the right second password; the seeds
        // fall and the asset rises by the exchanged amount.
        String token = signedIn();
        put("user", "1", "fireSeed", 10);
        put("user", "1", "cipher", "2468");
        // The screen is built without extras.
        Activity fire = Robolectric.buildActivity(com.video.whotok.mine.activity.FireActivity.class).setup().get();
        TextView seeds = fire.findViewById(R.id.tv_balance);
        // The shown balance must be the 10 seeds written above before the exchange starts.
        AppTestSupport.idleUntil(() -> "10".equals(seeds.getText().toString()));
        click(fire.findViewById(R.id.tv_exchange));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_currency opens a popup listing the currencies; the first one is chosen by item click
        // on the popup's content.
        click(dialog.findViewById(R.id.tv_currency));
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ((android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        ((TextView) dialog.findViewById(R.id.et_mineral_count)).setText("4");
        ((TextView) dialog.findViewById(R.id.et_password)).setText("1111");
        // A wrong second password is refused with a toast and the seeds stay at 10.
        toasted(() -> click(dialog.findViewById(R.id.tv_sure)));
        ((TextView) dialog.findViewById(R.id.et_password)).setText("2468");
        click(dialog.findViewById(R.id.tv_sure));
        // 10 - 4 = 6 seeds remain once the exchange is accepted.
        AppTestSupport.idleUntil(() -> "6".equals(seeds.getText().toString()));
        // getHbAssets for currency type 1 returns data.usdtAddList, whose first entry is the
        // currency's balance.
        Map<String, Object> assets = (Map<String, Object>) ((java.util.List<?>) ((Map<String, Object>) post("getHbAssets", token, map("userId", "1", "cur_type", "1")).get("data")).get("usdtAddList")).get(0);
        assertEquals("2", assets.get("money_value"));  // 4 at the seeded ratio 0.5
    }

    @Test
    public void myGoodsListsTheAddedGoodsAndOpensThemForEditing() throws Exception {
        signedIn();
        // Built with an empty Intent, so the screen has no from extra and adds new goods rather
        // than editing.
        MyAddGoodsActivity add = Robolectric.buildActivity(MyAddGoodsActivity.class, new Intent()).setup().get();
        ((TextView) add.findViewById(R.id.et_mag_name)).setText("Green tea");
        ((TextView) add.findViewById(R.id.et_mag_link)).setText("https://shop.example/tea");
        ((TextView) add.findViewById(R.id.et_mag_price_min)).setText("20");
        ((TextView) add.findViewById(R.id.et_mag_price_max)).setText("20");
        // performClick is called directly, unlike elsewhere in the class, and the save ends with
        // the screen finishing.
        add.findViewById(R.id.tv_mag_save).performClick();
        AppTestSupport.idleUntil(add::isFinishing);

        MyGoodsActivity goods = Robolectric.buildActivity(MyGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGoodsActivity.class)).setup().get();
        RecyclerView listed = null;
        for (Fragment f : goods.getSupportFragmentManager().getFragments())
            if (f instanceof MyGoodsFragment && goods.getString(R.string.str_mft_ysj).equals(f.getArguments().getString("from")))
                listed = f.getView().findViewById(R.id.recyclerView);
        RecyclerView rows = listed;
        // A count of 1 is not enough: the row must also be bound, which
        // findViewHolderForAdapterPosition shows.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Green tea", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The price is a float, so 20 prints as 20.0; with the two typed prices equal a single
        // price is shown.
        assertEquals("20.0 yuan", ((TextView) row.findViewById(R.id.money)).getText().toString());  // priced 20 to 20: one price
        click(row);
        // Tapping the row starts the editor, recorded on the goods screen's shadow.
        Intent edit = shadowOf(goods).getNextStartedActivity();
        assertEquals(MyAddGoodsActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is opened with the from value bianji and the goods' link in the lianjie
        // extra, exactly as the assertions read them.
        assertEquals("bianji", edit.getStringExtra("from"));
        assertEquals("https://shop.example/tea", edit.getStringExtra("lianjie"));
        // the editor saves the changed name on the same goods
        MyAddGoodsActivity editor = Robolectric.buildActivity(MyAddGoodsActivity.class, edit).setup().get();
        ((TextView) editor.findViewById(R.id.et_mag_name)).setText("Black tea");
        // The editor saves the changed name and finishes itself.
        click(editor.findViewById(R.id.tv_mag_save));
        AppTestSupport.idleUntil(editor::isFinishing);
        // The goods are fetched by the id extra of the edit Intent, so the new name must be on the
        // same row, not on a second goods row.
        Object stored = ((java.util.List<?>) post("getUserGoods", null, map("id", edit.getStringExtra("id"))).get("obj")).get(0);
        assertEquals("Black tea", ((Map<?, ?>) stored).get("goodsName"));
    }

    @Test
    public void aMessageIsSentToTheUserTheScreenWasOpenedFor() throws Exception {
        signedIn();
        // user_id names the receiver; the screen sends to user 2.
        SendMsgActivity send = Robolectric.buildActivity(SendMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendMsgActivity.class).putExtra("user_id", "2")).setup().get();
        TextView content = send.findViewById(R.id.et_content);
        content.setText("See you at the event");
        click(send.findViewById(R.id.btn_send));
        String sent = send.getString(R.string.str_cma_send_success);
        // The success string appears as a toast once the send is accepted.
        AppTestSupport.idleUntil(() -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The content field is cleared after a successful send.
        assertEquals("", content.getText().toString());
    }

    @Test
    public void noticesAreListedFromMeAndReadOneByOne() throws Exception {
        signedIn();
        // Me shows the newest notice's title in tv_information once its reply lands.
        MainActivity main = me("demo");
        // Me shows the newest notice; "more" lists them all
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.tv_information) != null
                && "Platform notice".equals(((TextView) main.findViewById(R.id.tv_information)).getText().toString()));
        // more starts NewInformationActivity, listing every notice.
        click(main.findViewById(R.id.more));
        Activity notices = Robolectric.buildActivity(NewInformationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = notices.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 2);
        // The second row is Live room rules, the older notice.
        assertEquals("Live room rules", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_information)).getText().toString());
        click(rows.getChildAt(1));
        // the tapped notice opens with its text and reads as read from then on
        Activity notice = Robolectric.buildActivity(InformationActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        // The notice screen shows the full text that was passed to it.
        assertEquals("Hosts keep their rooms friendly.", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        // Idling lets the list redraw after the notice was marked read.
        shadowOf(Looper.getMainLooper()).idle();
        // The tapped row's icon comes from the read drawable; getCreatedFromResId tells which
        // resource the drawable was made from.
        assertEquals(R.mipmap.read, shadowOf(((ImageView) rows.getChildAt(1).findViewById(R.id.iv_isRead)).getDrawable()).getCreatedFromResId());
        // The other row keeps the unread icon, so only the opened notice changed.
        assertEquals(R.mipmap.unread, shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.iv_isRead)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theChosenLanguageIsStoredForTheRequests() {
        // No sign-in is needed; the settings screen shows the version and opens the language list.
        Activity settings = open(SettingActivity.class);
        // The version label is the resource string followed directly by 1.0.
        assertEquals(settings.getString(R.string.ayd_app_version) + "1.0", ((TextView) settings.findViewById(R.id.tv_bbh)).getText().toString());
        click(settings.findViewById(R.id.rl_change_lan));
        // rl_change_lan starts SwitchLanguageActivity.
        Activity languages = Robolectric.buildActivity(SwitchLanguageActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView rows = languages.findViewById(R.id.recyclerView);
        // The second row is English.
        assertEquals("English", ((TextView) rows.getChildAt(1).findViewById(R.id.language_name)).getText().toString());
        click(rows.getChildAt(1));
        // The pick is stored at once as en, the value requests read.
        assertEquals("en", AccountUtils.getLanguage());
        assertTrue(((ImageView) rows.getChildAt(1).findViewById(R.id.iv_select)).getDrawable() != null);
        // Only the chosen row shows the check drawable; the first row's selection image is empty.
        assertTrue(((ImageView) rows.getChildAt(0).findViewById(R.id.iv_select)).getDrawable() == null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReplyInTheChatThreadStaysInIt() throws Exception {
        String other = otherUser("13900000089");
        // The other user sends user 1 a private message, type 1, without a token.
        post("sendMsg", null, map("senderId", other, "receiverId", "1", "content", "Are you coming?", "type", "1"));
        String token = signedIn();
        // the private messages' row the list passes to the chat screen
        Object row = ((java.util.List<?>) post("getSystemMsg", token, map("receiverId", "1", "senderId", other, "type", "1")).get("list")).get(0);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Round-tripping the reply's map through Gson turns it into the SystemMsg.ListBean that
        // the list would put in the user extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class).putExtra("user", gson.fromJson(gson.toJson(row), SystemMsg.ListBean.class));
        Activity chat = Robolectric.buildActivity(ChatMsgActivity.class, open).setup().get();
        RecyclerView thread = chat.findViewById(R.id.recyclerView);
        // The thread opens with the one message sent above.
        AppTestSupport.idleUntil(() -> thread.getAdapter().getItemCount() == 1);
        ((TextView) chat.findViewById(R.id.et_content)).setText("Yes, at eight");
        click(chat.findViewById(R.id.btn_send));
        String sent = chat.getString(R.string.str_cma_send_success);
        // The reply is sent once the success toast shows.
        AppTestSupport.idleUntil(() -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // opened again, the thread shows the reply on the user's own side
        Activity again = Robolectric.buildActivity(ChatMsgActivity.class, open).setup().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // Reopened from the same Intent, the thread holds both messages.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Item 1, the reply, has view type 2.
        assertEquals(2, rows.getAdapter().getItemViewType(1));
        AppTestSupport.idleUntil(() -> shows(rows, "Yes, at eight"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void invitedArtistsOfAPublishedActivity() throws Exception {
        // a singer (actor type from the profile), and user 1's activity asking for one
        post("storePersonalInfo", signedIn("13900000066"), map("actorTypes", "singer"));
        String token = signedIn();
        // activityPersonnel asks for one singer, paid per valuation type 1 at 50 for a two-unit
        // slot; the recommendation matches artists to this type.
        post("releaseActive", token, map("title", "Gala", "illustrate", "An evening", "startTimeStr", "2027-01-01",
                "activityPersonnel", java.util.Arrays.asList(map("artistType", "singer", "valuationType", "1", "peopleNumber", "1", "timelong", "2", "price", "50"))));
        Activity mine = open(MyInviteActivity.class);
        RecyclerView actives = mine.findViewById(R.id.rv_invite_artists);
        // MyInviteActivity lists user 1's one published activity.
        AppTestSupport.idleUntil(() -> actives.getChildCount() == 1);
        click(actives.getChildAt(0));
        Intent next = shadowOf(mine).getNextStartedActivity();
        Activity artists = Robolectric.buildActivity(ArtistRecommendationActivity.class, next).setup().get();
        // The recommendation screen lists the singer account by its default name.
        AppTestSupport.idleUntil(() -> shows(artists.getWindow().getDecorView(), "user0066"));
        // "more" opens the type's tab of all its artists
        RecyclerView groups = artists.findViewById(R.id.rv_artist_recommendation);
        // The first group's tv_actor_recommend is the more link, which starts HelpArtistactivity.
        click(groups.getChildAt(0).findViewById(R.id.tv_actor_recommend));
        Intent all = shadowOf(artists).getNextStartedActivity();
        assertEquals(HelpArtistactivity.class.getName(), all.getComponent().getClassName());
        // The screen is only built, to show it starts from that Intent without failing; nothing in
        // it is checked.
        Robolectric.buildActivity(HelpArtistactivity.class, all).setup();
        // the artist's page invites them to the activity: the invitation is among their work messages
        click(((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv_actor_recommend)).getChildAt(0).findViewById(R.id.tv_look_home_page));
        Intent page = shadowOf(artists).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(PersonalHomePageActivity.class, page).setup().get();
        click(home.findViewById(R.id.Invitations));
        // Invitations sends the invitation and the page finishes.
        AppTestSupport.idleUntil(home::isFinishing);
        // invitedTo signs in as the artist, so any code after it would run as that account.
        invitedTo("13900000066", "Gala");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void albumPhotoPickedUploadedAndListed() throws Exception {
        String token = signedIn();
        Activity album = open(PicUploadActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // An empty album shows one cell, the add cell.
        AppTestSupport.idleUntil(() -> grid.getChildCount() == 1);
        settle();  // the album's first load lands before the pick (a later landing would list the empty album again)
        File photo = picture("beach");
        // Tapping the add cell starts the picker, answered below with one file path.
        click(grid.getChildAt(0).findViewById(R.id.iv_upload_pic));
        Intent pick = shadowOf(album).getNextStartedActivity();
        java.util.ArrayList<String> chosen = new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()));
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // The grid grows to two cells once the photo is uploaded and listed.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        // The stored photoUrl is an absolute address starting with http.
        Map<String, Object> row = (Map<String, Object>) ((java.util.List<?>) post("queryMyAlbum", token, map("userId", "1")).get("list")).get(0);
        assertTrue(String.valueOf(row.get("photoUrl")).startsWith("http"));
    }

    /** Two photos picked one after the other through the picker: the album holds each once. */
    @Test
    public void albumSecondPickUploadsOnlyTheNewPhoto() throws Exception {
        // Two photos are picked one after the other through PickActivity itself; the album must
        // hold two photos, not three.
        String token = signedIn("13900000047");
        Activity album = open(PicUploadActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> grid.getChildCount() == 1);
        settle();
        for (String name : new String[]{"dune", "reef"}) {
            // The cell count before this pick; the wait below ends when it grows.
            int cells = grid.getAdapter().getItemCount();
            // Layout is forced so the last cell, the add cell, exists as a child before it is
            // tapped.
            laidOut(album);
            click(grid.getChildAt(cells - 1).findViewById(R.id.iv_upload_pic));
            Intent pick = shadowOf(album).getNextStartedActivity();
            // PickActivity is run from the album's Intent, as the app would start it.
            Activity picker = Robolectric.buildActivity(com.video.whotok.MultiImageSelector.PickActivity.class, pick).setup().get();
            // PickActivity starts its own request, answered here with the new photo's Uri.
            shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name))));
            // PickActivity's result code and Intent are handed back to the album as if
            // PickActivity had finished.
            shadowOf(album).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() > cells);
            // settle between picks lets the first upload's replies land before the second pick
            // starts.
            settle();
        }
        // Two rows on the server: the second pick uploaded only its own photo.
        assertEquals(2, ((java.util.List<?>) post("queryMyAlbum", token, map("userId", AccountUtils.getUerId())).get("list")).size());
    }

    @Test
    public void fansListTheUsersFollowingTheUser() throws Exception {
        String fan = otherUser("13900000091");
        String token = signedIn();
        // firstRelatePerson is the follower, so the other account follows user 1.
        post("insertFollow", token, map("firstRelatePerson", fan, "relatedPerson", "1"));
        Activity info = open(PersonalInfoActivity.class);
        // profile_fans starts MyFansActivity, read from the profile's shadow.
        click(info.findViewById(R.id.profile_fans));
        Activity fans = Robolectric.buildActivity(MyFansActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The fan shows by its default name.
        AppTestSupport.idleUntil(() -> shows(fans.getWindow().getDecorView(), "user0091"));
    }

    @Test
    public void userInvitedToMyActivityFromTheirPage() throws Exception {
        String other = otherUser("13900000092");
        // The signed-in account releases the activity and invites the other account from that
        // account's page.
        String token = signedIn("13900000093");
        post("releaseActive", token, map("title", "Picnic", "illustrate", "Lunch", "startTimeStr", "2027-02-01"));
        // The page is opened for the other user's id.
        Activity home = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class).putExtra("user_id", other)).setup().get();
        // invite_my_active starts InviteActiveActivity, listing the signed-in user's activities.
        click(home.findViewById(R.id.invite_my_active));
        Activity invite = Robolectric.buildActivity(InviteActiveActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView actives = invite.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> shows(actives, "Picnic"));
        // The first row is chosen, then tv_invite sends the invitation and the screen finishes.
        click(actives.getChildAt(0));
        click(invite.findViewById(R.id.tv_invite));
        AppTestSupport.idleUntil(invite::isFinishing);
        // The invitee's work messages are checked under the invitee's session.
        invitedTo("13900000092", "Picnic");
    }

    /** The user's work messages (Me's messages screen) list the invitation to the activity. */
    private static void invitedTo(String phone, String title) {
        // Replaces the session with the invitee's, so the messages screen below shows that
        // account's messages.
        signedIn(phone);
        FragmentActivity msgs = (FragmentActivity) open(MyMsgActivity.class);
        // The first WorkMsgFragment's view; get throws NoSuchElementException when the screen
        // holds none.
        View work = msgs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WorkMsgFragment).findFirst().get().getView();
        // The wait needs the screen laid out and a work message reading invited you to their
        // activity followed by the title.
        AppTestSupport.idleUntil(() -> laidOut(msgs) != null && shows(work, "invited you to their activity " + title));
    }

    @Test
    public void signUpsCountedOnTheIssuersActivity() throws Exception {
        // The joiner signs in first and the issuer last, so the screens below are the issuer's.
        String joiner = signedIn("13900000094");
        String token = signedIn("13900000095");
        String active = (String) post("releaseActive", token, map("title", "Recital", "illustrate", "Piano", "startTimeStr", "2027-03-01")).get("activityId");
        // The joiner's token signs them up; the artistId is the activity id followed by -1.
        post("joinActive", joiner, map("activityId", active, "artistId", active + "-1"));
        Activity checks = Robolectric.buildActivity(RegistrationVerificationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegistrationVerificationActivity.class).putExtra("activity_id", active)).setup().get();
        // The waiting text is the waiting string, the count 1, then the person unit, with no
        // spaces.
        String waiting = checks.getString(R.string.str_adapter_wait_sh) + "1" + checks.getString(R.string.str_gda_person);
        AppTestSupport.idleUntil(() -> shows(checks.getWindow().getDecorView(), "Recital") && shows(checks.getWindow().getDecorView(), waiting));
        // the issuer's work messages tell of the sign-up
        FragmentActivity msgs = (FragmentActivity) open(MyMsgActivity.class);
        // The issuer's work messages report the sign-up with the activity's title.
        AppTestSupport.idleUntil(() -> shows(msgs.getWindow().getDecorView(), "signed up for your activity Recital"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void profitTotalShownThenInItsDetail() throws Exception {
        String token = signedIn();
        put("user", "1", "isCharge", "1");  // past the depending business's paid gate
        // the balance and what is not yet withdrawable: the shop's paid orders not yet handed over
        double total = balanceOf(token, "1") + Double.parseDouble((String) ((Map<String, Object>) post("myStoreSettlement", token, map("sellerId", "1")).get("obj")).get("waitForSettlement"));
        MainActivity main = me("demo");
        // ll_shouyi on Me starts MyProfitActivity.
        click(main.findViewById(R.id.ll_shouyi));
        Activity profit = Robolectric.buildActivity(MyProfitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView shown = profit.findViewById(R.id.tv_total_profit);
        // The profit screen shows the total with two decimals: 12.5 would show as 12.50.
        AppTestSupport.idleUntil(() -> new java.text.DecimalFormat("#0.00").format(total).equals(shown.getText().toString()));
        // tv_shouyi starts DetailedActivity with the total.
        click(profit.findViewById(R.id.tv_shouyi));
        Activity detail = Robolectric.buildActivity(DetailedActivity.class, shadowOf(profit).getNextStartedActivity()).setup().get();
        // The detail shows String.valueOf of the double, so 12.5 shows as 12.5 there, unlike the
        // two decimals on the profit screen.
        assertEquals(String.valueOf(total), ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pointsFromMe() throws Exception {
        String token = signedIn();
        MainActivity main = me("demo");
        // jifen on Me starts IntegralActivity.
        click(main.findViewById(R.id.jifen));
        Activity points = Robolectric.buildActivity(IntegralActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Map<String, Object> user = (Map<String, Object>) post("getPersonalInfo", token, map("userId", "1")).get("user");
        // The points shown are countScore as a whole number, whatever number type the reply used.
        assertEquals(String.valueOf(((Number) user.get("countScore")).intValue()), ((TextView) points.findViewById(R.id.tv_seeds)).getText().toString());
        // upgradeLevel is compared as the raw object, so it matches only when the reply gives it
        // as that same string.
        assertEquals(user.get("upgradeLevel"), ((TextView) points.findViewById(R.id.tv_huoyue)).getText().toString());
    }

    /** Me's contribution is the world miner value, in ten thousands from ten thousand on. */
    @Test
    public void contributionShownInTenThousandsFromMe() throws Exception {
        signedIn();
        // worldMiner is written as the string 25000.
        put("user", "1", "worldMiner", "25000");
        MainActivity main = me("demo");
        TextView shown = main.findViewById(R.id.gongxianzhi);
        // 25000 is shown in ten thousands: 25000 / 10000 = 2.5, followed by the unit string.
        String expected = "2.5" + main.getString(R.string.str_lu_num_unit);
        AppTestSupport.idleUntil(() -> expected.equals(shown.getText().toString()));
    }

    /** On the WeChat bind page (a WeChat account not yet bound), the introduction the recommend button shows is hidden by a tap on it. */
    @Test
    public void weChatBindIntroductionHiddenByATap() {
        // The wechatOpenId extra marks a WeChat account not yet bound, so the screen shows the
        // bind page.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), com.video.whotok.mine.activity.WeiChatLoginActivity.class).putExtra("wechatOpenId", "wx-open-1");
        FragmentActivity screen = Robolectric.buildActivity(com.video.whotok.mine.activity.WeiChatLoginActivity.class, bind).setup().get();
        View page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof com.video.whotok.mine.fragment.WeichatBindFragment) page = f.getView();
        View intro = page.findViewById(R.id.introduction);
        click(page.findViewById(R.id.btn_recommend));
        // The recommend button makes the introduction visible.
        assertEquals(View.VISIBLE, intro.getVisibility());
        click(intro);
        // A tap on the introduction itself hides it again.
        assertEquals(View.GONE, intro.getVisibility());
    }

    @Test
    public void albumPhotoDeletedFromItsScreen() throws Exception {
        String token = signedIn("13900000041");
        String me = AccountUtils.getUerId();
        // Seeds one photo in the user's album by relative path, without an upload.
        post("updateAlbum", token, map("userId", me, "photos", java.util.Arrays.asList(map("photoOldName", "a.png", "photoUrl", "Album/a.png"))));
        Activity album = open(PicUploadActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // Two cells: the seeded photo and the add cell.
        AppTestSupport.idleUntil(() -> grid.getChildCount() == 2);
        // The first cell's delete icon removes the seeded photo.
        click(grid.getChildAt(0).findViewById(R.id.iv_upload_delete));
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        // The server's album is empty afterwards.
        assertTrue(((java.util.List<?>) post("queryMyAlbum", token, map("userId", me)).get("list")).isEmpty());
    }

    /** The album tab of another user's profile (opened with the extras ExamineActorAdapter gives it) lists that user's photos; a photo opens the viewer. */
    @Test
    @SuppressWarnings("unchecked")
    public void profileAlbumTabListsTheUsersPhotos() throws Exception {
        // The owner's album gets one photo before user 1 signs in to view it.
        String ownerToken = signedIn("13900000042");
        String owner = AccountUtils.getUerId();
        post("updateAlbum", ownerToken, map("userId", owner, "photos", java.util.Arrays.asList(map("photoOldName", "o.png", "photoUrl", "Album/o.png"))));
        // User 1 signs in last, so the profile is seen by a different user.
        signedIn();
        // user_id and the STATUS value 2 are the extras the profile is opened with.
        FragmentActivity page = Robolectric.buildActivity(VerifyPersonInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerifyPersonInfoActivity.class)
                .putExtra("user_id", owner).putExtra(VerifyPersonInfoActivity.STATUS, "2")).setup().get();
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling after the switch to page 1 lets the album tab build its view.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        // The last AlbumFragment's view.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof AlbumFragment) tab = f.getView();
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        // One cell, the owner's photo, with no add cell since this is another user's album.
        AppTestSupport.idleUntil(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        // Tapping the photo starts LookPicActivity; its Intent is read from the profile's shadow.
        Intent look = shadowOf(page).getNextStartedActivity();
        java.util.List<QueryAlbumResult.ListBean> shown = (java.util.List<QueryAlbumResult.ListBean>) look.getSerializableExtra("picUrl");
        // The photo list passed in picUrl ends with the stored relative path.
        assertTrue(shown.get(0).getPhotoUrl().endsWith("Album/o.png"));
        Activity viewer = Robolectric.buildActivity(LookPicActivity.class, look).setup().get();
        // The viewer shows the one photo it was given.
        assertEquals(1, ((RecyclerView) viewer.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
    @Test
    public void profileCountsFansFollowsAndLikes() throws Exception {
        String token = signedIn("13500000053");
        String me = AccountUtils.getUerId();
        // The reply's obj holds the new video's id, liked below.
        String video = (String) ((Map<?, ?>) post("uploadVideo", token, map("userId", me, "videoDescribe", "first")).get("obj")).get("id");
        for (String phone : new String[]{"13900000071", "13900000072"}) {
            String other = otherUser(phone);
            // Both follows are posted with the profile owner's token, one in each direction, for
            // each of the two accounts.
            post("insertFollow", token, map("firstRelatePerson", other, "relatedPerson", me));
            post("insertFollow", token, map("firstRelatePerson", me, "relatedPerson", other));
        }
        // signedIn answers the liker's token and replaces the stored session with the liker's
        // account.
        post("likeOrCancleThumb", signedIn("13900000071"), map("videoId", video));
        // Signs the profile owner in again, so AccountUtils points at the profile being checked.
        signedIn("13500000053");
        Activity info = open(PersonalInfoActivity.class);
        // Two fans, two follows and one like show once the profile's reply lands.
        AppTestSupport.idleUntil(() -> "2".equals(((TextView) info.findViewById(R.id.tv_fans)).getText().toString()));
        assertEquals("2", ((TextView) info.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("1", ((TextView) info.findViewById(R.id.tv_thumb)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void invitedUsersFromMe() throws Exception {
        signedIn("13500000054");
        // The user's own user number, used as the referrer code of the two registrations.
        String userNo = (String) ((Map<String, Object>) post("getPersonalInfo", AccountUtils.getToken(), map("userId", AccountUtils.getUerId())).get("user")).get("userNo");
        for (String phone : new String[]{"13600000054", "13600000055"})
            post("register", null, map("phone", phone, "password", "pass", "userPassword", code(phone), "identifyingCode", userNo));
        MainActivity main = me("user0054");
        // ll_my_share on Me starts PrenticeActivity, the invited-users list.
        click(main.findViewById(R.id.ll_my_share));
        Activity invited = Robolectric.buildActivity(PrenticeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = invited.findViewById(R.id.rv_tudi);
        // Two rows, one for each registration naming the user as referrer.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The opened count text also reads 2.
        AppTestSupport.idleUntil(() -> "2".equals(((TextView) invited.findViewById(R.id.tv_open_number)).getText().toString()));
    }

    @Test
    public void giftsReceivedFromMe() throws Exception {
        String sender = otherUser("13900000073");
        // The sender's peas are set to 500 directly, enough for both gifts below.
        put("user", sender, "peas", 500);
        String senderToken = signedIn("13900000073");
        // The receiver signs in last, so the gift screen is theirs.
        signedIn("13500000055");
        String me = AccountUtils.getUerId();
        // Two gift orders, priced 1 and 100, are sent to the receiver with the sender's token.
        post("getReWardOrder2", senderToken, map("giftId", "1", "giftNum", 1, "price", 1, "receiverUserid", me));
        post("getReWardOrder2", senderToken, map("giftId", "2", "giftNum", 1, "price", 100, "receiverUserid", me));
        MainActivity main = me("user0055");
        // tv_my_gift on Me starts GiftActivity.
        click(main.findViewById(R.id.tv_my_gift));
        Activity gifts = Robolectric.buildActivity(GiftActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        android.widget.ListView rows = gifts.findViewById(R.id.listview);
        // The gift list shows two rows, one per gift, and one of them is named Rocket.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getCount() == 2);
        AppTestSupport.idleUntil(() -> shows(rows, "Rocket"));
    }
    @Test
    public void customerServiceShowsItsContacts() {
        Activity service = open(com.video.whotok.mine.activity.CustomServiceActivity.class);
        // The email arrives in a reply, so the test waits for its text.
        AppTestSupport.idleUntil(() -> "service@example.com".equals(((TextView) service.findViewById(R.id.tv_email)).getText().toString()));
    }

    @Test
    public void aCreatedRangerTeamShowsWhileInReview() throws Exception {
        signedIn("13500000057");
        Activity rangers = open(com.video.whotok.mine.activity.MyRangerActivity.class);
        // The no-team layout shows first, so the screen's first reply has landed before the team
        // is created.
        AppTestSupport.idleUntil(() -> rangers.findViewById(R.id.layout_nozhandui).getVisibility() == View.VISIBLE);  // its first reply (no team) is in
        // the create screen (its caller's VIP-level gate aside) tells the ranger screen of the new team
        Activity create = open(com.video.whotok.mine.activity.CreateRangerActivity.class);
        ((TextView) create.findViewById(R.id.et_name)).setText("Night riders");
        ((TextView) create.findViewById(R.id.et_info)).setText("Rides at night");
        // tv_create sends the new team's name and description.
        click(create.findViewById(R.id.tv_create));
        // The ranger screen was built before the team existed and is not rebuilt, so the name can
        // only reach it through the create screen's notice.
        AppTestSupport.idleUntil(() -> "Night riders".equals(((TextView) rangers.findViewById(R.id.tv_name)).getText().toString()));
        // The in-progress layout layout_shenhe is visible for the new team.
        assertEquals(View.VISIBLE, rangers.findViewById(R.id.layout_shenhe).getVisibility());
        assertTrue(shows(rangers.getWindow().getDecorView(), "Under review"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLeadersTeamListsItsMembersAndAPullRefreshesThem() throws Exception {
        String leader = signedIn("13500000058");
        // The new team's id comes from the reply's obj, and joinTeam below uses it as teamNo.
        Object team = ((Map<String, Object>) post("createRanger", leader, map("name", "Day riders", "groupLeaderId", AccountUtils.getUerId())).get("obj")).get("id");
        // The member joins with role 3 through the server, without a token.
        post("joinTeam", null, map("teamNo", team, "userId", otherUser("13900000058"), "userRole", "3", "userAlias", "Ann"));
        Activity rangers = open(com.video.whotok.mine.activity.MyRangerActivity.class);
        RecyclerView members = rangers.findViewById(R.id.recyclerView);
        // One member row once the screen's reply lands.
        AppTestSupport.idleUntil(() -> members.getAdapter().getItemCount() == 1);
        // A second member joins after the screen has loaded, so only a refresh can show them.
        post("joinTeam", null, map("teamNo", team, "userId", otherUser("13900000059"), "userRole", "3", "userAlias", "Ben"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) rangers.findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh reloads the members, and the list grows to two.
        AppTestSupport.idleUntil(() -> members.getAdapter().getItemCount() == 2);
    }

    /**
     * Reads fireSeed for the stored user id with the given token; both must belong to the same
     * account.
     */
    @SuppressWarnings("unchecked")
    private double fireSeed(String token) throws Exception {
        return ((Number) ((Map<String, Object>) post("getPersonalInfo", token, map("userId", AccountUtils.getUerId())).get("user")).get("fireSeed")).doubleValue();
    }

    /** The verification screen's country switch lists the countries, searches them and hands the pick back. */
    @Test
    public void countryPickedFromSearch() {
        // The country list loads without sign-in.
        VerifiedSwitchCountryActivity switcher = open(VerifiedSwitchCountryActivity.class);
        ListView all = switcher.findViewById(R.id.listview_all_city);
        // The full list holds three countries.
        AppTestSupport.idleUntil(() -> all.getAdapter().getCount() == 3);
        ((TextView) switcher.findViewById(R.id.search_content)).setText("Jap");
        RecyclerView found = switcher.findViewById(R.id.search_recycler);
        // Typing Jap filters without an editor action to one row, Japan.
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 1 && shows(found, "Japan"));
        click(found.getChildAt(0));
        // The pick is handed back as the result Intent's code extra, +81.
        assertEquals("+81", shadowOf(switcher).getResultIntent().getStringExtra("code"));
    }

    /** The business school lists its category's articles, and its search finds them by title. */
    @Test
    public void businessSchoolArticlesAndSearch() {
        // The first category's page fills from the categories' reply.
        BusinessSchoolActivity school = open(BusinessSchoolActivity.class);
        // the first category's page comes with the categories' reply: its banner row, then the article
        AppTestSupport.idleUntil(() -> school.findViewById(R.id.bussi_first_recy) != null
                && ((RecyclerView) school.findViewById(R.id.bussi_first_recy)).getAdapter().getItemCount() == 2);
        RecyclerView articles = school.findViewById(R.id.bussi_first_recy);
        // Scrolling to position 1 and idling makes the article row get bound, so its title can be
        // read.
        articles.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.idleUntil(() -> shows(articles, "Shooting a first video"));
        // The view with id time starts BussinessSearchActivity.
        click(school.findViewById(R.id.time));
        BussinessSearchActivity search = Robolectric.buildActivity(BussinessSearchActivity.class,
                shadowOf(school).getNextStartedActivity()).setup().get();
        TextView field = search.findViewById(R.id.edit_search);
        field.setText("charity");
        // The search runs on the keyboard's search action, not on typing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // One article matches charity.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && shows(list, "Running a charity live"));
    }

    /**
     * The wallet's transfer: a verified user first gets a chain address, then sends fire seeds out with the second
     * password (a wrong one moves nothing); the fire ranking shows what the user holds.
     */
    @Test
    public void fireSeedsSentOutWithSecondPassword() throws Exception {
        String token = signedIn("13500000061");
        // The fire seeds are written as 100 directly.
        put("user", AccountUtils.getUerId(), "fireSeed", 100);  // nothing in the app credits fire seeds
        // examine verifies the user, and insertCipher sets the second password that the transfer
        // asks for.
        post("examine", token, map("userId", AccountUtils.getUerId(), "name", "Wang Wu", "idNumber", "11010519491231002X"));
        post("insertCipher", token, map("userId", AccountUtils.getUerId(), "cipher", "abc12345"));
        MainActivity main = me("user0061");
        // allqianbao on Me starts MyWalletActivity.
        click(main.findViewById(R.id.allqianbao));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The transfer button is enabled only once the wallet's reply lands.
        AppTestSupport.idleUntil(() -> wallet.findViewById(R.id.bt_zhuanchu).isEnabled());
        click(wallet.findViewById(R.id.bt_zhuanchu));
        // The first tap asks to create a chain address; yes creates it, and the address shows
        // starting with 0x.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        TextView address = wallet.findViewById(R.id.tv_ewmid);
        AppTestSupport.idleUntil(() -> address.getText().toString().startsWith("0x"));
        click(wallet.findViewById(R.id.bt_zhuanchu));
        // With an address the same button opens FireOutDialog; the wait ends when it is the latest
        // dialog.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof FireOutDialog);
        Dialog out = ShadowDialog.getLatestDialog();
        ((TextView) out.findViewById(R.id.input_hz_num)).setText("30");
        ((TextView) out.findViewById(R.id.two_pw)).setText("wrong999");
        click(out.findViewById(R.id.zhuanchu));
        // The wrong password gives the wrong password toast, and the seeds stay at 100.
        AppTestSupport.idleUntil(() -> ShadowToast.showedToast("wrong password"));
        assertEquals(100, fireSeed(token), 0);
        ((TextView) out.findViewById(R.id.two_pw)).setText("abc12345");
        click(out.findViewById(R.id.zhuanchu));
        // The right password moves the seeds and the dialog closes.
        AppTestSupport.idleUntil(() -> !out.isShowing());
        // 100 - 30 = 70 seeds remain on the server.
        assertEquals(70, fireSeed(token), 0);
        // tv_income_details starts FireActivity, whose records show the transfer as -30.
        click(wallet.findViewById(R.id.tv_income_details));
        Activity records = Robolectric.buildActivity(FireActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(records.findViewById(R.id.rv_tudi), "-30"));
        // rl_firelist starts FireRankingActivity, which shows the user's 70 seeds.
        click(wallet.findViewById(R.id.rl_firelist));
        Activity rank = Robolectric.buildActivity(FireRankingActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> shows(rank.getWindow().getDecorView(), "70"));
    }

    /** The inviters' ranking counts the users each one brought in (the referrer their registration names). */
    @Test
    @SuppressWarnings("unchecked")
    public void inviterRankingCountsRegistrations() throws Exception {
        signedIn("13500000062");
        String userNo = (String) ((Map<String, Object>) post("getPersonalInfo", AccountUtils.getToken(), map("userId", AccountUtils.getUerId())).get("user")).get("userNo");
        // A registration naming the user as referrer gives the user one invite in the ranking.
        post("register", null, map("phone", "13500000063", "userPassword", code("13500000063"), "identifyingCode", userNo, "password", "pass1234"));
        Activity ranking = open(InviterListActivity.class);
        // The user shows by default name on the ranking.
        AppTestSupport.idleUntil(() -> shows(ranking.getWindow().getDecorView(), "user0062"));
        assertEquals("Daily ranking", ((TextView) ranking.findViewById(R.id.tv_one)).getText().toString());  // the ranking's rules strip
    }

    /** Signing out at the settings screen ends the session at the server: its token no longer acts for the user. */
    @Test
    public void signOutEndsTheSession() throws Exception {
        String token = signedIn("13500000064");
        Activity settings = open(SettingActivity.class);
        // rl_aso_exitLogin signs out, and the stored token becomes empty.
        click(settings.findViewById(R.id.rl_aso_exitLogin));
        AppTestSupport.idleUntil(() -> AccountUtils.getToken().isEmpty());
        // the ended session, where still held, acts no more: the signature screen (opened as the profile opens it) toasts the refusal and stays
        AccountUtils.putToken(token);
        // The token is put back before this screen is built, so it sends the ended session; the
        // extras are the empty image path and signature text.
        Activity sign = Robolectric.buildActivity(ModifySignatureActivity.class, new Intent().putExtra("imagepath", "").putExtra("signtext", "")).setup().get();
        ((TextView) sign.findViewById(R.id.ed_sign)).setText("still me");
        // The save is refused with a toast and the screen stays open, as the next assertion
        // checks.
        toasted(() -> click(sign.findViewById(R.id.bt_save)));
        assertFalse(sign.isFinishing());
    }

    /** The search's topic tab finds the topics by name; the check-in tab of the activities screen lists the user's published ones. */
    @Test
    public void topicSearchAndPublishedActivitiesToCheckIn() throws Exception {
        // The search runs before any sign-in in this test.
        FragmentActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", "topic")).setup().get();
        ((ViewPager) result.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Idling after the switch to page 3 lets the topic tab build and load.
        shadowOf(Looper.getMainLooper()).idle();
        ListView topics = result.findViewById(R.id.search_topic_lv);
        // The topic list must have an adapter, at least one row, and a row reading #topic.
        AppTestSupport.idleUntil(() -> topics.getAdapter() != null && topics.getAdapter().getCount() > 0 && shows(topics, "#topic"));
        // The user signs in only now, for the activities screen.
        String token = signedIn("13500000065");
        post("releaseActive", token, map("title", "Lantern walk", "illustrate", "Evening", "startTimeStr", "2027-05-01"));
        // The myPublish extra check_in_manager opens the activities screen on its check-in tab.
        FragmentActivity mine = Robolectric.buildActivity(MyPublishActiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPublishActiveActivity.class).putExtra("myPublish", "check_in_manager")).setup().get();
        View checkIn = mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CheckInAndSettlementManagementFragment && f.getUserVisibleHint()).findFirst().get().getView();
        AppTestSupport.idleUntil(() -> shows(checkIn, "Lantern walk"));
    }

    /** The WeChat community screen, from Me, shows the community's picture and offers to save it. */
    @Test
    public void weChatCommunityPicture() {
        signedIn();
        MainActivity main = me("demo");
        // tv_wx_shequn on Me starts WXSQActivity.
        click(main.findViewById(R.id.tv_wx_shequn));
        Activity community = Robolectric.buildActivity(WXSQActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ImageView picture = community.findViewById(R.id.image);
        // The save action tv_right shows, and the picture loads as a BitmapDrawable.
        AppTestSupport.idleUntil(() -> community.findViewById(R.id.tv_right).isShown() && picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Me's today's tasks list the day's tasks with what the user did today (a video published, liked, commented, shared, watched); all done,
     *  the day is claimed: the scroll booked on Me's kindling screen releases its day's fire there, and its booking can't be cancelled any more. */
    @Test
    @SuppressWarnings("unchecked")
    public void todaysTasksCountWhatTheUserDid() throws Exception {
        String token = signedIn("13500000071");
        // fire to book a scroll with (nothing the app does gives fire: the seeded row is this user's while the test runs), and a second password
        put("sumFire", "3101", "userId", AccountUtils.getUerId());
        put("sumFire", "3101", "activeFire", 10);
        put("sumFire", "3101", "conductScroll", 0);
        // The second password the booking asks for.
        put("user", AccountUtils.getUerId(), "cipher", "2468");
        Map<String, Object> video = (Map<String, Object>) post("uploadVideo", token, map("videoUrl", "http://example.com/kite.mp4", "videoDescribe", "kite")).get("obj");
        // The user likes their own video, counted as the first like of the day.
        post("likeOrCancleThumb", token, map("videoId", video.get("id")));
        MainActivity main = me("user0071");
        RecyclerView scrolls = kindling(main).findViewById(R.id.recyclerView);
        // The kindling screen lists scrolls; the first row must be the starter scroll.
        AppTestSupport.idleUntil(() -> scrolls.getChildCount() > 0 && has(scrolls.getChildAt(0), "starter"));
        // tv_duihuan books the scroll, tv_ok confirms it, and a password dialog follows.
        click(scrolls.getChildAt(0).findViewById(R.id.tv_duihuan));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ed_pwd) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.ed_pwd)).setText("2468");
        click(password.findViewById(R.id.tv_ok));
        // The cancel-booking view shows once the booking is stored.
        AppTestSupport.idleUntil(() -> scrolls.getChildAt(0).findViewById(R.id.tv_cancle_yuyue).isShown());
        // today_rw on Me starts TaskTodayActivity.
        click(main.findViewById(R.id.today_rw));
        Activity tasks = Robolectric.buildActivity(TaskTodayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // One video published makes publish read 1/1.
        AppTestSupport.idleUntil(() -> "1/1".equals(((TextView) tasks.findViewById(R.id.task_fabu)).getText().toString()));
        // Label and count joined by a space: one like of three.
        assertEquals("like videos 1/3", ((TextView) tasks.findViewById(R.id.tv_zan)).getText() + " " + ((TextView) tasks.findViewById(R.id.task_zan)).getText());
        assertEquals("0/3", ((TextView) tasks.findViewById(R.id.task_pinglun)).getText().toString());
        // not all done: nothing to claim yet
        assertEquals(View.GONE, tasks.findViewById(R.id.tv_hz_shifang).getVisibility());
        // Three more videos, each liked and commented, bring likes to four and comments to three.
        for (int i = 0; i < 3; i++) {
            Object id = ((Map<String, Object>) post("uploadVideo", token, map("videoUrl", "http://example.com/kite.mp4", "videoDescribe", "kite " + i)).get("obj")).get("id");
            post("likeOrCancleThumb", token, map("videoId", id));
            post("commendVideo", token, map("resourceId", id, "content", "nice"));
        }
        // One share of the first video.
        post("shareCount", token, map("videoId", video.get("id")));
        // watched: the app starts anew on the recommended feed, which plays its first video and reports the play
        renew(com.video.whotok.video.fragment.FireVideoFragment.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The Map's toString reads key=value, so the wait ends when readNum=0 no longer appears in
        // the day's tasks.
        AppTestSupport.idleUntil(() -> !String.valueOf(post("showDayTask", token, map("day", "")).get("obj")).contains("readNum=0"));
        click(main.findViewById(R.id.today_rw));
        Activity done = Robolectric.buildActivity(TaskTodayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The watched count starts with 1.
        AppTestSupport.idleUntil(() -> ((TextView) done.findViewById(R.id.task_look)).getText().toString().startsWith("1"));
        // Every task done, the claim view is visible.
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_hz_shifang).getVisibility());
        done.findViewById(R.id.tv_hz_shifang).performClick();
        // tv_hz reads the already-released string once the claim is accepted.
        AppTestSupport.idleUntil(() -> done.getString(R.string.str_kpa_already_sf).equals(((TextView) done.findViewById(R.id.tv_hz)).getText().toString()));
        Activity plan = kindling(main);
        RecyclerView booked = plan.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> "1.0".equals(((TextView) plan.findViewById(R.id.tv_shifang)).getText().toString())  // 10 - the scroll's 10 + its day's 1
                && booked.getChildCount() > 0 && booked.getChildAt(0).findViewById(R.id.tv_cancle_yuyue).isShown());
        // a day of it released, its booking's cancel is refused: opened again, the screen shows it still booked and the fire as it was
        toasted(() -> click(booked.getChildAt(0).findViewById(R.id.tv_cancle_yuyue)));
        // A newly opened kindling screen still shows 1.0 released and the booking still held.
        Activity again = kindling(main);
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> "1.0".equals(((TextView) again.findViewById(R.id.tv_shifang)).getText().toString())
                && rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_cancle_yuyue).isShown());
        // In progress, the scroll's release records: the day released and its fire
        click(again.findViewById(R.id.rel_ing));
        // mFragmentList holds the tabs' fragments; index 1 is the in-progress one.
        RecyclerView ing = ((Fragment) ((com.video.whotok.kindling.KindlingPlanActivity) again).mFragmentList.get(1)).getView().findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> ing.getChildCount() > 0);
        // The in-progress row's tv_duihuan starts KindlingTaskDetailActivity, the release records.
        click(ing.getChildAt(0).findViewById(R.id.tv_duihuan));
        Activity records = Robolectric.buildActivity(com.video.whotok.kindling.KindlingTaskDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView released = records.findViewById(R.id.rv_aktD_recyclerView);
        AppTestSupport.idleUntil(() -> released.getChildCount() > 0);
        // Exactly one release, for the one day claimed.
        assertEquals(1, released.getChildCount());
        // The time ends with on and today's date, which LocalDate prints as year-month-day.
        assertTrue(((TextView) released.getChildAt(0).findViewById(R.id.tv_ktdI_time)).getText().toString().endsWith(" on " + java.time.LocalDate.now()));
        // The released fire ends with 1.0.
        assertTrue(((TextView) released.getChildAt(0).findViewById(R.id.tv_ktdI_guiZe)).getText().toString().endsWith("1.0"));
        // its details: the exchange records, redeemed today
        click(ing.getChildAt(0).findViewById(R.id.juanzhou_detail));
        Activity exchanges = Robolectric.buildActivity(com.video.whotok.kindling.DuihuanDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView redeemed = exchanges.findViewById(R.id.rv_aktD_recyclerView);
        AppTestSupport.idleUntil(() -> redeemed.getChildCount() > 0);
        // The exchange time is the label followed directly by today's date.
        assertEquals(exchanges.getString(R.string.ayd_dhkc_exchange_time) + java.time.LocalDate.now(), ((TextView) redeemed.getChildAt(0).findViewById(R.id.tv_ktdI_time)).getText().toString());
    }

    /** A user with no fire stored sees 0 released and 0 frozen on Me's kindling screen. */
    @Test
    public void kindlingShowsNoFireAsZero() {
        signedIn("13500000072");
        Activity plan = kindling(me("user0072"));
        // 0.0 is how a zero fire amount prints, for released and for frozen alike.
        AppTestSupport.idleUntil(() -> "0.0".equals(((TextView) plan.findViewById(R.id.tv_shifang)).getText().toString()));
        assertEquals("0.0", ((TextView) plan.findViewById(R.id.tv_dongjie)).getText().toString());
    }

    /** Me's kindling screen, opened from Me. */
    private static Activity kindling(MainActivity main) {
        // kingling on Me starts KindlingPlanActivity, built from the main screen's shadow.
        click(main.findViewById(R.id.kingling));
        return Robolectric.buildActivity(com.video.whotok.kindling.KindlingPlanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A work message tapped opens what it is about: an invitation, the activity it invites to. */
    @Test
    public void workMessageTappedOpensItsActivity() throws Exception {
        String token = signedIn("13511141010");
        // Invites the user to activity a2 as user 2.
        post("InviteActor", token, map("activityIds", "a2", "userId", AccountUtils.getUerId(), "activityUserId", "2"));
        FragmentActivity msgs = (FragmentActivity) open(MyMsgActivity.class);
        RecyclerView work = msgs.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WorkMsgFragment).findFirst().get()
                .getView().findViewById(R.id.recyclerView);
        // One work message once laid out.
        AppTestSupport.idleUntil(() -> laidOut(msgs) != null && work.getChildCount() == 1);
        click(work.getChildAt(0));
        Intent next = shadowOf(msgs).getNextStartedActivity();
        assertEquals(ActiveDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row starts ActiveDetailActivity with a2 in ACTIVITYID.
        assertEquals("a2", next.getStringExtra(ActiveDetailActivity.ACTIVITYID));
    }

    /** Today's tasks' earlier days: a day of a booked scroll shows its tasks, and "no" closes them. */
    @Test
    @SuppressWarnings("unchecked")
    public void earlierDaysTasksClosedWithNo() throws Exception {
        String token = signedIn("13511141011");
        put("sumFire", "3101", "userId", AccountUtils.getUerId());
        put("sumFire", "3101", "activeFire", 10);
        put("user", AccountUtils.getUerId(), "cipher", "2468");
        // payScroll books scroll_iron with the second password; its reply's obj carries the booked
        // row's id.
        Map<String, Object> booked = (Map<String, Object>) post("payScroll", token, map("scrollCode", "scroll_iron", "cipher", "2468")).get("obj");
        // Setting createTime back 86400000 ms, that is 24 hours, gives the booking an earlier day
        // with tasks.
        put("orderScroll", String.valueOf(booked.get("id")), "createTime", System.currentTimeMillis() - 86400000L);  // booked yesterday
        Activity today = open(TaskTodayActivity.class);
        // finish starts TaskTodoActivity, listing the earlier days.
        click(today.findViewById(R.id.finish));
        Activity days = Robolectric.buildActivity(TaskTodoActivity.class, shadowOf(today).getNextStartedActivity()).setup().get();
        RecyclerView rows = days.findViewById(R.id.recyclerView);
        // One earlier day, from the booking.
        AppTestSupport.idleUntil(() -> laidOut(days) != null && rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        // The row opens a TaskDialog; the wait is until it shows.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TaskDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog tasks = ShadowDialog.getLatestDialog();
        // tv_no closes it.
        click(tasks.findViewById(R.id.tv_no));
        assertFalse(tasks.isShowing());
    }

    /** The transfer stays off for a lone "." begun in the amount, and for more seeds than the user holds even with the password typed. */
    @Test
    public void fireOutOffForAnAmountAboveTheSeeds() throws Exception {
        String token = signedIn("13511141012");
        put("user", AccountUtils.getUerId(), "fireSeed", 100);
        post("examine", token, map("userId", AccountUtils.getUerId(), "name", "Wang Wu", "idNumber", "11010519491231002X"));
        post("insertCipher", token, map("userId", AccountUtils.getUerId(), "cipher", "abc12345"));
        MainActivity main = me("user1012");
        click(main.findViewById(R.id.allqianbao));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> wallet.findViewById(R.id.bt_zhuanchu).isEnabled());
        click(wallet.findViewById(R.id.bt_zhuanchu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        AppTestSupport.idleUntil(() -> ((TextView) wallet.findViewById(R.id.tv_ewmid)).getText().toString().startsWith("0x"));
        click(wallet.findViewById(R.id.bt_zhuanchu));
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof FireOutDialog);
        Dialog out = ShadowDialog.getLatestDialog();
        TextView amount = out.findViewById(R.id.input_hz_num);
        // A lone dot is no amount, so the transfer button stays off.
        amount.setText(".");
        assertFalse(out.findViewById(R.id.zhuanchu).isEnabled());
        amount.setText("200");
        ((TextView) out.findViewById(R.id.two_pw)).setText("abc12345");
        // 200 is above the 100 seeds held, so the button stays off even with the password typed.
        assertFalse(out.findViewById(R.id.zhuanchu).isEnabled());
    }

    /** The payment password dialog sets the password only with the code sent to the user's phone. */
    @Test
    public void paymentPasswordSetWithTheCodeSent() {
        // before is read after sign-in, so the wait below ends only on a new code.
        String phone = "13511141020", token = signedIn(phone), before = server.issuedCode(phone);
        // The dialog is built on the settings screen with 1f and centre gravity, the arguments its
        // constructor takes.
        SetPasswordDialog dialog = new SetPasswordDialog(open(SettingActivity.class), 1f, Gravity.CENTER);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.et_password)).setText("abc12345");
        ((TextView) dialog.findViewById(R.id.et_password2)).setText("abc12345");
        click(dialog.findViewById(R.id.tv_code));
        // The code goes to the signed-in phone.
        AppTestSupport.idleUntil(() -> server.issuedCode(phone) != null && !server.issuedCode(phone).equals(before));
        ((TextView) dialog.findViewById(R.id.et_code)).setText(server.issuedCode(phone) + "0");
        // The real code with a 0 appended is wrong, so the submit is refused with a toast.
        toasted(() -> click(dialog.findViewById(R.id.tv_submit)));
        // isCipher stays 0 after the refusal.
        assertEquals(0, ((Number) post("isCipher", token, map("userId", AccountUtils.getUerId())).get("isCipher")).intValue());
        ((TextView) dialog.findViewById(R.id.et_code)).setText(server.issuedCode(phone));
        click(dialog.findViewById(R.id.tv_submit));
        AppTestSupport.idleUntil(() -> !dialog.isShowing());
        // isCipher is 1 once the dialog closes after the right code.
        assertEquals(1, ((Number) post("isCipher", token, map("userId", AccountUtils.getUerId())).get("isCipher")).intValue());
    }

    /** A message row tapped after the row above it was taken out of the list opens its own message. */
    @Test
    public void messageRowTappedAfterARemovalOpensItsOwnMessage() throws Exception {
        String token = signedIn("13511141022"), me = AccountUtils.getUerId();
        for (String m : new String[]{"m1", "m2"}) put("message", m, "receiverId", me);  // the seeded notices, this user's for the test
        // m2 starts unread.
        put("message", "m2", "status", "0");  // the tap marks it read
        // Two activity ids, so the user gets two invitation work messages.
        post("InviteActor", token, map("activityIds", "a1,a2", "userId", me, "activityUserId", "2"));
        FragmentActivity msgs = (FragmentActivity) open(MyMsgActivity.class);
        RecyclerView work = null, system = null;
        for (Fragment f : msgs.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkMsgFragment) work = f.getView().findViewById(R.id.recyclerView);
            if (f instanceof SystemMsgFragment) system = f.getView().findViewById(R.id.recyclerView);
        }
        RecyclerView workRows = work, systemRows = system;
        // Two rows in each list.
        AppTestSupport.idleUntil(() -> laidOut(msgs) != null && workRows.getChildCount() == 2 && systemRows.getChildCount() == 2);
        // The second work message, read before the removal, is the row that the first position
        // must open afterwards.
        Map<?, ?> second = (Map<?, ?>) ((List<?>) post("getSystemMsg", token, map("type", "2", "receiverId", me)).get("list")).get(1);
        ((WorkMsgAdapter) workRows.getAdapter()).remove(0);
        ((SystemMsgAdapter) systemRows.getAdapter()).remove(0);
        // Layout is forced so the rows are rebound after the two removals.
        laidOut(msgs);
        // Position 0 now holds the former second row; its tap must open that row's message.
        click(workRows.getLayoutManager().findViewByPosition(0));
        assertEquals(second.get("messageId"), shadowOf(msgs).getNextStartedActivity().getStringExtra(ActiveDetailActivity.ACTIVITYID));
        click(systemRows.getLayoutManager().findViewByPosition(0));
        // The system row's start is read from the application's shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The opened system message is m2, the former second row.
        assertEquals("m2", ((SystemMsg.ListBean) opened.getSerializableExtra(SystemInfoActivity.SYSTEM_MSG)).getId());
    }

    /** A rejected international verification, sent again as it loads, keeps each photo on its side. */
    @Test
    @SuppressWarnings("unchecked")
    public void rejectedVerificationSentAgainKeepsThePhotoSides() throws Exception {
        String token = signedIn("13511141021");
        // The verification is sent with front and back photos.
        post("userAuthEn", token, map("name", "Wang Wu", "idNumber", "11010519491231002X", "idNumberPhotoPositiveUrl", "face.png", "idNumberPhotoOppositeUrl", "back.png"));
        // This post takes a raw JSON body and answers a JsonObject; the stored row's id is read
        // from it.
        String id = post("getExamineInfo", "{\"obj\":{\"userId\":\"" + AccountUtils.getUerId() + "\"}}").getAsJsonObject("obj").get("id").getAsString();
        put("examine", id, "isAuth", "3");  // the review refused it
        FragmentActivity screen = (FragmentActivity) open(VerifiedInternationActivity.class);
        // The international form prefills from the rejected row.
        View form = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VerifiedInternationalFragment).findFirst().get().getView();
        AppTestSupport.idleUntil(() -> "Wang Wu".equals(((TextView) form.findViewById(R.id.et_name)).getText().toString()));
        click(form.findViewById(R.id.tv_commit));
        // isAuth returns to 1 once the resubmission is stored.
        AppTestSupport.idleUntil(() -> "1".equals(((Map<String, Object>) post("getExamineInfo", null, map("userId", AccountUtils.getUerId())).get("obj")).get("isAuth")));
        Map<String, Object> row = (Map<String, Object>) post("getExamineInfo", null, map("userId", AccountUtils.getUerId())).get("obj");
        // The front photo is stored as the face URL and the back as the back URL, each on its own
        // side.
        assertEquals("face.png", row.get("idNumberPhotoFaceUrl"));
        assertEquals("back.png", row.get("idNumberPhotoBackUrl"));
    }

    /** The presenters hand the dictionary to their view on the main thread, as they hand it the list. */
    @Test
    public void dictionaryReachesTheViewOnTheMainThread() {
        signedIn();
        // Each callback records the thread it ran on.
        List<Thread> threads = new ArrayList<>();
        new MyPublishActiveImpl(new IMyPublishActiveView() {
            public void myPublishActiveList(MyPublishActiveResultBean bean) { threads.add(Thread.currentThread()); }
            public void queryDataDictionary(Map<String, String> map) { threads.add(Thread.currentThread()); }
        }).getMyPublishActiveList(AccountUtils.getUerId(), 1);
        new InviteActorPresenterImpl(new IArtistRecommendView() {
            public void queryArtistRecommendList(ArtistRecommendResult result) { threads.add(Thread.currentThread()); }
            public void queryDataDictionary(DataDictionaryResult result) { threads.add(Thread.currentThread()); }
        }).queryArtistRecommendList("a2");
        // Four callbacks, two per presenter, must arrive.
        AppTestSupport.idleUntil(() -> threads.size() == 4);
        // Every callback ran on the main looper's thread.
        for (Thread thread : threads) assertEquals(Looper.getMainLooper().getThread(), thread);
    }

    /** A collected video's row shows its like count and its comment count. */
    @Test
    public void aCollectedVideoRowShowsItsCounts() {
        // A plain Activity hosts the list, so the adapter is tested alone.
        Activity screen = Robolectric.setupActivity(Activity.class);
        List<com.video.whotok.mine.model.bean.CollectionVideo.ListBean> videos = new ArrayList<>();
        // likeNum is a JSON number and commentNum a string; both must show.
        videos.add(new com.google.gson.Gson().fromJson("{\"nikName\":\"demo\",\"videoDescribe\":\"kite\",\"likeNum\":3,\"commentNum\":\"2\"}",
                com.video.whotok.mine.model.bean.CollectionVideo.ListBean.class));
        RecyclerView rows = new RecyclerView(screen);
        rows.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(screen));
        screen.setContentView(rows);
        rows.setAdapter(new com.video.whotok.mine.adapter.CollectionVideoAdapter(screen, videos));
        // laidOut makes the row exist as a child.
        laidOut(screen);
        assertEquals("3", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_thumb)).getText().toString());
        // The counts show as 3 and 2.
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_commend)).getText().toString());
    }
}
