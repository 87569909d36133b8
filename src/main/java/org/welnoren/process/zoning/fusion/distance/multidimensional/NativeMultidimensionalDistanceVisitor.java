/*
 * Declares one visit overload for each native multidimensional distance kind, Euclidean and
 * Minkowski. The getter visitor implements both, so a new kind needs an overload here and in that
 * visitor.
 */
package org.welnoren.process.zoning.fusion.distance.multidimensional;

import net.sf.jga.fn.Visitor;

import org.welnoren.process.zoning.fusion.distance.multidimensional.euclidean.NativeEuclideanMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.multidimensional.minkowski.NativeMinkowskiMultidimensionalDistance;

public interface NativeMultidimensionalDistanceVisitor extends Visitor {

  void visit(
      NativeEuclideanMultidimensionalDistance euclideanMultidimensionalDistance);

  void visit(
      NativeMinkowskiMultidimensionalDistance minkowskiMultidimensionalDistance);
}
