/*
 * Maps a 1-based noble level onto a name from a string array and, in the longer overload, onto a
 * coloured ring behind a padded avatar. Levels above a table's size reuse its last entry. Levels
 * below 1 leave the views untouched.
 */
package com.video.whotok.live.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;

/** Shows a ranking entry's noble level: its name on the badge and a coloured ring on the avatar. */
public class BangDanViewUtil {
    /**
     * Ring colour per level: index 0 is level 1, and levels 6 and above take the last colour.
     */
    private static final int[] RING = {0xFF8BC34A, 0xFF03A9F4, 0xFF9C27B0, 0xFFFF9800, 0xFFF44336, 0xFFFFC107};

    public static void setNobleLevel(Context context, int level, TextView badge) {
        String[] names = context.getResources().getStringArray(R.array.live_noble_names);
        if (level < 1) return;
        // Clamps high levels: if the array held five names, level 7 would show names[4].
        badge.setText(names[Math.min(level, names.length) - 1]);
    }

    public static void setNobleLevel(Context context, int level, TextView badge, ImageView head) {
        setNobleLevel(context, level, badge);
        if (level < 1) return;
        // The 2dp padding leaves a border where the background colour shows around the image as a
        // ring.
        int pad = LKScreenUtil.dp2px(2);
        head.setPadding(pad, pad, pad, pad);
        head.setBackgroundColor(RING[Math.min(level, RING.length) - 1]);
    }
}
