package org.welnoren.geometry;

import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * Builds a native polygon from the outer boundary of a polygon.
 */
public class NativePolygonBuilder {

  private Polygon polygon;

  public NativePolygonBuilder polygon(Polygon polygon) {
    this.polygon = polygon;
    return this;
  }

  /**
   * A new native polygon, owned by the returned wrapper.
   */
  public Polygon2 build() {
    Polygon2 nativePolygon = new Polygon2();
    for (Point point : polygon.getBounds()) {
      nativePolygon.add(point.getX(), point.getY());
    }
    return nativePolygon;
  }

}
