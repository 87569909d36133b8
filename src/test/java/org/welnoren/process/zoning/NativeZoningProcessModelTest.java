/*
 * Builds small zoning fixtures and drives NativeZoningProcessModel through its steps in order:
 * border, Voronoi, neighbourhood, aggregation and distances for fusion, and then merge. The static
 * helpers make rectangles, features, a 3 by 3 grid of unit cells and a row of four unit cells, and
 * CachesTest and BeansTest reuse them. The tests check the Voronoi tiling and neighbour pairs,
 * neighbour filtering by edge length, duplicate and outside points, the fusion sequence and zone
 * statistics, merges, a zone with a hole, and which pair each choice of distance fuses first.
 */
package org.welnoren.process.zoning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.fispro.fis.input.Input;
import org.junit.jupiter.api.Test;
import org.util.VectorDouble;
import org.util.functional.NativeMaximum;
import org.util.functional.NativeMean;
import org.util.functional.NativeMinimum;
import org.util.functional.distance.NativeEuclideanDistance;
import org.util.functional.distance.NativeMinkowskiDistance;
import org.util.functional.distance.NativeNoneDistance;
import org.welnoren.data.FeaturePoint2Double;
import org.welnoren.data.FeaturePoint2DoubleVector;
import org.welnoren.geometry.Point2;
import org.welnoren.geometry.Polygon2;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.process.zoning.fusion.aggregation.NativeAggregation;
import org.welnoren.process.zoning.fusion.aggregation.NativeMinimumAggregation;
import org.welnoren.process.zoning.fusion.distance.NativeAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.NativeMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.fuzzy.NativeFuzzyAttributeDistanceModel;
import org.welnoren.process.zoning.merge.NativeAreaMerge;
import org.welnoren.process.zoning.voronoi.NativeVoronoiZoneRange;
import org.welnoren.process.zoning.merge.NativeMerge;
import org.welnoren.process.zoning.merge.NativeSizeMerge;
import org.welnoren.process.zoning.neighborhood.NativeAllNeighbors;
import org.welnoren.process.zoning.neighborhood.NativeEdgeLengthNeighborhood;
import org.welnoren.process.zoning.neighborhood.NativeNeighborhood;
import org.welnoren.process.zoning.neighborhood.NativeZoneNeighbor;

public class NativeZoningProcessModelTest {

  /**
   * Four corners counter-clockwise from the origin, with the first vertex not repeated.
   */
  static Polygon2 rectangle(double width, double height) {
    Polygon2 polygon = new Polygon2();
    polygon.add(0, 0);
    polygon.add(width, 0);
    polygon.add(width, height);
    polygon.add(0, height);
    return polygon;
  }

  /** Features at the given x, y, with the given values. */
  public static FeaturePoint2DoubleVector features(double[][] points, double[][] values) {
    // values must have at least as many rows as there are points, or values[i] throws. Ids are
    // 1-based strings, i + 1.
    FeaturePoint2DoubleVector features = new FeaturePoint2DoubleVector();
    for (int i = 0; i < points.length; i++) {
      VectorDouble vector = new VectorDouble();
      for (double value : values[i]) {
        vector.add(value);
      }
      features.add(new FeaturePoint2Double(String.valueOf(i + 1), new Point2(points[i][0], points[i][1]), vector));
    }
    return features;
  }

  static NativeZoningProcessModel grid(NativeNeighborhood neighborhood, double... values) {
    double[][] points = new double[9][];
    double[][] attributes = new double[9][];
    for (int i = 0; i < 9; i++) {
      // i % 3 gives the column and i / 3 the row, so cell centres run from (0.5, 0.5) to (2.5,
      // 2.5), with index 4 at the centre (1.5, 1.5). When no values are given, each feature's
      // attribute is its index.
      points[i] = new double[] {0.5 + i % 3, 0.5 + i / 3};
      attributes[i] = new double[] {values.length > 0 ? values[i] : i};
    }
    NativeZoningProcessModel process = new NativeZoningProcessModel(features(points, attributes));
    // Steps run in this order: the border before Voronoi, and Voronoi before the neighbourhood.
    process.setNativeBorder(rectangle(3, 3));
    process.computeNativeVoronoiProcess();
    process.setNativeNeighborhood(neighborhood);
    process.computeNativeNeighborhoodProcess();
    return process;
  }

