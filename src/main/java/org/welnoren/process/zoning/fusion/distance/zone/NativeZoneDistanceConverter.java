/*
 * Adapts a value model that holds a ZoneDistance into a read-only value that holds the matching
 * NativeZoneDistance, which it gets from NativeZoneDistanceUtils.
 */
package org.welnoren.process.zoning.fusion.distance.zone;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;
import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class NativeZoneDistanceConverter extends AbstractNewValueConverter {

	public NativeZoneDistanceConverter(ValueModel zoneDistanceModel) {
		super(zoneDistanceModel);
	}

	@Override
	public Object convertFromSubject(Object subjectValue) {
		// A subject value that is not a ZoneDistance throws ClassCastException; a null value
		// reaches accept in NativeZoneDistanceUtils and throws NullPointerException.
		return convertFromZoneDistance((ZoneDistance) subjectValue);
	}

	private NativeZoneDistance convertFromZoneDistance(
			ZoneDistance zoneDistance) {
		return NativeZoneDistanceUtils.getNativeZoneDistance(zoneDistance);
	}

	@Override
	public void setValue(Object newValue) {
		// Writes are rejected, which keeps the converted value read-only.
		throw new UnsupportedOperationException();
	}
}
