package org.welnoren.model2.algorithm.zoning.fusion.distance.attribute;

import net.sf.jga.fn.Visitable;

/**
 * The distance of two values of one attribute.
 */
public interface AttributeDistance extends Visitable {
}
