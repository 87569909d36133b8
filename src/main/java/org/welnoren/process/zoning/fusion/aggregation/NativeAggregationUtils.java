/*
 * Gets a native aggregation by passing a fresh getter visitor to the aggregation's accept and
 * reading what the visitor captured. The result is null if accept never reaches the
 * minimum-aggregation visit.
 */
package org.welnoren.process.zoning.fusion.aggregation;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;

public class NativeAggregationUtils {

    public static NativeAggregation getNativeAggregation(
            Aggregation aggregation) {
        NativeAggregationGetterVisitor nativeAggregationGetterVisitor = new NativeAggregationGetterVisitor();
        aggregation.accept(nativeAggregationGetterVisitor);
        return nativeAggregationGetterVisitor
                .getNativeAggregation();
    }
}
