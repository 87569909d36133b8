/*
 * A forward-only cursor over native zones that acts as both Iterable and Iterator. iterator
 * returns this same object, so the zones can be walked only once, and a second for-each loop
 * continues from where the first stopped. hasNext and next each go to the native range, and remove
 * is not supported.
 */
package org.welnoren.process.zoning;

import java.util.Iterator;

public class NativeZoneRange implements Iterable<NativeZone>, Iterator<NativeZone> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeZoneRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeZoneRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing, and the range is freed only while this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ZoningModuleJNI.delete_NativeZoneRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private Object reference;

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return reference;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator<NativeZone> iterator() {
    return this;
  }

  @Override
  public NativeZone next() {
    return nativeNext();
  }

  @Override
  public boolean hasNext() {
    return ZoningModuleJNI.NativeZoneRange_hasNext(swigCPtr, this);
  }

  /**
   * A native pointer of 0 makes next return null.
   */
  private NativeZone nativeNext() {
    long cPtr = ZoningModuleJNI.NativeZoneRange_nativeNext(swigCPtr, this);
    NativeZone ret = null;
    if (cPtr != 0) {
      // Passing false means each zone lives in the range's native memory, so its wrapper never
      // frees it. It holds a reference to this range to keep the range from being finalized while
      // the zone is used.
      ret = new NativeZone(cPtr, false);
      ret.addReference(this);
    }
    return ret;
  }

}
