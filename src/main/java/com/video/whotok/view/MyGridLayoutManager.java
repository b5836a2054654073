package com.video.whotok.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A grid that does not scroll by itself (it sits inside a scrolling parent). */
public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
