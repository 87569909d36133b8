/*
 * Lets a visitor tell the two neighbourhood rules apart: every pair of bordering cells, or only
 * pairs whose shared border is long enough.
 */
package org.welnoren.model2.algorithm.zoning.neighborhood;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.neighborhood.all.AllNeighbors;
import org.welnoren.model2.algorithm.zoning.neighborhood.edge_length.EdgeLengthNeighborhood;

public interface NeighborhoodVisitor extends Visitor {

  void visit(AllNeighbors neighborhood);

  void visit(EdgeLengthNeighborhood neighborhood);
}
