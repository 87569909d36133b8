package org.welnoren.model2.algorithm.zoning.merge.size;

import org.welnoren.model2.algorithm.zoning.merge.Merge;

/**
 * Merges the zones of fewer cells than the size.
 */
public interface SizeMerge extends Merge {

  int getSize();

  void setSize(int size);
}
