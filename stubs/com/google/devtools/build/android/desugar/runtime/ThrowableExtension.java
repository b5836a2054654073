// Stand-in for the desugar runtime (com.google.devtools.build.android.desugar.runtime.ThrowableExtension): printStackTrace as the desugared code calls it.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