  /** Four points in a row in a 4 x 1 rectangle, fused with the given distances. */
  public static NativeZoningProcessModel row(double[][] values, NativeZoneDistance zoneDistance,
      NativeMultidimensionalDistance multidimensionalDistance, NativeAttributeDistance... attributeDistances) {
    // Centres of four unit cells in a 4 by 1 rectangle, so only consecutive cells share an edge.
    double[][] points = {{0.5, 0.5}, {1.5, 0.5}, {2.5, 0.5}, {3.5, 0.5}};
    NativeZoningProcessModel process = new NativeZoningProcessModel(features(points, values));
    process.setNativeBorder(rectangle(4, 1));
    process.computeNativeVoronoiProcess();
    process.setNativeNeighborhood(new NativeNeighborhood(new NativeAllNeighbors()));
    process.computeNativeNeighborhoodProcess();
    // Every fusion parameter is set before computeNativeFusionProcess runs.
    process.setNativeAggregation(new NativeAggregation(new NativeMinimumAggregation()));
    process.setNativeZoneDistance(zoneDistance);
    process.setNativeMultidimensionalDistance(multidimensionalDistance);
    process.setNativeAttributeDistances(Arrays.asList(attributeDistances));
    process.computeNativeFusionProcess();
    return process;
  }

  /**
   * Default row: Euclidean distance both across attributes and on the single attribute column.
   */
  static NativeZoningProcessModel row(double[][] values, NativeZoneDistance zoneDistance) {
    return row(values, zoneDistance, new NativeMultidimensionalDistance(new NativeEuclideanDistance()),
        new NativeAttributeDistance(new NativeEuclideanDistance()));
  }

  public static double[][] column(double... values) {
    // column(1, 2) gives {{1}, {2}}, one single-value row per feature.
    return Arrays.stream(values).mapToObj(value -> new double[] {value}).toArray(double[][]::new);
  }

  static Map fusionMap(NativeZoningProcessModel process, int zones) {
    // Returns the first reverse fusion map with the requested zone count, and fails the test if
    // none has it.
    for (Map map : process.getNativeReverseFusionMaps()) {
      if (map.getSize() == zones) {
        return map;
      }
    }
    throw new AssertionError("no map of " + zones + " zones");
  }

  static <T> List<T> sizes(Map map, Function<Zone, T> property) {
    return map.getZones().stream().map(property).collect(Collectors.toList());
  }

  @Test
  void gridCellsTileTheBorderAndNeighboursShareAnEdge() {
    NativeZoningProcessModel process = grid(new NativeNeighborhood(new NativeAllNeighbors()));
    NativeVoronoiMap map = process.getNativeVoronoiMap();
    assertEquals(9, map.getSize());
    double total = 0;
    // The Voronoi cell of each cell-centre point is that unit square, so every area is 1 and the
    // areas sum to the 3 x 3 border.
    for (NativeVoronoiZoneRange zones = map.getNativeZones(); zones.hasNext();) {
      double area = zones.next().getNativeGeometry().getArea();
      assertEquals(1, area, 1e-9);
      total += area;
    }
    assertEquals(9, total, 1e-9);
    int pairs = 0;
    for (NativeZoneNeighbor neighbor : process.getNativeZoneNeighbors()) {
      Point2 a = (Point2) neighbor.getZone1().getVoronoiZones().get(0).getFeature().getGeometry();
      Point2 b = (Point2) neighbor.getZone2().getVoronoiZones().get(0).getFeature().getGeometry();
      // Points whose cells share an edge are one step apart in x or in y, so their summed x and y
      // distance is 1; diagonal cells would give 2.
      assertEquals(1, Math.abs(a.getX() - b.getX()) + Math.abs(a.getY() - b.getY()), 1e-9);
      pairs++;
    }
    // Edge-sharing pairs in a 3 by 3 grid: 3 rows of 2 plus 3 columns of 2 makes 12.
    assertEquals(12, pairs);
    // The first neighbour's first zone holds feature 1 alone, whose default attribute is 0, so its
    // mean and standard deviation are both 0.
    NativeZone zone = process.getNativeZoneNeighbors().next().getZone1();
    assertEquals(1, zone.getSize());
    assertEquals(1, zone.getArea(), 1e-9);
    assertEquals(List.of(0.0), zone.getMeans());
    assertEquals(List.of(0.0), zone.getStandardDeviations());
    assertEquals(4, zone.getGeometry().getBounds().size());
  }

  @Test
  void edgeLengthFiltersNeighbours() {
    // Every shared edge has length 1. A threshold of 1 keeps all 12 pairs and 1.5 keeps none, so
    // an edge passes when its length is at least the threshold.
    assertEquals(12, count(grid(new NativeNeighborhood(new NativeEdgeLengthNeighborhood(1))).getNativeFilteredZoneNeighbors()));
    assertEquals(0, count(grid(new NativeNeighborhood(new NativeEdgeLengthNeighborhood(1.5))).getNativeFilteredZoneNeighbors()));
  }

