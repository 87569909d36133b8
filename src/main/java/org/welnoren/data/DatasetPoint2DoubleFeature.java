/*
 * One feature of a native point dataset: an id, a point geometry, and attribute values passed out
 * through a visitor.
 */
package org.welnoren.data;

import org.welnoren.geometry.Point2;

public class DatasetPoint2DoubleFeature implements AbstractFeature {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DatasetPoint2DoubleFeature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatasetPoint2DoubleFeature obj) {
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
        DataModuleJNI.delete_DatasetPoint2DoubleFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call wraps a newly returned native point with ownership, so every call yields a separate
   * Point2 that frees its own memory.
   */
  public Point2 getGeometry() {
    return new Point2(DataModuleJNI.DatasetPoint2DoubleFeature_getGeometry(swigCPtr, this), true);
  }

  /**
   * Hands native code both the visitor's native address and the visitor object.
   */
  public void acceptAttributeVisitor(FeatureAttributeVisitor visitor) {
    DataModuleJNI.DatasetPoint2DoubleFeature_acceptAttributeVisitor(swigCPtr, this, FeatureAttributeVisitor.getCPtr(visitor), visitor);
  }

  public String getId() {
    return DataModuleJNI.DatasetPoint2DoubleFeature_getId(swigCPtr, this);
  }

}
