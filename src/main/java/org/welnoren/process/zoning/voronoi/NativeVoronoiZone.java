/*
 * Wraps a native Voronoi zone handle and exposes its polygon and feature through the VoronoiZone
 * interface by passing the stored pointer to static native calls. The native memory is freed at
 * most once, by delete or finalization, and only when this wrapper owns it. Each feature returned
 * keeps a reference back to this zone, so the zone stays reachable while the feature points into
 * its memory.
 */
package org.welnoren.process.zoning.voronoi;

import org.welnoren.data.FeaturePoint2Double;
import org.welnoren.geometry.Polygon2;
import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.feature.Feature;
import org.welnoren.model2.geometry.polygon.Polygon;

public class NativeVoronoiZone implements VoronoiZone {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * Holds a single object only to keep it reachable; each addReference call replaces the previous
   * one.
   */
  private Object reference;

  public NativeVoronoiZone(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeVoronoiZone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and ownership is cleared before the native delete, so repeated or concurrent
   * calls free the memory once and leave the pointer zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VoronoiModuleJNI.delete_NativeVoronoiZone(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return reference;
  }

  public Polygon getGeometry() {
    return getNativeGeometry();
  }

  public Feature getFeature() {
    return getNativeFeature();
  }

  public Polygon2 getNativeGeometry() {
    // Passes ownership of the returned native polygon to the new Polygon2.
    return new Polygon2(VoronoiModuleJNI.NativeVoronoiZone_getNativeGeometry(swigCPtr, this), true);
  }

  public FeaturePoint2Double getNativeFeature() {
    long cPtr = VoronoiModuleJNI.NativeVoronoiZone_getNativeFeature(swigCPtr, this);
    FeaturePoint2Double ret = null;
    // A zero pointer means the zone has no feature, and null is returned.
    if (cPtr != 0) {
      ret = new FeaturePoint2Double(cPtr, false);
      // keep this zone alive while the non-owning feature is in use
      ret.addReference(this);
    }
    return ret;
  }

}
