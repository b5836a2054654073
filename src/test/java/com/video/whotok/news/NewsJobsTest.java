package com.video.whotok.news;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
        SearchNewsActivity search = Robolectric.buildActivity(SearchNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchNewsActivity.class)).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        // the user taps the field (Robolectric keeps the activity's focus apart from the views')
        field.requestFocus();
        shadowOf(search).setCurrentFocus(field);
        field.setText("making");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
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
}
