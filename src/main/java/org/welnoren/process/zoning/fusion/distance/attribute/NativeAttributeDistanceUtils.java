/*
 * Supplies attribute distances for the fusion process: default lists made of Euclidean distances,
 * and lazy conversion of model distances to native ones through the getter visitor.
 */
package org.welnoren.process.zoning.fusion.distance.attribute;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.util.Collections;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.process.zoning.fusion.distance.NativeAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.euclidean.NativeEuclideanAttributeDistance;

public class NativeAttributeDistanceUtils {

  public static Iterable<AttributeDistance> getDefaultAttributeDistances(
      int size) {
    // nCopies gives an immutable list whose size entries are all one shared
    // NativeEuclideanAttributeDistance instance; size 0 yields an empty list and a negative size
    // throws IllegalArgumentException.
    return Collections.nCopies(size, (AttributeDistance) new NativeEuclideanAttributeDistance());
  }

  public static Iterable<NativeAttributeDistance> getNativeAttributeDistances(
      Iterable<AttributeDistance> attributeDistances) {
    // The transform is a lazy view, so the function runs again on every iteration, building new
    // native objects each pass and reflecting later changes to the source.
    return Iterables.transform(attributeDistances, toNativeAttributeDistance());
  }

  private static Function<AttributeDistance, NativeAttributeDistance> toNativeAttributeDistance() {
    return new Function<AttributeDistance, NativeAttributeDistance>() {

      @Override
      public NativeAttributeDistance apply(AttributeDistance attributeDistance) {
        // A new visitor per element keeps one element's result from leaking into the next.
        NativeAttributeDistanceGetterVisitor nativeAttributeDistanceGetterVisitor =
            new NativeAttributeDistanceGetterVisitor();
        attributeDistance.accept(nativeAttributeDistanceGetterVisitor);
        return nativeAttributeDistanceGetterVisitor.getNativeAttributeDistance();
      }
    };
  }

}
