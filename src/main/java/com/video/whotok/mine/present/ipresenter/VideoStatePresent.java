/*
 * Presenter contract that changes a video's state from a map and a Context.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface VideoStatePresent {

    public void modifyVideoState(Map map, Context context);
}
