package org.welnoren.model2.geometry.point;

import net.sf.jga.fn.Visitable;

/**
 * A point of the plane.
 */
public interface Point extends Visitable {

  double getX();

  double getY();
}
