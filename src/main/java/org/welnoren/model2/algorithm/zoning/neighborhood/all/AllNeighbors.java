package org.welnoren.model2.algorithm.zoning.neighborhood.all;

import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;

/**
 * Every pair of cells that share a border.
 */
public interface AllNeighbors extends Neighborhood {
}
