/*
 * Declares one visit overload for each native attribute distance kind. The attribute distance
 * accept methods test for this interface first, so an implementer receives the concrete type
 * rather than the generic Visitor callback. A new kind needs an overload here and in every
 * implementer.
 */
package org.welnoren.process.zoning.fusion.distance.attribute;

import net.sf.jga.fn.Visitor;

import org.welnoren.process.zoning.fusion.distance.attribute.euclidean.NativeEuclideanAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.fuzzy.NativeFuzzyAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.none.NativeNoneAttributeDistance;

public interface NativeAttributeDistanceVisitor extends Visitor {

  void visit(NativeEuclideanAttributeDistance euclideanAttributeDistance);

  void visit(NativeFuzzyAttributeDistance fuzzyAttributeDistance);

  void visit(NativeNoneAttributeDistance noneAttributeDistance);

}
