package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;

/**
 * |a - b|.
 */
public interface EuclideanAttributeDistance extends AttributeDistance {
}
