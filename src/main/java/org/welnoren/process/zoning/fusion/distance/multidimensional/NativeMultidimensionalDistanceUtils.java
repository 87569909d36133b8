/*
 * Converts one multidimensional distance to its native form by passing a new getter visitor to
 * accept and reading its result back.
 */
package org.welnoren.process.zoning.fusion.distance.multidimensional;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.NativeMultidimensionalDistance;

public class NativeMultidimensionalDistanceUtils {

  public static NativeMultidimensionalDistance getNativeMultidimensionalDistance(
      MultidimensionalDistance multidimensionalDistance) {
    NativeMultidimensionalDistanceGetterVisitor nativeMultidimensionalDistanceGetterVisitor =
        new NativeMultidimensionalDistanceGetterVisitor();
    // accept must run before the read, or the result is null; a fresh visitor per call means calls
    // share no state.
    multidimensionalDistance.accept(nativeMultidimensionalDistanceGetterVisitor);
    return nativeMultidimensionalDistanceGetterVisitor.getNativeMultidimensionalDistance();
  }

}
