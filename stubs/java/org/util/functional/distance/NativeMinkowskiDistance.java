// Stand-in for org.util.functional.distance.NativeMinkowskiDistance of the outside org.util library
// (no registry serves it): wraps util::MinkowskiDistance (power 2 when new).
package org.util.functional.distance;

import org.util.UtilModuleJNI;

/**
 * Equal to another Minkowski distance of the same power.
 */
public class NativeMinkowskiDistance {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeMinkowskiDistance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeMinkowskiDistance obj) {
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
        UtilModuleJNI.delete_NativeMinkowskiDistance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeMinkowskiDistance() {
    this(UtilModuleJNI.new_NativeMinkowskiDistance(), true);
  }

  public double getPower() {
    return UtilModuleJNI.NativeMinkowskiDistance_getPower(swigCPtr, this);
  }

  public void setPower(double power) {
    UtilModuleJNI.NativeMinkowskiDistance_setPower(swigCPtr, this, power);
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == getClass()
        && Double.compare(((NativeMinkowskiDistance) obj).getPower(), getPower()) == 0;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(getPower());
  }
}
