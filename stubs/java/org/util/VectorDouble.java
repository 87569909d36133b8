// Stand-in for org.util.VectorDouble of the outside org.util library (no registry serves it):
// wraps util::VectorDouble (std::vector<double>).
package org.util;

public class VectorDouble {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorDouble(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorDouble obj) {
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
        UtilModuleJNI.delete_VectorDouble(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorDouble() {
    this(UtilModuleJNI.new_VectorDouble(), true);
  }

  public void add(double value) {
    UtilModuleJNI.VectorDouble_add(swigCPtr, this, value);
  }

  public int size() {
    return UtilModuleJNI.VectorDouble_size(swigCPtr, this);
  }

  public double get(int index) {
    return UtilModuleJNI.VectorDouble_get(swigCPtr, this, index);
  }
}
