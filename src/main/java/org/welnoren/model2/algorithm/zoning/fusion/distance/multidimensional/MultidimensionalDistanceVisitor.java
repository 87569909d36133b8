/*
 * Visitor over multidimensional distances, with one overload each for the Euclidean and the
 * Minkowski kind. An implementation must handle both, and a new kind needs a new overload here.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean.EuclideanMultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistance;

public interface MultidimensionalDistanceVisitor extends Visitor {

  void visit(EuclideanMultidimensionalDistance distance);

  void visit(MinkowskiMultidimensionalDistance distance);
}
