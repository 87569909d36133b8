/*
 * Visit overloads for the two native neighborhood types, which their accept methods try first.
 */
package org.welnoren.process.zoning.neighborhood;

import net.sf.jga.fn.Visitor;

public interface NativeNeighborhoodVisitor extends Visitor {
	void visit(NativeAllNeighbors neighborhood);

	void visit(NativeEdgeLengthNeighborhood neighborhood);
}
