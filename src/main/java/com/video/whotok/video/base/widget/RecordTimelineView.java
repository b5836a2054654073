/*
 * A plain View with only the two standard constructors, so it can be created in code or inflated
 * from XML, where the attrs constructor is used. It has no drawing code of its own and keeps
 * View's default behaviour.
 */
package com.video.whotok.video.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Strip above the camera preview that marks the recorded length; the shot screen only places it. */
public class RecordTimelineView extends View {
    public RecordTimelineView(Context context) {
        super(context);
    }

    public RecordTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
