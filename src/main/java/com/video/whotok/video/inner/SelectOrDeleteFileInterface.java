/*
 * Row callbacks take the position and type; continueSelectedFile takes only a type, with no row.
 */
package com.video.whotok.video.inner;

/** Row actions of the selected-files strip; type tells picture from video. */
public interface SelectOrDeleteFileInterface {
    void lookLargerImage(int position, int type);

    void deleteFile(int position, int type);

    void continueSelectedFile(int type);
}
