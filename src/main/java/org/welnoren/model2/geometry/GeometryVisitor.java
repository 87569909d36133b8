/*
 * Typed visits for points and polygons, which SimplePoint and SimplePolygon call when the visitor
 * is a GeometryVisitor.
 */
package org.welnoren.model2.geometry;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

public interface GeometryVisitor extends Visitor {

  void visit(Point point);

  void visit(Polygon polygon);
}
