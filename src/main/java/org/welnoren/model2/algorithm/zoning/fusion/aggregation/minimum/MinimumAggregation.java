package org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;

/**
 * Picks the pair with the smallest zone distance.
 */
public interface MinimumAggregation extends Aggregation {
}
