/*
 * Carries a user-info response: a message and status string, a UserInfo object, a UserWorld block
 * of four strings and a list of goods of type Shopinggoods.DataBean. Every field is read and
 * written through plain accessors with no checks. The class and UserWorld implement Serializable,
 * so serializing a whole result also walks into the user object and each goods entry.
 */
package com.video.whotok.mine.model.bean.respond;

import com.video.whotok.live.mode.Shopinggoods;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so everything it holds should also be Serializable before it is put in an Intent;
 * UserWorld implements Serializable here.
 */
public class UserInfoResult implements Serializable {

    private String msg;
    private UserInfo user;
    private String status;
    private UserWorld userWorld;

    /**
     * The goods accessors come before the field they use. The getter returns the stored list
     * itself, so a caller that edits it edits this result's list.
     */
    public List<Shopinggoods.DataBean> getGoods() {
        return goods;
    }

    public void setGoods(List<Shopinggoods.DataBean> goods) {
        this.goods = goods;
    }

    private List<Shopinggoods.DataBean> goods;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserWorld getUserWorld() {
        return userWorld;
    }

    public void setUserWorld(UserWorld userWorld) {
        this.userWorld = userWorld;
    }

    /**
     * Serializable, so a UserInfoResult with a non-null userWorld can be serialized
     * as a whole.
     */
    public static class UserWorld implements Serializable {

        /**
         * All four values, isCharge included, are strings, so callers compare text rather than
         * booleans or numbers.
         */
        private String isCharge;
        private String worldTurn;
        private String worldLevel;
        private String worldMiner;

        public String getIsCharge() {
            return isCharge;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }

        public String getWorldTurn() {
            return worldTurn;
        }

        public void setWorldTurn(String worldTurn) {
            this.worldTurn = worldTurn;
        }

        public String getWorldLevel() {
            return worldLevel;
        }

        public void setWorldLevel(String worldLevel) {
            this.worldLevel = worldLevel;
        }

        public String getWorldMiner() {
            return worldMiner;
        }

        public void setWorldMiner(String worldMiner) {
            this.worldMiner = worldMiner;
        }
    }
}
