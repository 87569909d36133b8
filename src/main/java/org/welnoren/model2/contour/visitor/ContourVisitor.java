/*
 * One typed visit for each contour source, convex hull, separated-values file or shapefile, which
 * each contour's accept calls when the visitor is a ContourVisitor.
 */
package org.welnoren.model2.contour.visitor;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;

public interface ContourVisitor extends Visitor {

  void visit(ConvexHullContour convexHullContour);

  void visit(CsvContour csvContour);

  void visit(ShapefileContour shapefileContour);
}
