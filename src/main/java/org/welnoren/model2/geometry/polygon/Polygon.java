package org.welnoren.model2.geometry.polygon;

import java.util.List;

import net.sf.jga.fn.Visitable;

import org.welnoren.model2.geometry.point.Point;

/**
 * A polygon: its outer boundary's vertices in order, and its holes.
 */
public interface Polygon extends Visitable {

  List<Point> getBounds();

  List<Polygon> getHoles();
}
