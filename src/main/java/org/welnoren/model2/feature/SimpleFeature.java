/*
 * A value object whose three fields are set once in the constructor and are returned unchanged by
 * the getters.
 */
package org.welnoren.model2.feature;

import java.util.List;

import org.welnoren.model2.geometry.point.Point;

/**
 * A feature held in Java.
 */
public class SimpleFeature implements Feature {

  private final String id;
  private final Point geometry;
  private final List<Double> values;

  public SimpleFeature(String id, Point geometry, List<Double> values) {
    this.id = id;
    this.geometry = geometry;
    // The list is not copied, so a caller that changes it later also changes this feature's
    // values; MapFeatureSource copies the list before it appends a value.
    this.values = values;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Point getGeometry() {
    return geometry;
  }

  @Override
  public List<Double> getValues() {
    return values;
  }
}
