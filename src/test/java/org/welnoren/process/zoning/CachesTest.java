/*
 * Builds Guava LoadingCaches over MapCacheLoader and FeatureSourceCacheLoader. It checks that each
 * key is loaded once, that one started and one completed step are reported to the Progress passed
 * in, and that repeated gets return the cached instance. Fusion and merge run first, before any
 * map is requested from a cache. A second test uses the convex hull of the features as the Voronoi
 * border and checks the hull's area and the bounded feature count.
 */
package org.welnoren.process.zoning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.util.functional.NativeMean;
import org.util.progress.Progress;
import org.welnoren.contour.NativePolygonContourVisitor;
import org.welnoren.data.FeaturePoint2DoubleVector;
import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;
import org.welnoren.process.zoning.merge.NativeMerge;
import org.welnoren.process.zoning.merge.NativeSizeMerge;
import org.welnoren.spring.WelnorenConfiguration;

class CachesTest {

  @Test
  void mapsAndTheirFeatureSourcesLoadOnceWithProgress() throws Exception {
    // Four points in a 4 by 1 rectangle with values 1, 1.1, 5 and 5.2, fused by mean zone
    // distance.
    NativeZoningProcessModel process = NativeZoningProcessModelTest.row(
        NativeZoningProcessModelTest.column(1, 1.1, 5, 5.2), new NativeZoneDistance(new NativeMean()));
    process.setNativeMerge(new NativeMerge(new NativeSizeMerge(1)));
    // Fusion has already run inside row; merge is computed here, before the first cache lookup.
    process.computeNativeMergeProcess();
    Progress progress = new Progress();
    LoadingCache<Integer, Map> maps = CacheBuilder.newBuilder().removalListener(new MapRemovalHandler())
        .build(new MapCacheLoader(process, progress));
    // Key 1 yields a two-zone map. The second get returns the same instance without calling the
    // loader again, as the progress counts of 1 show.
    Map map = maps.get(1);
    assertSame(map, maps.get(1));
    assertEquals(2, map.getSize());
    assertEquals(1, progress.getStarted());
    assertEquals(1, progress.getCompleted());

    // Three features with one value each; the third, at (9, 9), lies outside the 4 by 1 rectangle
    // of the process.
    FeaturePoint2DoubleVector features = NativeZoningProcessModelTest.features(
        new double[][] {{0.5, 0.5}, {3.5, 0.5}, {9, 9}}, NativeZoningProcessModelTest.column(1, 5, 7));
    // try-with-resources closes the Spring context once the feature source checks are done.
    try (AnnotationConfigApplicationContext context = WelnorenConfiguration.createContext()) {
      Progress sourceProgress = new Progress();
      LoadingCache<Map, FeatureSource> sources = CacheBuilder.newBuilder()
          .removalListener(new FeatureSourceRemovalHandler())
          .build(new FeatureSourceCacheLoader(features, sourceProgress));
      FeatureSource source = sources.get(map);
      assertSame(source, sources.get(map));
      assertEquals(1, sourceProgress.getCompleted());
      // The source holds two features with two values each, as listed.
      assertEquals(List.of(List.of(1.0, 1.0), List.of(5.0, 2.0)),
          source.getFeatures().stream().map(Feature::getValues).collect(Collectors.toList()));
      // invalidateAll evicts the cached entries and passes each one to the cache's removal
      // listener.
      sources.invalidateAll();
    }
    maps.invalidateAll();
  }

  @Test
  void convexHullOfTheFeaturesIsTheBorder() {
    // The corners of a 4 by 3 rectangle plus the interior point (1, 1). The hull is the rectangle,
    // with area 4 x 3 = 12, and all five points lie within it, so all five stay bounded.
    FeaturePoint2DoubleVector features = NativeZoningProcessModelTest.features(
        new double[][] {{0, 0}, {4, 0}, {1, 1}, {4, 3}, {0, 3}}, NativeZoningProcessModelTest.column(1, 2, 3, 4, 5));
    NativePolygonContourVisitor visitor = new NativePolygonContourVisitor(features);
    new ConvexHullContour().accept(visitor);
    NativeZoningProcessModel process = new NativeZoningProcessModel(features);
    // The border must be set before the Voronoi step; without one the step throws, as
    // repeatedAndOutsidePointsAreCounted shows.
    process.setNativeBorder(visitor.getNativePolygon());
    process.computeNativeVoronoiProcess();
    assertEquals(5, process.getNativeBoundedFeatureSize());
    assertEquals(12, visitor.getNativePolygon().getArea(), 1e-9);
  }
}
