package org.welnoren.model2.algorithm.zoning.zone;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * A zone: the union of its Voronoi cells, with the statistics of their features' attributes.
 */
public interface Zone {

  Polygon getGeometry();

  List<VoronoiZone> getVoronoiZones();

  List<Double> getMeans();

  List<Double> getStandardDeviations();

  int getSize();

  double getArea();
}
