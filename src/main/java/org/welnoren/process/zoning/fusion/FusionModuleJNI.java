/*
 * Declares the native entry points that the fusion map and map range wrappers call, loading the
 * welnoren-jni library once when the class is first initialized. Each method takes both the raw
 * pointer and the Java wrapper object it belongs to.
 */
package org.welnoren.process.zoning.fusion;

import org.util.loading.NativeLoading;

public class FusionModuleJNI {

    static {
        NativeLoading.loadNativeLibrary("welnoren-jni");
    }

    public final static native int NativeFusionMap_getSize(long jarg1, NativeFusionMap jarg1_);

    public final static native long NativeFusionMap_getNativeZones(long jarg1, NativeFusionMap jarg1_);

    public final static native void delete_NativeFusionMap(long jarg1);

    public final static native boolean NativeFusionMapRange_hasNext(long jarg1,
                                                                    NativeFusionMapRange jarg1_);

    public final static native long NativeFusionMapRange_nativeNext(long jarg1,
                                                                    NativeFusionMapRange jarg1_);

    public final static native void delete_NativeFusionMapRange(long jarg1);
}
