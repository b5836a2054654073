/*
 * Builds a request whose ObjBean carries only a defMsg string, wrapped in the common envelope.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class GetMyTaskDetails implements Serializable {
    private String deviceId;
    private String token;
    private ObjBean obj;
    private int page;
    private String msg;

    /**
     * deviceId comes first here, unlike the token-first requests. Both are Strings, so a swap
     * compiles.
     */
    public GetMyTaskDetails(String deviceId, String token, ObjBean obj, int page, String msg) {
        this.deviceId = deviceId;
        this.token = token;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public static class ObjBean implements Serializable {
        private String defMsg;

        public ObjBean(String defMsg) {
            this.defMsg = defMsg;
        }
    }
}
