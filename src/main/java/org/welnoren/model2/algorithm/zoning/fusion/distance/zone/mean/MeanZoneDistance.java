package org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;

/**
 * The mean of the distances between the features of two zones.
 */
public interface MeanZoneDistance extends ZoneDistance {
}
