/*
 * A RadioGroup that is always laid out horizontally.
 */
package com.video.whotok.video.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** Horizontal group of radio buttons shown as one segmented switch. */
public class SegmentedGroup extends RadioGroup {
    public SegmentedGroup(Context context) {
        // Delegates so both constructors set the horizontal orientation.
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so this orientation wins over any orientation attribute given in XML.
        setOrientation(HORIZONTAL);
    }
}
