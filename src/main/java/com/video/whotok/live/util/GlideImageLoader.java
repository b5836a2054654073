package com.video.whotok.live.util;

/** Loads banner pictures through Glide, as the view package's loader does. */
public class GlideImageLoader extends com.video.whotok.view.GlideImageLoader {
}
