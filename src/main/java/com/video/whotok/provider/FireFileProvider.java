/*
 * Subclasses the support-library FileProvider and adds no behavior of its own.
 */
package com.video.whotok.provider;

import android.support.v4.content.FileProvider;

public class FireFileProvider extends FileProvider {
}
