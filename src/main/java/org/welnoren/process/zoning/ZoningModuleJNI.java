/*
 * Declares the native entry points behind the zoning wrappers as static native methods. Most take
 * the target's pointer handle as jarg1 together with its Java wrapper as jarg1_. They return
 * either a primitive value or a new native pointer as a long, which a wrapper class turns into an
 * object. The methods are grouped by native type: zone, zone range, Voronoi map and the zoning
 * process model. Each group has a delete_ function that frees its type. A static initializer loads
 * the native library before any of these methods can be called.
 */
package org.welnoren.process.zoning;

import org.welnoren.geometry.Polygon2;
import org.welnoren.process.zoning.fusion.aggregation.NativeAggregation;
import org.welnoren.process.zoning.fusion.distance.NativeMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;
import org.welnoren.process.zoning.merge.NativeMerge;
import org.welnoren.process.zoning.neighborhood.NativeNeighborhood;
import org.util.loading.NativeLoading;

public class ZoningModuleJNI {
  /**
   * Returns a pointer to the zone's polygon with holes, which NativeZone wraps as an owned
   * PolygonWithHoles2.
   */
  public final static native long NativeZone_getNativeGeometry(long jarg1, NativeZone jarg1_);

  public final static native int NativeZone_getSize(long jarg1, NativeZone jarg1_);

  public final static native double NativeZone_getArea(long jarg1, NativeZone jarg1_);

  /**
   * Each of these three getters returns a pointer to a separate native range, and NativeZone wraps
   * each one as owned by its wrapper.
   */
  public final static native long NativeZone_getNativeVoronoiZones(long jarg1, NativeZone jarg1_);

  public final static native long NativeZone_getNativeMeans(long jarg1, NativeZone jarg1_);

  public final static native long NativeZone_getNativeStandardDeviations(long jarg1,
      NativeZone jarg1_);

  /**
   * Frees a native zone and is called from NativeZone.delete while that wrapper owns the zone.
   */
  public final static native void delete_NativeZone(long jarg1);

  /**
   * hasNext and nativeNext drive NativeZoneRange iteration, and a nativeNext result of 0 makes the
   * Java next return null.
   */
  public final static native boolean NativeZoneRange_hasNext(long jarg1, NativeZoneRange jarg1_);

  public final static native long NativeZoneRange_nativeNext(long jarg1, NativeZoneRange jarg1_);

  public final static native void delete_NativeZoneRange(long jarg1);

  /**
   * Queries on a native Voronoi map: its size, and a pointer to a zone range that the wrapper then
   * owns.
   */
  public final static native int NativeVoronoiMap_getSize(long jarg1, NativeVoronoiMap jarg1_);

  public final static native long NativeVoronoiMap_getNativeZones(long jarg1, NativeVoronoiMap jarg1_);

  public final static native void delete_NativeVoronoiMap(long jarg1);

  /**
   * Size queries on the zoning process model, each reading an int from the native model at jarg1.
   */
  public final static native int NativeZoningProcessModel_getUniqueFeatureSize(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native int NativeZoningProcessModel_getNativeBoundedFeatureSize(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native int NativeZoningProcessModel_getFusionSize(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native int NativeZoningProcessModel_getMergeSize(long jarg1, NativeZoningProcessModel jarg1_);

  /**
   * Creates the native process model from a plain Java object and returns its pointer. It is the
   * only constructor entry point declared here.
   */
  public final static native long new_NativeZoningProcessModel(Object jarg1);

  /**
   * Each setter passes a second object's pointer handle as jarg2, along with its wrapper as
   * jarg2_, into the model.
   */
  public final static native void NativeZoningProcessModel_setNativeBorder(long jarg1,
      NativeZoningProcessModel jarg1_, long jarg2, Polygon2 jarg2_);

  /**
   * The Voronoi, neighborhood, fusion and merge stages each have their own compute and release
   * call on the model.
   */
  public final static native void NativeZoningProcessModel_computeNativeVoronoiProcess(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native void NativeZoningProcessModel_releaseNativeVoronoiProcess(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native long NativeZoningProcessModel_getNativeVoronoiMap(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native void NativeZoningProcessModel_setNativeNeighborhood(long jarg1,
      NativeZoningProcessModel jarg1_, long jarg2, NativeNeighborhood jarg2_);

  public final static native void NativeZoningProcessModel_computeNativeNeighborhoodProcess(
      long jarg1, NativeZoningProcessModel jarg1_);

  public final static native void NativeZoningProcessModel_releaseNativeNeighborhoodProcess(
      long jarg1, NativeZoningProcessModel jarg1_);

  public final static native long NativeZoningProcessModel_getNativeZoneNeighbors(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native long NativeZoningProcessModel_getNativeFilteredZoneNeighbors(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native void NativeZoningProcessModel_setNativeAggregation(long jarg1,
      NativeZoningProcessModel jarg1_, long jarg2, NativeAggregation jarg2_);

  public final static native void NativeZoningProcessModel_setNativeZoneDistance(long jarg1,
      NativeZoningProcessModel jarg1_, long jarg2, NativeZoneDistance jarg2_);

  public final static native void NativeZoningProcessModel_setNativeMultidimensionalDistance(
      long jarg1, NativeZoningProcessModel jarg1_, long jarg2, NativeMultidimensionalDistance jarg2_);

  public final static native void NativeZoningProcessModel_computeNativeFusionProcess(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native void NativeZoningProcessModel_releaseNativeFusionProcess(long jarg1,
      NativeZoningProcessModel jarg1_);

  /**
   * Takes the attribute distances as a plain Java object rather than as a pointer handle.
   */
  public final static native void NativeZoningProcessModel_setNativeAttributeDistances(long jarg1,
      NativeZoningProcessModel jarg1_, Object jarg2);

  public final static native long NativeZoningProcessModel_getNativeFusionMaps(long jarg1,
      NativeZoningProcessModel jarg1_);

  /**
   * The only call here with an extra int argument: jarg2 is passed alongside the model handle.
   */
  public final static native long NativeZoningProcessModel_getNativeMergeMap(long jarg1,
      NativeZoningProcessModel jarg1_, int jarg2);

  public final static native long NativeZoningProcessModel_getNativeReverseFusionMaps(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native void NativeZoningProcessModel_setNativeMerge(long jarg1,
      NativeZoningProcessModel jarg1_, long jarg2, NativeMerge jarg2_);

  public final static native void NativeZoningProcessModel_computeNativeMergeProcess(long jarg1,
      NativeZoningProcessModel jarg1_);

  public final static native void NativeZoningProcessModel_releaseNativeMergeProcess(long jarg1,
      NativeZoningProcessModel jarg1_);

  /**
   * Frees the native process model.
   */
  public final static native void delete_NativeZoningProcessModel(long jarg1);

  static {
    // Runs on first use of this class, before any native method here can be called, and loads the
    // "welnoren-jni" library.
    NativeLoading.loadNativeLibrary("welnoren-jni");
  }
}
