package org.welnoren.model2.algorithm.zoning.neighborhood;

import org.welnoren.model2.algorithm.zoning.zone.Zone;

/**
 * A pair of neighbouring zones.
 */
public interface ZoneNeighbor {

  Zone getZone1();

  Zone getZone2();
}
