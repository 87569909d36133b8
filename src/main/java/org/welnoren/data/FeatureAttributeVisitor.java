/*
 * Abstract visitor that a feature is given for its attribute values, with one overload per value
 * type: int, double, String and Point2.
 */
package org.welnoren.data;

import org.welnoren.geometry.Point2;

public abstract class FeatureAttributeVisitor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public FeatureAttributeVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FeatureAttributeVisitor obj) {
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
        DataModuleJNI.delete_FeatureAttributeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Implementers must handle all four value types.
   */
  public abstract void visit(int intValue);

  public abstract void visit(double doubleValue);

  public abstract void visit(String stringValue);

  public abstract void visit(Point2 point2);

  /**
   * Creates and owns the native peer, which subclasses free through the inherited delete and
   * finalize.
   */
  @SuppressWarnings("deprecation")
  public FeatureAttributeVisitor() {
    this(DataModuleJNI.new_FeatureAttributeVisitor(), true);
     }

}