  static int count(Iterable<?> items) {
    int count = 0;
    // The loop variable is only counted.
    for (Object item : items) {
      count++;
    }
    return count;
  }

  @Test
  void repeatedAndOutsidePointsAreCounted() {
    // The first and third points coincide, giving 3 unique points; (5, 5) lies outside every
    // border used here.
    double[][] points = {{0.5, 0.5}, {1.5, 0.5}, {0.5, 0.5}, {5, 5}};
    NativeZoningProcessModel process = new NativeZoningProcessModel(features(points, column(1, 2, 3, 4)));
    assertEquals(3, process.getUniqueFeatureSize());
    // Without a border, the Voronoi step throws.
    assertThrows(RuntimeException.class, process::computeNativeVoronoiProcess);
    // A 2 by 1 rectangle holds only (0.5, 0.5) and (1.5, 0.5). The duplicate adds no zone, and the
    // first zone keeps feature 1, not feature 3.
    process.setNativeBorder(rectangle(2, 1));
    process.computeNativeVoronoiProcess();
    assertEquals(2, process.getNativeBoundedFeatureSize());
    assertEquals("1", process.getNativeVoronoiMap().getVoronoiZones().get(0).getFeature().getId());
    // No neighbourhood, aggregation or distance has been set on this process, and fusion throws.
    assertThrows(RuntimeException.class, process::computeNativeFusionProcess);
  }

  @Test
  void fusionAndMergeOfARow() {
    // Values 1, 1.1, 5 and 5.2: one pair fuses at each step, going from four zones down to one.
    NativeZoningProcessModel process = row(column(1, 1.1, 5, 5.2), new NativeZoneDistance(new NativeMean()));
    assertEquals(4, process.getFusionSize());
    assertEquals(List.of(4, 3, 2, 1), sizes(process.getNativeFusionMaps()));
    Map two = fusionMap(process, 2);
    assertEquals(List.of(2, 2), sizes(two, Zone::getSize));
    // The two-zone map is {1, 1.1} and {5, 5.2}, with means 1.05 and 5.1. Deviations of ±0.05 from
    // the mean give a standard deviation of 0.05, the population form; the sample form would be
    // about 0.0707.
    assertEquals(1.05, two.getZones().get(0).getMeans().get(0), 1e-9);
    assertEquals(5.1, two.getZones().get(1).getMeans().get(0), 1e-9);
    assertEquals(0.05, two.getZones().get(0).getStandardDeviations().get(0), 1e-9);
    // Each zone covers two unit cells, so its area is 2, and its outer boundary alone also has
    // area 2.
    assertEquals(List.of(2.0, 2.0), sizes(two, Zone::getArea));
    assertEquals(2, ((NativeZone) two.getZones().get(0)).getNativeGeometry().getOuterBoundary().getArea(), 1e-9);

    // The merge is reset and recomputed three times on the same fused process, and the merge maps
    // are read by index after each run.
    process.setNativeMerge(new NativeMerge(new NativeSizeMerge(3)));
    process.computeNativeMergeProcess();
    assertEquals(4, process.getMergeSize());
    assertEquals(1, process.getNativeMergeMap(1).getSize());
    process.setNativeMerge(new NativeMerge(new NativeSizeMerge(2)));
    process.computeNativeMergeProcess();
    assertEquals(List.of(2, 2), sizes(process.getNativeMergeMap(2), Zone::getSize));
    process.setNativeMerge(new NativeMerge(new NativeAreaMerge(1.5)));
    process.computeNativeMergeProcess();
    assertEquals(List.of(2, 2), sizes(process.getNativeMergeMap(3), Zone::getSize));
  }

  /**
   * Zone counts of each map in iteration order; for getNativeFusionMaps that is 4, 3, 2, 1.
   */
  static List<Integer> sizes(Iterable<Map> maps) {
    List<Integer> sizes = new ArrayList<>();
    maps.forEach(map -> sizes.add(map.getSize()));
    return sizes;
  }

  @Test
  void aZoneAroundAnotherHasAHole() {
    // Every cell is 0 except the centre, which is 9. With minimum zone distance the eight outer
    // cells fuse first, leaving a two-zone map where the ring, with area 8, has the centre cell as
    // its single hole.
    NativeZoningProcessModel process = grid(new NativeNeighborhood(new NativeAllNeighbors()), 0, 0, 0, 0, 9, 0, 0, 0, 0);
    process.setNativeAggregation(new NativeAggregation(new NativeMinimumAggregation()));
    process.setNativeZoneDistance(new NativeZoneDistance(new NativeMinimum()));
    process.setNativeMultidimensionalDistance(new NativeMultidimensionalDistance(new NativeEuclideanDistance()));
    process.setNativeAttributeDistances(List.of(new NativeAttributeDistance(new NativeEuclideanDistance())));
    process.computeNativeFusionProcess();
    Zone outer = fusionMap(process, 2).getZones().get(0);
    assertEquals(8, outer.getArea(), 1e-9);
    assertEquals(1, outer.getGeometry().getHoles().size());
  }

