/*
 * Robolectric tests that drive the app's chat, friend, group, red-envelope, vote and document
 * screens as a user would, then check the results on both the screens and the server. Each test
 * signs phone users in through imSignIn, which posts to the app's API and logs in to IM, so asUser
 * and AccountUtils always act for whoever signed in last. Screens are built directly or reached
 * through next, which takes the intent the previous screen started. Views are found by type and
 * shown text through find, shown and row, because most rows are filled asynchronously and have no
 * stable ids. Waits go through idleUntil, so a condition that is never met holds the test there
 * rather than failing at once.
 */
package com.video.whotok.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.tencent.qcloud.uikit.hongbao.RedenvelopesActivity;
import com.video.whotok.im.activity.CancelMangerActivity;
import com.video.whotok.im.activity.ChatActivity;
import com.video.whotok.im.activity.ChatDefaultMessageActivity;
import com.video.whotok.im.activity.CreateGroupActivity;
import com.video.whotok.im.activity.EditNoticeActivity;
import com.video.whotok.im.activity.GroupDetailActivity;
import com.video.whotok.im.activity.GroupMemberActivity;
import com.video.whotok.im.activity.GroupdetailTwoActivity;
import com.video.whotok.im.activity.GroupsetActivity;
import com.video.whotok.im.activity.InitiateVoteActivity;
import com.video.whotok.im.activity.TuwenUpdataActivity;
import com.video.whotok.im.activity.VoteDetailActivity;
import com.video.whotok.im.activity.VoteListActivity;
import com.video.whotok.im.activity.WendangListActivity;
import com.video.whotok.im.activity.MyFriendActivity;
import com.video.whotok.im.activity.RecordActivity;
import com.video.whotok.im.activity.RedenvelopesDetailActivity;
import com.video.whotok.im.activity.SearchGroupActivity;
import com.video.whotok.im.activity.SearchGroupOrFriendActivity;
import com.video.whotok.im.activity.SingleChatInfoChatActivity;
import com.video.whotok.im.activity.UnFriendListActivity;
import com.video.whotok.im.activity.UserWendangListActivity;
import com.video.whotok.util.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends AppTestSupport {
    /**
     * Tab titles of the chat tab's pager, read from resources so the tests match whatever the app
     * shows; index 2 leads to the friends list and index 1 to the groups pages.
     */
    private final String[] chatTabs = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.str_qcf_array_msg);

    /** The app's envelope with the signed-in user's token. */
    private static JsonObject asUser(String route, String obj) {
        // The token is taken at call time, so the request runs as the user who signed in last; obj
        // is pasted in as raw JSON text, so callers must pass a complete object or array literal.
        return post(route, "{\"token\":\"" + AccountUtils.getToken() + "\",\"obj\":" + obj + "}");
    }

    /** Signs the phone's user in on the app and logs in to IM as the app does; returns the user's id. */
    private String imSignIn(String phone) throws Exception {
        // The app sign-in runs first because the IM login below reads the id and signature that it
        // stores in AccountUtils.
        signedIn(phone);
        // A one-element array serves as a mutable flag that the anonymous callback can set, since
        // a captured local cannot be reassigned.
        boolean[] in = {false};
        // Logging in to IM is needed for the chat screens and for the IMCloud role checks the
        // tests make later.
        TUIKit.login(AccountUtils.getUerId(), AccountUtils.getUserImSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Only success sets the flag; the error callback is left empty, so a failed login
                // shows up as the wait below never being met.
                in[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        // Returning before the callback fires would let a test act as the previous IM user.
        idleUntil(() -> in[0]);
        // The id is read after both logins, so it belongs to the phone just signed in; callers
        // keep it because the next sign-in replaces it.
        return AccountUtils.getUerId();
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type; a null text matches
     * any view of that type, otherwise only a TextView whose text equals it exactly.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Because && binds tighter than ||, the text test applies only when text is non-null, and
        // then the view must be a TextView.
        if (type.isInstance(view) && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText())))
            return type.cast(view);
        // Leaf views end the loop at once because the instanceof test fails, so only groups are
        // walked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        // Null means nothing matched, and callers wait on that or treat it as absent.
        return null;
    }

    /** Lays the screen out (as a frame would) and finds the view of the type showing the text. */
    private static <T extends View> T shown(Activity activity, Class<T> type, String text) {
        // Laying out first matters because list rows are only created as children during layout,
        // so an unlaid screen would show no rows to find.
        return find(laidOut(activity), type, text);
    }

    /** The view of the fragment of the type among the fragments and their pages' fragments. */
    private static View page(java.util.List<android.support.v4.app.Fragment> fragments, Class<?> type) {
        // Fragments are scanned in manager order; when a fragment is not of the type, its child
        // fragments are searched, which reaches fragments nested inside a page's own pager.
        for (android.support.v4.app.Fragment f : fragments) {
            // A matching fragment whose view is not yet created yields null, and the search goes
            // on to the next fragment.
            View view = type.isInstance(f) ? f.getView() : page(f.getChildFragmentManager().getFragments(), type);
            if (view != null) return view;
        }
        return null;
    }

    /** On a new main screen's chat tab, taps the page tabs (title by title), then the row showing the name on the list of the type; returns the chat it opens. */
    private Activity openChat(Class<?> list, String name, String... tabs) {
        // A fresh main screen each time, so tab state left by an earlier call cannot carry over.
        Activity main = Robolectric.buildActivity(com.video.whotok.MainActivity.class).setup().get();
        // btn_help is the control that brings up the chat tab on the main screen.
        click(main, R.id.btn_help);
        for (String tab : tabs) {
            // Each tab title is waited for before it is tapped, because the tab strip under it may
            // not be built yet.
            idleUntil(() -> shown(main, TextView.class, tab) != null);
            shown(main, TextView.class, tab).performClick();
        }
        // The list's page view is taken once, after the tabs have been chosen.
        View page = page(((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments(), list);
        // Waits until the screen has laid out and the named row has arrived in that page, since
        // the list loads asynchronously.
        idleUntil(() -> shown(main, View.class, null) != null && find(page, TextView.class, name) != null);
        View row = find(page, TextView.class, name);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        // The row is expected to have started ChatActivity; next fails the test otherwise.
        return next(ChatActivity.class);
    }

    /** The chat with a friend, opened from the chat tab's friends list. */
    private Activity openFriendChat(String name) {
        // Index 2 of the chat tab's titles leads to the page holding FriendFragment.
        return openChat(com.video.whotok.im.fragment.FriendFragment.class, name, chatTabs[2]);
    }

    /** A group's chat, opened from My groups on the chat tab. */
    private Activity openGroupChat(String name) {
        // Two taps: the groups tab of the chat tab, then the second title of the group sub-tabs,
        // which holds MyGroupFragment.
        return openChat(com.video.whotok.im.fragment.MyGroupFragment.class, name, chatTabs[1],
                RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.str_grf_array_group)[1]);
    }

    @Test
    public void textSentInOneToOneChatReachesThePeer() throws Exception {
        // Makes the two users friends first, so each one finds the other on the friends list.
        befriend("13800000000", "0001", "13900000001");
        imSignIn("13800000000");
        // The peer is listed by the name the server gives that phone, user0001.
        Activity chat = openFriendChat("user0001");
        // Both the input and the send button are the first of their type on the chat screen, so no
        // ids are needed.
        shown(chat, EditText.class, null).setText("hello there");
        shown(chat, ImageButton.class, null).performClick();
        // The message shows up in the sender's own list first, which confirms the send completed
        // before the user is switched.
        idleUntil(() -> shown(chat, TextView.class, "hello there") != null);

        // Signing in as the peer switches both the app session and the IM session, so the message
        // must now come from the server.
        imSignIn("13900000001");
        // The peer sees the first user under the name demo.
        Activity theirs = openFriendChat("demo");
        idleUntil(() -> shown(theirs, TextView.class, "hello there") != null);
    }

    /** The row (a child of the RecyclerView or ListView) that holds the text. */
    private static View row(Activity activity, String text) {
        // The text must sit inside a RecyclerView or ListView row; climbing stops at the row,
        // which is the direct child of the list.
        View row = shown(activity, TextView.class, text);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView) && !(row.getParent() instanceof android.widget.ListView))
            row = (View) row.getParent();
        return row;
    }

    /** The group search screen with the word typed and searched. */
    private static Activity searchedGroups(String word) {
        Activity search = Robolectric.buildActivity(SearchGroupActivity.class).setup().get();
        // Typing and then firing the search editor action mirrors pressing search on the keyboard;
        // just setting the text does not run the search.
        EditText box = search.findViewById(R.id.et_search);
        box.setText(word);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The results may still be loading, so callers wait for the row they expect.
        return search;
    }

    private static Activity next(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once and in start order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // Checking the component class fails at once if a different screen was started.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The screen is built from the real intent so it receives the extras the caller put in.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The screen the owner's group detail opens from the view, once the detail has read the user's role (its dissolve button). */
    private Activity fromOwnersDetail(String groupId, int view, Class<? extends Activity> type) {
        // The screen is built straight from a groupId extra, without going through a group list.
        Activity detail = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        // Tapping before the role arrives could reach controls meant for other roles; the qjsq_im
        // text appears once the owner role is known.
        idleUntil(() -> shown(detail, TextView.class, detail.getString(R.string.qjsq_im)) != null);
        click(detail, view);
        return next(type);
    }

    private void click(Activity activity, int id) {
        // Looks the view up by id on the activity and hands it to the inherited view click.
        click(activity.findViewById(id));
    }

    private static void clickDialog(int id) {
        // Always acts on the most recently shown dialog, so it must follow the tap that opened
        // that dialog.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id));
    }

    private int friends(String userId) {
        // The count of the list in the response's obj is taken as the user's friend count; the
        // request runs with the current user's token.
        return asUser("imFriendList", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("obj").getAsJsonArray("list").size();
    }

    /** The asker finds the other user by part of the number on the add-friend screen and asks; the other accepts among the requests (and stays signed in). */
    private void befriend(String asker, String part, String phone) throws Exception {
        // R.id.tv_accept makes answer accept the request; the other user stays signed in
        // afterwards.
        String other = answer(asker, part, phone, R.id.tv_accept);
        // The accept is processed by the server asynchronously, so the friend count is waited for
        // rather than read once.
        idleUntil(() -> friends(other) == 1);
    }

    /** The same, the other tapping that button on the request; the other's id. */
    private String answer(String asker, String part, String phone, int button) throws Exception {
        // The other user's id is taken while that user is signed in, because AccountUtils only
        // knows the current user.
        String other = imSignIn(phone);
        imSignIn(asker);
        // UnFriendListActivity is the add-friend search screen; part is matched against phone
        // numbers, and the result is shown as user plus part.
        Activity add = Robolectric.buildActivity(UnFriendListActivity.class).setup().get();
        EditText search = add.findViewById(R.id.et_search);
        search.setText(part);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> shown(add, TextView.class, "user" + part) != null);
        // The add button is looked up inside the found row, so the request goes to that user and
        // no other.
        row(add, "user" + part).findViewById(R.id.tv_add).performClick();
        // Runs the queued main-thread work so the request is posted before the user is switched.
        shadowOf(Looper.getMainLooper()).idle();

        imSignIn(phone);
        // Pending requests are listed on ChatDefaultMessageActivity.
        Activity pending = Robolectric.buildActivity(ChatDefaultMessageActivity.class).setup().get();
        String wording = RuntimeEnvironment.getApplication().getString(R.string.str_gma_apply_add_friend);
        idleUntil(() -> shown(pending, TextView.class, wording) != null);
        // Checks the empty-state text is gone once a request is listed.
        assertFalse(shows(pending.getWindow().getDecorView(), "No requests yet"));
        // The button id passed in chooses the answer, either accept or refuse.
        row(pending, wording).findViewById(button).performClick();
        // The already-handled toast confirms the answer reached the server before the id is
        // returned.
        idleUntil(() -> pending.getString(R.string.str_cma_already_cl).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        return other;
    }

    @Test
    public void refusedRequestLeavesBothFriendsListsWithoutTheOther() throws Exception {
        // Signs in a user with no requests yet, to check the empty state before any request
        // exists.
        imSignIn("13900000029");
        Activity none = Robolectric.buildActivity(ChatDefaultMessageActivity.class).setup().get();
        assertTrue(shows(none.getWindow().getDecorView(), "No requests yet"));
        // The asker searches for 0029 and the other side refuses.
        String other = answer("13800000000", "0029", "13900000029", R.id.tv_refuse);
        // Lets outstanding background work finish, so a friendship wrongly created late would
        // still be counted.
        AppTestSupport.settle();
        assertEquals(0, friends(other));
        // imSignIn runs before friends, so the count is requested with the asker's own token.
        assertEquals(0, friends(imSignIn("13800000000")));
    }

    @Test
    public void acceptedFriendIsListedOnBothSidesAndDeletedFromBoth() throws Exception {
        // befriend leaves the accepting user signed in, so the next line reads that user's id.
        befriend("13800000000", "0011", "13900000011");
        String other = AccountUtils.getUerId();
        Activity mine = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        // The accepting user sees the asker as demo.
        idleUntil(() -> shown(mine, TextView.class, "demo") != null);

        String me = imSignIn("13800000000");
        Activity theirs = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        idleUntil(() -> shown(theirs, TextView.class, "user0011") != null);
        // An address is added first; deleting a friend must leave it untouched, which the last
        // assertion checks.
        asUser("addAddress", "{\"userId\":\"" + me + "\",\"name\":\"home\"}");
        int addresses = asUser("getAddress", "{\"userId\":\"" + me + "\"}").getAsJsonArray("obj").size();
        // The info screen is opened for the other user by userId extra.
        Activity info = Robolectric.buildActivity(SingleChatInfoChatActivity.class,
                new Intent().putExtra("userId", other)).setup().get();
        click(info, R.id.tv_delete);
        // Delete asks for confirmation in a dialog; tv_sure confirms it.
        clickDialog(R.id.tv_sure);
        // The friendship must be gone from both users' lists, not only from the deleter's.
        idleUntil(() -> friends(me) == 0 && friends(other) == 0);
        assertEquals(addresses, asUser("getAddress", "{\"userId\":\"" + me + "\"}").getAsJsonArray("obj").size());
    }

    @Test
    public void customerServiceRowOnTheFriendsListOpensTheServiceChat() throws Exception {
        imSignIn("13800000000");
        Activity friends = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        // rel_sys_kefu is the fixed service row at the top of the friends screen.
        click(friends, R.id.rel_sys_kefu);
        // The service chat is told apart from an ordinary chat by the INTENT_DATA extra, which
        // must equal TUIKit.KeFuId.
        assertEquals(TUIKit.KeFuId, next(ChatActivity.class).getIntent().getStringExtra("INTENT_DATA"));
    }

    /** The picture a user picks and crops on a screen (as the app asks for it, request by request). */
    private static void pickPhoto(Activity activity) throws Exception {
        // The screen first asks for a picture pick; its intent is taken from the screen's shadow.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        java.io.File photo = picture("photo");
        // Answering the pick with a file Uri makes the screen start its crop request next.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The crop intent names an output Uri in MediaStore.EXTRA_OUTPUT; the cropped bytes are
        // expected there.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            // The picked photo is copied unchanged into the crop output, in place of a real crop.
            java.nio.file.Files.copy(photo.toPath(), out);
        }
        // The crop result needs no data, since the screen reads the picture from the output it
        // named itself.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /** The list of the popup menu the screen shows last. */
    private static android.widget.ListView popupList() {
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null when no popup exists or it is closed; otherwise the first ListView inside the
        // popup's content.
        return pop == null || !pop.isShowing() ? null : find(pop.getContentView(), android.widget.ListView.class, null);
    }

    /** The chat tab's create screen, filled in by the signed-in user (photo, name, type, the statement). */
    private Activity groupForm(String name) throws Exception {
        Activity form = Robolectric.buildActivity(CreateGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class).putExtra("flag", 0)).setup().get();
        click(form, R.id.iv_head);
        ((com.video.whotok.mine.view.dialog.ChooseImageDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getFromFileView().performClick();
        // Runs the dialog's click handling so the picker request has been started before pickPhoto
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        pickPhoto(form);
        ((EditText) form.findViewById(R.id.tv_name)).setText(name);
        // The tap is inside the condition, so the type field is tapped again on each check until a
        // showing popup lists at least one type.
        idleUntil(() -> {
            click(form, R.id.lltype);
            return popupList() != null && popupList().getCount() > 0;
        });
        android.widget.ListView types = popupList();
        // The first type is chosen; the test does not depend on which type it is.
        types.performItemClick(types.getChildAt(0), 0, 0);
        ((android.widget.CheckBox) form.findViewById(R.id.btn_xieyi)).setChecked(true);
        // The form is returned unsent, so callers choose how and when create is tapped.
        return form;
    }

    /** The signed-in user creates a group on the chat tab's create screen; returns its id. */
    private String createGroup(String name) throws Exception {
        // The form is filled in as the signed-in user, who becomes the owner.
        Activity form = groupForm(name);
        // the photo uploads in the background; until it is in, create is refused
        idleUntil(() -> {
            click(form, R.id.tv_create);
            // The screen finishing is taken as the sign that the group was created.
            return form.isFinishing();
        });
        String me = AccountUtils.getUerId();
        // The id is not returned by the screen, so it is found by name among the user's groups;
        // group names must be unique for the current user or the first match wins.
        for (com.google.gson.JsonElement g : asUser("myGroupNewList", "{\"userId\":\"" + me + "\"}").getAsJsonArray("obj")) {
            if (name.equals(g.getAsJsonObject().get("groupName").getAsString())) return g.getAsJsonObject().get("groupId").getAsString();
        }
        // Failing here means create finished the screen without the group appearing in the user's
        // list.
        throw new AssertionError("group " + name + " not in my groups");
    }

    @Test
    public void groupCreatedOnItsScreenIsTheOwnersWithItsUploadedPhoto() throws Exception {
        imSignIn("13800000000");
        Activity form = Robolectric.buildActivity(CreateGroupActivity.class, new Intent().putExtra("flag", 0)).setup().get();
        ((EditText) form.findViewById(R.id.tv_name)).setText("no photo");
        click(form, R.id.tv_create);
        // The refusal is seen as the sctx_im toast, and nothing is created.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sctx_im), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        String groupId = createGroup("club");
        JsonObject group = asUser("queryGroupNewMessage", "{\"groupId\":\"" + groupId + "\"}").getAsJsonObject("obj");
        // A new group has exactly one member, the owner.
        assertEquals(1, group.get("groupMemberVosSize").getAsInt());
        assertEquals(com.tencent.imsdk.IMCloud.ROLE_OWNER, com.tencent.imsdk.IMCloud.get().role(groupId));
        // The group photo URL must be served, which shows the upload reached the server.
        HttpURLConnection served = (HttpURLConnection) new URL(group.get("groupPhoto").getAsString()).openConnection();
        assertEquals(200, served.getResponseCode());
    }

    @Test
    public void groupCreateFailedOnTheNetworkCanBeTappedAgain() throws Exception {
        imSignIn("13900000034");
        Activity form = groupForm("net0034");
        String server = com.video.whotok.Constant.baseUrl;
        int closed;
        // A free port is picked by binding to port 0 and closed at once, so connecting to it is
        // refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Every API request made from here on goes to the closed port, so create fails on the
        // network.
        com.video.whotok.Constant.baseUrl = "http://127.0.0.1:" + closed + "/";
        try {
            // refused until the photo is uploaded, then the request fails
            idleUntil(() -> {
                click(form, R.id.tv_create);
                // Only a toast starting with network error ends the wait; earlier refusals while
                // the photo uploads are retried.
                String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
                return toast != null && toast.startsWith("network error");
            });
            // Lets the failed request finish before the address is restored, so it cannot reach
            // the real server late.
            settle();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally, so a failure here cannot leave later tests pointing at the
            // closed port.
            com.video.whotok.Constant.baseUrl = server;
        }
        // After the failure the create button must still be enabled, so the user can retry.
        assertTrue(form.findViewById(R.id.tv_create).isEnabled());
        // With the real server back, retrying has to succeed and close the form.
        idleUntil(() -> {
            click(form, R.id.tv_create);
            return form.isFinishing();
        });
    }

    @Test
    public void chargedGroupSetOnItsSettingsScreenTakesTheFeeFromTheJoiner() throws Exception {
        imSignIn("13900000022");
        String groupId = createGroup("paid");
        // The owner opens the detail screen straight from the group id.
        Activity detail = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        idleUntil(() -> shown(detail, TextView.class, "paid") != null);
        click(detail, R.id.tv_group_set);
        Activity set = next(GroupsetActivity.class);
        // tv_ffqy is tapped before the fee field is filled in and saved.
        click(set, R.id.tv_ffqy);
        ((EditText) set.findViewById(R.id.et_huodou)).setText("0");
        click(set, R.id.tv_set);
        // A fee of 0 is refused with the dy_im toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dy_im), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_huodou)).setText("30");
        click(set, R.id.tv_set);
        idleUntil(set::isFinishing);
        // The settings screen finishes with result code 302 once the fee of 30 is saved.
        assertEquals(302, shadowOf(set).getResultCode());

        imSignIn("13800000000");
        // The joiner's balance is read before joining, so only the change is checked.
        double before = asUser("findUserPeas", "{}").get("peas").getAsDouble();
        Activity two = Robolectric.buildActivity(GroupdetailTwoActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        idleUntil(() -> shown(two, TextView.class, "paid") != null);
        click(two, R.id.tv_join);
        // Joining a charged group asks for confirmation; tv_sure agrees to pay.
        clickDialog(R.id.tv_sure);
        idleUntil(() -> com.tencent.imsdk.IMCloud.get().role(groupId) == com.tencent.imsdk.IMCloud.ROLE_MEMBER);
        // Example: a joiner starting at 500 peas is left with 470 after the fee of 30.
        assertEquals(before - 30, asUser("findUserPeas", "{}").get("peas").getAsDouble(), 0.001);
        imSignIn("13900000022");
        // The owner ends with exactly 30, so the assertion assumes this owner starts with no peas.
        assertEquals(30, asUser("findUserPeas", "{}").get("peas").getAsDouble(), 0.001);
    }

    @Test
    public void searchFromTheChatTabFindsGroupsAndUsersAndOpensThem() throws Exception {
        // The user with 0023 in the number is signed in once first, then the owner.
        imSignIn("13900000023");
        imSignIn("13800000000");
        createGroup("g0023");
        Activity search = Robolectric.buildActivity(SearchGroupOrFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGroupOrFriendActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("0023");
        click(search, R.id.tv_search);
        idleUntil(() -> shown(search, TextView.class, "g0023") != null);
        row(search, "g0023").performClick();
        // The start is waited for with peek, which leaves the intent queued for next to take.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(GroupDetailActivity.class);

        // tv_friend switches the same search to users.
        click(search, R.id.tv_friend);
        idleUntil(() -> shown(search, TextView.class, "user0023") != null);
        row(search, "user0023").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a user row opens that user's home page, not a chat.
        Activity home = next(com.video.whotok.mine.activity.PersonalHomePageActivity.class);
        idleUntil(() -> shown(home, TextView.class, "user0023") != null);
    }

    @Test
    public void backFromTheChatSearchClosesIt() {
        org.robolectric.android.controller.ActivityController<SearchGroupOrFriendActivity> search = Robolectric.buildActivity(SearchGroupOrFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGroupOrFriendActivity.class)).setup();
        // Switches to the users side first, then presses back.
        click(search.get(), R.id.tv_friend);
        click(search.get(), R.id.iv_back);
        assertTrue(search.get().isFinishing());
        // The screen can still be taken down after it finishes; it must reach destroyed cleanly.
        search.pause().stop().destroy();
        assertTrue(search.get().isDestroyed());
    }

    @Test
    public void joinerWithTheGroupPasswordBecomesAMemberAndReadsTheNotice() throws Exception {
        String joiner = imSignIn("13900000012");
        imSignIn("13800000000");
        String groupId = createGroup("pwgroup");
        Activity set = Robolectric.buildActivity(GroupsetActivity.class, new Intent().putExtra("groupid", groupId)).setup().get();
        // tv_jqqy is tapped before the password is filled in and saved.
        click(set, R.id.tv_jqqy);
        ((EditText) set.findViewById(R.id.et_pwd)).setText("4321");
        click(set, R.id.tv_set);
        Activity notice = fromOwnersDetail(groupId, R.id.ll_notice, EditNoticeActivity.class);
        ((EditText) notice.findViewById(R.id.et_content)).setText("meet at nine");
        click(notice, R.id.tv_right);
        // Both settings are read from the server, because the screens save them asynchronously.
        idleUntil(() -> {
            JsonObject group = asUser("queryGroupNewMessage", "{\"groupId\":\"" + groupId + "\"}").getAsJsonObject("obj");
            // isPass 1 together with the saved notice text confirms both saves landed.
            return group.get("isPass").getAsInt() == 1 && "meet at nine".equals(group.get("content").getAsString());
        });

        imSignIn("13900000012");
        Activity two = Robolectric.buildActivity(GroupdetailTwoActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        idleUntil(() -> shown(two, TextView.class, "meet at nine") != null);
        click(two, R.id.tv_join);
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("1111");
        toasted(() -> clickDialog(R.id.tv_sure));
        // Role 0 means not in the group, so a wrong password must leave the user outside.
        assertEquals(0, com.tencent.imsdk.IMCloud.get().role(groupId));
        click(two, R.id.tv_join);
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("4321");
        clickDialog(R.id.tv_sure);

        Activity detail = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        // The member count of 2 shows the join reached the server.
        idleUntil(() -> shown(detail, TextView.class, "2") != null);
        assertNotNull(shown(detail, TextView.class, "meet at nine"));
        assertEquals(com.tencent.imsdk.IMCloud.ROLE_MEMBER, com.tencent.imsdk.IMCloud.get().role(groupId));
        JsonObject mine = asUser("myGroupNewList", "{\"userId\":\"" + joiner + "\"}");
        // The joiner now belongs to exactly one group.
        assertEquals(1, mine.getAsJsonArray("obj").size());
    }

    @Test
    public void ownerMutesAMemberAndMakesAnotherAnAdministrator() throws Exception {
        String muted = imSignIn("13900000013");
        String admin = imSignIn("13900000014");
        imSignIn("13800000000");
        String groupId = createGroup("team");
        // Both users are added directly through the API, skipping the request flow.
        asUser("applyNewGroup", "{\"userId\":\"" + muted + "\",\"groupId\":\"" + groupId + "\",\"statue\":\"1\"}");
        asUser("applyNewGroup", "{\"userId\":\"" + admin + "\",\"groupId\":\"" + groupId + "\",\"statue\":\"1\"}");

        Activity members = fromOwnersDetail(groupId, R.id.ll_enter, GroupMemberActivity.class);
        idleUntil(() -> shown(members, TextView.class, "user0013") != null);
        // Reached from ll_enter, the members screen shows the mute icon and hides the save button.
        assertTrue(members.findViewById(R.id.iv_nospeak).isShown() && !members.findViewById(R.id.tv_set).isShown());
        row(members, "user0013").findViewById(R.id.tv_jinyan).performClick();
        String unmute = RuntimeEnvironment.getApplication().getString(R.string.jiejin_im);
        // Muting switches the row's label to the unmute text, which confirms the mute was saved.
        idleUntil(() -> shown(members, TextView.class, unmute) != null);

        // The same members screen, reached from tv_manger_set, is used to choose administrators.
        Activity admins = fromOwnersDetail(groupId, R.id.tv_manger_set, GroupMemberActivity.class);
        idleUntil(() -> shown(admins, TextView.class, "user0014") != null);
        row(admins, "user0014").findViewById(R.id.iv_select).performClick();
        click(admins, R.id.tv_seta);
        // The member is selected, tv_seta chooses to appoint, and tv_set saves.
        click(admins, R.id.tv_set);
        String adminA = RuntimeEnvironment.getApplication().getString(R.string.glya_im);
        idleUntil(() -> shown(admins, TextView.class, adminA) != null);

        imSignIn("13900000014");
        // The role is read from IM as the new administrator, since roles are read per signed-in
        // user.
        assertEquals(com.tencent.imsdk.IMCloud.ROLE_ADMIN, com.tencent.imsdk.IMCloud.get().role(groupId));

        // the muted member's message is refused
        imSignIn("13900000013");
        Activity chat = openGroupChat("team");
        shown(chat, EditText.class, null).setText("let me speak");
        toasted(shown(chat, ImageButton.class, null)::performClick);
        // A refused message must not be added to the chat list either.
        assertEquals(0, shown(chat, android.widget.ListView.class, null).getCount());
    }

    @Test
    public void redEnvelopeSentInTheGroupChatIsOpenedFromItsMessage() throws Exception {
        String member = imSignIn("13900000016");
        imSignIn("13800000000");
        String groupId = createGroup("reds");
        // The member is added so that someone other than the sender can open the envelope.
        asUser("applyNewGroup", "{\"userId\":\"" + member + "\",\"groupId\":\"" + groupId + "\",\"statue\":\"1\"}");
        double before = asUser("findUserPeas", "{}").get("peas").getAsDouble();
        Activity chat = openGroupChat("reds");
        // A group chat carries the group id in INTENT_DATA.
        assertEquals(groupId, chat.getIntent().getStringExtra("INTENT_DATA"));
        String label = RuntimeEnvironment.getApplication().getString(R.string.chat_red_envelope);
        shown(chat, TextView.class, label).performClick();
        Activity send = next(RedenvelopesActivity.class);
        idleUntil(() -> shown(send, TextView.class, null) != null);
        ((EditText) send.findViewById(R.id.number)).setText("2");
        // above the balance: refused with the screen's message, nothing sent
        ((EditText) send.findViewById(R.id.money)).setText(String.valueOf((long) before + 1));
        toasted(send.findViewById(R.id.fasong)::performClick);
        // The refusal toast is code_8011, and no envelope is sent.
        assertEquals(send.getString(R.string.code_8011), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.money)).setText("100");
        // 100 peas are split into 2 envelopes.
        send.findViewById(R.id.fasong).performClick();
        idleUntil(() -> send.isFinishing());
        // The whole 100 is taken from the sender at once, before anyone opens it.
        assertEquals(before - 100, asUser("findUserPeas", "{}").get("peas").getAsDouble(), 0.001);

        // Waits for the single envelope message in the chat list before opening it.
        idleUntil(() -> shown(chat, TextView.class, label) != null && shown(chat, android.widget.ListView.class, null).getCount() == 1);
        android.widget.ListView list = shown(chat, android.widget.ListView.class, null);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = next(RedenvelopesDetailActivity.class);
        // The detail screen shows the sender's name demo followed by the envelope label.
        idleUntil(() -> shown(detail, TextView.class, "demo" + RuntimeEnvironment.getApplication().getString(R.string.str_rda_de_red_bao)) != null);
        double after = asUser("findUserPeas", "{}").get("peas").getAsDouble();
        // The sender takes one share back: more than before minus 100, but less than before, since
        // the other share is left.
        assertTrue(after > before - 100 && after < before);

        imSignIn("13900000016");
        Activity theirs = openGroupChat("reds");
        idleUntil(() -> shown(theirs, android.widget.ListView.class, null).getCount() == 1);
        android.widget.ListView their = shown(theirs, android.widget.ListView.class, null);
        their.performItemClick(their.getChildAt(0), 0, 0);
        Activity opened = next(RedenvelopesDetailActivity.class);
        // The other member's share is what the sender did not take. Example: before 500, after
        // sending 400, after opening 437, so the sender took 37 and rest is 63.
        String rest = String.valueOf(100 - (int) (after - (before - 100)));
        idleUntil(() -> shown(opened, TextView.class, rest + RuntimeEnvironment.getApplication().getString(R.string.str_gda_huo_dou)) != null);
        // The member started at 0 peas, so the balance equals the share exactly.
        assertEquals(100 - (after - (before - 100)), asUser("findUserPeas", "{}").get("peas").getAsDouble(), 0.001);
    }

    @Test
    public void envelopesTakenAreListedInTheRecordsOfTheirKindWithTheirTotal() throws Exception {
        // The default user sends eleven envelopes of one share each.
        signedIn();
        String lucky = asUser("sendGroupRed", "{\"redType\":\"0\",\"redPeas\":\"30\",\"redNumber\":\"1\"}").get("redId").getAsString();
        String plain = asUser("sendGroupRed", "{\"redType\":\"1\",\"redPeas\":\"20\",\"redNumber\":\"1\"}").get("redId").getAsString();
        java.util.List<String> ones = new java.util.ArrayList<>();  // nine more of 1 pea: eleven takings, past the records' first page
        for (int i = 0; i < 9; i++) ones.add(asUser("sendGroupRed", "{\"redType\":\"1\",\"redPeas\":\"1\",\"redNumber\":\"1\"}").get("redId").getAsString());
        // Another user takes the envelopes: the first two through their detail screens, the nine
        // small ones directly through the API.
        signedIn("13900000061");
        String peas = RuntimeEnvironment.getApplication().getString(R.string.str_gda_huo_dou);
        Activity detail = null;
        for (String id : new String[]{lucky, plain}) {
            // detail keeps the last screen opened, which is used to reach the records.
            Activity opened = detail = Robolectric.buildActivity(RedenvelopesDetailActivity.class, new Intent().putExtra("hongbaoid", id)).setup().get();
            // The total ending with the peas label shows the envelope was taken.
            idleUntil(() -> ((TextView) opened.findViewById(R.id.zongmoney)).getText().toString().endsWith(peas));
        }
        for (String id : ones) asUser("newRobGroupRed", "{\"id\":\"" + id + "\"}");
        click(detail, R.id.iv_right);
        Activity records = next(RecordActivity.class);
        // The total is 30 + 20 + 9×1 = 59 peas across both kinds.
        idleUntil(() -> shown(records, TextView.class, "59" + peas) != null);
        // The first records list shows only the lucky kind: 30 is shown, 20 is not.
        assertTrue(shows(laidOut(records), "30" + peas) && !shows(laidOut(records), "20" + peas));
        // putong switches to the plain kind, which lists 20 and hides 30.
        click(records, R.id.putong);
        assertTrue(shows(laidOut(records), "20" + peas) && !shows(laidOut(records), "30" + peas));
        android.support.v7.widget.RecyclerView plainRows = records.findViewById(R.id.rev1);
        assertEquals(9, plainRows.getAdapter().getItemCount());  // the first page: ten takings
        plainRows.scrollToPosition(8);  // the user scrolls to the last row, then pulls up
        // Lays the list out again so the scrolled position takes effect before the pull.
        laidOut(records);
        View list = records.findViewById(R.id.refreshLayout);
        // A drag upward from y 400 to y 100 over the refresh layout asks for the next page.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 400, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 0, 100, 0));
        // One more plain record arrives, giving all ten plain takings.
        idleUntil(() -> plainRows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void groupVoteIsStoredListedAndCountsOneVoteEach() throws Exception {
        imSignIn("13800000000");
        String groupId = createGroup("voters");
        Activity votes = Robolectric.buildActivity(VoteListActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        click(votes, R.id.tv_vote);
        Activity form = next(InitiateVoteActivity.class);
        ((EditText) form.findViewById(R.id.et_title)).setText("lunch?");
        // The options container starts with at least two inputs, filled in as yes and no.
        android.widget.LinearLayout options = form.findViewById(R.id.ll_options);
        ((EditText) options.getChildAt(0)).setText("yes");
        ((EditText) options.getChildAt(1)).setText("no");
        click(form, R.id.tv_end_time);
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.tv_right);
        idleUntil(form::isFinishing);
        // The vote form is started for a result; returning OK is what makes the list reload.
        shadowOf(votes).receiveResult(shadowOf(votes).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        idleUntil(() -> shown(votes, TextView.class, "lunch?") != null);

        row(votes, "lunch?").performClick();
        Activity detail = next(VoteDetailActivity.class);
        // Option rows read as text, two spaces, then the count.
        idleUntil(() -> shown(detail, TextView.class, "yes  0") != null);
        shown(detail, TextView.class, "yes  0").performClick();
        idleUntil(() -> shown(detail, TextView.class, "yes  1") != null);
        // A second tap, on the other option, must not count as a second vote.
        shown(detail, TextView.class, "no  0").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject vote = asUser("queryVoteList", "{\"groupId\":\"" + groupId + "\"}").getAsJsonObject("obj").getAsJsonArray("imGroupVoteList").get(0).getAsJsonObject();
        // The server keeps yes at 1 and no at 0, so each user has one vote.
        assertEquals(1, vote.getAsJsonArray("options").get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals(0, vote.getAsJsonArray("options").get(1).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void groupPostIsStoredAndListedAmongTheGroupsDocuments() throws Exception {
        imSignIn("13800000000");
        String groupId = createGroup("posts");
        Activity docs = Robolectric.buildActivity(WendangListActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        click(docs, R.id.tv_right);
        Activity post = next(TuwenUpdataActivity.class);
        ((EditText) post.findViewById(R.id.et_title)).setText("minutes");
        // Posting with only a title is refused, and the screen stays open.
        click(post, R.id.tv_right);
        assertTrue(!post.isFinishing());
        ((EditText) post.findViewById(R.id.et_content)).setText("we met");
        click(post, R.id.tv_files);
        // The file picker is answered with two picture paths under select_result.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(java.util.Arrays.asList(picture("agenda").getPath(), picture("notes").getPath()))));
        click(post, R.id.tv_right);
        idleUntil(post::isFinishing);
        // Returning OK to the documents list makes it reload and show the post.
        shadowOf(docs).receiveResult(shadowOf(docs).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        idleUntil(() -> shown(docs, TextView.class, "minutes") != null);
        click(row(docs, "minutes"));
        Activity files = next(UserWendangListActivity.class);
        // The test expects picture("agenda") to be listed by its file name with the .png
        // extension.
        assertNotNull(shown(files, TextView.class, "agenda.png"));
        assertNotNull(shown(files, TextView.class, "notes.png"));
    }

    @Test
    public void acceptedJoinRequestMakesAMemberWhoFindsTheGroupAndLeavesIt() throws Exception {
        imSignIn("13900000015");
        imSignIn("13800000000");
        String groupId = createGroup("findme");

        imSignIn("13900000015");
        Activity two = Robolectric.buildActivity(GroupdetailTwoActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        idleUntil(() -> shown(two, TextView.class, "findme") != null);
        // Joining an open group sends a request instead of joining at once.
        click(two, R.id.tv_join);
        String asked = RuntimeEnvironment.getApplication().getString(R.string.str_ffm_apply_success);
        idleUntil(() -> asked.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Role 0 while pending: a request alone does not make a member.
        assertEquals(0, com.tencent.imsdk.IMCloud.get().role(groupId));

        imSignIn("13800000000");
        Activity pending = Robolectric.buildActivity(ChatDefaultMessageActivity.class).setup().get();
        // The request wording is the join text, then the group name, then the group suffix.
        String wording = RuntimeEnvironment.getApplication().getString(R.string.str_ffm_apply_join) + "findme"
                + RuntimeEnvironment.getApplication().getString(R.string.str_ffm_group);
        idleUntil(() -> shown(pending, TextView.class, wording) != null);
        row(pending, wording).findViewById(R.id.tv_accept).performClick();
        // Accepting brings the group to two members on the server.
        idleUntil(() -> asUser("queryGroupNewMessage", "{\"groupId\":\"" + groupId + "\"}").getAsJsonObject("obj").get("groupMemberVosSize").getAsInt() == 2);

        imSignIn("13900000015");
        Activity search = searchedGroups("findme");
        String joined = RuntimeEnvironment.getApplication().getString(R.string.str_adapter_already_add);
        // The search row shows the already-added label for a group the user belongs to.
        idleUntil(() -> shown(search, TextView.class, "findme") != null && shown(search, TextView.class, joined) != null);

        Activity detail = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        idleUntil(() -> shown(detail, TextView.class, "2") != null);
        // For a member, tv_delete on the detail screen leaves the group after confirmation.
        click(detail, R.id.tv_delete);
        clickDialog(R.id.tv_sure);
        idleUntil(detail::isFinishing);
        assertEquals(0, com.tencent.imsdk.IMCloud.get().role(groupId));
        // The owner remains, so the count drops back to 1.
        assertEquals(1, asUser("queryGroupNewMessage", "{\"groupId\":\"" + groupId + "\"}").getAsJsonObject("obj").get("groupMemberVosSize").getAsInt());
    }

    @Test
    public void ownerWithdrawsAnAdministratorFromTheMembersScreen() throws Exception {
        String admin = imSignIn("13900000017");
        imSignIn("13800000000");
        String groupId = createGroup("admins");
        asUser("applyNewGroup", "{\"userId\":\"" + admin + "\",\"groupId\":\"" + groupId + "\",\"statue\":\"1\"}");
        // type 1 makes the user an administrator through the API, leaving only the withdrawal to
        // the screens.
        asUser("setGroupAdministrator", "{\"groupId\":\"" + groupId + "\",\"userId\":\"" + AccountUtils.getUerId() + "\",\"administratorId\":\"" + admin + "\",\"type\":1}");
        Activity admins = fromOwnersDetail(groupId, R.id.tv_manger_set, GroupMemberActivity.class);
        click(admins, R.id.tv_chexiao);
        Activity cancel = next(CancelMangerActivity.class);
        idleUntil(() -> shown(cancel, TextView.class, "user0017") != null);
        row(cancel, "user0017").findViewById(R.id.tv_tichu).performClick();
        // isnull becomes visible when no administrators remain on the list.
        idleUntil(() -> cancel.findViewById(R.id.isnull).getVisibility() == View.VISIBLE);
        assertTrue(!shows(laidOut(cancel), "user0017"));

        imSignIn("13900000017");
        // After withdrawal the former administrator is an ordinary member, still in the group.
        assertEquals(com.tencent.imsdk.IMCloud.ROLE_MEMBER, com.tencent.imsdk.IMCloud.get().role(groupId));
    }

    @Test
    public void shortBalanceLinkOnTheEnvelopeScreenOpensTheRecharge() throws Exception {
        imSignIn("13800000000");
        Activity send = Robolectric.buildActivity(RedenvelopesActivity.class).setup().get();
        // buzu is the short-balance link; it must open the recharge screen.
        click(send, R.id.buzu);
        next(com.video.whotok.live.activity.AlieRechargeActivity.class);
    }

    @Test
    public void joinTappedOnAChargedGroupFoundBySearchTakesNoFeeUntilPaid() throws Exception {
        imSignIn("13900000031");
        String groupId = createGroup("fee0031");
        // The group is made charged through the API, at 30 peas.
        asUser("updateNewGroup", "{\"id\":\"" + groupId + "\",\"userId\":\"" + AccountUtils.getUerId() + "\",\"isCharge\":1,\"chargePeas\":30}");
        imSignIn("13800000000");
        double before = asUser("findUserPeas", "{}").get("peas").getAsDouble();
        Activity search = searchedGroups("0031");
        idleUntil(() -> shown(search, TextView.class, "fee0031") != null);
        click(row(search, "fee0031").findViewById(R.id.tv_into));
        // Cancelling the payment dialog must neither charge nor add the user.
        clickDialog(R.id.tv_cancel);
        // Lets any late request finish before balances are compared.
        settle();
        assertEquals(before, asUser("findUserPeas", "{}").get("peas").getAsDouble(), 0.001);
        assertEquals(1, asUser("queryGroupNewMessage", "{\"groupId\":\"" + groupId + "\"}").getAsJsonObject("obj").get("groupMemberVosSize").getAsInt());
    }

    @Test
    public void chargedGroupFoundBySearchTakesTheFeeWhenPaid() throws Exception {
        imSignIn("13900000038");
        String groupId = createGroup("fee0038");
        asUser("updateNewGroup", "{\"id\":\"" + groupId + "\",\"userId\":\"" + AccountUtils.getUerId() + "\",\"isCharge\":1,\"chargePeas\":30}");
        imSignIn("13900000039");
        // The joiner's balance is set to 100, so the fee leaves exactly 70.
        put("user", AccountUtils.getUerId(), "peas", 100);
        Activity search = searchedGroups("0038");
        idleUntil(() -> shown(search, TextView.class, "fee0038") != null);
        click(row(search, "fee0038").findViewById(R.id.tv_into));
        clickDialog(R.id.tv_sure);
        idleUntil(() -> com.tencent.imsdk.IMCloud.get().role(groupId) == com.tencent.imsdk.IMCloud.ROLE_MEMBER);
        assertEquals(70, asUser("findUserPeas", "{}").get("peas").getAsDouble(), 0.001);
    }

    @Test
    public void passwordGroupFoundBySearchTakesItsPasswordOnly() throws Exception {
        imSignIn("13900000035");
        String groupId = createGroup("pw0035");
        // The password 4321 is set through the API.
        asUser("updateNewGroup", "{\"id\":\"" + groupId + "\",\"userId\":\"" + AccountUtils.getUerId() + "\",\"isPass\":1,\"password\":\"4321\"}");
        imSignIn("13900000036");
        Activity search = searchedGroups("0035");
        idleUntil(() -> shown(search, TextView.class, "pw0035") != null);
        click(row(search, "pw0035").findViewById(R.id.tv_into));
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("1111");
        toasted(() -> clickDialog(R.id.tv_sure));
        // A wrong password keeps the visitor out, with role 0.
        assertEquals(0, com.tencent.imsdk.IMCloud.get().role(groupId));
        click(row(search, "pw0035").findViewById(R.id.tv_into));
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("4321");
        clickDialog(R.id.tv_sure);
        // The right password makes the visitor a member.
        idleUntil(() -> com.tencent.imsdk.IMCloud.get().role(groupId) == com.tencent.imsdk.IMCloud.ROLE_MEMBER);
    }

    @Test
    public void visitorTappingTheDetailsButtonOfAGroupBelowItsCapIsNotToldItIsFull() throws Exception {
        imSignIn("13900000032");
        String groupId = createGroup("open0032");
        imSignIn("13800000000");
        Activity detail = Robolectric.buildActivity(GroupDetailActivity.class, new Intent().putExtra("groupId", groupId)).setup().get();
        idleUntil(() -> shown(detail, TextView.class, "open0032") != null);
        // For a visitor, tv_delete is the details button, and a group with one member must not be
        // reported as full.
        click(detail, R.id.tv_delete);
        assertFalse(detail.getString(R.string.str_gda_group_num_max).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
