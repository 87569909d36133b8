package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;

/**
 * The minimum of the distances between the features of two zones.
 */
public interface MinimumZoneDistance extends ZoneDistance {
}
