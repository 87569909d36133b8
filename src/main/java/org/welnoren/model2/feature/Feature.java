package org.welnoren.model2.feature;

import java.util.List;

import org.welnoren.model2.geometry.point.Point;

/**
 * A sample: its id, its point and its attribute values.
 */
public interface Feature {

  String getId();

  Point getGeometry();

  List<Double> getValues();
}
