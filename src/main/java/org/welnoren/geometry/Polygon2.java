/*
 * Java handle on a native polygon. Vertices are appended with add and read back as owned copies.
 * As a Polygon, its bounds are those copies and it has no holes. accept dispatches to the most
 * specific visitor kind, in the same way as Point2.
 */
package org.welnoren.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * Java wrapper around a native simple polygon, its vertices in order.
 */
public class Polygon2 implements NativeGeometry, Polygon {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private Object reference;

  public Polygon2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon2 obj) {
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
        GeometryModuleJNI.delete_Polygon2(swigCPtr);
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
   * An empty polygon, owned by this wrapper.
   */
  public Polygon2() {
    // Allocates an empty native polygon that this wrapper frees.
    this(GeometryModuleJNI.new_Polygon2(), true);
  }

  /**
   * Appends the vertex (x, y).
   */
  public void add(double x, double y) {
    GeometryModuleJNI.Polygon2_add(swigCPtr, this, x, y);
  }

  public int size() {
    return GeometryModuleJNI.Polygon2_size(swigCPtr, this);
  }

  /**
   * A copy of the vertex at index, owned by the returned wrapper.
   */
  public Point2 getVertex(int index) {
    // Each call allocates a new native point, freed by its own wrapper.
    return new Point2(GeometryModuleJNI.Polygon2_getVertex(swigCPtr, this, index), true);
  }

  public List<Point2> getVertices() {
    // The size is read once, and then each vertex costs one native call and one allocation.
    int size = size();
    List<Point2> vertices = new ArrayList<Point2>(size);
    for (int i = 0; i < size; i++) {
      vertices.add(getVertex(i));
    }
    return vertices;
  }

  /**
   * The signed area: positive when the vertices turn counterclockwise.
   */
  public double getArea() {
    // For example, (0,0), (1,0), (1,1), (0,1) gives 1.0, and the same vertices in reverse give
    // -1.0.
    return GeometryModuleJNI.Polygon2_getArea(swigCPtr, this);
  }

  @Override
  public List<Point> getBounds() {
    // Copied into a new list to widen List<Point2> to List<Point>.
    return new ArrayList<Point>(getVertices());
  }

  @Override
  public List<Polygon> getHoles() {
    // Always empty: this wrapper models a polygon without holes.
    return Collections.emptyList();
  }

  @Override
  public void accept(Visitor visitor) {
    if (visitor instanceof NativeGeometryVisitor)
      ((NativeGeometryVisitor) visitor).visit(this);
    else if (visitor instanceof GeometryVisitor)
      ((GeometryVisitor) visitor).visit(this);
    else
      visitor.visit(this);
  }

  @Override
  public String toString() {
    return GeometryModuleJNI.Polygon2_toString(swigCPtr, this);
  }

}
