/*
 * Declares the native check and loads the welnoren-jni library when the class is initialised.
 */
package org.welnoren;

import org.util.loading.NativeLoading;

public class WelnorenModuleJNI {
    public final static native void check() throws java.lang.Throwable;

    static {
        NativeLoading.loadNativeLibrary("welnoren-jni");
    }
}
