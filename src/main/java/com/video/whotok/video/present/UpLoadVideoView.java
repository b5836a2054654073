/*
 * Implementers must handle success and complete; error is optional, because its default does
 * nothing.
 */
package com.video.whotok.video.present;

public interface UpLoadVideoView {
    void success(String result);

    void complete();

    /** Only the upload service reports failures; the publish screens ignore them. */
    default void error(String error) {
    }
}
