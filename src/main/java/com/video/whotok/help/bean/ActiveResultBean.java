/*
 * Carries the result of an activity request as four text fields, among them an activity id, an
 * order number and mes, each with a plain getter and setter.
 */
package com.video.whotok.help.bean;

public class ActiveResultBean {

    private String activityId;
    private String c;
    private String orderNumber;
    private String mes;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    /**
     * Prints every field inside single quotes, so an unset field shows as 'null' rather than being
     * left out.
     */
    @Override
    public String toString() {
        return "ActiveResultBean{" +
                "activityId='" + activityId + '\'' +
                ", c='" + c + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", mes='" + mes + '\'' +
                '}';
    }
}
