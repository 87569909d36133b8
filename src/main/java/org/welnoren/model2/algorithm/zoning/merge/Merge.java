package org.welnoren.model2.algorithm.zoning.merge;

import net.sf.jga.fn.Visitable;

/**
 * Decides which zones are too small and are merged into a neighbour.
 */
public interface Merge extends Visitable {
}
