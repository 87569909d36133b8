/*
 * Wraps a native polygon-with-holes object behind a raw pointer handle and presents it through the
 * Polygon interface. Each accessor passes that handle to GeometryModuleJNI. The boundary and hole
 * objects it returns are themselves wrappers that hold a reference back to this object. Native
 * memory is released by delete, which is called directly or from finalize.
 */
package org.welnoren.geometry;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.util.iterator.IterableUtils;

public class PolygonWithHoles2 implements NativeGeometry, Polygon {
  /**
   * Address of the native object. It is 0 once deleted, and getCPtr also reports 0 for a null
   * wrapper. swigCMemOwn says whether delete must free the native object or merely forget it.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PolygonWithHoles2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonWithHoles2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing, because the handle is zeroed after the first one. The native free
   * runs only while this wrapper owns the memory, and ownership is cleared before that call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_PolygonWithHoles2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Holds the Java object this wrapper's native data belongs to. That object stays reachable, and
   * so is not finalized and freed, while this wrapper still points into it.
   */
  private Object reference;

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return reference;
  }

  @Override
  public void accept(Visitor visitor) {
    // NativeGeometryVisitor is tested first, so a visitor that implements both visitor interfaces
    // receives only the native visit.
    if (visitor instanceof NativeGeometryVisitor)
      ((NativeGeometryVisitor) visitor).visit(this);
    else if (visitor instanceof GeometryVisitor)
      ((GeometryVisitor) visitor).visit(this);
    else
      visitor.visit(this);
  }

  @Override
  public List<Point> getBounds() {
    return ImmutableList.copyOf(getOuterBoundary()
        .getVertices().iterator());
  }

  @Override
  public List<Polygon> getHoles() {
    return IterableUtils.copySuperOf(getNativeHoles());
  }

  public Polygon2 getOuterBoundary() {
    long cPtr = GeometryModuleJNI.PolygonWithHoles2_getOuterBoundary(swigCPtr, this);
    Polygon2 ret = null;
    if (cPtr != 0) {
      // Passing false means the boundary lives inside this polygon's native memory and its wrapper
      // must never free it. The back reference keeps this polygon alive for as long as the
      // boundary is in use.
      ret = new Polygon2(cPtr, false);
      ret.addReference(this);
    }
    return ret;
  }

  public boolean hasHoles() {
    return GeometryModuleJNI.PolygonWithHoles2_hasHoles(swigCPtr, this);
  }

  /**
   * Get the nativeHoles attribute of the PolygonWithHoles object.
   */
  public Polygon2Range getNativeHoles() {
    long cPtr = GeometryModuleJNI.PolygonWithHoles2_getNativeHoles(swigCPtr, this);
    Polygon2Range ret = null;
    if (cPtr != 0) {
      // Passing true means the holes range is a separate native object that its own wrapper frees.
      // It still references this polygon, so the polygon outlives the range.
      ret = new Polygon2Range(cPtr, true);
      ret.addReference(this);
    }
    return ret;
  }

  @Override
  public String toString() {
    return GeometryModuleJNI.PolygonWithHoles2_toString(swigCPtr, this);
  }

}
