/*
 * Packs the twelve values describing an activity release into a string map keyed by request
 * parameter names, so one call builds the whole parameter set. Values are stored as given, with no
 * checks or formatting, and a HashMap accepts null, so a null argument becomes a null entry rather
 * than a missing key.
 */
package com.video.whotok.help.request;

import java.util.HashMap;
import java.util.Map;

public class ReleaseActiveRequest {
    public static Map<String, String> releaseParameter(String mechanismType,
                                                       String mechanismId,
                                                       String title,
                                                       String illustrate,
                                                       String gettime,
                                                       String gettime1,
                                                       String gettime2,
                                                       String address,
                                                       String longitude,
                                                       String latitude,
                                                       String activeCallPhone,
                                                       String release){
        Map<String,String> parameter=new HashMap<>();
        parameter.put("mechanismType",mechanismType);
        parameter.put("mechanismId",mechanismId);
        parameter.put("title",title);
        parameter.put("illustrate",illustrate);
        // The three time arguments are stored under startTimeStr, endTimeStr and singupEndTimeStr
        // in that order, so callers must pass gettime, gettime1 and gettime2 in that same order.
        parameter.put("startTimeStr",gettime);
        parameter.put("endTimeStr",gettime1);
        parameter.put("singupEndTimeStr",gettime2);
        parameter.put("address",address);
        parameter.put("longitude",longitude);
        parameter.put("latitude",latitude);
        // The phone and release arguments are stored under the activity-prefixed keys, not under
        // their own parameter names.
        parameter.put("activityPhoneNum",activeCallPhone);
        parameter.put("activityRelease",release);
        return parameter;
    }
}
