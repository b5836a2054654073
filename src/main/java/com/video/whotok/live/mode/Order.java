/*
 * Holds an order reply: a status and an order id, both as text.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class Order implements Serializable {
    private String status;
    private String orderId;
    public String getStatus() { return status; }
    public String getOrderId() { return orderId; }
}
