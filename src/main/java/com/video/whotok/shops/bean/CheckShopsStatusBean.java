package com.video.whotok.shops.bean;

/** The shop application's status reply: the same fields as ShopBean's shop. */
public class CheckShopsStatusBean extends ShopBean {
}
