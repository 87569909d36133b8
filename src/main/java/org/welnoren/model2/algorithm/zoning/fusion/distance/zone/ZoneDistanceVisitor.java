/*
 * Declares a separate visit for each of the three zone distances, minimum, maximum and mean, so
 * that a visitor can act by the kind of zone distance.
 */
package org.welnoren.model2.algorithm.zoning.fusion.distance.zone;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.maximum.MaximumZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean.MeanZoneDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum.MinimumZoneDistance;

public interface ZoneDistanceVisitor extends Visitor {

  void visit(MinimumZoneDistance distance);

  void visit(MaximumZoneDistance distance);

  void visit(MeanZoneDistance distance);
}
