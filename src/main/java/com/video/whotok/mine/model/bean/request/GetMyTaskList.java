/*
 * Builds a request whose ObjBean carries statecmd and defMsg inside the common envelope.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class GetMyTaskList implements Serializable {
    private String deviceId;
    private String token;
    private ObjBean obj;
    /**
     * page is a String here, though the sibling requests use an int, so callers must pass it as
     * text. In the constructor, deviceId comes before token.
     */
    private String page;
    private String msg;

    public GetMyTaskList(String deviceId, String token, ObjBean obj, String page, String msg) {
        this.deviceId = deviceId;
        this.token = token;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public static class ObjBean implements Serializable {
        private String statecmd;
        private String defMsg;

        public ObjBean(String statecmd, String defMsg) {
            this.statecmd = statecmd;
            this.defMsg = defMsg;
        }
    }
}
