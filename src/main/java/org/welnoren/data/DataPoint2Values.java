/*
 * Single-pass iterator over native points that also serves as its own Iterable. Each next asks
 * native code for the following point and wraps it as an owned Point2, which frees its own memory.
 */
package org.welnoren.data;

import org.welnoren.geometry.Point2;

public class DataPoint2Values implements java.lang.Iterable<Point2>, java.util.Iterator<Point2> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * Set by getValues to the owning DataPoint2, so that owner cannot be collected and finalized
   * while this view is alive.
   */
  private Object reference;

  public DataPoint2Values(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DataPoint2Values obj) {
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
        DataModuleJNI.delete_DataPoint2Values(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return this.reference;
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns itself, so every for-each loop over one instance shares the same native cursor.
   */
  public java.util.Iterator<Point2> iterator() {
    return this;
  }

  public Point2 next()
  {
    return nativeNext();
  }

  /**
   * Allocates its own owned native cursor over the given range.
   */
  @SuppressWarnings("deprecation")
  public DataPoint2Values(DataPoint2 range) {
    this(DataModuleJNI.new_DataPoint2Values(DataPoint2.getCPtr(range), range), true);
     }

  public boolean hasNext() {
    return DataModuleJNI.DataPoint2Values_hasNext(swigCPtr, this);
  }

  private Point2 nativeNext() {
    return new Point2(DataModuleJNI.DataPoint2Values_nativeNext(swigCPtr, this), true);
  }

}
