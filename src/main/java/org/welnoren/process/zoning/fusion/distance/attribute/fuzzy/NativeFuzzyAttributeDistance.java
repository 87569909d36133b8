package org.welnoren.process.zoning.fusion.distance.attribute.fuzzy;

import org.fispro.fis.input.NativeFuzzyDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;

/**
 * Narrows the fuzzy attribute distance so that getDistance yields a NativeFuzzyDistance, which the
 * getter visitor wraps.
 */
public interface NativeFuzzyAttributeDistance extends FuzzyAttributeDistance{

  NativeFuzzyDistance getDistance();
}
