// Stand-in for org.boost.range.NativeDoubleRange (outside code that no registry serves): wraps a
// boost_range::DoubleRange made by native code.
package org.boost.range;

import java.util.Iterator;

/**
 * The range is its own iterator, so it is walked once.
 */
public class NativeDoubleRange implements Iterable<Double>, Iterator<Double> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeDoubleRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeDoubleRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RangeModuleJNI.delete_NativeDoubleRange(swigCPtr);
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
  public Iterator<Double> iterator() {
    return this;
  }

  @Override
  public boolean hasNext() {
    return RangeModuleJNI.NativeDoubleRange_hasNext(swigCPtr, this);
  }

  @Override
  public Double next() {
    return RangeModuleJNI.NativeDoubleRange_next(swigCPtr, this);
  }
}
