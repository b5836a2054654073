/*
 * Reports a circle post, sending the post id, its type and text through the reportComment request.
 */
package com.video.whotok.video.activity;

import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.impl.ReportPresentImpl;

import java.util.Map;

/** 举报朋友圈动态：circleId, type and the post's text come from the intent. */
public class ReportDynamicActivity extends ReportActivity {
    @Override
    protected void sendReport(Map<String, Object> map) {
        map.put("resourceId", getIntent().getStringExtra("circleId"));
        // Unlike the live screen, the type is sent as an int, and it defaults to 1.
        map.put("resourceType", getIntent().getIntExtra("type", 1));
        map.put("reportContent", getIntent().getStringExtra("reportContent"));
        new ReportPresentImpl(this).reportComment(RequestUtil.getRequestData(map), this);
    }
}
