/*
 * Wraps a login call in two levels. The outer object carries the session token, device id, a page
 * number and a message, and the nested ObjBean carries the phone, password, login way and login
 * device. A caller builds an ObjBean first and passes it to the outer constructor, which keeps
 * that reference as given. Every field can later be replaced through its setter, and none is
 * validated.
 */
package com.video.whotok.mine.model.bean.request;

public class LoginInfoRequest {
    private String token;
    private String deviceId;
    private ObjBean obj;
    /**
     * Primitive int, so page always has a value, and it reads 0 until one is set.
     */
    private int page;
    private String msg;

    /**
     * The five arguments are stored as passed, so a null obj makes getObj return null.
     */
    public LoginInfoRequest(String token, String deviceId, ObjBean obj, int page,String msg) {
        this.token = token;
        this.deviceId = deviceId;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so an ObjBean can be created without an outer LoginInfoRequest instance
     * and then handed to it.
     */
    public static class ObjBean {
        private String phone;
        private String password;
        private String logWay;
        private String logDevice;

        public ObjBean(String phone, String password, String logWay, String logDevice) {
            this.phone = phone;
            this.password = password;
            this.logWay = logWay;
            this.logDevice = logDevice;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLogWay() {
            return logWay;
        }

        public void setLogWay(String logWay) {
            this.logWay = logWay;
        }

        public String getLogDevice() {
            return logDevice;
        }

        public void setLogDevice(String logDevice) {
            this.logDevice = logDevice;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
