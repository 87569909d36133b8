// Stand-in for org.util.functional.NativeMinimum of the outside org.util library (no registry serves it): wraps util::Minimum.
package org.util.functional;

import com.rits.cloning.Immutable;

import org.util.UtilModuleJNI;

/**
 * Stateless, so all instances are equal, and a deep copy may share it (@Immutable).
 */
@Immutable
public class NativeMinimum {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeMinimum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeMinimum obj) {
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
        UtilModuleJNI.delete_NativeMinimum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeMinimum() {
    this(UtilModuleJNI.new_NativeMinimum(), true);
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }
}
