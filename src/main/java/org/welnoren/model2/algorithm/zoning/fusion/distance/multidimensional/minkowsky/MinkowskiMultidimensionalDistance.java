package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;

/**
 * The sum of the attribute distances to the power, to the inverse power.
 */
public interface MinkowskiMultidimensionalDistance extends MultidimensionalDistance {

  double getPower();

  void setPower(double power);

  String getName();

  MinkowskiMultidimensionalDistance clone();
}
