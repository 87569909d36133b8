package org.welnoren.model2.algorithm.zoning.neighborhood;

import net.sf.jga.fn.Visitable;

/**
 * Decides which neighbouring cells count as neighbours.
 */
public interface Neighborhood extends Visitable {
}
