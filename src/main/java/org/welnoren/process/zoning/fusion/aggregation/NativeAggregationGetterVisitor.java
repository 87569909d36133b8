/*
 * Visitor that turns a visited minimum aggregation into a new owned NativeAggregation and keeps it
 * for getNativeAggregation. That getter returns null until a minimum aggregation has been visited.
 */
package org.welnoren.process.zoning.fusion.aggregation;

import net.sf.jga.fn.Visitable;

public class NativeAggregationGetterVisitor implements NativeAggregationVisitor {

    private NativeAggregation nativeAggregation;

    @Override
    public void visit(NativeMinimumAggregation minimumAggregation) {
        nativeAggregation = new NativeAggregation(minimumAggregation);
    }

    @Override
    public void visit(Visitable visitable) {
        throw new UnsupportedOperationException();
    }

    public NativeAggregation getNativeAggregation() {
        return nativeAggregation;
    }

}
