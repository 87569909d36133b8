package org.welnoren.geometry;

import net.sf.jga.fn.Visitor;

/**
 * Visits native geometries; they prefer it to a GeometryVisitor.
 */
public interface NativeGeometryVisitor extends Visitor {

  void visit(Point2 point2);

  void visit(Polygon2 polygon2);

  void visit(PolygonWithHoles2 polygonWithHoles2);
}
