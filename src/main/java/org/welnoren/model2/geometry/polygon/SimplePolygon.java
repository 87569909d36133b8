/*
 * A polygon that keeps its vertex list by reference and returns it as it is, with a hole list that
 * is always empty.
 */
package org.welnoren.model2.geometry.polygon;

import java.util.Collections;
import java.util.List;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;
import org.welnoren.model2.geometry.point.Point;

/**
 * A polygon held in Java, without holes.
 */
public class SimplePolygon implements Polygon {

  private final List<Point> bounds;

  public SimplePolygon(List<Point> bounds) {
    // The list is not copied, so later changes by the caller show in getBounds.
    this.bounds = bounds;
  }

  @Override
  public List<Point> getBounds() {
    return bounds;
  }

  @Override
  public List<Polygon> getHoles() {
    // The list is an immutable empty list, so MapFeatureSource's loop over holes adds no ring.
    return Collections.emptyList();
  }

  @Override
  public void accept(Visitor visitor) {
    if (visitor instanceof GeometryVisitor) {
      ((GeometryVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }
  }
}
