package org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional;

import net.sf.jga.fn.Visitable;

/**
 * Combines the attribute distances of two features into one.
 */
public interface MultidimensionalDistance extends Visitable {
}
