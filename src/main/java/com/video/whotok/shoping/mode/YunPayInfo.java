/*
 * Payment response whose data.appPayRequest holds a single tn string. A caller reaches it through
 * getData().getAppPayRequest().getTn(). Any step of that chain can be null, because no field is
 * initialised.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class YunPayInfo implements Serializable {
    private String status;
    private DataBean data;

    public String getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        private AppPayRequestBean appPayRequest;

        public AppPayRequestBean getAppPayRequest() { return appPayRequest; }

        public static class AppPayRequestBean implements Serializable {
            private String tn;

            public String getTn() { return tn; }
        }
    }
}
