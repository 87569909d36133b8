/*
 * Steps through native Voronoi zones, acting as both its own Iterable and Iterator, so every loop
 * over it shares one cursor that the native side advances. Each next call wraps the returned
 * pointer as a non-owning zone that references this range, keeping the range's memory alive while
 * the zone is in use. Freeing follows the same owned, at-most-once delete as the zones.
 */
package org.welnoren.process.zoning.voronoi;

import java.util.Iterator;

public class NativeVoronoiZoneRange implements Iterable<NativeVoronoiZone>, Iterator<NativeVoronoiZone> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private Object reference;

  public NativeVoronoiZoneRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeVoronoiZoneRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VoronoiModuleJNI.delete_NativeVoronoiZoneRange(swigCPtr);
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

  public Iterator<NativeVoronoiZone> iterator() {
    // Returns this rather than a new cursor, so nested or repeated loops share the same position.
    return this;
  }

  public boolean hasNext() {
    return VoronoiModuleJNI.NativeVoronoiZoneRange_hasNext(swigCPtr, this);
  }

  private NativeVoronoiZone nativeNext() {
    long cPtr = VoronoiModuleJNI.NativeVoronoiZoneRange_nativeNext(swigCPtr, this);
    NativeVoronoiZone ret = null;
    // A zero pointer yields null instead of a wrapper.
    if (cPtr != 0) {
      ret = new NativeVoronoiZone(cPtr, false);
      // keep this range alive while the non-owning zone is in use
      ret.addReference(this);
    }
    return ret;
  }

  public NativeVoronoiZone next() {
    return nativeNext();
  }

  public void remove() {
    // Removal is not supported.
    throw new UnsupportedOperationException();
  }

}
