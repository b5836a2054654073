/*
 * Wraps the certification lookup result that CertificationPresentImpl hands to its view: a status
 * string and a list of AuthenListBean entries, each pairing an authentication id with its name.
 */
package com.video.whotok.help.bean;

import java.util.List;

public class CertificationBodyBean {

    private String status;
    private List<AuthenListBean> authenList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AuthenListBean> getAuthenList() {
        return authenList;
    }

    public void setAuthenList(List<AuthenListBean> authenList) {
        this.authenList = authenList;
    }

    /**
     * Each entry is a bare id and name pair with no checks; the list that holds the entries is
     * null until set.
     */
    public static class AuthenListBean {

        private String authenId;
        private String authenName;

        public String getAuthenId() {
            return authenId;
        }

        public void setAuthenId(String authenId) {
            this.authenId = authenId;
        }

        public String getAuthenName() {
            return authenName;
        }

        public void setAuthenName(String authenName) {
            this.authenName = authenName;
        }
    }
}
