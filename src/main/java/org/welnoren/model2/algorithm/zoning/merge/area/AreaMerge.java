package org.welnoren.model2.algorithm.zoning.merge.area;

import org.welnoren.model2.algorithm.zoning.merge.Merge;

/**
 * Merges the zones of less area than the area.
 */
public interface AreaMerge extends Merge {

  double getArea();

  void setArea(double area);
}
