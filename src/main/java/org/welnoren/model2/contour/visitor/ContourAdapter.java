/*
 * Base for contour visitors, so that PolygonContourVisitor overrides only the three typed visits
 * and any other visitable passes through without effect.
 */
package org.welnoren.model2.contour.visitor;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;

/**
 * Does nothing on every visit; subclasses override the kinds they handle.
 */
public abstract class ContourAdapter implements ContourVisitor {

  /**
   * Reached when a point or polygon accepts this visitor, because this visitor is not a
   * GeometryVisitor.
   */
  @Override
  public void visit(Visitable visitable) {
  }

  @Override
  public void visit(ConvexHullContour convexHullContour) {
  }

  @Override
  public void visit(CsvContour csvContour) {
  }

  @Override
  public void visit(ShapefileContour shapefileContour) {
  }
}
