/*
 * Java handle for a native point collection with a name, a size and an iterable view of its Point2
 * values; every getter reads through DataModuleJNI.
 */
package org.welnoren.data;

public class DataPoint2 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DataPoint2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DataPoint2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: ownership is cleared before freeing and the address zeroed after,
   * so a second call or a later finalize frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DataModuleJNI.delete_DataPoint2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return DataModuleJNI.DataPoint2_size(swigCPtr, this);
  }

  public void setName(String name) {
    DataModuleJNI.DataPoint2_setName(swigCPtr, this, name);
  }

  public String getName() {
    return DataModuleJNI.DataPoint2_getName(swigCPtr, this);
  }

  /**
   * The view does not own its memory, and it holds this DataPoint2 so the owner stays reachable
   * while the view is in use. A zero address yields null.
   */
  public DataPoint2Values getValues() {
    long cPtr = DataModuleJNI.DataPoint2_getValues(swigCPtr, this);
    DataPoint2Values ret = (cPtr == 0) ? null : new DataPoint2Values(cPtr, false);
    if (ret != null) ret.addReference(this);
    return ret;
  }

}
