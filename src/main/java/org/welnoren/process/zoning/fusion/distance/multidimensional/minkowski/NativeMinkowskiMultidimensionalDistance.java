package org.welnoren.process.zoning.fusion.distance.multidimensional.minkowski;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistance;
import org.util.functional.distance.NativeMinkowskiDistance;

/**
 * 
 * A multidimensional distance based on Minkowski distance, using {@link NativeMinkowskiDistance}.
 * 
 * @see MinkowskiMultidimensionalDistance, NativeMinkowskiDistance
 * 
 */
public interface NativeMinkowskiMultidimensionalDistance extends
		MinkowskiMultidimensionalDistance {

	/**
	 * Returns the Minkowski distance instance.
	 * 
	 * @return Minkowski distance
	 */
	NativeMinkowskiDistance getDistance();
}
