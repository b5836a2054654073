/*
 * Empty class with no fields or methods, so it holds no payment data.
 */
package com.video.whotok.bean;

public class PayBean {
}
