/*
 * A fixed-size history backed by an ArrayList; the limit is set once in the constructor.
 */
package com.video.whotok.util;

import java.util.ArrayList;

/** Keeps the latest limit elements; the oldest drop out. */
public class LimitQueue<E> {
    private final int limit;
    private final ArrayList<E> list = new ArrayList<>();

    public LimitQueue(int limit) { this.limit = limit; }

    public void offer(E e) {
        // Example: with limit 3 and a, b, c held, offering d removes a at index 0 and leaves b, c,
        // d.
        if (list.size() >= limit) list.remove(0);
        list.add(e);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the queue.
     */
    public ArrayList<E> getArrayList() { return list; }
}
