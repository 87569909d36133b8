// Stand-in for org.util.functional.NativeMean of the outside org.util library (no registry serves it): wraps util::Mean.
package org.util.functional;

import com.rits.cloning.Immutable;

import org.util.UtilModuleJNI;

/**
 * Stateless, so all instances are equal, and a deep copy may share it (@Immutable).
 */
@Immutable
public class NativeMean {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeMean(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeMean obj) {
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
        UtilModuleJNI.delete_NativeMean(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeMean() {
    this(UtilModuleJNI.new_NativeMean(), true);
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
