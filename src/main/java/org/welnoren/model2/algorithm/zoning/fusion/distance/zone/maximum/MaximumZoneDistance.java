package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;

/**
 * The maximum of the distances between the features of two zones.
 */
public interface MaximumZoneDistance extends ZoneDistance {
}
