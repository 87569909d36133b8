/*
 * Adapts a value model holding a Neighborhood into one that reads as the matching
 * NativeNeighborhood, converting on each read; writing back is refused.
 */
package org.welnoren.process.zoning.neighborhood;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class NativeNeighborhoodConverter extends AbstractNewValueConverter {

	public NativeNeighborhoodConverter(ValueModel neighborhoodModel) {
		super(neighborhoodModel);
	}

	private NativeNeighborhood convertFromNeighborhood(
			Neighborhood neighborhood) {
		return NativeNeighborhoodUtils.getNativeNeighborhood(neighborhood);
	}

	@Override
	public Object convertFromSubject(Object subjectValue) {
		// The subject must be a non-null Neighborhood: any other type fails the cast, and null
		// fails when accept is called on it.
		return convertFromNeighborhood((Neighborhood) subjectValue);
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}

}
