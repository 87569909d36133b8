// Stand-in for org.util.data.DataDouble of the outside org.util library (no registry serves it):
// wraps util::DataDouble, a named column of doubles made by native code.
package org.util.data;

import org.util.UtilModuleJNI;

public class DataDouble {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DataDouble(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DataDouble obj) {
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
        UtilModuleJNI.delete_DataDouble(swigCPtr);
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

  public String getName() {
    return UtilModuleJNI.DataDouble_getName(swigCPtr, this);
  }

  public void setName(String name) {
    UtilModuleJNI.DataDouble_setName(swigCPtr, this, name);
  }

  public long size() {
    return UtilModuleJNI.DataDouble_size(swigCPtr, this);
  }

  public double get(int index) {
    return UtilModuleJNI.DataDouble_get(swigCPtr, this, index);
  }
}
