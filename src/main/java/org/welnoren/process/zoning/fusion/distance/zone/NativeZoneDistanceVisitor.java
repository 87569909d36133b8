/*
 * Declares one visit overload for each native zone distance, so that each distance's accept method
 * can route a visitor to the matching typed method.
 */
package org.welnoren.process.zoning.fusion.distance.zone;

import net.sf.jga.fn.Visitor;

import org.welnoren.process.zoning.fusion.distance.zone.maximum.NativeMaximumZoneDistance;
import org.welnoren.process.zoning.fusion.distance.zone.mean.NativeMeanZoneDistance;
import org.welnoren.process.zoning.fusion.distance.zone.minimum.NativeMinimumZoneDistance;

/**
 * Extends the jga Visitor, so implementers must also provide the generic visit(Visitable)
 * fallback.
 */
public interface NativeZoneDistanceVisitor extends Visitor {

	void visit(NativeMaximumZoneDistance maximumZoneDistance);

	void visit(NativeMeanZoneDistance meanZoneDistance);

	void visit(NativeMinimumZoneDistance minimumZoneDistance);
}
