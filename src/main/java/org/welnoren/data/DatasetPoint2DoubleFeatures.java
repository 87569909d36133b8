/*
 * Cursor over a dataset's features that also serves as its own Iterable. hasNext and next call
 * native code, and each next wraps a new owned feature.
 */
package org.welnoren.data;

public class DatasetPoint2DoubleFeatures implements java.lang.Iterable<DatasetPoint2DoubleFeature>, java.util.Iterator<DatasetPoint2DoubleFeature> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * Holds the dataset set by getFeatureIterator, keeping it reachable while this cursor is in use.
   */
  private Object reference;

  public DatasetPoint2DoubleFeatures(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatasetPoint2DoubleFeatures obj) {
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
        DataModuleJNI.delete_DatasetPoint2DoubleFeatures(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void addReference(Object reference) {
    this.reference = reference;
  }

  public Object getReference() {
    return this.reference;
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns itself, so repeated for-each loops share one native cursor.
   */
  public java.util.Iterator<DatasetPoint2DoubleFeature> iterator() {
    return this;
  }

  public DatasetPoint2DoubleFeature next()
  {
    return nativeNext();
  }

  public boolean hasNext() {
    return DataModuleJNI.DatasetPoint2DoubleFeatures_hasNext(swigCPtr, this);
  }

  /**
   * Each step allocates a native feature that the returned wrapper owns and frees.
   */
  private DatasetPoint2DoubleFeature nativeNext() {
    return new DatasetPoint2DoubleFeature(DataModuleJNI.DatasetPoint2DoubleFeatures_nativeNext(swigCPtr, this), true);
  }

}
