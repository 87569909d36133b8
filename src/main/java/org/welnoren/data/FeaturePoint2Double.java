/*
 * Java handle on a native feature holding an id, a point and double values. swigCPtr holds the
 * native address, and swigCMemOwn records whether this handle frees it. delete frees at most once,
 * and finalize calls it. Borrowed handles keep their owner reachable through reference. getValues
 * visits the attributes and collects the doubles.
 */
package org.welnoren.data;

import java.util.ArrayList;
import java.util.List;

import org.util.VectorDouble;
import org.welnoren.geometry.Point2;
import org.welnoren.model2.feature.Feature;

/**
 * A native sample: an id, an exact point and double values.
 */
public class FeaturePoint2Double implements Feature, AbstractFeature {
  /**
   * Set to 0 by delete; getCPtr returns 0 for null.
   */
  private transient long swigCPtr;
  /**
   * False for borrowed handles, such as the ones the vector's get returns; only owned handles free
   * native memory.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Holds the object that owns the native memory, so it is not collected while this handle is in
   * use.
   */
  private Object reference;

  public FeaturePoint2Double(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FeaturePoint2Double obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the native delete means a second delete, or finalize after
        // delete, frees nothing.
        swigCMemOwn = false;
        DataModuleJNI.delete_FeaturePoint2Double(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return reference;
  }

  /**
   * A new native feature holding copies of the point and the values.
   */
  public FeaturePoint2Double(String id, Point2 point, VectorDouble values) {
    this(DataModuleJNI.new_FeaturePoint2Double(id, Point2.getCPtr(point), point, VectorDouble.getCPtr(values), values), true);
  }

  @Override
  public String getId() {
    return DataModuleJNI.FeaturePoint2Double_getId(swigCPtr, this);
  }

  public Point2 getNativeGeometry() {
    long cPtr = DataModuleJNI.FeaturePoint2Double_getNativeGeometry(swigCPtr, this);
    Point2 ret = null;
    if (cPtr != 0) {
      // The point lives in this feature, which the reference keeps alive.
      ret = new Point2(cPtr, false);
      ret.addReference(this);
    }
    return ret;
  }

  @Override
  public Point2 getGeometry() {
    return getNativeGeometry();
  }

  @Override
  public void acceptAttributeVisitor(FeatureAttributeVisitor visitor) {
    DataModuleJNI.FeaturePoint2Double_acceptAttributeVisitor(swigCPtr, this, FeatureAttributeVisitor.getCPtr(visitor), visitor);
  }

  @Override
  public List<Double> getValues() {
    final List<Double> values = new ArrayList<Double>();
    FeatureAttributeVisitor visitor = new FeatureAttributeVisitor() {
      @Override
      public void visit(int intValue) {
      }

      @Override
      public void visit(double doubleValue) {
        // Only doubles are collected, in the order the native side visits them.
        values.add(doubleValue);
      }

      @Override
      public void visit(String stringValue) {
      }

      @Override
      public void visit(Point2 point2) {
        // Points are not kept; delete frees the native point only if its wrapper owns it.
        point2.delete();
      }
    };
    acceptAttributeVisitor(visitor);
    // Releases the visitor's native side once the visit has finished.
    visitor.delete();
    return values;
  }

}
