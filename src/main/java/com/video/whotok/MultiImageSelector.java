/*
 * A builder collects the picker options, and start launches PickActivity with them as extras.
 * PickActivity opens the system content picker, turns the returned uris into file paths with
 * UriUtil and places them after the origin paths. It then returns that list to the original
 * caller. The caller gets one result for its requestCode, carrying only paths, never uris.
 */
package com.video.whotok;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.video.whotok.util.UriUtil;

import java.util.ArrayList;

/**
 * Picks pictures through the system picker; the caller gets the file paths in the
 * "select_result" string-list extra (pictures given by origin come first).
 */
public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";
    private final Context context;
    private boolean multi = true;
    private int count = 9;
    /**
     * Kept by reference from origin(), not copied, so changes to the caller's list before start
     * still take effect.
     */
    private ArrayList<String> origin = new ArrayList<>();

    private MultiImageSelector(Context context) {
        this.context = context;
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector(context);
    }

    /** The system picker offers its own camera entry. */
    public MultiImageSelector showCamera(boolean show) {
        // The flag is ignored and the builder is returned unchanged.
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        if (images != null) origin = images;
        return this;
    }

    /**
     * Call this last, since intent() reads the options as they stand at that moment.
     */
    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(), requestCode);
    }

    private Intent intent() {
        return new Intent(context, PickActivity.class).putExtra("multi", multi).putExtra("count", count)
                .putStringArrayListExtra("origin", origin);
    }

    /** Opens the system picker and hands back paths instead of uris. */
    public static class PickActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After a recreation the picker is already open and will answer this activity, so it
            // is not launched a second time.
            if (savedInstanceState != null) return;
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra("multi", true));
            startActivityForResult(pick, 1);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode != RESULT_OK || data == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            // A ClipData result wins; getData is read only when there is no ClipData.
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
            // Expects the "origin" extra to be present, which intent() always sets.
            ArrayList<String> paths = new ArrayList<>(getIntent().getStringArrayListExtra("origin"));
            // count is the number of new pictures allowed: with 2 origin paths and count 9, up to
            // 9 new paths are added, 11 in all.
            int max = paths.size() + getIntent().getIntExtra("count", 9);
            for (Uri u : uris) {
                String p = UriUtil.getRealFilePath(this, u);
                // Paths that UriUtil cannot resolve are dropped, and a picture already in the list
                // is not added twice.
                if (p != null && !paths.contains(p) && paths.size() < max) paths.add(p);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
            finish();
        }
    }
}
