/*
 * Collects a NativeZoneDistance from whichever of the three native zone distances accepts it,
 * building the result from that distance's getFunctional() value.
 */
package org.welnoren.process.zoning.fusion.distance.zone;

import net.sf.jga.fn.Visitable;

import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;
import org.welnoren.process.zoning.fusion.distance.zone.maximum.NativeMaximumZoneDistance;
import org.welnoren.process.zoning.fusion.distance.zone.mean.NativeMeanZoneDistance;
import org.welnoren.process.zoning.fusion.distance.zone.minimum.NativeMinimumZoneDistance;

public class NativeZoneDistanceGetterVisitor implements
		NativeZoneDistanceVisitor {

	/**
	 * Null until one of the typed visit methods runs; each later visit overwrites it.
	 */
	private NativeZoneDistance nativeZoneDistance;

	@Override
	public void visit(NativeMaximumZoneDistance maximumZoneDistance) {
		this.nativeZoneDistance = new NativeZoneDistance(
				maximumZoneDistance.getFunctional());
	}

	@Override
	public void visit(NativeMeanZoneDistance meanZoneDistance) {
		this.nativeZoneDistance = new NativeZoneDistance(meanZoneDistance.getFunctional());
	}

	@Override
	public void visit(NativeMinimumZoneDistance minimumZoneDistance) {
		this.nativeZoneDistance = new NativeZoneDistance(
				minimumZoneDistance.getFunctional());
	}

	@Override
	public void visit(Visitable visitable) {
		// Only the typed overloads are supported, so a visitable that dispatches to this generic
		// method gets UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	/**
	 * Call this after accept; it returns null if no typed visit ran.
	 */
	public NativeZoneDistance getNativeZoneDistance() {
		return nativeZoneDistance;
	}
}
