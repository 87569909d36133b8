// Stand-in for the JNI class of the outside org.util library (no registry serves it); its natives
// are in stubs/cpp/util_jni.cpp.
package org.util;

import org.util.data.DataDouble;
import org.util.data.file.CharSeparatorDoubleLoader;
import org.util.data.file.CharSeparatorDoubleLoaderVector;
import org.util.functional.distance.NativeMinkowskiDistance;
import org.util.loading.NativeLoading;

public class UtilModuleJNI {

  static {
    NativeLoading.loadNativeLibrary("util-jni");
  }

  public final static native long new_VectorDouble();

  public final static native void VectorDouble_add(long jarg1, VectorDouble jarg1_, double jarg2);

  public final static native int VectorDouble_size(long jarg1, VectorDouble jarg1_);

  public final static native double VectorDouble_get(long jarg1, VectorDouble jarg1_, int jarg2);

  public final static native void delete_VectorDouble(long jarg1);

  public final static native String DataDouble_getName(long jarg1, DataDouble jarg1_);

  public final static native void DataDouble_setName(long jarg1, DataDouble jarg1_, String jarg2);

  public final static native long DataDouble_size(long jarg1, DataDouble jarg1_);

  public final static native double DataDouble_get(long jarg1, DataDouble jarg1_, int jarg2);

  public final static native void delete_DataDouble(long jarg1);

  public final static native long new_CharSeparatorDoubleLoader(String jarg1, int jarg2, String jarg3);

  public final static native void delete_CharSeparatorDoubleLoader(long jarg1);

  public final static native long new_CharSeparatorDoubleLoaderVector();

  public final static native void CharSeparatorDoubleLoaderVector_add(long jarg1,
      CharSeparatorDoubleLoaderVector jarg1_, long jarg2, CharSeparatorDoubleLoader jarg2_);

  public final static native int CharSeparatorDoubleLoaderVector_size(long jarg1,
      CharSeparatorDoubleLoaderVector jarg1_);

  public final static native void delete_CharSeparatorDoubleLoaderVector(long jarg1);

  public final static native long new_NativeMinimum();

  public final static native void delete_NativeMinimum(long jarg1);

  public final static native long new_NativeMaximum();

  public final static native void delete_NativeMaximum(long jarg1);

  public final static native long new_NativeMean();

  public final static native void delete_NativeMean(long jarg1);

  public final static native long new_NativeEuclideanDistance();

  public final static native void delete_NativeEuclideanDistance(long jarg1);

  public final static native long new_NativeNoneDistance();

  public final static native void delete_NativeNoneDistance(long jarg1);

  public final static native long new_NativeMinkowskiDistance();

  public final static native double NativeMinkowskiDistance_getPower(long jarg1,
      NativeMinkowskiDistance jarg1_);

  public final static native void NativeMinkowskiDistance_setPower(long jarg1,
      NativeMinkowskiDistance jarg1_, double jarg2);

  public final static native void delete_NativeMinkowskiDistance(long jarg1);
}
