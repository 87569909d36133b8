/*
 * Reads a separated-values points file, turns each dataset feature into a native feature that
 * keeps only its double attributes, and runs a native zoning process on them. The stages run in
 * sequence: a convex-hull border, Voronoi cells, neighbourhood, fusion, then merge. Each stage is
 * configured through setters before its compute call. Strategies come from the Spring context by
 * bean name and are converted to native form. It then prints a count for each stage and the zones
 * of the merge map of K zones. Any error prints a message and exits with status 1.
 */
package org.welnoren;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.util.VectorDouble;
import org.welnoren.contour.NativePolygonContourVisitor;
import org.welnoren.data.AbstractFeature;
import org.welnoren.data.DatasetPoint2DoubleFeature;
import org.welnoren.data.FeatureAttributeVisitor;
import org.welnoren.data.FeaturePoint2Double;
import org.welnoren.data.FeaturePoint2DoubleVector;
import org.welnoren.geometry.Point2;
import org.welnoren.model.Style;
import org.welnoren.model.layer.PointDatasetLayer;
import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistance;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistance;
import org.welnoren.model2.algorithm.zoning.merge.Merge;
import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.process.zoning.NativeZoningProcessModel;
import org.welnoren.process.zoning.fusion.aggregation.NativeAggregationUtils;
import org.welnoren.process.zoning.fusion.distance.attribute.NativeAttributeDistanceUtils;
import org.welnoren.process.zoning.fusion.distance.multidimensional.NativeMultidimensionalDistanceUtils;
import org.welnoren.process.zoning.fusion.distance.zone.NativeZoneDistanceUtils;
import org.welnoren.process.zoning.merge.NativeMergeProvider;
import org.welnoren.process.zoning.neighborhood.NativeNeighborhoodUtils;
import org.welnoren.spring.WelnorenConfiguration;

/**
 * Zones a points file: {@code Zoning FILE SEPARATOR K} prints the counts of each stage, then the
 * zones of the merge map of K zones.
 */
public final class Zoning {

