/*
 * Turns a model Neighborhood into its NativeNeighborhood by double dispatch: the neighborhood's
 * accept picks the matching visit overload of a fresh getter visitor, and the stored result is
 * read afterwards.
 */
package org.welnoren.process.zoning.neighborhood;

import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;

public class NativeNeighborhoodUtils {
	public static NativeNeighborhood getNativeNeighborhood(
			Neighborhood neighborhood) {
		NativeNeighborhoodGetterVisitor nativeNeighborhoodVisitor = new NativeNeighborhoodGetterVisitor();
		neighborhood.accept(nativeNeighborhoodVisitor);
		return nativeNeighborhoodVisitor.getNativeNeighborhood();
	}
}
