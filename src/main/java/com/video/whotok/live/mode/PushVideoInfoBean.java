/*
 * Holds a reply with a status and an obj that is a VideoInfoBean; the nested ObjBean adds no
 * members and only declares Serializable on itself.
 */
package com.video.whotok.live.mode;

import com.video.whotok.video.bean.VideoInfoBean;
import java.io.Serializable;

public class PushVideoInfoBean implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean extends VideoInfoBean implements Serializable {
    }
}
