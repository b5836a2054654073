package com.video.whotok.news;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.AppTestSupport;
import com.video.whotok.R;
import com.video.whotok.news.activity.NewsInfoActivity;
import com.video.whotok.news.activity.SearchNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest extends AppTestSupport {

    /** The news tab's search field opens the search screen; a word of a title finds that news, a tap opens it. */
    @Test
    public void searchNewsByPartOfTitle() {
        SearchNewsActivity search = searched("making");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("A guide to making short videos", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra(NewsInfoActivity.NES_ID));
        assertTrue(next.getStringExtra(NewsInfoActivity.LINK).startsWith(AppTestSupport.server().getUrl()));
        // the close button leaves the screen
        search.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());
    }

    /** Past the last page of one word's news, a new word is searched from its first page. */
    @Test
    public void newSearchAfterPagingStartsAtTheFirstPage() {
        SearchNewsActivity search = searched("a");
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // the user pulls up at the end of the list: the next page has nothing more, the two stay listed
        AppTestSupport.laidOut(search);
        View refresh = search.findViewById(R.id.refreshLayout);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100, 0));
        AppTestSupport.settle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        field.setText("making");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("A guide to making short videos", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** With the first of two found news removed from the list, a tap on the other row opens that news. */
    @Test
    public void rowBelowARemovedOneOpensItsOwnNews() {
        SearchNewsActivity search = searched("a");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        View below = list.getChildAt(1);
        String title = ((TextView) below.findViewById(R.id.tv_title)).getText().toString();
        ((com.video.whotok.news.adapter.SearchAdapter) list.getAdapter()).remove(0);
        AppTestSupport.laidOut(search);
        below.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, shadowOf(search).getNextStartedActivity().getStringExtra("title"));
    }

    /** Found news whose pictures were taken away since (a video's cover, an article's picture): searched again, their rows drop the old pictures. */
    @Test
    public void newsSearchedAgainWithoutPicturesShowNoneOfBefore() {
        java.util.List<Object> pictures = java.util.Collections.singletonList(map("photoUrl", picture("cover").getPath()));
        put("news", "201", "newsType", "2");  // a video
        put("news", "201", "ayNewsAdvisoryImgs", pictures);
        put("news", "202", "ayNewsAdvisoryImgs", pictures);
        SearchNewsActivity search = searched("a");
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2 && find(list, "On-chain") != null && find(list, "making") != null);
        android.widget.ImageView cover = ((View) find(list, "On-chain").getParent()).findViewById(R.id.img_video);
        android.widget.ImageView picture = ((View) find(list, "making").getParent()).findViewById(R.id.img);
        AppTestSupport.idleUntil(() -> pictured(cover) && pictured(picture));
        put("news", "201", "ayNewsAdvisoryImgs", null);
        put("news", "202", "ayNewsAdvisoryImgs", null);
        field.setText("a");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.idleUntil(() -> AppTestSupport.laidOut(search) != null && !pictured(cover) && !pictured(picture));
    }

    /** The search screen as the news tab opens it, with the word typed into its field (which the user taps first) and entered. */
    private static SearchNewsActivity searched(String word) {
        SearchNewsActivity search = Robolectric.buildActivity(SearchNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchNewsActivity.class)).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        // Robolectric keeps the activity's focus apart from the views'
        field.requestFocus();
        shadowOf(search).setCurrentFocus(field);
        field.setText(word);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return search;
    }

    /** Whether the image view shows a loaded picture (not its placeholder). */
    private static boolean pictured(android.widget.ImageView image) {
        android.graphics.drawable.Drawable shown = image.getDrawable();
        return shown instanceof android.graphics.drawable.BitmapDrawable && shadowOf(shown).getCreatedFromResId() != R.mipmap.default_bg
                && shadowOf(shown).getCreatedFromResId() != android.R.drawable.ic_menu_gallery;
    }
}
