/*
 * Reports pager-page visibility only once the view exists. setUserVisibleHint calls that arrive
 * before rootView is set are ignored, and onViewCreated catches up if the page was already marked
 * visible. isVisibleToUser holds the last reported state, so onFragmentVisibleChange fires only on
 * a real change.
 */
package com.video.whotok.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment for view pagers: subclasses inflate rootView themselves and hear
 * onFragmentVisibleChange when the page becomes visible to the user or stops being so.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    protected View rootView;
    private boolean isVisibleToUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needs rootView set by the subclass; while it is null, hint changes are not recorded.
        if (rootView != null && this.isVisibleToUser != isVisibleToUser) {
            this.isVisibleToUser = isVisibleToUser;
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint() && !isVisibleToUser) {
            isVisibleToUser = true;
            onFragmentVisibleChange(true);
        }
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
