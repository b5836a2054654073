/*
 * Inflates a given layout into a LoadingCoverView and lays that cover over the activity's whole
 * decor view, hidden at first. initLoadingView must run before the other methods do anything:
 * until then each of them does nothing, and isShowing reports false. Showing and hiding switch the
 * cover between VISIBLE and GONE. The pierce settings are handed straight on to the cover.
 */
package com.video.whotok.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class LKBaseLoading implements InterLoading {
    protected final int mContentLayoutId;
    protected LoadingCoverView coverView;
    protected View itemView;

    public LKBaseLoading(int layoutId) {
        this.mContentLayoutId = layoutId;
    }

    @Override
    public void showLoading() {
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void closeLoading() {
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initLoadingView(Activity activity) {
        if (activity == null) {
            return;
        }
        coverView = new LoadingCoverView(activity);
        // With a null parent, the layout params on the XML root are ignored, so the next line
        // gives the content MATCH_PARENT params to fill the cover.
        itemView = LayoutInflater.from(activity).inflate(mContentLayoutId, null);
        coverView.addView(itemView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view holds the activity's content, so the cover is drawn over that content and
        // fills the window.
        decorViewGroup.addView(coverView, params);
        // The overlay stays hidden until showLoading is called.
        coverView.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        if (coverView == null) {
            return false;
        }
        // A GONE or INVISIBLE cover both count as not showing.
        return coverView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setCanPierce(boolean canPierce) {
        if (coverView != null) {
            coverView.setCanPierce(canPierce);
        }
    }

    @Override
    public void addPierceViews(View[] views) {
        if (coverView != null) {
            coverView.addCanPierceViews(views);
        }
    }
}
