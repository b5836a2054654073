// Stand-in for com.tencent.qcloud.uikit.operation.message.UIKitRequest (chat UI kit): a request to one of the kit's parts
package com.tencent.qcloud.uikit.operation.message;

public class UIKitRequest {
    private String model, action;
    private Object request;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getRequest() {
        return request;
    }

    public void setRequest(Object request) {
        this.request = request;
    }
}
