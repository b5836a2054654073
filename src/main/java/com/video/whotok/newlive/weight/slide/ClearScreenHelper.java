/*
 * Takes over the slide listener of one RelativeRootView and animates the bound views: a right
 * slide moves them one root width right, a left slide back to 0, and each change is reported to
 * the optional IClearEvent.
 */
package com.video.whotok.newlive.weight.slide;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Slides the bound overlay views off to the right on a right swipe of the root and back on a left swipe. */
public class ClearScreenHelper {
    private final RelativeRootView root;
    private final List<View> cells = new ArrayList<>();
    private IClearEvent clearEvent;
    private boolean cleared;

    public ClearScreenHelper(Context context, RelativeRootView root) {
        this.root = root;
        root.setOnSlideListener(this::onSlide);
    }

    public void bind(View... views) {
        for (View v : views) if (v != null) cells.add(v);
    }

    public void setIClearEvent(IClearEvent event) {
        clearEvent = event;
    }

    public void unbindAllCell() {
        for (View v : cells) v.setTranslationX(0);
        cells.clear();
        // Views snap back without animation and the root's listener is dropped, so this helper
        // reacts to nothing afterwards.
        root.setOnSlideListener(null);
    }

    private void onSlide(boolean toRight) {
        // Repeated slides in one direction do nothing, so events fire only on a real change; the
        // state starts not cleared.
        if (toRight == cleared) return;
        cleared = toRight;
        for (View v : cells) v.animate().translationX(toRight ? root.getWidth() : 0).setDuration(300).start();
        if (clearEvent != null) {
            if (cleared) clearEvent.onClearEnd();
            else clearEvent.onRecovery();
        }
    }
}
