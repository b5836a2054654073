/*
 * Adds nothing to GLSurfaceView; both constructors delegate, and the two-argument one allows use
 * from XML layouts.
 */
package com.video.whotok.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/** The surface the recorder draws its camera preview on. */
public class AliyunSVideoGlSurfaceView extends GLSurfaceView {
    public AliyunSVideoGlSurfaceView(Context context) {
        super(context);
    }

    public AliyunSVideoGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
