package com.video.whotok.mine.model;

/** The contribution records' reply: the same fields as GongXian's energy records. */
public class Neng extends GongXian {
}
