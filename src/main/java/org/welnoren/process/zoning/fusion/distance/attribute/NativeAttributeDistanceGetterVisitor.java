/*
 * Converts an attribute distance model into a NativeAttributeDistance by double dispatch. The
 * model's accept method calls back the matching visit overload, which wraps that model's
 * getDistance() result in a new NativeAttributeDistance and stores it in a field.
 * getNativeAttributeDistance then returns that field. The field keeps only the last visit, and the
 * utils create a fresh instance for each conversion.
 */
package org.welnoren.process.zoning.fusion.distance.attribute;

import net.sf.jga.fn.Visitable;

import org.welnoren.process.zoning.fusion.distance.NativeAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.euclidean.NativeEuclideanAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.fuzzy.NativeFuzzyAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.none.NativeNoneAttributeDistance;
public class NativeAttributeDistanceGetterVisitor implements
    NativeAttributeDistanceVisitor {

  /**
   * Null until a supported visit runs; each later visit overwrites it.
   */
  private NativeAttributeDistance nativeAttributeDistance;

  @Override
  public void visit(NativeEuclideanAttributeDistance euclideanAttributeDistance) {
    this.nativeAttributeDistance =
        new NativeAttributeDistance(euclideanAttributeDistance.getDistance());
  }

  @Override
  public void visit(NativeFuzzyAttributeDistance fuzzyAttributeDistance) {
    this.nativeAttributeDistance =
        new NativeAttributeDistance(fuzzyAttributeDistance.getDistance());
  }

  @Override
  public void visit(Visitable visitable) {
    // A visitable that reaches only the generic callback fails here instead of leaving the result
    // null.
    throw new UnsupportedOperationException();
  }

  @Override
  public void visit(NativeNoneAttributeDistance noneAttributeDistance) {
    this.nativeAttributeDistance = new NativeAttributeDistance(
        noneAttributeDistance.getDistance());
  }

  /**
   * Returns null if no visit has happened yet.
   */
  public NativeAttributeDistance getNativeAttributeDistance() {
    return nativeAttributeDistance;
  }

}
