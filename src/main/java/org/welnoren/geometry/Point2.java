/*
 * Java handle on a native exact point; getX, getY and toString read it through JNI. A handle is
 * either owned, and freed by delete, or borrowed, with reference keeping the owner alive, as in
 * FeaturePoint2Double.getNativeGeometry. accept dispatches to the most specific visitor kind.
 */
package org.welnoren.geometry;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;

/**
 * Java wrapper around a native exact point.
 */
public class Point2 implements NativeGeometry, Point {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private Object reference;

  public Point2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point2 obj) {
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
        GeometryModuleJNI.delete_Point2(swigCPtr);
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

  public Point2(double x, double y) {
    // Allocates a new native point owned by this wrapper.
    this(GeometryModuleJNI.new_Point2(x, y), true);
  }

  @Override
  public double getX() {
    return GeometryModuleJNI.Point2_getX(swigCPtr, this);
  }

  @Override
  public double getY() {
    return GeometryModuleJNI.Point2_getY(swigCPtr, this);
  }

  @Override
  public void accept(Visitor visitor) {
    // NativeGeometryVisitor is tried first, then GeometryVisitor, then the generic visit; a
    // visitor that implements both gets the native overload.
    if (visitor instanceof NativeGeometryVisitor)
      ((NativeGeometryVisitor) visitor).visit(this);
    else if (visitor instanceof GeometryVisitor)
      ((GeometryVisitor) visitor).visit(this);
    else
      visitor.visit(this);
  }

  @Override
  public String toString() {
    return GeometryModuleJNI.Point2_toString(swigCPtr, this);
  }

}
