package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;

/**
 * The fuzzy distance over the fuzzy partition of an input.
 */
public interface FuzzyAttributeDistance extends AttributeDistance {

  String getName();

  FuzzyAttributeDistance clone();
}
