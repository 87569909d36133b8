/*
 * A contour with no settings: the border is the hull of the features' points.
 */
package org.welnoren.model2.contour.convex_hull;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.visitor.ContourVisitor;

/**
 * The convex hull of the features' points.
 */
public class ConvexHullContour implements Contour {

  @Override
  public void accept(Visitor visitor) {
    // A ContourVisitor gets its typed visit, and any other visitor gets the generic
    // visit(Visitable).
    if (visitor instanceof ContourVisitor) {
      ((ContourVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }
  }
}
