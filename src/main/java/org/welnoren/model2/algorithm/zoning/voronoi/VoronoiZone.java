package org.welnoren.model2.algorithm.zoning.voronoi;

import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * The Voronoi cell of one feature.
 */
public interface VoronoiZone {

  Polygon getGeometry();

  Feature getFeature();
}
