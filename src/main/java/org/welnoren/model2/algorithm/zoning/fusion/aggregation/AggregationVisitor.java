/*
 * Visitor over aggregation kinds; MinimumAggregation is its only overload, so a new kind needs a
 * new overload here.
 */
package org.welnoren.model2.algorithm.zoning.fusion.aggregation;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum.MinimumAggregation;

public interface AggregationVisitor extends Visitor {

  void visit(MinimumAggregation aggregation);
}