  /** Zone sizes of the 3- or 2-zone map show which pair each distance fused. */
  @Test
  void zoneDistancesChooseDifferentPairs() {
    // Values 0, 1, 3 and 5.2, where 0 and 1 fuse first at distance 1. Minimum then puts {0, 1} at
    // 2 from 3, below the 2.2 between 3 and 5.2, so the sizes are 3 and 1. Mean gives 2.5 against
    // 2.2, so 3 fuses with 5.2 instead.
    assertEquals(List.of(3, 1), sizes(fusionMap(row(column(0, 1, 3, 5.2), new NativeZoneDistance(new NativeMinimum())), 2), Zone::getSize));
    assertEquals(List.of(2, 2), sizes(fusionMap(row(column(0, 1, 3, 5.2), new NativeZoneDistance(new NativeMean())), 2), Zone::getSize));
    // With 5.7, the mean of 2.5 is below 2.7, so {0, 1, 3} fuses. Maximum gives 3, above 2.7, so 3
    // fuses with 5.7.
    assertEquals(List.of(3, 1), sizes(fusionMap(row(column(0, 1, 3, 5.7), new NativeZoneDistance(new NativeMean())), 2), Zone::getSize));
    assertEquals(List.of(2, 2), sizes(fusionMap(row(column(0, 1, 3, 5.7), new NativeZoneDistance(new NativeMaximum())), 2), Zone::getSize));
  }

  @Test
  void attributeAndMultidimensionalDistancesChooseDifferentPairs() {
    NativeZoneDistance mean = new NativeZoneDistance(new NativeMean());
    NativeAttributeDistance euclidean = new NativeAttributeDistance(new NativeEuclideanDistance());
    NativeMultidimensionalDistance euclideanAll = new NativeMultidimensionalDistance(new NativeEuclideanDistance());
    // Euclidean across both attributes puts rows 1 and 2 about 1.41 apart and rows 2 and 3 1.8
    // apart, so rows 1 and 2 fuse. Minkowski with power 1 sums the differences, giving 2 for rows
    // 1 and 2 against 1.8 for rows 2 and 3, so rows 2 and 3 fuse.
    double[][] values = {{0, 0}, {1, 1}, {2.8, 1}, {10, 10}};
    assertEquals(List.of(2, 1, 1), sizes(fusionMap(row(values, mean, euclideanAll, euclidean, euclidean), 3), Zone::getSize));
    NativeMinkowskiDistance minkowski = new NativeMinkowskiDistance();
    minkowski.setPower(1);
    assertEquals(List.of(1, 2, 1), sizes(fusionMap(row(values, mean, new NativeMultidimensionalDistance(minkowski), euclidean, euclidean), 3), Zone::getSize));

    // Here the first attribute puts rows 1-2 and 2-3 about 100 apart, against 13 for rows 3-4, so
    // rows 3 and 4 fuse. With the none distance on that attribute only the second attribute
    // counts, giving 0.5 for rows 1-2, and they fuse.
    values = new double[][] {{0, 5}, {100, 5.5}, {0, 7}, {0, 20}};
    assertEquals(List.of(1, 1, 2), sizes(fusionMap(row(values, mean, euclideanAll, euclidean, euclidean), 3), Zone::getSize));
    NativeAttributeDistance none = new NativeAttributeDistance(new NativeNoneDistance());
    assertEquals(List.of(2, 1, 1), sizes(fusionMap(row(values, mean, euclideanAll, none, euclidean), 3), Zone::getSize));

    // Plain differences of 1, 11 and 28 fuse rows 1 and 2; the fuzzy distance over an input of 0
    // to 10 fuses rows 3 and 4 instead.
    assertEquals(List.of(2, 1, 1), sizes(fusionMap(row(column(0, 1, 12, 40), mean), 3), Zone::getSize));
    NativeFuzzyAttributeDistanceModel fuzzy = new NativeFuzzyAttributeDistanceModel();
    fuzzy.setInput(new Input(0, 10));
    assertEquals(List.of(1, 1, 2), sizes(fusionMap(row(column(0, 1, 12, 40), mean, euclideanAll,
        new NativeAttributeDistance(fuzzy.getDistance())), 3), Zone::getSize));
  }
}
