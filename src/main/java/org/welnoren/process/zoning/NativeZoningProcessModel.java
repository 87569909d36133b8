/*
 * A Java wrapper around a native zoning model: each method passes the stored pointer and this
 * object to the matching ZoningModuleJNI function. The constructor that takes features creates the
 * native object and owns it. delete frees owned memory once and zeroes the pointer, and finalize
 * calls delete as a fallback. The methods that return maps or neighbour ranges wrap a new native
 * result and pass this model to the wrapper's addReference.
 */
package org.welnoren.process.zoning;

import org.welnoren.data.FeaturePoint2Double;
import org.welnoren.geometry.Polygon2;
import org.welnoren.process.zoning.fusion.NativeFusionMapRange;
import org.welnoren.process.zoning.fusion.aggregation.NativeAggregation;
import org.welnoren.process.zoning.fusion.distance.NativeAttributeDistance;
import org.welnoren.process.zoning.fusion.distance.NativeMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;
import org.welnoren.process.zoning.merge.NativeMerge;
import org.welnoren.process.zoning.merge.NativeMergeMap;
import org.welnoren.process.zoning.neighborhood.NativeNeighborhood;
import org.welnoren.process.zoning.neighborhood.NativeZoneNeighborRange;

/**
 * The zoning process over a native model: Voronoi cells in a border, their neighbourhood, the
 * fusion of neighbouring zones and the merge of small zones. Each stage has a compute and a release
 * entry point; the setters copy their argument into the native model.
 */
public class NativeZoningProcessModel {
  /**
   * The address of the native object, which is 0 after delete; it is transient, so the reflection
   * equality of WelnorenEqualsBuilder skips it.
   */
  private transient long swigCPtr;
  /**
   * Whether delete frees the native object; it is cleared before the native free, so a second
   * delete cannot free it again.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer without creating anything; with cMemoryOwn false, delete only
   * forgets the pointer.
   */
  public NativeZoningProcessModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native code receives a zero address instead of a NullPointerException
   * being thrown.
   */
  public static long getCPtr(NativeZoningProcessModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector free owned native memory when delete was never called; after delete
   * it does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so concurrent or repeated calls free the native
   * object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ZoningModuleJNI.delete_NativeZoningProcessModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Copies the features; of several features at one point, the first is kept.
   */
  public NativeZoningProcessModel(Iterable<FeaturePoint2Double> features) {
    // The native object is created here, so this wrapper owns it and delete will free it.
    this(ZoningModuleJNI.new_NativeZoningProcessModel(features), true);
  }

  public int getUniqueFeatureSize() {
    return ZoningModuleJNI.NativeZoningProcessModel_getUniqueFeatureSize(swigCPtr, this);
  }

  public int getNativeBoundedFeatureSize() {
    return ZoningModuleJNI.NativeZoningProcessModel_getNativeBoundedFeatureSize(swigCPtr, this);
  }

  public int getFusionSize() {
    return ZoningModuleJNI.NativeZoningProcessModel_getFusionSize(swigCPtr, this);
  }

  public int getMergeSize() {
    return ZoningModuleJNI.NativeZoningProcessModel_getMergeSize(swigCPtr, this);
  }

  /**
   * Only the border's address and the Java object are passed, and the Java object argument keeps
   * the border reachable for the length of the call.
   */
  public void setNativeBorder(Polygon2 border) {
    ZoningModuleJNI.NativeZoningProcessModel_setNativeBorder(swigCPtr, this, Polygon2.getCPtr(border), border);
  }

  public void computeNativeVoronoiProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_computeNativeVoronoiProcess(swigCPtr, this);
  }

