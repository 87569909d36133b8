/*
 * Owned Java handle on a native loader made from x values, y values and a point maker. delete
 * frees it once and zeroes the pointer, and finalize calls delete.
 */
package org.welnoren.data;

import org.util.VectorDouble;
import org.welnoren.geometry.Point2Maker;

/**
 * Pairs x and y values into points; the native loader keeps copies of the values.
 */
public class Point2Loader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Point2Loader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point2Loader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DataModuleJNI.delete_Point2Loader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each argument is passed as its native pointer together with its wrapper, keeping the wrappers
   * reachable during the call.
   */
  public Point2Loader(VectorDouble x, VectorDouble y, Point2Maker maker) {
    this(DataModuleJNI.new_Point2Loader(VectorDouble.getCPtr(x), x, VectorDouble.getCPtr(y), y, Point2Maker.getCPtr(maker), maker), true);
  }

}
