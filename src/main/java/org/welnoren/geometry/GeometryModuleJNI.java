package org.welnoren.geometry;

import org.util.loading.NativeLoading;

/**
 * Raw native entry points of the geometry wrappers; each long argument is a native pointer from a
 * wrapper's getCPtr, passed with the wrapper so that it stays reachable during the call.
 */
public class GeometryModuleJNI {
  public final static native long new_Point2(double jarg1, double jarg2);

  public final static native double Point2_getX(long jarg1, Point2 jarg1_);

  public final static native double Point2_getY(long jarg1, Point2 jarg1_);

  public final static native String Point2_toString(long jarg1, Point2 jarg1_);

  public final static native void delete_Point2(long jarg1);

  public final static native long new_Polygon2();

  public final static native void Polygon2_add(long jarg1, Polygon2 jarg1_, double jarg2, double jarg3);

  public final static native int Polygon2_size(long jarg1, Polygon2 jarg1_);

  /**
   * Returns a new native point, which the caller wraps as owned.
   */
  public final static native long Polygon2_getVertex(long jarg1, Polygon2 jarg1_, int jarg2);

  public final static native double Polygon2_getArea(long jarg1, Polygon2 jarg1_);

  public final static native String Polygon2_toString(long jarg1, Polygon2 jarg1_);

  public final static native void delete_Polygon2(long jarg1);

  public final static native long PolygonWithHoles2_getOuterBoundary(long jarg1, PolygonWithHoles2 jarg1_);

  public final static native boolean PolygonWithHoles2_hasHoles(long jarg1, PolygonWithHoles2 jarg1_);

  public final static native long PolygonWithHoles2_getNativeHoles(long jarg1, PolygonWithHoles2 jarg1_);

  public final static native String PolygonWithHoles2_toString(long jarg1, PolygonWithHoles2 jarg1_);

  public final static native void delete_PolygonWithHoles2(long jarg1);

  public final static native boolean Polygon2Range_hasNext(long jarg1, Polygon2Range jarg1_);

  /**
   * Returns a polygon that lives in the range, which the caller wraps as borrowed.
   */
  public final static native long Polygon2Range_nativeNext(long jarg1, Polygon2Range jarg1_);

  public final static native void delete_Polygon2Range(long jarg1);

  public final static native long new_Point2Maker();

  public final static native void delete_Point2Maker(long jarg1);

  static {
    // WelnorenModuleJNI and the other modules request the same library name.
    NativeLoading.loadNativeLibrary("welnoren-jni");
  }
}
