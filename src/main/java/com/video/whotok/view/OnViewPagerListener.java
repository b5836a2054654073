/*
 * Callbacks of a paging view: setup is done, a page is released, or a page is selected.
 */
package com.video.whotok.view;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
