/*
 * Wraps a native Voronoi map behind a pointer handle and answers VoronoiMap queries through
 * ZoningModuleJNI. The zones come from a native range object. Its wrapper owns that range and
 * keeps this map reachable while the zones are read. delete frees the native map only while this
 * wrapper owns it.
 */
package org.welnoren.process.zoning;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiMap;
import org.welnoren.model2.algorithm.zoning.voronoi.VoronoiZone;
import org.welnoren.process.zoning.voronoi.NativeVoronoiZoneRange;
import org.util.iterator.IterableUtils;

public class NativeVoronoiMap implements VoronoiMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeVoronoiMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeVoronoiMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing, because the handle is set to 0 after the first one. Ownership is
   * cleared before the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ZoningModuleJNI.delete_NativeVoronoiMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Keeps the parent Java object reachable while this map's native data depends on it.
   */
  private Object reference;

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return reference;
  }

  @Override
  public List<VoronoiZone> getVoronoiZones() {
    return IterableUtils.copySuperOf(getNativeZones());
  }

  @Override
  public int getSize() {
    return ZoningModuleJNI.NativeVoronoiMap_getSize(swigCPtr, this);
  }

  public NativeVoronoiZoneRange getNativeZones() {
    long cPtr = ZoningModuleJNI.NativeVoronoiMap_getNativeZones(swigCPtr, this);
    NativeVoronoiZoneRange ret = null;
    if (cPtr != 0) {
      // The range is owned by its wrapper and freed on that wrapper's delete. The back reference
      // stops this map from being finalized while the range is still being iterated.
      ret = new NativeVoronoiZoneRange(cPtr, true);
      ret.addReference(this);
    }
    return ret;
  }

}
