/*
 * One typed visit for each kind of attribute distance, Euclidean, fuzzy and none, for visitors
 * that act differently on each. The three kinds come from the algorithm package.
 */
package org.welnoren.model2.process.zoning.fusion.distance.attribute;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none.NoneAttributeDistance;

public interface AttributeDistanceVisitor extends Visitor {

  void visit(EuclideanAttributeDistance distance);

  void visit(FuzzyAttributeDistance distance);

  void visit(NoneAttributeDistance distance);
}
