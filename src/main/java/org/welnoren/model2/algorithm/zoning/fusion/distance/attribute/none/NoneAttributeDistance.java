package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;

/**
 * 0: the attribute does not count.
 */
public interface NoneAttributeDistance extends AttributeDistance {
}
