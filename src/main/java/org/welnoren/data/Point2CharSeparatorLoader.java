package org.welnoren.data;

import org.util.data.file.CharSeparatorDoubleLoader;
import org.welnoren.geometry.Point2Maker;

/**
 * Loads points from an x and a y column of separated-values files; the native loader keeps copies
 * of the column loaders and reads the files only when a dataset is made from it.
 */
public class Point2CharSeparatorLoader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Point2CharSeparatorLoader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point2CharSeparatorLoader obj) {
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
        DataModuleJNI.delete_Point2CharSeparatorLoader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Point2CharSeparatorLoader(CharSeparatorDoubleLoader x, CharSeparatorDoubleLoader y, Point2Maker maker) {
    this(DataModuleJNI.new_Point2CharSeparatorLoader(CharSeparatorDoubleLoader.getCPtr(x), x, CharSeparatorDoubleLoader.getCPtr(y), y, Point2Maker.getCPtr(maker), maker), true);
  }

}
