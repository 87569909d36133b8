/*
 * Collects a NativeNeighborhood from whichever native neighborhood accepts it. The result is kept
 * in a field, so each lookup uses a fresh visitor.
 */
package org.welnoren.process.zoning.neighborhood;

import net.sf.jga.fn.Visitable;

public class NativeNeighborhoodGetterVisitor implements
		NativeNeighborhoodVisitor {

	/**
	 * Stays null until a native visit overload runs; each visit replaces the previous value.
	 */
	private NativeNeighborhood nativeNeighborhood;

	@Override
	public void visit(NativeAllNeighbors allNeighbors) {
		nativeNeighborhood = new NativeNeighborhood(allNeighbors);
	}

	

	@Override
	public void visit(NativeEdgeLengthNeighborhood edgeLengthNeighborhood) {
		nativeNeighborhood = new NativeNeighborhood(edgeLengthNeighborhood);
	}

	/**
	 * Only the native overloads are handled; any other visitable is refused.
	 */
	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	public NativeNeighborhood getNativeNeighborhood() {
		return nativeNeighborhood;
	}

}
