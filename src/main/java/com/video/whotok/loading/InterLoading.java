/*
 * Contract for a loading overlay: build it for an activity, show, hide and query it, and let
 * touches pass through.
 */
package com.video.whotok.loading;

import android.app.Activity;
import android.view.View;

public interface InterLoading {
    void showLoading();

    void closeLoading();

    /**
     * 初始化加载布局
     */
    void initLoadingView(Activity activity);

    boolean isShowing();

    void setCanPierce(boolean canPierce);

    void addPierceViews(View... views);
}
