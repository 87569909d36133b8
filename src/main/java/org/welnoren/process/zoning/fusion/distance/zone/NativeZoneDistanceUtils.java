/*
 * Turns any ZoneDistance into its NativeZoneDistance by running a new getter visitor over it, so
 * calls share no state; the result is null when accept invokes none of the typed visit methods.
 */
package org.welnoren.process.zoning.fusion.distance.zone;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;
import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;

public class NativeZoneDistanceUtils {
	public static NativeZoneDistance getNativeZoneDistance(
			ZoneDistance zoneDistance) {
		NativeZoneDistanceGetterVisitor nativeZoneDistanceGetterVisitor = new NativeZoneDistanceGetterVisitor();
		zoneDistance.accept(nativeZoneDistanceGetterVisitor);
		return nativeZoneDistanceGetterVisitor.getNativeZoneDistance();
	}
}
