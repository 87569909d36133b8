package org.welnoren.model2.algorithm.zoning.map;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.zone.Zone;

/**
 * A zoning: the zones that tile the border.
 */
public interface Map {

  List<Zone> getZones();

  int getSize();
}
