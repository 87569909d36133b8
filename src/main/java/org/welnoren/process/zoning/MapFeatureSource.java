package org.welnoren.process.zoning;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.SimpleFeature;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.polygon.Polygon;

/**
 * The features of a source, each with one more value: the number (from 1) of the map's zone that
 * holds its point. A feature outside every zone is left out.
 */
@Component("mapFeatureSource")
@Scope("prototype")
public class MapFeatureSource implements FeatureSource {

  private final List<Feature> features = new ArrayList<>();

  public MapFeatureSource(Map map, FeatureSource featureSource) {
    // Each zone's outer boundary then its holes, read once.
    List<List<List<Point>>> zonesRings = new ArrayList<>();
    for (Zone zone : map.getZones()) {
      Polygon geometry = zone.getGeometry();
      List<List<Point>> rings = new ArrayList<>();
      rings.add(geometry.getBounds());
      for (Polygon hole : geometry.getHoles()) {
        rings.add(hole.getBounds());
      }
      zonesRings.add(rings);
    }
    for (Feature feature : featureSource.getFeatures()) {
      for (int i = 0; i < zonesRings.size(); i++) {
        if (holds(zonesRings.get(i), feature.getGeometry())) {
          List<Double> values = new ArrayList<>(feature.getValues());
          values.add((double) (i + 1));
          features.add(new SimpleFeature(feature.getId(), feature.getGeometry(), values));
          break;
        }
      }
    }
  }

  @Override
  public List<? extends Feature> getFeatures() {
    return features;
  }

  /**
   * Inside or on the outer boundary, and not strictly inside a hole.
   */
  private static boolean holds(List<List<Point>> rings, Point point) {
    if (!onBoundary(rings.get(0), point) && !inside(rings.get(0), point)) {
      return false;
    }
    for (List<Point> hole : rings.subList(1, rings.size())) {
      if (!onBoundary(hole, point) && inside(hole, point)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Even-odd rule: counts the edges crossed by a ray going right from the point.
   */
  private static boolean inside(List<Point> ring, Point point) {
    boolean inside = false;
    for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
      Point a = ring.get(i);
      Point b = ring.get(j);
      if ((a.getY() > point.getY()) != (b.getY() > point.getY())
          && point.getX() < (b.getX() - a.getX()) * (point.getY() - a.getY())
              / (b.getY() - a.getY()) + a.getX()) {
        inside = !inside;
      }
    }
    return inside;
  }

  private static boolean onBoundary(List<Point> ring, Point point) {
    for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
      Point a = ring.get(i);
      Point b = ring.get(j);
      double cross = (b.getX() - a.getX()) * (point.getY() - a.getY())
          - (b.getY() - a.getY()) * (point.getX() - a.getX());
      if (cross == 0
          && Math.min(a.getX(), b.getX()) <= point.getX() && point.getX() <= Math.max(a.getX(), b.getX())
          && Math.min(a.getY(), b.getY()) <= point.getY() && point.getY() <= Math.max(a.getY(), b.getY())) {
        return true;
      }
    }
    return false;
  }
}
