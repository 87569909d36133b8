// Stand-in for org.fispro.fis.input.NativeFuzzyDistance (outside code that no registry serves):
// wraps fispro::FuzzyDistance.
package org.fispro.fis.input;

public class NativeFuzzyDistance {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeFuzzyDistance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeFuzzyDistance obj) {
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
        InputModuleJNI.delete_NativeFuzzyDistance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The native distance keeps a copy of the input.
   */
  public NativeFuzzyDistance(NativeInput input) {
    this(InputModuleJNI.new_NativeFuzzyDistance(NativeInput.getCPtr(input), input), true);
  }
}
