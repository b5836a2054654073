package com.video.whotok.newlive.module;

/**
 * 人员对象
 */
public class PersonOperationObj {

    /**
     * 用户Id
     */
    public String userId;
    /**
     * 用户姓名
     */
    public String userName;
}
