package org.welnoren.process.zoning.neighborhood;

import net.sf.jga.fn.Visitable;

/**
 * Each visit builds a new owned NativeNeighborhood, and a later visit replaces it.
 */
public class NativeNeighborhoodGetterVisitor implements
		NativeNeighborhoodVisitor {

	private NativeNeighborhood nativeNeighborhood;

	@Override
	public void visit(NativeAllNeighbors allNeighborhoods) {
		nativeNeighborhood = new NativeNeighborhood(allNeighborhoods);
	}

	

	@Override
	public void visit(NativeEdgeLengthNeighborhood neighborhood1) {
		nativeNeighborhood = new NativeNeighborhood(neighborhood1);
	}

	/**
	 * Only the two native kinds are accepted.
	 */
	@Override
	public void visit(Visitable o) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Null if nothing has been visited yet.
	 */
	public NativeNeighborhood getNativeNeighborhood() {
		return nativeNeighborhood;
	}

}
