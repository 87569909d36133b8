/*
 * Builds the polygon that a Contour stands for: the contour's accept calls one of the three typed
 * visits, and the result is then read through getPolygon. The hull visit uses the points of the
 * feature source given to the constructor. The file visits read the path held by the contour.
 */
package org.welnoren.model2.geometry.contour;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileReader;
import org.welnoren.model2.contour.visitor.ContourAdapter;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.point.SimplePoint;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.model2.geometry.polygon.SimplePolygon;

/**
 * Turns a contour into a polygon; each visit replaces the polygon of the previous one.
 */
public class PolygonContourVisitor extends ContourAdapter {

  private final FeatureSource featureSource;

  private Polygon polygon;

  public PolygonContourVisitor(FeatureSource featureSource) {
    this.featureSource = featureSource;
  }

  public Polygon getPolygon() {
    return polygon;
  }

  /**
   * Counter-clockwise hull by the monotone chain, starting at the lowest of the leftmost points.
   */
  @Override
  public void visit(ConvexHullContour convexHullContour) {
    List<Point> points = new ArrayList<>();
    for (Feature feature : featureSource.getFeatures()) {
      points.add(feature.getGeometry());
    }
    points.sort(Comparator.comparingDouble(Point::getX).thenComparingDouble(Point::getY));
    List<Point> hull = new ArrayList<>();
    // Pass 0 builds the lower chain over the sorted points, and pass 1 builds the upper chain over
    // the reversed points. With no features the hull stays empty.
    for (int pass = 0; pass < 2 && !points.isEmpty(); pass++) {
      int start = hull.size();
      for (Point point : points) {
        // A right turn or a straight line pops the last point, so collinear and duplicate points
        // drop out: (0,0),(1,0),(2,0) gives a cross product of 0, which pops (1,0).
        while (hull.size() >= start + 2
            && cross(hull.get(hull.size() - 2), hull.get(hull.size() - 1), point) <= 0) {
          hull.remove(hull.size() - 1);
        }
        hull.add(point);
      }
      // The last point of each chain is the first of the other one.
      hull.remove(hull.size() - 1);
      Collections.reverse(points);
    }
    // For (0,0),(0,1),(0.5,0.5),(1,0),(1,1) the hull is (0,0),(1,0),(1,1),(0,1); (0.5,0.5) is
    // popped in both chains.
    polygon = new SimplePolygon(hull);
  }

  /**
   * The z part of (a−o)×(b−o), which is positive for a counter-clockwise turn; o=(0,0), a=(1,0),
   * b=(1,1) gives 1.
   */
  private static double cross(Point o, Point a, Point b) {
    return (a.getX() - o.getX()) * (b.getY() - o.getY())
        - (a.getY() - o.getY()) * (b.getX() - o.getX());
  }

  /**
   * The first line is a header; x and y are the first two columns of each later line.
   */
  @Override
  public void visit(CsvContour csvContour) {
    List<String> lines;
    try {
      lines = Files.readAllLines(Paths.get(csvContour.getFile()));
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot read contour file " + csvContour.getFile(), e);
    }
    Pattern separator = Pattern.compile(Pattern.quote(String.valueOf(csvContour.getSeparator())));
    List<Point> bounds = new ArrayList<>();
    // Math.min makes an empty file give no vertices, where subList(1, 0) would throw.
    for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
      if (!line.isBlank()) {
        // A line with one column throws ArrayIndexOutOfBoundsException, and text that is not a
        // number throws NumberFormatException.
        String[] columns = separator.split(line);
        bounds.add(new SimplePoint(Double.parseDouble(columns[0].trim()),
            Double.parseDouble(columns[1].trim())));
      }
    }
    polygon = new SimplePolygon(bounds);
  }

  @Override
  public void visit(ShapefileContour shapefileContour) {
    polygon = new SimplePolygon(ShapefileReader.readOuterRing(shapefileContour.getFile()));
  }
}
