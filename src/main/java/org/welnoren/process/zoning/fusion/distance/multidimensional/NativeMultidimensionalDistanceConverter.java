/*
 * A one-way value converter: reading through it turns the wrapped model's MultidimensionalDistance
 * into a NativeMultidimensionalDistance by way of the getter visitor, while writing is refused.
 */
package org.welnoren.process.zoning.fusion.distance.multidimensional;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.NativeMultidimensionalDistance;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class NativeMultidimensionalDistanceConverter extends AbstractNewValueConverter {

  public NativeMultidimensionalDistanceConverter(
      ValueModel multidimensionalDistanceModel) {
    super(multidimensionalDistanceModel);
  }

  private NativeMultidimensionalDistance convertMultidimensionalDistance(
      MultidimensionalDistance multidimensionalDistance) {
    return NativeMultidimensionalDistanceUtils
        .getNativeMultidimensionalDistance(multidimensionalDistance);
  }

  @Override
  public Object convertFromSubject(Object subjectValue) {
    // Another type fails the cast with ClassCastException, a null value fails inside accept, and
    // each read builds a new native object.
    return convertMultidimensionalDistance((MultidimensionalDistance) subjectValue);
  }

  @Override
  public void setValue(Object newValue) {
    // Writes are refused, so anything bound through this converter is read-only.
    throw new UnsupportedOperationException();
  }

}
