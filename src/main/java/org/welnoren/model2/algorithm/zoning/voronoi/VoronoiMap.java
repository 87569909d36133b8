/*
 * Gives the list of Voronoi cells, each holding one feature, and a size.
 */
package org.welnoren.model2.algorithm.zoning.voronoi;

import java.util.List;

public interface VoronoiMap {

  List<VoronoiZone> getVoronoiZones();

  int getSize();
}
