package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;

/**
 * The square root of the sum of the squared attribute distances.
 */
public interface EuclideanMultidimensionalDistance extends MultidimensionalDistance {
}
