package com.video.whotok.util;

import android.annotation.SuppressLint;

public class RangeUtil {
 @SuppressLint("DefaultLocale")
 public static String getRange(float range) {
  // Below 1000 the value is truncated to whole metres, e.g. 999.9 gives "999m"; from 1000 up it
  // shows kilometres with one decimal in the default locale, e.g. 1500 gives "1.5km".
  if (range < 1000) {
   return (int) range + "m";
  } else {
   return String.format("%.1f", range / 1000) + "km";
  }
 }
}
