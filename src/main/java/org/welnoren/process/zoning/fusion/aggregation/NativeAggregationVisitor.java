/*
 * Visitor that adds an overload for native minimum aggregations to jga's Visitor.
 */
package org.welnoren.process.zoning.fusion.aggregation;

import net.sf.jga.fn.Visitor;

public interface NativeAggregationVisitor extends Visitor {
    void visit(NativeMinimumAggregation minimumAggregation);
}
