package org.welnoren.model2.algorithm.zoning.fusion.aggregation;

import net.sf.jga.fn.Visitable;

/**
 * Picks, among candidate pairs of zones, the pair to fuse.
 */
public interface Aggregation extends Visitable {

  String getName();
}
