/*
 * Java handle on a native range of polygons, iterated through JNI calls. Each next yields a
 * borrowed polygon that points into the range and keeps the range reachable. delete frees the
 * range and its polygons only if this handle owns it.
 */
package org.welnoren.geometry;

import java.util.Iterator;

/**
 * The range is its own iterator. A second loop continues from the current position instead of
 * restarting.
 */
public class Polygon2Range implements Iterable<Polygon2>, Iterator<Polygon2> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private Object reference;

  public Polygon2Range(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon2Range obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_Polygon2Range(swigCPtr);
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

  @Override
  public void remove() {
    // The native range cannot drop elements.
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator<Polygon2> iterator() {
    return this;
  }

  @Override
  public Polygon2 next() {
    // When the native call returns 0, null is returned instead of throwing; check hasNext first.
    return nativeNext();
  }

  @Override
  public boolean hasNext() {
    return GeometryModuleJNI.Polygon2Range_hasNext(swigCPtr, this);
  }

  private Polygon2 nativeNext() {
    long cPtr = GeometryModuleJNI.Polygon2Range_nativeNext(swigCPtr, this);
    Polygon2 ret = null;
    if (cPtr != 0) {
      // Polygons are borrowed (false) and freed with the range, which the reference keeps alive.
      ret = new Polygon2(cPtr, false);
      ret.addReference(this);
    }
    return ret;
  }

}
