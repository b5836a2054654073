package com.video.whotok.mine.model;

/** The withdrawal's reply: the same fields as TxDataBean's withdrawal data. */
public class NewTxBean extends TxDataBean {
}
