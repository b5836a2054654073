/*
 * Empty class with no fields or methods.
 */
package com.welvaria.show.bean;

public class ShowCode {}
