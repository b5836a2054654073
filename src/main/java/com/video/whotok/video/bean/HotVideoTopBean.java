/*
 * Declares a class with no fields or methods of its own.
 */
package com.video.whotok.video.bean;

public class HotVideoTopBean {
}
