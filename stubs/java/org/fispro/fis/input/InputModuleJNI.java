// Stand-in for the JNI class of org.fispro.fis.input (outside code that no registry serves); its
// natives are in stubs/cpp/util_jni.cpp.
package org.fispro.fis.input;

import org.util.loading.NativeLoading;

public class InputModuleJNI {

  static {
    NativeLoading.loadNativeLibrary("util-jni");
  }

  public final static native long new_NativeInput(double[] jarg1);

  public final static native void delete_NativeInput(long jarg1);

  public final static native long new_NativeFuzzyDistance(long jarg1, NativeInput jarg1_);

  public final static native void delete_NativeFuzzyDistance(long jarg1);
}
