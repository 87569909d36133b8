package org.welnoren.model2.contour;

import net.sf.jga.fn.Visitable;

/**
 * The border polygon of a zoning, told by where it comes from.
 */
public interface Contour extends Visitable {
}
