// Stand-in for the JNI class of org.boost.range (outside code that no registry serves); its
// natives are in stubs/cpp/util_jni.cpp.
package org.boost.range;

import org.util.loading.NativeLoading;

public class RangeModuleJNI {

  static {
    NativeLoading.loadNativeLibrary("util-jni");
  }

  public final static native boolean NativeDoubleRange_hasNext(long jarg1, NativeDoubleRange jarg1_);

  public final static native double NativeDoubleRange_next(long jarg1, NativeDoubleRange jarg1_);

  public final static native void delete_NativeDoubleRange(long jarg1);
}
