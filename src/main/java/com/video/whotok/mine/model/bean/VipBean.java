/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class VipBean implements Serializable {
}
