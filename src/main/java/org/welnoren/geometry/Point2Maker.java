/*
 * Owned Java handle on a native point maker, passed by pointer into loaders such as Point2Loader.
 * delete frees it once, and finalize calls it.
 */
package org.welnoren.geometry;

/**
 * Makes native points from pairs of doubles.
 */
public class Point2Maker {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Point2Maker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point2Maker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a finalizer and an explicit delete cannot both free the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_Point2Maker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Point2Maker() {
    this(GeometryModuleJNI.new_Point2Maker(), true);
  }

}
