/*
 * Wraps one native zone and exposes its geometry, Voronoi cells, means, standard deviations, size
 * and area through the Zone interface. The List getters build their lists from range wrappers that
 * the getNative methods produce. Each range wrapper owns its native range and references this
 * zone, so the zone stays reachable while the range is read. delete frees the zone only when this
 * wrapper owns it.
 */
package org.welnoren.process.zoning;

import java.util.List;

import org.boost.range.NativeDoubleRange;
import org.welnoren.geometry.PolygonWithHoles2;
import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.model2.geometry.polygon.Polygon;
import org.welnoren.process.zoning.voronoi.NativeVoronoiZoneRange;
import org.util.iterator.IterableUtils;

public class NativeZone implements Zone {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeZone(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeZone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing, since the handle is zeroed after the first one, and the free runs
   * only while this wrapper holds ownership.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ZoningModuleJNI.delete_NativeZone(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Set by NativeZoneRange when it hands out a borrowed zone, so that the range stays alive as
   * long as this zone is in use.
   */
  private Object reference;

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return reference;
  }

  @Override
  public Polygon getGeometry() {
    // Returns the native wrapper itself, typed as Polygon.
    return getNativeGeometry();
  }

  @Override
  public List<VoronoiZone> getVoronoiZones() {
    return IterableUtils.copySuperOf(getNativeVoronoiZones());
  }

  @Override
  public List<Double> getMeans() {
    return IterableUtils.copySuperOf(getNativeMeans());
  }

  @Override
  public List<Double> getStandardDeviations() {
    return IterableUtils.copySuperOf(getNativeStandardDeviations());
  }

  public PolygonWithHoles2 getNativeGeometry() {
    // The geometry wrapper owns its polygon and holds no reference to this zone. It is freed on
    // its own delete or finalize, independently of the zone.
    return new PolygonWithHoles2(ZoningModuleJNI.NativeZone_getNativeGeometry(swigCPtr, this), true);
  }

  @Override
  public int getSize() {
    return ZoningModuleJNI.NativeZone_getSize(swigCPtr, this);
  }

  @Override
  public double getArea() {
    return ZoningModuleJNI.NativeZone_getArea(swigCPtr, this);
  }

  public NativeVoronoiZoneRange getNativeVoronoiZones() {
    // A 0 pointer gives null. Otherwise the range is owned by its wrapper and references this
    // zone.
    long cPtr = ZoningModuleJNI.NativeZone_getNativeVoronoiZones(swigCPtr, this);
    NativeVoronoiZoneRange ret = null;
    if (cPtr != 0) {
      ret = new NativeVoronoiZoneRange(cPtr, true);
      ret.addReference(this);
    }
    return ret;
  }

  /**
   * The means come back as a native range of doubles, owned by its wrapper, and getMeans turns it
   * into a List of Double.
   */
  public NativeDoubleRange getNativeMeans() {
    long cPtr = ZoningModuleJNI.NativeZone_getNativeMeans(swigCPtr, this);
    NativeDoubleRange ret = null;
    if (cPtr != 0) {
      ret = new NativeDoubleRange(cPtr, true);
      ret.addReference(this);
    }
    return ret;
  }

  /**
   * Built the same way as getNativeMeans, through its own native call.
   */
  public NativeDoubleRange getNativeStandardDeviations() {
    long cPtr = ZoningModuleJNI.NativeZone_getNativeStandardDeviations(swigCPtr, this);
    NativeDoubleRange ret = null;
    if (cPtr != 0) {
      ret = new NativeDoubleRange(cPtr, true);
      ret.addReference(this);
    }
    return ret;
  }

}
