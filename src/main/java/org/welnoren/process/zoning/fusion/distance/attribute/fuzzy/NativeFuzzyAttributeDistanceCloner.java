/*
 * A fast-cloner hook for the cloning library that delegates to the model's own clone instead of
 * reflective deep copying; any object that is not a NativeFuzzyAttributeDistanceModel causes a
 * ClassCastException.
 */
package org.welnoren.process.zoning.fusion.distance.attribute.fuzzy;

import com.rits.cloning.IDeepCloner;
import com.rits.cloning.IFastCloner;

import java.util.Map;

public class NativeFuzzyAttributeDistanceCloner implements IFastCloner {

  @Override
  public Object clone(Object t, IDeepCloner cloner,
      Map<Object, Object> clones) {
    return ((NativeFuzzyAttributeDistanceModel) t).clone();
  }
}
