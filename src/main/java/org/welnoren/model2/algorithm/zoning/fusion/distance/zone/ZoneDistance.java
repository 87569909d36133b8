package org.welnoren.model2.algorithm.zoning.fusion.distance.zone;

import net.sf.jga.fn.Visitable;

/**
 * The distance of two zones, from the distances of their features.
 */
public interface ZoneDistance extends Visitable {
}