  public static void main(String[] args) {
    // Exactly three arguments are needed; fail exits, so nothing after it runs.
    if (args.length != 3) {
      fail("usage: Zoning FILE SEPARATOR K");
    }
    // Only the first character of the separator argument is used, so ";;" behaves like ";".
    char separator = args[1].charAt(0);
    List<String> names;
    try {
      // The header is the first line, split on that same character; Pattern.quote makes a
      // separator such as "|" or "." literal. An empty file gives a list holding one empty name.
      names = Arrays.asList(Files.lines(Paths.get(args[0])).findFirst().orElse("")
          .split(Pattern.quote(args[1].substring(0, 1))));
    } catch (IOException | RuntimeException e) {
      fail("cannot read file " + args[0]);
      // Never reached, since fail exits; it lets the compiler see names as assigned below.
      return;
    }
    // The context supplies the strategy beans and is closed when the block ends.
    try (AnnotationConfigApplicationContext context = WelnorenConfiguration.createContext()) {
      FeaturePoint2DoubleVector features = new FeaturePoint2DoubleVector();
      // The layer reads the same file with the separator and header names, and its dataset yields
      // the features in file order.
      Iterator<? extends AbstractFeature> read = new PointDatasetLayer(args[0], separator, names,
          new Style()).getDataset().getFeatureIterator();
      while (read.hasNext()) {
        // The cast expects each read feature to be a DatasetPoint2DoubleFeature; otherwise the
        // ClassCastException is reported by the catch below.
        features.add(toFeature((DatasetPoint2DoubleFeature) read.next()));
      }
      NativeZoningProcessModel process = new NativeZoningProcessModel(features);
      // Accepting the visitor makes the contour compute the convex hull of the features as a
      // native polygon.
      NativePolygonContourVisitor contourVisitor = new NativePolygonContourVisitor(features);
      new ConvexHullContour().accept(contourVisitor);
      // The border must be set before computeNativeVoronoiProcess, which uses it.
      process.setNativeBorder(contourVisitor.getNativePolygon());
      process.computeNativeVoronoiProcess();
      process.setNativeNeighborhood(NativeNeighborhoodUtils.getNativeNeighborhood(
          context.getBean("allNeighbors", Neighborhood.class)));
      // The neighbourhood is computed after the Voronoi cells and before fusion.
      process.computeNativeNeighborhoodProcess();
      process.setNativeAggregation(NativeAggregationUtils.getNativeAggregation(
          context.getBean("minimumAggregation", Aggregation.class)));
      process.setNativeAttributeDistances(NativeAttributeDistanceUtils.getNativeAttributeDistances(
          NativeAttributeDistanceUtils.getDefaultAttributeDistances(names.size() - 2)));
      process.setNativeMultidimensionalDistance(
          NativeMultidimensionalDistanceUtils.getNativeMultidimensionalDistance(
              context.getBean("euclideanMultidimensionalDistance", MultidimensionalDistance.class)));
      process.setNativeZoneDistance(NativeZoneDistanceUtils.getNativeZoneDistance(
          context.getBean("meanZoneDistance", ZoneDistance.class)));
      // Fusion runs only after the aggregation and all three distances are set.
      process.computeNativeFusionProcess();
      NativeMergeProvider mergeProvider = new NativeMergeProvider();
      // The merge bean visits the provider, which builds the matching native merge.
      context.getBean("sizeMerge", Merge.class).accept(mergeProvider);
      process.setNativeMerge(mergeProvider.getNativeMerge());
      process.computeNativeMergeProcess();

      // K is parsed only after all stages have run; a non-number throws NumberFormatException,
      // which the catch below prints.
      int k = Integer.parseInt(args[2]);
      System.out.printf("features: %d read, %d unique, %d bounded%n", features.size(),
          process.getUniqueFeatureSize(), process.getNativeBoundedFeatureSize());
      System.out.printf("voronoi cells: %d%n", process.getNativeVoronoiMap().getSize());
      // The neighbour pairs are only iterable here, so they are counted by walking them.
      int pairs = 0;
      for (Object pair : process.getNativeZoneNeighbors()) {
        pairs++;
      }
      System.out.printf("neighbour pairs: %d%n", pairs);
      System.out.printf("fusion maps: %d%n", process.getFusionSize());
      // Merge maps are indexed from 0, so valid K runs from 1 to getMergeSize().
      if (k < 1 || k > process.getMergeSize()) {
        fail("k must be between 1 and " + process.getMergeSize());
      }
      // The labels are the header names after the first two.
      System.out.printf("zones of the map of %d zones (%s):%n", k,
          String.join(", ", names.subList(2, names.size())));
      int number = 1;
      // Map index k - 1 holds the map of k zones, for example K = 3 reads index 2.
      for (Zone zone : process.getNativeMergeMap(k - 1).getZones()) {
        // Zones are numbered from 1, and each mean is printed with three decimals, separated by
        // spaces.
        System.out.printf("zone %d: size %d, area %.3f, means %s%n", number++, zone.getSize(),
            zone.getArea(), zone.getMeans().stream().map(mean -> String.format("%.3f", mean))
                .collect(Collectors.joining(" ")));
      }
    } catch (RuntimeException e) {
      // An exception without a message prints "null".
      fail(e.getMessage());
    }
  }

  /**
   * Builds a native feature with the same id and geometry, keeping only the double attributes, in
   * visit order.
   */
  private static FeaturePoint2Double toFeature(DatasetPoint2DoubleFeature feature) {
    VectorDouble values = new VectorDouble();
    // Int, string and point attributes are dropped, so only numeric columns reach the distances.
    feature.acceptAttributeVisitor(new FeatureAttributeVisitor() {
      public void visit(int intValue) {
      }

      public void visit(double doubleValue) {
        values.add(doubleValue);
      }

      public void visit(String stringValue) {
      }

      public void visit(Point2 point2) {
      }
    });
    return new FeaturePoint2Double(feature.getId(), feature.getGeometry(), values);
  }

  /**
   * Prints to standard output and exits with status 1, so it never returns normally.
   */
  private static void fail(String message) {
    System.out.println(message);
    System.exit(1);
  }
}
