/*
 * Reports a user or live room through the shared report screen. It overrides only sendReport,
 * adding the reported resource and the live ids to the reason fields. The request goes through
 * LiveReportPresentImpl. Its result comes back in reportResult and is handed to the parent's
 * success handling.
 */
package com.video.whotok.video.activity;

import com.video.whotok.live.impl.LiveReportPresentImpl;
import com.video.whotok.live.present.LivePresentView;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.RequestUtil;

import java.util.Map;

/**
 * 举报用户或直播间。resourceId is the reported user; the live dialog also passes liveId and roomNo.
 * The resource type comes as the int "type" or the string "resourceType" (both "1" = user).
 */
public class ReporLivetActivity extends ReportActivity implements LivePresentView {
    @Override
    protected void sendReport(Map<String, Object> map) {
        String resourceType = getIntent().getStringExtra("resourceType");
        map.put("resourceId", getIntent().getStringExtra("resourceId"));
        // Example: with no "resourceType" string and "type" 2, the string "2" is sent; with
        // neither extra, "1" is sent.
        map.put("resourceType", resourceType != null ? resourceType : String.valueOf(getIntent().getIntExtra("type", 1)));
        // liveId and roomNo are put in as null when the intent lacks them.
        map.put("liveId", getIntent().getStringExtra("liveId"));
        map.put("roomNo", getIntent().getStringExtra("roomNo"));
        new LiveReportPresentImpl(this).liveReport(RequestUtil.getRequestData(map), this);
    }

    @Override
    public void reportResult(StatusBean statusBean) {
        // Reuses the parent's handling: its message is shown, and the screen closes on status
        // "200".
        success(statusBean);
    }
}