  public void releaseNativeVoronoiProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_releaseNativeVoronoiProcess(swigCPtr, this);
  }

  public NativeVoronoiMap getNativeVoronoiMap() {
    // Each call wraps a new native result and passes this model to its addReference; every getter
    // that returns a map or a range works the same way.
    NativeVoronoiMap ret = new NativeVoronoiMap(ZoningModuleJNI.NativeZoningProcessModel_getNativeVoronoiMap(swigCPtr, this), true);
    ret.addReference(this);
    return ret;
  }

  public void setNativeNeighborhood(NativeNeighborhood neighborhood) {
    ZoningModuleJNI.NativeZoningProcessModel_setNativeNeighborhood(swigCPtr, this, NativeNeighborhood.getCPtr(neighborhood), neighborhood);
  }

  public void computeNativeNeighborhoodProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_computeNativeNeighborhoodProcess(swigCPtr, this);
  }

  public void releaseNativeNeighborhoodProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_releaseNativeNeighborhoodProcess(swigCPtr, this);
  }

  public NativeZoneNeighborRange getNativeZoneNeighbors() {
    NativeZoneNeighborRange ret = new NativeZoneNeighborRange(ZoningModuleJNI.NativeZoningProcessModel_getNativeZoneNeighbors(swigCPtr, this), true);
    ret.addReference(this);
    return ret;
  }

  public NativeZoneNeighborRange getNativeFilteredZoneNeighbors() {
    // Wrapped the same way as getNativeZoneNeighbors, but over the native list of filtered
    // neighbours.
    NativeZoneNeighborRange ret = new NativeZoneNeighborRange(ZoningModuleJNI.NativeZoningProcessModel_getNativeFilteredZoneNeighbors(swigCPtr, this), true);
    ret.addReference(this);
    return ret;
  }

  public void setNativeAggregation(NativeAggregation aggregation) {
    ZoningModuleJNI.NativeZoningProcessModel_setNativeAggregation(swigCPtr, this, NativeAggregation.getCPtr(aggregation), aggregation);
  }

  public void setNativeZoneDistance(NativeZoneDistance zoneDistance) {
    ZoningModuleJNI.NativeZoningProcessModel_setNativeZoneDistance(swigCPtr, this, NativeZoneDistance.getCPtr(zoneDistance), zoneDistance);
  }

  public void setNativeMultidimensionalDistance(NativeMultidimensionalDistance multidimensionalDistance) {
    ZoningModuleJNI.NativeZoningProcessModel_setNativeMultidimensionalDistance(swigCPtr, this, NativeMultidimensionalDistance.getCPtr(multidimensionalDistance), multidimensionalDistance);
  }

  /**
   * One attribute distance per attribute, in column order.
   */
  public void setNativeAttributeDistances(Iterable<NativeAttributeDistance> attributeDistances) {
    // Unlike the other setters, this one passes the iterable to native code as a Java object, with
    // no getCPtr address.
    ZoningModuleJNI.NativeZoningProcessModel_setNativeAttributeDistances(swigCPtr, this, attributeDistances);
  }

  public void computeNativeFusionProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_computeNativeFusionProcess(swigCPtr, this);
  }

  public void releaseNativeFusionProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_releaseNativeFusionProcess(swigCPtr, this);
  }

  /**
   * The fusion maps from the most zones down.
   */
  public NativeFusionMapRange getNativeFusionMaps() {
    NativeFusionMapRange ret = new NativeFusionMapRange(ZoningModuleJNI.NativeZoningProcessModel_getNativeFusionMaps(swigCPtr, this), true);
    ret.addReference(this);
    return ret;
  }

  /**
   * The fusion maps from the fewest zones up.
   */
  public NativeFusionMapRange getNativeReverseFusionMaps() {
    NativeFusionMapRange ret = new NativeFusionMapRange(ZoningModuleJNI.NativeZoningProcessModel_getNativeReverseFusionMaps(swigCPtr, this), true);
    ret.addReference(this);
    return ret;
  }

  public void setNativeMerge(NativeMerge merge) {
    ZoningModuleJNI.NativeZoningProcessModel_setNativeMerge(swigCPtr, this, NativeMerge.getCPtr(merge), merge);
  }

  public void computeNativeMergeProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_computeNativeMergeProcess(swigCPtr, this);
  }

  public void releaseNativeMergeProcess() {
    ZoningModuleJNI.NativeZoningProcessModel_releaseNativeMergeProcess(swigCPtr, this);
  }

  /**
   * The merge map of the fusion map with index + 1 zones.
   */
  public NativeMergeMap getNativeMergeMap(int index) {
    // The index counts from 0: index 0 gives the merge map of the one-zone fusion map, and index 2
    // gives that of the three-zone map.
    NativeMergeMap ret = new NativeMergeMap(ZoningModuleJNI.NativeZoningProcessModel_getNativeMergeMap(swigCPtr, this, index), true);
    ret.addReference(this);
    return ret;
  }

}
