/*
 * Pairs an item with a mutable local flag. data stays fixed, while MusicAdapter flips the flag to
 * true when a download completes.
 */
package com.video.whotok.video.music.music;

/** A list entry: the data and whether it is already on the device. */
public class EffectBody<T> {
    private final T data;
    private boolean local;

    public EffectBody(T data, boolean local) {
        this.data = data;
        this.local = local;
    }

    public T getData() {
        return data;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
