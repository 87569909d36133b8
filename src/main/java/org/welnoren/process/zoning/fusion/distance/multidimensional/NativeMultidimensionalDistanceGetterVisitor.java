/*
 * Double dispatch: a multidimensional distance's accept calls the matching overload here. That
 * overload wraps the distance's getDistance() in a new NativeMultidimensionalDistance and stores
 * it for getNativeMultidimensionalDistance to return.
 */
package org.welnoren.process.zoning.fusion.distance.multidimensional;

import net.sf.jga.fn.Visitable;

import org.welnoren.process.zoning.fusion.distance.NativeMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.multidimensional.euclidean.NativeEuclideanMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.multidimensional.minkowski.NativeMinkowskiMultidimensionalDistance;

public class NativeMultidimensionalDistanceGetterVisitor implements
    NativeMultidimensionalDistanceVisitor {

  /**
   * Null until a Euclidean or Minkowski visit runs; later visits overwrite it.
   */
  private NativeMultidimensionalDistance nativeMultidimensionalDistance;

  @Override
  public void visit(
      NativeEuclideanMultidimensionalDistance euclideanMultidimensionalDistance) {
    this.nativeMultidimensionalDistance =
        new NativeMultidimensionalDistance(euclideanMultidimensionalDistance.getDistance());
  }

  @Override
  public void visit(
      NativeMinkowskiMultidimensionalDistance minkowskiMultidimensionalDistance) {
    this.nativeMultidimensionalDistance =
        new NativeMultidimensionalDistance(minkowskiMultidimensionalDistance.getDistance());
  }

  @Override
  public void visit(Visitable visitable) {
    // Kinds without a typed overload fail here rather than with a silent null result.
    throw new UnsupportedOperationException();
  }

  /**
   * Returns null if no visit has happened.
   */
  public NativeMultidimensionalDistance getNativeMultidimensionalDistance() {
    return nativeMultidimensionalDistance;
  }

}
