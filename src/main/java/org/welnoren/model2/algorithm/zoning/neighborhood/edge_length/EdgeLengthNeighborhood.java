package org.welnoren.model2.algorithm.zoning.neighborhood.edge_length;

import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;

/**
 * The pairs of cells whose shared border is at least the length long.
 */
public interface EdgeLengthNeighborhood extends Neighborhood {

  double getLength();

  void setLength(double length);
}
