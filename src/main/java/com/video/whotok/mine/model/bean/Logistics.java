/*
 * Holds a shipment's tracking result: its codes, state, success flag, courier details and a list
 * of trace entries, each with an accept time and a station kept as text. Everything is a plain
 * field behind accessors with no checks, and getTraces returns null until setTraces is called.
 */
package com.video.whotok.mine.model.bean;

import java.util.List;

public class Logistics {

    /**
     * These fields start with capitals, so the setters below can assign without this., because
     * each parameter name differs from its field only in case; TracesBean instead uses identical
     * names and needs this.
     */
    private String LogisticCode;
    private String ShipperCode;
    private String State;
    /**
     * Reads false when never set, the same as an explicit failure.
     */
    private boolean Success;
    private String Courier;
    private String CourierPhone;
    private List<TracesBean> Traces;

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getCourier() {
        return Courier;
    }

    public void setCourier(String courier) {
        Courier = courier;
    }

    public String getCourierPhone() {
        return CourierPhone;
    }

    public void setCourierPhone(String courierPhone) {
        CourierPhone = courierPhone;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(List<TracesBean> traces) {
        Traces = traces;
    }

    public static class TracesBean {

        private String AcceptTime;
        private String AcceptStation;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }
    }
}
